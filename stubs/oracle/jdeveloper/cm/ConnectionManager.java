// Stand-in for the host IDE's oracle.jdeveloper.cm.ConnectionManager: the named connection
// descriptors of the host, and the JDBC connections opened from them through the
// java.sql.DriverManager.
package oracle.jdeveloper.cm;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConnectionManager
{
    private static final ConnectionManager _instance = new ConnectionManager();

    private final Map<String, ConnectionDescriptor> _descriptors = new LinkedHashMap<String, ConnectionDescriptor>();
    private final Map<String, JdbcConnectionWrapper> _open = new LinkedHashMap<String, JdbcConnectionWrapper>();

    protected ConnectionManager()
    {
    }

    public static ConnectionManager getInstance()
    {
        return _instance;
    }

    /** Keeps the descriptor under the name, replacing one kept before and closing its connection. */
    public synchronized void putConnectionDescriptor(String name, ConnectionDescriptor descriptor)
    {
        _descriptors.put(name, descriptor);
        closeConnection(name);
    }

    public synchronized ConnectionDescriptor getConnectionDescriptor(String name)
    {
        return name == null ? null : _descriptors.get(name);
    }

    public synchronized void removeConnectionDescriptor(String name)
    {
        _descriptors.remove(name);
        closeConnection(name);
    }

    public synchronized String[] getConnectionNames()
    {
        return _descriptors.keySet().toArray(new String[_descriptors.size()]);
    }

    /** The names of the connections whose type is the given one, or all names for a null type. */
    public synchronized String[] getConnectionNames(String type)
    {
        List<String> names = new ArrayList<String>();
        for (Map.Entry<String, ConnectionDescriptor> e : _descriptors.entrySet())
        {
            if (type == null || type.equals(e.getValue().getConnectionType()))
            {
                names.add(e.getKey());
            }
        }
        return names.toArray(new String[names.size()]);
    }

    /**
     * The open connection of that name, opened on first use with the descriptor's URL, user and
     * password; null when no descriptor has that name.
     */
    public synchronized ConnectionWrapper getConnection(String name) throws SQLException
    {
        ConnectionDescriptor cd = getConnectionDescriptor(name);
        if (cd == null)
        {
            return null;
        }
        JdbcConnectionWrapper wrapper = _open.get(name);
        if (wrapper != null && !wrapper.getJdbcConnection().isClosed())
        {
            return wrapper;
        }
        wrapper = new JdbcConnectionWrapper(name, cd, openConnection(cd));
        _open.put(name, wrapper);
        return wrapper;
    }

    /** Opens a new JDBC connection with the descriptor's settings. */
    public static Connection openConnection(ConnectionDescriptor cd) throws SQLException
    {
        String driver = cd.getJdbcDriver();
        if (driver != null && driver.length() > 0)
        {
            try
            {
                Class.forName(driver);
            }
            catch (ClassNotFoundException e)
            {
                // The driver manager may still find a driver for the URL among those it knows.
            }
        }
        return DriverManager.getConnection(cd.getURL(), cd.getUsername(), cd.getPassword());
    }

    private void closeConnection(String name)
    {
        JdbcConnectionWrapper wrapper = _open.remove(name);
        if (wrapper != null)
        {
            try
            {
                wrapper.getJdbcConnection().close();
            }
            catch (SQLException e)
            {
                // A connection that fails to close is dropped all the same.
            }
        }
    }
}
