// Stand-in for the host IDE's oracle.ide.controller.ContextMenu: a popup menu that its listeners fill
// each time it is shown for a context.
package oracle.ide.controller;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

import oracle.ide.Context;
import oracle.ide.Ide;

public class ContextMenu {
    private final String name;
    private final List listeners = new ArrayList();
    private final JPopupMenu popup = new JPopupMenu();
    private Context context;

    public ContextMenu(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addContextMenuListener(ContextMenuListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        Ide.register(Ide.KIND_CONTEXT_MENU_LISTENER, name, listener);
    }

    public void removeContextMenuListener(ContextMenuListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public List getContextMenuListeners() {
        synchronized (listeners) {
            return new ArrayList(listeners);
        }
    }

    public Context getContext() {
        return context;
    }

    public JPopupMenu getPopupMenu() {
        return popup;
    }

    public void add(JComponent item) {
        popup.add(item);
    }

    public void addSeparator() {
        popup.addSeparator();
    }

    public void remove(JComponent item) {
        popup.remove(item);
    }

    /** Empties the menu and lets every listener add its items for the context. */
    public void prepare(Context context) {
        this.context = context;
        popup.removeAll();
        for (Iterator it = getContextMenuListeners().iterator(); it.hasNext();) {
            ((ContextMenuListener) it.next()).menuWillShow(this);
        }
    }

    /** Fills the menu for the context; it pops up where show(Context, Component, int, int) puts it. */
    public void show(Context context) {
        prepare(context);
    }

    public void show(Context context, Component invoker, int x, int y) {
        prepare(context);
        if (popup.getComponentCount() > 0) {
            popup.show(invoker, x, y);
        }
    }

    /** Tells the listeners that the menu went away. */
    public void hide() {
        popup.setVisible(false);
        for (Iterator it = getContextMenuListeners().iterator(); it.hasNext();) {
            ((ContextMenuListener) it.next()).menuWillHide(this);
        }
    }

    /** Lets the listeners handle a double click in turn; true when one did. */
    public boolean handleDefaultAction(Context context) {
        for (Iterator it = getContextMenuListeners().iterator(); it.hasNext();) {
            if (((ContextMenuListener) it.next()).handleDefaultAction(context)) {
                return true;
            }
        }
        return false;
    }
}
