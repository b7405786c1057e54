/*
 * Registers the name "JULabelBinding" with its superclass and supplies an extension that edits a
 * label's attribute-label binding, built on the caller's property change support, only when the
 * binding is a JUDTLabel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.jui.JUDTLabel;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFLabelAttributeBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSingleAttrBindingExtension;

/**
 * Editor extension of the binding of a label that shows an attribute's label.
 */
public class JULabelBindingExtensionContainer extends BindingExtensionContainer
{
  public JULabelBindingExtensionContainer()
  {
    super("JULabelBinding");
  }

  protected ADFSingleAttrBindingExtension createExtension(JUDTBaseObject binding,
                                                          PropertyChangeSupport propChSup)
  {
    // A null binding also fails this instanceof test, so it gets null, the same as any binding
    // other than a label.
    if (binding instanceof JUDTLabel)
    {
      return new ADFLabelAttributeBindingExtension(propChSup);
    }
    return null;
  }
}
