// Stand-in for the host IDE's navigator updates: a navigator of the main window is built again when the
// host is told that its content changed: a node of the project (or one the navigator shows) was
// renamed, a child was added to or removed from the project or one of its folders, or a node was
// deleted. Several messages in a row make one rebuild, on the event thread, after the change's own
// work there; the rows that were expanded stay expanded, the one selected stays selected.
package host;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.model.Displayable;
import oracle.ide.model.Folder;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;

public class NavigatorRefresh extends NodeListener implements Observer {
    private final Project project;
    private final Runnable rebuild;
    private final Map watched = Collections.synchronizedMap(new IdentityHashMap());
    private boolean pending;

    /** Runs rebuild when the project's content changes. */
    public NavigatorRefresh(Project project, Runnable rebuild) {
        this.project = project;
        this.rebuild = rebuild;
        watchProject();
        Project.addNodeListenerForType(Node.class, this);
    }

    /** Hears the node's renames and children too (a node the navigator shows). */
    public void watch(Object element) {
        if (element instanceof Node && watched.put(element, element) == null) {
            ((Node) element).attach(this);
        }
    }

    private void watchProject() {
        watch(project);
        watchChildren(project);
    }

    private void watchChildren(Folder folder) {
        for (Iterator it = folder.getChildren(); it.hasNext();) {
            Object child = it.next();
            watch(child);
            if (child instanceof Folder && child != folder) {
                watchChildren((Folder) child);
            }
        }
    }

    public void update(Object observed, UpdateMessage change) {
        int id = change.getMessageID();
        if (id == UpdateMessage.OBJECT_RENAMED || id == UpdateMessage.CHILD_ADDED || id == UpdateMessage.CHILD_REMOVED) {
            schedule();
        }
    }

    public void nodeDeleted(NodeEvent event) {
        schedule();
    }

    private void schedule() {
        synchronized (this) {
            if (pending) {
                return;
            }
            pending = true;
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                synchronized (NavigatorRefresh.this) {
                    pending = false;
                }
                watchProject();
                rebuild.run();
            }
        });
    }

    /**
     * Puts the new root into the tree, expanding the rows whose labels were expanded before and
     * selecting the row whose labels were selected.
     */
    public static void setRoot(JTree tree, DefaultMutableTreeNode root) {
        List selected = tree.getSelectionPath() == null ? null : labels(tree.getSelectionPath());
        List expanded = new ArrayList();
        for (int row = 0; row < tree.getRowCount(); row++) {
            if (tree.isExpanded(row)) {
                expanded.add(labels(tree.getPathForRow(row)));
            }
        }
        ((DefaultTreeModel) tree.getModel()).setRoot(root);
        for (int row = 0; row < tree.getRowCount(); row++) {
            if (expanded.contains(labels(tree.getPathForRow(row)))) {
                tree.expandRow(row);
            }
        }
        for (int row = 0; selected != null && row < tree.getRowCount(); row++) {
            if (selected.equals(labels(tree.getPathForRow(row)))) {
                tree.setSelectionRow(row);
            }
        }
    }

    private static List labels(TreePath path) {
        List labels = new ArrayList();
        Object[] nodes = path.getPath();
        for (int i = 0; i < nodes.length; i++) {
            Object shown = ((DefaultMutableTreeNode) nodes[i]).getUserObject();
            labels.add(shown instanceof Displayable ? ((Displayable) shown).getShortLabel() : String.valueOf(shown));
        }
        return labels;
    }
}
