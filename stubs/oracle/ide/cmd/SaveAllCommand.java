// Stand-in for the host IDE's oracle.ide.cmd.SaveAllCommand: saves every changed node of the open
// workspaces; a node that fails to save (a file whose text cannot be read) stays changed, the others
// are saved, and the user is told of each failure afterwards. The VCS listeners then hear which files
// were saved (FILES_CHANGED), so the models that hold them read them back.
package oracle.ide.cmd;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.dialogs.ExceptionDialog;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.vcs.VCSEvent;
import oracle.ide.vcs.VCSManager;

public class SaveAllCommand extends Command {
    public SaveAllCommand() {
        super(Ide.findOrCreateCmdID("SaveAll"));
    }

    public int doit() {
        saveAll();
        return OK;
    }

    public static void saveAll() {
        List failures = new ArrayList();
        List saved = new ArrayList();
        for (Iterator ws = Ide.getWorkspaces().getChildren(); ws.hasNext();) {
            Object workspace = ws.next();
            if (!(workspace instanceof Workspace)) {
                continue;
            }
            for (Iterator ps = ((Workspace) workspace).getChildren(); ps.hasNext();) {
                Object project = ps.next();
                if (!(project instanceof Project)) {
                    continue;
                }
                for (Iterator ns = ((Project) project).getNodes().iterator(); ns.hasNext();) {
                    Node node = (Node) ns.next();
                    if (node.isDirty()) {
                        try {
                            node.save();
                            saved.add(node.getURL());
                        } catch (RuntimeException e) {
                            failures.add(e);
                        }
                    }
                }
                if (((Project) project).isDirty()) {
                    ((Project) project).save();
                }
            }
            if (((Workspace) workspace).isDirty()) {
                ((Workspace) workspace).save();
            }
        }
        VCSManager.getVCSManager().fireEvent(VCSEvent.FILES_CHANGED, (URL[]) saved.toArray(new URL[saved.size()]));
        for (Iterator it = failures.iterator(); it.hasNext();) {
            ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), (Exception) it.next());
        }
    }
}
