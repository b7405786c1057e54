package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditorSupport;
import java.beans.PropertyVetoException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.AttributeBindPanel;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Property editor of the boolean binding of a button: the attribute it is bound to and the
 * attribute values standing for true and false. Its value is the binding name
 * ("&lt;instance&gt;.&lt;attribute&gt;"), set when the editor dialog is closed.
 */
public class JButtonBooleanBindingExtension extends PropertyEditorSupport
{
  /**
   * The editor: the attribute and the true and false values, none of which may be left blank.
   */
  public static class _attributePanel extends JPanel
  {
    JTextField _trueValue = new JTextField();
    JTextField _falseValue = new JTextField();
    AttributeBindPanel _bindPanel;

    public _attributePanel(JboAppModule appModule)
    {
      super(new BorderLayout(0, 5));
      _bindPanel = new ValuesCheckingBindPanel(this, appModule);
      _trueValue.setName("TrueValue");
      _falseValue.setName("FalseValue");
      JPanel values = new JPanel(new GridLayout(2, 2, 5, 2));
      values.add(new JLabel(PropEditArb.getString(PropEditArb.TRUE_LABEL)));
      values.add(_trueValue);
      values.add(new JLabel(PropEditArb.getString(PropEditArb.FALSE_LABEL)));
      values.add(_falseValue);
      add(_bindPanel, BorderLayout.CENTER);
      add(values, BorderLayout.SOUTH);
    }

    public AttributeBindPanel getBindPanel()
    {
      return _bindPanel;
    }

    public String getTrueValue()
    {
      return _trueValue.getText().trim();
    }

    public String getFalseValue()
    {
      return _falseValue.getText().trim();
    }

    public void setValues(String trueValue, String falseValue)
    {
      _trueValue.setText(trueValue);
      _falseValue.setText(falseValue);
    }

    /**
     * Attribute panel that will not let its dialog close while the true or false text field of the
     * enclosing panel is blank.
     */
    private static final class ValuesCheckingBindPanel extends AttributeBindPanel
    {
      final JButtonBooleanBindingExtension._attributePanel attributePanel;

      /**
       * This method gets called when a constrained property is changed.
       * @param evt A PropertyChangeEvent object describing the event source
       *    	and the property that has changed.
       * @exception PropertyVetoException if the recipient wishes the property
       *              change to be rolled back.
       */
      public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
      {
        // Only a "closed" change whose new value is true is checked. A new value that is not a
        // Boolean throws a ClassCastException, and a null one throws a NullPointerException.
        if ("closed".equals(evt.getPropertyName()) && ((Boolean)evt.getNewValue()).booleanValue())
        {
          //Check to make sure that the true and false values have been entered.
          if (attributePanel._trueValue.getText().trim().equals("") || attributePanel._falseValue.getText().trim().equals(""))
          {
            DtuUtil.errorMessageDialog(this, PropEditArb.getString(PropEditArb.BOOLEAN_ERROR), null);
            // The user sees the dialog first. Throwing then vetoes the close, so the dialog
            // stays open with the entered values.
            throw new PropertyVetoException(PropEditArb.getString(PropEditArb.BOOLEAN_ERROR), null);
          }
        }
      }

      public ValuesCheckingBindPanel(JButtonBooleanBindingExtension._attributePanel panel, JboAppModule module)
      {
        super(module);
        attributePanel = panel;
      }
    }
  }

  private JboAppModule _appModule;

  public JButtonBooleanBindingExtension(JboAppModule appModule)
  {
    _appModule = appModule;
  }

  public boolean supportsCustomEditor()
  {
    return true;
  }

  /**
   * A new editor showing the binding; the binding chosen becomes the value.
   */
  public Component getCustomEditor()
  {
    _attributePanel panel = new _attributePanel(_appModule);
    panel.getBindPanel().setBindName((String)getValue());
    panel.getBindPanel().addPropertyChangeListener(AttributeBindPanel.BIND_NAME_PROPERTY,
      new PropertyChangeListener()
      {
        public void propertyChange(PropertyChangeEvent evt)
        {
          setValue(evt.getNewValue());
        }
      });
    return panel;
  }

  public String getAsText()
  {
    Object value = getValue();
    return (value != null) ? value.toString() : PropEditArb.getString(PropEditArb.BOOL_BINDING);
  }
}
