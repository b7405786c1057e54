/*
 * Builds the HR module project in a temporary folder, turns on the view object and row classes of
 * DeptView, types public methods into three classes through their editor tabs and saves. Each
 * Client Interface page is then reached by pressing Next, its offered methods are read and all of
 * them are moved across. The project is then run in the tester, whose output must name the module
 * and show a zero exit code.
 */
package host;

import java.io.File;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JTextArea;

import junit.framework.TestCase;

import oracle.ide.Context;
import oracle.ide.cmd.SaveAllCommand;
import oracle.ide.controller.ContextMenu;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.objects.DeptEmpProjectFiles;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.misc.DtmGenJavaPanel;
import oracle.jbo.dt.ui.module.AMExportPanel;
import oracle.jbo.dt.ui.view.VOExportPanel;
import oracle.jbo.dt.ui.view.VORowExportPanel;

/**
 * On a project made from an empty folder, methods typed into the classes of
 * DeptView, its row and HrModule are offered on their Client Interface pages, with their
 * parameter types, where their types travel to a client; once exported the project builds and
 * HrModule > Test... opens the tester.
 */
public class ClientInterfaceChainTest extends TestCase {
    public void testExportedMethodsOfModuleViewAndRowBuildForTheTester() throws Throwable {
        // Only a unique name is wanted, so the file is deleted; the project files are then looked
        // for under its proj folder.
        File root = File.createTempFile("clientintf", "");
        root.delete();
        File proj = new File(root, "proj");
        Launcher launcher = NewModuleChainTest.makeHrModule(root);
        File hr = new File(proj, "src/hr");
        // DeptView's Java page: its view object and row classes
        DtuWizard wizard = edit(launcher, new File(hr, "DeptView.xml"), "Edit DeptView...");
        next(wizard, DtmGenJavaPanel.class);
        // The first and third check boxes on the page are turned on.
        final JCheckBox objectBox = (JCheckBox) BcProjectFixture.find(wizard.getCurrentPanel(), JCheckBox.class, 0);
        final JCheckBox rowBox = (JCheckBox) BcProjectFixture.find(wizard.getCurrentPanel(), JCheckBox.class, 2);
        BcProjectFixture.onEdt(new Runnable() {
            public void run() {
                objectBox.setSelected(true);
                rowBox.setSelected(true);
            }
        });
        finish(wizard);
        EditorArea area = new EditorArea();
        type(area, launcher, new File(hr, "DeptViewImpl.java"), "  public int countAbove(int deptno) { return 0; }\n");
        type(area, launcher, new File(hr, "DeptViewRowImpl.java"), "  public String label(String prefix) { return prefix; }\n");
        type(area, launcher, new File(hr, "HrModuleImpl.java"),
             "  public String describeDept(Integer deptno, String prefix) { return prefix + deptno; }\n"
             + "  public DeptViewImpl findDepts() { return null; }\n"
             + "  public hr.common.DeptView findDeptView() { return null; }\n");
        // The typed methods are saved before the wizards are opened again to list them.
        SaveAllCommand.saveAll();

        wizard = edit(launcher, new File(hr, "DeptView.xml"), "Edit DeptView...");
        // Each page must offer exactly the one typed method, shown as return type, name and
        // parameter types.
        assertEquals("[int countAbove(int)]", exportAll(wizard, VOExportPanel.class));
        assertEquals("[String label(String)]", exportAll(wizard, VORowExportPanel.class));
        finish(wizard);
        wizard = edit(launcher, new File(hr, "HrModule.xml"), "Edit HrModule...");
        // findDepts returns the view's class, which a client cannot take
        assertEquals("[String describeDept(Integer, String), hr.common.DeptView findDeptView()]",
                     exportAll(wizard, AMExportPanel.class));
        finish(wizard);

        String text = NewModuleChainTest.test(launcher, proj);
        assertTrue(text, text.indexOf("Tester: hr.HrModule with configuration ") >= 0);
        assertTrue(text, text.indexOf("Process exited with exit code 0.") >= 0);
        DeptEmpProjectFiles.delete(root);
    }

    /** Types the methods at the end of the class in its editor tab. */
    private static void type(EditorArea area, Launcher launcher, File file, final String methods) throws Exception {
        // findOrCreate gives the node for the source file, and the launch's project is set in its
        // context before the default editor opens.
        Context context = new Context(NodeFactory.findOrCreate(URLFactory.newFileURL(file.getPath())));
        context.setProject(launcher.getProject());
        Editor editor = EditorManager.getEditorManager().openDefaultEditorInFrame(context);
        BcProjectFixture.idle();
        final JTextArea tab = area.getTextArea(editor);
        BcProjectFixture.onEdt(new Runnable() {
            public void run() {
                // Inserts before the last closing brace of the text, the end of the class body, so
                // the methods land inside the class.
                tab.insert(methods, tab.getText().lastIndexOf('}'));
            }
        });
    }

    /** The wizard the item of the file's context menu opens. */
    private static DtuWizard edit(Launcher launcher, File file, String item) throws Exception {
        Context context = new Context(NodeFactory.findOrCreate(URLFactory.newFileURL(file.getPath())));
        context.setProject(launcher.getProject());
        ContextMenu menu = NavigatorManager.getApplicationNavigatorManager().getContextMenu();
        menu.show(context);
        BcProjectFixture.click(NewModuleChainTest.item(menu.getPopupMenu().getComponents(), item));
        return BcProjectFixture.findShownWizard();
    }

    /** Goes on to the page of the class and exports all methods it offers, which it returns as listed. */
    private static String exportAll(DtuWizard wizard, Class page) throws Exception {
        next(wizard, page);
        final JList available = (JList) BcProjectFixture.find(wizard.getCurrentPanel(), JList.class, 0);
        // The offered methods are read in list order before the shuttle button is clicked, so the
        // text is what the page offered.
        String offered = java.util.Arrays.asList(((javax.swing.DefaultListModel) available.getModel()).toArray()).toString();
        BcProjectFixture.onEdt(new Runnable() {
            public void run() {
                // Selects every entry, from 0 to size - 1, so the first shuttle button exports
                // them all.
                available.setSelectionInterval(0, available.getModel().getSize() - 1);
            }
        });
        BcProjectFixture.click((DtuShuttleButton) BcProjectFixture.find(wizard.getCurrentPanel(), DtuShuttleButton.class, 0));
        return offered;
    }

    private static void next(DtuWizard wizard, Class page) throws Exception {
        // Presses Next until the page of that class shows, at most 16 times; the assertion fails
        // if it never does.
        for (int i = 0; i < 16 && !page.isInstance(wizard.getCurrentPanel()); i++) {
            BcProjectFixture.press(wizard, "nextButton");
        }
        assertTrue(page.isInstance(wizard.getCurrentPanel()));
    }

    private static void finish(DtuWizard wizard) throws Exception {
        BcProjectFixture.press(wizard, "finishButton");
        // Waits up to 400 times 50 ms, about 20 seconds, for the dialog to close, and returns
        // without failing if it stays open.
        for (int i = 0; i < 400 && wizard.getDialog().isShowing(); i++) {
            Thread.sleep(50);
        }
    }
}
