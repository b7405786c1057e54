package oracle.jbo.dt.jdevx.ui;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JMenu;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.composite.DefaultCompositeFileElementProxy;
import oracle.ide.config.IdeSettings;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.Menubar;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.WildcardURLFilter;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.appnav.APMenuItems;
import oracle.jbo.dt.jdevx.ui.appnav.APNavigatorFilter;
import oracle.jbo.dt.jdevx.ui.appnav.APProjectMigrator;
import oracle.jbo.dt.jdevx.ui.appnav.APRefactoringHandler;
import oracle.jbo.dt.jdevx.ui.beaninfo.JpePropertyModel;
import oracle.jbo.dt.jdevx.ui.deploy.JxdProfileMenu;
import oracle.jbo.dt.jdevx.ui.idesettings.IDSOptionPanel;
import oracle.jbo.dt.jdevx.ui.idesettings.IDSOptionSettingsMain;
import oracle.jbo.dt.jdevx.ui.idesettings.IDSProjectSettings;
import oracle.jbo.dt.jdevx.ui.idesettings.IDSProjectSettingsPanel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * The main add-in of the business components design time. Its initialize starts the design time
 * in the IDE: the recognizer of the business components files, the loader that keeps the
 * projects' components in step with the IDE, the version control listener, the controller of
 * the IDE actions (save, rename, move, delete), the navigator filter, the refactoring handler,
 * the project migrator, the property inspector, the preferences and project properties pages,
 * the file sets of the components, the context menus and the New Gallery items of the wizards.
 * Its invoke runs the Business Components Package wizard.
 */
public class JdxJboAddin implements Addin
{
  /**
   * The add-in, made by the host or on first request.
   */
  protected static JdxJboAddin instance = null;

  /**
   * The add-in the host initialized; null until then. The gallery items are available only once
   * it is set.
   */
  protected static JdxJboAddin registeredInstance = null;

  protected static boolean bSystemDialogsInit = false;

  protected boolean bJboProjectInit = false;

  public JdxJboAddin()
  {
    if (instance == null)
      instance = this;
  }

  public static JdxJboAddin getInstance()
  {
    if (instance == null)
      new JdxJboAddin();
    return instance;
  }

  public static JdxJboAddin getRegisteredInstance()
  {
    return registeredInstance;
  }

  public void initialize()
  {
    long time = startTiming("JdxJboAddin.initialize");
    instance = this;
    registeredInstance = this;
    doSystemDialogsInit();

    new JdxRecognizer().initialize();
    new JdxLoader();
    new JdxVcsListener();
    new APMenuItems();
    time = endTiming(time, "  listeners");

    DefaultCompositeFileElementProxy.registerProxy(new XmlNodeProxy(this, JdvXmlNode.class));
    DefaultCompositeFileElementProxy.registerProxy(new ProjectProxy(this, Project.class));
    DefaultCompositeFileElementProxy.registerProxy(new ComponentNodeProxy(this, JdxNode.class));
    ExplorerManager.getExplorerManager().register(JdxNode.class, JdxExplorer.class, null);

    APNavigatorFilter.initJboNavigatorFilter();
    APRefactoringHandler.initRefactoringListener();
    APProjectMigrator.initProjectMigrator();
    JpePropertyModel.registerPropertyInspector();
    time = endTiming(time, "  navigator, refactoring, migration, inspector");

    IdeSettings.registerUI(new IDSOptionSettingsMain(Res.getString(Res.BC4J), IDSOptionPanel.class));
    ProjectPropertiesDialog.addPanel(new IDSProjectSettings(Res.getString(Res.BC4J), IDSProjectSettingsPanel.class));
    time = endTiming(time, "  settings");

    initMenus();
    initGalleryItems();
    endTiming(time, "  menus and gallery");
  }

