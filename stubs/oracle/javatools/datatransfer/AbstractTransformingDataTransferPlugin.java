// Stand-in for the host IDE's
// oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin: a plugin that turns the
// infos of one source flavor into other infos.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractTransformingDataTransferPlugin implements DataTransferPlugin
{
  protected AbstractTransformingDataTransferPlugin()
  {
  }

  /**
   * The flavor of the infos this plugin transforms.
   */
  protected abstract DataFlavor getSourceFlavor();

  /**
   * Adds the transformed infos to the transferable; called only when there are infos of the
   * source flavor.
   */
  protected abstract void augmentImpl(AugmentableTransferable transferable, Collection sourceInfos);

  public void augment(AugmentableTransferable transferable)
  {
    List sourceInfos = new ArrayList();
    DataFlavor source = getSourceFlavor();
    for (Iterator it = transferable.getTransferDataInfos().iterator(); it.hasNext();)
    {
      TransferDataInfo info = (TransferDataInfo)it.next();
      if (source != null && source.equals(info.getDataFlavor()))
      {
        sourceInfos.add(info);
      }
    }
    if (!sourceInfos.isEmpty())
    {
      augmentImpl(transferable, sourceInfos);
    }
  }
}
