// Stand-in for the host IDE's oracle.ide.navigator.NavigatorWindow: the view that shows the workspaces,
// their projects and the projects' nodes as a tree.
package oracle.ide.navigator;

import java.util.Iterator;

import javax.swing.tree.DefaultTreeModel;

import oracle.ide.Context;
import oracle.ide.docking.Dockable;
import oracle.ide.explorer.TNode;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.model.Element;
import oracle.ide.view.View;

public class NavigatorWindow extends View implements Dockable {
    private final NavigatorManager manager;
    private final Element root;
    private final TreeExplorer explorer;

    public NavigatorWindow(NavigatorManager manager, Element root) {
        this.manager = manager;
        this.root = root;
        this.explorer = new TreeExplorer(new TNode(root));
        refresh();
    }

    public NavigatorManager getManager() {
        return manager;
    }

    public TreeExplorer getTreeExplorer() {
        return explorer;
    }

    /** Builds the tree again from the root element's children. */
    public void refresh() {
        TNode top = explorer.getRoot();
        top.removeAllChildren();
        addChildren(top, root);
        ((DefaultTreeModel) explorer.getJTree().getModel()).reload();
    }

    private static void addChildren(TNode parent, Element element) {
        if (!element.mayHaveChildren()) {
            return;
        }
        for (Iterator it = element.getChildren(); it.hasNext();) {
            Object child = it.next();
            if (child instanceof Element) {
                TNode node = new TNode((Element) child);
                parent.add(node);
                addChildren(node, (Element) child);
            }
        }
    }

    /** The tree node that shows the element (the tree is built again first when it is not there); null when none does. */
    public TNode findTNode(Element element, Object unused) {
        TNode node = explorer.getRoot().find(element);
        if (node == null) {
            refresh();
            node = explorer.getRoot().find(element);
        }
        return node;
    }

    /** The context of the selected tree node; with nothing selected, the active workspace and project. */
    public Context getContext() {
        Object selected = explorer.getJTree().getLastSelectedPathComponent();
        Context context = selected instanceof TNode ? new Context(((TNode) selected).getData())
                                                    : Context.newIdeContext(null);
        context.setView(this);
        return context;
    }
}
