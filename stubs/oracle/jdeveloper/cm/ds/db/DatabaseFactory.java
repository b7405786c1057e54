// Stand-in for the host IDE's oracle.jdeveloper.cm.ds.db.DatabaseFactory: makes the database
// object of a named connection, connected through the connection manager.
package oracle.jdeveloper.cm.ds.db;

import java.sql.SQLException;

import oracle.javatools.db.Database;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.cm.ConnectionWrapper;
import oracle.jdeveloper.cm.JdbcConnectionWrapper;

public class DatabaseFactory
{
    private DatabaseFactory()
    {
    }

    /**
     * The database of the named connection; throws when no connection has that name or it
     * cannot be opened.
     */
    public static Database createDatabase(String connectionName) throws SQLException
    {
        ConnectionManager manager = ConnectionManager.getInstance();
        ConnectionDescriptor cd = manager.getConnectionDescriptor(connectionName);
        if (cd == null)
        {
            throw new SQLException("No connection named " + connectionName);
        }
        ConnectionWrapper wrapper = manager.getConnection(connectionName);
        return new Database(connectionName, ((JdbcConnectionWrapper) wrapper).getJdbcConnection());
    }
}
