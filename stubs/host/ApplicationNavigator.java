// Stand-in for the host IDE's application navigator: the project folder as the registered content
// filters show it. Each directory below the project's source path is shown as the filters of
// ContentLevel leave it (for business components: the component nodes in place of their files), the
// other directories as they are; a directory below the source path is a folder of its relative path
// (a package's folder, whose context menu is the package's). It is built again when the project's
// content changes, and a directory is read anew each time it is expanded. Selecting a node shows it
// in the structure pane and the property inspector; its context menu and default action are the
// navigator's.
package host;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.model.ContentLevel;
import oracle.ide.model.DefaultElement;
import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.RelativeDirectoryContextFolder;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.view.View;
import oracle.jdeveloper.model.PathsConfiguration;

public class ApplicationNavigator extends JTree {
    private final Launcher launcher;
    private final URLPath sourcePath;
    private final File sourceRoot;
    private final NavigatorRefresh refresh;
    private final java.util.Map directories = new java.util.HashMap();

    public ApplicationNavigator(Launcher launcher, final View view, final StructurePane structure,
                                final PropertyInspector inspector) {
        this.launcher = launcher;
        sourcePath = PathsConfiguration.getInstance(launcher.getProject()).getProjectSourcePath();
        URL first = sourcePath.getFirstEntry();
        sourceRoot = first == null ? null : URLFileSystem.toFile(first);
        refresh = new NavigatorRefresh(launcher.getProject(), new Runnable() {
            public void run() {
                NavigatorRefresh.setRoot(ApplicationNavigator.this, directoryNode(ApplicationNavigator.this.launcher.getProjectFolder()));
            }
        });
        setModel(new DefaultTreeModel(directoryNode(launcher.getProjectFolder()), true));
        setShowsRootHandles(true);
        addTreeWillExpandListener(new javax.swing.event.TreeWillExpandListener() {
            public void treeWillExpand(javax.swing.event.TreeExpansionEvent e) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.getPath().getLastPathComponent();
                File directory = (File) directories.get(node);
                if (directory != null) {
                    DefaultMutableTreeNode fresh = directoryNode(directory);
                    directories.remove(fresh);
                    node.removeAllChildren();
                    while (fresh.getChildCount() > 0) {
                        node.add((DefaultMutableTreeNode) fresh.getChildAt(0));
                    }
                    ((DefaultTreeModel) getModel()).nodeStructureChanged(node);
                }
            }

            public void treeWillCollapse(javax.swing.event.TreeExpansionEvent e) {
            }
        });
        setCellRenderer(new DefaultTreeCellRenderer() {
            public java.awt.Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                                   boolean expanded, boolean leaf, int row,
                                                                   boolean focused) {
                Object shown = ((DefaultMutableTreeNode) value).getUserObject();
                if (shown instanceof Displayable) {
                    shown = ((Displayable) shown).getShortLabel();
                }
                return super.getTreeCellRendererComponent(tree, shown, selected, expanded, leaf, row, focused);
            }
        });
        final TreeSelectionListener shown = new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                // the context is the application navigator's, whose selection the IDE's actions act on
                Context context = getContext();
                context.setView(NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow());
                view.setContext(context);
                structure.setContext(context);
                inspector.inspect(context);
            }
        };
        addTreeSelectionListener(shown);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                popup(e);
            }

            public void mouseReleased(MouseEvent e) {
                popup(e);
            }

            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2 && select(e)) {
                    NavigatorManager.getApplicationNavigatorManager().getContextMenu().handleDefaultAction(view.getContext());
                } else if (SwingUtilities.isLeftMouseButton(e)) {
                    select(e);
                }
            }

            private void popup(MouseEvent e) {
                if (e.isPopupTrigger() && select(e)) {
                    NavigatorManager.getApplicationNavigatorManager().getContextMenu().show(view.getContext(), ApplicationNavigator.this, e.getX(), e.getY());
                }
            }

            private boolean select(MouseEvent e) {
                TreePath path = getPathForLocation(e.getX(), e.getY());
                if (path != null && path.equals(getSelectionPath()) && getSelectionCount() == 1) {
                    // no selection change: the view's context may since be another view's or action's
                    shown.valueChanged(new TreeSelectionEvent(ApplicationNavigator.this, path, true, path, path));
                } else if (path != null) {
                    setSelectionPath(path);
                }
                return path != null;
            }
        });
    }

    /** A context on the selected node (or the project) in the project and its workspace. */
    public Context getContext() {
        Object selected = getLastSelectedPathComponent();
        Object element = selected == null ? null : ((DefaultMutableTreeNode) selected).getUserObject();
        Context context = element instanceof Node ? new Context((Node) element) : launcher.createContext();
        context.setProject(launcher.getProject());
        context.setWorkspace(launcher.getWorkspace());
        return context;
    }

    /**
     * A directory's tree node: below the source path, the files and subdirectories the content
     * filters leave; elsewhere all of them.
     */
    private DefaultMutableTreeNode directoryNode(File directory) {
        DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(directory.getName());
        directories.put(treeNode, directory);
        File[] files = directory.listFiles();
        if (files == null) {
            return treeNode;
        }
        Arrays.sort(files);
        List elements = new ArrayList();
        List folders = new ArrayList();
        for (int i = 0; i < files.length; i++) {
            if (files[i].getName().startsWith(".")) {
                continue;
            }
            if (files[i].isDirectory()) {
                String path = relativeToSource(files[i]);
                folders.add(path != null && path.length() > 0 ? (Element) new RelativeDirectoryContextFolder(URLFactory.newDirURL(files[i]), path)
                            : new DefaultElement(files[i]) {
                    public String getShortLabel() {
                        return ((File) getData()).getName();
                    }
                });
            } else {
                Node node = NodeFactory.find(URLFactory.newFileURL(files[i]));
                if (node != null) {
                    elements.add(node);
                }
            }
        }
        String relative = relativeToSource(directory);
        if (relative != null) {
            Context context = launcher.createContext();
            context.setProject(launcher.getProject());
            ContentLevel.applyFilters(sourcePath, relative, elements, folders, context);
        }
        for (int i = 0; i < folders.size(); i++) {
            Element folder = (Element) folders.get(i);
            DefaultMutableTreeNode folderNode = directoryNode(folder instanceof RelativeDirectoryContextFolder
                                                              ? URLFileSystem.toFile(((RelativeDirectoryContextFolder) folder).getURL())
                                                              : (File) folder.getData());
            if (folder instanceof RelativeDirectoryContextFolder) {
                folderNode.setUserObject(folder);
            }
            treeNode.add(folderNode);
        }
        for (int i = 0; i < elements.size(); i++) {
            refresh.watch(elements.get(i));
            treeNode.add(new DefaultMutableTreeNode(elements.get(i), false));
        }
        return treeNode;
    }

    /** The directory's path below the source root with '/' ("" for the root), or null outside it. */
    private String relativeToSource(File directory) {
        if (sourceRoot == null) {
            return null;
        }
        String root = sourceRoot.getAbsolutePath();
        String path = directory.getAbsolutePath();
        if (path.equals(root)) {
            return "";
        }
        if (!path.startsWith(root + File.separator)) {
            return null;
        }
        return path.substring(root.length() + 1).replace(File.separatorChar, '/');
    }
}
