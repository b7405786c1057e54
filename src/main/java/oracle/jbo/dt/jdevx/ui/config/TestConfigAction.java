/*
 * Menu action that opens a connection dialog on one named configuration from the owner's active
 * config file, so that configuration can be tried.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import oracle.ide.Ide;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.jbotester.jdevx.ConnectionDialog;

class TestConfigAction extends XcfgActionBase {
  /**
   * Name of the configuration to test; it stays null until setConfigName is called, and while it
   * is null actionPerformed does nothing.
   */
  String xcfg;
  public TestConfigAction() {
    super(Res.getString(Res.TEST_CONFIG));
  }

  public void setConfigName(String config) {
    xcfg = config;
  }
 public String getConfigName() {
    return xcfg;
  }
  public void actionPerformed(ActionEvent event) {
    // test the config
    Debug.log("TestAction : actionPerformed");
    // Needs the owner set through setOwner. A missing active file, a missing name or a name with
    // no configuration all end without a dialog.
    JboConfigFile curConfig = owner.getActiveConfig();
    if (curConfig != null && xcfg != null) {
      Hashtable cfg = curConfig.getConfiguration(xcfg);
      if (cfg != null) {
        ConnectionDialog.launchConnectDialog(Ide.getMainWindow(), cfg);
      }
    }
  }
}
