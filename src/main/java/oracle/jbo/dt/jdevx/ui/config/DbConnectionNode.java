package oracle.jbo.dt.jdevx.ui.config;

/**
 * Property node of a configuration that names a connection: the database connection (JDBCName)
 * or the application server connection (AppServerConnectionName), each with its own icon.
 */
class DbConnectionNode extends XcfgAttrNode
{
  static final String APPSERVER_CONNECTION_NAME = "AppServerConnectionName";

  public DbConnectionNode(String n, String val)
  {
    super(n, val);
    setIcon(Res.getIcon(APPSERVER_CONNECTION_NAME.equals(n) ? Res.APPSERVER_CONNECTION_NODE_GIF
                                                            : Res.DB_CONNECTION_NODE_GIF));
  }
}
