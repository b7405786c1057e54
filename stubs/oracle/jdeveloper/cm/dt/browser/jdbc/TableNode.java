// Stand-in for the host IDE's oracle.jdeveloper.cm.dt.browser.jdbc.TableNode: a node of the
// database browser for a table of a connection.
package oracle.jdeveloper.cm.dt.browser.jdbc;

import oracle.javatools.db.Database;

public class TableNode
{
    private final Database _database;
    private final String _schema;
    private final String _table;

    public TableNode(Database database, String schema, String table)
    {
        _database = database;
        _schema = schema;
        _table = table;
    }

    public Database getDatabase()
    {
        return _database;
    }

    public String getConnectionName()
    {
        return _database == null ? null : _database.getConnectionName();
    }

    public String getSchemaName()
    {
        return _schema;
    }

    public String getTableName()
    {
        return _table;
    }

    public String getShortLabel()
    {
        return _table;
    }

    public String toString()
    {
        return _schema == null ? _table : _schema + "." + _table;
    }
}
