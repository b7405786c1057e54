package oracle.jbo.dt.jdevx.ui.config;

import oracle.ide.Addin;
import oracle.ide.explorer.ExplorerManager;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;

// registeres  JdxXcfgNode and its explorer
public class XcfgExplorerAddin implements Addin {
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
			expMgr.register(JdxXcfgNode.class, XcfgExplorer.class, null);
		}
	}

	public void shutdown() {
	}

	public boolean canShutdown() {
		return true;
	}
}
