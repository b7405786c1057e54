package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditorSupport;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.AttributeBindPanel;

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
      _bindPanel = new JButtonBooleanBindingExtension$_attributePanel$1(this, appModule);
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
