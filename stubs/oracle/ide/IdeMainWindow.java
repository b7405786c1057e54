// Stand-in for the host IDE's main window (the frame that Ide.getMainWindow returns): a plain JFrame
// that knows the view the user worked in last. host.Launcher fills it with menus and a navigator.
package oracle.ide;

import javax.swing.JFrame;

import oracle.ide.view.View;

public class IdeMainWindow extends JFrame {
    public static final String ACTION_CATEGORY_VIEW = "View";
    public static final String ACTION_CATEGORY_FILE = "File";

    private View lastActiveView;
    private final View mainWindowView = new View();

    public IdeMainWindow(String title) {
        super(title);
    }

    /** The view the user worked in last; the main window's own view until another one is made active. */
    public View getLastActiveView() {
        return lastActiveView != null ? lastActiveView : mainWindowView;
    }

    public void setLastActiveView(View view) {
        lastActiveView = view;
    }

    /** The view of the main window itself, whose context is the active workspace and project. */
    public View getIdeMainWindowView() {
        return mainWindowView;
    }
}
