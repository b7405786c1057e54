// Stand-in for the host IDE's oracle.ide.editor.Editor: an editor opened on a context (its node).
package oracle.ide.editor;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.view.View;

public class Editor extends View {
    private Context context;
    private boolean open;

    public Editor() {
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Node getNode() {
        return context == null ? null : context.getNode();
    }

    public boolean isOpen() {
        return open;
    }

    /** Opens the editor's node. */
    public void open() {
        // Unlike the host IDE's editor, which builds its view when opened, this stub shows
        // nothing: it only opens the node and sets the flag.
        Node node = getNode();
        if (node != null) {
            node.open();
        }
        open = true;
    }

    public void close() {
        open = false;
    }

    public String toString() {
        Node node = getNode();
        return getClass().getName() + (node == null ? "" : " on " + node);
    }
}
