package oracle.jbo.dt.objects;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;

import oracle.ide.model.Project;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.validation.RulesSettings;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * A business-components project: the package that holds the project's packages. Its file is
 * &lt;source path&gt;/&lt;Name&gt;.jpx (tag JboProject); it lists the packages as Containee
 * elements and keeps the project settings (default package, connection name, SQL flavor and type
 * map). Packages are read from their own files when first needed.
 */
public class JboApplication extends JboPackage
{
  public static final String XML_TAG = "JboProject";

  public static final String ADDTESTMETHODS_KEY = "jbo.AddTestMethods";
  public static final String APPMODULE_JAVA_KEY = "jbo.AppModuleJava";
  public static final String ENTITY_JAVA_KEY = "jbo.EntityJava";
  public static final String RT_JPX_NAME_PROPERTY = "jbo.project";

  protected static final String PNAME_ConnectionName = "ConnectionName";
  protected static final String PNAME_SQLBuilder = "SQLBuilder";
  protected static final String PNAME_TypeMap = "TypeMap";
  /** The project setting that holds the object substitutions. */
  public static final String SUBSTITUTES_PROPERTY = "jbo.Substitutes";
  protected static final String PNAME_CopyPackageXMLFiles = "CopyPackageXMLFiles";
  protected static final String PNAME_LazyLoading = "LazyLoading";
  protected static final String PNAME_DefaultPackage = "DefaultPackage";
  protected static final String PNAME_ObjectTypeMap = "ObjectTypeMap";
  protected static final String PNAME_Entry = "Entry";
  protected static final String PNAME_Type = "Type";
  protected static final String PNAME_ClassName = "ClassName";

  /** Open projects by project file URL. */
  protected static final HashMap appInstances = new HashMap();
  protected static final ArrayList instanceListeners = new ArrayList();

  protected Object ideProject;
  protected URL xmlFileURL;
  protected JboConnection connection;
  protected JboDTTypeMap dtTypeMap;
  protected String sqlFlavor;
  protected String sqlTypeMapName;
  protected String defaultPackageName;
  protected JboPackage defaultBusinessPackage;
  protected JboUIListener uiListener;
  protected HashMap objectTypeMap = new HashMap();
  protected boolean bCopyPackageXMLFiles;
  protected boolean bLazyLoading;
  protected boolean bClosed;
  protected boolean bSourcePathChanging;

  public JboApplication()
  {
    connection = new JboConnection(this);
  }

  public JboApplication(Project project)
  {
    this();
    ideProject = project;
  }

  //--- statics

  public static String getTypeName()
  {
    return Res.getString(Res.APPLICATION_NAME);
  }

  public static String getObjectXMLSuffix()
  {
    return JboFileUtil.JPR_XML_SUFFIX;
  }

  /**
   * True when the model runs under a test driver (system property jbo.testdriver=true), which
   * answers questions quietly.
   */
  public static boolean isTestDriver()
  {
    return "true".equals(System.getProperty("jbo.testdriver"));
  }

  public static HashMap getAppInstancesMap()
  {
    return appInstances;
  }

  public static ArrayList getApplicationInstancesList()
  {
    synchronized (appInstances)
    {
      return new ArrayList(appInstances.values());
    }
  }

  public static void addJboApplicationInstanceListener(JboApplicationInstanceListener listener)
  {
    synchronized (instanceListeners)
    {
      if (!instanceListeners.contains(listener))
        instanceListeners.add(listener);
    }
  }

  public static void removeJboApplicationInstanceListener(JboApplicationInstanceListener listener)
  {
    synchronized (instanceListeners)
    {
      instanceListeners.remove(listener);
    }
  }

