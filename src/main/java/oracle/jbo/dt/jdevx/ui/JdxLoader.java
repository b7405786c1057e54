/*
 * Keeps the business-component application model in step with the IDE's workspace and project tree
 * and lets it refuse IDE changes that would break that model. Each instance registers as an IDE
 * listener when constructed. Once add-ins are loaded it attaches itself as observer to the
 * workspaces collection and then to every workspace, project and EJB jar node beneath it. update()
 * turns open, add, remove, close, rename, property and structure messages into loading, saving,
 * closing or removing applications and their objects, while vetoableUpdate() throws
 * ChangeVetoException, usually after a dialog, to block an add, remove or rename. Static helpers
 * add .jpx application files and business-component XML files to a project, creating the
 * application, package and object models and asking the user where needed. A copy-source import is
 * bracketed by a flag in the project's user properties, so node additions seen during the import
 * are held back and handled as one batch when it ends.
 */
package oracle.jbo.dt.jdevx.ui;

import java.beans.PropertyChangeEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.exception.ChangeVetoException;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.VetoObserver;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.WildcardURLFilter;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvBaseNode;
import oracle.jbo.dt.jdevx.JdvEJBPlatform;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.JdvJpxNode;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.jdevx.JdvPackage;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUIListener;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbContainer;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbVetoableMessage;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

/**
 * The JdxLoader class.<p>
 * 
 * This class is used to listen for project and file changes, and load/save objects
 * to/from the IDE.<p>
 */
