/*
 * Callbacks for changes in the explorer model: switching the active config file, adding or
 * deleting a named configuration in a file, adding or editing one of its properties, and a repaint
 * request.
 */
package oracle.jbo.dt.jdevx.ui.config;

import oracle.jbo.dt.objects.JboConfigFile;

interface XcfgExplorerModelListener {
  // listener for events coming from explorer model
  void configSwitched(JboConfigFile cfg);
  /**
   * Each change callback names both the config file and the configuration within it that changed.
   */
  void configAdded(JboConfigFile parent, String configName);
  void configDeleted(JboConfigFile parent, String configName);
  void configPropertyAdded(JboConfigFile parent, String configName, String key, String val);
  void configPropertyEdited(JboConfigFile parent, String configName, String key, String val);
  void repaint();
}