  /**
   * Whether the class is the base class or implements it, asked of the IDE's class model.
   */
  public static boolean isClassAssignableFrom(Project project, String baseClassName,
                                              String className, boolean useDefault)
  {
    if (SysIde.getInstance() == null || SysIde.getJavaUtil() == null)
      return false;
    Object base = SysIde.getJavaUtil().getJavaClassFromProject(project, baseClassName);
    Object cls = SysIde.getJavaUtil().getJavaClassFromProject(project, className);
    if (base == null || cls == null)
      return false;
    return SysIde.getJavaUtil().isClassAssignableFromClass(base, cls);
  }

  public boolean isClassAssignableFrom(String baseClassName, String className)
  {
    return isClassAssignableFrom((Project)getIdeProject(), baseClassName, className, false);
  }

  //--- instance registry

  public void addApplicationInstance()
  {
    ArrayList listeners;
    synchronized (appInstances)
    {
      appInstances.put(String.valueOf(getXMLFileURL()), this);
    }
    synchronized (instanceListeners)
    {
      listeners = new ArrayList(instanceListeners);
    }
    for (int i = 0; i < listeners.size(); i++)
      ((JboApplicationInstanceListener)listeners.get(i)).instanceAdded(this);
  }

  public void removeApplicationInstance()
  {
    boolean removed = false;
    synchronized (appInstances)
    {
      for (Iterator it = appInstances.values().iterator(); it.hasNext(); )
      {
        if (it.next() == this)
        {
          it.remove();
          removed = true;
        }
      }
    }
    if (!removed)
      return;
    ArrayList listeners;
    synchronized (instanceListeners)
    {
      listeners = new ArrayList(instanceListeners);
    }
    for (int i = 0; i < listeners.size(); i++)
      ((JboApplicationInstanceListener)listeners.get(i)).instanceRemoved(this);
  }

  //--- identity

  public String getXMLElementTag()
  {
    return XML_TAG;
  }

  public String getObjectTypeName()
  {
    return getTypeName();
  }

  public String getFullName()
  {
    return getName();
  }

  public String getPackageName()
  {
    return getName();
  }

  public JboApplication getApplication()
  {
    return this;
  }

  public JboPackage getContainer()
  {
    return null;
  }

  public SysJboObject getSysObject()
  {
    return super.getSysObject();
  }

  /**
   * Renames the project; its file is written under the new name at the next save.
   */
  public void rename(String newName)
  {
    if (newName != null && newName.equals(getName()))
      return;
    checkName(newName);
    URL oldURL = (mOldXMLFileURL != null) ? mOldXMLFileURL : getXMLFileURL();
    String oldName = getName();
    xmlFileURL = null;
    setName(newName);
    setDirty(true);
    mOldXMLFileURL = oldURL;
    JboChangeEvent e = new JboChangeEvent(this, JboChangeEvent.EVENT_NAME_CHANGED);
    e.setEventData(oldName);
    fireObjectChanged(e);
  }

  //--- IDE

  public Object getIdeProject()
  {
    return ideProject;
  }

  public void setIdeProject(Object project)
  {
    ideProject = project;
  }

  public void assignProjectInfo(Project project)
  {
    ideProject = project;
    SysJboObject sys = getSysObject();
    if (sys instanceof SysApplication)
      ((SysApplication)sys).setIdeProject(project);
  }

  public Frame getFrame()
  {
    return SysIde.getInstance() != null ? SysIde.getInstance().getFrame() : null;
  }

  public JboUIListener getUIListener()
  {
    return uiListener;
  }

  public void setUIListener(JboUIListener listener)
  {
    uiListener = listener;
  }

  /**
   * Shows a message through the UI listener, else through the IDE; the caption is a Res id.
   * Without either, RETURN_CLOSED.
   */
  public int messageBox(int captionId, String text, int buttons, int icon)
  {
    if (uiListener != null)
      return uiListener.messageBox(Res.getString(captionId), text, buttons, icon);
    if (SysIde.getInstance() != null)
      return SysIde.getInstance().messageBox(getFrame(), Res.getString(captionId), text, icon, buttons);
    return JboUIListener.RETURN_CLOSED;
  }

