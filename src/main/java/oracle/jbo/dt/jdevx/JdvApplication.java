package oracle.jbo.dt.jdevx;

import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import javax.swing.SwingUtilities;

import oracle.ide.model.Folder;
import oracle.ide.model.Node;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.model.TechnologyScope;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jdevx.deploy.JbdProfileNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUIListener;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

/**
 * IDE peer of a business-components project: ties the application to its IDE project. The
 * project is marked as such by its property JboUtil.JPR_JBO_KEY, names the application in
 * JboUtil.JPR_APPNAME_KEY, and keeps the &lt;name&gt;.jpx file on one of its source paths. The
 * statics find, open and create the application of a project and add libraries to projects.
 */
public class JdvApplication extends JdvPackage implements SysApplication
{
  protected static final String LIB_XML_PARSER = "Oracle XML Parser v2";
  protected static final String LIB_JDEV_RUNTIME = "JDeveloper Runtime";
  protected static final String LIB_SQLJ_RUNTIME = "SQLJ Runtime";
  protected static final String LIB_JDBC = "Oracle JDBC";
  protected static final String LIB_CONNECTION_MANAGER = "Connection Manager";
  protected static final String LIB_ADF_SWING = "ADF Swing Runtime";
  protected static final String LIB_BC4J_HTML = "BC4J HTML";
  protected static final String LIB_JSP_RUNTIME = "JSP Runtime";
  protected static final String LIB_INTERMEDIA = "Oracle Intermedia";
  protected static final String LIB_BC4J_SECURITY = "BC4J Security";
  protected static final String CUSTOM_NODE_KEY = "jbo.CustomNode.";

  protected Project ideProject;
  protected boolean bNodeUpdateInProgress;
  protected Observer ejbJarObserver;

  public JdvApplication(JboBaseObject obj)
  {
    super(obj);
  }

  protected JboApplication getJboApplication()
  {
    return (JboApplication)object;
  }

  //--- statics: the application of a project

  /**
   * The application of the project, opened (and read) when the project is a business-components
   * project whose application is not open yet.
   */
  public static JboApplication findApplicationInstance(Project project)
  {
    JboApplication app = findApplicationInstanceNoLoadReally(project);
    if (app == null && isJboProjectNoLoad(project))
      app = openProject(project, null);
    return app;
  }

  /**
   * The open application of the project, or null; nothing is opened.
   */
  public static JboApplication findApplicationInstanceNoLoadReally(Project project)
  {
    if (project == null)
      return null;
    ArrayList apps = JboApplication.getApplicationInstancesList();
    for (int i = 0; i < apps.size(); i++)
    {
      JboApplication app = (JboApplication)apps.get(i);
      if (app.getIdeProject() == project)
        return app;
    }
    return null;
  }

  /**
   * True when the project is marked as a business-components project.
   */
  public static boolean isJboProjectNoLoad(Project project)
  {
    return project != null && "true".equals(project.getProperty(JboUtil.JPR_JBO_KEY));
  }

  /**
   * True when the project is marked as a business-components project or has an open application.
   */
  public static boolean isJboProject(Project project)
  {
    return isJboProjectNoLoad(project) || findApplicationInstanceNoLoadReally(project) != null;
  }

  /**
   * A new application of the project (not read from a file): named after the project property
   * JboUtil.JPR_APPNAME_KEY (else the project file name), its source path the project's first one.
   * It is registered among the open applications.
   */
  public static JboApplication createApplication(Project project, JboUIListener uiListener)
  {
    JboApplication app = new JboApplication(project);
    app.setName(getApplicationName(project));
    URL sourcePath = getFirstSourcePath(project);
    if (sourcePath != null)
      app.setSourcePathURL(sourcePath);
    if (uiListener != null)
      app.setUIListener(uiListener);
    SysJboObject sys = app.getSysObject();
    if (sys instanceof JdvApplication)
      ((JdvApplication)sys).setIdeProject(project);
    app.addApplicationInstance();
    return app;
  }

