package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Dimension;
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
      return new FixedSizePanel(this, layout);
    }

    private static final class FixedSizePanel extends JPanel
    {
      final JSpinnerEnumBindingExtension._enumBindPanel enumBindPanel;

      /**
       * Fixed size of 220 by 120, whatever size the layout manager would compute.
       */
      public Dimension getPreferredSize()
      {
        return new Dimension(220, 120);
      }

      /**
       * Minimum equals preferred, so layouts never shrink this panel below 220 by 120.
       */
      public Dimension getMinimumSize()
      {
        return getPreferredSize();
      }

      public FixedSizePanel(JSpinnerEnumBindingExtension._enumBindPanel panel, LayoutManager layout)
      {
        super(layout);
        enumBindPanel = panel;
      }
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