  public String getJdkBinPath()
  {
    return SysIde.getInstance() != null ? SysIde.getInstance().getJdkBinPath(this) : null;
  }

  /**
   * Starts a group of changes to a java file of the project in the IDE.
   */
  public void beginFileChanges(Object file)
  {
    if (SysIde.getInstance() != null && SysIde.getJavaUtil() != null)
      SysIde.getJavaUtil().beginFileChanges(getIdeProject(), file);
  }

  public void setJboNodeUpdateEnable(boolean enable, boolean update)
  {
    SysJboObject sys = getSysObject();
    if (sys != null)
      sys.setJboNodeUpdateEnable(enable, update);
  }

  public void resetObject()
  {
    SysJboObject sys = getSysObject();
    if (sys != null)
      sys.resetObject();
  }

  //--- files and paths

  public void setSourcePathChanging(boolean changing)
  {
    bSourcePathChanging = changing;
  }

  public boolean isSourcePathChanging()
  {
    return bSourcePathChanging;
  }

  /**
   * The project's source paths: the IDE project's paths, else the one source path.
   */
  public ArrayList getSourcePathURLs()
  {
    if (SysIde.getInstance() != null && ideProject != null)
      return SysIde.getInstance().getProjectPathURLs(this, ideProject, false);
    ArrayList list = new ArrayList();
    if (getSourcePathURL() != null)
      list.add(getSourcePathURL());
    return list;
  }

  public URL getSourcePathURL()
  {
    return sourcePathURL;
  }

  public void setXMLFileURL(URL url)
  {
    xmlFileURL = url;
  }

  /**
   * The file set by setXMLFileURL, else &lt;source path&gt;/&lt;Name&gt;.jpx.
   */
  public URL getXMLFileURL()
  {
    if (xmlFileURL != null)
      return xmlFileURL;
    return JboFileUtil.getFileURL(getSourcePathURL(), getName(), JboFileUtil.JPR_XML_SUFFIX);
  }

  /**
   * The directory of the project file.
   */
  public URL getDirectoryURL()
  {
    URL url = getXMLFileURL();
    if (url == null)
      return null;
    if (SysIde.getInstance() != null)
      return SysIde.getInstance().getURLDirectory(url);
    try
    {
      return new java.io.File(url.getFile()).getParentFile().toURI().toURL();
    }
    catch (java.net.MalformedURLException e)
    {
      return null;
    }
  }

  public URL getOutputDirectoryURL()
  {
    SysJboObject sys = getSysObject();
    if (sys instanceof SysApplication)
      return ((SysApplication)sys).getOutputDirectoryURL();
    return null;
  }

  public boolean isCopyPackageXMLFiles()
  {
    return bCopyPackageXMLFiles;
  }

  public void setCopyPackageXMLFiles(boolean copy)
  {
    if (copy != bCopyPackageXMLFiles)
      setDirty(true);
    bCopyPackageXMLFiles = copy;
  }

  public boolean isLazyLoading()
  {
    return bLazyLoading;
  }

  public void setLazyLoading(boolean lazy)
  {
    if (lazy != bLazyLoading)
      setDirty(true);
    bLazyLoading = lazy;
  }

  public boolean isClosed()
  {
    return bClosed;
  }

  public boolean isSaveable()
  {
    return !isReadOnly() && !bClosed;
  }

  /**
   * The object the project's substitutions (project setting SUBSTITUTES_PROPERTY, pairs
   * "original=substitute" separated by commas) put in the place of the one of that full name, or
   * null.
   */
  public JboBaseObject findSubstitute(String fullName)
  {
    String value = (SysIde.getInstance() != null && ideProject != null)
                   ? SysIde.getInstance().getProjectProperty(ideProject, SUBSTITUTES_PROPERTY) : null;
    StringTokenizer pairs = new StringTokenizer((value != null) ? value : "", ",");
    while (pairs.hasMoreTokens())
    {
      String pair = pairs.nextToken().trim();
      if (pair.startsWith(fullName + "="))
      {
        Object substitute = findObjectByName(pair.substring(fullName.length() + 1));
        return (substitute instanceof JboBaseObject) ? (JboBaseObject)substitute : null;
      }
    }
    return null;
  }

