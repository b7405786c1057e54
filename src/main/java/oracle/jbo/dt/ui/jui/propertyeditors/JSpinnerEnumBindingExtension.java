package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.LayoutManager;

import javax.swing.JPanel;

import oracle.jbo.dt.objects.JboAppModule;

/**
 * Property editor of the enumerated binding of a Spinner control: as for a combo box, the
 * attribute it is bound to and the set of values offered.
 */
public class JSpinnerEnumBindingExtension extends JComboBoxEnumBindingExtension
{
  /**
   * The editor: the attribute and the set of values.
   */
  public static class _enumBindPanel extends JComboBoxEnumBindingExtension._enumBindPanel
  {
    public _enumBindPanel(JboAppModule appModule)
    {
      super(appModule);
    }

    protected JPanel createValuesPanel(LayoutManager layout)
    {
      return new JSpinnerEnumBindingExtension$_enumBindPanel$1(this, layout);
    }
  }

  public JSpinnerEnumBindingExtension(JboAppModule appModule)
  {
    super(appModule);
  }

  protected JComboBoxEnumBindingExtension._enumBindPanel createEditor()
  {
    return new _enumBindPanel(_appModule);
  }
}
