// Stand-in for the host IDE's saving of changed projects and files: File > Save All saves every changed
// node of the open workspaces and their changed project files (SaveAllCommand); on exit the changes are
// saved as well, after asking the user when a window is open (Yes saves, No drops them, Cancel stays).
package host;

import java.awt.Component;
import java.util.Iterator;

import javax.swing.JOptionPane;

import oracle.ide.Ide;
import oracle.ide.cmd.SaveAllCommand;
import oracle.ide.model.Folder;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public final class SaveChanges {
    private SaveChanges() {
    }

    /** True when a workspace, a project or a project's node has changes not saved yet. */
    public static boolean hasChanges() {
        for (Iterator ws = Ide.getWorkspaces().getChildren(); ws.hasNext();) {
            Object workspace = ws.next();
            if (workspace instanceof Node && ((Node) workspace).isDirty()) {
                return true;
            }
            for (Iterator ps = ((Folder) workspace).getChildren(); ps.hasNext();) {
                Object project = ps.next();
                if (!(project instanceof Project)) {
                    continue;
                }
                if (((Project) project).isDirty()) {
                    return true;
                }
                for (Iterator ns = ((Project) project).getNodes().iterator(); ns.hasNext();) {
                    if (((Node) ns.next()).isDirty()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Saves the changes before the host exits; with a parent window the user is asked first. False
     * when the user cancels the exit.
     */
    public static boolean onExit(Component parent) {
        if (!hasChanges()) {
            return true;
        }
        if (parent != null) {
            int answer = JOptionPane.showConfirmDialog(parent, "Save the changed projects and files?", "Exit",
                                                       JOptionPane.YES_NO_CANCEL_OPTION);
            if (answer == JOptionPane.CANCEL_OPTION || answer == JOptionPane.CLOSED_OPTION) {
                return false;
            }
            if (answer == JOptionPane.NO_OPTION) {
                return true;
            }
        }
        SaveAllCommand.saveAll();
        return true;
    }
}