  /**
   * Whether the IDE project is marked as a data-control project (project property
   * JboUtil.JPR_DAC_KEY set to true).
   */
  public boolean isDacProject()
  {
    if (SysIde.getInstance() == null || ideProject == null)
      return false;
    return "true".equals(SysIde.getInstance().getProjectProperty(ideProject, JboUtil.JPR_DAC_KEY));
  }

  //--- database settings

  public JboConnection getConnection()
  {
    return connection;
  }

  public void setConnection(JboConnection con)
  {
    connection = con;
    if (con != null)
      con.setApplication(this);
  }

  /**
   * The SQL flavor of the project file, else the default one of the application's connection.
   */
  public String getSqlFlavor()
  {
    if (sqlFlavor == null && connection != null)
      return JboConnection.getDefaultSQLFlavor(connection.getNamedConnection());
    return sqlFlavor;
  }

  public void setSqlFlavor(String flavor)
  {
    sqlFlavor = flavor;
    setDirty(true);
  }

  /**
   * The SQL type map of the project file, else the default one of the application's connection.
   */
  public String getSqlTypeMapName()
  {
    if (sqlTypeMapName == null)
      return JboConnection.getDefaultTypeMap((connection != null) ? connection.getNamedConnection() : null);
    return sqlTypeMapName;
  }

  public void setSqlTypeMap(String typeMapName)
  {
    sqlTypeMapName = typeMapName;
    dtTypeMap = null;
    setDirty(true);
  }

  /**
   * The type map of the project's SQL type map.
   */
  public JboDTTypeMap getDTTypeMap()
  {
    if (dtTypeMap == null || !dtTypeMap.getName().equals(getSqlTypeMapName()))
      dtTypeMap = new JboDTTypeMap(getSqlTypeMapName());
    return dtTypeMap;
  }

  public HashMap getRegisteredRules()
  {
    if (!(ideProject instanceof Project))
      return new HashMap();
    return RulesSettings.getInstance((Project)ideProject).getRegisteredRules();
  }

  //--- object types

  /**
   * Records that a database object type is represented by the domain of that full name.
   */
  public void addToObjectTypeMap(String objectType, String domainFullName)
  {
    if (objectType != null && domainFullName != null)
    {
      objectTypeMap.put(objectType, domainFullName);
      setDirty(true);
    }
  }

  public JboDomain findDomainForObjectType(String objectType)
  {
    String domainName = (String)objectTypeMap.get(objectType);
    if (domainName == null)
      return null;
    JboNamedObject obj = findObjectByName(domainName);
    return (obj instanceof JboDomain) ? (JboDomain)obj : null;
  }

  //--- packages

  public JboPackage getDefaultBusinessPackage()
  {
    if (defaultBusinessPackage == null && defaultPackageName != null)
      defaultBusinessPackage = findPackageByName(defaultPackageName);
    return defaultBusinessPackage;
  }

  public void setDefaultBusinessPackage(JboPackage pkg)
  {
    defaultBusinessPackage = pkg;
    defaultPackageName = (pkg != null) ? pkg.getPackageName() : null;
    setDirty(true);
  }

  /**
   * The project's packages.
   */
  public ArrayList getObjectsList()
  {
    checkForLoad();
    return objects;
  }

  public JboBaseObject[] getChildren()
  {
    return (JboBaseObject[])objects.toArray(new JboBaseObject[objects.size()]);
  }

  public void addChild(JboPackage pkg)
  {
    super.addChild(pkg);
  }

