/*
 * Contract for a pluggable category: it supplies a component for a node's context menu, can be
 * switched on and off, decides whether a configuration belongs to it, and loads and saves its
 * settings under a key prefix.
 */
package oracle.jbo.dt.jdevx.ui.config;

import javax.swing.JComponent;

import oracle.jbo.client.Configuration;
import oracle.jbo.dt.objects.JboConfigFile;

interface  XcfgCategoryInt {
  public JComponent getCategoryUI(JboConfigFile configFile ,XcfgNodeBase node);

  public boolean isCategoryEnabled();
  public void setCategoryEnabled(boolean value);
  public void setOwner(XcfgExplorer owner);

  public boolean isBelongsToCategory(Configuration configuration ,String configurationName);

  /**
   * XcfgNodeBase passes the node's unique key as prefix. It loads just before getCategoryUI at
   * menu show and saves just before removal at hide.
   */
  public void loadPreferences(PreferencesStore ps, String prefix);
  public void savePreferences(PreferencesStore ps, String prefix);
}
