/*
 * Drives the host from an empty folder through the picks a new user makes in its window, then
 * checks the files written and runs the design-time test helpers on the project. makeHrModule
 * builds an H2 database with DEPT and EMP, starts the launcher and answers the Connections dialog,
 * the package question and the Business Components from Tables wizard; test opens the module's
 * context menu, clicks Test..., confirms Run and gathers the log until the tester exits. Each pick
 * that opens a dialog runs on the event thread through its own thread, while the test thread polls
 * the open windows for a dialog by button text and answers it, so every wait is a bounded sleep
 * loop. The test method then runs three client wizards on the module's configuration and checks
 * the configuration, binding, Java and JSP files they leave.
 */
package host;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.log.DefaultLogPage;
import oracle.ide.log.LogManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jclient.dacform.FormProjectFixture;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.JdxNode;
import oracle.jbo.dt.jdevx.ui.pkg.XPKEntityPanel;
import oracle.jbo.dt.jsp.WebTagFixture;
import oracle.jbo.dt.objects.DeptEmpProjectFiles;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.util.junit.JboJunitUtil;

/**
 * A new user's chain on an empty folder, each step picked in the window: the connection
 * (Tools > Connections...), the package, Business Components from Tables (asking for the
 * connection once) making HrModule with its configuration HrModuleLocal on the connection, the
 * module's tester, then the client data model, Swing form and JSP application wizards on that
 * configuration; the design-time test helpers pass on the project made.
 */
public class NewModuleChainTest extends TestCase {
    /**
     * Held in a field when the class loads, so picks keep printing to that stream even if
     * System.out is replaced later.
     */
    private static final PrintStream OUT = System.out;

    public void testFromAnEmptyFolderToTheTesterAndTheClientWizards() throws Throwable {
        // createTempFile only reserves a unique name; deleting it frees the path, and mkdirs in
        // makeHrModule then creates root as a directory together with proj.
        File root = File.createTempFile("chain", "");
        root.delete();
        File proj = new File(root, "proj");
        final Launcher launcher = makeHrModule(root);
        String xcfg = BcProjectFixture.read(new File(proj, "src/hr/common/bc4j.xcfg"));
        // The expected text includes the writer's exact line breaks and indentation, so a change
        // in formatting alone fails these checks.
        assertTrue(xcfg, xcfg.indexOf("<AppModuleConfig\n      Name=\"HrModuleLocal\" >") > 0);
        assertTrue(xcfg, xcfg.indexOf("Name=\"JDBCName\"\n         Value=\"hr\" />") > 0);
        // The H2 connection's type map: its columns are typed through the Java map, as the configuration says.
        assertTrue(xcfg, xcfg.indexOf("Name=\"TypeMapName\"\n         Value=\"Java\" />") > 0);
        String dept = BcProjectFixture.read(new File(proj, "src/hr/Dept.xml"));
        // Some attribute must be typed java.lang.Integer, and no oracle.jbo.domain type may appear
        // anywhere in the file.
        assertTrue(dept, dept.indexOf("Type=\"java.lang.Integer\"") > 0 && dept.indexOf("oracle.jbo.domain") < 0);

        // HrModule > Test...: Run on the configuration shown starts the tester.
        String text = test(launcher, proj);
        // The tester is run twice: here on the module alone, and again after the client wizards
        // have added their files.
        assertTrue(text, text.indexOf("Tester: hr.HrModule with configuration ") >= 0);
        assertTrue(text, text.indexOf(" on connection hr") >= 0);

        FormProjectFixture.runWizard(pickOnEdt(launcher, "ADF Business Components Client Data Model Definition Wizard"),
                                     new FormProjectFixture.Steps() {
            public void run(BaseWizard wizard) throws Exception {
                // Each step must return true, so a page that refuses to advance fails at the step
                // where it stops.
                assertTrue(wizard.next());                 // welcome -> module and configuration
                assertTrue(wizard.next());                 // -> name
                assertTrue(wizard.next());
                assertTrue(wizard.finish());
            }
        });
        // After the view objects page selects its first master view, the attributes page's >>
        // button is clicked before the last step.
        FormProjectFixture.runWizard(pickOnEdt(launcher, "Form"), new FormProjectFixture.Steps() {
            public void run(BaseWizard wizard) throws Exception {
                assertTrue(wizard.next());                 // welcome -> form type
                assertTrue(wizard.next());                 // -> layout
                assertTrue(wizard.next());                 // -> data model
                assertTrue(wizard.next());                 // -> view objects
                ((JList) FormProjectFixture.find(wizard.getSelectedPage(), "MasterViews")).setSelectedIndex(0);
                assertTrue(wizard.next());                 // -> attributes
                FormProjectFixture.button(wizard.getSelectedPage(), ">>").doClick();
                assertTrue(wizard.next());
                assertTrue(wizard.finish());
            }
        });
        // Only the welcome page is passed; the finish is taken from the data model page.
        FormProjectFixture.runWizard(pickOnEdt(launcher, "BC4J JSP Application Wizard"), new FormProjectFixture.Steps() {
            public void run(BaseWizard wizard) throws Exception {
                assertTrue(wizard.next());                 // welcome -> data model
                assertTrue(wizard.finish());
            }
        });
        String cpx = BcProjectFixture.read(new File(proj, "src/proj/DataBindings.cpx"));
        // The binding file must name the configuration and package that makeHrModule created.
        assertTrue(cpx, cpx.indexOf("Configuration=\"HrModuleLocal\" Package=\"hr\"") > 0);
        assertTrue(new File(proj, "src/proj/PanelDeptView1.java").isFile());
        assertTrue(new File(proj, "public_html/DeptView1_Browse.jsp").isFile());
        // the project builds with the forms and the Struts actions and form beans: the tester opens
        text = test(launcher, proj);
        assertTrue(text, text.indexOf("Tester: hr.HrModule with configuration ") >= 0);

        // The helpers run on the application instance of the launcher's project; the first
        // argument to each is passed as null.
        JboApplication app = JdvApplication.findApplicationInstance(launcher.getProject());
        JboJunitUtil.validateAppModule(null, app, "hr", "HrModule");
        JboJunitUtil.doAddDeptEmpComponents(null, app, true, true, true);
        // Only reached when every assertion above passed, since a failed one throws first and
        // leaves the temporary tree in place.
        DeptEmpProjectFiles.delete(root);
    }

