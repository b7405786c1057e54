// Stand-in for the host IDE's oracle.javatools.datatransfer.ExtendedTransferable: a Transferable
// that describes its data as TransferDataInfo objects.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.Transferable;
import java.util.List;

public interface ExtendedTransferable extends Transferable
{
  /**
   * The infos of the transfer, highest rank first.
   */
  List getTransferDataInfos();
}
