// Stand-in for the host IDE's oracle.jdeveloper.cm.dt.ui.sql.SQLQueryEditDialog: the pages of
// the query editor (WHERE clause, ORDER BY clause) for a database.
package oracle.jdeveloper.cm.dt.ui.sql;

import oracle.ide.panels.Navigable;
import oracle.javatools.db.Database;

public class SQLQueryEditDialog
{
    public SQLQueryEditDialog()
    {
    }

    /** The editor works on any database that has a connection. */
    public static boolean isAvailable(Database db)
    {
        return db != null && db.getConnection() != null;
    }

    public Navigable[] getNavigables()
    {
        return new Navigable[] {
            new Navigable("Where", WhereObjectPanel.class),
            new Navigable("Order By", OrderByPanel.class)
        };
    }
}
