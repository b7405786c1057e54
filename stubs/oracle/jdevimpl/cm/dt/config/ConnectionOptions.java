// Stand-in for the host IDE's oracle.jdevimpl.cm.dt.config.ConnectionOptions: the connection
// settings of the host, kept in its settings under the name "ConnectionOptions": the registered
// JDBC drivers.
package oracle.jdevimpl.cm.dt.config;

import java.util.ArrayList;
import java.util.List;

public class ConnectionOptions
{
    /** The name the options are kept under in the host's settings. */
    public static final String DATA_KEY = "ConnectionOptions";

    private final List<OtherJdbcDriverEntry> _drivers = new ArrayList<OtherJdbcDriverEntry>();

    public ConnectionOptions()
    {
    }

    /** The registered drivers, as a live list. */
    public List<OtherJdbcDriverEntry> getDriverRegistry()
    {
        return _drivers;
    }
}
