// Stand-in for the host IDE's oracle.jdeveloper.cm.ConnectionWrapper: an open connection made
// from a named connection descriptor.
package oracle.jdeveloper.cm;

public class ConnectionWrapper
{
    private final String _name;
    private final ConnectionDescriptor _descriptor;

    public ConnectionWrapper(String name, ConnectionDescriptor descriptor)
    {
        _name = name;
        _descriptor = descriptor;
    }

    public String getConnectionName()
    {
        return _name;
    }

    public ConnectionDescriptor getConnectionDescriptor()
    {
        return _descriptor;
    }
}
