/*
 * Runs two launches of the host against one temporary folder. The first creates a package through
 * the gallery dialog and saves on exit. The second reopens the folder, and the tests check that
 * the application and package are found and that context menus offer business components items.
 * The gallery pick runs on its own thread while the test thread polls the open windows, fills the
 * page on the event thread and clicks OK. Menus are checked by showing the navigator's context
 * menu for a context and collecting its item texts, submenus included.
 */
package host;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.gallery.Gallery;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.pkg.XPKNamePanel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.BcProjectFixture;

/**
 * A new user's round trip: the package item of the New Gallery on an empty folder makes a business
 * components project; the host saves its project file on exit, and opening the folder again opens
 * the project's application from it, so the nodes of the application file and the package's
 * file, and the package's folder in the Application tab, have their menus.
 */
public class BcProjectRoundTripTest extends TestCase {
    private File root;

    protected void setUp() throws Exception {
        // A unique temporary name is taken, its file deleted and a folder made in its place, so
        // each run starts from an empty folder.
        root = File.createTempFile("roundtrip", "");
        root.delete();
        root.mkdirs();
    }

    protected void tearDown() {
        delete(root);
    }

    private static void delete(File f) {
        // listFiles gives null for a plain file, which ends the loop at once; children go first
        // because a folder must be empty before it can be deleted.
        File[] children = f.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        f.delete();
    }

    public void testNewPackageProjectIsSavedAndReopensItsApplication() throws Exception {
        final Launcher first = Launcher.start(new String[] { root.getPath() });
        // The failure list's text is the message, so any startup failure is shown when the count
        // is not zero.
        assertEquals(first.getFailures().toString(), 0, first.getFailures().size());
        newPackage(first, "hr");
        assertTrue(SaveChanges.onExit(null));
        // The project file sits in the folder and takes the folder's name, and it must hold the
        // JboProject entry set to true.
        String jpr = BcProjectFixture.read(new File(root, root.getName() + ".jpr"));
        assertTrue(jpr, jpr.indexOf("<entry key=\"JboProject\">true</entry>") > 0);

        Launcher second = Launcher.start(new String[] { root.getPath() });
        // The second launch must build its own project object, so the checks below read what was
        // saved rather than the first launch's objects.
        assertNotSame(first.getProject(), second.getProject());
        JboApplication app = JdvApplication.findApplicationInstanceNoLoadReally(second.getProject());
        assertNotNull("opening the project opens its application", app);
        assertNotNull(app.findPackageByName("hr"));
        List items = menu(second, new File(root, "src/" + root.getName() + ".jpx"));
        assertTrue(items.toString(), items.contains("Create Package..."));
        items = menu(second, new File(root, "src/hr/hr.xml"));
        assertTrue(items.toString(), items.contains("Create Entity Object..."));

        PropertyInspector inspector = new PropertyInspector();
        ApplicationNavigator navigator = new ApplicationNavigator(second, new oracle.ide.view.View(), new StructurePane(inspector), inspector);
        // getRowCount is read on each pass, so rows that appear when a row expands are expanded in
        // turn later in the loop.
        for (int row = 0; row < navigator.getRowCount(); row++) {
            navigator.expandRow(row);
        }
        int found = -1;
        // The last row that shows a folder labelled hr is kept.
        for (int row = 0; row < navigator.getRowCount(); row++) {
            Object shown = ((javax.swing.tree.DefaultMutableTreeNode) navigator.getPathForRow(row).getLastPathComponent()).getUserObject();
            if (shown instanceof oracle.ide.model.RelativeDirectoryContextFolder && "hr".equals(((Element) shown).getShortLabel())) {
                found = row;
            }
        }
        assertTrue("the package's folder is shown", found >= 0);
        // The menu is then taken for the navigator's context with that row selected.
        navigator.setSelectionRow(found);
        items = menu(navigator.getContext());
        assertTrue(items.toString(), items.contains("Create Entity Object..."));
    }

