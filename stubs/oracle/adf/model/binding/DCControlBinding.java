// Stand-in for the data binding runtime's oracle.adf.model.binding.DCControlBinding: the binding
// of a control of a panel, made by the control's definition in the page definition for the
// panel's binding container.
package oracle.adf.model.binding;

public class DCControlBinding
{
  private final Object mControl;
  private final Object mBindingContainer;
  private final DCDefBase mDef;

  public DCControlBinding(Object control, Object bindingContainer, DCDefBase def)
  {
    mControl = control;
    mBindingContainer = bindingContainer;
    mDef = def;
  }
}
