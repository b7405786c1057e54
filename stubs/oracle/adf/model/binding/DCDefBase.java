// Stand-in for the data-binding runtime's oracle.adf.model.binding.DCDefBase: the base of the
// runtime definitions that the design-time binding objects build for their bindings.
package oracle.adf.model.binding;

public class DCDefBase
{
  public DCDefBase()
  {
  }

  /** Makes the binding of the control in the binding container over this definition. */
  public DCControlBinding createControlBinding(Object control, Object bindingContainer)
  {
    return new DCControlBinding(control, bindingContainer, this);
  }
}
