// Stand-in for the host IDE's Save command (action 11 when no controller carries it out): saves the
// selected nodes that have changes.
package oracle.ide.cmd;

import oracle.ide.controller.Command;
import oracle.ide.model.Element;
import oracle.ide.model.Node;

public class SaveCommand extends Command {
    public SaveCommand() {
        super(11);
    }

    public int doit() {
        Element[] selection = getContext() == null ? new Element[0] : getContext().getSelection();
        for (int i = 0; i < selection.length; i++) {
            if (selection[i] instanceof Node && ((Node) selection[i]).isDirty()) {
                ((Node) selection[i]).save();
            }
        }
        return OK;
    }
}
