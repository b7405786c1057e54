// Stand-in for the host IDE's oracle.ide.Ide: the host's global state (workspaces, active project, main
// window, command ids, listeners) and the record of what add-ins register. host.Launcher plays the
// host's start: it names the add-in being initialized (setInitializingAddin), and every registration
// made through these stand-ins meanwhile is recorded for that add-in (register, getRegistrationsOf).
package oracle.ide;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ide.config.EnvironOptions;
import oracle.ide.config.IdeSettings;
import oracle.ide.controller.Menubar;
import oracle.ide.controls.WaitCursor;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.ide.model.IdeSubject;
import oracle.ide.model.Project;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;

/**
 * Keeps the host's global state in static fields reached only through static methods. register
 * records each entry with the add-in named by setInitializingAddin, so entries made between naming
 * an add-in and clearing it with null are grouped under it. addIdeListener registers itself, and
 * findOrCreateCmdID registers only when it makes a new id, counting up from 1000. The fire methods
 * walk a copy of the listener list, so a listener may remove itself while called.
 * setActiveWorkspace adds an unknown workspace, notifies the system's observers even when nothing
 * changed, then sets that workspace's active project, which notifies only when the project
 * differs. The main window and menubar are made on first request; quit fires mainWindowClosing
 * before disposing the window, and every folder getter ends its path with the file separator.
 */
public final class Ide {
    public static final String KIND_IDE_LISTENER = "ide listener";
    public static final String KIND_COMMAND = "command";
    public static final String KIND_ACTION = "action";
    public static final String KIND_MENU_ITEM = "menu item";
    public static final String KIND_CONTEXT_MENU_LISTENER = "context menu listener";
    public static final String KIND_GALLERY_ITEM = "gallery item";
    public static final String KIND_NODE_TYPE = "node type";
    public static final String KIND_RECOGNIZER = "recognizer";
    public static final String KIND_DOCUMENT_INFO = "document info";
    public static final String KIND_NODE_LISTENER = "node listener";
    public static final String KIND_PROJECT_LISTENER = "project listener";
    public static final String KIND_EDITOR_LISTENER = "editor listener";
    public static final String KIND_SETTINGS_PAGE = "settings page";
    public static final String KIND_PROJECT_SETTINGS_PAGE = "project settings page";
    public static final String KIND_DOCKABLE_FACTORY = "dockable factory";
    public static final String KIND_KEYSTROKE_CONTEXT = "keystroke context";
    public static final String KIND_EXPLORER = "explorer";
    public static final String KIND_INSPECTOR = "inspector";
    public static final String KIND_DRAG_HELPER = "drag helper";
    public static final String KIND_MIGRATOR = "migrator";
    public static final String KIND_TECHNOLOGY = "technology";
    public static final String KIND_COPY_LISTENER = "copy listener";
    public static final String KIND_VCS_LISTENER = "vcs listener";
    public static final String KIND_NAVIGATOR_FILTER = "navigator filter";
    public static final String KIND_URL_HELPER = "url helper";

    /** One thing an add-in registered with the host. */
    public static final class Registration {
        private final Object addin;
        private final String kind;
        private final String label;
        private final Object target;

        Registration(Object addin, String kind, String label, Object target) {
            this.addin = addin;
            this.kind = kind;
            this.label = label;
            this.target = target;
        }

        /** The add-in that was being initialized, or null for the host's own registrations. */
        public Object getAddin() {
            return addin;
        }

        public String getKind() {
            return kind;
        }

        public String getLabel() {
            return label;
        }

        public Object getTarget() {
            return target;
        }

        public String toString() {
            String targetName = target == null ? "" : " (" + target.getClass().getName() + ")";
            return kind + ": " + label + targetName;
        }
    }

    private static final List registrations = new ArrayList();
    private static Object initializingAddin;

    private static final List ideListeners = new ArrayList();
    private static final Map commandIds = new HashMap();
    private static int nextCommandId = 1000;

    private static final Workspaces workspaces = new Workspaces();
    private static final Subject system = new IdeSubject();
    private static Workspace activeWorkspace;
    private static Project activeProject;

    private static IdeMainWindow mainWindow;
    private static Menubar menubar;
    private static final WaitCursor waitCursor = new WaitCursor();
    private static final KeyStrokeContextRegistry keyStrokeContexts = new KeyStrokeContextRegistry();
    private static final EnvironOptions environOptions = new EnvironOptions();

    private Ide() {
    }

    // ---- registrations -------------------------------------------------------------------------

    /** Names the add-in whose initialize() runs now; null when none does. */
    public static synchronized void setInitializingAddin(Object addin) {
        initializingAddin = addin;
    }

    public static synchronized Object getInitializingAddin() {
        return initializingAddin;
    }

    /** Records a registration for the add-in being initialized. */
    public static synchronized void register(String kind, String label, Object target) {
        registrations.add(new Registration(initializingAddin, kind, label, target));
    }

    public static synchronized List getRegistrations() {
        return new ArrayList(registrations);
    }

    public static synchronized List getRegistrationsOf(Object addin) {
        List result = new ArrayList();
        for (Iterator it = registrations.iterator(); it.hasNext();) {
            Registration registration = (Registration) it.next();
            if (registration.getAddin() == addin) {
                result.add(registration);
            }
        }
        return result;
    }

    public static synchronized List getRegistrationsOfKind(String kind) {
        List result = new ArrayList();
        for (Iterator it = registrations.iterator(); it.hasNext();) {
            Registration registration = (Registration) it.next();
            if (registration.getKind().equals(kind)) {
                result.add(registration);
            }
        }
        return result;
    }

    // ---- listeners -----------------------------------------------------------------------------

