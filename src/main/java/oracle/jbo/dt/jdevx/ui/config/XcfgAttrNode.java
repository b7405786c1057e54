/*
 * Leaf tree element for one configuration property, labelled "name : value", with the property
 * icon from the bundle and no context menu items of its own.
 */
package oracle.jbo.dt.jdevx.ui.config;

import oracle.ide.controller.ContextMenu;

class XcfgAttrNode extends XcfgNodeBase {
  String name = "";
  String value = "";

  public XcfgAttrNode(String n ,String val) {
    this.name = n;
    this.value = val;
    setIcon(Res.getIcon(Res.CONFIG_PROP_GIF));
  }

  /**
   * Keyed by the property name alone, so properties with the same name share a key.
   */
  public String getUniqueKey() {
    return name;
  }

  /**
   * For example, name "JDBCName" and value "mydb" give "JDBCName : mydb"; a null value is appended
   * as the text null.
   */
  public String getShortLabel() {
    StringBuffer sbuf = new StringBuffer();
    sbuf.append(name);
    sbuf.append(" : ");
    sbuf.append(value );
    return sbuf.toString();
  }

  public String getLongLabel() {
    return getShortLabel();
  }

  protected void doAddMenuItems(ContextMenu menu) {
  }
  protected void doRemoveMenuItems(ContextMenu menu) {
  }
}
