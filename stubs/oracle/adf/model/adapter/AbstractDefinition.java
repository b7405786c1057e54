// Stand-in for the data-binding runtime's oracle.adf.model.adapter.AbstractDefinition: the
// definition of a data control that an adapter has built.
package oracle.adf.model.adapter;

import oracle.binding.meta.StructureDefinition;

public abstract class AbstractDefinition
{
  /** The structure is not kept in the project. */
  public static final int CACHE_NONE = 0;

  /** The structure is written to the project's source path. */
  public static final int CACHE_TO_SOURCEPATH = 1;

  private DTContext mAdapterContext;

  protected AbstractDefinition()
  {
  }

  public abstract String getName();

  /** The structure of the data the control gives access to. */
  public abstract StructureDefinition getStructure();

  /** CACHE_NONE or CACHE_TO_SOURCEPATH; CACHE_NONE unless a subclass says otherwise. */
  public int getCachingMode()
  {
    return CACHE_NONE;
  }

  /** Whether the project must be compiled before the data control is made; false here. */
  public boolean shouldCompileProjectOnCreate()
  {
    return false;
  }

  public void setAdapterContext(DTContext context)
  {
    mAdapterContext = context;
  }

  public DTContext getAdapterContext()
  {
    return mAdapterContext;
  }
}
