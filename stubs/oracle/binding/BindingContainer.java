// Stand-in for the data-binding API's oracle.binding.BindingContainer: a container of the
// control bindings of one page or form, looked up by name.
package oracle.binding;

public interface BindingContainer
{
  /** The control binding of that name, or null when the container has none. */
  Object findControlBinding(String name);
}
