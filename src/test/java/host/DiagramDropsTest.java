package host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import junit.framework.TestCase;

import oracle.bm.diagrammer.DiagramDocument;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.ui.JdxNode;
import oracle.jbo.dt.jdevx.ui.pkg.XPKConnectPanel;
import oracle.jbo.dt.jdevx.ui.pkg.XPKNamePanel;
import oracle.jbo.dt.objects.DeptEmpProjectFiles;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;

/**
 * On a business components diagram made in the New Gallery, a component's file
 * dropped from the navigator is shown by its element, and a table of the project's connection
 * dropped on it becomes a read-only view object of the project's default package, shown too;
 * the diagram file keeps both. A file no drop handler of the diagram takes is refused. A saved
 * diagram opened from the navigator shows its elements again and takes drops. A component of the
 * Application tab is dropped as its file is; a table dropped on a project whose package the package
 * wizard made becomes a view of that package, and one the connection lacks is refused.
 */
public class DiagramDropsTest extends TestCase {
    private static final String CONNECTION = "DiagramDrops";

    public void testFilesAndTablesDroppedOnTheDiagramAreShown() throws Exception {
        File root = deptEmpProject();
        File src = new File(root, "src");
        DeptEmpProjectFiles.write(new File(root, "notes.txt"), "notes\n");
        Connection keepAlive = connect("diagramdrops");
        Launcher launcher = Launcher.start(new String[] { "--list", root.getPath() });
        PrintStream out = new PrintStream(new ByteArrayOutputStream(), true);
        assertFalse("no diagram is open yet", launcher.pick("Drop src/model/Dept.xml", out));
        answer(JOptionPane.class, "Model");
        assertTrue(launcher.pick("Diagram (oxd_bc4j)", out));
        List diagrams = DiagramDrops.getOpenDiagrams();
        DiagramDocument diagram = (DiagramDocument) diagrams.get(diagrams.size() - 1);

        assertTrue(launcher.pick("Drop src/model/Dept.xml", out));
        assertEquals(1, diagram.getShapes().size());
        assertTrue(launcher.pick("Drop table " + CONNECTION + " LOCATIONS", out));
        assertEquals(2, diagram.getShapes().size());
        assertTrue(new File(src, "model/Locations.xml").isFile());
        assertFalse(launcher.pick("Drop notes.txt", out));
        assertEquals(2, diagram.getShapes().size());

        String saved = BcProjectFixture.read(new File(diagram.getURL().toURI()));
        assertEquals(saved, 3, saved.split("<shape ").length);

        // The saved diagram as a later session finds it: its element ids are unknown to the model.
        File copy = new File(root, "Copy.oxd_bc4j");
        java.nio.file.Files.write(copy.toPath(), saved.replaceAll(":[0-9a-f-]{36}\"", ":" + java.util.UUID.randomUUID() + "\"").getBytes("UTF-8"));
        assertTrue(launcher.pick("Open Copy.oxd_bc4j", out));
        diagrams = DiagramDrops.getOpenDiagrams();
        DiagramDocument reopened = (DiagramDocument) diagrams.get(diagrams.size() - 1);
        assertEquals(copy.toURI().toURL(), reopened.getURL());
        assertEquals(2, reopened.getShapes().size());
        assertTrue(launcher.pick("Drop table " + CONNECTION + " REGIONS", out));
        assertEquals(3, reopened.getShapes().size());
        saved = BcProjectFixture.read(copy);
        assertEquals(saved, 4, saved.split("<shape ").length);
        assertTrue(saved, saved.indexOf("name=\"model.Regions\"") > 0);
        keepAlive.createStatement().execute("SHUTDOWN");
        keepAlive.close();
        DeptEmpProjectFiles.delete(root);
    }

    /** A component chosen in the Application tab is dropped from View > Diagrams and shown. */
    public void testComponentOfTheApplicationTabDroppedOnTheDiagram() throws Exception {
        File root = deptEmpProject();
        Launcher launcher = Launcher.start(new String[] { root.getPath() });
        launcher.openMainWindow();
        PrintStream out = new PrintStream(new ByteArrayOutputStream(), true);
        answer(JOptionPane.class, "Model");
        assertTrue(launcher.pick("Diagram (oxd_bc4j)", out));
        final ApplicationNavigator navigator = (ApplicationNavigator) BcProjectFixture.find(Ide.getMainWindow().getContentPane(), ApplicationNavigator.class, 0);
        BcProjectFixture.onEdt(new Runnable() {
            public void run() {
                for (int row = 0; row < navigator.getRowCount(); row++) {
                    navigator.expandRow(row);
                    Object shown = ((DefaultMutableTreeNode) navigator.getPathForRow(row).getLastPathComponent()).getUserObject();
                    if (shown instanceof JdxNode && "Dept".equals(((JdxNode) shown).getShortLabel())) {
                        navigator.setSelectionRow(row);
                    }
                }
            }
        });
        assertTrue(launcher.pick("Diagrams", out));
        JDialog window = BcProjectFixture.findShownDialog("Diagrams");
        final JComboBox chooser = (JComboBox) BcProjectFixture.find(window.getContentPane(), JComboBox.class, 0);
        BcProjectFixture.onEdt(new Runnable() {
            public void run() {
                chooser.setSelectedIndex(chooser.getItemCount() - 1);
            }
        });
        BcProjectFixture.click(BcProjectFixture.findButton(window, "Drop Navigator Selection"));
        List diagrams = DiagramDrops.getOpenDiagrams();
        String saved = BcProjectFixture.read(new File(((DiagramDocument) diagrams.get(diagrams.size() - 1)).getURL().toURI()));
        assertTrue(saved, saved.indexOf("name=\"model.Dept\"") > 0);
        DeptEmpProjectFiles.delete(root);
    }

