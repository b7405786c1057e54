/*
 * Property node that behaves like XcfgAttrNode in label, key and icon; it only passes its name and
 * value to the parent constructor.
 */
package oracle.jbo.dt.jdevx.ui.config;

class XcfgJdbcConnectionNode extends XcfgAttrNode {
  public XcfgJdbcConnectionNode(String n ,String val) {
    super(n ,val);
  }

}
