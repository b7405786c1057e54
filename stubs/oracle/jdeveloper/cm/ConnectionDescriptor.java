// Stand-in for the host IDE's oracle.jdeveloper.cm.ConnectionDescriptor: the settings of a named
// database connection (host, port, SID or URL, user, password, driver), kept as properties.
package oracle.jdeveloper.cm;

import java.util.Properties;

public class ConnectionDescriptor
{
    public static final String CONNECTION_NAME = "ConnectionName";
    public static final String CONNECTION_TYPE = "ConnectionType";
    public static final String HOSTNAME = "HOSTNAME";
    public static final String PORT = "JDBC_PORT";
    public static final String SID = "SID";
    public static final String USER = "user";
    public static final String PASSWORD = "password";
    public static final String DEPLOY_PASSWORD = "DeployPassword";
    public static final String JDBC_DRIVER = "JdbcDriver";
    public static final String JDBC_TYPE = "ORACLE_JDBC_TYPE";
    public static final String URL = "URL";

    private final Properties _properties = new Properties();

    public ConnectionDescriptor()
    {
    }

    public void setProperty(String key, String value)
    {
        if (value == null)
        {
            _properties.remove(key);
        }
        else
        {
            _properties.setProperty(key, value);
        }
    }

    public String getProperty(String key)
    {
        return _properties.getProperty(key);
    }

    public Properties getProperties()
    {
        return (Properties) _properties.clone();
    }

    public String getConnectionName()
    {
        return getProperty(CONNECTION_NAME);
    }

    public String getConnectionType()
    {
        return getProperty(CONNECTION_TYPE);
    }

    public String getJdbcDriver()
    {
        return getProperty(JDBC_DRIVER);
    }

    public String getHostname()
    {
        return getProperty(HOSTNAME);
    }

    public String getUsername()
    {
        return getProperty(USER);
    }

    public String getPassword()
    {
        return getProperty(PASSWORD);
    }

    public boolean isDeployPassword()
    {
        return Boolean.valueOf(getProperty(DEPLOY_PASSWORD)).booleanValue();
    }

    /**
     * The JDBC URL of the connection: the URL setting when there is one, else one made from the
     * driver type, host, port and SID settings.
     */
    public String getURL()
    {
        String url = getProperty(URL);
        if (url != null && url.length() > 0)
        {
            return url;
        }
        String type = getProperty(JDBC_TYPE);
        if (type == null || type.length() == 0)
        {
            type = "thin";
        }
        StringBuilder buf = new StringBuilder("jdbc:oracle:").append(type).append(":@");
        String host = getHostname();
        if (host != null && host.length() > 0)
        {
            buf.append(host);
            String port = getProperty(PORT);
            if (port != null && port.length() > 0)
            {
                buf.append(':').append(port);
            }
            buf.append(':');
        }
        String sid = getProperty(SID);
        if (sid != null)
        {
            buf.append(sid);
        }
        return buf.toString();
    }

    public String toString()
    {
        return getConnectionName();
    }
}