    /**
     * From an empty folder proj in root: the connection hr to a new H2 database with DEPT and EMP
     * (Tools > Connections...), the package hr and Business Components from Tables making HrModule,
     * each picked in the window the launcher opens.
     */
    static Launcher makeHrModule(File root) throws Throwable {
        File proj = new File(root, "proj");
        proj.mkdirs();
        // Set before Launcher.start, pointing the user home inside root.
        System.setProperty("ide.user.home", new File(root, ".user").getPath());
        WebTagFixture.useHome();
        // The same URL is typed into the Connections dialog below, so the connection hr reaches
        // the tables created here.
        String url = "jdbc:h2:" + new File(root, "db").getPath();
        Connection db = DriverManager.getConnection(url, "scott", "tiger");
        Statement st = db.createStatement();
        st.execute("CREATE TABLE DEPT (DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14))");
        // EMP.DEPTNO references DEPT, giving the two tables a foreign key; the JDBC connection is
        // closed before the launcher starts.
        st.execute("CREATE TABLE EMP (EMPNO INT PRIMARY KEY, ENAME VARCHAR(10), DEPTNO INT REFERENCES DEPT)");
        db.close();
        // Started without --list; the picks below are made in the window it opens.
        final Launcher launcher = Launcher.start(new String[] { proj.getPath() });

        // The picker thread stays in invokeAndWait until launcher.pick returns, so the test thread
        // must find and fill the dialog meanwhile; join waits for the pick to end but gives up
        // after ten seconds.
        Thread picker = pick(launcher, ConnectionsDialog.CONNECTIONS);
        JDialog dialog = BcProjectFixture.findShownDialog("Connections");
        final List fields = BcProjectFixture.findAll(dialog.getContentPane(), JTextField.class);
        // Assigned in the order findAll returns the dialog's text fields: name, URL, driver class,
        // user and password; that order must match the dialog's layout.
        final String[] values = { "hr", url, "org.h2.Driver", "scott", "tiger" };
        BcProjectFixture.onEdt(new Runnable() {
            public void run() {
                for (int i = 0; i < values.length; i++) {
                    ((JTextField) fields.get(i)).setText(values[i]);
                }
            }
        });
        BcProjectFixture.click(BcProjectFixture.findButton(dialog, "Add"));
        BcProjectFixture.click(BcProjectFixture.findButton(dialog, "Close"));
        picker.join(10000);

        picker = pick(launcher, "Business Components Package");
        // The package question is answered by typing or choosing hr in its first field and
        // pressing OK.
        answer("OK", "hr");
        picker.join(30000);

        picker = pick(launcher, "Business Components from Tables");
        BcProjectFixture.findShownWizard();
        // The connection question must take the focus while the wizard is shown, which it cannot
        // do if the wizard's dialog blocks it.
        assertTrue("the wizard blocks the connection question", focused("OK"));
        answer("OK", "hr");
        DtuWizard wizard = BcProjectFixture.findShownWizard();
        pickTables((XPKEntityPanel) wizard.getCurrentPanel());
        BcProjectFixture.press(wizard, "nextButton");
        final JTree tree = (JTree) BcProjectFixture.find(wizard.getCurrentPanel(), JTree.class, 0);
        // For each of the first two tree rows: select the row on the event thread, then click the
        // page's first shuttle button; r is copied to a final local because the anonymous Runnable
        // cannot read the loop variable.
        for (int row = 0; row < 2; row++) {
            final int r = row;
            BcProjectFixture.onEdt(new Runnable() {
                public void run() {
                    tree.setSelectionRow(r);
                }
            });
            BcProjectFixture.click((AbstractButton) BcProjectFixture.find(wizard.getCurrentPanel(), DtuShuttleButton.class, 0));
        }
        BcProjectFixture.press(wizard, "nextButton");
        BcProjectFixture.press(wizard, "nextButton");
        final JTextField module = (JTextField) BcProjectFixture.find(wizard.getCurrentPanel(), JTextField.class, 0);
        // The checkbox and label checks confirm that two presses reached the module page before
        // its first text field is filled.
        assertEquals("Application Module", ((JCheckBox) BcProjectFixture.find(wizard.getCurrentPanel(), JCheckBox.class, 0)).getText());
        assertEquals("Name:", ((JLabel) BcProjectFixture.find(wizard.getCurrentPanel(), JLabel.class, 0)).getText());
        BcProjectFixture.onEdt(new Runnable() {
            public void run() {
                module.setText("HrModule");
            }
        });
        // answered watches for a second OK dialog for one second; none may appear, so the
        // connection is asked for only once.
        assertFalse("one answer is enough", answered("OK"));
        BcProjectFixture.press(wizard, "finishButton");
        // Waits up to thirty seconds for the wizard's pick to finish before the launcher is handed
        // back.
        picker.join(30000);
        return launcher;
    }