  /**
   * Opens the application of a business-components project: the open one, else a new one read from
   * the project's &lt;name&gt;.jpx file when there is one. Null when the project is not a
   * business-components project.
   */
  public static JboApplication openProject(Project project, JboUIListener uiListener)
  {
    JboApplication app = findApplicationInstanceNoLoadReally(project);
    if (app != null || !isJboProjectNoLoad(project))
      return app;
    URL jpxURL = findProjectFileURL(project, getApplicationName(project));
    app = new JboApplication(project);
    app.setName(getApplicationName(project));
    if (uiListener != null)
      app.setUIListener(uiListener);
    SysJboObject sys = app.getSysObject();
    if (sys instanceof JdvApplication)
      ((JdvApplication)sys).setIdeProject(project);
    if (jpxURL != null)
    {
      app.setSourcePathURL(SysIde.getInstance().getURLDirectory(jpxURL));
      app.setXMLFileURL(jpxURL);
      app.addApplicationInstance();
      try
      {
        app.loadFromXMLFile();
      }
      catch (RuntimeException e)
      {
        app.removeApplicationInstance();
        throw e;
      }
    }
    else
    {
      URL sourcePath = getFirstSourcePath(project);
      if (sourcePath != null)
        app.setSourcePathURL(sourcePath);
      app.setLoaded(true);
      app.addApplicationInstance();
    }
    return app;
  }

  /**
   * The application name the project gives (property JboUtil.JPR_APPNAME_KEY), else the project
   * file name without its suffix, made a valid name (JboNameUtil.stripToValidName: hr-app gives
   * hrapp).
   */
  public static String getApplicationName(Project project)
  {
    String name = project.getProperty(JboUtil.JPR_APPNAME_KEY);
    if (name != null && name.length() > 0)
      return name;
    if (project.getURL() == null)
      return null;
    name = URLFileSystem.getFileName(project.getURL());
    int dot = name.lastIndexOf('.');
    return JboNameUtil.stripToValidName((dot > 0) ? name.substring(0, dot) : name);
  }

  protected static URL getFirstSourcePath(Project project)
  {
    URL[] paths = PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries();
    return (paths.length > 0) ? paths[0] : null;
  }

  /**
   * The first source path of the project that holds &lt;appName&gt;.jpx, as the file's URL; null
   * when none does.
   */
  protected static URL findProjectFileURL(Project project, String appName)
  {
    if (appName == null)
      return null;
    URL[] paths = PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries();
    for (int i = 0; i < paths.length; i++)
    {
      URL url = SysIde.getInstance().createFileURL(paths[i], appName + JboFileUtil.DOTJPR_XML_SUFFIX);
      if (url != null && SysIde.getInstance().fileExists(url))
        return url;
    }
    return null;
  }

