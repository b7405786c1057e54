package oracle.jbo.dt.ui.jui.propertyeditors;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSingleAttrBindingExtension;

/**
 * Editor extension of the model of a bound list: its list binding is edited through its own editor.
 */
public class ListModelExtensionContainer extends BindingExtensionContainer
{
  public ListModelExtensionContainer()
  {
    super("ListModel");
  }

  protected ADFSingleAttrBindingExtension createExtension(JUDTBaseObject binding,
                                                          PropertyChangeSupport propChSup)
  {
    return null;
  }
}
