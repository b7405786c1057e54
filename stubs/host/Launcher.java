// Stand-in for the host IDE's start: a plain launcher that plays the IDE's part. It reads the add-in
// list (/addins.list on the class path: one class name per line, '#' starts a comment line), creates
// each add-in with its no-arg constructor and initializes it (recording what it registers), registers
// the New Gallery entries of /gallery.list (a wizard class and its name=value parameters a line), tells the
// IDE listeners that the add-ins are loaded, and opens a project on the folder given on the command
// line, as the active project of an active workspace. Then it lists the registrations (--list), runs
// gallery items or menu actions by name as a user picks them (--pick NAME), or opens a main window
// with the registered menus, the New Gallery, a navigator of the project folder and its context menu.
package host;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;
import oracle.ide.editor.EditorManager;
import oracle.ide.gallery.Gallery;
import oracle.ide.model.Displayable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;
import oracle.ide.view.View;
import oracle.ide.wizard.Wizard;
import oracle.jdeveloper.refactoring.RefactoringManager;

/**
 * Builds the whole host in one ordered pass. start() checks the arguments, and any bad one becomes
 * an IllegalArgumentException that main turns into exit code 2. It then creates the host actions
 * before any add-in, so add-ins can join their controllers, loads the add-ins, gallery wizards and
 * palettes, fires the loaded event, and only then opens the project. Each add-in initialize and
 * gallery registration runs between Ide.setInitializingAddin calls, so its registrations are filed
 * under that object, and getRegistrations(null) is printed as the host's. Load problems go into
 * the failures list instead of stopping the run, and in --list and --pick modes any failure gives
 * exit code 1.
 */
public class Launcher {
    /** The class path resource that lists the add-ins. */
    public static final String ADDIN_LIST = "/addins.list";
    /** The class path resource that lists the gallery entries. */
    public static final String GALLERY_LIST = "/gallery.list";

    private final boolean list;
    private final List picks;
    private final File folder;
    private final List addinClassNames = new ArrayList();
    private final List addins = new ArrayList();
    private final List initializedAddins = new ArrayList();
    private final List galleryEntries = new ArrayList();
    private final List failures = new ArrayList();
    private Workspace workspace;
    private Project project;
    private ComponentPalette palette;
    private DiagramDrops drops;
    private DataControlPalette dataControls;

    private Launcher(boolean list, List picks, File folder) {
        this.list = list;
        this.picks = picks;
        this.folder = folder;
    }

    public static void main(String[] args) {
        Launcher launcher;
        try {
            launcher = start(args);
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            System.err.println("usage: host.Launcher [--list] [--pick NAME]... PROJECT_FOLDER");
            System.exit(2);
            return;
        }
        if (launcher.isList()) {
            launcher.printRegistrations(System.out);
            System.exit(launcher.getFailures().isEmpty() ? 0 : 1);
        } else if (!launcher.getPicks().isEmpty()) {
            boolean allDone = true;
            for (Iterator it = launcher.getPicks().iterator(); it.hasNext();) {
                allDone &= launcher.pick((String) it.next(), System.out);
            }
            SaveChanges.onExit(null);
            System.exit(allDone && launcher.getFailures().isEmpty() ? 0 : 1);
        } else {
            launcher.openMainWindow();
        }
    }

    /**
     * Parses the arguments, loads and initializes the add-ins, tells the IDE listeners that they are
     * loaded and opens the project folder; no window is opened.
     */
    public static Launcher start(String[] args) {
        boolean list = false;
        List picks = new ArrayList();
        String folderName = null;
        for (int i = 0; i < args.length; i++) {
            if ("--list".equals(args[i])) {
                list = true;
            } else if ("--pick".equals(args[i])) {
                if (i + 1 >= args.length) {
                    throw new IllegalArgumentException("--pick needs a name");
                }
                picks.add(args[++i]);
            } else if (args[i].startsWith("--")) {
                throw new IllegalArgumentException("unknown option " + args[i]);
            } else if (folderName != null) {
                throw new IllegalArgumentException("more than one project folder: " + folderName + ", " + args[i]);
            } else {
                folderName = args[i];
            }
        }
        if (folderName == null) {
            throw new IllegalArgumentException("no project folder");
        }
        File folder = new File(folderName).getAbsoluteFile();
        if (!folder.isDirectory()) {
            throw new IllegalArgumentException("no such folder: " + folder);
        }
        Launcher launcher = new Launcher(list, picks, folder);
        try {
            ConnectionsDialog.load();
        } catch (IOException e) {
            launcher.failures.add(e.getMessage());
        }
        launcher.loadAddins();
        launcher.loadGalleryEntries();
        launcher.palette = ComponentPalette.load(launcher, launcher.failures);
        launcher.drops = DiagramDrops.register(launcher);
        launcher.dataControls = DataControlPalette.register();
        Ide.fireAddinsLoaded();
        launcher.openProject();
        launcher.palette.addProjectLibraries(launcher.project, launcher.failures);
        return launcher;
    }

