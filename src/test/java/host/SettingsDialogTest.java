/*
 * Tests the Tools > Preferences... and Tools > Project Properties... dialogs by picking each item,
 * changing a page and pressing OK, then reading the value back from where it is kept. One launcher
 * serves the whole class; it is started on a folder holding a project with package model and three
 * application modules, where Outer uses Inner. Static fields carry the launcher, the user home and
 * the latest picker thread from one test method to the next, so a later test sees what an earlier
 * one changed. Each test finds the dialog by title, walks its page tree by labels, sets a control
 * and then checks the properties files in the user home, the project's settings or the project
 * file read again.
 */
package host;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import junit.framework.TestCase;

import oracle.adf.dt.settings.ADFMSettings;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.ide.model.Project;
import oracle.jbo.dt.ui.BcProjectFixture;

/**
 * Tools > Preferences... and Tools > Project Properties... show the pages the
 * add-ins registered with their child pages; OK keeps what the user changed: the Business
 * Components pages through the apply listener they leave in the dialog's context, the ADF Swing
 * and data binding pages as they are left, the project's pages kept with the project file.
 */
public class SettingsDialogTest extends TestCase {
    /**
     * Static because JUnit 3 makes a new instance for each test method; setUp starts the launcher
     * only while this is still null.
     */
    private static Launcher launcher;
    private static File user;
    private static Thread picker;

    protected void setUp() throws Exception {
        if (launcher == null) {
            File folder = File.createTempFile("settings", "");
            folder.delete();
            folder.mkdirs();
            // The user home is set before the launcher starts; stored reads the saved preference
            // files from this directory.
            user = new File(folder, ".user");
            user.mkdirs();
            System.setProperty("ide.user.home", user.getPath());
            File src = new File(folder, "src");
            // The package model lists three modules; Outer holds the usage Inner1 of model.Inner
            // that the substitution test resolves, and SpecialInner is the substitute.
            write(new File(src, "Proj.jpx"), "<JboProject Name=\"Proj\" >\n"
                  + "<Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n</JboProject>\n");
            write(new File(src, "model/model.xml"), "<JboPackage Name=\"model\" PackageName=\"model\" >\n"
                  + module("Outer") + module("Inner") + module("SpecialInner") + "</JboPackage>\n");
            write(new File(src, "model/Outer.xml"), "<AppModule Name=\"Outer\" >\n"
                  + "<AppModuleUsage Name=\"Inner1\" ObjectName=\"model.Inner\" />\n</AppModule>\n");
            write(new File(src, "model/Inner.xml"), "<AppModule Name=\"Inner\" >\n</AppModule>\n");
            write(new File(src, "model/SpecialInner.xml"), "<AppModule Name=\"SpecialInner\" >\n</AppModule>\n");
            // Started only once; every test method shares this launcher and its project.
            launcher = Launcher.start(new String[] { "--list", folder.getPath() });
        }
    }

    private static String module(String name) {
        // FullName is model.<name>, the names the substitution test selects and looks up.
        return "<Containee Name=\"" + name + "\" FullName=\"model." + name + "\" ObjectType=\"AppModule\" />\n";
    }

    private static void write(File f, String body) throws Exception {
        f.getParentFile().mkdirs();
        // Parent folders are created first, and each file gets the XML declaration before its
        // body.
        java.nio.file.Files.write(f.toPath(), ("<?xml version=\"1.0\" encoding='UTF-8'?>\n" + body).getBytes("UTF-8"));
    }

    /** Picks the Tools item on a thread of its own and returns the dialog it shows. */
    private static JDialog pick(final String item, String title) throws Exception {
        // The pick blocks while its dialog is open, so it runs on its own thread with its output
        // discarded; the thread is kept so a test can join it.
        picker = new Thread() {
            public void run() {
                launcher.pick(item, new PrintStream(new java.io.ByteArrayOutputStream()));
            }
        };
        picker.start();
        // Up to 400 checks 50 ms apart, twenty seconds, for a showing dialog whose title starts
        // with the given text.
        for (int n = 0; n < 400; n++) {
            java.awt.Window[] windows = java.awt.Window.getWindows();
            for (int i = 0; i < windows.length; i++) {
                if (windows[i].isShowing() && windows[i] instanceof JDialog
                    && ((JDialog) windows[i]).getTitle().startsWith(title)) {
                    BcProjectFixture.idle();
                    return (JDialog) windows[i];
                }
            }
            Thread.sleep(50);
        }
        fail("no dialog " + title);
        // Never reached, since fail throws.
        return null;
    }

    /** The dialog shown over the one given, waiting until it is there. */
    private static JDialog otherDialog(JDialog under) throws Exception {
        // Returns the first other showing dialog in window order, so with several others open it
        // may not be the newest.
        for (int n = 0; n < 400; n++) {
            java.awt.Window[] windows = java.awt.Window.getWindows();
            for (int i = 0; i < windows.length; i++) {
                if (windows[i] != under && windows[i].isShowing() && windows[i] instanceof JDialog) {
                    return (JDialog) windows[i];
                }
            }
            Thread.sleep(50);
        }
        fail("no dialog over " + under.getTitle());
        return null;
    }

