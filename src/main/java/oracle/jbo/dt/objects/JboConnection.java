package oracle.jbo.dt.objects;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;

import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jbo.server.SQLBuilder;
import oracle.jbo.server.SQLBuilderFactory;

/**
 * The database connection of a project: a named connection of the connection manager, opened
 * with its settings (a user name and password set here take their place).
 */
public class JboConnection
{
  protected JboApplication application;
  protected String name;
  protected String namedConnection;
  protected String userName;
  protected String password;
  protected Connection connection;

  public JboConnection()
  {
  }

  public JboConnection(JboApplication app)
  {
    application = app;
  }

  //--- statics

  /**
   * The connection manager's descriptor of that name, or null.
   */
  public static ConnectionDescriptor getConnectionDescriptor(String connectionName)
  {
    if (connectionName == null)
      return null;
    return ConnectionManager.getInstance().getConnectionDescriptor(connectionName);
  }

  private static boolean isOracleConnection(String connectionName)
  {
    ConnectionDescriptor cd = getConnectionDescriptor(connectionName);
    if (cd == null)
      return true;
    String url = cd.getURL();
    String driver = cd.getJdbcDriver();
    return (url != null && url.startsWith("jdbc:oracle:"))
           || (driver != null && driver.startsWith("oracle."));
  }

  /**
   * The SQL flavor for the named connection: Oracle for an Oracle database (and when the
   * connection is unknown), SQL92 otherwise.
   */
  public static String getDefaultSQLFlavor(String connectionName)
  {
    return isOracleConnection(connectionName) ? SQLBuilder.FLAVOR_ORACLE : SQLBuilder.FLAVOR_SQL92;
  }

  /**
   * The type map for the named connection: the Oracle map for an Oracle database, the Java map
   * otherwise.
   */
  public static String getDefaultTypeMap(String connectionName)
  {
    return isOracleConnection(connectionName) ? JboDTTypeMap.ORACLE_TYPE_MAP : JboDTTypeMap.JAVA_TYPE_MAP;
  }

  //--- settings

  public JboApplication getApplication()
  {
    return application;
  }

  void setApplication(JboApplication app)
  {
    application = app;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getNamedConnection()
  {
    return namedConnection;
  }

  /**
   * Chooses another named connection; an open connection to the old one is closed.
   */
  public void setNamedConnection(String connectionName)
  {
    if (connectionName == null ? namedConnection != null : !connectionName.equals(namedConnection))
    {
      closeObject();
      namedConnection = connectionName;
      if (application != null)
        application.setDirty(true);
    }
  }

  public String getConnectionName()
  {
    return namedConnection;
  }

  public ConnectionDescriptor getConnectionDescriptor()
  {
    return getConnectionDescriptor(namedConnection);
  }

  public String getUserName()
  {
    if (userName != null)
      return userName;
    ConnectionDescriptor cd = getConnectionDescriptor();
    return cd != null ? cd.getUsername() : null;
  }

  public void setUserName(String userName)
  {
    this.userName = userName;
  }

  public void setPassword(String password)
  {
    this.password = password;
  }

  public String getJdbcDriver()
  {
    ConnectionDescriptor cd = getConnectionDescriptor();
    return cd != null ? cd.getJdbcDriver() : null;
  }

  /**
   * The project's SQL flavor, else the default one of the named connection.
   */
  public String getSqlFlavor()
  {
    if (application != null && application.getSqlFlavor() != null)
      return application.getSqlFlavor();
    return getDefaultSQLFlavor(namedConnection);
  }

  public SQLBuilder getSQLBuilder()
  {
    return SQLBuilderFactory.create(getSqlFlavor());
  }

  //--- the JDBC connection

  public void setConnection(Connection con)
  {
    connection = con;
  }

  /**
   * The open JDBC connection, opened on first use; threads that ask at once wait for the first,
   * so the user is asked for a connection once.
   *
   * @throws JboException when it cannot be opened
   */
  public synchronized Connection getConnection()
  {
    if (!hasValidConnection())
      connect();
    return connection;
  }

  public boolean hasValidConnection()
  {
    try
    {
      return connection != null && !connection.isClosed();
    }
    catch (SQLException e)
    {
      return false;
    }
  }

  /**
   * Opens the named connection, with the user name and password set here when there are. When
   * there is no such connection or it cannot be opened, the application's UI listener is asked for
   * a connection (null when the user chose none).
   *
   * @throws JboException when there is no such connection, or it cannot be opened, and there is no
   *         UI listener
   */
  public Connection connect()
  {
    ConnectionDescriptor cd = getConnectionDescriptor();
    if (cd == null)
    {
      if (application != null && application.getUIListener() != null)
        return connection = application.getUIListener().getConnection(application, namedConnection);
      throw new JboException(Res.getString(Res.VALID_CONNECTION_ERROR) + " " + namedConnection);
    }
    ConnectionDescriptor use = new ConnectionDescriptor();
    for (Iterator it = cd.getProperties().entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      use.setProperty((String)entry.getKey(), (String)entry.getValue());
    }
    if (userName != null)
      use.setProperty(ConnectionDescriptor.USER, userName);
    if (password != null)
      use.setProperty(ConnectionDescriptor.PASSWORD, password);
    try
    {
      connection = ConnectionManager.openConnection(use);
    }
    catch (SQLException e)
    {
      connection = null;
      if (application != null && application.getUIListener() != null)
        return connection = application.getUIListener().getConnection(application, namedConnection);
      throw new JboException(Res.getString(Res.VALID_CONNECTION_ERROR) + " " + namedConnection, null, e);
    }
    return connection;
  }

  /**
   * The database's identifier quote, or a double quote when it cannot be asked.
   */
  public String getQuoteString()
  {
    try
    {
      String quote = getConnection().getMetaData().getIdentifierQuoteString();
      if (quote != null && quote.trim().length() > 0)
        return quote.trim();
    }
    catch (Exception e)
    {
      // The standard quote below applies.
    }
    return "\"";
  }

  /**
   * Whether the database keeps unquoted identifiers in mixed case; false, asking nothing, when
   * there is no such named connection and none is open.
   */
  public boolean isDBIdentifierCaseSensitive()
  {
    if (!hasValidConnection() && getConnectionDescriptor() == null)
      return false;
    try
    {
      DatabaseMetaData md = getConnection().getMetaData();
      return md.supportsMixedCaseIdentifiers();
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /**
   * Closes the open JDBC connection.
   */
  public void closeObject()
  {
    if (connection != null)
    {
      try
      {
        connection.close();
      }
      catch (SQLException e)
      {
        // The connection is dropped either way.
      }
      connection = null;
    }
  }

  public String toString()
  {
    return namedConnection != null ? namedConnection : (name != null ? name : "");
  }
}
