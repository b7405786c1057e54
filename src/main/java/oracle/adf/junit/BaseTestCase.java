package oracle.adf.junit;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;

import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.explorer.ExplorerContext;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.explorer.TNode;
import oracle.ide.inspector.InspectorManager;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.ide.palette.PaletteManager;
import oracle.ide.palette.PaletteWindow;
import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jdeveloper.cmd.NewEmptyProjectCommand;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdevimpl.config.JProjectPaths;

import org.apache.log4j.Category;
import org.apache.log4j.PropertyConfigurator;

/**
 * This class is a JUnit test case meant to be used for BC4J or ADF Business
 * Components test cases. It initializes a suite of utilities to use
 * Log4J for error logging (if present in the classpath) or stdout otherwise,
 * and to build and debug projects within the context of JUnit test cases run
 * from within Oracle JDeveloper.
 *
 * This class should be extended when creating test cases, not
 * {@link junit.framework.TestCase}.
 *
 * <p>
 * For additional information, consult {@link junit.framework.TestCase}
 * </p>
 * <p>
 * <font color="red"> Do not forget to review the source code of this class,
 * as some extra documentation may have been added. </font>
 * </p>
 */
public class BaseTestCase extends TestCase {
    /**
     * Both logging fields are set only by the first instance created in the JVM. Later instances
     * keep the defaults, null and false, so their logging methods print to stdout.
     */
    protected Category category;
    protected boolean isLog4jInClasspath;

    private Properties properties;
    private Workspace _workspace;
    private Project _project;
    protected URL _projectURL;

    /**
     * This flag is shared by all test instances. Once it is true, no later constructor touches the
     * Log4J configuration.
     */
    private static boolean  _isLogInitialized = false;

    /**
     * Instantiate the test case.
     *
     * @see junit.framework.TestCase
     */
    public BaseTestCase() {
        // This runs on every construction, but only the first instance in the JVM does any work.
        initializeLoggingSystem();
    }

    /**
     * Instantiate the test case.
     *
     * @param name
     * @see junit.framework.TestCase
     */
    public BaseTestCase(String name) {
        super(name);
        initializeLoggingSystem();
    }

    /**
     * Initializes the logging system. This does not fail if the Log4J
     * packages are not present in the classpath of the application and will
     * use instead stdout to print all the error traces.
     */
    private void initializeLoggingSystem() {
        //
        // initialize only once
        //
        if ( _isLogInitialized ) {
            return;
        }
        // The flag is set before any Log4J call, so a later failure still counts as initialized
        // and is not retried. It is cleared again only when the Log4J class is missing.
        isLog4jInClasspath  = true;
        _isLogInitialized   = true;

        //
        // define the resource bundle name to be used
        //
        final String LOG4J_CONFIG = "log4j.properties";

        try {
            //
            // start the category only once for all JUnit test cases in
            // the session
            //
            Class.forName("org.apache.log4j.Category");
            // This is reached only if the probe found Log4J's Category class; otherwise the catch
            // below switches logging to stdout.
            category    = Category.getInstance(getClass().getName());

            //
            // start it... and create a properties object
            //
            Properties  config  = new Properties();
            // The properties are stored before loading, so getProperties returns this same object
            // even when the resource is missing or fails to load, in which case it stays empty.
            setProperties(config);
            try {
                // The leading slash makes the lookup start at the classpath root instead of this
                // class's package.
                URL propURL  = getClass().getResource("/"+LOG4J_CONFIG);
                if (propURL != null) {
                    InputStream in = propURL.openStream();
                    config.load(in);
                    in.close();

                    //
                    // now, set the Log4J Properties log file so that it is
                    // not lost on the classpath itself.
                    //
                    final String  LOG4J_APPENDER_FILE_ENTRY = "log4j.appender.file.File";
                    final String  ADFTEST_LOG_FILE          = Ide.getOracleHomeDirectory() + "/" + "adftests.log";
                    // This overrides any path the file gives for the appender named "file", so its
                    // output always goes to adftests.log under the Oracle home directory.
                    config.put(LOG4J_APPENDER_FILE_ENTRY,
                               ADFTEST_LOG_FILE);

                    //
                    // and initialize Log4J
                    //
                    PropertyConfigurator.configure(config);
                    // This goes through Log4J, since isLog4jInClasspath is true at this point.
                    debug("Log4J successfully instantiated.");
                }
                else {
                    // In this case isLog4jInClasspath stays true and category stays set, so later
                    // logging still goes through Log4J even though it was never configured.
                    System.err.println("ERROR: cannot find " + LOG4J_CONFIG + " in the classpath!");
                }
            }
            catch(IOException e) {
                System.err.println("ERROR: cannot load " + LOG4J_CONFIG + "!");
            }
        }
        catch(ClassNotFoundException e) {
            isLog4jInClasspath  = false;
            // This prints to stdout because isLog4jInClasspath was just cleared.
            debug("Log4J instantiation failed. Using stdout.");
        }
    }


