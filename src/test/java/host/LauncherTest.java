package host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

import oracle.ide.Ide;

/**
 * Starts the host as --list does, on a temporary project folder, and checks that every add-in of the
 * list was created and initialized, that the folder became the active project and that the listing
 * names each add-in.
 */
public class LauncherTest extends TestCase {
    private File folder;

    protected void setUp() throws Exception {
        folder = File.createTempFile("launcher", "");
        assertTrue(folder.delete());
        assertTrue(folder.mkdir());
        assertTrue(new File(folder, "notes.txt").createNewFile());
    }

    protected void tearDown() {
        new File(folder, "notes.txt").delete();
        folder.delete();
    }

    public void testListStartsEveryAddin() {
        Launcher launcher = Launcher.start(new String[] { "--list", folder.getPath() });

        List names = Launcher.readAddinList();
        assertFalse(names.isEmpty());
        assertEquals(launcher.getFailures().toString(), 0, launcher.getFailures().size());
        assertEquals(names.size(), launcher.getInitializedAddins().size());
        for (int i = 0; i < names.size(); i++) {
            assertEquals(names.get(i), launcher.getInitializedAddins().get(i).getClass().getName());
        }
        assertSame(launcher.getProject(), Ide.getActiveProject());
        assertEquals(folder.getAbsolutePath(), Ide.getActiveProject().getBaseDirectory());
        assertEquals(1, launcher.getProject().size());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        launcher.printRegistrations(new PrintStream(bytes, true));
        String listing = bytes.toString();
        for (Iterator it = names.iterator(); it.hasNext();) {
            assertTrue(listing, listing.indexOf((String) it.next()) >= 0);
        }
        assertTrue(listing, listing.indexOf("FAILED") < 0);
    }
}
