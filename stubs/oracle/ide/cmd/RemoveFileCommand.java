// Stand-in for the host IDE's oracle.ide.cmd.RemoveFileCommand: removes the context's element from the
// context's project (or, with no project, the project from the context's workspace). The file itself
// stays on disk.
package oracle.ide.cmd;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.model.DefaultFolder;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class RemoveFileCommand extends Command {
    public RemoveFileCommand() {
        super(Ide.findOrCreateCmdID("RemoveFile"), NORMAL, null);
    }

    public int doit() {
        Context context = getContext();
        if (context == null) {
            return CANCEL;
        }
        Element element = context.getElement();
        Project project = context.getProject();
        Workspace workspace = context.getWorkspace();
        if (element == null || element == workspace) {
            return CANCEL;
        }
        if (project != null && element != project) {
            DefaultFolder owner = project.findOwner(element);
            return owner != null && owner.remove(element) ? OK : CANCEL;
        }
        return workspace != null && workspace.remove(element) ? OK : CANCEL;
    }
}