    /**
     * The initial state of the application, to be used for test case
     * execution. This method may be overridden in subclasses.
     *
     * @throws Exception
     * @see junit.framework.TestCase#setUp
     */
    protected void setupProject() throws Exception {
        //
        // add the output directory of test projects for JUnit run
        //
        Project project = getProject();
        // Adds the Oracle home test_classes directory to the project's extra classpath and then
        // builds. A project must already be set.
        JProjectPaths jpp = JProjectPaths.getInstance(project);
        URLPath urlPath = jpp.getAdditionalClassPath();
        urlPath.add(URLFactory.newDirURL(Ide.getOracleHomeDirectory() + "/" + "test_classes"));
        jpp.setAdditionalClassPath(urlPath);

        // Fails the test when compilation reports failure.
        assertBuildProject(getProject());

        Thread.sleep(100);

    }

    /**
     * Build project and assert true result
     * @param project Project
     */
    public static void assertBuildProject(Project project) {
        Context context = new Context(project);
        context.setProject(project);
        assertBuildContext(context);
    }

    /**
     * Build project and assert true result (Context must be initialized or
     * NPE
     * @param context Context
     */
    public static void assertBuildContext(Context context) {
        // The failure message prefers the project URL. With no project, the context must hold a
        // workspace, or getURL throws a NullPointerException.
        URL url = null;
        Project p = context.getProject();
        if ( p != null ) {
            url = p.getURL();
        }
        else {
            url = context.getWorkspace().getURL();
        }

        String message = "Build error: " + url.toString();
        // A false result fails the test with the URL in the message.
        boolean result = oracle.ide.compiler.Compiler.getCompiler().compile(context,
                                                                            true,
                                                                            true,
                                                                            true);


        assertTrue(message, result);
    }


    /**
     * Build workspace context and assert true result
     * @param workspace Workspace
     */
    public static void assertBuildWorkspace(Workspace workspace) {
        Context context = new Context(workspace);
        context.setWorkspace(workspace);
        assertBuildContext(context);
    }


    /**
     * Called before executing any tests in the test case. If a class is
     * extending this and overriding this method, the method
     * {@link BaseTestCase#setUp}
     * should be called first since this one handles all of the
     * initialization duties.
     *
     * @see junit.framework.TestCase#setUp
     * @throws Exception
     */
    protected void setUp() throws Exception {
        // Subclasses must call setWorkspace and setProject before this runs, because both values
        // are used without null checks.
        super.setUp();

        //
        // load up the modules to interact with JDeveloper (open projects)
        //
        Workspaces semantics    = Ide.getWorkspaces();
        Workspace workspace = getWorkspace();
        Project project = getProject();

        // Order matters: the project joins the workspace, then the workspace is registered, saved
        // and announced, and only then are both made active.
        workspace.add(project, true);

        semantics.add(workspace);
        saveAllNoPrompt();
        // Notify the navigator of the added workspace right away.
        JdvIde.doSendAddChildUpdateMessage(semantics, workspace, false);

        // Activation comes before setupProject, so its build runs with this workspace and project
        // active.
        Ide.setActiveWorkspace(workspace);
        workspace.setActiveProject(project);
        Ide.setActiveProject(project);
        setupProject();
        // This second save writes any nodes that setupProject left dirty, such as the classpath
        // change.
        saveAllNoPrompt();

        // Command 39 runs with the workspace as the active element. Off the event thread, the call
        // returns only after the command finishes.
        performIdeCommand(39, workspace, null, workspace);
        // Close the inspector window and the structure pane.
        closeInspectorWindow();
        closeStructurePane();

        Thread.sleep(100);
    }


