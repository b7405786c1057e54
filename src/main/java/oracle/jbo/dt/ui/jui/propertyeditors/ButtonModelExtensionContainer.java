/*
 * Chooses the editor extension of a bound button's model by the binding's class: an action
 * binding, a list of values shown by a button, or a boolean control binding. Any other binding
 * gets null, and the base container falls back to the binding's own editor. Edits reach listeners
 * under "ButtonModel".
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlBool;
import oracle.adf.dt.objects.jui.JUDTAction;
import oracle.adf.dt.objects.jui.JUDTLovButton;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFActionBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFBooleanBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFButtonLovBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSingleAttrBindingExtension;

/**
 * Editor extension of the model of a bound button: an action, a list of values shown by a button or
 * a boolean attribute.
 */
public class ButtonModelExtensionContainer extends BindingExtensionContainer
{
  public ButtonModelExtensionContainer()
  {
    super("ButtonModel");
  }

  protected ADFSingleAttrBindingExtension createExtension(JUDTBaseObject binding,
                                                          PropertyChangeSupport propChSup)
  {
    // The first matching test decides, so an object of more than one of these classes gets the
    // earliest extension.
    if (binding instanceof JUDTAction)
    {
      return new ADFActionBindingExtension(propChSup);
    }
    if (binding instanceof JUDTLovButton)
    {
      return new ADFButtonLovBindingExtension(propChSup);
    }
    if (binding instanceof JUDTCtrlBool)
    {
      return new ADFBooleanBindingExtension(propChSup);
    }
    // No extension: the binding is edited through its own editor dialog.
    return null;
  }
}
