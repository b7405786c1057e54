package oracle.adf.dt.dbpanel;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.binding.meta.NamedDefinition;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

public abstract class DataBindingTransferInfo
  extends TransferDataInfo
{
  public final DataFlavor getDataFlavor()
  {
    return DataBindingTransferConstants.DATABINDING_TRANSFER_FLAVOR;
  }

  /**
   * @return - DataControlTreeNode.
   */
  public final Object getData(FetchMode fetchMode, boolean shouldThrow)
    throws IOException
  {
    // NO_SIDE_EFFECTS returns the node only when the subclass says none must be created. STANDARD
    // always returns it, and every other case yields null. shouldThrow is not consulted.
    Object returnValue = null;

    if (FetchMode.NO_SIDE_EFFECTS.equals(fetchMode) &&
        !requiresCreationOfDataControlTreeNode())
    {
      returnValue = getDataControlTreeNode();
    }
    else if (FetchMode.STANDARD.equals(fetchMode))
    {
      returnValue = getDataControlTreeNode();
    }

    return returnValue;
  }

  /**
   * The same rank for every subclass unless it is overridden.
   */
  public float getSuitabilityRank()
  {
    return 0.5F;
  }

  /**
    * Returns the NamedDefinition when asked for it by key.
    *
    * @param key - expects "JSR227_NAMED_DEF" as the key value
    * @return - a NamedDefinition
   */
  public Object getMetadata(Object key)
  {
    // Any other key, including null, yields null.
    if (DataBindingTransferConstants.MD_NAMED_DEFINITION.equals(key))
      return getNamedDefinition();

      return null;
  }

  /**
   * This is a flag that is used to determine whether the
   * DataControlTreeNode needs to be created during the "drag source".
   */
  protected boolean requiresCreationOfDataControlTreeNode()
  {
    // Defaults to true, so NO_SIDE_EFFECTS fetches return null unless a subclass overrides this.
    return true;
  }

  /**
   * This method should return the DataControlTreeNode that acts
   * as the source of the drag and drop operation.
   *
   * @return - the data control tree node that owns the data
   */
  protected abstract DataControlTreeNode getDataControlTreeNode();

  /**
   * The NamedDefinition that is returned by this method is typed
   * as of the OBJECT that is being dropped.
   *
   * @return - the Definition.
   */
  protected abstract NamedDefinition getNamedDefinition();
}