    public static void addIdeListener(IdeListener listener) {
        synchronized (ideListeners) {
            ideListeners.add(listener);
        }
        register(KIND_IDE_LISTENER, listener.getClass().getName(), listener);
    }

    public static void removeIdeListener(IdeListener listener) {
        synchronized (ideListeners) {
            ideListeners.remove(listener);
        }
    }

    private static List currentIdeListeners() {
        synchronized (ideListeners) {
            return new ArrayList(ideListeners);
        }
    }

    public static void fireAddinsLoaded() {
        IdeEvent event = new IdeEvent(workspaces);
        for (Iterator it = currentIdeListeners().iterator(); it.hasNext();) {
            ((IdeListener) it.next()).addinsLoaded(event);
        }
    }

    public static void fireMainWindowOpened() {
        IdeEvent event = new IdeEvent(workspaces);
        for (Iterator it = currentIdeListeners().iterator(); it.hasNext();) {
            ((IdeListener) it.next()).mainWindowOpened(event);
        }
    }

    public static void fireMainWindowClosing() {
        IdeEvent event = new IdeEvent(workspaces);
        for (Iterator it = currentIdeListeners().iterator(); it.hasNext();) {
            ((IdeListener) it.next()).mainWindowClosing(event);
        }
    }

    // ---- commands ------------------------------------------------------------------------------

    /** The id of a named command, made on first request. */
    public static int findOrCreateCmdID(String name) {
        boolean created = false;
        Integer id;
        synchronized (commandIds) {
            id = (Integer) commandIds.get(name);
            if (id == null) {
                id = Integer.valueOf(nextCommandId++);
                commandIds.put(name, id);
                created = true;
            }
        }
        if (created) {
            register(KIND_COMMAND, name + " = " + id, null);
        }
        return id.intValue();
    }

    /** The id of a named command, or -1 when none was made. */
    public static int findCmdID(String name) {
        synchronized (commandIds) {
            Integer id = (Integer) commandIds.get(name);
            return id == null ? -1 : id.intValue();
        }
    }

    // ---- workspaces and projects ---------------------------------------------------------------

    public static Workspaces getWorkspaces() {
        return workspaces;
    }

    public static Workspace getActiveWorkspace() {
        return activeWorkspace;
    }

    public static void setActiveWorkspace(Workspace workspace) {
        if (workspace != null && !workspaces.containsChild(workspace)) {
            workspaces.add(workspace);
        }
        activeWorkspace = workspace;
        system.notifyObservers(workspace, new UpdateMessage(IdeConstants.ACTIVE_WORKSPACE_CHANGED, workspace));
        setActiveProject(workspace == null ? null : workspace.getActiveProject());
    }

    public static Project getActiveProject() {
        return activeProject;
    }

    public static void setActiveProject(Project project) {
        if (project != null && activeWorkspace != null) {
            activeWorkspace.setActiveProject(project);
        }
        Project old = activeProject;
        activeProject = project;
        if (old != project) {
            system.notifyObservers(project, new UpdateMessage(IdeConstants.ACTIVE_PROJECT_CHANGED, project));
        }
    }

    /** The host itself as a subject: its observers hear when the active workspace or project changes. */
    public static Subject getSystem() {
        return system;
    }

    // ---- windows -------------------------------------------------------------------------------

    /** The main window, made on first request; it needs a display. */
    public static synchronized IdeMainWindow getMainWindow() {
        if (mainWindow == null) {
            mainWindow = new IdeMainWindow("Host IDE");
        }
        return mainWindow;
    }

    public static synchronized boolean hasMainWindow() {
        return mainWindow != null;
    }

    public static synchronized Menubar getMenubar() {
        if (menubar == null) {
            menubar = new Menubar();
        }
        return menubar;
    }

    public static NavigatorWindow getLastActiveNavigator() {
        return NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow();
    }

    public static WaitCursor getWaitCursor() {
        return waitCursor;
    }

    public static KeyStrokeContextRegistry getKeyStrokeContextRegistry() {
        return keyStrokeContexts;
    }

    public static EnvironOptions getEnvironOptions() {
        return environOptions;
    }

    public static IdeSettings getSettings() {
        return IdeSettings.getInstance();
    }

    public static boolean isHeadless() {
        return GraphicsEnvironment.isHeadless();
    }

    /** Tells the listeners that the main window closes and closes it. */
    public static void quit() {
        fireMainWindowClosing();
        IdeMainWindow window;
        synchronized (Ide.class) {
            window = mainWindow;
        }
        if (window != null) {
            window.dispose();
        }
    }

    // ---- folders -------------------------------------------------------------------------------

    /** The host's installation folder: system property ide.home, else .ide-host/home in the user's home. */
    public static String getHomeDirectory() {
        String home = System.getProperty("ide.home");
        return withSeparator(home != null ? home : new File(System.getProperty("user.home"), ".ide-host/home").getPath());
    }

    /** The product home that holds the runtime libraries: system property ide.oracle.home, else the host's home. */
    public static String getOracleHomeDirectory() {
        String home = System.getProperty("ide.oracle.home");
        return home == null ? getHomeDirectory() : withSeparator(home);
    }

    /** The user's folder of the host: system property ide.user.home, else .ide-host in the user's home. */
    public static String getUserHomeDirectory() {
        String home = System.getProperty("ide.user.home");
        return withSeparator(home != null ? home : new File(System.getProperty("user.home"), ".ide-host").getPath());
    }

    /** The folder new workspaces and projects go to: system property ide.work.dir, else the working directory. */
    public static String getWorkDirectory() {
        return withSeparator(System.getProperty("ide.work.dir", System.getProperty("user.dir")));
    }

    private static String withSeparator(String path) {
        return path.endsWith(File.separator) ? path : path + File.separator;
    }
}
