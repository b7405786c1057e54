// Stand-in for the host IDE's Save command (action 11 when no controller carries it out): saves the
// selected nodes that have changes; the VCS listeners then hear which files were saved (FILES_CHANGED).
package oracle.ide.cmd;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.controller.Command;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.vcs.VCSEvent;
import oracle.ide.vcs.VCSManager;

public class SaveCommand extends Command {
    public SaveCommand() {
        super(11);
    }

    /** True when a selected node of the context has changes to save. */
    public static boolean hasChanges(oracle.ide.Context context) {
        return !changedNodes(context).isEmpty();
    }

    /** The selected nodes of the context that have changes: those Save saves. */
    private static List changedNodes(oracle.ide.Context context) {
        Element[] selection = context == null ? new Element[0] : context.getSelection();
        List changed = new ArrayList();
        for (int i = 0; i < selection.length; i++) {
            if (selection[i] instanceof Node && ((Node) selection[i]).isDirty()) {
                changed.add(selection[i]);
            }
        }
        return changed;
    }

    public int doit() {
        List changed = changedNodes(getContext());
        URL[] saved = new URL[changed.size()];
        for (int i = 0; i < saved.length; i++) {
            ((Node) changed.get(i)).save();
            saved[i] = ((Node) changed.get(i)).getURL();
        }
        VCSManager.getVCSManager().fireEvent(VCSEvent.FILES_CHANGED, saved);
        return OK;
    }
}
