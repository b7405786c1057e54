package oracle.jbo.dt.ui.jui.propertyeditors;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.jui.JUDTDefaultControl;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFArrayComboBoxExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSingleAttrBindingExtension;

/**
 * Editor extension of the model of a bound combo box: an array attribute, or a list binding edited
 * through its own editor.
 */
public class ComboBoxModelExtensionContainer extends BindingExtensionContainer
{
  public ComboBoxModelExtensionContainer()
  {
    super("ComboBoxModel");
  }

  protected ADFSingleAttrBindingExtension createExtension(JUDTBaseObject binding,
                                                          PropertyChangeSupport propChSup)
  {
    if (binding instanceof JUDTDefaultControl)
    {
      return new ADFArrayComboBoxExtension(propChSup);
    }
    return null;
  }
}