    /**
     * On a project whose package the package wizard made, a table of the connection dropped
     * on a diagram of the New Gallery becomes a view of that package; a table the connection does
     * not have is refused.
     */
    public void testTableDroppedOnGalleryDiagramBecomesViewOfThePackage() throws Exception {
        File root = File.createTempFile("diagramtables", "");
        root.delete();
        root.mkdirs();
        Connection keepAlive = connect("diagramtables");
        Launcher launcher = Launcher.start(new String[] { "--list", root.getPath() });
        PrintStream out = new PrintStream(new ByteArrayOutputStream(), true);
        answer(XPKNamePanel.class, "hr");
        assertTrue(launcher.pick("Business Components Package", out));
        answer(JOptionPane.class, "Model");
        assertTrue(launcher.pick("Diagram (oxd_bc4j)", out));
        answer(XPKConnectPanel.class, null);
        assertFalse(launcher.pick("Drop table " + CONNECTION + " NO_SUCH_TABLE", out));
        assertTrue(launcher.pick("Drop table " + CONNECTION + " LOCATIONS", out));
        List diagrams = DiagramDrops.getOpenDiagrams();
        String saved = BcProjectFixture.read(new File(((DiagramDocument) diagrams.get(diagrams.size() - 1)).getURL().toURI()));
        assertTrue(saved, saved.indexOf("name=\"hr.Locations\"") > 0 && saved.split("<shape ").length == 2);
        assertTrue(new File(root, "src/hr/Locations.xml").isFile());
        keepAlive.createStatement().execute("SHUTDOWN");
        keepAlive.close();
        DeptEmpProjectFiles.delete(root);
    }

    /** A business components project of the Dept and Emp components in package model, on the connection. */
    private static File deptEmpProject() throws Exception {
        File root = File.createTempFile("diagramdrops", "");
        root.delete();
        File src = new File(root, "src");
        new File(src, "model").mkdirs();
        DeptEmpProjectFiles.writeProject(src);
        DeptEmpProjectFiles.write(new File(src, "Proj.jpx"),
                                  "<JboProject\n   Name=\"Proj\"\n   DefaultPackage=\"model\"\n   ConnectionName=\""
                                  + CONNECTION + "\" >\n"
                                  + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n"
                                  + "</JboProject>\n");
        Project project = new Project(new File(root, root.getName() + ".jpr").toURI().toURL());
        project.setProperty(JboUtil.JPR_JBO_KEY, "true");
        project.setProperty(JboUtil.JPR_APPNAME_KEY, "Proj");
        project.setProperty(JboUtil.JPR_DEFAULTPACKAGE_KEY, "model");
        project.save();
        return root;
    }

    /** An in-memory database of that name with tables LOCATIONS and REGIONS, named CONNECTION. */
    private static Connection connect(String db) throws Exception {
        String url = "jdbc:h2:mem:" + db + ";DB_CLOSE_DELAY=-1";
        Connection keepAlive = DriverManager.getConnection(url, "scott", "tiger");
        Statement st = keepAlive.createStatement();
        st.execute("CREATE TABLE LOCATIONS (LOC_ID INT PRIMARY KEY, CITY VARCHAR(30))");
        st.execute("CREATE TABLE REGIONS (REGION_ID INT PRIMARY KEY, NAME VARCHAR(30))");
        st.close();
        ConnectionDescriptor cd = new ConnectionDescriptor();
        cd.setProperty(ConnectionDescriptor.URL, url);
        cd.setProperty(ConnectionDescriptor.USER, "scott");
        cd.setProperty(ConnectionDescriptor.PASSWORD, "tiger");
        ConnectionManager.getInstance().putConnectionDescriptor(CONNECTION, cd);
        return keepAlive;
    }

    /**
     * Types the text (unless null) into the first field of the dialog that shows a component of that
     * class next, and presses its OK button.
     */
    private static void answer(final Class shownIn, final String name) {
        Thread answer = new Thread() {
            public void run() {
                for (int n = 0; n < 400; n++) {
                    java.awt.Window[] windows = java.awt.Window.getWindows();
                    for (int i = 0; i < windows.length; i++) {
                        if (windows[i].isShowing() && windows[i] instanceof JDialog
                            && !BcProjectFixture.findAll(((JDialog) windows[i]).getContentPane(), shownIn).isEmpty()
                            && (name == null || !BcProjectFixture.findAll(((JDialog) windows[i]).getContentPane(), JTextField.class).isEmpty())) {
                            final JDialog dialog = (JDialog) windows[i];
                            try {
                                SwingUtilities.invokeAndWait(new Runnable() {
                                    public void run() {
                                        if (name != null) {
                                            ((JTextField) BcProjectFixture.find(dialog.getContentPane(), JTextField.class, 0)).setText(name);
                                        }
                                        BcProjectFixture.findButton(dialog.getContentPane(), "OK").doClick();
                                    }
                                });
                            } catch (Exception e) {
                                throw new IllegalStateException(e);
                            }
                            return;
                        }
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        answer.setDaemon(true);
        answer.start();
    }
}
