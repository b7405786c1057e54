package oracle.jbo.dt.jdevx.ui.config;

import oracle.ide.model.Element;

class XcfgAttrNodeFactory {
  public XcfgAttrNodeFactory() {
  }

  /**
   * key and val must be non-null, since toString is called on both. The name match is exact and
   * case-sensitive.
   */
  Element createNode(Object key ,Object val) {
    // check the key and determine which node to return
    String attrName = key.toString();
    if (attrName.equals("JDBCName")) {
      Debug.log("Factory creating db node");
      return new DbConnectionNode(key.toString() ,val.toString());
    } else if(attrName.equals("AppServerConnectionName")) {
        return new DbConnectionNode(key.toString() ,val.toString());
    }
    // now for unknown keys return a generic attr node
    return new XcfgAttrNode(key.toString() ,val.toString());
  }

}
