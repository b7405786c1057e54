/*
 * Starts the host in list mode on an empty temporary folder and compares the gallery entries it
 * recorded with a fixed table of wizard class names and labels. The comparison goes by position,
 * so the order of ENTRIES must match the order getGalleryEntries returns. Each wizard must be the
 * object the gallery finds under its label, and must have exactly one registration, of
 * gallery-item kind, under that label. The test also checks one wizard's legacy parameters and the
 * printed listing.
 */
package host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import junit.framework.TestCase;

import oracle.ide.Ide;
import oracle.ide.gallery.Gallery;
import oracle.ide.wizard.Wizard;

/**
 * Starts the host as --list does, on a temporary project folder, and checks that each entry of the
 * gallery list became a New Gallery item under its label, with the entry's parameters, and that the
 * listing shows the entries under their heading.
 */
public class GalleryEntriesTest extends TestCase {
    /**
     * Each row is { wizard class name, gallery label }; a row's index must equal its entry's index
     * in the launcher's list.
     */
    private static final String[][] ENTRIES = {
        { "oracle.jbo.dt.jclient.dacform.DACFormWizard", "Form" },
        { "oracle.jbo.dt.jclient.dacpanel.DACPanelWizard", "Panel" },
        { "oracle.jbo.dt.jclient.dacempty.DACPanelWizard", "Empty Panel" },
        { "oracle.jbo.dt.jclient.dacempty.DACFrameWizard", "Empty Form" },
        { "oracle.jbo.dt.jclient.datadef.DataDefWizard", "ADF Business Components Client Data Model Definition Wizard" },
        { "oracle.jbo.dt.jclient.jnlp.JNLPWizardAddin", "Java Web Start (JNLP) Files for ADF Swing" },
        { "oracle.jbo.dt.ui.wizards.tagswebapp.WebAppWizardAddin", "BC4J JSP Application Wizard" },
        { "oracle.jbo.dt.modeler.diagram.BC4JModelWizard", "Diagram (oxd_bc4j)" },
        { "oracle.jbo.dt.ui.wizards.junit.fixture.JUnitFixtureWizard", "Business Components Test Fixture" },
        { "oracle.jbo.dt.ui.wizards.junit.suite.JUnitSuiteWizard", "Business Components Test Suite" },
        { "oracle.jbo.dt.ui.wizards.common.chart.JCGraphWizard", "JClient Graph Wizard" },
    };

    private File folder;

    protected void setUp() throws Exception {
        // createTempFile only reserves a unique name as a file, so it is deleted and recreated as
        // an empty directory; either step failing stops the test here.
        folder = File.createTempFile("gallery", "");
        assertTrue(folder.delete());
        assertTrue(folder.mkdir());
    }

    protected void tearDown() {
        // File.delete removes a directory only when it is empty, and its result is not checked.
        folder.delete();
    }

    public void testEntriesAreRegisteredUnderTheirLabels() {
        Launcher launcher = Launcher.start(new String[] { "--list", folder.getPath() });

        // The failures list's text is the message, so a failing add-in is named in the report.
        assertEquals(launcher.getFailures().toString(), 0, launcher.getFailures().size());
        List entries = launcher.getGalleryEntries();
        // Checking the counts first keeps the indexed loop within both lists.
        assertEquals(ENTRIES.length, entries.size());
        for (int i = 0; i < ENTRIES.length; i++) {
            Wizard wizard = (Wizard) entries.get(i);
            assertEquals(ENTRIES[i][0], wizard.getClass().getName());
            // assertSame requires the very wizard instance the launcher recorded, not an equal
            // one.
            assertSame(ENTRIES[i][1], wizard, Gallery.getGallery().findItem(ENTRIES[i][1]));
            List registrations = launcher.getRegistrations(wizard);
            assertEquals(1, registrations.size());
            Ide.Registration registration = (Ide.Registration) registrations.get(0);
            assertEquals(Ide.KIND_GALLERY_ITEM, registration.getKind());
            assertEquals(ENTRIES[i][1], registration.getLabel());
        }
        // Index 6 is the "BC4J JSP Application Wizard" row of ENTRIES; its parameters are read
        // with a fresh context from the launcher and compared as List.toString of the array, in
        // array order.
        Wizard webApp = (Wizard) entries.get(6);
        assertEquals("[AppType=default, UIResFileName=UIRes]",
                     java.util.Arrays.asList(webApp.getLegacyParams(launcher.createContext())).toString());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        launcher.printRegistrations(new PrintStream(bytes, true));
        String listing = bytes.toString();
        int heading = listing.indexOf("gallery entries");
        // Requiring heading > 0 rather than >= 0 means some text must come before the heading.
        assertTrue(listing, heading > 0);
        // The search starts at the heading, so the item only counts when it is printed after it.
        assertTrue(listing, listing.indexOf("gallery item: BC4J JSP Application Wizard", heading) > heading);
        assertTrue(listing, listing.indexOf("FAILED") < 0);
    }
}
