// Stand-in for the host IDE's settings dialogs, Tools > Preferences... and Tools > Project Properties...:
// a tree of the registered pages (IdeSettings.registerUI, ProjectPropertiesDialog.addPanel) with their
// child pages, the page selected on the right. A page is an instance of its Navigable's traversable
// class, made the first time it is shown; the dialog calls the page's onEntry(TraversableContext) when
// it shows it and its onExit(TraversableContext) when the user leaves it (false keeps the user on it),
// where the page declares them. OK leaves the page shown, then runs the apply listeners the pages put
// into the dialog's context (oracle.ide.panels.ApplyListener); the dialog closes when all succeed.
// The project's dialog then saves the project, so the settings its pages put there are kept.
package host;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.IdeSettings;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.Menubar;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;

public class SettingsDialog {
    public static final String PREFERENCES = "Preferences...";
    public static final String PROJECT_PROPERTIES = "Project Properties...";

    private final String title;
    private final List roots;
    private final Map pages = new HashMap();
    private final List applyListeners = new ArrayList();
    private final TraversableContext context;
    private oracle.ide.model.Project project;
    private JDialog dialog;
    private JTree tree;
    private JPanel holder;
    private Navigable current;
    private boolean reverting;
    private boolean applied;

    public SettingsDialog(String title, List roots) {
        this.title = title;
        this.roots = new ArrayList(roots);
        Namespace data = new Namespace() {
            public synchronized void put(String name, Object value) {
                super.put(name, value);
                if (value instanceof ApplyListener && !applyListeners.contains(value)) {
                    applyListeners.add(value);
                }
            }
        };
        context = new TraversableContext(data, TraversableContext.FORWARD_TRAVERSAL);
    }

    /** Puts Preferences... and Project Properties... into the Tools menu, as the host's own actions. */
    public static void registerActions() {
        addToolsItem(PREFERENCES, false);
        addToolsItem(PROJECT_PROPERTIES, true);
    }

    private static void addToolsItem(String name, final boolean project) {
        IdeAction action = IdeAction.get(Ide.findOrCreateCmdID("host." + name), name);
        action.addController(new Controller() {
            public boolean handleEvent(IdeAction action, Context context) {
                forContext(project, context).show();
                return true;
            }

            public boolean update(IdeAction action, Context context) {
                action.setEnabled(!project || context.getProject() != null);
                return true;
            }
        });
        Menubar menubar = Ide.getMenubar();
        menubar.add(menubar.createMenuItem(action), menubar.getJMenu("Tools"), 0);
    }

    /** The preferences, or the properties of the context's project, with the pages registered now. */
    public static SettingsDialog forContext(boolean project, Context context) {
        if (project) {
            SettingsDialog dialog = new SettingsDialog("Project Properties - " + context.getProject().getShortLabel(),
                                                       ProjectPropertiesDialog.getPanels());
            dialog.project = context.getProject();
            return dialog;
        }
        return new SettingsDialog("Preferences", IdeSettings.getPages());
    }

    /** Shows the dialog and waits; true when it was closed with OK and everything was applied. */
    public boolean show() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(title);
        for (Iterator it = roots.iterator(); it.hasNext();) {
            root.add(treeNode((Navigable) it.next()));
        }
        tree = new JTree(new DefaultTreeModel(root));
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
        holder = new JPanel(new BorderLayout());
        tree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                if (!reverting) {
                    selected(e);
                }
            }
        });
        dialog = new JDialog(Ide.getMainWindow(), title, true);
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), holder);
        split.setDividerLocation(220);
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (ok()) {
                    dialog.dispose();
                }
            }
        });
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        dialog.getContentPane().add(split, BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.getRootPane().setDefaultButton(ok);
        dialog.setSize(new Dimension(860, 600));
        dialog.setLocationRelativeTo(Ide.getMainWindow());
        if (tree.getRowCount() > 0) {
            tree.setSelectionRow(0);
        } else {
            holder.add(new JLabel("The add-ins registered no pages."), BorderLayout.NORTH);
        }
        dialog.setVisible(true);
        return applied;
    }

    private static DefaultMutableTreeNode treeNode(Navigable page) {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(page);
        Navigable[] children = page.getChildNavigables();
        for (int i = 0; i < children.length; i++) {
            node.add(treeNode(children[i]));
        }
        return node;
    }

    private void selected(TreeSelectionEvent e) {
        TreePath path = e.getNewLeadSelectionPath();
        if (path == null) {
            return;
        }
        Navigable next = (Navigable) ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
        if (next == current) {
            return;
        }
        if (current != null && !leave(current)) {
            reverting = true;
            tree.setSelectionPath(e.getOldLeadSelectionPath());
            reverting = false;
            return;
        }
        current = next;
        holder.removeAll();
        Component page = page(next);
        holder.add(page, BorderLayout.CENTER);
        call(page, "onEntry");
        holder.revalidate();
        holder.repaint();
    }

    /** The page of the navigable, made the first time. */
    private Component page(Navigable navigable) {
        Component page = (Component) pages.get(navigable);
        if (page == null) {
            Class type = navigable.getTraversableClass();
            try {
                page = type == null ? null : (Component) type.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot make page " + navigable.getLabel() + ": " + e, e);
            }
            if (page == null) {
                page = new JLabel(navigable.getLabel());
            }
            pages.put(navigable, page);
        }
        return page;
    }

    private boolean leave(Navigable navigable) {
        return !Boolean.FALSE.equals(call(page(navigable), "onExit"));
    }

    /** Calls the page's method of that name with the dialog's context, where the page has it. */
    private Object call(Component page, String name) {
        Method method;
        try {
            method = page.getClass().getMethod(name, new Class[] { TraversableContext.class });
        } catch (NoSuchMethodException e) {
            return null;
        }
        try {
            return method.invoke(page, new Object[] { context });
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Leaves the page shown and runs the apply listeners; true when all of it succeeded. */
    public boolean ok() {
        if (current != null && !leave(current)) {
            return false;
        }
        for (Iterator it = new ArrayList(applyListeners).iterator(); it.hasNext();) {
            if (!((ApplyListener) it.next()).apply()) {
                return false;
            }
        }
        if (project != null) {
            project.save();
        }
        applied = true;
        return true;
    }

    /** The page shown for the navigable, or null before it was shown. */
    public Component getPage(Navigable navigable) {
        return (Component) pages.get(navigable);
    }

    public JTree getTree() {
        return tree;
    }

    public JDialog getDialog() {
        return dialog;
    }
}
