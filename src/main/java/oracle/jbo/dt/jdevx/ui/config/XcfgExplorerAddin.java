package oracle.jbo.dt.jdevx.ui.config;

import oracle.ide.Addin;
import oracle.ide.explorer.ExplorerManager;

// registeres  JdxXcfgNode and its explorer
public class XcfgExplorerAddin implements Addin {
	private static Class jdxXcfgNodeClass;
	private static Class xcfgExplorerClass;

	public XcfgExplorerAddin() {
	}

	/**
	 * Boolean.valueOf accepts "true" in any case. Any other value, or an unset property, leaves
	 * the explorer unregistered.
	 */
	public void initialize() {
		// register only when the enable.xcfg system property is true
		String want = System.getProperty("enable.xcfg");
		if( want != null && Boolean.valueOf(want).booleanValue()) {
			ExplorerManager expMgr = ExplorerManager.getExplorerManager();
			// The classes are looked up once and cached in static fields for later calls.
			Class nodeClass = jdxXcfgNodeClass;
			if (nodeClass == null) {
				nodeClass = jdxXcfgNodeClass = loadClass("oracle.jbo.dt.jdevx.ui.JdxXcfgNode");
			}
			Class explorerClass = xcfgExplorerClass;
			if (explorerClass == null) {
				explorerClass = xcfgExplorerClass = loadClass("oracle.jbo.dt.jdevx.ui.config.XcfgExplorer");
			}
			expMgr.register(nodeClass, explorerClass, null);
		}
	}

	public void shutdown() {
	}

	public boolean canShutdown() {
		return true;
	}
  /**
   * A missing class surfaces as NoClassDefFoundError rather than a checked exception.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