  /**
   * The context menus of the navigator come from the menu manager, those of the deployment
   * profiles from JxdProfileMenu; "New Business Components..."
   * goes into the File menu, carried out by APMenuItems.
   */
  protected void initMenus()
  {
    JdxMenuManager manager = JdxMenuManager.getInstance();
    NavigatorManager.getApplicationNavigatorManager().getContextMenu().addContextMenuListener(manager);
    NavigatorManager.getApplicationNavigatorManager().getContextMenu().addContextMenuListener(new JxdProfileMenu());

    IdeAction newJboItem = JdxMenuManager.createNewJboItemAction();
    newJboItem.addController(APMenuItems.getInstance());
    Menubar menubar = Ide.getMenubar();
    JMenu fileMenu = menubar.getJMenu("File");
    menubar.add(menubar.createMenuItem(newJboItem), fileMenu, 0);
  }

  /**
   * The New Gallery items of the business components wizards.
   */
  protected void initGalleryItems()
  {
    JdxBaseAddin[] items = {
      new JdxPKAddin(), new JdxPKEntityAddin(), new JdxPKDataModelAddin(), new JdxEOAddin(),
      new JdxASAddin(), new JdxVOAddin(), new JdxVLAddin(), new JdxAMAddin(), new JdxDOAddin(),
      new JdxEntityBeanAddin(), new JdxSessionBeanAddin(), new JdxVOBeanAddin(), new JdxVLBeanAddin(),
      new JdxPKFacadeAddin()
    };
    for (int i = 0; i < items.length; i++)
      items[i].initialize();
  }

