package oracle.adf.dt.datatransfer.jclient;

import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.DataTransferPlugin;
import oracle.javatools.datatransfer.DataTransferPluginFactory;

public class JClientConnMgrBasedDCTreeNodePluginFactory implements DataTransferPluginFactory {
  /**
   * The target is ignored; a new stateless plugin is returned on every call.
   */
  public DataTransferPlugin createPlugin(AugmentableTransferable target) {
    return new JClientConnMgrBasedDataControlTreeNodePlugin();
  }
}