    /** HrModule > Test...: Run on the configuration shown; what the log shows until the tester exits. */
    static String test(Launcher launcher, File proj) throws Exception {
        JdxNode node = (JdxNode) NodeFactory.findOrCreate(URLFactory.newFileURL(new File(proj, "src/hr/HrModule.jbo").getPath()));
        // The node must load before the context menu is built for it.
        assertTrue(node.doLoad());
        Context context = new Context(node);
        // The context is given the launcher's project, so the menu acts within that project.
        context.setProject(launcher.getProject());
        ContextMenu menu = NavigatorManager.getApplicationNavigatorManager().getContextMenu();
        menu.show(context);
        final JMenuItem test = item(menu.getPopupMenu().getComponents(), "Test...");
        assertNotNull(test);
        DefaultLogPage log = LogManager.getIdeLogWindow().getPage();
        // The current log length is remembered, so only text appended by this run is returned.
        int start = log.getText().length();
        // invokeLater rather than invokeAndWait, because the click opens the Run dialog and this
        // thread must stay free to answer it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                test.doClick();
            }
        });
        // The Run dialog must list Java as the configuration's type map before Run is pressed with
        // no text typed.
        assertEquals("Java", property(await("Run"), "TypeMapName"));
        answer("Run", null);
        String text = "";
        // Polls up to 600 times 50 ms, thirty seconds, until "exit code" appears; the text is
        // returned either way, so callers assert on it.
        for (int i = 0; i < 600 && text.indexOf("exit code") < 0; i++) {
            Thread.sleep(50);
            text = log.getText().substring(start);
        }
        return text;
    }

    /** Picks the item on the event thread, as the window does, from a thread of its own. */
    static Thread pick(final Launcher launcher, final String name) {
        // Checked exceptions from invokeAndWait are rethrown unchecked on the picker thread; they
        // do not reach a thread that joins it.
        Thread t = new Thread() {
            public void run() {
                try {
                    SwingUtilities.invokeAndWait(pickOnEdt(launcher, name));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        t.start();
        return t;
    }

    /**
     * The Runnable does not change threads itself: pick queues it on the event thread, and the
     * test method hands it to runWizard.
     */
    private static Runnable pickOnEdt(final Launcher launcher, final String name) {
        return new Runnable() {
            public void run() {
                launcher.pick(name, OUT);
            }
        };
    }

    /**
     * Depth-first in component order: a menu's submenu is searched before the menu's own text is
     * compared, and the first match wins; null if none matches.
     */
    static JMenuItem item(Component[] cs, String text) {
        for (int i = 0; i < cs.length; i++) {
            JMenuItem found = (cs[i] instanceof JMenu) ? item(((JMenu) cs[i]).getMenuComponents(), text) : null;
            if (found == null && cs[i] instanceof JMenuItem && text.equals(((JMenuItem) cs[i]).getText())) {
                found = (JMenuItem) cs[i];
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks DEPT and EMP of the PUBLIC schema on the first page. */
    private static void pickTables(final XPKEntityPanel page) throws Exception {
        final JComboBox schemas = (JComboBox) BcProjectFixture.find(page, JComboBox.class, 0);
        // Waits up to 100 times 50 ms, five seconds, for at least two schemas; the loop ends
        // without failing, so PUBLIC may then be missing from the list.
        for (int i = 0; i < 100 && schemas.getItemCount() < 2; i++) {
            Thread.sleep(50);
        }
        BcProjectFixture.onEdt(new Runnable() {
            public void run() {
                schemas.setSelectedItem("PUBLIC");
            }
        });
        final JList available = (JList) BcProjectFixture.find(page, JList.class, 0);
        // Waits up to ten seconds for exactly two available tables, the two created in
        // makeHrModule, before selecting both and moving them with >.
        for (int n = 0; n < 200 && available.getModel().getSize() != 2; n++) {
            Thread.sleep(50);
        }
        BcProjectFixture.onEdt(new Runnable() {
            public void run() {
                available.setSelectionInterval(0, 1);
            }
        });
        BcProjectFixture.click(BcProjectFixture.findButton(page, ">"));
    }

    /** Whether a dialog with the button is on screen within a second. */
    private static boolean answered(String button) throws Exception {
        // Twenty checks 50 ms apart, one second in all; true as soon as a showing dialog has the
        // button.
        for (int n = 0; n < 20; n++) {
            if (findButton(button) != null) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Whether the dialog with the button gets the focus within two seconds (none that a dialog blocks does). */
    private static boolean focused(String button) throws Exception {
        // Forty checks, two seconds; a button counts only when the window holding it has the
        // focus.
        for (int n = 0; n < 40; n++) {
            AbstractButton b = findButton(button);
            if (b != null && SwingUtilities.getWindowAncestor(b).isFocused()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Waits for a dialog with the button, chooses or types the text in its first field and presses the button. */
    static void answer(String button, final String text) throws Exception {
        // With a combo box and text, the item is set again every 50 ms, up to five seconds, until
        // the selection equals the text, since a non-editable combo ignores an item its list does
        // not yet hold; without a combo the first text field is typed into; with null text the
        // button is just pressed.
        AbstractButton b = await(button);
        List combos = BcProjectFixture.findAll(SwingUtilities.getRootPane(b), JComboBox.class);
        if (text != null && !combos.isEmpty()) {
            final JComboBox c = (JComboBox) combos.get(0);
            for (int k = 0; k < 100 && !text.equals(c.getSelectedItem()); k++) {
                Thread.sleep(50);
                BcProjectFixture.onEdt(new Runnable() {
                    public void run() {
                        c.setSelectedItem(text);
                    }
                });
            }
        } else if (text != null) {
            final JTextField f = (JTextField) BcProjectFixture.find(SwingUtilities.getRootPane(b), JTextField.class, 0);
            BcProjectFixture.onEdt(new Runnable() {
                public void run() {
                    f.setText(text);
                }
            });
        }
        BcProjectFixture.click(b);
    }

    /** Waits for a dialog with the button. */
    private static AbstractButton await(String button) throws Exception {
        AbstractButton b = null;
        // Up to 400 sleeps of 50 ms, twenty seconds, sleeping before the first look; no dialog
        // fails the test with the button's text.
        for (int n = 0; n < 400 && b == null; n++) {
            Thread.sleep(50);
            b = findButton(button);
        }
        assertNotNull("no dialog with " + button, b);
        return b;
    }

    /** The value the tester's dialog of the button lists for the configuration property. */
    private static Object property(AbstractButton button, String name) {
        // Searches every table in the dialog for a row whose first column equals the name and
        // returns that row's second column; null when no row matches.
        List tables = BcProjectFixture.findAll(SwingUtilities.getRootPane(button), JTable.class);
        for (int i = 0; i < tables.size(); i++) {
            JTable table = (JTable) tables.get(i);
            for (int row = 0; row < table.getRowCount(); row++) {
                if (name.equals(table.getValueAt(row, 0))) {
                    return table.getValueAt(row, 1);
                }
            }
        }
        return null;
    }

    /**
     * Only showing JDialogs and their content panes are searched; the first button with exactly
     * that text, in window order, is returned.
     */
    private static AbstractButton findButton(String text) {
        Window[] ws = Window.getWindows();
        for (int i = 0; i < ws.length; i++) {
            if (ws[i].isShowing() && ws[i] instanceof JDialog) {
                List bs = BcProjectFixture.findAll(((JDialog) ws[i]).getContentPane(), AbstractButton.class);
                for (int j = 0; j < bs.size(); j++) {
                    if (text.equals(((AbstractButton) bs.get(j)).getText())) {
                        return (AbstractButton) bs.get(j);
                    }
                }
            }
        }
        return null;
    }
}
