/*
 * Contract the menu manager relies on: nodes add and remove menu items around each menu show,
 * handle preferences, and expose a unique key and a parent.
 */
package oracle.jbo.dt.jdevx.ui.config;

import oracle.ide.controller.ContextMenu;

public interface XcfgNodeInt {
  void loadPreferences(PreferencesStore ps);
  void savePreferences(PreferencesStore ps);

  void registerMenuListener(ContextMenu ct, PreferencesStore ps);

  void unregisterMenuListener(ContextMenu ct, PreferencesStore ps);

  String getUniqueKey();
  XcfgNodeInt getParent();
}