    /**
     * Stop the test cases.
     * @throws Exception
     */
    protected void tearDown() throws Exception {
        // Nodes changed by the test are saved before the references are dropped. The workspace and
        // project stay registered in the IDE.
        saveAllNoPrompt();

        _project = null;
        _workspace = null;
        Thread.sleep(50);
    }


    /**
     * Close the inspector window during testing.
     */
    protected void closeInspectorWindow() {
        Collection views = InspectorManager.getInspectorManager().getViews();
        closeDockableViews(views);
    }

    /**
     * Close the structure window
     */
    protected void closeStructurePane() {
        Collection views = ExplorerManager.getExplorerManager().getViews();
        closeDockableViews(views);
    }

    /**
     * Close the palette window
     */
    protected void closePaletteWindow() {
        PaletteWindow paletteWindow =
            PaletteManager.getPaletteManager().getPaletteWindow();
        // The palette window is wrapped in a list so closeDockableViews can be reused. A null
        // window is skipped because null is not Dockable.
        ArrayList list = new ArrayList();
        list.add(paletteWindow);
        closeDockableViews(list);
    }


    /**
     * Close each Dockable View
     * @param dockableViews Collection
     */
    protected void closeDockableViews(Collection dockableViews) {
        // Dock changes run on the event dispatch thread. Off that thread, the caller blocks until
        // they are done.
        if ( !SwingUtilities.isEventDispatchThread() ) {
            JbuUtil.invokeAndWaitThread(new TstCloseDockableThread(dockableViews));
        }
        else {
            doCloseDockableViews(dockableViews);
        }
    }


    /**
     * Hide each Dockable View except the last active navigator.
     * @param dockableViews Collection
     */
    protected static void doCloseDockableViews(Collection dockableViews) {
        // Views are only hidden. Non-Dockable entries and the last active navigator are skipped,
        // since createContext uses that navigator as the context view.
        DockStation ds = DockStation.getDockStation();
        Object dockable = null;
        for(Iterator iter = dockableViews.iterator(); iter.hasNext(); ) {
            dockable = iter.next();
            if ( ( dockable instanceof Dockable ) &&
                 ( dockable != Ide.getLastActiveNavigator() ) ) {
                ds.setDockableVisible((Dockable)dockable,
                                      false);
            }
        }
    }


    /**
     * Builds the project associated with the current test case.
     */
    protected final void assertBuildProject() {
        assertBuildContext(getContext(getProject()));
    }

    /**
     * Get Context. Must not return null or Ide will NPE.
     * @param node Node
     * @return Context
     */
    protected final Context getContext(Node node) {
        // The workspace and project come from this test's fields, not from the node, so they are
        // null until setWorkspace and setProject are called.
        return initContext(new Context(node));
    }


    /**
     * Get the base workspace directory. All of the artifacts in support of
     * JUnit tests are expected to be housed within this directory.
     *
     * @return
     */
    protected String getBaseWorkspaceDir() {
        // The path is relative and ends in a slash, so callers can append a file name directly.
        return  "JDevTests" + "/";
    }


    /**
     * Create or return an existing project (for test case) to use.
     * @param ws Workspace to create project in
     * @param baseName Project name
     * @return Project
     */
    public static Project findOrCreateProjectIn(Workspace ws,
                                                String baseName) {
        return findOrCreateProjectIn(ws,
                                     baseName,
                                     null);
    }