  /**
   * The project's children are packages, told apart by package name.
   */
  protected boolean isChildNameTaken(JboBaseObject child)
  {
    if (!(child instanceof JboPackage) || ((JboPackage)child).getPackageName() == null)
      return super.isChildNameTaken(child);
    JboPackage other = findPackageByName(((JboPackage)child).getPackageName());
    return other != null && other != child;
  }

  /**
   * The package of that (dotted) package name, or null.
   */
  public JboPackage findPackageByName(String pkgName)
  {
    if (pkgName == null)
      return null;
    for (int i = 0; i < objects.size(); i++)
    {
      JboPackage pkg = (JboPackage)objects.get(i);
      if (pkgName.equals(pkg.getPackageName()))
        return pkg;
    }
    return null;
  }

  /**
   * The object of that full name: a package, a package's object ("pkg.Dept"), or an object's
   * child ("pkg.Dept.Deptno"); null when there is none. The package is read when needed.
   */
  public JboNamedObject findObjectByName(String fullName)
  {
    if (fullName == null || fullName.length() == 0)
      return null;
    JboPackage pkg = findPackageByName(fullName);
    if (pkg != null)
      return pkg;
    int dot = fullName.lastIndexOf('.');
    if (dot <= 0)
      return null;
    String prefix = fullName.substring(0, dot);
    String shortName = fullName.substring(dot + 1);
    pkg = findPackageByName(prefix);
    if (pkg != null)
    {
      pkg.checkForLoad();
      JboBaseObject obj = pkg.findObject(shortName);
      if (obj != null && shortName.equals(obj.getName()))
        return obj;
      return null;
    }
    JboNamedObject parent = findObjectByName(prefix);
    if (parent instanceof JboBaseObject && !(parent instanceof JboPackage))
    {
      JboNamedObject child = ((JboBaseObject)parent).findChildObject(shortName);
      if (child != null && shortName.equals(child.getName()))
        return child;
    }
    return null;
  }

  /**
   * Finds the name in the package when it has no package part, else by full name.
   */
  public JboNamedObject findObjectByName(String name, JboPackage pkg)
  {
    if (name == null)
      return null;
    if (pkg != null && pkg != this)
    {
      pkg.checkForLoad();
      JboBaseObject obj = pkg.findObject(name);
      if (obj != null && name.equals(obj.getName()))
        return obj;
    }
    return findObjectByName(name);
  }

  /**
   * The objects of every package whose XML tag is the given one, by full name.
   */
  public HashMap getAllTypedObjectsMap(String tag)
  {
    HashMap map = new HashMap();
    for (int i = 0; i < objects.size(); i++)
      map.putAll(((JboPackage)objects.get(i)).getAllTypedObjectsMap(tag));
    return map;
  }

  public ArrayList getAppModuleNames()
  {
    ArrayList names = new ArrayList(getAllTypedObjectsMap("AppModule").keySet());
    java.util.Collections.sort(names);
    return names;
  }

  /**
   * The data control name of each application module, paired by index with getAppModuleNames:
   * the module's DATA_CONTROL_NAME hint, else the module's name with "DataControl" appended, as
   * the wizards name a module's data control.
   */
  public ArrayList getDataControlNames()
  {
    ArrayList names = new ArrayList();
    for (Iterator it = getAppModuleNames().iterator(); it.hasNext(); )
    {
      JboNamedObject module = findObjectByName((String)it.next());
      Object hint = (module == null) ? null : module.getUIHints().get("DATA_CONTROL_NAME");
      names.add(hint != null ? hint : (module == null ? null : module.getName() + "DataControl"));
    }
    return names;
  }

  //--- load

  public void checkForLoad()
  {
    if (bLoaded || bLoading || bDeleting)
      return;
    URL url = getXMLFileURL();
    if (url != null && fileExists(url))
      loadFromXMLFile();
    else
      bLoaded = true;
  }

  /**
   * Reads the project file; packages are read when first needed (or by loadAllObjects).
   */
  public void loadFromXMLFile()
  {
    loadFromXMLFile(getXMLFileURL(), null);
    loadDoneXML();
  }

