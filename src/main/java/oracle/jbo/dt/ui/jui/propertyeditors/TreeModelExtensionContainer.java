/*
 * Registers the name "TreeModel" with its superclass and hands tree bindings an
 * ADFTreeBindingExtension built on the caller's property change support; every other binding
 * object gets null.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.jui.JUDTTree;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFTreeBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSingleAttrBindingExtension;

/**
 * Editor extension of the model of a bound tree.
 */
public class TreeModelExtensionContainer extends BindingExtensionContainer
{
  public TreeModelExtensionContainer()
  {
    super("TreeModel");
  }

  protected ADFSingleAttrBindingExtension createExtension(JUDTBaseObject binding,
                                                          PropertyChangeSupport propChSup)
  {
    // A null binding fails this test too, so it gets no extension, the same as any binding other
    // than a tree.
    if (binding instanceof JUDTTree)
    {
      return new ADFTreeBindingExtension(propChSup);
    }
    return null;
  }
}
