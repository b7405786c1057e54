package oracle.jbo.dt.ui.jui.propertyeditors;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSingleAttrBindingExtension;

/**
 * Editor extension of the model of a bound table: its range binding is edited through its own editor.
 */
public class TableModelExtensionContainer extends BindingExtensionContainer
{
  public TableModelExtensionContainer()
  {
    super("TableModel");
  }

  protected ADFSingleAttrBindingExtension createExtension(JUDTBaseObject binding,
                                                          PropertyChangeSupport propChSup)
  {
    return null;
  }
}
