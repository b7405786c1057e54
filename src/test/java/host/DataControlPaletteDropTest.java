package host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.swing.JList;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jclient.dacform.FormProjectFixture;
import oracle.jbo.dt.jclient.dacpanel.DACPanelWizard;

/**
 * J105 as a user reaches it: with the panel the panel wizard wrote open in the editor, View > Data
 * Control Palette shows the palette, and a view object instance of it dropped on the panel as a
 * graph gets its graph binding in the panel's page definition and its graph in the panel.
 */
public class DataControlPaletteDropTest extends TestCase {
    public void testViewInstanceDroppedFromPaletteOnOpenPanelAsGraph() throws Throwable {
        File folder = File.createTempFile("dcpalette", "");
        folder.delete();
        folder.mkdirs();
        Launcher launcher = Launcher.start(new String[] { "--list", folder.getPath() });
        final FormProjectFixture fx = new FormProjectFixture();
        try {
            FormProjectFixture.runWizard(new Runnable() {
                public void run() {
                    new DACPanelWizard().invoke(fx.context);
                }
            }, new FormProjectFixture.Steps() {
                public void run(BaseWizard wizard) throws Exception {
                    for (int i = 0; i < 3; i++) {
                        wizard.next();
                    }
                    ((JList) FormProjectFixture.find(wizard.getSelectedPage(), "Views")).setSelectedIndex(0);
                    wizard.next();
                    FormProjectFixture.button(wizard.getSelectedPage(), ">>").doClick();
                    wizard.finish();
                }
            });
            Context open = new Context(fx.context);
            open.setNode(NodeFactory.findOrCreate(URLFactory.newFileURL(new File(fx.src, "client/PanelDeptView1.java"))));
            EditorManager.getEditorManager().openDefaultEditorInFrame(open);
            ByteArrayOutputStream said = new ByteArrayOutputStream();
            PrintStream out = new PrintStream(said, true);
            assertTrue(said.toString(), launcher.pick("Data Control Palette", out));
            assertTrue(said.toString(), launcher.pick("Drop data control AppModuleDataControl/DeptView1 as Graph", out));
            String pageDef = FormProjectFixture.read(new File(fx.src, "client/PanelDeptView1PageDef.xml"));
            assertTrue(pageDef, pageDef.indexOf("GraphPropertiesFileName=\"client.BIGraphDef\"") > 0);
            String source = FormProjectFixture.read(new File(fx.src, "client/PanelDeptView1.java"));
            assertTrue(source, source.indexOf("dataPanel.add(graph1") > 0);
        } finally {
            fx.dispose();
        }
    }
}