  /**
   * The business-component XML files (package files left out) in the directory, and with
   * recurse in its sub-directories, in URL order.
   */
  public static ArrayList getPackageObjectXMLs(JboApplication app, Project project, URL dirURL, boolean recurse)
  {
    ArrayList list = new ArrayList();
    if (dirURL != null)
      collectObjectXMLs(list, dirURL, recurse);
    Collections.sort(list, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        return ((URL)a).toExternalForm().compareTo(((URL)b).toExternalForm());
      }
    });
    return list;
  }

  private static void collectObjectXMLs(ArrayList list, URL dirURL, boolean recurse)
  {
    URL[] files = URLFileSystem.list(dirURL);
    if (files == null)
      return;
    for (int i = 0; i < files.length; i++)
    {
      URL url = files[i];
      if (URLFileSystem.isDirectory(url))
      {
        if (recurse)
          collectObjectXMLs(list, url, recurse);
      }
      else if (JboFileUtil.XML_SUFFIX.equals(SysIde.getInstance().getURLSuffix(url)) && isObjectXML(url))
        list.add(url);
    }
  }

  private static boolean isObjectXML(URL url)
  {
    try
    {
      Reader reader = SysIde.getInstance().getFileReader(url);
      try
      {
        String[] info = JboFileUtil.getXMLInfo(reader);
        return info != null && info[1] != null && !JboPackage.XML_TAG.equals(info[1])
               && JboUtil.getObjectTypeFromTagName(info[1]).length() > 0;
      }
      finally
      {
        reader.close();
      }
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /**
   * Adds the package of a component file (by its place under a source path) to the application
   * when the application has no package of that name yet.
   */
  public static void createPackageFromURLInfo(JboApplication app, URL fileURL)
  {
    Object[] info = JboUtil.getFileURLObjectInfo(app, fileURL);
    if (info == null || ((String)info[1]).length() == 0)
      return;
    String pkgName = (String)info[1];
    if (app.findPackageByName(pkgName) != null)
      return;
    JboPackage pkg = new JboPackage();
    pkg.setName(JboUtil.getNameFromClassName(pkgName));
    pkg.setPackageName(pkgName);
    pkg.setSourcePathURL((URL)info[0]);
    app.addChild(pkg);
  }

  public static String getPackageNameFromProject(Project project)
  {
    String name = project.getProperty(JboUtil.JPR_DEFAULTPACKAGE_KEY);
    return (name != null && name.length() > 0) ? name : JavaProject.getInstance(project).getDefaultPackage();
  }

  public static boolean isProjectEJB11(Project project)
  {
    return SysIde.getInstance().isProjectEJB11(project);
  }

  public static void setProjectProperty(Project project, String key, String value)
  {
    SysIde.getInstance().setProjectProperty(project, key, value);
  }

  /**
   * Adds the technology of that key to the project's technology scope.
   */
  public static void addTechnologyScope(Project project, String techKey)
  {
    TechnologyRegistry registry = TechnologyRegistry.getInstance();
    TechId id = registry.getTechId(techKey);
    if (id == null)
    {
      registry.registerTechnology(techKey, techKey, null, null);
      id = registry.getTechId(techKey);
    }
    TechnologyScopeConfiguration config = TechnologyScopeConfiguration.getInstance(project);
    TechnologyScope scope = config.getTechnologyScope();
    if (!scope.contains(id))
    {
      scope.add(id);
      config.setTechnologyScope(scope);
    }
  }

  /**
   * Tells the observers of the project that its properties changed.
   */
  public static void doUpdateProjectPropertiesNode(Project project)
  {
    if (project != null)
      project.notifyObservers(project, new UpdateMessage(UpdateMessage.PROPERTY_SET, project));
  }

  //--- statics: libraries

  public static void addLibraryToProject(Project project, String libraryName)
  {
    if (project != null && libraryName != null)
      JProjectLibraries.getInstance(project).addLibrary(libraryName);
  }

  public static void removeLibraryFromProject(Project project, String libraryName)
  {
    if (project != null && libraryName != null)
      JProjectLibraries.getInstance(project).removeLibrary(libraryName);
  }

  protected static void addLibrariesToProject(Project project, String[] libraryNames)
  {
    for (int i = 0; i < libraryNames.length; i++)
      addLibraryToProject(project, libraryNames[i]);
  }

  /**
   * The libraries business components run with.
   */
  public static void addJBOLibrariesToProject(Project project)
  {
    addLibrariesToProject(project, new String[] { LIB_XML_PARSER, LIB_JDEV_RUNTIME, LIB_SQLJ_RUNTIME,
                                                  Res.getString(Res.JBORT_LIBRARY), LIB_JDBC,
                                                  LIB_CONNECTION_MANAGER });
  }

  /**
   * The libraries of Swing clients bound to business components.
   */
  public static void addDacLibrariesToProject(Project project)
  {
    addLibraryToProject(project, LIB_ADF_SWING);
  }

  /**
   * The libraries of web clients bound to business components.
   */
  public static void addWebLibrariesToProject(Project project)
  {
    addLibrariesToProject(project, new String[] { LIB_BC4J_HTML, LIB_JSP_RUNTIME });
  }

  //--- the IDE project

  public Object getIdeProject()
  {
    return ideProject;
  }

  public Project getJProject()
  {
    return ideProject;
  }

  public URL getIdeProjectURL()
  {
    return (ideProject != null) ? ideProject.getURL() : null;
  }

  public void setIdeProject(Object project)
  {
    ideProject = (Project)project;
    if (object != null && object.getApplication() == object && getJboApplication().getIdeProject() != project)
      getJboApplication().setIdeProject(project);
  }

  /**
   * Ties the application to the project; with update the project properties are written too.
   */
  public void setIdeProject(Project project, boolean update)
  {
    setIdeProject(project);
    if (update)
      writeJprProperties();
  }

  public JboApplication findApplicationInstance()
  {
    return getJboApplication();
  }

  //--- the application's node

  public URL getJboNodeURL()
  {
    return getJboApplication().getXMLFileURL();
  }

  /**
   * The node of the project file goes into the IDE project, when that is a .jpr project.
   */
  public Folder getJboNodeParent()
  {
    if (ideProject == null || ideProject.getURL() == null
        || !"jpr".equalsIgnoreCase(SysIde.getInstance().getURLSuffix(ideProject.getURL())))
      return null;
    return ideProject;
  }

  public JboPackage getNodeOwnerPackage()
  {
    return getJboApplication();
  }

  /**
   * Makes the nodes of the application's packages under the project file node.
   */
  public void jboNodeLoad()
  {
    if (jboNode == null)
      createJboNode(false, false);
    ArrayList packages = new ArrayList(getJboApplication().getObjectsList());
    for (int i = 0; i < packages.size(); i++)
    {
      SysJboObject sys = ((JboBaseObject)packages.get(i)).getSysObject();
      if (sys != null)
        sys.createJboNode(false, false);
    }
  }

  public boolean isNodeUpdateInProgress()
  {
    return bNodeUpdateInProgress;
  }

  public void setNodeUpdateInProgress(boolean inProgress)
  {
    bNodeUpdateInProgress = inProgress;
  }

  /**
   * Turns node updates of the application on again (on the event thread when called from another)
   * and, with autoExpand, opens the project file node.
   */
  public void enableNodeUpdates(boolean autoExpand)
  {
    if (SwingUtilities.isEventDispatchThread())
      doEnableNodeUpdates(autoExpand);
    else
      SwingUtilities.invokeLater(new JdvEnableUpdateThread(this, autoExpand));
  }

  public void doEnableNodeUpdates(boolean autoExpand)
  {
    setJboNodeUpdateEnable(true, true);
    if (autoExpand)
      expandJboNode();
  }

  /**
   * Forgets the nodes of the application, its packages and their objects.
   */
  public void clearNodePointers()
  {
    ArrayList packages = new ArrayList(getJboApplication().getObjectsList());
    for (int i = 0; i < packages.size(); i++)
    {
      JboPackage pkg = (JboPackage)packages.get(i);
      ArrayList objects = new ArrayList(pkg.getObjectsList());
      for (int j = 0; j < objects.size(); j++)
      {
        SysJboObject sys = ((JboBaseObject)objects.get(j)).getSysObject();
        if (sys != null)
          sys.resetObject();
      }
      if (pkg.getSysObject() != null)
        pkg.getSysObject().resetObject();
    }
    resetObject();
  }

  /**
   * The deployment profile files (.bcdeploy) of the project.
   */
  public ArrayList getProjectDeployProfileURLs()
  {
    ArrayList list = new ArrayList();
    if (ideProject == null)
      return list;
    for (Iterator it = ideProject.getNodes().iterator(); it.hasNext(); )
    {
      URL url = ((Node)it.next()).getURL();
      if (url != null && JbdProfileNode.DEPLOYNODE_SUFFIX.equals(SysIde.getInstance().getURLSuffix(url)))
        list.add(url);
    }
    return list;
  }

  /**
   * Watches the EJB deployment descriptors of the project: a change to one of them updates the
   * nodes of the application.
   */
  public void addEjbJarListener()
  {
    if (ideProject == null)
      return;
    if (ejbJarObserver == null)
    {
      ejbJarObserver = new Observer()
      {
        public void update(Object observed, UpdateMessage change)
        {
          fireUpdateObjectMessage();
        }
      };
    }
    for (Iterator it = ideProject.getNodes().iterator(); it.hasNext(); )
    {
      Object node = it.next();
      if (node instanceof EjbJarNode)
      {
        ((EjbJarNode)node).detach(ejbJarObserver);
        ((EjbJarNode)node).attach(ejbJarObserver);
      }
    }
  }

  public void removeEjbJarListener()
  {
    if (ideProject == null || ejbJarObserver == null)
      return;
    for (Iterator it = ideProject.getNodes().iterator(); it.hasNext(); )
    {
      Object node = it.next();
      if (node instanceof EjbJarNode)
        ((EjbJarNode)node).detach(ejbJarObserver);
    }
  }

  public void closeObject()
  {
    removeEjbJarListener();
    super.closeObject();
  }

  //--- SysApplication

  public void addRuntimeLibrariesToProject()
  {
    addJBOLibrariesToProject(ideProject);
  }

  /**
   * The application was renamed: the project names it anew.
   */
  public void setName(String name)
  {
    if (ideProject != null && name != null)
      SysIde.getInstance().setProjectProperty(ideProject, JboUtil.JPR_APPNAME_KEY, name);
  }

  /**
   * The project's default package becomes the name of the application's default package.
   */
  public void setDefaultPackageName()
  {
    JboPackage pkg = getJboApplication().getDefaultBusinessPackage();
    if (ideProject != null && pkg != null)
      SysIde.getInstance().setProjectProperty(ideProject, JboUtil.JPR_DEFAULTPACKAGE_KEY, pkg.getPackageName());
  }

  public void setDefaultPackage(JboPackage defaultPackage)
  {
    getJboApplication().setDefaultBusinessPackage(defaultPackage);
    setDefaultPackageName();
  }

  public String getProjectDefaultPackageName()
  {
    return (ideProject != null) ? getPackageNameFromProject(ideProject) : null;
  }

  /**
   * The parts of the project's default package name, outermost first.
   */
  public ArrayList getProjectDefaultPackageNames()
  {
    ArrayList names = new ArrayList();
    String name = getProjectDefaultPackageName();
    if (name != null)
    {
      String[] parts = name.split("\\.");
      for (int i = 0; i < parts.length; i++)
      {
        if (parts[i].length() > 0)
          names.add(parts[i]);
      }
    }
    return names;
  }

  /**
   * Custom application classes of navigator node classes are kept as project properties.
   */
  public boolean isCustomNodeEnabled()
  {
    return ideProject != null;
  }

  public String getAppClassName(String customNodeClassName)
  {
    return (ideProject != null) ? ideProject.getProperty(CUSTOM_NODE_KEY + customNodeClassName) : null;
  }

  public void saveAppClassName(String customNodeClassName, String appClassName)
  {
    if (ideProject != null)
      SysIde.getInstance().setProjectProperty(ideProject, CUSTOM_NODE_KEY + customNodeClassName, appClassName);
  }

  /**
   * Marks the project as a business-components project of this application.
   */
  public void writeJprProperties()
  {
    if (ideProject == null)
      return;
    SysIde.getInstance().setProjectProperty(ideProject, JboUtil.JPR_JBO_KEY, "true");
    SysIde.getInstance().setProjectProperty(ideProject, JboUtil.JPR_APPNAME_KEY, getJboApplication().getName());
    setDefaultPackageName();
    SwingUtilities.invokeLater(new JdvProjectPropertiesUpdateThread(ideProject));
  }

  /**
   * Takes the application name from the project.
   */
  public void readJprProperties()
  {
    if (ideProject == null)
      return;
    String name = ideProject.getProperty(JboUtil.JPR_APPNAME_KEY);
    if (name != null && name.length() > 0)
      getJboApplication().setName(name);
  }

  public void removeJprProperties()
  {
    if (ideProject == null)
      return;
    SysIde.getInstance().setProjectProperty(ideProject, JboUtil.JPR_JBO_KEY, null);
    SysIde.getInstance().setProjectProperty(ideProject, JboUtil.JPR_APPNAME_KEY, null);
    SysIde.getInstance().setProjectProperty(ideProject, JboUtil.JPR_DEFAULTPACKAGE_KEY, null);
  }

  public Object getJavaClass(String className)
  {
    return SysIde.getJavaUtil().getJavaClassFromProject(ideProject, className);
  }

  public ArrayList getPackageObjectXMLs(URL packageDirURL)
  {
    return getPackageObjectXMLs(getJboApplication(), ideProject, packageDirURL, false);
  }

  public URL getOutputDirectoryURL()
  {
    return (ideProject != null) ? JavaProject.getInstance(ideProject).getOutputDirectory() : null;
  }

  public void addIntermediaLibrariesToProject()
  {
    addLibraryToProject(ideProject, LIB_INTERMEDIA);
  }

  public void addBC4JSecurityLibraryToProject()
  {
    addLibraryToProject(ideProject, LIB_BC4J_SECURITY);
  }

  public void addEntityBeanLibrariesToProject()
  {
    addLibrariesToProject(ideProject, new String[] { Res.getString(Res.EJB_LIBRARY),
                                                     Res.getString(Res.JBO_EJBRT_LIBRARY),
                                                     Res.getString(Res.O9IAS_LIBRARY) });
  }

  public String getIanaEncoding()
  {
    return IdeUtil.getIdeIanaEncoding();
  }

  /**
   * The package of that name; with dynamic packages on, a package the application does not list
   * yet is added as a dynamic one.
   */
  public JboPackage checkForDynamicPackage(String pkgName)
  {
    JboPackage pkg = getJboApplication().findPackageByName(pkgName);
    if (pkg == null && JboBaseObject.bDynamicPackages && pkgName != null && pkgName.length() > 0)
    {
      pkg = new JboPackage();
      pkg.setName(JboUtil.getNameFromClassName(pkgName));
      pkg.setPackageName(pkgName);
      pkg.setSourcePathURL(getJboApplication().getSourcePathURL());
      pkg.setDynamicPackage(true);
      getJboApplication().addChild(pkg);
    }
    return pkg;
  }
}