    /**
     * Create or return an existing project (for test case) to use.
     * @param ws Workspace to create project in
     * @param baseName Project name
     * @param basePackage Package name
     * @return Project
     */
    public static Project findOrCreateProjectIn(Workspace ws,
                                                String baseName,
                                                String basePackage) {
        // Any exception while finding or creating the project is printed and swallowed, so this
        // returns null instead of failing the test. Callers must check the result.
        Project p     = null;
        try {
            URL url  = newWorkURL(baseName);
            Node existing = NodeFactory.find(url);
            // A node at the URL that is not a Project is ignored, and a new project is created at
            // the same URL.
            if ( (existing != null) &&
                 (existing instanceof Project) ) {
                p = (Project)existing;
            }
            else {
                p = NewEmptyProjectCommand.createProjectInWorkspace(url,
                                                                    ws,
                                                                    basePackage);

                Thread.sleep(100);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // Add to workspace if needed.
        if ( (ws != null) &&
             (p != null) &&
             (!ws.containsChild(p)) ) {
            // The project is added only if missing, so repeated calls never add it twice. Nothing
            // is added when ws is null.
            ws.add(p,
                   true);
        }

        return p;
    }

    /**
     * Find an existing project and add it to the workspace if needed.
     * @param ws Workspace to add the project to
     * @param baseName Project name
     * @return Project
     */
    public static Project findProjectIn(Workspace ws,
                                        String baseName) {
        // Returns null without creating anything when no node exists at the work URL.
        Project p = findProject(baseName);
        if ( (ws != null) &&
             (p != null) &&
             (!ws.containsChild(p)) ) {
            ws.add(p,
                   true);
        }

        return p;
    }


    /**
     * Save all dirty nodes without prompting the user.
     */
    public static void saveAllNoPrompt() {
        //
        // retrieve all cached nodes that are currently dirty (not saved)
        //
        Iterator all =  NodeFactory.getCachedNodes();

        // Closed nodes are skipped even when dirty. A failing save is printed, and the loop
        // continues with the other nodes.
        while (all.hasNext()) {
            Node n  = (Node) all.next();

            //
            // if the node needs to get saved, do so
            //
            if (n.isOpen() && n.isDirty()) {
                try {
                    n.save();
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public Workspace getWorkspace() {
        return _workspace;
    }

    /**
     * Define the workspace used for testing
     * @param workspace Workspace used for testing
     */
    protected void setWorkspace(Workspace workspace) {
        this._workspace = workspace;
    }


    /**
     * Create or return an existing Oracle.ide.Model.Workspace (for
     * TestCase) to use.
     * @param baseName Node name
     * @return Oracle.ide.Model.Workspace
     */
    public static Workspace findOrCreateWorkspace(String baseName) {
        Workspace n = (Workspace)findOrCreate(Workspace.class,
                                              baseName);

        // Make sure that we update the navigator trees
        Workspaces semantics = Ide.getWorkspaces();
        // The workspace is registered and the navigator notified on every call, whether the
        // workspace was found or created.
        semantics.add(n);
        JdvIde.doSendAddChildUpdateMessage(semantics,
                                           n,
                                           false);

        return n;
    }


    /**
     * Get new URL based on base name and in working dir
     * @param baseName Node name
     * @return URL
     */
    public static URL newWorkURL(String baseName) {
        // baseName is resolved against the IDE work directory and may include a subdirectory; for
        // example, "Model/Bc4jModel.jpr" points into Model under the work directory.
        URL url = URLFactory.newURL(URLFactory.newDirURL(Ide.getWorkDirectory()),
                                    baseName);
        return url;
    }


    /**
     * Create or return an existing node for test case to use.
     * @param clz Node class
     * @param baseName Node name
     * @return Node
     */
     public static Node findOrCreate(Class clz,
                                           String baseName) {
        // On an exception, fail() throws, so the trailing return null is reached only if
        // NodeFactory itself returns null.
        URL url  = newWorkURL(baseName);
        try {
            return NodeFactory.findOrCreate(clz,
                                            url);
        }
        catch(Exception e) {
            e.printStackTrace();
            fail();
        }
        return null;
    }


    /**
     * Get new URL in working dir and find Node
     * @param baseName Node name
     * @return Node
     */
     public static Node find(String baseName) {
        // Returns null when no node exists at the URL; an exception fails the test instead.
        URL url  = newWorkURL(baseName);
        try {
             return NodeFactory.find(url);
        }
        catch(Exception e) {
            e.printStackTrace();
            fail();
        }
        return null;
    }

    /**
     * Create or return an existing project (for TestCase) to use.
     * @param baseName Project name
     * @return Project
     */
    public static Project findOrCreateProject(String baseName) {
        return (Project)findOrCreate(Project.class,
                                     baseName);
    }


    /**
     * Find existing project
     * @param baseName Project name
     * @return Project
     */
    public static Project findProject(String baseName) {
        // The cast throws ClassCastException if the node at that URL is not a Project.
        return (Project)find(baseName);
    }


    /**
     * Project used by this TestCase.
     * @return Project
     */
    protected Project getProject() {
        return _project;
    }

    /**
     * Define the project used for testing
     * @param project Project used for testing
     */
    public void setProject(Project project) {
        _project    = project;
        // The URL is captured when the project is set. Passing null clears both fields.
        _projectURL = project != null ? project.getURL() : null;
        if ( project != null ) {
            // Set active as well
           Ide.setActiveProject(project);
        }

        try { Thread.sleep(100); } catch(InterruptedException e) {}
    }


    /**
     * Get the source package to be used for most testcases
     * @return String
     */
    protected String getPackageName() {
        Project project = getProject();
        JavaProject jProject = JavaProject.getInstance(project);
        String rv = jProject.getDefaultPackage();
        // A null or empty default package falls back to "package1", which is recorded as the most
        // recent package. The default package itself is not changed.
        if ( ( rv == null ) || rv.length() == 0 ) {
            rv = "package1";
            jProject.setMostRecentPackage(rv);
        }
        return rv;
    }


    /**
     * Initialize the parts of the context that we need.
     * @param context Context
     * @return Context
     */
    private Context initContext(Context context) {
        // This overwrites the context's workspace and project with this test's values, even when
        // they are null.
        context.setWorkspace(getWorkspace());
        context.setProject(getProject());
        return context;
    }


    /**
     * Used to log debug statements. If Log4J is not present in the
     * classpath, stdout will be used instead.
     * @param message
     */
    public void debug(Object  message) {
        if ( isLog4jInClasspath ) category.debug(message);
        else System.out.println("[debug]: " + message);
    }

    /**
     * Used to log debug statements. If Log4J is not present in the
     * classpath, stdout will be used instead.
     * @param t
     * @param message
     */
    public void debug(Object  message, Throwable t) {
        // In the stdout fallback, only the message is printed and the throwable is dropped; the
        // same holds for the other two-argument logging methods.
        if ( isLog4jInClasspath ) category.debug(message, t);
        else System.out.println("[debug]: " + message);
    }

    /**
     * Used to log error statements. If Log4J is not present in the
     * classpath, stdout will be used instead.
     * @param message
     */
    public void error(Object  message) {
        if ( isLog4jInClasspath ) category.error(message);
        else System.out.println("[error]: " + message);
    }

    /**
     * Used to log error statements. If Log4J is not present in the
     * classpath, stdout will be used instead.
     * @param t
     * @param message
     */
    public void error(Object  message, Throwable t) {
        if ( isLog4jInClasspath ) category.error(message, t);
        else System.out.println("[error]: " + message);
    }


    /**
     * Used to log fatal statements. If Log4J is not present in the
     * classpath, stdout will be used instead.
     * @param message
     */
    public void fatal(Object  message) {
        if ( isLog4jInClasspath ) category.fatal(message);
        else System.out.println("[fatal]: " + message);
    }

    /**
     * Used to log fatal statements. If Log4J is not present in the
     * classpath, stdout will be used instead.
     * @param t
     * @param message
     */
    public void fatal(Object  message, Throwable t) {
        if ( isLog4jInClasspath ) category.fatal(message, t);
        else System.out.println("[fatal]: " + message);
    }

    /**
     * Used to log info statements. If Log4J is not present in the
     * classpath, stdout will be used instead.
     * @param message
     */
    public void info(Object  message) {
        if ( isLog4jInClasspath ) category.info(message);
        else System.out.println("[info]: " + message);
    }

    /**
     * Used to log info statements. If Log4J is not present in the
     * classpath, stdout will be used instead.
     * @param t
     * @param message
     */
    public void info(Object  message, Throwable t) {
        if ( isLog4jInClasspath ) category.info(message, t);
        else System.out.println("[info]: " + message);
    }


    /**
     * Used to log warning statements. If Log4J is not present in the
     * classpath, stdout will be used instead.
     * @param message
     */
    public void warn(Object  message) {
        if ( isLog4jInClasspath ) category.warn(message);
        else System.out.println("[warn]: " + message);
    }

    /**
     * Used to log warning statements. If Log4J is not present in the
     * classpath, stdout will be used instead.
     * @param t
     * @param message
     */
    public void warn(Object  message, Throwable t) {
        if ( isLog4jInClasspath ) category.warn(message, t);
        else System.out.println("[warn]: " + message);
    }


    /**
     * Get the properties that were configured for the logging system.
     * @return
     */
    public Properties getProperties() {
        return properties;
    }


    /**
     * Define the properties that were configured for the logging system.
     * @param p
     */
    public void setProperties(Properties p) {
        this.properties = p;
    }


    /**
     * Remove Workspace from navigator without prompting for save.
     * @param ws Workspace to remove
     */
    public static void removeWorkspaceNode(Workspace ws) {
        saveAllNoPrompt(); // Ensure no prompt
        // doPerformIdeCommand maps command 21 to the remove-file command. Here the workspace is
        // both the context workspace and the active element.
        performIdeCommand(21, ws, null, ws);
    }


    /**
     * Remove project from navigator without prompting for save or delete
     * @param ws Workspace where project resides
     * @param p Project to remove
     */
    public static void removeProjectFromDisk(Workspace ws,
                                             Project p) {
        saveAllNoPrompt(); // Ensure no prompt
        // Runs the same removal command with the project as the active element inside ws.
        performIdeCommand(21, ws, p, p);
    }


    /**
     * Perform an IDE command. When called outside the event dispatch
     * thread, the command is run on the event dispatch thread and the
     * caller waits for it; otherwise it is run directly.
     * @param cmdId
     * @param ws Workspace being active
     * @param project Project being active
     * @param activeElem Element being active
     */
    public static void performIdeCommand(int cmdId,
                                         Workspace ws,
                                         Project project,
                                         Element activeElem) {

        if ( !SwingUtilities.isEventDispatchThread() ) {
            JbuUtil.invokeAndWaitThread(new TstIdeCommandThread(cmdId,
                                                                ws,
                                                                project,
                                                                activeElem));
        }
        else {
            doPerformIdeCommand(cmdId,
                                ws,
                                project,
                                activeElem);
        }
    }


    /**
     * Internal call to perform a command. Safer never to call directly;
     * use performIdeCommand instead.
     * @param cmdId
     * @param ws Workspace being active
     * @param project Project being active
     * @param activeElem Element being active
     */
    protected static void doPerformIdeCommand(int cmdId,
                                              Workspace ws,
                                              Project project,
                                              Element activeElem) {
        // This only warns and tries to focus the navigator; the command runs either way.
        checkActiveNavigator(cmdId);

        //
        // For batch mode, we always do remove without prompting.
        //
        if ( (cmdId == 21) ||
             (cmdId == 47) ) {
            // Both ids take the RemoveFileCommand path of id 20 instead of an IdeAction lookup.
            cmdId = 20;
        }

        switch(cmdId) {
            case 20: {
                Command remCmd =
                    CommandProcessor.createCommand("oracle.ide.cmd.RemoveFileCommand",
                                                   createContext(ws,
                                                                 project,
                                                                 activeElem));
                try {
                    CommandProcessor.getInstance().invoke(remCmd);
                } catch(Exception e) {
                    // Failures are printed and not rethrown, so a failed removal does not fail the
                    // test.
                    e.printStackTrace();
                }

                break;
            }
            default: {
                doPerformIdeCommandDefault(cmdId,
                                           ws,
                                           project,
                                           activeElem);
                break;
            }
        }
    }


    public static void doPerformIdeCommandDefault(int cmdId,
                                                  Workspace ws,
                                                  Project project,
                                                  Element activeElem) {
        IdeAction action = IdeAction.find(cmdId);
        // assertNotNull throws on an unknown id, so the branch below always runs when reached.
        assertNotNull("No Action - " + cmdId,
                      action);
        if ( action != null ) {
            Context cxt = createContext(ws,
                                        project,
                                        activeElem);
            try {
                action.performAction(cxt);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Warn when the last active view is not the application navigator and
     * try to give the navigator tree the focus.
     * @param cmdId
     */
    public static void checkActiveNavigator(int  cmdId) {
        NavigatorManager navmgr =
            NavigatorManager.getApplicationNavigatorManager();
        NavigatorWindow navigatorWindow = navmgr.getNavigatorWindow();
        View view = Ide.getMainWindow().getLastActiveView();
        // Accepted views are the application navigator, or a navigator whose manager class name
        // contains "JavaNavigatorManager" after at least one character, as in a package-qualified
        // name.
        if ( (view == null) ||
             !(view instanceof NavigatorWindow) ||
             ( (((NavigatorWindow)view).getManager() != NavigatorManager.getApplicationNavigatorManager()) &&
               (((NavigatorWindow)view).getManager().getClass().getName().indexOf("JavaNavigatorManager") <= 0)) ) {
            System.out.println("******WARNING:  MainWindow.activeView is not the navigator.  Possible problem for ide commands. View = " +
                               (view != null ? view.getClass().getName() : "null") + " CmdId = " + cmdId + " *******");

            // The focus request is skipped when the application navigator has no window.
            if ( navigatorWindow != null ) {
                // Show the application navigator when a navigator view is active
                if ( view instanceof NavigatorWindow ) {
                    NavigatorManager.getApplicationNavigatorManager().showNavigator(createContext(null,
                                                                                                  null,
                                                                                                  Ide.getWorkspaces()));
                }
                navigatorWindow.getTreeExplorer().getJTree().requestFocus();
            }
        }
    }


    /**
     * Create a context for an action command.  We handle all the target actions
     * that are used for test cases here.
     * @param ws Workspace to create/use in context
     * @param project Project to create/use in context
     * @param activeElem Element to create/use in context
     * @return Context
     */
    public static Context createContext(Workspace ws,
                                        Project project,
                                        Element activeElem) {
        // The context is built for activeElem, which may be null.
        Context cxt = new Context(activeElem);
        initContext(cxt,
                    ws,
                    project,
                    activeElem);
        return cxt;
    }


    /**
     * Initialize the context
     * @param cxt Context
     * @param ws Workspace to create/use in context
     * @param project Project to create/use in context
     * @param activeElem Element to create/use in context
     */
    protected static void initContext(Context cxt,
                                      Workspace ws,
                                      Project project,
                                      Element activeElem) {
        cxt.setProject(project);
        cxt.setWorkspace(ws);
        cxt.setView(Ide.getLastActiveNavigator());
        // Non-Node elements get only the project, workspace and view, with no node or selection.
        if ( activeElem instanceof Node ) {
            // Environment will need Node
            cxt.setNode((Node)activeElem);

            // Environment will need Selection (Element's)
            Element[] selection = {
                activeElem
            };

            cxt.setSelection(selection);

            // Specifically on contexts that come from the navigator, we need
            // to always fill in ExplorerContext[].

            NavigatorWindow navWin = NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow();
            if ( navWin != null ) {
                try {
                    // As a side effect, the matching tree node is also selected in the navigator.
                    TNode tnode = navWin.findTNode(activeElem,
                                                   null);
                    if ( tnode != null ) {
                        TNode[] tnodes = { tnode };
                        ExplorerContext.setTNodes(cxt,
                                                  tnodes);
                        navWin.getTreeExplorer().setSelected(tnodes);
                    }
                    else {
                        // activeElem is known to be a Node in this branch.
                        System.out.println("*******BC4J Creating context, unable to find tnode for " + ((Node)activeElem).getURL().toString());
                    }
                }
                catch(Exception e) {
                    // if finding the tree node fails, the context is used
                    // without explorer nodes
                }
            }
        }
    }


    /**
     * Wait for arbitrary amount of time.
     * @param millisecs Amount of time in millisecs to wait
     */
    public static void doWait(int millisecs) {
        try {
            // A negative value makes sleep throw IllegalArgumentException. It is swallowed like an
            // interrupt, so the call returns at once.
            Thread.sleep(millisecs,
                         0);
        }
        catch(Exception e) {}
    }

}
