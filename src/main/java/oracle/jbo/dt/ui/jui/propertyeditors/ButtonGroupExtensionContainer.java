/*
 * Gives a button group's list binding its list-of-values extension; any other binding gets null
 * and is edited through its own editor. Edits are reported under "JUButtonGroupBinding".
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.jui.JUDTButtonGroup;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFButtonGroupLovBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSingleAttrBindingExtension;

/**
 * Editor extension of the list binding of a bound button group.
 */
public class ButtonGroupExtensionContainer extends BindingExtensionContainer
{
  public ButtonGroupExtensionContainer()
  {
    // The property name under which edited bindings reach listeners.
    super("JUButtonGroupBinding");
  }

  protected ADFSingleAttrBindingExtension createExtension(JUDTBaseObject binding,
                                                          PropertyChangeSupport propChSup)
  {
    if (binding instanceof JUDTButtonGroup)
    {
      return new ADFButtonGroupLovBindingExtension(propChSup);
    }
    return null;
  }
}
