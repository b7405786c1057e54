// Stand-in for the data binding runtime's oracle.adf.model.BindingContext: the binding context a
// bound Swing panel is given (setBindingContext). Generated panels name it through the import
// oracle.adf.model.*, which the IDE's source model resolves from the runtime classes.
package oracle.adf.model;

public class BindingContext
{
  public BindingContext()
  {
  }
}
