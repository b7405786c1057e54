package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyEditorSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.AttributeBindPanel;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Property editor of the enumerated binding of a combo box: the attribute it is bound to and
 * the set of values offered, one per line. When the editor dialog is closed ("closed" vetoable
 * change), an empty set of values keeps it open.
 */
public class JComboBoxEnumBindingExtension extends PropertyEditorSupport
{
  /**
   * The editor: the attribute and the set of values.
   */
  public static class _enumBindPanel extends JPanel implements VetoableChangeListener
  {
    AttributeBindPanel _bindPanel;
    JTextArea _values = new JTextArea();

    public _enumBindPanel(JboAppModule appModule)
    {
      super(new BorderLayout(0, 5));
      _bindPanel = new AttributeBindPanel(appModule);
      _values.setName("EnumValues");
      JPanel valuesPanel = createValuesPanel(new BorderLayout());
      valuesPanel.setBorder(BorderFactory.createTitledBorder(
        PropEditArb.getString(PropEditArb.SET_OF_VALUES)));
      valuesPanel.add(new JScrollPane(_values), BorderLayout.CENTER);
      add(_bindPanel, BorderLayout.CENTER);
      add(valuesPanel, BorderLayout.EAST);
    }

    /**
     * The fixed-size panel holding the values.
     */
    protected JPanel createValuesPanel(LayoutManager layout)
    {
      return new FixedSizePanel(this, layout);
    }

    private static final class FixedSizePanel extends JPanel
    {
      final JComboBoxEnumBindingExtension._enumBindPanel enumBindPanel;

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

      public FixedSizePanel(JComboBoxEnumBindingExtension._enumBindPanel panel, LayoutManager layout)
      {
        super(layout);
        enumBindPanel = panel;
      }
    }

    public AttributeBindPanel getBindPanel()
    {
      return _bindPanel;
    }

    /**
     * The non-blank lines of the values, trimmed.
     */
    public String[] getValues()
    {
      ArrayList values = new ArrayList();
      StringTokenizer lines = new StringTokenizer(_values.getText(), "\n");
      while (lines.hasMoreTokens())
      {
        String line = lines.nextToken().trim();
        if (line.length() > 0)
        {
          values.add(line);
        }
      }
      return (String[])values.toArray(new String[values.size()]);
    }

    public void setValues(String[] values)
    {
      StringBuffer text = new StringBuffer();
      for (int i = 0; values != null && i < values.length; i++)
      {
        text.append(values[i]).append('\n');
      }
      _values.setText(text.toString());
    }

    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
    {
      if ("closed".equals(evt.getPropertyName()) && ((Boolean)evt.getNewValue()).booleanValue())
      {
        if (getValues().length == 0)
        {
          DtuUtil.errorMessageDialog(this, PropEditArb.getString(PropEditArb.ENUM_ERROR), null);
          throw new PropertyVetoException(PropEditArb.getString(PropEditArb.ENUM_ERROR), evt);
        }
        _bindPanel.vetoableChange(evt);
      }
    }
  }

  protected JboAppModule _appModule;

  public JComboBoxEnumBindingExtension(JboAppModule appModule)
  {
    _appModule = appModule;
  }

  public boolean supportsCustomEditor()
  {
    return true;
  }

  protected _enumBindPanel createEditor()
  {
    return new _enumBindPanel(_appModule);
  }

  /**
   * A new editor; it becomes the value, from which the binding is read once it is closed.
   */
  public Component getCustomEditor()
  {
    _enumBindPanel panel = createEditor();
    setValue(panel);
    return panel;
  }

  public String getAsText()
  {
    return PropEditArb.getString(PropEditArb.ENUM_BINDING);
  }
}