  /**
   * The Business Components Package wizard on the context's project; a project that is no
   * business components project is initialized first.
   *
   * @return true when a package was made
   */
  public boolean invoke(Context context)
  {
    Project project = (context != null) ? context.getProject() : null;
    if (project == null)
    {
      DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), Res.getString(Res.ACTIVEPROJECTERROR), null);
      return false;
    }
    JboApplication app = JdvApplication.isJboProject(project)
      ? JdvApplication.findApplicationInstance(project)
      : initJboProject(project);
    if (app == null)
    {
      DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), Res.getString(Res.BUSINESSOBJECTLOADERROR), null);
      return false;
    }
    if (app.isDacProject())
    {
      DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), Res.getString(Res.DACPROJECTERROR), null);
      return false;
    }
    return JdxMenuManager.getInstance().invokePackageWizard(app, null) != null;
  }

  /**
   * Readies the design time for the first business components project: the IDE bridge and the
   * menu manager its dialogs use.
   */
  public void initJboProject()
  {
    // The class initialization of JdxInit runs doSystemDialogsInit.
    if (!bJboProjectInit)
      bJboProjectInit = JdxInit.bInit;
  }

  /**
   * Makes the project a business components project: marks it and names its application after
   * the project (JdvApplication.getApplicationName), adds the business components technology
   * and libraries, and creates and saves its (empty) application.
   *
   * @return the project's application
   */
  public JboApplication initJboProject(Project project)
  {
    initJboProject();
    JdvApplication.setProjectProperty(project, JboUtil.JPR_JBO_KEY, "true");
    if (project.getProperty(JboUtil.JPR_APPNAME_KEY) == null)
      JdvApplication.setProjectProperty(project, JboUtil.JPR_APPNAME_KEY,
                                        JdvApplication.getApplicationName(project));
    JdvApplication.addTechnologyScope(project, "ADFbc");
    JdvApplication.addJBOLibrariesToProject(project);

    JboApplication app = JdvApplication.findApplicationInstance(project);
    if (app != null)
    {
      DtuUtil.addJboAppUIListener(app);
      app.setDirty(true);
      DtuUtil.saveObject(SysIde.getIdeFrame(), app, false, false, false);
    }
    JdvApplication.doUpdateProjectPropertiesNode(project);
    return app;
  }

  /**
   * A node of a business component needs the design time.
   */
  public void initNodeFeatures()
  {
    initJboProject();
  }

  /**
   * Shows the structure of the components again in the open structure views.
   */
  public void initStructurePanePartTwo()
  {
    Object[] views = ExplorerManager.getExplorerManager().getViews().toArray();
    for (int i = 0; i < views.length; i++)
    {
      if (views[i] instanceof JdxExplorer)
        ((JdxExplorer)views[i]).refresh();
    }
  }

  public static boolean isProjectAvailable(Context context)
  {
    return JdxBaseAddin.isProjectAvailable(context);
  }

  /**
   * Readies what the design time's dialogs and messages rest on: the IDE bridge (when there is
   * none yet) and the menu manager. Runs once.
   */
  public static synchronized boolean doSystemDialogsInit()
  {
    if (!bSystemDialogsInit)
    {
      bSystemDialogsInit = true;
      if (SysIde.getInstance() == null)
        JdvIde.getInstance();
      JdxMenuManager.getInstance();
    }
    return true;
  }

  /**
   * The start of a timed step; the message, when given, goes to the diagnostic log.
   */
  public static long startTiming(String message)
  {
    if (message != null)
      JbuUtil.DiagnosticMsg(message);
    return System.currentTimeMillis();
  }

  /**
   * Logs the time since start with the message.
   *
   * @return the start of the next step
   */
  public static long endTiming(long start, String message)
  {
    long now = System.currentTimeMillis();
    JbuUtil.DiagnosticMsg(message + ": " + (now - start) + " ms");
    return now;
  }

  private static final class XmlNodeProxy extends DefaultCompositeFileElementProxy
  {
    final JdxJboAddin addin;

    public XmlNodeProxy(JdxJboAddin outer, Class elementClass)
    {
      super(elementClass);
      addin = outer;
    }

    /**
     * Left empty, so this proxy adds no parent URLs for any element.
     */
    protected void addParentURL(Collection collection, Element element) {}
  }

  /**
   * Project proxy. Its container files are the project file plus, for open business-component
   * projects, the first matching application XML file.
   */
  private static final class ProjectProxy extends DefaultCompositeFileElementProxy
  {
    final JdxJboAddin addin;

    public ProjectProxy(JdxJboAddin outer, Class elementClass)
    {
      super(elementClass);
      addin = outer;
    }

    protected boolean isContainerStyleRecursive()
    {
      // Container lookup is not recursive.
      return false;
    }

    protected Collection getContainerFileURLs(Element element)
    {
      Collection collection = new ArrayList();
      // The element is assumed to be a Project. Its own URL is always included.
      Project project = (Project)element;
      collection.add(project.getURL());
      if (project.isOpen())
      {
        if (JdvApplication.isJboProjectNoLoad(project))
        {
          String appName = project.getProperty(JboUtil.JPR_APPNAME_KEY);
          for (Iterator iterator = PathsConfiguration.getInstance(project).getProjectSourcePath().iterator(); iterator.hasNext(); )
          {
            URL urlLocal = (URL)iterator.next();
            // Source path entries are searched in order, and only the first match is
            // added. For example, appName "Model" looks for "Model." followed by the
            // suffix.
            URL[] urls = URLFileSystem.list(urlLocal, new WildcardURLFilter(appName + "." + JboFileUtil.JPR_XML_SUFFIX, false));
            if (urls != null && urls.length > 0)
            {
              collection.add(urls[0]);
              break;
            }
          }
        }
      }
      return collection;
    }
  }

  private static final class ComponentNodeProxy extends DefaultCompositeFileElementProxy
  {
    final JdxJboAddin addin;

    public ComponentNodeProxy(JdxJboAddin outer, Class elementClass)
    {
      super(elementClass);
      addin = outer;
    }

    /**
     * Returns the URLs of the node's associated file nodes.
     */
    protected Collection getContainerFileURLs(Element element)
    {
      Collection collection = new ArrayList();
      try
      {
        JdxNode node = (JdxNode)element;
        // The collection stays empty when the node has no object or no system object, or its
        // object is being deleted.
        if (node.getJboObject() == null || node.getJboObject().getSysObject() == null || ((JboBaseObject)node.getObject()).isDeleting())
        {
          return collection;
        }
        ArrayList associatedFileNodes = node.getAssociatedFileNodes();
        for (int i = 0; i < associatedFileNodes.size(); i++)
        {
          Object fileNode = associatedFileNodes.get(i);
          // Null entries are skipped.
          if (fileNode != null)
          {
            collection.add(((Node)fileNode).getURL());
          }
        }
      }
      catch (Throwable throwable)
      {
        return collection;
      }
      return collection;
    }
  }
}
