// Stand-in for the host IDE's oracle.javatools.datatransfer.DataTransferPlugin: adds infos to a
// transfer, typically other representations of data it already holds.
package oracle.javatools.datatransfer;

public interface DataTransferPlugin
{
  void augment(AugmentableTransferable transferable);
}
