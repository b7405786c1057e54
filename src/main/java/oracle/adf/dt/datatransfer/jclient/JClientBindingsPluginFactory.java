/*
 * Builds a new JClientBindingsPlugin for every target transferable, passing on the XML context
 * given at construction; the target itself is not consulted.
 */
package oracle.adf.dt.datatransfer.jclient;

import oracle.bali.xml.model.XmlContext;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.DataTransferPlugin;
import oracle.javatools.datatransfer.DataTransferPluginFactory;

public class JClientBindingsPluginFactory implements DataTransferPluginFactory {
  private final XmlContext _context;

  public JClientBindingsPluginFactory(XmlContext context) {
    this._context = context;
  }

  public DataTransferPlugin createPlugin(AugmentableTransferable target) {
    return new JClientBindingsPlugin(this._context);
  }
}
