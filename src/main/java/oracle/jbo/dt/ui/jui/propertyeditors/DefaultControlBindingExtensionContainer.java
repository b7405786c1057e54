/*
 * Gives a default control binding its attribute-binding extension; any other binding gets null and
 * is edited through its own editor dialog. Listeners hear of edits under
 * "JUDefaultControlBinding".
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.jui.JUDTDefaultControl;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFDefaultControlAttributeBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSingleAttrBindingExtension;

/**
 * Editor extension of the attribute binding of a control bound through a default control binding.
 */
public class DefaultControlBindingExtensionContainer extends BindingExtensionContainer
{
  public DefaultControlBindingExtensionContainer()
  {
    // The property name used when edited bindings are reported.
    super("JUDefaultControlBinding");
  }

  protected ADFSingleAttrBindingExtension createExtension(JUDTBaseObject binding,
                                                          PropertyChangeSupport propChSup)
  {
    if (binding instanceof JUDTDefaultControl)
    {
      return new ADFDefaultControlAttributeBindingExtension(propChSup);
    }
    return null;
  }
}