  protected void readContents(DefElement e)
  {
    super.readContents(e);
    defaultPackageName = e.readString(PNAME_DefaultPackage);
    sqlFlavor = e.readString(PNAME_SQLBuilder);
    sqlTypeMapName = e.readString(PNAME_TypeMap);
    bCopyPackageXMLFiles = e.readBoolean(PNAME_CopyPackageXMLFiles, false);
    bLazyLoading = e.readBoolean(PNAME_LazyLoading, false);
    String conName = e.readString(PNAME_ConnectionName);
    if (conName != null)
    {
      connection.setName(conName);
      connection.setNamedConnection(conName);
    }
    DefElement types = e.getChild(PNAME_ObjectTypeMap);
    if (types != null)
    {
      for (Iterator it = types.getChildren(PNAME_Entry).iterator(); it.hasNext(); )
      {
        DefElement entry = (DefElement)it.next();
        objectTypeMap.put(entry.readString(PNAME_Type), entry.readString(PNAME_ClassName));
      }
    }
    ArrayList list = mContainees;
    mContainees = null;
    for (int i = 0; i < list.size(); i++)
    {
      String[] info = (String[])list.get(i);
      String pkgName = (info[1] != null) ? info[1] : info[0];
      if (findPackageByName(pkgName) != null)
        continue;
      JboPackage pkg = new JboPackage();
      pkg.setName(JboUtil.getNameFromClassName(pkgName));
      pkg.setPackageName(pkgName);
      addChild(pkg);
    }
    defaultBusinessPackage = findPackageByName(defaultPackageName);
  }

  /**
   * Reads every package and the objects in it.
   */
  public void loadAllObjects()
  {
    checkForLoad();
    ArrayList list = new ArrayList(objects);
    for (int i = 0; i < list.size(); i++)
      ((JboPackage)list.get(i)).checkForLoad();
  }

  //--- save

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    String defPkg = (defaultBusinessPackage != null) ? defaultBusinessPackage.getPackageName()
                                                     : defaultPackageName;
    writer.writeString(PNAME_DefaultPackage, defPkg);
    if (connection != null)
      writer.writeString(PNAME_ConnectionName, connection.getNamedConnection());
    writer.writeString(PNAME_SQLBuilder, sqlFlavor);
    writer.writeString(PNAME_TypeMap, sqlTypeMapName);
    writeBoolean(writer, PNAME_CopyPackageXMLFiles, bCopyPackageXMLFiles);
    writeBoolean(writer, PNAME_LazyLoading, bLazyLoading);
  }

  public void writeChildren(DefWriter writer) throws DefPersistenceException
  {
    super.writeChildren(writer);
    if (!objectTypeMap.isEmpty())
    {
      writer.beginChild(PNAME_ObjectTypeMap);
      for (Iterator it = new java.util.TreeMap(objectTypeMap).entrySet().iterator(); it.hasNext(); )
      {
        java.util.Map.Entry entry = (java.util.Map.Entry)it.next();
        writer.beginChild(PNAME_Entry);
        writer.writeString(PNAME_Type, (String)entry.getKey());
        writer.writeString(PNAME_ClassName, (String)entry.getValue());
        writer.endChild();
      }
      writer.endChild();
    }
  }

  /**
   * Saves every package (and their objects) that changed, then the project file.
   */
  public void saveObject(boolean force, boolean saveJava)
  {
    if (!isSaveable())
      return;
    bSaving = true;
    try
    {
      super.saveObject(force, saveJava);
    }
    finally
    {
      bSaving = false;
    }
  }

  //--- remove and close

  public void removeObject()
  {
    removeObject(false);
  }

  public void removeObject(boolean fromDisk)
  {
    super.removeObject(fromDisk);
    removeApplicationInstance();
    bClosed = true;
  }

  public void closeObject()
  {
    super.closeObject();
    removeApplicationInstance();
    bClosed = true;
  }
}
