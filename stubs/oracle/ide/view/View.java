// Stand-in for the host IDE's oracle.ide.view.View: a part of the main window the user works in. Its
// context is the one set on it, else the active workspace and project.
package oracle.ide.view;

import oracle.ide.Context;
import oracle.ide.model.Element;

public class View {
    private Context context;

    public View() {
    }

    public Context getContext() {
        if (context != null) {
            return context;
        }
        Context current = Context.newIdeContext(null);
        current.setView(this);
        return current;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Element[] getSelection() {
        return getContext().getSelection();
    }
}
