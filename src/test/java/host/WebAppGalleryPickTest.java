package host;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.jbo.dt.jdevx.ui.BcProjectFixture;
import oracle.jbo.dt.jsp.WebTagFixture;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.wizards.tagswebapp.WebAppWizardAddinTest;

/**
 * Starts the host on a business components project folder and picks the web application wizard by
 * the label of its gallery entry, as a user does: the entry's parameters (application type
 * "default", resource file UIRes) make it write the browse, query and edit pages of the module's
 * view usage, their action mappings and the edit page's form bean, and the main page.
 */
public class WebAppGalleryPickTest extends TestCase {
    private BcProjectFixture fixture;

    protected void setUp() throws Exception {
        WebTagFixture.useHome();
        fixture = new BcProjectFixture();
        new File(fixture.pkgDir, "common").mkdirs();
        BcProjectFixture.write(new File(fixture.pkgDir, "common/bc4j.xcfg"),
                               "<BC4JConfig\n   >\n   <AppModuleConfig Name=\"AppModuleLocal\" >\n"
                               + "      <Property Name=\"ApplicationName\" Value=\"model.AppModule\" />\n"
                               + "      <Property Name=\"DeployPlatform\" Value=\"LOCAL\" />\n"
                               + "   </AppModuleConfig>\n</BC4JConfig>\n");
        // The project file the host opens on the folder names the business components project.
        Properties properties = new Properties();
        properties.setProperty(JboUtil.JPR_JBO_KEY, "true");
        properties.setProperty(JboUtil.JPR_APPNAME_KEY, "Proj");
        OutputStream out = new FileOutputStream(new File(fixture.root, fixture.root.getName() + ".jpr"));
        try {
            properties.storeToXML(out, null);
        } finally {
            out.close();
        }
    }

    protected void tearDown() throws Exception {
        fixture.dispose();
    }

    public void testPickWritesThePagesOfTheDefaultApplication() throws Exception {
        // The host adds the folder's files to the project after opening it, so the loader, which read
        // the package with the project file, reports it once more as already there: dismissed.
        MessageCloser closer = new MessageCloser();
        final Launcher launcher;
        try {
            launcher = Launcher.start(new String[] { "--pick", "BC4J JSP Application Wizard", fixture.root.getPath() });
        } finally {
            closer.running = false;
        }
        assertEquals(launcher.getFailures().toString(), 0, launcher.getFailures().size());

        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final boolean[] done = new boolean[1];
        Thread picker = new Thread() {
            public void run() {
                done[0] = launcher.pick((String) launcher.getPicks().get(0), new PrintStream(bytes, true));
            }
        };
        picker.start();
        final BaseWizard wizard = WebAppWizardAddinTest.findShownWizard();
        final boolean[] moved = new boolean[2];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                moved[0] = wizard.next();
            }
        });
        assertTrue(moved[0]);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                moved[1] = wizard.finish();
            }
        });
        assertTrue(moved[1]);
        picker.join(30000);
        assertFalse(picker.isAlive());
        assertTrue(bytes.toString(), done[0]);
        assertEquals("BC4J JSP Application Wizard: done", bytes.toString().trim());

        File html = new File(fixture.root, "public_html");
        assertTrue(new File(html, "DeptView1_Browse.jsp").isFile());
        assertTrue(new File(html, "DeptView1_Query.jsp").isFile());
        assertTrue(new File(html, "DeptView1_Edit.jsp").isFile());
        String struts = new String(java.nio.file.Files.readAllBytes(new File(html, "WEB-INF/struts-config.xml").toPath()), "UTF-8");
        assertTrue(struts, struts.indexOf("/DeptView1_Edit") > 0);
        assertTrue(struts, struts.indexOf("<form-bean ") > 0);
        String main = new String(java.nio.file.Files.readAllBytes(new File(html, "main.jsp").toPath()), "UTF-8");
        assertTrue(main, main.indexOf("<h3>model.AppModule</h3>") > 0);
    }

    /** Closes each message box shown while it runs, as a user's OK does. */
    private static final class MessageCloser extends Thread {
        volatile boolean running = true;

        MessageCloser() {
            setDaemon(true);
            start();
        }

        public void run() {
            while (running) {
                Window[] windows = Window.getWindows();
                for (int i = 0; i < windows.length; i++) {
                    if (windows[i].isShowing() && windows[i] instanceof JDialog) {
                        final JOptionPane pane = find(((JDialog) windows[i]).getContentPane());
                        if (pane != null) {
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
                                }
                            });
                        }
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        private static JOptionPane find(Container container) {
            Component[] children = container.getComponents();
            for (int i = 0; i < children.length; i++) {
                if (children[i] instanceof JOptionPane) {
                    return (JOptionPane) children[i];
                }
                if (children[i] instanceof Container) {
                    JOptionPane pane = find((Container) children[i]);
                    if (pane != null) {
                        return pane;
                    }
                }
            }
            return null;
        }
    }
}