    /** The class names of the add-in list, in order. */
    public static List readAddinList() {
        return readLines(ADDIN_LIST);
    }

    /** The entries of the gallery list, in order: each the wizard class name, then its parameters. */
    public static List readGalleryList() {
        List entries = new ArrayList();
        for (Iterator it = readLines(GALLERY_LIST).iterator(); it.hasNext();) {
            entries.add(((String) it.next()).split("\\s+"));
        }
        return entries;
    }

    /** The trimmed lines of the class path resource, empty lines and '#' comment lines left out. */
    static List readLines(String resource) {
        InputStream in = Launcher.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("no list " + resource + " on the class path");
        }
        List names = new ArrayList();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            try {
                for (String line; (line = reader.readLine()) != null;) {
                    line = line.trim();
                    if (line.length() > 0 && !line.startsWith("#")) {
                        names.add(line);
                    }
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource + ": " + e.getMessage(), e);
        }
        return names;
    }

    /**
     * The host's own actions whose controllers add-ins may join: save, rename, delete, remove from
     * project and the refactoring commands; and Tools > Preferences... and Project Properties....
     */
    private static void createHostActions() {
        IdeAction.get(11, oracle.ide.cmd.SaveCommand.class.getName(), "Save", null, null, null, 0, null, true);
        IdeAction.get(12, "Rename File");
        IdeAction.get(14, "Rename");
        IdeAction.get(20, "Delete");
        IdeAction.get(21, "Remove from Project");
        IdeAction.get(47, "Erase from Disk");
        IdeAction.get(RefactoringManager.MOVE_CMD_ID, "Refactor Move");
        IdeAction.get(RefactoringManager.RENAME_CMD_ID, "Refactor Rename");
        IdeAction.get(RefactoringManager.SAFE_DELETE_CMD_ID, "Safe Delete");
        SettingsDialog.registerActions();
        ConnectionsDialog.registerAction();
    }

    private void loadAddins() {
        createHostActions();
        addinClassNames.addAll(readAddinList());
        for (Iterator it = addinClassNames.iterator(); it.hasNext();) {
            String className = (String) it.next();
            Object addin;
            try {
                addin = Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                failures.add(className + ": cannot create: " + describe(e));
                continue;
            }
            if (!(addin instanceof Addin)) {
                failures.add(className + ": is no oracle.ide.Addin");
                continue;
            }
            addins.add(addin);
            AddinManager.getAddinManager().addAddin(addin);
            Ide.setInitializingAddin(addin);
            try {
                ((Addin) addin).initialize();
                initializedAddins.add(addin);
            } catch (Throwable e) {
                failures.add(className + ": initialize failed: " + describe(e));
            } finally {
                Ide.setInitializingAddin(null);
            }
        }
    }

    /**
     * Creates the wizard of each gallery entry with its no-arg constructor, hands it the entry's
     * parameters as its legacy parameters and puts it into the New Gallery (recorded for the wizard).
     */
    private void loadGalleryEntries() {
        for (Iterator it = readGalleryList().iterator(); it.hasNext();) {
            String[] entry = (String[]) it.next();
            String className = entry[0];
            Object created;
            try {
                created = Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                failures.add(className + ": cannot create gallery entry: " + describe(e));
                continue;
            }
            if (!(created instanceof Wizard)) {
                failures.add(className + ": is no oracle.ide.wizard.Wizard");
                continue;
            }
            Wizard wizard = (Wizard) created;
            wizard.setLegacyParams(Arrays.copyOfRange(entry, 1, entry.length));
            Ide.setInitializingAddin(wizard);
            try {
                Gallery.getGallery().addItem(wizard);
                galleryEntries.add(wizard);
            } catch (Throwable e) {
                failures.add(className + ": cannot register gallery entry: " + describe(e));
            } finally {
                Ide.setInitializingAddin(null);
            }
        }
    }

    private static String describe(Throwable e) {
        Throwable cause = e instanceof java.lang.reflect.InvocationTargetException && e.getCause() != null ? e.getCause() : e;
        return cause.toString();
    }

    private void openProject() {
        String name = folder.getName();
        workspace = new Workspace(URLFactory.newFileURL(new File(folder, name + ".jws")));
        project = new Project(URLFactory.newFileURL(new File(folder, name + ".jpr")));
        workspace.add(project);
        addFiles(folder);
        workspace.open();
        project.open();
        try {
            ProjectMigration.migrateOnOpen(project, System.out);
        } catch (RuntimeException e) {
            failures.add(project.getShortLabel() + ": migration failed: " + describe(e));
        }
        Ide.setActiveWorkspace(workspace);
        Ide.setActiveProject(project);
    }

    /**
     * Adds a node for each file below the folder to the project (hidden files and the project's own
     * files left out), as the project's content that opening it finds, so no change is announced.
     */
    private void addFiles(File directory) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                addFiles(file);
                continue;
            }
            URL url = URLFactory.newFileURL(file);
            if (url.equals(project.getURL()) || url.equals(workspace.getURL())) {
                continue;
            }
            try {
                project.add(NodeFactory.findOrCreate(url), false);
            } catch (RuntimeException e) {
                failures.add(file + ": cannot make a node: " + describe(e));
            }
        }
    }

    public boolean isList() {
        return list;
    }

    public List getPicks() {
        return new ArrayList(picks);
    }

    public File getProjectFolder() {
        return folder;
    }

    /** The class names of the add-in list. */
    public List getAddinClassNames() {
        return new ArrayList(addinClassNames);
    }

    /** The add-ins that were created, in list order. */
    public List getAddins() {
        return new ArrayList(addins);
    }

    /** The add-ins whose initialize() returned normally. */
    public List getInitializedAddins() {
        return new ArrayList(initializedAddins);
    }

    /** The wizards of the gallery entries that were registered, in list order. */
    public List getGalleryEntries() {
        return new ArrayList(galleryEntries);
    }

    /** What the add-in registered while it was initialized. */
    public List getRegistrations(Object addin) {
        return Ide.getRegistrationsOf(addin);
    }

    /** What went wrong while loading add-ins or opening the project, one message each. */
    public List getFailures() {
        return new ArrayList(failures);
    }

    public Workspace getWorkspace() {
        return workspace;
    }

    public Project getProject() {
        return project;
    }

    /** A context on the project in its workspace, as a user's pick in the main window makes it. */
    public Context createContext() {
        Context context = new Context(project);
        context.setWorkspace(workspace);
        return context;
    }

    /**
     * Prints each add-in class and what it registered, one per line, then the gallery entries under
     * their heading, then any failure.
     */
    public void printRegistrations(PrintStream out) {
        for (Iterator it = addins.iterator(); it.hasNext();) {
            Object addin = it.next();
            out.println(addin.getClass().getName());
            List registrations = getRegistrations(addin);
            if (registrations.isEmpty()) {
                out.println("  (registers nothing)");
            }
            for (Iterator r = registrations.iterator(); r.hasNext();) {
                out.println("  " + r.next());
            }
        }
        out.println("host");
        for (Iterator r = getRegistrations(null).iterator(); r.hasNext();) {
            out.println("  " + r.next());
        }
        out.println("gallery entries");
        for (Iterator it = galleryEntries.iterator(); it.hasNext();) {
            Wizard wizard = (Wizard) it.next();
            String[] params = wizard.getLegacyParams(null);
            out.println("  " + wizard.getClass().getName() + (params.length == 0 ? "" : " " + String.join(" ", params)));
            for (Iterator r = getRegistrations(wizard).iterator(); r.hasNext();) {
                out.println("    " + r.next());
            }
        }
        for (Iterator it = failures.iterator(); it.hasNext();) {
            out.println("FAILED " + it.next());
        }
    }

    /**
     * Runs the gallery item or the action whose label (or class name) is the name, as a user picks it:
     * a gallery item is invoked on a context of the project when it is available there; an action is
     * carried out by its controllers. True when something was found and did its work.
     */
    public boolean pick(String name, PrintStream out) {
        Context context = createContext();
        Wizard wizard = Gallery.getGallery().findItem(name);
        if (wizard != null) {
            if (!wizard.isAvailable(context)) {
                out.println(name + ": not available for project " + project.getShortLabel());
                return false;
            }
            boolean done = wizard.invoke(context);
            out.println(name + ": " + (done ? "done" : "not done"));
            return done;
        }
        IdeAction action = findAction(name);
        if (action != null) {
            action.updateAction(context);
            if (!action.isEnabled()) {
                out.println(name + ": disabled");
                return false;
            }
            action.performAction(context);
            out.println(name + ": done");
            return true;
        }
        if (palette.handles(name)) {
            return palette.pick(name, out);
        }
        if (dataControls.handles(name)) {
            return dataControls.pick(name, out);
        }
        if (drops.handles(name)) {
            return drops.pick(name, out);
        }
        out.println(name + ": no gallery item or action of this name");
        return false;
    }

    private static IdeAction findAction(String name) {
        List candidates = new ArrayList(Ide.getRegistrationsOfKind(Ide.KIND_ACTION));
        candidates.addAll(Ide.getRegistrationsOfKind(Ide.KIND_MENU_ITEM));
        for (Iterator it = candidates.iterator(); it.hasNext();) {
            Ide.Registration registration = (Ide.Registration) it.next();
            if (!(registration.getTarget() instanceof IdeAction)) {
                continue;
            }
            IdeAction action = (IdeAction) registration.getTarget();
            String label = registration.getLabel();
            if (name.equals(label) || name.equals(action.getName()) || name.equals(action.getCommand())
                || label.endsWith(" > " + name)) {
                return action;
            }
        }
        return null;
    }

    // ---- main window -----------------------------------------------------------------------------

    /** Opens the main window on the project folder. */
    public void openMainWindow() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                buildMainWindow();
            }
        });
    }

    private void buildMainWindow() {
        final IdeMainWindow window = Ide.getMainWindow();
        window.setTitle("Host IDE - " + folder);
        window.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        window.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                if (!SaveChanges.onExit(window)) {
                    return;
                }
                Ide.quit();
                System.exit(0);
            }
        });

        final FolderView view = new FolderView();
        window.setLastActiveView(view);

        JMenuBar menuBar = new JMenuBar();
        for (Iterator it = Ide.getMenubar().getMenus().iterator(); it.hasNext();) {
            final JMenu menu = (JMenu) it.next();
            if ("File".equals(menu.getText())) {
                addFileItems(menu);
            }
            menu.addMenuListener(new MenuListener() {
                public void menuSelected(MenuEvent e) {
                    updateActions(menu, view.getContext());
                }

                public void menuDeselected(MenuEvent e) {
                }

                public void menuCanceled(MenuEvent e) {
                }
            });
            menuBar.add(menu);
        }
        window.setJMenuBar(menuBar);
        final JTree tree = new JTree(new DefaultTreeModel(folderNode(folder)));
        tree.setCellRenderer(new DefaultTreeCellRenderer() {
            public java.awt.Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                                   boolean expanded, boolean leaf, int row,
                                                                   boolean focused) {
                Object shown = value instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) value).getUserObject() : value;
                if (shown instanceof Displayable) {
                    shown = ((Displayable) shown).getShortLabel();
                }
                return super.getTreeCellRendererComponent(tree, shown, selected, expanded, leaf, row, focused);
            }
        });
        tree.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                popup(e);
            }

            public void mouseReleased(MouseEvent e) {
                popup(e);
            }

            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    Context context = select(tree, e);
                    if (context != null
                        && !NavigatorManager.getApplicationNavigatorManager().getContextMenu().handleDefaultAction(context)
                        && context.getNode() != null && context.getNode() != project) {
                        palette.openInEditor(context.getNode());
                    }
                } else if (SwingUtilities.isLeftMouseButton(e)) {
                    select(tree, e);
                }
            }

            private void popup(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    Context context = select(tree, e);
                    if (context != null) {
                        ContextMenu menu = NavigatorManager.getApplicationNavigatorManager().getContextMenu();
                        menu.show(context, tree, e.getX(), e.getY());
                    }
                }
            }

            private Context select(JTree tree, MouseEvent e) {
                TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                if (path == null) {
                    return null;
                }
                if (path.equals(tree.getSelectionPath()) && tree.getSelectionCount() == 1) {
                    // no selection change: the view's context may since be another view's or action's
                    javax.swing.event.TreeSelectionListener[] shown = tree.getTreeSelectionListeners();
                    for (int i = 0; i < shown.length; i++) {
                        shown[i].valueChanged(new javax.swing.event.TreeSelectionEvent(tree, path, true, path, path));
                    }
                }
                tree.setSelectionPath(path);
                return view.getContext();
            }
        });
        new NavigatorRefresh(project, new Runnable() {
            public void run() {
                NavigatorRefresh.setRoot(tree, folderNode(folder));
            }
        });
        final PropertyInspector inspector = new PropertyInspector();
        final StructurePane structure = new StructurePane(inspector);
        EditorManager.getEditorManager().addEditorListener(new VisualEditorComponents(structure, inspector));
        tree.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
            public void valueChanged(javax.swing.event.TreeSelectionEvent e) {
                Object selected = tree.getLastSelectedPathComponent();
                Object element = selected instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) selected).getUserObject() : null;
                Context context = element instanceof Node ? new Context((Node) element) : createContext();
                context.setProject(project);
                context.setWorkspace(workspace);
                context.setView(view);
                view.setContext(context);
                structure.setContext(context);
                inspector.inspect(context);
            }
        });

        javax.swing.JTabbedPane navigators = new javax.swing.JTabbedPane();
        navigators.addTab("Files", new JScrollPane(tree));
        navigators.addTab("Application", new JScrollPane(new ApplicationNavigator(this, view, structure, inspector)));
        navigators.setPreferredSize(new Dimension(320, 500));
        window.getContentPane().add(new javax.swing.JSplitPane(javax.swing.JSplitPane.HORIZONTAL_SPLIT, navigators, new EditorArea()),
                                    BorderLayout.CENTER);
        window.getContentPane().add(StructurePane.dock(structure, inspector), BorderLayout.EAST);
        window.setSize(new Dimension(1040, 600));
        window.setLocationRelativeTo(null);
        window.setVisible(true);
        DockStation.getDockStation().installFactories();
        Ide.fireMainWindowOpened();
    }

    /** Lets the controllers of the menu's actions enable or disable them for the context. */
    private static void updateActions(JMenu menu, Context context) {
        for (int i = 0; i < menu.getItemCount(); i++) {
            JMenuItem item = menu.getItem(i);
            if (item != null && item.getAction() instanceof IdeAction) {
                ((IdeAction) item.getAction()).updateAction(context);
            }
        }
    }

    private void addFileItems(JMenu fileMenu) {
        JMenuItem newItem = new JMenuItem("New...");
        newItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showNewGallery();
            }
        });
        JMenuItem saveAllItem = new JMenuItem("Save All");
        saveAllItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                oracle.ide.cmd.SaveAllCommand.saveAll();
            }
        });
        JMenuItem exitItem = new JMenuItem("Exit");
        exitItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!SaveChanges.onExit(Ide.getMainWindow())) {
                    return;
                }
                Ide.quit();
                System.exit(0);
            }
        });
        fileMenu.insert(newItem, 0);
        fileMenu.insert(IdeAction.find(11), 1);
        fileMenu.insertSeparator(2);
        fileMenu.add(saveAllItem);
        fileMenu.add(exitItem);
    }

    /** The New Gallery: the registered gallery items; the one picked is invoked on the project. */
    private void showNewGallery() {
        final Context context = createContext();
        final DefaultListModel items = new DefaultListModel();
        for (Iterator it = Gallery.getGallery().getItems().iterator(); it.hasNext();) {
            Wizard wizard = (Wizard) it.next();
            if (wizard.isAvailable(context)) {
                items.addElement(wizard);
            }
        }
        final JDialog dialog = new JDialog(Ide.getMainWindow(), "New Gallery", true);
        final JList list = new JList(items);
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Wizard wizard = (Wizard) list.getSelectedValue();
                dialog.dispose();
                if (wizard != null) {
                    wizard.invoke(context);
                }
            }
        });
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.dispose();
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        if (items.isEmpty()) {
            JOptionPane.showMessageDialog(Ide.getMainWindow(), "The add-ins registered no gallery items.", "New Gallery",
                                          JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        dialog.getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.getRootPane().setDefaultButton(ok);
        dialog.setSize(400, 300);
        dialog.setLocationRelativeTo(Ide.getMainWindow());
        dialog.setVisible(true);
    }

    /** A tree node of a directory: its subdirectories and the nodes of its files. */
    private DefaultMutableTreeNode folderNode(File directory) {
        DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(directory.getName());
        File[] files = directory.listFiles();
        if (files == null) {
            return treeNode;
        }
        Arrays.sort(files);
        for (int i = 0; i < files.length; i++) {
            if (files[i].getName().startsWith(".")) {
                continue;
            }
            if (files[i].isDirectory()) {
                treeNode.add(folderNode(files[i]));
            } else {
                URL url = URLFactory.newFileURL(files[i]);
                Node node = NodeFactory.find(url);
                treeNode.add(new DefaultMutableTreeNode(node != null ? (Object) node : files[i].getName()));
            }
        }
        return treeNode;
    }

    /** The view of the navigator: its context is the selected node in the project. */
    private final class FolderView extends View {
        FolderView() {
            setContext(createContext());
        }
    }
}