public class JdxLoader
    implements VetoObserver, IdeListener, Observer
{
    /**
     * The first JdxLoader ever constructed, handed out by getInstance(); it stays null until a
     * constructor runs.
     */
    static JdxLoader  instance = null;

    public JdxLoader()
    {
        // Only the first construction fills the shared field. Later instances are not returned by
        // getInstance(), but each of them still registers below and so still receives IDE events.
        if (instance == null)
        {
            instance = this;
        }

        Ide.addIdeListener(this);
    }

    /**
     * Returns null if no JdxLoader has been constructed yet, so callers that run before
     * construction must allow for that.
     */
    public static JdxLoader getInstance()
    {
        return instance;
    }

    /**
     * Notifies the receiving IdeListener that all add-ins have been loaded.
     * Starts observing the workspaces.
     * @see oracle.ide.IdeListener#addinsLoaded(IdeEvent)
     */
    public void addinsLoaded(IdeEvent ideevent)
    {
        // Attaching to the collection before walking it means workspaces added later arrive as
        // CHILD_ADDED messages, while the walk below picks up the workspaces that already exist
        // and recursively attaches to them and their projects.
        Workspaces workspaces = Ide.getWorkspaces();
        workspaces.attach(this);
        this.observedObjectLoaded( workspaces );
    }

    /**
     * Notifies the receiving IdeListener that the main window has been opened.
     * @see oracle.ide.IdeListener#mainWindowOpened(IdeEvent)
     */
    public void mainWindowOpened(IdeEvent ideevent)
    {
    }

    /**
     * Notifies the receiving IdeListener that the main window is closing.
     * @see oracle.ide.IdeListener#mainWindowClosing(IdeEvent)
     */
    public void mainWindowClosing(IdeEvent ideevent)
    {
    }
    /**
     * Updates Jbo as Ide modifies the structure contained in the Workspace and
     * its nodes.
     * @see oracle.ide.model.Observer#update(Object, UpdateMessage)
     */
    public void update(Object observed, UpdateMessage message)
    {
        // Dispatches on the observed object: the workspaces collection or a workspace, a project,
        // or an EJB jar node. Each branch reads the message ID and routes it to one handler, and
        // an ID with no matching branch is ignored.
        if (observed instanceof Workspaces ||
            observed instanceof Workspace)
        {
            int update = message.getMessageID();
            // Opening a workspace or the collection walks its children so that each workspace and
            // project inside gets this observer, and each open project is loaded.
            if (update == UpdateMessage.OBJECT_OPENED)
                this.observedObjectLoaded((Folder) observed);
            else if (update == UpdateMessage.CHILD_ADDED)
                this.addObservers(message.getAddObjects().iterator());
            else if (update == UpdateMessage.CHILD_REMOVED)
            {
                // remove the object or if it's a project, leave it detached from the app
                if (observed instanceof Workspaces)
                {
                    // Applications of removed projects are closed first; removeObservers then runs
                    // the closing and closed handlers on every removed folder, so the order
                    // matters when the same project reaches both paths.
                    this.workspacesObjectRemoved((Workspaces) observed, message.getRemoveObjects().iterator());
                }
                else
                {
                    this.workspaceObjectRemoved((Workspace) observed, message.getRemoveObjects().iterator());
                }

                this.removeObservers(message.getRemoveObjects().iterator());
            }
            else if (update == UpdateMessage.OBJECT_CLOSING)
                this.observedObjectClosing((Folder) observed);
            else if (update == UpdateMessage.OBJECT_CLOSED)
                this.observedObjectClosed((Folder) observed);
        }
        else if (JboUtil.isInstanceOf(observed, Project.class))
        {
            // For projects, OBJECT_CLOSING goes to observedObjectClosed, which resets the
            // project's application rather than closing it, and OBJECT_CLOSED is not handled here.
            int update = message.getMessageID();
            if (update == UpdateMessage.OBJECT_OPENED)
                this.openProject((Project) observed);
            else if (update == UpdateMessage.CHILD_ADDED)
                this.addProjectNodes((Project) observed, message.getAddObjects().iterator());
            else if (update == UpdateMessage.CHILD_REMOVED)
                this.removeProjectNodes((Project) observed, message.getRemoveObjects().iterator());
            else if (update == UpdateMessage.OBJECT_CLOSING)
                this.observedObjectClosed((Project) observed);
            else if (update == UpdateMessage.OBJECT_RENAMED)
                this.projectRenamed((Project) observed);
            else if (update == UpdateMessage.PROPERTY_SET)
                this.projectPropertyChanged((Project) observed, message);
            else if (update == UpdateMessage.STRUCTURE_CHANGED)
            {
                // The copy-source wizard marks the start and end of an import with a
                // STRUCTURE_CHANGED message carrying this property as "BeginImport" or
                // "EndImport"; any other value is ignored.
                if (message.containsProperty("oracle.jdeveloper.wizard.project.AbstractCopySourceIntoProjectWizard"))
                {
                    String property = (String) message.getProperty("oracle.jdeveloper.wizard.project.AbstractCopySourceIntoProjectWizard");
                    if (property.equals("BeginImport"))
                        this.beginImportFiles((Project) observed);
                    else if (property.equals("EndImport"))
                    {
                        // The end message carries the imported files under ImportFileList;
                        // endImportFiles reads each element as a URL.
                        ArrayList   importedFileList = (ArrayList) message.getProperty("ImportFileList");
                        this.endImportFiles((Project) observed, importedFileList);
                    }
                }
            }
        }
        else if (JboUtil.isInstanceOf( observed, EjbJarNode.class ))
        {
            if (message.getMessageID() == UpdateMessage.CHILD_REMOVED)
            {
            }
        }
    }

    public void vetoableUpdate(Object observed, UpdateMessage message)
        throws ChangeVetoException
    {
        // For a project, the application is looked up once and shared by all three checks; it is
        // null when the project has no business-component application, which disables the
        // second-jpx and rename vetoes.
        if (observed instanceof Project)
        {
            JboApplication app = null;

            app = JdvApplication.findApplicationInstance((Project) observed);

            int updateType = message.getMessageID();
            if (updateType == UpdateMessage.CAN_ADD_CHILD)
            {
                Iterator nodes = message.getAddObjects().iterator();
                this.checkVetoableChangeAddObject((Project) observed, app, nodes);
            }
            else if (updateType == UpdateMessage.CAN_REMOVE_CHILD)
            {
                Iterator nodes = message.getRemoveObjects().iterator();
                this.checkVetoableRemoveObject((Project) observed, app, nodes);
            }
            else if (updateType == UpdateMessage.CAN_RENAME_CHILD)
            {
                Iterator nodes = message.getModifyObjects().iterator();
                this.checkVetoableRenameObject((Project) observed, app, nodes);
            }
        }
        else if (JboUtil.isInstanceOf(observed, EjbJarNode.class))
        {
            // Removing a session EJB that backs an application module is refused with
            // EJB_MODEL_VETO, shown in a dialog.
            if (message.getMessageID() == UpdateMessage.CAN_REMOVE_CHILD)
            {
                this.vetoJboEjbModification((EjbJarNode) observed, 
                    message.getRemoveObjects().iterator(), 59);
            }
            else if (message.getMessageID() == UpdateMessage.CAN_RENAME_CHILD)
            {
                // Rename check for an EJB jar: each modified object that resolves to an
                // application module's EJB platform is refused when the platform's EJB name equals
                // the candidate's engine EJB name. This veto throws directly, with no dialog.
                Iterator it = message.getModifyObjects().iterator();
                Object candidate;
                JboEjbPlatform plat;
                while (it.hasNext())
                {
                    candidate = it.next();
                    // if this candidate object references one of our app module ejbs
                    // veto the modification!
                    plat = getAppModulePlatformFromEjbNode(null, (EjbJarNode) observed, candidate);
                    if (plat != null)
                    {
                        String ejbName = ((EjbContainer) candidate).getEjbEngine().getEjbName();
                        if (plat.getEJBName().equals(ejbName) == true)
                            throw new ChangeVetoException(Res.getString(Res.EJB_MODEL_VETO));
                    }
                }
            }
            else if (message.getMessageID() == oracle.jdeveloper.ejb.EjbVetoableMessage.CAN_ADD_EJB_INTERFACES)
            {
                // Adding EJB interfaces to a container that backs an application module is refused
                // by throwing directly, so no error dialog is shown, unlike the paths through
                // throwChangeVetoExceptionWithMessage.
                JboBaseObject obj = getAppModuleFromEjbNode(null, (EjbJarNode) observed,
                    EjbVetoableMessage.getEjbContainer(message));
                if (obj != null)
                    throw new ChangeVetoException(Res.getString(Res.EJB_MODEL_VETO));
            }
        }
    }

    /**
     * Walks the candidates in order and checks only session containers; entity containers and
     * anything else pass. The first session EJB that backs an application module ends the loop
     * with an exception.
     */
    protected void vetoJboEjbModification(EjbJarNode node, Iterator nodes, int vetoMessage)
        throws ChangeVetoException
    {
        Object candidate;

        while (nodes.hasNext())
        {
            candidate = nodes.next();

            if (JboUtil.isInstanceOf(candidate, oracle.jdeveloper.ejb.SessionContainer.class))
                vetoAppModuleEjbModification(node, candidate, vetoMessage);
            else if (JboUtil.isInstanceOf(candidate, oracle.jdeveloper.ejb.EntityContainer.class))
            {
                // entity EJBs are not vetoed
            }
        }
    }

    /**
     * The veto message arrives as a resource key and is looked up with Res.getString before the
     * dialog and exception.
     */
    protected void vetoAppModuleEjbModification(EjbJarNode node,
                                                Object removeNode,
                                                int    vetoMessage)
        throws ChangeVetoException
    {
        // see if Jdeveloper is removing an application module Ejb
        // if so, veto the removal
        if ((getAppModuleFromEjbNode(null, node, removeNode)) != null)
            throwChangeVetoExceptionWithMessage(Res.getString(vetoMessage));
    }

    /**
     * Only jpx nodes are checked. When the project already has an application, any added jpx is
     * refused with TWO_JPX_VETO. Otherwise the node's application is loaded if needed and refused
     * when it is already bound to a different IDE project.
     */
    protected void checkVetoableChangeAddObject(Project project, JboApplication app, Iterator iter)
        throws ChangeVetoException
    {
        Object candidate;
        
        while (iter.hasNext())
        {
            candidate = iter.next();
            
            if (candidate instanceof JdvJpxNode)
            {
                // allow only one application per IDE project
                if (app != null)
                    throwChangeVetoExceptionWithMessage(Res.getString(Res.TWO_JPX_VETO));

                // A jpx node may not have loaded its application yet; ensureOpen() is called and
                // the object is read again, and if it is still null the node is allowed.
                JboApplication candidateApp = (JboApplication) ((JdvJpxNode) candidate).getJboObject();
                if (candidateApp == null)
                {
                    ((JdvJpxNode) candidate).ensureOpen();

                    candidateApp = (JboApplication) ((JdvJpxNode) candidate).getJboObject();
                }

                if (candidateApp != null)
                {
                    Project candidateProj = (Project) candidateApp.getIdeProject();
                    if (candidateProj != null && candidateProj != project)
                    {
                        // OWNED_JPX_VETO takes the jpx file name first and the other project's file
                        // name second.
                        String activeProjectName = JdvIde.getFileNameFromURL(candidateProj.getURL());

                        Object messageArgs[] = { JboFileUtil.getFileNameFromURL(candidateApp.getXMLFileURL()),
                                                    activeProjectName };

                        // Before refusing, the candidate's application is closed and detached from
                        // the node, so the refused node does not keep holding an application that
                        // belongs to another project.
                        candidateApp.closeObject();                                     
                        ((JdvJpxNode) candidate).setJboObject(null);

                        throwChangeVetoExceptionWithMessage(Res.format(Res.OWNED_JPX_VETO, messageArgs));
                    }
                }
            }
        }
    }

    /**
     * Checks each object the IDE wants to remove: a jpx node of the existing application asks the
     * user, business-component nodes ask the model, and EJB jar nodes are checked for
     * application-module session EJBs. The first veto ends the loop.
     */
    protected void checkVetoableRemoveObject(Project project, JboApplication app, Iterator iter)
        throws ChangeVetoException
    {
        Object candidate;

        while (iter.hasNext())
        {
            candidate = iter.next();

            // Removing the jpx of an existing application needs confirmation. Any answer other
            // than Yes vetoes with an empty message, since the question was already shown.
            if ((app != null) && (candidate instanceof JdvJpxNode))
            {
                int yesNo = DtuUtil.messageBox(null,
                                               JboUtil.getDeleteObjectMessage(app),
                                               SysIde.BTN_Yes | SysIde.BTN_No,
                                               SysIde.MSG_Question);
                if (yesNo != SysIde.BTN_Yes)
                    throw new ChangeVetoException("");

                // removing the application from the project
                // set doDelete so the model does not support the delete object query

                JdvJpxNode actualNode = (JdvJpxNode) (app.getSysObject().getJboNode(false));
                // The delete flag is set on the application's own jpx node, reached through its
                // system object, not on the candidate instance in the message.
                actualNode.setDoDelete(true);
            }
            // check to see if we can remove this object
            else if (candidate instanceof JdvBaseNode)
            {
                // A JdvBaseNode that is not a JdvNode is always refused, with an empty message and
                // no dialog. For a JdvNode, the model's removeObjectQuery decides; a node with no
                // model object passes.
                if (candidate instanceof JdvNode)
                {
                    JboBaseObject jboObj = ((JdvNode) candidate).getJboObject();

                    try
                    {
                        if (jboObj != null) jboObj.removeObjectQuery();
                    }
                    catch (VetoException vex)
                    {
                        // The VetoException may name the object that actually refused, such as a
                        // dependent object; when it does, that object becomes the subject of the
                        // dialog instead of the node's own object.
                        if (vex.getEventObject() != null &&
                            vex.getEventObject() instanceof JboBaseObject)
                            jboObj = (JboBaseObject) vex.getEventObject();

                        DtuUtil.vetoExceptionMessageDialog(vex.getVetoMessage(), jboObj, null);

                        // throw a generic change veto exception,
                        // The dialog has been displayed 
                        throw new ChangeVetoException(vex.getVetoMessage());
                    }
                }
                else
                    throw new ChangeVetoException("");
            }
            else if (candidate instanceof EjbJarNode)
            {
                // check if removing this node violates any Jbo Ejb App Module
                // sessions
                checkRemoveProjectEjbNode(project, (EjbJarNode) candidate);
            }
        }
    }

    /**
     * With an application present, renaming any jpx or business-component node in the project is
     * refused outright with an empty message and no dialog; without an application every rename is
     * allowed.
     */
    protected void checkVetoableRenameObject(Project project, JboApplication app, Iterator iter)
        throws ChangeVetoException
    {
        Object candidate;
        
        while (iter.hasNext())
        {
            candidate = iter.next();
            
            // veto rename of the application
            if ((app != null) &&
                ((candidate instanceof JdvJpxNode) || (candidate instanceof JdvBaseNode)))
            {
                throw new ChangeVetoException("");
            }
        }
    }
    
    /**
     * A null message skips the dialog, but the exception is thrown in every case, so callers never
     * continue past this call.
     */
    protected static void throwChangeVetoExceptionWithMessage(String vetoMessage)
        throws ChangeVetoException
    {
        if (vetoMessage != null)
            DtuUtil.errorMessageDialog(null, vetoMessage, null);

        throw new ChangeVetoException(vetoMessage);
    }
    
    /**
     * Hands the folder's children to addObservers; used both for the workspaces collection and for
     * single workspaces.
     */
    protected void observedObjectLoaded(Folder obj)
    {
        this.addObservers(obj.getChildren());
    }

    /**
     * Walks the iterator recursively: a workspace gets this observer and, if open, its own
     * children are walked; a project gets this observer and, if open, is checked for jpx files and
     * opened. Closed items are only attached, so their later OBJECT_OPENED message does the
     * loading. A null iterator does nothing.
     */
    protected void addObservers(Iterator iter)
    {
        if (iter != null)
        {
            Object candidate;

            while (iter.hasNext())
            {
                candidate = iter.next();

                if (candidate instanceof Workspace)
                {
                    Workspace ws = (Workspace) candidate;

                    ws.attach(this);

                    if (ws.isOpen()) this.observedObjectLoaded(ws);
                }
                else if (candidate instanceof Project)
                {
                    Project proj = (Project) candidate;

                    proj.attach(this);

                    if (proj.isOpen())
                    {
                        // if we have a jpx checked in that we don't see
                        // then open the jbo application and update the ide
                        // with new nodes
                        checkForJboProjectChildren(proj);
                        // checkForJboProjectChildren runs first so that an application it
                        // registers from a jpx file on the source path is found when openProject
                        // looks the application up.
                        this.openProject(proj);
                    }
                }
            }
        }
    }

    /**
     * For each removed folder runs the closing handler and then the closed handler in that order;
     * non-folder children are skipped and a null iterator does nothing.
     */
    protected void removeObservers(Iterator iter)
    {
        if (iter != null)
        {
            Object candidate;

            while (iter.hasNext())
            {
                candidate = iter.next();

                if (candidate instanceof Folder)
                {
                    this.observedObjectClosing((Folder) candidate);
                    this.observedObjectClosed((Folder) candidate);
                }
            }
        }
    }

    /**
     * Acts only on an open workspace. Its children go through removeObservers first, which resets
     * the application of each child project, and then each project that has an application gets
     * its EJB jar listener removed.
     */
    protected void observedObjectClosing(Folder obj)
    {
        if (JboUtil.isInstanceOf(obj, Workspace.class))
        {
            if (((Workspace) obj).isOpen())
            {
                this.removeObservers(obj.getChildren());

                Iterator iter = obj.getChildren();
                Object candidate;
                JboApplication app;

                if (iter != null)
                {
                    while (iter.hasNext())
                    {
                        candidate = iter.next();

                        if (candidate instanceof Project)
                        {
                            app = JdvApplication.findApplicationInstanceNoLoadReally((Project) candidate);
                            if (app != null)
                            {
                                ((JdvApplication) app.getSysObject()).removeEjbJarListener();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For an open workspace, child projects are processed through removeObservers and then each
     * found application is closed. For a project, the application is only reset, so it can be
     * loaded again when the project reopens. Other folders are ignored.
     */
    protected void observedObjectClosed(Folder obj)
    {
        if (JboUtil.isInstanceOf(obj, Workspace.class))
        {
            if (((Workspace) obj).isOpen())
            {
                this.removeObservers(obj.getChildren());

                Iterator iter = obj.getChildren();
                Object candidate;
                JboApplication app;

                if (iter != null)
                {
                    while (iter.hasNext())
                    {
                        candidate = iter.next();

                        if (candidate instanceof Project)
                        {
                            app = JdvApplication.findApplicationInstanceNoLoadReally((Project) candidate);
                            if (app != null)
                                app.closeObject();
                        }
                    }
                }
            }
        }
        else
        {
            if (JboUtil.isInstanceOf(obj, Project.class))
            {
                JboApplication app = JdvApplication.findApplicationInstanceNoLoadReally((Project) obj);

                if (app != null)
                    app.resetObject();
            }
        }
    }

    /**
     * Closes the application of every removed project. An open project uses
     * findApplicationInstance, a closed one the NoLoadReally lookup, and projects with no
     * application are skipped.
     */
    protected void workspaceObjectRemoved(Workspace ws, Iterator iter)
    {
        JboApplication app;

        if (iter != null)
        {
            Object candidate;

            while (iter.hasNext())
            {
                candidate = iter.next();

                // close the application of each removed project
                if (JboUtil.isInstanceOf(candidate, Project.class))
                {
                    app = ((Project) candidate).isOpen() ? JdvApplication.findApplicationInstance((Project) candidate) :
                                                            JdvApplication.findApplicationInstanceNoLoadReally((Project) candidate);

                    if (app != null)
                        app.closeObject();
                }
            }
        }
    }

    /**
     * Only removed workspaces that are still open have their projects handled; closed workspaces
     * and other objects are skipped.
     */
    protected void workspacesObjectRemoved(Workspaces wss, Iterator iter)
    {
        if (iter != null)
        {
            Object candidate;

            while (iter.hasNext())
            {
                candidate = iter.next();
                // handle the projects of each removed open workspace
                if (JboUtil.isInstanceOf(candidate, Workspace.class)
                    && ((Workspace) candidate).isOpen())
                    this.workspaceObjectRemoved((Workspace) candidate,
                                                ((Workspace) candidate).getChildren());
            }
        }
    }

    /**
     * EJB jar nodes get this observer and, when an application exists, its EJB jar listener. Other
     * nodes are added only when the application is not itself updating nodes and no import is in
     * progress; imported nodes are handled later by endImportFiles.
     */
    protected void addProjectNodes(Project project, Iterator iter)
    {
        if (iter != null)
        {
            Object candidate;
            JboApplication app = null;
            ArrayList xmlList = null;

            app = JdvApplication.findApplicationInstance(project);

            while (iter.hasNext())
            {
                candidate = iter.next();

                if (candidate instanceof Node)
                {
                    if (candidate instanceof EjbJarNode)
                    {
                        ((EjbJarNode) candidate).attach(this);
                        if (app != null)
                            ((JdvApplication) app.getSysObject()).addEjbJarListener();
                    }
                    else
                    {
                        if ((app == null ||
                             !((JdvApplication) app.getSysObject()).isNodeUpdateInProgress()) &&
                            !isImportInProgress(project))
                        {
                            xmlList = this.addProjectNodeToList(app, project, (Node) candidate, xmlList);
                            // Adding a jpx node can create the application, so the lookup is
                            // repeated while it is still null, letting later nodes in the same
                            // message join that application.
                            if (app == null)
                                app = JdvApplication.findApplicationInstance(project);
                        }
                    }
                }
            }

            // Completes loading for the XML objects collected above; when nothing was collected
            // the list is null and nothing happens.
            this.finishAddProjectNodes(app, xmlList);
        }
    }

    /**
     * Adds the node to the model and, when it is an XML node whose model object exists and is not
     * a package, appends that object to the list, creating the list on first use. The possibly new
     * list is returned and must be passed back in on the next call.
     */
    protected ArrayList addProjectNodeToList(JboApplication app,
                                             Project project,
                                             Node candidate,
                                             ArrayList xmlList)
    {
        this.addProjectNode(app, project, candidate);

        if ((candidate instanceof JdvXmlNode) &&
            ((JdvXmlNode) candidate).getJboObject() != null &&
            !(((JdvXmlNode) candidate).getJboObject() instanceof JboPackage))
        {
            if (xmlList == null)
                xmlList = new ArrayList();

            xmlList.add(((JdvXmlNode) candidate).getJboObject());
        }

        return xmlList;
    }

    /**
     * Runs two passes so that every object in the batch resolves its references before any of them
     * finishes loading. For a list [A, B] the order is resolve A, resolve B, done A, done B.
     * Objects already loaded are skipped in both passes, and the list is emptied at the end.
     */
    protected void finishAddProjectNodes(JboApplication app, ArrayList xmlList)
    {
        if (xmlList != null)
        {
            JboBaseObject jboObj;
            int i;

            for (i = 0; i < xmlList.size(); i++)
            {
                jboObj = (JboBaseObject) xmlList.get(i);

                if (!jboObj.isLoaded()) jboObj.loadResolveReferencesXML();
            }

            for (i = 0; i < xmlList.size(); i++)
            {
                jboObj = (JboBaseObject) xmlList.get(i);

                if (!jboObj.isLoaded()) jboObj.loadDoneXML();
            }

            xmlList.clear();
        }
    }
    
    /**
     * Routes by lowercased file suffix: the jpx suffix adds an application, a business-component
     * XML suffix adds an object without error dialogs, and any other file is ignored. The boolean
     * result of addProjectXmlFile is not used here.
     */
    protected void addProjectNode(JboApplication app, Project project, Node candidate)
    {
        URL candidateURL = candidate.getURL();

        String suffix = SysIde.getInstance().getURLSuffix(candidateURL);

        if (suffix.toLowerCase().equals(JboFileUtil.JPR_XML_SUFFIX))
            addProjectJpxNode(project, candidate, candidateURL);
        else if (isXMLSuffix(suffix.toLowerCase()))
        {
            if (this.addProjectXmlFile( app, candidate.getURL(), project, candidate, false ))
            {
                // successful!
            }
        }
    }

    /**
     * Exact string comparison, so callers pass a lowercased suffix; the set is the generic XML
     * suffix plus the suffixes of packages, entities, views, application modules, associations and
     * domains.
     */
    protected static boolean isXMLSuffix(String suffix)
    {
        return (suffix.equals(JboFileUtil.XML_SUFFIX) ||
                suffix.equals(JboPackage.getObjectXMLSuffix()) ||
                suffix.equals(JboEntity.getObjectXMLSuffix()) ||
                suffix.equals(JboView.getObjectXMLSuffix()) ||
                suffix.equals(JboAppModule.getObjectXMLSuffix()) ||
                suffix.equals(JboAssociation.getObjectXMLSuffix()) ||
                suffix.equals(JboDomain.getObjectXMLSuffix()));
    }

    /**
     * While the application is itself updating nodes, every removal in the message is ignored,
     * since those removals come from the model. Otherwise each node is routed by type, and an EJB
     * jar node loses this observer.
     */
    protected void removeProjectNodes(Project project, Iterator iter)
    {
        if (iter != null)
        {
            JboApplication app = null;
            Object candidate;

            app = JdvApplication.findApplicationInstance(project);

            if (app != null &&
                ((JdvApplication) app.getSysObject()).isNodeUpdateInProgress())
            {
                return;
            }

            while (iter.hasNext())
            {
                candidate = iter.next();

                if (candidate instanceof JdvJpxNode)
                    removeProjectJpxNode(project, (JdvJpxNode) candidate);
                else if (candidate instanceof JdvNode)
                    removeProjectJboNode(project, (JdvNode) candidate);
                else if (candidate instanceof JdvXmlNode)
                    removeProjectJboNode(project, (JdvXmlNode) candidate);
                else if (candidate instanceof EjbJarNode)
                {
                    ((EjbJarNode) candidate).detach(this);
                }
            }
        }
    }

    /**
     * The node is marked as being deleted before removeObject runs, so a CHILD_REMOVED message for
     * the same node caused by that removal returns at the first check. Applications already
     * deleting are skipped, and removal failures are only printed.
     */
    protected void removeProjectJpxNode(Project project, JdvJpxNode jpxNode)
    {
        if (!jpxNode.isBeingDeleted()) // check to avoid recursion
        {
            JboApplication app = (JboApplication) jpxNode.getJboObject();
            if (app != null &&
                !app.isDeleting())
            {
                jpxNode.setBeingDeleted(true);

                try
                {
                    app.removeObject(); // shouldn't need to get back in here!
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Objects already being deleted or renamed are left alone, so a node removal that arrives
     * during such an operation does not start a second removal; failures are only printed.
     */
    protected void removeProjectJboNode(Project project, JdvNode jboNode)
    {
        JboBaseObject jboObj = jboNode.getJboObject();

        if (jboObj != null && !jboObj.isDeleting() && !jboObj.isRenaming())
        {
            try
            {
                jboObj.removeObject();
            }
            catch (Exception e)
            {
                    e.printStackTrace();
            }
        }
    }

    /**
     * Same as the JdvNode overload; removeProjectNodes picks the overload by the cast it applies.
     */
    protected void removeProjectJboNode(Project project, JdvXmlNode xmlNode)
    {
        JboBaseObject jboObj = xmlNode.getJboObject();

        if (jboObj != null && !jboObj.isDeleting() && !jboObj.isRenaming())
        {
            try
            {
                jboObj.removeObject();
            }
            catch (Exception e)
            {
                    e.printStackTrace();                
            }
        }
    }

    /**
     * The application is looked up once and passed into each per-EJB check, so
     * getAppModulePlatformFromEjbNode does not have to find it again from each engine's project.
     */
    protected void checkRemoveProjectEjbNode(Project project,
                                             EjbJarNode ejbJarNode)
        throws ChangeVetoException
    {
        JboApplication app = null;

        // Only projects already flagged for business components are checked. The first child EJB
        // that backs an application module vetoes the removal with EJB_MODULE_VETO.
        if (JdvApplication.isJboProject(project))
        {
            app = JdvApplication.findApplicationInstance(project);

            Iterator ejbs = ejbJarNode.getChildren();

            if (ejbs != null)
            {
                Object candidate;

                while (ejbs.hasNext())
                {
                    candidate = (Element) ejbs.next();

                    if (getAppModuleFromEjbNode(app, ejbJarNode, candidate) != null)
                        throwChangeVetoExceptionWithMessage(Res.getString(Res.EJB_MODULE_VETO));
                }
            }
        }
    }

    /**
     * Returns the application module behind the EJB platform found for the node, or null when the
     * node does not resolve to one.
     */
    public static JboBaseObject getAppModuleFromEjbNode(JboApplication app,
                                                        EjbJarNode ejbJarNode,
                                                        Object ejbNode)
    {
        JboEjbPlatform plat = getAppModulePlatformFromEjbNode(app, ejbJarNode, ejbNode);
        if (plat != null)
            return plat.getAppModule();
        return null;
    }

    /**
     * Only an EJB container whose engine is a session engine can match. With no application passed
     * in, the engine's project supplies it, and the platform is found from the application and the
     * engine's EJB. Any exception is printed and treated as no match.
     */
    public static JboEjbPlatform getAppModulePlatformFromEjbNode(JboApplication app,
                                                                 EjbJarNode ejbJarNode,
                                                                 Object ejbNode)
    {
        if (JboUtil.isInstanceOf(ejbNode, EjbContainer.class))
        {
            try
            {
                EjbEngine ejbEngine = ((EjbContainer) ejbNode).getEjbEngine();
                if (ejbEngine != null)
                {
                    if (JboUtil.isInstanceOf(ejbEngine,
                        oracle.jdeveloper.ejb.SessionEngine.class))
                    {
                        String ejbName = ejbEngine.getEjbName();
    
                        if (app == null)
                        {
                            Project project = ejbEngine.getProject();
    
                            if (project != null)
                                app = JdvApplication.findApplicationInstance(project);
                        }
    
                        if (app != null)
                        {
                            JboEjbPlatform plat = JdvEJBPlatform.getPlatformFromEjb(app,
                                ejbEngine.getEjb());
                            if (plat != null)
                                return plat;
                        }
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * With an existing application, a save in progress returns it untouched, the same jpx returns
     * it unchanged, and a different jpx shows EXISTING_JPX_ERROR. Without one, the node's loaded
     * application is rebound to this project, or a new one is built from the file's object info,
     * and the result is saved.
     */
    public static JboApplication addProjectJpxNode(
                        Project       project, 
                        Node         candidate,                                            
                        java.net.URL  candidateURL)
    {
        // allow only one application per IDE project
        JboApplication app = JdvApplication.findApplicationInstance(project);

        if (app != null)
        {
            if (app.isSaving() ||
                ((JdvJpxNode) candidate).isSaving())
            {
                return app;
            }

            if (!candidate.getURL().equals(app.getXMLFileURL()))
            {
                Object messageArgs[] = { JboFileUtil.getFileNameFromURL(candidateURL) };
                String errorMessage = Res.format(Res.EXISTING_JPX_ERROR, messageArgs);

                DtuUtil.errorMessageDialog(null, errorMessage, null);
                // After the dialog, the failure is handed to JboException.throwException with the
                // existing application.
                JboException.throwException(null, app, null);
            }
        }
        else
        {
            if (candidate instanceof JdvJpxNode)
            {
                app = (JboApplication) ((JdvJpxNode) candidate).getJboObject();

                // A jpx node that is saving is in the middle of its own write, so its application
                // is returned without rebinding or saving.
                if (((JdvJpxNode) candidate).isSaving())
                    return app;
            }

            if (app != null)
            {
                ((JdvApplication) app.getSysObject()).setIdeProject(project, false);
            }
            else
            {
                Object objInfo[];

                // The object-info lookup is tried with its last argument false first and repeated
                // with true only when that finds nothing; when both fail no application is created
                // and null is returned.
                objInfo = JboUtil.getFileURLObjectInfo(null, project, candidateURL, false);
                if (objInfo == null)
                    objInfo = JboUtil.getFileURLObjectInfo(null, project, candidateURL, true);

                if (objInfo != null)
                    app = addProjectJpxFile(app, candidateURL, project, objInfo);
            }

            // A new or rebound application is saved at once unless a save is already running. Any
            // failure, even an Error, shows XML_ADD_ERROR, and the application is still returned.
            if (app != null &&
                !app.isSaving())
            {
                try
                {
                    app.saveObject(false, false);
                    DtuUtil.fixUpVersion(app);
                }
                catch (Throwable t)
                {
                    String errorMessage;
                    Object messageArgs[] = { JboFileUtil.getFileNameFromURL(candidateURL) };

                    errorMessage = Res.format(Res.XML_ADD_ERROR, messageArgs);

                    DtuUtil.errorMessageDialog( null, errorMessage, t );
                }
            }
        }

        return app;
    }

    /**
     * objInfo holds the source-path URL at index 0, the package name at index 1 and the object
     * name at index 2. A construction failure shows XML_ADD_ERROR and returns null.
     */
    public static JboApplication addProjectJpxFile(
                                JboApplication  app, 
                                URL             jpxUrl,
                                Project         project,
                                Object          objInfo[])
    {
        try
        {
            // record the jpx file name
            JboApplication jboApp = new JboApplication(project);

            jboApp.setName((String) objInfo[2]);
            jboApp.setPackageName((String) objInfo[1]);
            jboApp.setSourcePathURL((URL) objInfo[0]);

            return jboApp;           
        }
        catch (Exception e)
        {
            String errorMessage;
            Object messageArgs[] = { JboFileUtil.getFileNameFromURL(jpxUrl) };            

            errorMessage = Res.format(Res.XML_ADD_ERROR, messageArgs);

            DtuUtil.errorMessageDialog(null, errorMessage, e);

            return null;
        }
    }

    /**
     * Runs a series of gates, each of which can return false: a node that is saving or renaming, a
     * node owned by another project, a suffix that is neither business-component XML nor jpx, a
     * node that cannot be found or is the wrong type, and a name already registered. Passing files
     * are added by their XML object type.
     */
    public static boolean addProjectXmlFile(
                                JboApplication  app, 
                                URL             xmlUrl, 
                                Project         project,
                                Node           candidate,
                                boolean         showErrors)
    {
        // if the node is being saved, we probably caused this event
        if (candidate instanceof JdvXmlNode)
        {
            JboBaseObject jboObj = ((JdvXmlNode) candidate).getJboObject();

            if (jboObj != null && (jboObj.isSaving() || jboObj.isRenaming()))
                return false;
        }

        // the project being passed is the project being opened or closed and may
        // not necessarily be the owning project for the candidate. Make sure the
        // owning project is the same as the one passed in. If not, then
        // the candidate belongs to another project
        Folder folderOwner = project.findOwner(candidate);

        // A node with no owner passes. A node owned by another project is refused, with
        // IMPORT_PACKAGE_ERROR3 only when showErrors is set.
        if (folderOwner != project &&
            folderOwner != null)
        {
            if ( showErrors == true )
            {
                DtuUtil.errorMessageDialog( null, Res.format(Res.IMPORT_PACKAGE_ERROR3, new Object[] { JboFileUtil.getFileNameFromURL(xmlUrl) } ), null );
            }

            return false;
        }

        // if this is not an xml file, then do nothing
        String suffix = SysIde.getInstance().getURLSuffix(xmlUrl);

        // The jpx suffix is let through here as well, so a jpx file reaches the JboProject branch
        // below.
        if (!isXMLSuffix(suffix.toLowerCase()) &&
            !suffix.toLowerCase().equals(JboFileUtil.JPR_XML_SUFFIX))
        {
            if ( showErrors == true )
            {
                DtuUtil.errorMessageDialog(null, Res.format(Res.IMPORT_PACKAGE_ERROR1, new Object[] { JboFileUtil.getFileNameFromURL(xmlUrl) }), null);
            }

            return false;
        }

        // make sure we can retrieve the node from the listener
        if (candidate == null)
        {
            try
            {
                // A failed lookup is swallowed; the candidate then stays null and the type check
                // below returns false.
                candidate = NodeFactory.findOrCreate(xmlUrl);
            }
            catch (Exception e)
            {
            }
        }

        // Only nodes this add-in handles, XML or jpx nodes, go further; any other node type is
        // refused silently.
        if (!(candidate instanceof JdvXmlNode) && !(candidate instanceof JdvJpxNode))
            return false;

        // Make sure this one is not already registered with the model
        Object objInfo[] = JboUtil.getFileURLObjectInfo(null, project, xmlUrl, false);
        // Duplicate check on "package.name". If the same file is already registered, false is
        // returned silently. If the name belongs to a different file, IMPORT_PACKAGE_ERROR2 is
        // shown even when showErrors is false.
        if (objInfo != null && app != null)
        {
            // first check to see if we already have an object with this name
            // and a different file url
            JboNamedObject xx = app.findObjectByName( (String) objInfo[1] + '.' + (String) objInfo[2], app.getDefaultBusinessPackage() );
            // For example, objInfo[1] "com.acme.model" and objInfo[2] "Dept" give the lookup name
            // "com.acme.model.Dept", searched with the application's default business package.
            if (xx != null)
            {            
                if (! (xx instanceof JboBaseObject) || 
                       !((JboBaseObject) xx).getXMLFileURL().toString().equals(xmlUrl.toString()) )
                {
                    DtuUtil.errorMessageDialog( null, Res.format(Res.IMPORT_PACKAGE_ERROR2, new Object[] { JboFileUtil.getFileNameFromURL(xmlUrl) } ), null );
                }
                
                return false;
            }
        }

        try
        {
            boolean doInit = false;
            Object  objInfo2[];

            // Starts as the file name and an empty second argument for the source-path error; once
            // object info is known, both slots are overwritten with the class and package names.
            Object  messageArgs[] = {JboFileUtil.getFileNameFromURL(xmlUrl), ""};
            // The type comes from the XML content. Null means this is not a business component
            // file (IMPORT_PACKAGE_ERROR1 if showErrors).
            String  xmlObjType = JboUtil.getObjectTypeFromXML(xmlUrl);

            if (xmlObjType != null)
            {
                objInfo2 = objInfo;

                // The object is not yet registered for this project. The lookup is retried with the
                // last argument true, and the user must confirm CONFIRM_CLASSPATH_ADDXML. doInit
                // then tells addPackageXmlFile not to ask a second time.
                if (objInfo2 == null)
                {
                    objInfo2 = JboUtil.getFileURLObjectInfo(null, project, xmlUrl, true);

                    if (objInfo2 == null)
                    {
                        // Shown even when showErrors is false, and the add stops with false.
                        DtuUtil.errorMessageDialog(null, Res.format(Res.XML_SOURCEPATH_ERROR, messageArgs), null);
                        return false;
                    }

                    // prompt for both app and file registration
                    if (DtuUtil.messageBox(null, Res.format(Res.CONFIRM_CLASSPATH_ADDXML, messageArgs),
                                           SysIde.BTN_Yes | SysIde.BTN_No, SysIde.MSG_Question) != SysIde.BTN_Yes)
                        return false;

                    doInit = true;
                }

                messageArgs[0] = objInfo2[2]; // class name
                messageArgs[1] = objInfo2[1]; // package name

                JboPackage jboPackage = null;

                // For a jpx file with no application, the result is false only when the answer is
                // Yes. With an application, EXISTING_JPX_ERROR is shown and true is returned.
                if (xmlObjType.equals("JboProject"))
                {
                    messageArgs[0] = JboFileUtil.getFileNameFromURL(xmlUrl);

                    if (app == null)
                    {
                        int yesNo;

                        yesNo = DtuUtil.messageBox(null,
                                                   Res.format(Res.CONFIRM_ADDAPPLICATION, messageArgs),
                                                   SysIde.BTN_Yes | SysIde.BTN_No,
                                                   SysIde.MSG_Question);

                        return yesNo != SysIde.BTN_Yes;
                    }
                    else
                        DtuUtil.errorMessageDialog(null, Res.format(Res.EXISTING_JPX_ERROR, messageArgs), null);

                    return true;
                }
                else if (xmlObjType.equals("JboPackage") || 
                         JboUtil.isJDeveloperVersion2() )
                {
                    if (xmlObjType.equals("JboPackage"))
                    {
                        return addPackageXmlFile(app, xmlUrl, project, objInfo2, doInit);
                    }
                    
                    return false;
                }

                // application does not exist
                if (app == null)
                {
                    // With no application yet, one is created, marked loaded and saved; jboPackage
                    // stays null, so the package step below always runs in this case.
                    app = loadProject(project);
                    app.setLoaded( true );

                    // save it
                    DtuUtil.saveObject(null, app, false, false, false);
                }
                else
                {
                    jboPackage = app.findPackageByName((String) objInfo2[1]);
                }

                // add the package manually
                if (jboPackage == null)
                {
                    // The package's short name is its last segment: "com.acme.model" becomes
                    // "model". A name with no dot, or whose only dot is at index 0, is kept whole.
                    String pkgName = (String) objInfo2[1];
                    int lastDot = pkgName.lastIndexOf(".");
                    if (lastDot > 0)
                        pkgName = pkgName.substring(lastDot + 1,  pkgName.length());

                    // try to create a phantom package object
                    Object pkgObjInfo[] = new Object[] { objInfo2[0], objInfo2[1], pkgName };

                    // The package file URL is built from the source path, the full package name
                    // and the short name with the package XML suffix.
                    java.net.URL pkgURL = null;
                    pkgURL = JboFileUtil.getFileURL( (URL) pkgObjInfo[0], (String) pkgObjInfo[1],
                                                     (String) pkgObjInfo[2], JboPackage.getObjectXMLSuffix() );

                    // A missing package file, or one that resolves to a directory, refuses the add
                    // unless dynamic packages are allowed.
                    if ((!SysIde.getInstance().fileExists(pkgURL) ||
                         SysIde.getInstance().isDirectoryURL(pkgURL)) &&
                        JboBaseObject.bDynamicPackages == false)
                    {
                        if ( showErrors == true )
                        {
                            DtuUtil.errorMessageDialog(null, Res.format(Res.IMPORT_PACKAGE_ERROR1, new Object[] { JboFileUtil.getFileNameFromURL(xmlUrl) }), null);
                        }
                        
                        return false;
                    }

                    if (addPackageXmlFile(app, pkgURL, project, pkgObjInfo, doInit))
                    {
                        // addPackageXmlFile does not return the package, so it is looked up again
                        // by name; not finding it ends the add with false.
                        jboPackage = app.findPackageByName((String) pkgObjInfo[1]);
                        if (jboPackage == null)
                            return false;

                        // the object may already have been added with its package
                        JboNamedObject xx = (JboBaseObject) app.findObjectByName( (String) objInfo2[1] + "." + (String) objInfo2[2] );
                        if (xx != null)
                            return true;
                    }
                    else
                        return false;
                }

                // The result of addXmlObjectToPackage is returned as the result of the whole add.
                return addXmlObjectToPackage(jboPackage, xmlUrl, xmlObjType, objInfo2);
            }
            else
            {
                if ( showErrors == true )
                {
                    DtuUtil.errorMessageDialog(null, Res.format(Res.IMPORT_PACKAGE_ERROR1, new Object[] { JboFileUtil.getFileNameFromURL(xmlUrl) }), null);
                }
            }

        }
        catch (Exception e)
        {
            if ( showErrors == true )
            {
                DtuUtil.errorMessageDialog(null, Res.format(Res.XML_ADD_ERROR, new Object[] { JboFileUtil.getFileNameFromURL(xmlUrl) }), e);
            }
        }

        return false;
    }

    /**
     * objInfo has the same layout as in addProjectJpxFile. The package is refused when its name
     * does not end with its short name, for example "com.acme.model" must end with "model", or
     * when the application already defines it. The user is then asked unless doInit is set or the
     * test driver runs, and on Yes the package is created and loaded.
     */
    public static boolean addPackageXmlFile(JboApplication app, URL packageUrl,
                                             Project project, Object[] objInfo,
                                             boolean doInit)
    {
        // Starts at BTN_Yes so that, in test-driver mode or with doInit set, the code below runs
        // without asking the user.
        int      yesNo = SysIde.BTN_Yes;
        JboPackage jboPackage = null;

        Object messageArgs[] = { objInfo[1] };

        // the package name must end with the package file name
        if (!((String) objInfo[1]).endsWith((String) objInfo[2]))
        {
            messageArgs[0] = DtuUtil.getUIFileNameString( JboFileUtil.getFileNameFromURL(packageUrl) );
            String errorMessage = Res.format(Res.PACKAGENAMEERROR, messageArgs);
            DtuUtil.errorMessageDialog(null, errorMessage, null);
            return false;
        }

        if (app != null)
        {
            // An existing package of the same name shows ALREADY_DEFINED with the file name and
            // returns false, so a package is never added twice.
            jboPackage = app.findPackageByName((String) objInfo[1]);
            if (jboPackage != null)
            {
                messageArgs[0] = DtuUtil.getUIFileNameString( JboFileUtil.getFileNameFromURL(packageUrl) );
                DtuUtil.errorMessageDialog(null, 
                        Res.format(Res.ALREADY_DEFINED, messageArgs), null);

                return false;
            }
        }

        if (!doInit)
        {

            yesNo = JboApplication.isTestDriver() ?
                        yesNo :
                        DtuUtil.messageBox( null, Res.format(Res.CONFIRM_ADDPACKAGE, messageArgs),
                                            SysIde.BTN_Yes | SysIde.BTN_No, SysIde.MSG_Question);
        }

        try
        {
            // Reached with yesNo BTN_Yes when the prompt was skipped (test driver) or answered Yes,
            // or when doInit says the caller already asked. Any other answer falls through to
            // return false at 1307.
            if (yesNo == SysIde.BTN_Yes || doInit)
            {
                if (app == null)
                {
                    app = loadProject(project);
                    
                    app.setLoaded( true );

                    // save it
                    DtuUtil.saveObject(null, app, false, false, false);
                }

                if (jboPackage == null)
                {
                    jboPackage = new JboPackage();
                    // The new package is added to the application before its names and source path
                    // are set.
                    app.addChild(jboPackage);
                }

                jboPackage.setName((String) objInfo[2]);
                jboPackage.setPackageName((String) objInfo[1]);
                jboPackage.setSourcePathURL((URL) objInfo[0]);
                
                // The package starts unloaded so that checkForLoad below reads its contents from
                // the file.
                jboPackage.setLoaded( false );
                
                // create the package node while the add-package flag is set
                try
                {
                    ((JdvPackage)jboPackage.getSysObject()).setAddPackageNode( true );
                    // The add-package flag is set only around node creation, and the finally block
                    // clears it even when createJboNode throws.
                    jboPackage.getSysObject().createJboNode(false, true);
                }
                finally
                {
                    ((JdvPackage)jboPackage.getSysObject()).setAddPackageNode( false );
                }
                
                jboPackage.checkForLoad();
                
                // Every object the package loaded gets its IDE node loaded, before the application
                // is saved and the package version fixed up.
                ArrayList objList = jboPackage.getObjectsList();
                for (int i = 0; i < objList.size(); i++)
                    ((JdvObject) ((JboBaseObject) objList.get(i)).getSysObject()).jboNodeLoad();

                app.saveObject(false, false);

                DtuUtil.fixUpVersion(jboPackage);

                // do not set the owner for dynamic packages
                if ( !jboPackage.isDynamicPackage() )
                    checkXmlFileOwnership(jboPackage, packageUrl);

                return true;
            }
        }
        catch (JboException jboex)
        {
            messageArgs[0] = JboFileUtil.getFileNameFromURL(packageUrl);
            
            String errorMessage = Res.format(Res.XML_ADD_ERROR, messageArgs);
            
            JboException  bx = (jboex.getBaseException() != null) ? jboex : null;
            
            if (bx == null)
                errorMessage += "\n\n" + jboex.getMessage() + "\n";
            
            DtuUtil.errorMessageDialog( null, errorMessage, bx );
            
            return true;
        }
        catch (Exception e)
        {
            messageArgs[0] = JboFileUtil.getFileNameFromURL(packageUrl);

            String errorMessage = Res.format(Res.XML_ADD_ERROR, messageArgs);

            DtuUtil.errorMessageDialog( null, errorMessage, e );

            return true;
        }

        return false;
    }

    /**
     * Only a node that already exists and is owned by the application's IDE project is handled.
     * The work is queued with SwingUtilities.invokeLater, so it runs on the event thread after the
     * current IDE notification returns.
     */
    protected static void checkXmlFileOwnership(JboBaseObject jboObj, URL pxmlFileUrl)
    {
        Node candidate = NodeFactory.find(pxmlFileUrl);

        if (candidate != null)
        {
            Project editProj = (Project) jboObj.getApplication().getIdeProject();
            if (editProj.findOwner(candidate) == editProj)
                SwingUtilities.invokeLater(new JdxSetXmlOwnerThread(jboObj, pxmlFileUrl));
        }
    }

    /**
     * Does the same for each Java file node associated with the object, skipping null entries and
     * files owned by another project, and queues one task per file.
     */
    protected static void checkJavaFileOwnership(JboBaseObject jboObj)
    {
        // make sure we set the owner to the java files now
        ArrayList javaFiles = JdvNode.getAssociatedFileNodes(jboObj);

        if (javaFiles != null)
        {
            URL             oldSourceUrl;
            Node           candidate;
            Project         editProj = (Project) jboObj.getApplication().getIdeProject();
            int             i;

            for (i = 0; i < javaFiles.size(); i++)
            {
                candidate = (Node) javaFiles.get(i);

                if (candidate != null)
                {
                    oldSourceUrl = candidate.getURL();

                    if (editProj.findOwner(candidate) == editProj)
                        SwingUtilities.invokeLater(new JdxSetXmlOwnerThread(jboObj, oldSourceUrl));
                }
            }
        }
    }

    /**
     * Shows the wait cursor while the add-in's project support is set up and a new unloaded
     * application is created with its UI listener. The finally block restores the previous cursor
     * even when creation throws, and the exception still reaches the caller.
     */
    public static JboApplication loadProject(Project project)
    {
        Object oldCursor = SysIde.getInstance().enableWaitCursor(SysIde.getIdeFrame(), true, null);
 
        JboApplication jboApp = null;

        try
        {
            JdxJboAddin.getInstance().initJboProject();

            jboApp = JdvApplication.createApplication(project, null);

            jboApp.setLoaded(false);

            DtuUtil.addJboAppUIListener( jboApp );
        }
        finally
        {
            SysIde.getInstance().enableWaitCursor(SysIde.getIdeFrame(), false, oldCursor);
        }

        return jboApp;
    }

    /**
     * Creates the model object reflectively from the class mapped to the XML tag name. messageArgs
     * holds the object name and package name for OBJECT_ADD_ERROR; the first slot is replaced by
     * the file name for ALREADY_DEFINED.
     */
    protected static boolean addXmlObjectToPackage(JboPackage jboPackage, URL xmlFileUrl,
                                                    String xmlObjectType, Object[] objInfo )
    {
        Object   messageArgs[] = { (String) objInfo[2], (String) objInfo[1] };

        JboBaseObject xx = (JboBaseObject) jboPackage.getApplication().
                findObjectByName((String) objInfo[1] + "." + (String) objInfo[2]);

        // A name already in the application shows ALREADY_DEFINED with the file name, and the
        // method still returns true.
        if (xx != null)
        {
            messageArgs[0] = JboFileUtil.getFileNameFromURL(xmlFileUrl);
            DtuUtil.errorMessageDialog( null,
                    Res.format(Res.ALREADY_DEFINED, messageArgs), null);
        }
        else
        {
            JboBaseObject jboObj;

            try
            {
                Class xmlClass = Class.forName(JboUtil.getObjectTypeFromTagName(xmlObjectType));

                if (xmlClass != null)
                {
                    jboObj = (JboBaseObject)xmlClass.newInstance();
                    jboObj.setName((String) objInfo[2]);

                    // The object is added to the package before its node is created and its XML is
                    // loaded.
                    jboPackage.addChild(jboObj);

                    jboObj.getSysObject().createJboNode( false, true );
                    // Loads from the URL the object reports for itself after joining the package,
                    // not from the xmlFileUrl argument; the package is then saved and the
                    // structure pane refreshed.
                    jboObj.loadFromXMLFile( jboObj.getXMLFileURL(), null );

                    jboPackage.saveObject( false, false );
                    jboObj.refreshIdeStructurePane();
                    
                    checkXmlFileOwnership(jboObj, xmlFileUrl);

                    checkJavaFileOwnership(jboObj);
                }
            }
            catch (Exception e)
            {
                // Failures show OBJECT_ADD_ERROR but still return true.
                DtuUtil.errorMessageDialog(null, Res.format(Res.OBJECT_ADD_ERROR, messageArgs), e);
            }
        }

        return true;
    }

    /**
     * Runs only for projects not yet flagged as business-component projects. Each source-path
     * entry is listed for jpx files, and at the first entry with any match the application is
     * loaded from the first file, then either rebuilt from the project or bound to it, and saved.
     */
    protected void checkForJboProjectChildren(Project project)
    {
        if (JdvApplication.isJboProjectNoLoad(project) == false)
        {
            JboApplication app = null;
            URL            sourcePath = null;

            Iterator spIter = PathsConfiguration.getInstance(project).getProjectSourcePath().iterator();

            while (spIter.hasNext())
            {
                sourcePath = (URL) spIter.next();

                URL fileList[] = URLFileSystem.list(sourcePath, 
                                            new WildcardURLFilter("*.jpx", false) );

                if (fileList != null &&
                    fileList.length > 0)
                {
                    app = new JboApplication();

                    try
                    {
                        String appName = JboUtil.getObjectNameFromFileURL(null, fileList[0]);

                        app.setSourcePathURL(sourcePath);
                        app.setName(appName);

                        app.loadFromXMLFile();
                    }
                    catch (Exception e)
                    {
                        // A load failure is only printed and the application object is still used
                        // below.
                        e.printStackTrace(); // no message, this may just be the wrong thing to load
                    }

                    app.setUIListener(new DtuUIListener(SysIde.getIdeFrame()));

                    // if there is more than one jpx file, always add the
                    // nodes and contents. If there is only one jpx file and its
                    // ide project file exists, don't bother,
                    // it's already done.
                    Project ideProj = (Project) app.getIdeProject();

                    // Two or more jpx files always rebuild. With one file, the rebuild happens
                    // only when the loaded application has an IDE project whose file exists; with
                    // no IDE project, or a missing file, the loaded application is bound to this
                    // project instead.
                    boolean doAddNodes = fileList.length > 1;

                    if (!doAddNodes &&
                        ideProj != null)
                    {
                        doAddNodes = SysIde.getInstance().fileExists(ideProj.getURL());
                    }

                    if (doAddNodes == true)
                    {
                        ((JdvApplication) app.getSysObject()).clearNodePointers();

                        // Node pointers are cleared before the loaded application is closed, and a
                        // fresh application takes its project information from this project.
                        app.closeObject();

                        app = new JboApplication();

                        app.assignProjectInfo(project);
                        app.setUIListener(new DtuUIListener(SysIde.getIdeFrame()));
                    }
                    else
                    {
                        ((JdvApplication) app.getSysObject()).setIdeProject(project, false);

                        app.addApplicationInstance();
                    }

                    try
                    {
                        app.saveObject(false, false);

                        // The source-path-changing flag is set around the version fix-up and
                        // cleared in the finally block even when saving or fixing fails; those
                        // failures are only printed.
                        app.setSourcePathChanging(true);
                        DtuUtil.fixUpVersion(app);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace(); // don't show message here!!
                    }
                    finally
                    {
                        app.setSourcePathChanging(false);
                    }

                    // Only the first source-path entry that holds jpx files is used; later entries
                    // are not scanned.
                    break;
                }
            }
        }
    }
    
    /**
     * Attaches this observer to the project's EJB jar node after the application is opened; a
     * failure while finding or attaching is only printed.
     */
    protected void openProject(Project project)
    {
        this.doOpenProject( project );

        try
        {
            // attach to EJB Node
            EjbJarNode ejbJarNode = EjbAppManager.findEjbJarNode(project);
            if (ejbJarNode != null)
                ejbJarNode.attach(this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * A project that is not yet flagged is scanned entry by entry for business-component XML
     * files. On the first hit it gets an application name and the JBO flag in its properties and
     * the ADFbc technology scope. The add-in is then set up and the application opened with a new
     * UI listener.
     */
    protected void doOpenProject(Project project)
    {
        try
        {
            DtuUIListener uiListener = new DtuUIListener(SysIde.getIdeFrame());

            boolean createJpxFile = JdvApplication.isJboProjectNoLoad(project);

            if (createJpxFile == false)
            {
                // look for business component xml files on the source path
                Iterator spIter = PathsConfiguration.getInstance(project).getProjectSourcePath().iterator();
                ArrayList jboObjects = null;

                while (spIter.hasNext())
                {
                    jboObjects = JdvApplication.getPackageObjectXMLs(null, project, (URL) spIter.next(), true);

                    // The loop breaks at the first non-empty result, so jboObjects still holds
                    // that result when its first URL names the application below.
                    if (jboObjects != null && jboObjects.size() > 0)
                    {
                        // Adding TechnologyScope if we find one of our objects in the IDE
                        createJpxFile = true;
                        break;
                    }
                }

                if (createJpxFile == true)
                {
                    URL objectURL = (URL) jboObjects.get(0);
                    String objectName = JboUtil.getObjectNameFromFileURL(null, objectURL);
                    JdvApplication.setProjectProperty(project, JboUtil.JPR_APPNAME_KEY, objectName);
                    JdvApplication.setProjectProperty(project, JboUtil.JPR_JBO_KEY, "true");

                    JdvApplication.addTechnologyScope(project, "ADFbc");
                }
            }

            if (createJpxFile == true)
                JdxJboAddin.getInstance().initJboProject();

            JboApplication app = JdvApplication.openProject(project, uiListener);

            if (app != null)
            {
                DtuUtil.addJboAppUIListener( app );
                DtuUtil.fixUpVersion(app);
            }
            else if (createJpxFile == true &&
                     JdvApplication.isJboProjectNoLoad(project) == true)
            {
                DtuUtil.errorMessageDialog(null,
                                           Res.getString(Res.JBOAPP_LOADERROR) + "\n\n" +
                                           JdvIde.getFileNameFromURL(project.getURL()), null);
            }
        }
        catch (Exception e)
        {
            // Any exception during the open shows OBJECTLOADERROR with the project file name, and
            // the exception is not passed on.
            DtuUtil.errorMessageDialog(null,
                                       Res.getString(Res.OBJECTLOADERROR) + "\n\n" +
                                       JdvIde.getFileNameFromURL(project.getURL()), e);
        }
    }

    /**
     * Only a projectSourcePath property carried as a PropertyChangeEvent triggers the source-path
     * handling; other property changes are ignored.
     */
    protected void projectPropertyChanged(Project project, UpdateMessage updMsg)
    {
        if (updMsg.getProperty("projectSourcePath") instanceof PropertyChangeEvent)
            this.projectSourcePathChanged(project);
    }

    /**
     * Works in three phases: an application no longer on the source path is moved to the first
     * path entry or removed, off-path packages are removed, and when no application remains the
     * source path is searched for a jpx again and the new application's package nodes are created.
     */
    protected void projectSourcePathChanged(Project project)
    {
        JboApplication app = JdvApplication.findApplicationInstance(project);

        boolean saveApp = false;
        ArrayList objList;
        JboPackage jboObj;
        int i;

        if (app != null)
        {
            // first try and set the path to the app if all of the package are outside of the source path
            if (!((JdvObject) app.getSysObject()).isOnSourcePath())
            {
                try
                {
                    // The list is cloned so that pruning it leaves the application's own list
                    // alone, and it is walked from the end so that remove(i) does not shift
                    // entries not yet visited. For packages [P0 off path, P1 on path, P2 archive],
                    // P0 is dropped and two remain, so the application moves to the first
                    // source-path entry.
                    objList = (ArrayList) app.getObjectsList().clone();

                    for (i = objList.size() - 1; i >= 0; i--)
                    {
                        jboObj = (JboPackage) objList.get(i);

                        if (!jboObj.isArchiveFile() &&
                            !((JdvObject) jboObj.getSysObject()).isOnSourcePath())
                        {
                            objList.remove(i);
                        }
                    }

                    if (objList.size() == 0)
                    {
                        // When no package stays on the source path, the application is removed
                        // without saving and app is set to null, which sends control to the jpx
                        // search below.
                        app.removeObject(false);
                        saveApp = false;

                        app = null;
                    }
                    else
                    {
                        URL url = PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry();

                        if (url != null)
                        {
                            app.setSourcePathURL(url);
                            saveApp = true;
                        }
                        else
                        {
                            app.removeObject(false);
                            saveApp = false;

                            app = null;
                        }
                    }
                }
                catch (Throwable t)
                {
                    t.printStackTrace();
                }
            }

            if (app != null)
            {
                objList = app.getObjectsList();

                // Archive packages are kept; every other package off the source path is removed,
                // walking from the end so that entries not yet visited keep their indexes if the
                // list shrinks. Each failure is printed and the loop goes on.
                for (i = objList.size() - 1; i >= 0; i--)
                {
                    jboObj = (JboPackage) objList.get(i);

                    if (!jboObj.isArchiveFile() &&
                        !((JdvObject) jboObj.getSysObject()).isOnSourcePath())
                    {
                        try
                        {
                            jboObj.removeObject(false);
                            saveApp = true;
                        }
                        catch (Throwable t)
                        {
                            t.printStackTrace();
                        }
                    }
                }
            }

            if (saveApp)
                DtuUtil.saveObject(null, app, false, false, false);
        }

        // check to see if the app was removed;
        if (app == null)
        {
            // No application existed or the one found was removed, so the source path is searched
            // again for a jpx file.
            this.checkForJboProjectChildren(project);

            // check to see if an new app has been added
            app = JdvApplication.findApplicationInstance(project);

            if (app != null)
            {
                objList = app.getObjectsList();

                for (i = 0; i < objList.size(); i++)
                {
                    // For each package of an application found by the search, the node is created
                    // and setJboNodeParent() is called, since code that alters package nodes must
                    // call it.
                    jboObj = (JboPackage) objList.get(i);

                    // any code that alters package nodes must call setJboNodeParent()

                    jboObj.createJboNode( false );
                    ((JdvObject) jboObj.getSysObject()).setJboNodeParent();
                }
            }
        }
    }

    /**
     * After a project rename the application is saved, with its last save argument set to true, so
     * it follows the project; projects with no application are skipped.
     */
    protected void projectRenamed(Project project)
    {
        JboApplication app = JdvApplication.findApplicationInstance(project);

        if (app != null)
            DtuUtil.saveObject(null, app, false, false, true);
    }


    /**
     * Key of the import flag in a project's user properties. Only its presence matters:
     * isImportInProgress tests for a non-null value, and endImportFiles removes it.
     */
    static String  IMPORT_IN_PROGRESS_KEY = "jbo.ImportInProgress";

    /**
     * While this flag is set, addProjectNodes skips non-EJB nodes, so endImportFiles can load all
     * imported objects together.
     */
    protected void beginImportFiles(Project project)
    {
        // set a flag so that when process all file add, we can batch them and load the new objects
        // into the app
        project.getUserPropertiesOnly().putString(IMPORT_IN_PROGRESS_KEY, "true");
    }

    /**
     * The flag is cleared first so that later additions are handled at once again. Each imported
     * URL that has an existing node is added through the same path as addProjectNodes, null URLs
     * and unknown files are skipped, and the collected XML objects are finished as one batch.
     */
    protected void endImportFiles(Project project, 
                                  ArrayList   importedFileList)
    {
        if (this.isImportInProgress(project))
            project.getUserPropertiesOnly().remove(IMPORT_IN_PROGRESS_KEY);

        ArrayList xmlList = null;
        JboApplication app = JdvApplication.findApplicationInstance(project);
        int i;

        for (i = 0; i < importedFileList.size(); i++)
        {
            URL fileUrl = (URL) importedFileList.get(i);

            if (fileUrl != null)
            {
                Node candidate = NodeFactory.find(fileUrl);

                if (candidate != null)
                {
                    xmlList = this.addProjectNodeToList(app, project, candidate, xmlList);

                    // An imported jpx can create the application, so the lookup is repeated while
                    // it is still null, letting the remaining files join it.
                    if (app == null)
                        app = JdvApplication.findApplicationInstance(project);
                }
            }
        }

        this.finishAddProjectNodes(app, xmlList);
    }

    /**
     * True while the import flag is present in the project's user properties, whatever value it
     * holds.
     */
    protected boolean isImportInProgress(Project project)
    {
        return (project.getUserPropertiesOnly().getString(IMPORT_IN_PROGRESS_KEY) != null);
    }
}
