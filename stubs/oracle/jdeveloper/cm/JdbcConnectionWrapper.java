// Stand-in for the host IDE's oracle.jdeveloper.cm.JdbcConnectionWrapper: a named connection
// opened through JDBC.
package oracle.jdeveloper.cm;

import java.sql.Connection;

public class JdbcConnectionWrapper extends ConnectionWrapper
{
    private final Connection _connection;

    public JdbcConnectionWrapper(String name, ConnectionDescriptor descriptor, Connection connection)
    {
        super(name, descriptor);
        _connection = connection;
    }

    public Connection getJdbcConnection()
    {
        return _connection;
    }
}
