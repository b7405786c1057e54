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
        Element[] selection = context == null ? new Element[0] : context.getSelection();
        for (int i = 0; i < selection.length; i++) {
            if (selection[i] instanceof Node && ((Node) selection[i]).isDirty()) {
                return true;
            }
        }
        return false;
    }

    public int doit() {
        Element[] selection = getContext() == null ? new Element[0] : getContext().getSelection();
        List saved = new ArrayList();
        for (int i = 0; i < selection.length; i++) {
            if (selection[i] instanceof Node && ((Node) selection[i]).isDirty()) {
                ((Node) selection[i]).save();
                saved.add(((Node) selection[i]).getURL());
            }
        }
        VCSManager.getVCSManager().fireEvent(VCSEvent.FILES_CHANGED, (URL[]) saved.toArray(new URL[saved.size()]));
        return OK;
    }
}
