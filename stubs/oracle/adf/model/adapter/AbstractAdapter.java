// Stand-in for the data-binding runtime's oracle.adf.model.adapter.AbstractAdapter: builds the
// definition of a data control from a source object, asking the user what it needs.
package oracle.adf.model.adapter;

public abstract class AbstractAdapter
{
  protected AbstractAdapter()
  {
  }

  /** Prepares the adapter for the source (for example a file or a class) in the context. */
  public abstract void initialize(Object source, DTContext context);

  /** Asks the user for what the definition needs; false when the user cancels. */
  public abstract boolean invokeUI();

  /** The definition built; valid after invokeUI returned true. */
  public abstract AbstractDefinition getDefinition();
}
