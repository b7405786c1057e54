/*
 * Returns a new JClientJavaSourceNodePlugin for every target transferable; the target is not
 * consulted and the plugins share no state.
 */
package oracle.adf.dt.datatransfer.jclient;

import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.DataTransferPlugin;
import oracle.javatools.datatransfer.DataTransferPluginFactory;

public class JClientJavaSourceNodePluginFactory implements DataTransferPluginFactory {
  public DataTransferPlugin createPlugin(AugmentableTransferable target) {
    return new JClientJavaSourceNodePlugin();
  }
}
