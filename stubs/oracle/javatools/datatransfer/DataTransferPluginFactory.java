// Stand-in for the host IDE's oracle.javatools.datatransfer.DataTransferPluginFactory: makes the
// plugin that augments a given transfer, or null when it has nothing to add.
package oracle.javatools.datatransfer;

public interface DataTransferPluginFactory
{
  DataTransferPlugin createPlugin(AugmentableTransferable transferable);
}
