package host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.regex.Pattern;


import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jclient.dacempty.DACFrameWizard;
import oracle.jbo.dt.jclient.dacempty.DACPanelWizard;
import oracle.jbo.dt.jclient.dacform.FormProjectFixture;
import oracle.jdeveloper.java.JavaManager;

/**
 * Drops as a user reaches them: with the panel the panel wizard wrote open in the editor, View >
 * Data Control Palette shows the palette, and a node of it is dropped on the panel.
 */
public class DataControlPaletteDropTest extends TestCase {
    private FormProjectFixture fx;
    private Launcher launcher;
    private final ByteArrayOutputStream said = new ByteArrayOutputStream();

    protected void setUp() throws Exception {
        File folder = File.createTempFile("dcpalette", "");
        folder.delete();
        folder.mkdirs();
        launcher = Launcher.start(new String[] { "--list", folder.getPath() });
        fx = new FormProjectFixture();
    }

    protected void tearDown() throws Exception {
        fx.dispose();
    }

    /** The panel wizard writes PanelDeptView1, which is opened in the editor; the palette is shown. */
    private void openPanel() throws Throwable {
        fx.writePanel(0);
        open("client/PanelDeptView1.java");
    }

    /** The file is opened in the editor; the palette is shown. */
    private void open(String file) throws Throwable {
        Context open = new Context(fx.context);
        open.setNode(NodeFactory.findOrCreate(URLFactory.newFileURL(new File(fx.src, file))));
        EditorManager.getEditorManager().openDefaultEditorInFrame(open);
        pick("Data Control Palette");
    }

    private void pick(String name) {
        boolean done = launcher.pick(name, new PrintStream(said, true));
        assertTrue(said.toString(), done);
    }

    private String pageDef() throws Exception {
        return FormProjectFixture.read(new File(fx.src, "client/PanelDeptView1PageDef.xml"));
    }

    private String source() throws Exception {
        return FormProjectFixture.read(new File(fx.src, "client/PanelDeptView1.java"));
    }

    /**
     * A view object instance dropped on the panel as a graph gets its graph binding in the
     * panel's page definition and its graph in the panel.
     */
    public void testViewInstanceDroppedFromPaletteOnOpenPanelAsGraph() throws Throwable {
        openPanel();
        pick("Drop data control AppModuleDataControl/DeptView1 as Graph");
        assertTrue(pageDef(), pageDef().indexOf("GraphPropertiesFileName=\"client.BIGraphDef\"") > 0);
        assertTrue(source(), source().indexOf("dataPanel.add(graph1") > 0);
    }

    /**
     * An attribute dropped as a text field and a view object instance dropped as a table are
     * bound in the panel to the bindings the drops made, as the wizards bind their controls.
     */
    public void testControlsDroppedFromPaletteAreBoundInThePanel() throws Throwable {
        openPanel();
        pick("Drop data control AppModuleDataControl/EmpView1/Ename as Text Field");
        pick("Drop data control AppModuleDataControl/EmpView1 as Table");
        assertTrue(pageDef(), pageDef().indexOf("IterBinding=\"EmpView1Iterator\" id=\"Ename\"") > 0);
        assertTrue(pageDef(), pageDef().indexOf("IterBinding=\"EmpView1Iterator\" id=\"EmpView1\"") > 0);
        String source = source();
        assertTrue(source, source.indexOf("jTextField1.setDocument((Document)panelBinding.bindUIControl(\"Ename\", jTextField1));") > 0);
        assertTrue(source, source.indexOf("jTable1.setModel((TableModel)panelBinding.bindUIControl(\"EmpView1\", jTable1));") > 0);
        assertTrue(source, source.indexOf("dataPanel.add(jTable1);") > 0);
        assertTrue(source, source.indexOf("setBounds") < 0);
    }

    /**
     * Controls dropped on the panel the Empty Panel wizard wrote, itself their
     * container, are added to it, placed (its layout is null) and bound; their bindings go into the
     * page definition the panel names, which the drop writes and names in DataBindings.cpx; the
     * project builds.
     */
    public void testControlsDroppedOnAnEmptyPanelAreAddedToIt() throws Throwable {
        fx.addDataBindings();
        FormProjectFixture.runWizard(new Runnable() {
            public void run() {
                new DACPanelWizard().invoke(fx.context);
            }
        }, new FormProjectFixture.Steps() {
            public void run(BaseWizard wizard) throws Exception {
                assertTrue(wizard.next());                 // welcome -> data model
                assertTrue(wizard.next());                 // -> names: Panel1
                assertTrue(wizard.next());
                assertTrue(wizard.finish());
            }
        });
        open("client/Panel1.java");
        pick("Drop data control AppModuleDataControl/DeptView1/Dname as Text Field");
        pick("Drop data control AppModuleDataControl/EmpView1 as Table");
        String source = FormProjectFixture.read(new File(fx.src, "client/Panel1.java"));
        assertTrue(source, source.indexOf("new JUPanelBinding(\"Panel1PageDef\")") > 0);
        assertTrue(source, source.indexOf("jTextField1.setDocument((Document)panelBinding.bindUIControl(\"Dname\", jTextField1));") > 0);
        // the panel's layout is null: each control at the drop point with its preferred size
        assertTrue(source, Pattern.compile("jTextField1.setBounds\\(new java.awt.Rectangle\\(10, 10, [1-9]\\d*, [1-9]\\d*\\)\\);\n        add\\(jTextField1\\);").matcher(source).find());
        assertTrue(source, source.indexOf("jTable1.setBounds(new java.awt.Rectangle(10, 10, 450, 400));\n        add(jTable1);") > 0);
        String cpx = FormProjectFixture.read(new File(fx.src, "client/DataBindings.cpx"));
        assertTrue(cpx, cpx.indexOf("<page id=\"Panel1PageDef\" path=\"client.pageDefs.Panel1PageDef\"/>") > 0);
        String pageDef = FormProjectFixture.read(new File(fx.src, "client/pageDefs/Panel1PageDef.xml"));
        assertTrue(pageDef, pageDef.indexOf("IterBinding=\"EmpView1Iterator\" id=\"EmpView1\"") > 0);
        String errors = fx.compileErrors();
        assertNull(errors, errors);
    }

    /**
     * Controls dropped on the form the Empty Form wizard wrote, read anew from its file,
     * go into its dataPanel, placed (its layout is null) and bound; the project builds.
     */
    public void testControlsDroppedOnAnEmptyFormBuild() throws Throwable {
        fx.addDataBindings();
        FormProjectFixture.runWizard(new Runnable() {
            public void run() {
                new DACFrameWizard().invoke(fx.context);
            }
        }, new FormProjectFixture.Steps() {
            public void run(BaseWizard wizard) throws Exception {
                assertTrue(wizard.next());                 // welcome -> data model
                assertTrue(wizard.next());                 // -> names: Form1
                assertTrue(wizard.next());
                assertTrue(wizard.finish());
            }
        });
        JavaManager.getJavaManager(fx.project).getCacheSupport().flushCache();  // read anew, as after a restart
        open("client/Form1.java");
        pick("Drop data control AppModuleDataControl/DeptView1/Dname as Text Field");
        pick("Drop data control AppModuleDataControl/EmpView1 as Table");
        String source = FormProjectFixture.read(new File(fx.src, "client/Form1.java"));
        assertTrue(source, source.indexOf("jTable1.setBounds(new java.awt.Rectangle(10, 10, 450, 400));\n        dataPanel.add(jTable1);") > 0);
        String errors = fx.compileErrors();
        assertNull(errors, errors);
    }
}
