package host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.bm.diagrammer.DiagramDocument;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.DeptEmpProjectFiles;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;

/**
 * J120, J121: on a business components diagram made in the New Gallery, a component's file
 * dropped from the navigator is shown by its element, and a table of the project's connection
 * dropped on it becomes a read-only view object of the project's default package, shown too;
 * the diagram file keeps both. A file no drop handler of the diagram takes is refused. A saved
 * diagram opened from the navigator shows its elements again and takes drops.
 */
public class DiagramDropsTest extends TestCase {
    private static final String CONNECTION = "DiagramDrops";

    public void testFilesAndTablesDroppedOnTheDiagramAreShown() throws Exception {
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
        DeptEmpProjectFiles.write(new File(root, "notes.txt"), "notes\n");
        String url = "jdbc:h2:mem:diagramdrops;DB_CLOSE_DELAY=-1";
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

        Launcher launcher = Launcher.start(new String[] { "--list", root.getPath() });
        PrintStream out = new PrintStream(new ByteArrayOutputStream(), true);
        assertFalse("no diagram is open yet", launcher.pick("Drop src/model/Dept.xml", out));
        answerNameDialog("Model");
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

    /** Types the name into the input dialog the diagram item shows next and presses OK. */
    private static void answerNameDialog(final String name) {
        Thread answer = new Thread() {
            public void run() {
                for (int n = 0; n < 400; n++) {
                    java.awt.Window[] windows = java.awt.Window.getWindows();
                    for (int i = 0; i < windows.length; i++) {
                        if (windows[i].isShowing() && windows[i] instanceof JDialog
                            && !BcProjectFixture.findAll(((JDialog) windows[i]).getContentPane(), JOptionPane.class).isEmpty()) {
                            final JDialog dialog = (JDialog) windows[i];
                            try {
                                SwingUtilities.invokeAndWait(new Runnable() {
                                    public void run() {
                                        ((JTextField) BcProjectFixture.find(dialog.getContentPane(), JTextField.class, 0)).setText(name);
                                        ((JButton) BcProjectFixture.find(dialog.getContentPane(), JButton.class, 0)).doClick();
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
