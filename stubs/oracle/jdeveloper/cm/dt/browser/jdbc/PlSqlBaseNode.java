// Stand-in for the host IDE's oracle.jdeveloper.cm.dt.browser.jdbc.PlSqlBaseNode: a node of the
// database browser for a PL/SQL object (such as an object type) of a connection.
package oracle.jdeveloper.cm.dt.browser.jdbc;

import java.net.URL;

import oracle.javatools.db.Database;

public class PlSqlBaseNode
{
    private final Database _database;
    private final String _name;
    private final URL _url;

    public PlSqlBaseNode(Database database, String name, URL url)
    {
        _database = database;
        _name = name;
        _url = url;
    }

    public Database getDatabase()
    {
        return _database;
    }

    public URL getURL()
    {
        return _url;
    }

    public String getShortLabel()
    {
        return _name;
    }

    public String toString()
    {
        return _name;
    }
}
