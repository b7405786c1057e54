package oracle.jbo.dt.ui.jui.propertyeditors;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.jui.JUDTFormattedTextField;
import oracle.adf.dt.objects.jui.JUDTTextField;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFFormattedTextFieldBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFTextFieldBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSingleAttrBindingExtension;

/**
 * Editor extension of the document of a bound text field: a formatted text field's binding is edited
 * with its format, a plain one with its attribute.
 */
public class DocumentExtensionContainer extends BindingExtensionContainer
{
  public DocumentExtensionContainer()
  {
    super("Document");
  }

  protected ADFSingleAttrBindingExtension createExtension(JUDTBaseObject binding,
                                                          PropertyChangeSupport propChSup)
  {
    if (binding instanceof JUDTFormattedTextField)
    {
      return new ADFFormattedTextFieldBindingExtension(propChSup);
    }
    if (binding instanceof JUDTTextField)
    {
      return new ADFTextFieldBindingExtension(propChSup);
    }
    return null;
  }
}
