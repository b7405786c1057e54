/*
 * Connects the IDE context menu to configuration tree nodes. After registerListener attaches it,
 * each menu show asks the selected element, if it is an XcfgNodeInt, to add its items, and each
 * hide asks it to remove them. Both calls pass the store given to setPreferencesStore, which stays
 * null until that setter runs. The category manager is only stored and handed back here.
 */
package oracle.jbo.dt.jdevx.ui.config;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.model.Element;

class XcfgMenuManager implements ContextMenuListener {
  ContextMenu menu;
  XcfgCategoryManager catMgr;
  PreferencesStore ps;
  public XcfgMenuManager(ContextMenu menu) {
    this.menu = menu;
  }

  /**
   * Must be called before any show or hide callbacks can arrive; with a null menu only a log line
   * is written and no listener is attached.
   */
  protected void registerListener() {
    // add a context menu listener
    if (menu != null) {
      Debug.log("registering menu listener");
      menu.addContextMenuListener(this);
    } else {
      Debug.log("????? context menu is null ");
    }
  }

  /**
   * Counterpart of registerListener; it does nothing when the menu is null.
   */
  protected void unregisterListener() {
    if (menu != null) {
      menu.removeContextMenuListener(this);
    }
  }

  public void setCategoryManager(XcfgCategoryManager mgr) {
    this.catMgr = mgr;
  }

  public XcfgCategoryManager getCategoryManager() {
    return catMgr;
  }

  public void setPreferencesStore(PreferencesStore iPS) {
    this.ps = iPS;
  }

  public PreferencesStore getPreferencesStore() {
    return ps;
  }


  /**
   * Returning false leaves the default action unhandled by this listener.
   */
  public boolean handleDefaultAction(Context context) {
    return false;
  }

  /**
   * Mirrors menuWillShow for the selected element: the node saves its category preferences and
   * removes its items. Elements of any other type are only logged.
   */
  public void menuWillHide(ContextMenu menu) {
    Context context = menu.getContext();
    Element elem = context.getElement();
    if (elem instanceof XcfgNodeInt) {
      ((XcfgNodeInt)elem).unregisterMenuListener(menu ,getPreferencesStore());
    } else {
      Debug.log("XcfgMenuManager : ignoring element type" + elem.getClass().getName());
    }
  }

  /**
   * Uses the menu passed to the callback rather than the field, so items go into the menu actually
   * being shown.
   */
  public void menuWillShow(ContextMenu menu) {
    Context context = menu.getContext();
    Element elem = context.getElement();
    if (elem instanceof XcfgNodeInt) {
      ((XcfgNodeInt)elem).registerMenuListener(menu ,getPreferencesStore());
    } else {
      Debug.log("XcfgMenuManager : ignoring element type" + elem.getClass().getName());
    }
  }
};
