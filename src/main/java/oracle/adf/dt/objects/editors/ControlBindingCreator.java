package oracle.adf.dt.objects.editors;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlValue;

import org.w3c.dom.Element;

/**
 * Implementation of the Class <code>ControlBindingCreator</code> functions as the base for
 * creators that participate in the creation of attribute control bindings.
 */
public abstract class ControlBindingCreator extends BaseCreator
{
  /**
   * Constructor.
   */
  public ControlBindingCreator()
  {
    super();
  }

  /**
   * Gets the appropriate value of 'viewName' to use for the DataBinding.intf calls.
   * @param     dtObject is an instance of JUDTBaseObject
   * @return    name of the view
   */
  public String getSelectedView(JUDTBaseObject dtObject)
  {
    String viewName = ((JUDTControlBinding)dtObject).getIteratorBinding().getVOName();
    // Keeps only the text after the last dot, e.g. "pkg.model.DeptView" gives "DeptView". A name
    // without a dot is returned whole, since lastIndexOf yields -1.
    return viewName.substring(viewName.lastIndexOf(".") + 1);
  }

  /**
   * Gets the appropriate value of 'attrName' to use for the DataBinding.intf calls.
   * @param     dtObject is an instance of JUDTBaseObject
   * @return    name of the attribute
   */
  public String getSelectedAttr(JUDTBaseObject dtObject)
  {
    // Only the first attribute name is used. The object must be a JUDTCtrlValue, and an empty
    // array throws ArrayIndexOutOfBoundsException.
    return ((JUDTCtrlValue)dtObject).getAttrNames()[0];
  }

  /**
   * Provides the implementation of method <code>createDTObject</code> to construct a default
   * binding object.
   *
   * @return   instance of JUDTBaseObject to configure
   */
  public JUDTBaseObject createDTObject()
  {
    return findContainer().getAppControlBindingFactory().createControlBinding((Element)_node);
  }
}