    /** Selects the page of the label path (a top page, then a child) in the dialog's tree. */
    private static void select(JDialog dialog, final String[] labels) throws Exception {
        final JTree tree = (JTree) BcProjectFixture.find(dialog.getContentPane(), JTree.class, 0);
        BcProjectFixture.onEdt(new Runnable() {
            public void run() {
                // Each label must match, after trimming, a child's toString at the next level
                // down; if several children match, the last one is taken, since the loop does not
                // stop at the first.
                TreePath path = new TreePath(tree.getModel().getRoot());
                for (int i = 0; i < labels.length; i++) {
                    Object found = null;
                    Object parent = path.getLastPathComponent();
                    for (int c = 0; c < tree.getModel().getChildCount(parent); c++) {
                        Object child = tree.getModel().getChild(parent, c);
                        if (child.toString().trim().equals(labels[i])) {
                            found = child;
                        }
                    }
                    assertNotNull(labels[i], found);
                    path = path.pathByAddingChild(found);
                }
                // Selecting the path makes the dialog show that page.
                tree.setSelectionPath(path);
            }
        });
    }

    private static Properties stored(String name) throws Exception {
        Properties stored = new Properties();
        // A missing file throws here and fails the test.
        FileInputStream in = new FileInputStream(new File(user, name));
        stored.load(in);
        in.close();
        return stored;
    }

    public void testPreferencesKeepWhatTheUserChanged() throws Exception {
        JDialog dialog = pick(SettingsDialog.PREFERENCES, "Preferences");
        select(dialog, new String[] { "Business Components", "General" });
        BcProjectFixture.click(BcProjectFixture.findButton(dialog, "Generate Comments for Custom Code Location"));
        // The Business Components page is changed and then left for another page, so the value
        // must still be kept on OK although its page is no longer shown.
        select(dialog, new String[] { "ADF Swing" });
        BcProjectFixture.click(BcProjectFixture.findButton(dialog, "Create One Navigation Bar in Forms with Multiple Data Panels"));
        // The dialog is left on a child page, not on either page that was changed, when OK is
        // pressed.
        select(dialog, new String[] { "ADF Swing", "Additional Imports" });
        BcProjectFixture.click(BcProjectFixture.findButton(dialog, "OK"));

        assertFalse(dialog.isShowing());
        // Each group of settings is kept in its own properties file in the user home.
        assertEquals("true", stored("jbo.properties").getProperty("oracle.jbo.entryLevelComments"));
        assertEquals("true", stored("jclient.properties").getProperty("GenerateOneNavBar"));
    }

    public void testProjectPropertiesKeepTheDataBindingSubPackage() throws Exception {
        JDialog dialog = pick(SettingsDialog.PROJECT_PROPERTIES, "Project Properties");
        select(dialog, new String[] { "Data Binding Model" });
        // The sub-package field is the page's second text field, index 1.
        final JTextField subPackage = (JTextField) BcProjectFixture.find(dialog.getContentPane(), JTextField.class, 1);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                subPackage.setText("bindings");
            }
        });
        BcProjectFixture.click(BcProjectFixture.findButton(dialog, "OK"));

        assertFalse(dialog.isShowing());
        assertEquals("bindings", ADFMSettings.getInstance(launcher.getProject()).getPageDefinitionSubPackage());
        // A new Project on the same URL reads the file again, so this check covers what was saved
        // rather than the settings in memory.
        Project reopened = new Project(launcher.getProject().getURL());
        assertEquals("kept with the project file", "bindings", ADFMSettings.getInstance(reopened).getPageDefinitionSubPackage());
    }

    /**
     * A substitution added on the project's Substitutions page is kept on OK, and a module
     * usage of the original then resolves to the substitute; the project file keeps it.
     */
    public void testProjectPropertiesSubstitutionIsUsedWhereAReferenceResolves() throws Exception {
        JDialog dialog = pick(SettingsDialog.PROJECT_PROPERTIES, "Project Properties");
        select(dialog, new String[] { "Business Components", "Substitutions" });
        final javax.swing.JComboBox original = (javax.swing.JComboBox) BcProjectFixture.find(dialog.getContentPane(), javax.swing.JComboBox.class, 0);
        final javax.swing.JComboBox substitute = (javax.swing.JComboBox) BcProjectFixture.find(dialog.getContentPane(), javax.swing.JComboBox.class, 1);
        BcProjectFixture.onEdt(new Runnable() {
            public void run() {
                original.setSelectedItem("model.Inner");
                substitute.setSelectedItem("model.SpecialInner");
            }
        });
        // The Add button is found by its resource text, the same text the page shows.
        BcProjectFixture.click(BcProjectFixture.findButton(dialog, oracle.jbo.dt.ui.pkg.Res.getString(oracle.jbo.dt.ui.pkg.Res.ADD)));
        // the warning that the substitute does not extend the original
        BcProjectFixture.click(BcProjectFixture.findButton(otherDialog(dialog), "OK"));
        BcProjectFixture.click(BcProjectFixture.findButton(dialog, "OK"));

        assertFalse(dialog.isShowing());
        // Waits up to ten seconds for the pick to finish before the application is read.
        picker.join(10000);
        JboApplication app = JdvApplication.findApplicationInstanceNoLoadReally(launcher.getProject());
        // Outer's first module usage is the Inner1 usage written into Outer.xml.
        JboAppModuleReference usage = (JboAppModuleReference) ((JboAppModule) app.findObjectByName("model.Outer")).getModuleList().get(0);
        // The usage still points to the original; only the lookup with substitutions gives the
        // substitute.
        assertSame(app.findObjectByName("model.Inner"), usage.getAppModule());
        assertSame(app.findObjectByName("model.SpecialInner"), usage.getAppModuleWithSubstitutions());
        oracle.ide.model.Project reopened = new oracle.ide.model.Project(launcher.getProject().getURL());
        // The substitution is kept in the project file as original=substitute.
        assertEquals("model.Inner=model.SpecialInner", reopened.getProperty(JboApplication.SUBSTITUTES_PROPERTY));
    }
}