    /**
     * A folder whose name is no Java name (hr-app) names its application after a valid name made
     * from it (hrapp): the package is made and saved, and the folder opens again on hrapp.
     */
    public void testFolderWhoseNameIsNoJavaNameNamesItsApplicationValid() throws Exception {
        File folder = new File(root, "hr-app");
        folder.mkdirs();
        Launcher first = Launcher.start(new String[] { folder.getPath() });
        newPackage(first, "hr");
        assertTrue(new File(folder, "src/hr/hr.xml").isFile());
        assertTrue(SaveChanges.onExit(null));
        assertTrue(new File(folder, "hr-app.jpr").isFile());
        assertTrue(new File(folder, "src/hrapp.jpx").isFile());

        Launcher second = Launcher.start(new String[] { folder.getPath() });
        JboApplication app = JdvApplication.findApplicationInstanceNoLoadReally(second.getProject());
        assertEquals("hrapp", app.getName());
        assertNotNull(app.findPackageByName("hr"));
    }

    /** File > New..., Business Components Package: the package named in its dialog, then OK. */
    private static void newPackage(final Launcher launcher, final String packageName) throws Exception {
        // A one-element array lets the runnable hand back the result of the pick.
        final boolean[] done = { false };
        Thread shower = BcProjectFixture.showFrom(new Runnable() {
            public void run() {
                done[0] = launcher.pick("Business Components Package", System.out);
            }
        });
        XPKNamePanel page = null;
        // Polls the showing dialogs for the package name page up to 400 times, 50 ms apart, about
        // 20 seconds in all.
        for (int i = 0; i < 400 && page == null; i++) {
            java.awt.Window[] windows = java.awt.Window.getWindows();
            for (int w = 0; w < windows.length && page == null; w++) {
                if (windows[w].isShowing() && windows[w] instanceof JDialog) {
                    List found = BcProjectFixture.findAll(((JDialog) windows[w]).getContentPane(), XPKNamePanel.class);
                    if (!found.isEmpty()) {
                        page = (XPKNamePanel) found.get(0);
                    }
                }
            }
            Thread.sleep(50);
        }
        assertNotNull("the package dialog is shown", page);
        // The first text field on the page takes the name, and it is set on the event thread.
        final JTextField name = (JTextField) BcProjectFixture.find(page, JTextField.class, 0);
        BcProjectFixture.onEdt(new Runnable() {
            public void run() {
                name.setText(packageName);
            }
        });
        // The OK button is found by its resource text.
        BcProjectFixture.click(BcProjectFixture.findButton(SwingUtilities.getRootPane(page),
                                                           oracle.jbo.dt.ui.main.dlg.Res.getString(oracle.jbo.dt.ui.main.dlg.Res.OK)));
        // Waits for the pick's thread to end before its result is read.
        BcProjectFixture.waitClosed(shower);
        assertTrue(done[0]);
    }

    private static List menu(Launcher launcher, File file) {
        // The node for the file's URL is looked up, not created, and the context gets the launch's
        // project and workspace.
        Element node = NodeFactory.find(URLFactory.newFileURL(file));
        Context context = new Context(node);
        context.setProject(launcher.getProject());
        context.setWorkspace(launcher.getWorkspace());
        return menu(context);
    }

    private static List menu(Context context) {
        ContextMenu menu = NavigatorManager.getApplicationNavigatorManager().getContextMenu();
        // The menu is shown for the context, its item texts are read, and then it is hidden again.
        menu.show(context);
        List texts = new ArrayList();
        collect(menu.getPopupMenu().getComponents(), texts);
        menu.hide();
        return texts;
    }

    private static void collect(Component[] components, List texts) {
        for (int i = 0; i < components.length; i++) {
            // JMenu is a kind of JMenuItem, so it is tested first; otherwise a submenu would add
            // only its own text and not its items.
            if (components[i] instanceof JMenu) {
                collect(((JMenu) components[i]).getMenuComponents(), texts);
            } else if (components[i] instanceof JMenuItem) {
                texts.add(((JMenuItem) components[i]).getText());
            }
        }
    }
}
