package host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.wizards.tagswebapp.WebAppWizardAddinTest;
import oracle.jbo.dt.ui.wizards.xsqlelem.node.QueryTagsTreeNode;

/**
 * J115 through the host's component palette: the XSQL query item of the palette list, picked
 * with the page open in the editor, runs its invoker with the item's parameters; the element
 * entered in the wizard goes into the page, which is saved. With no page open the item does
 * nothing.
 */
public class ComponentPaletteTest extends TestCase {
    public void testPaletteItemInsertsIntoThePageOpenInTheEditor() throws Exception {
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
        assertFalse(launcher.pick("XSQL Tags > query", new PrintStream(said, true)));
        assertTrue(said.toString(), said.toString().indexOf("no page is open") > 0);
        assertTrue(launcher.pick("Open emps.xsql", new PrintStream(said, true)));

        final boolean[] result = new boolean[1];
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
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                statement.setText("select ename from emp");
                attributes.setValueAt("5", 0, 1);
                assertTrue(wizard.finish());
            }
        });
        picker.join(30000);
        assertTrue(result[0]);
        String text = BcProjectFixture.read(page);
        assertTrue(text, text.indexOf("<xsql:query max-rows=\"5\">\n   select ename from emp\n</xsql:query>\n</page>") > 0);
    }
}
