/*
 * Drives a delete through the visual editor's structure pane end to end. It starts the host on an
 * empty temporary folder, writes the wizard's panel into a form project, and opens the panel's
 * source in the UI editor. It then finds the mDname text field in the structure tree, runs the
 * first action offered for it, and reads the source and page definition back from disk. The
 * components listener is added before the editor opens, because its tree and actions are read only
 * after opening. It is removed, and the fixture disposed of, in finally.
 */
package host;

import java.io.File;

import javax.swing.Action;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import junit.framework.TestCase;

import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jclient.dacform.FormProjectFixture;
import oracle.jdevimpl.uieditor.UIEditorImpl;

/**
 * Delete in the structure pane on a bound control of the panel the
 * panel wizard wrote, open in the visual editor, takes the control out of the panel's source and
 * its binding out of the panel's page definition.
 */
public class VisualEditorDeleteTest extends TestCase {
    public void testDeletedControlLeavesTheSourceAndThePageDefinition() throws Throwable {
        // createTempFile reserves a unique name; deleting the file and making directories turns
        // that name into an empty folder for the host's --list start.
        File folder = File.createTempFile("vedelete", "");
        folder.delete();
        folder.mkdirs();
        Launcher.start(new String[] { "--list", folder.getPath() });
        FormProjectFixture fx = new FormProjectFixture();
        PropertyInspector inspector = new PropertyInspector();
        VisualEditorComponents components = new VisualEditorComponents(new StructurePane(inspector), inspector);
        EditorManager.getEditorManager().addEditorListener(components);
        try {
            fx.writePanel(0);
            // The open context starts from the fixture's context and points at the panel's source
            // node, which is what openEditorInFrame opens in the UI editor.
            Context open = new Context(fx.context);
            open.setNode(NodeFactory.findOrCreate(URLFactory.newFileURL(new File(fx.src, "client/PanelDeptView1.java"))));
            EditorManager.getEditorManager().openEditorInFrame(UIEditorImpl.class, open);
            JTree tree = components.getTree();
            Object dname = null;
            // Each row is expanded as it is visited, so its children become the following rows and
            // getRowCount grows during the loop. The loop stops at the first user object that
            // prints as JTextField(mDname); if no row matches, dname stays null.
            for (int row = 0; row < tree.getRowCount() && dname == null; row++) {
                tree.expandRow(row);
                Object shown = ((DefaultMutableTreeNode) tree.getPathForRow(row).getLastPathComponent()).getUserObject();
                dname = "JTextField(mDname)".equals(String.valueOf(shown)) ? shown : null;
            }
            assertNotNull("the structure shows no mDname", dname);
            // The first action offered for the node must be named Delete before it runs; it is
            // performed with a null event.
            Action delete = (Action) components.getActions(dname).get(0);
            assertEquals("Delete", delete.getValue(Action.NAME));
            delete.actionPerformed(null);
            String source = FormProjectFixture.read(new File(fx.src, "client/PanelDeptView1.java"));
            // Both checks read the files on disk, so the deletion must already be saved. mLoc and
            // the Loc binding still being there shows that only the one control and its binding
            // went, not the whole content.
            assertTrue(source, source.indexOf("mDname") < 0 && source.indexOf("mLoc") > 0);
            String pageDef = FormProjectFixture.read(new File(fx.src, "client/PanelDeptView1PageDef.xml"));
            assertTrue(pageDef, pageDef.indexOf("id=\"Dname\"") < 0 && pageDef.indexOf("id=\"Loc\"") > 0);
        } finally {
            EditorManager.getEditorManager().removeEditorListener(components);
            fx.dispose();
        }
    }
}
