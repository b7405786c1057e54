package oracle.jbo.dt.ui.jui.propertyeditors;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSingleAttrBindingExtension;

/**
 * Editor extension of the iterator binding of a navigation control: the iterator binding is edited
 * through its own editor.
 */
public class JUIteratorBindingExtensionContainer extends BindingExtensionContainer
{
  public JUIteratorBindingExtensionContainer()
  {
    super("JUIteratorBinding");
  }

  protected ADFSingleAttrBindingExtension createExtension(JUDTBaseObject binding,
                                                          PropertyChangeSupport propChSup)
  {
    return null;
  }
}
