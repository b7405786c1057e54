/*
 * Drives the host as a user would, through Launcher.pick, and then checks the text that palette
 * items write into page files on disk. Each test builds a temporary project folder, starts the
 * launcher on it and opens a page. It then picks a palette item on a separate thread. The main
 * thread finds the wizard that pick shows, fills its table and finishes it on the Swing event
 * thread, then joins the picker and reads the page back.
 */
package host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.jbo.dt.jsp.WebTagFixture;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.wizards.tagswebapp.WebAppWizardAddinTest;
import oracle.jbo.dt.ui.wizards.xsqlelem.node.QueryTagsTreeNode;

/**
 * Through the host's component palette: the XSQL query item of the palette list, picked
 * with the page open in the editor, runs its invoker with the item's parameters; the element
 * entered in the wizard goes into the page, which is saved. With no page open the item does
 * nothing. Generic tags: a tag library jar of the project's WEB-INF/lib is a page of the
 * palette, its tags items of the generic tag wizard.
 */
public class ComponentPaletteTest extends TestCase {
    public void testPaletteItemInsertsIntoThePageOpenInTheEditor() throws Exception {
        // createTempFile reserves a unique name; deleting that file and calling mkdirs turns the
        // name into an empty folder for the project.
        File folder = File.createTempFile("palette", "");
        folder.delete();
        folder.mkdirs();
        File page = new File(folder, "emps.xsql");
        FileOutputStream out = new FileOutputStream(page);
        out.write("<?xml version=\"1.0\"?>\n<page connection=\"demo\" xmlns:xsql=\"urn:oracle-xsql\">\n\n</page>\n"
                  .getBytes("UTF-8"));
        out.close();
        final Launcher launcher = Launcher.start(new String[] { "--list", folder.getPath() });
        ByteArrayOutputStream said = new ByteArrayOutputStream();
        // Before any page is open the pick must fail and say why on the given stream; the same
        // stream also collects the later Open output.
        assertFalse(launcher.pick("XSQL Tags > query", new PrintStream(said, true)));
        // indexOf > 0 rather than >= 0, so the message must not be the very start of the output.
        assertTrue(said.toString(), said.toString().indexOf("no page is open") > 0);
        assertTrue(launcher.pick("Open emps.xsql", new PrintStream(said, true)));

        // A one-element array lets the anonymous thread hand its boolean back, since it cannot
        // assign a local variable.
        final boolean[] result = new boolean[1];
        // The pick runs on its own thread so this thread stays free to find and fill the wizard
        // the pick shows.
        Thread picker = new Thread() {
            public void run() {
                result[0] = launcher.pick("XSQL Tags > query", new PrintStream(new ByteArrayOutputStream()));
            }
        };
        picker.start();
        final BaseWizard wizard = WebAppWizardAddinTest.findShownWizard();
        final QueryTagsTreeNode.StatementContainer statement = (QueryTagsTreeNode.StatementContainer)
            BcProjectFixture.find(wizard, QueryTagsTreeNode.StatementContainer.class, 0);
        final JTable attributes = (JTable) BcProjectFixture.find(wizard, JTable.class, 0);
        // Text and table edits and finish run on the event dispatch thread; an assertion failing
        // there reaches this thread as the exception invokeAndWait throws.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                statement.setText("select ename from emp");
                // Row 0, column 1 is the value of the first attribute, which the expected text
                // below shows as max-rows.
                attributes.setValueAt("5", 0, 1);
                assertTrue(wizard.finish());
            }
        });
        // join gives up after 30 seconds; a pick still running then leaves result[0] false and the
        // next assertion fails.
        picker.join(30000);
        assertTrue(result[0]);
        String text = BcProjectFixture.read(page);
        // The element is expected on the page's blank line just before </page>, with the statement
        // indented three spaces.
        assertTrue(text, text.indexOf("<xsql:query max-rows=\"5\">\n   select ename from emp\n</xsql:query>\n</page>") > 0);
    }

    public void testProjectTagLibraryTagInsertsThroughTheGenericWizard() throws Exception {
        File folder = File.createTempFile("palette", "");
        // Only the temp file is deleted here; lib.mkdirs below creates the folder together with
        // its public_html/WEB-INF parents.
        folder.delete();
        File lib = new File(folder, "public_html/WEB-INF/lib");
        lib.mkdirs();
        // The jar's tag library descriptor, short name greet with one tag hello taking attribute
        // who, is what the pick "greet > hello" refers to.
        WebTagFixture.writeJar(new File(lib, "greet.jar"),
                               "<taglib><short-name>greet</short-name><uri>http://example.com/greet</uri>"
                               + "<tag><name>hello</name><attribute><name>who</name></attribute></tag></taglib>");
        File page = new File(folder, "public_html/index.jsp");
        WebTagFixture.write(page, "<html>\n<body>\n\n</body>\n</html>\n");
        final Launcher launcher = Launcher.start(new String[] { folder.getPath() });
        assertTrue(launcher.pick("Open public_html/index.jsp", new PrintStream(new ByteArrayOutputStream())));

        final boolean[] result = new boolean[1];
        Thread picker = new Thread() {
            public void run() {
                result[0] = launcher.pick("greet > hello", new PrintStream(new ByteArrayOutputStream()));
            }
        };
        picker.start();
        final BaseWizard wizard = WebAppWizardAddinTest.findShownWizard();
        final JTable attributes = (JTable) BcProjectFixture.find(wizard, JTable.class, 0);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                attributes.setValueAt("World", 0, 1);
                assertTrue(wizard.finish());
            }
        });
        picker.join(30000);
        assertTrue(result[0]);
        String text = BcProjectFixture.read(page);
        // >= 0 here because the taglib directive may open the file at index 0.
        assertTrue(text, text.indexOf("<%@ taglib uri=\"http://example.com/greet\" prefix=\"greet\"%>") >= 0);
        assertTrue(text, text.indexOf("<greet:hello who=\"World\"/>") > 0);
        // lib's parent is WEB-INF, so this reads the web.xml that the insert is expected to update
        // with the library's URI.
        text = BcProjectFixture.read(new File(lib.getParentFile(), "web.xml"));
        assertTrue(text, text.indexOf("<taglib-uri>http://example.com/greet</taglib-uri>") > 0);
    }
}
