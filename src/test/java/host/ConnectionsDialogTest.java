/*
 * Checks that connections entered in the Connections dialog survive in a file in the host's user
 * folder, not only in ConnectionManager. The test creates an H2 file database and adds two
 * connections through the dialog's text fields and buttons. It then drops one from the manager and
 * calls ConnectionsDialog.load, proving the connection comes back from the file and opens. A
 * second pass removes the other connection in the dialog and reloads, showing that only the first
 * is left.
 */
package host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextField;

import junit.framework.TestCase;

import oracle.jbo.dt.objects.DeptEmpProjectFiles;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.cm.JdbcConnectionWrapper;

/**
 * A named connection a user defines in Tools > Connections... opens the database, is kept in the
 * host's user folder and is there again when the host starts; one the user removes is gone.
 */
public class ConnectionsDialogTest extends TestCase {
    public void testConnectionsDefinedInTheDialogAreKept() throws Exception {
        File root = File.createTempFile("connections", "");
        root.delete();
        File user = new File(root, ".user");
        user.mkdirs();
        // ide.user.home points the host at this folder, where the dialog's FILE_NAME is expected
        // after Close.
        System.setProperty("ide.user.home", user.getPath());
        String url = "jdbc:h2:" + new File(root, "db").getPath();
        // DEPT is created and the connection closed before the host starts, so the later query
        // succeeds only through the saved connection's URL and credentials.
        Connection db = DriverManager.getConnection(url, "scott", "tiger");
        Statement st = db.createStatement();
        st.execute("CREATE TABLE DEPT (DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14))");
        st.execute("INSERT INTO DEPT VALUES (10, 'ACCOUNTING')");
        st.close();
        db.close();
        final Launcher launcher = Launcher.start(new String[] { "--list", root.getPath() });

        JDialog dialog = open(launcher);
        // Values go into the dialog's text fields in order: name, URL, driver, user, password.
        type(dialog, new String[] { "Scott", url, "org.h2.Driver", "scott", "tiger" });
        BcProjectFixture.click(BcProjectFixture.findButton(dialog, "Add"));
        // The second connection leaves driver, user and password empty.
        type(dialog, new String[] { "Other", "jdbc:h2:mem:other", "", "", "" });
        BcProjectFixture.click(BcProjectFixture.findButton(dialog, "Add"));
        BcProjectFixture.click(BcProjectFixture.findButton(dialog, "Close"));
        assertTrue(new File(user, ConnectionsDialog.FILE_NAME).isFile());

        // Removing Scott from the manager before load means the descriptor found next can only
        // come from the saved file.
        ConnectionManager.getInstance().removeConnectionDescriptor("Scott");
        ConnectionsDialog.load();
        Connection jdbc = ((JdbcConnectionWrapper) ConnectionManager.getInstance().getConnection("Scott")).getJdbcConnection();
        ResultSet rs = jdbc.createStatement().executeQuery("SELECT DNAME FROM DEPT");
        assertTrue(rs.next());
        assertEquals("ACCOUNTING", rs.getString(1));
        rs.close();

        dialog = open(launcher);
        final JList list = (JList) BcProjectFixture.find(dialog.getContentPane(), JList.class, 0);
        BcProjectFixture.onEdt(new Runnable() {
            public void run() {
                list.setSelectedValue("Other", false);
            }
        });
        BcProjectFixture.click(BcProjectFixture.findButton(dialog, "Remove"));
        BcProjectFixture.click(BcProjectFixture.findButton(dialog, "Close"));
        // Scott is cleared again so the reload alone decides which names exist; since only Scott
        // may remain, the Remove in the dialog has to have taken Other away.
        ConnectionManager.getInstance().removeConnectionDescriptor("Scott");
        ConnectionsDialog.load();
        assertEquals(java.util.Arrays.asList(new String[] { "Scott" }),
                     java.util.Arrays.asList(ConnectionManager.getInstance().getConnectionNames()));
        jdbc.close();
        DeptEmpProjectFiles.delete(root);
    }

    /** Picks Tools > Connections... as a user does and returns the dialog it shows. */
    private static JDialog open(final Launcher launcher) throws Exception {
        // The pick runs on its own thread so this thread can go on to find the Connections dialog
        // while the pick is under way.
        new Thread() {
            public void run() {
                launcher.pick(ConnectionsDialog.CONNECTIONS, new PrintStream(new ByteArrayOutputStream()));
            }
        }.start();
        return BcProjectFixture.findShownDialog("Connections");
    }

    /** Types the name, URL, driver, user and password into the dialog's fields. */
    private static void type(JDialog dialog, final String[] values) throws Exception {
        // The order findAll returns is taken as the fields' order; more values than fields would
        // fail on get, fewer leave the remaining fields unchanged.
        final java.util.List fields = BcProjectFixture.findAll(dialog.getContentPane(), JTextField.class);
        BcProjectFixture.onEdt(new Runnable() {
            public void run() {
                for (int i = 0; i < values.length; i++) {
                    ((JTextField) fields.get(i)).setText(values[i]);
                }
            }
        });
    }
}
