// Stand-in for the host IDE's oracle.jdeveloper.cm.dt.ui.DBObjectTransferable: the data flavors
// of database objects dragged from the database browser.
package oracle.jdeveloper.cm.dt.ui;

import java.awt.datatransfer.DataFlavor;

import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;

public class DBObjectTransferable
{
    public static final DataFlavor TABLE = new DataFlavor(TableNode.class, "Database Table");

    private DBObjectTransferable()
    {
    }
}
