// Stand-in for the host IDE's oracle.javatools.db.Database: a named database connection, handing
// on to the JDBC connection and its metadata.
package oracle.javatools.db;

import java.sql.Connection;
import java.sql.SQLException;

public class Database
{
  private final String _connectionName;
  private final Connection _connection;

  public Database(String connectionName, Connection connection)
  {
    _connectionName = connectionName;
    _connection = connection;
  }

  public String getConnectionName()
  {
    return _connectionName;
  }

  public Connection getConnection()
  {
    return _connection;
  }

  /**
   * The user the connection is logged on as, from the JDBC metadata.
   */
  public String getUserName() throws SQLException
  {
    return _connection.getMetaData().getUserName();
  }
}
