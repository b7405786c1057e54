/*
 * Common base for configuration tree elements. It holds an optional icon, a parent link, the
 * owning explorer and an array of categories. When a context menu shows, the subclass adds its own
 * items first; then come a separator and one component per category, each category loading its
 * preferences under this node's unique key. Hiding runs the same steps the other way, saving
 * preferences and removing those components. getUniqueNode builds hyphen-joined keys from a parent
 * key and an id.
 */
package oracle.jbo.dt.jdevx.ui.config;

import javax.swing.Icon;

import oracle.ide.controller.ContextMenu;
import oracle.ide.model.DefaultElement;
import oracle.jbo.dt.objects.JboConfigFile;

abstract class XcfgNodeBase extends DefaultElement implements XcfgNodeInt {
  Icon icon;
  /**
   * May stay null, and then no category components are added or removed; array order is the order
   * of the components in the menu.
   */
  XcfgCategoryInt categoryList[];
  XcfgNodeInt parent;
  /**
   * Must be set before any category menu work, since both category loops ask it for the active
   * config file.
   */
  XcfgExplorer owner;

  public XcfgNodeBase() {
  }

  public XcfgNodeBase(Icon iIcon) {
    icon = iIcon;
  }

  public void setOwner(XcfgExplorer exp) {
    owner = exp;
  }

  public XcfgExplorer getOwner() {
    return owner;
  }

  public void setIcon(Icon inIcon) {
    icon = inIcon;
  }

  /**
   * Falls back to the DefaultElement icon while none has been set.
   */
  public Icon getIcon() {
    return icon == null ? super.getIcon() : icon;
  }

  public void setCategoryList(XcfgCategoryInt list[]) {
    categoryList = list;
  }

  public XcfgCategoryInt[] getCategoryList() {
    return categoryList;
  }

  /**
   * Subclass items go in first, then the categories, so category components follow the subclass
   * items and a separator.
   */
  public void registerMenuListener(ContextMenu ct, PreferencesStore ps) {
    doAddMenuItems(ct);
    doAddCategoryMenuItems(ct ,ps);
  }

  public void unregisterMenuListener(ContextMenu ct, PreferencesStore ps) {
    doRemoveMenuItems(ct);
    doRemoveCategoryMenuItems(ct ,ps);
  }

  public void loadPreferences(PreferencesStore ps) {
  }

  public void savePreferences(PreferencesStore ps) {
  }

  public void setParent(XcfgNodeInt p) {
    parent = p;
  }

  public XcfgNodeInt getParent() {
    return parent;
  }

  /**
   * A node with no parent gets an empty string.
   */
  protected String getUniqueKeyForParent() {
    XcfgNodeInt p = getParent();
    return p == null ? "" : p.getUniqueKey();
  }

  /**
   * For example, parentId "cfg" and id "JDBCName" give "cfg-JDBCName"; an empty parentId gives
   * "-JDBCName".
   */
  protected String getUniqueNode(String parentId ,String id) {
    StringBuffer sbuf = new StringBuffer();
    sbuf.append(parentId);
    sbuf.append("-");
    sbuf.append(id);
    return sbuf.toString();
  }

  protected abstract void doAddMenuItems(ContextMenu menu);
  protected abstract void doRemoveMenuItems(ContextMenu menu);

  protected void doAddCategoryMenuItems(ContextMenu menu ,PreferencesStore ps) {
    // Added on every show, even when categoryList is null.
    menu.addSeparator();
    if (categoryList != null) {
      for (int i = 0 ; i < categoryList.length; i++) {
        // Loaded before getCategoryUI is called, under this node's own unique key.
        categoryList[i].loadPreferences(ps ,getUniqueKey());
        JboConfigFile configFile = getOwner().getActiveConfig();
        menu.add(categoryList[i].getCategoryUI(configFile ,this));
      }
    }
  }

  protected void doRemoveCategoryMenuItems(ContextMenu menu ,PreferencesStore ps) {
    if (categoryList != null) {
      for (int i = 0 ; i < categoryList.length; i++) {
        // Saved under the same key that was used for the load at show time, before the component
        // is removed.
        categoryList[i].savePreferences(ps ,getUniqueKey());
        JboConfigFile configFile = getOwner().getActiveConfig();
        // Removes whatever getCategoryUI returns now, so this depends on the category handing back
        // the component it gave when the menu was shown.
        menu.remove(categoryList[i].getCategoryUI(configFile ,this));
      }
    }
  }

}
