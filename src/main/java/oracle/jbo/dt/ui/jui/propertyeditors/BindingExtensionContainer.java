package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditorSupport;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSingleAttrBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.ADFProxy;

/**
 * The editor extension of one property type of a bound Swing control (its document, its model or
 * its control binding) as the visual editor's inspector uses it. The value is the control's
 * design-time model (an ADFProxy) or a binding itself; the container picks the extension that
 * edits the binding of the value, and edits a binding no extension knows through the binding's
 * own editor. A value without a binding is not shown: getAsText() is null. The inspector's
 * listeners hear of an edited binding through a change named after the property type, with the
 * model as the new value.
 */
public abstract class BindingExtensionContainer extends PropertyEditorSupport
{
  private final String mModelClassName;

  private final PropertyChangeSupport mPropChSup = new PropertyChangeSupport(this);

  private ADFSingleAttrBindingExtension mExtension;

  protected BindingExtensionContainer(String modelClassName)
  {
    super();
    mModelClassName = modelClassName;
  }

  /**
   * The extension that edits the binding, telling the given support of edits; null when the
   * binding is edited through its own editor.
   */
  protected abstract ADFSingleAttrBindingExtension createExtension(JUDTBaseObject binding,
                                                                   PropertyChangeSupport propChSup);

  /**
   * The binding of the value: the one the design-time model carries, or the value itself when it
   * is a binding; null otherwise.
   */
  public JUDTBaseObject getBinding()
  {
    Object value = getValue();
    if (value instanceof ADFProxy)
    {
      return ((ADFProxy)value).getADFBinding();
    }
    if (value instanceof JUDTBaseObject)
    {
      return (JUDTBaseObject)value;
    }
    return null;
  }

  public void setValue(Object value)
  {
    super.setValue(value);
    JUDTBaseObject binding = getBinding();
    mExtension = (binding == null) ? null : createExtension(binding, mPropChSup);
    if (mExtension != null)
    {
      mExtension.setValue(value);
    }
  }

  /**
   * The binding as the extension shows it; for a binding without one its first attribute, else
   * its iterator binding, else its id. Null for a value without a binding.
   */
  public String getAsText()
  {
    if (mExtension != null)
    {
      return mExtension.getAsText();
    }
    JUDTBaseObject binding = getBinding();
    if (binding == null)
    {
      return null;
    }
    String text = null;
    if (binding instanceof JUDTControlBinding)
    {
      JUDTControlBinding control = (JUDTControlBinding)binding;
      text = control.getFirstAttribute();
      if (text == null)
      {
        text = control.getIterBindingName();
      }
    }
    if (text == null)
    {
      text = binding.getId();
    }
    return (text == null) ? "" : text;
  }

  /**
   * Opens the editor of the binding over the parent. True when the user confirmed it: the model
   * then shows the edited binding, the listeners hear of the change and the binding's page
   * definition is saved. False without a binding, when the binding has no editor or when the user
   * cancelled.
   */
  public boolean editBinding(Component parent)
  {
    JUDTBaseObject binding = getBinding();
    boolean edited;
    if (mExtension != null)
    {
      edited = mExtension.editBinding(parent);
    }
    else
    {
      edited = binding != null && binding.showEditorDialog(parent);
      Object value = getValue();
      if (edited && value instanceof ADFProxy)
      {
        ((ADFProxy)value).setADFBinding(binding);
      }
      if (edited)
      {
        mPropChSup.firePropertyChange(mModelClassName, null, value);
      }
    }
    // saved as the binding actions save an edited binding's page definition
    JUDTBaseBindingContainer container = null;
    if (binding instanceof JUDTControlBinding)
    {
      container = ((JUDTControlBinding)binding).getBindingContainer();
    }
    else if (binding instanceof JUDTIteratorBinding)
    {
      container = ((JUDTIteratorBinding)binding).getBindingContainer();
    }
    if (edited && container != null)
    {
      container.saveToXML();
    }
    return edited;
  }

  public boolean supportsCustomEditor()
  {
    return getBinding() != null;
  }

  /**
   * The binding as shown, with a button that opens the binding's editor.
   */
  public Component getCustomEditor()
  {
    final JPanel panel = new JPanel(new BorderLayout(5, 0));
    final JTextField text = new JTextField(getAsText());
    text.setEditable(false);
    JButton edit = new JButton("...");
    edit.setName("EditBinding");
    JUDTBaseObject binding = getBinding();
    if (binding != null)
    {
      edit.setToolTipText(binding.getCustomDialogToolTipText());
    }
    edit.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          if (editBinding(panel))
          {
            text.setText(getAsText());
          }
        }
      });
    panel.add(text, BorderLayout.CENTER);
    panel.add(edit, BorderLayout.EAST);
    return panel;
  }

  /**
   * The listener hears of edited bindings, under the name of the property type.
   */
  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    mPropChSup.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    mPropChSup.removePropertyChangeListener(listener);
  }
}
