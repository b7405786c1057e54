package oracle.jbo.dt.objects;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * A deployment platform of an application module: one remote type (a bit of the module's remote
 * type) with the files it generates for it. Each platform has a server class in the package
 * <module package>.server.<platform>, common files (the remote interface) in
 * <module package>.common.<platform>, and adds its code to the module's client class. Subclasses
 * say which base classes, exceptions and extra code their platform needs.
 */
public abstract class JboDeployPlatform extends JboNamedObject
{
  public static final int VB = 4;
  public static final int BEAN_MANAGED = 8;
  public static final int CONTAINER_MANAGED = 32;
  public static final int BEAN_MANAGED_SERVICE = 64;
  public static final int CONTAINER_MANAGED_SERVICE = 128;
  public static final int COLO = 256;
  public static final int WEB_SERVICE = 512;

  /**
   * The remote types in walking order (getFirstType, getNextType).
   */
  private static final int[] TYPES = {
    VB, BEAN_MANAGED, CONTAINER_MANAGED, BEAN_MANAGED_SERVICE, CONTAINER_MANAGED_SERVICE, COLO, WEB_SERVICE
  };

  private static final String[] TYPE_NAMES = {
    "VB", "BeanManaged", "ContainerManaged", "BeanManagedService", "ContainerManagedService", "COLO",
    "WebService"
  };

  /**
   * The runtime class names the platforms generate code with (see JboBaseClasses). A platform is a
   * model object (JboNamedObject), so it takes them from JboBaseClasses here. They are taken when a
   * platform is made, so the static type methods below do not need the runtime classes.
   */
  protected final String JBO_EXCEPTION = JboBaseClasses.JBO_EXCEPTION;
  protected final String CS_REMOTE_EXCEPTION = JboBaseClasses.CS_REMOTE_EXCEPTION;
  protected final String AppModuleBase = JboBaseClasses.AppModuleBase;

  /**
   * The name of the client class member that holds the remote application module.
   */
  protected static final String CLIENT_AM_MEMBER = "remoteAM";

  protected JboAppModule appModule;
  protected int remoteType;

  /**
   * The generated classes: the server class, the server class as found before a rename, the
   * module's client class and the remote interface. Null until generated or found.
   */
  protected Object serverClass;
  protected Object jotServerClass;
  protected Object jotClientClass;
  protected Object jotIntfClass;

  public JboDeployPlatform(JboAppModule appModule, int remoteType)
  {
    this.appModule = appModule;
    this.remoteType = remoteType;
    setName(getPlatformName(remoteType));
  }

  //--- platform types

  public static int getFirstType()
  {
    return TYPES[0];
  }

  /**
   * The type after deployType, or 0 after the last one.
   */
  public static int getNextType(int deployType)
  {
    for (int i = 0; i < TYPES.length - 1; i++)
    {
      if (TYPES[i] == deployType)
        return TYPES[i + 1];
    }
    return 0;
  }

  /**
   * The short name of a platform type, used in package, jar and make names; null for an unknown
   * type.
   */
  public static String getPlatformName(int deployType)
  {
    for (int i = 0; i < TYPES.length; i++)
    {
      if (TYPES[i] == deployType)
        return TYPE_NAMES[i];
    }
    return null;
  }

  /**
   * The sub-package of a common package path that holds the common files of a platform type.
   */
  public static String getCommonSubPackageName(String path, int deployType)
  {
    String sep = (path.indexOf('/') >= 0) ? "/" : ".";
    String platformDir = getPlatformName(deployType).toLowerCase();
    if (path.length() == 0 || path.endsWith(sep))
      return path + platformDir;
    return path + sep + platformDir;
  }

  /**
   * A new platform of the given type for the module; null for an unknown type.
   */
  public static JboDeployPlatform createPlatform(JboAppModule appModule, int deployType)
  {
    switch (deployType)
    {
      case VB:
        return new JboVBPlatform(appModule);
      case BEAN_MANAGED:
        return new JboBMSBPlatform(appModule);
      case CONTAINER_MANAGED:
        return new JboCMSBPlatform(appModule);
      case BEAN_MANAGED_SERVICE:
        return new JboBmServiceEjb(appModule);
      case CONTAINER_MANAGED_SERVICE:
        return new JboCmServiceEjb(appModule);
      case COLO:
        return new JboColoPlatform(appModule);
      case WEB_SERVICE:
        return new JboWebServicePlatform(appModule);
      default:
        return null;
    }
  }

  /**
   * Generates the server, common and client code of every platform of the module.
   */
  public static void createRemoteClass(JboAppModule appModule) throws Exception
  {
    ArrayList platforms = appModule.getPlatformsList();
    for (int i = 0; platforms != null && i < platforms.size(); i++)
    {
      JboDeployPlatform platform = (JboDeployPlatform)platforms.get(i);
      try
      {
        platform.createServer();
      }
      catch (Exception e)
      {
        throw e;
      }
      catch (Error e)
      {
        throw e;
      }
      catch (Throwable t)
      {
        throw new JboException(t.getMessage(), platform, t);
      }
    }
  }

  //--- accessors

  public int getRemoteType()
  {
    return remoteType;
  }

  public abstract String getPlatformName();

  public String getXMLElementTag()
  {
    return "Platform";
  }

  public String getFullName()
  {
    return appModule.getFullName() + "." + getName();
  }

  public JboBaseObject getParentObject()
  {
    return appModule;
  }

  public JboAppModule getOwningAppModule()
  {
    return appModule;
  }

  public JboApplication getApplication()
  {
    return appModule.getApplication();
  }

  public SysJavaUtil getJavaUtil()
  {
    return SysIde.getJavaUtil();
  }

  public SysDeployPlatform getSysObject()
  {
    if (sysObject == null && SysIde.getInstance() != null)
      sysObject = SysIde.getInstance().createSysDeployPlatform(this);
    return (SysDeployPlatform)sysObject;
  }

  /**
   * True for platforms that choose the methods to expose from the application's list of methods to
   * expose, false for those that use its list of methods to ignore.
   */
  public boolean isMethodElevationNeeded()
  {
    return false;
  }

  /**
   * True for platforms that emit their own remote interface.
   */
  public boolean isCustomPlatform()
  {
    return false;
  }

  protected String getPlatformPackageDir()
  {
    return getPlatformName(getRemoteType()).toLowerCase();
  }

  public String getCommonPackageName()
  {
    return appModule.getCommonPackageName() + "." + getPlatformPackageDir();
  }

  public String getServerPackageName()
  {
    return appModule.getServerPackageName() + "." + getPlatformPackageDir();
  }

  public String getServerClassName()
  {
    return appModule.getName() + "Server" + getPlatformName();
  }

  public String getFullServerClassName()
  {
    return getServerPackageName() + "." + getServerClassName();
  }

  /**
   * The simple name of the module's client class.
   */
  public String getClientClassName()
  {
    return appModule.getClientProxy().getProxyClassName();
  }

  /**
   * The remote interface carries the name of the module's export interface, in the platform's
   * common package.
   */
  public String getRemoteInterfaceName()
  {
    return appModule.getExportIntfClassName();
  }

  public String getIntfClassName()
  {
    return getRemoteInterfaceName();
  }

  public String getFullRemoteIntfClassName()
  {
    return getCommonPackageName() + "." + getRemoteInterfaceName();
  }

  public Object getIntfClass()
  {
    return jotIntfClass;
  }

  public String getRemoteModuleMethName()
  {
    return "getRemoteApplicationModule";
  }

  public URL getServerFileURL()
  {
    return JboFileUtil.getFileURL(appModule.getSourcePathURL(), getServerPackageName(), getServerClassName(), "java");
  }

  public URL getRemoteIntfFileURL()
  {
    return JboFileUtil.getFileURL(appModule.getSourcePathURL(), getCommonPackageName(), getRemoteInterfaceName(), "java");
  }

  public URL getClientProjectURL()
  {
    SysDeployPlatform sys = getSysObject();
    return (sys != null) ? sys.getClientProjectURL() : null;
  }

  /**
   * The IDE node that holds the platform's common files.
   */
  public Object getCommonNode()
  {
    SysDeployPlatform sys = getSysObject();
    return (sys != null) ? sys.createCommonNode(false) : null;
  }

  //--- code generation hooks

  /**
   * The base class of the server class.
   */
  public String getServerDefaultBaseClassName()
  {
    return AppModuleBase;
  }

  /**
   * The interface the remote interface extends; null for none.
   */
  protected String getIntfBaseClassName()
  {
    return null;
  }

  /**
   * The exceptions the methods of the remote interface throw.
   */
  protected String[] getRemoteExceptionNames()
  {
    return new String[] { CS_REMOTE_EXCEPTION };
  }

  /**
   * Imports the client class needs for this platform: the exception and the common package.
   */
  protected void addClientImports()
  {
    Object clientFile = getJavaUtil().getFileFromClass(jotClientClass);
    JboFileUtil.guaranteeFileImport(clientFile, JBO_EXCEPTION);
    JboFileUtil.guaranteeFileImport(clientFile, getCommonPackageName() + ".*");
  }

  /**
   * The member of the client class that holds the remote module, typed as the remote interface.
   */
  protected void initClientMembers()
  {
    Object insertLocation = JboFileUtil.getClassConstructorMarker(jotClientClass, getClientClassName());
    JboFileUtil.guaranteeClassField(jotClientClass, insertLocation, getRemoteInterfaceName(), CLIENT_AM_MEMBER,
                                    null, Modifier.PRIVATE);
  }

  /**
   * Assigns the remote module member in the client constructor from the constructor's first
   * parameter, when the constructor has one and does not assign the member yet.
   */
  protected void initClientConstructor()
  {
    Object constructor = JboFileUtil.getClassConstructor(jotClientClass, getClientClassName());
    if (constructor == null)
      return;
    ArrayList params = getJavaUtil().getMethodParameters(constructor);
    if (params == null || params.size() == 0)
      return;
    Object codeBlock = getJavaUtil().getMethodCodeBlock(constructor);
    ArrayList statements = getJavaUtil().getCodeBlockStatements(codeBlock);
    for (int i = 0; statements != null && i < statements.size(); i++)
    {
      String text = getJavaUtil().getStatementText(statements.get(i));
      if (text != null && (text.indexOf(CLIENT_AM_MEMBER + " =") >= 0 || text.indexOf(CLIENT_AM_MEMBER + "=") >= 0))
        return;
    }
    getJavaUtil().addCodeBlockAssignment(codeBlock, CLIENT_AM_MEMBER,
                                         getClientConstructorAssignmentText(getJavaUtil().getParameterName(params.get(0))));
  }

  /**
   * Gives the client class an accessor that returns the remote module member, unless it has one.
   */
  protected void addRemoteInterfaceAccessorToClient()
  {
    if (jotClientClass == null)
      return;
    String methodName = getRemoteModuleMethName();
    if (JboFileUtil.findClassMethod(jotClientClass, methodName, null, 0) != null)
      return;
    Object method = getJavaUtil().addClassMethod(jotClientClass, methodName, getRemoteInterfaceName(), Modifier.PUBLIC);
    getJavaUtil().addCodeBlockReturn(getJavaUtil().getMethodCodeBlock(method), CLIENT_AM_MEMBER);
  }

  /**
   * The expression assigned to the remote module member, built from the expression that gives the
   * module.
   */
  protected String getClientConstructorAssignmentText(String amServiceVarName)
  {
    return "(" + getRemoteInterfaceName() + ") " + amServiceVarName;
  }

  /**
   * The files generated by the platform's tools, and with forDelete the remote interface too.
   */
  public ArrayList getOutputGenFiles(boolean forDelete)
  {
    ArrayList files = new ArrayList();
    if (forDelete && appModule.hasExportedMethods())
      files.add(getRemoteIntfFileURL());
    return files;
  }

  //--- generation

  /**
   * The generation step all platforms share, and the last one: registers the common file nodes with
   * the IDE and adds the platform's code to the client class. Platforms with a server class
   * generate it, and their common files, before calling this.
   */
  protected void createServer() throws Throwable
  {
    SysDeployPlatform sys = getSysObject();
    if (sys != null)
      sys.addCommonFileNodes();
    generateClientCode();
  }

  /**
   * Adds the platform's code to the module's client class, when there is one.
   */
  protected void generateClientCode()
  {
    if (jotClientClass == null)
      jotClientClass = JboFileUtil.getJavaClass(getApplication(), appModule.getClientFileURL(), getClientClassName());
    if (jotClientClass == null)
      return;
    Object clientFile = getJavaUtil().getFileFromClass(jotClientClass);
    try
    {
      getApplication().beginFileChanges(clientFile);
      addClientImports();
      initClientMembers();
      initClientConstructor();
      addRemoteInterfaceAccessorToClient();
      jotClientClass = doCommitFile(jotClientClass);
    }
    catch (Exception e)
    {
      jotClientClass = appModule.abortGeneratedFileChanges(jotClientClass, e);
    }
  }

  /**
   * Generates the common files: the remote interface, then its methods.
   */
  protected void initCommonNodeFiles() throws Exception
  {
    createIntfFile();
    generateCode();
  }

  /**
   * Brings the remote interface in line with the module's exported methods: each is declared with
   * the platform's remote exceptions, and the interface is committed.
   */
  public void generateCode() throws Exception
  {
    if (jotIntfClass == null || !appModule.hasExportedMethods())
      return;
    List methods = appModule.getClientProxy().getProxyClassMethodsList();
    String[] exceptions = getRemoteExceptionNames();
    for (int i = 0; methods != null && i < methods.size(); i++)
    {
      Object method = methods.get(i);
      Object declared = declareMethod(jotIntfClass, method);
      if (declared != null && exceptions != null)
      {
        for (int j = 0; j < exceptions.length; j++)
          getJavaUtil().addMethodThrowSpecifier(declared, exceptions[j]);
      }
    }
    jotIntfClass = doCommitFile(jotIntfClass);
  }

  /**
   * Creates the remote interface in the common package when the module exports methods and the
   * interface does not exist yet.
   */
  protected void createIntfFile()
  {
    if (!appModule.hasExportedMethods())
      return;
    if (jotIntfClass == null)
      jotIntfClass = JboFileUtil.getJavaClass(getApplication(), getRemoteIntfFileURL(), getRemoteInterfaceName());
    if (jotIntfClass != null)
      return;
    Object file = SysIde.getInstance().createJavaFile(appModule, getApplication().getIdeProject(), null,
                                                      getRemoteIntfFileURL());
    getJavaUtil().setFilePackage(file, getCommonPackageName());
    jotIntfClass = getJavaUtil().addFileClass(file, getRemoteInterfaceName(), true, Modifier.PUBLIC);
    String baseName = getIntfBaseClassName();
    if (baseName != null)
      JboFileUtil.guaranteeClassInterface(jotIntfClass, baseName, true);
    JboFileUtil.guaranteeClassInterface(jotIntfClass, appModule.getFullExportIntfClassName(), true);
  }

  /**
   * Adds the module's exported methods to the server class: each hands the call to the module's
   * export interface.
   */
  public void addExportedMethods()
  {
    if (serverClass == null || !appModule.hasExportedMethods())
      return;
    List methods = appModule.getClientProxy().getProxyClassMethodsList();
    String amIntf = appModule.getFullExportIntfClassName();
    for (int i = 0; methods != null && i < methods.size(); i++)
    {
      Object method = methods.get(i);
      if (findMethod(serverClass, method) != null)
        continue;
      Object serverMethod = declareMethod(serverClass, method);
      if (serverMethod == null)
        continue;
      Object codeBlock = getJavaUtil().getMethodCodeBlock(serverMethod);
      String call = "((" + amIntf + ")getApplicationModule())." + getJavaUtil().getMethodName(method)
                    + "(" + getArgumentList(serverMethod) + ")";
      String returnType = getJavaUtil().getMethodReturnType(method);
      if (returnType == null || returnType.equals("void"))
        getJavaUtil().addCodeBlockStatement(codeBlock, call);
      else
        getJavaUtil().addCodeBlockReturn(codeBlock, call);
    }
  }

  /**
   * Adds the platform's deployment path to the project.
   */
  public void addProjectDeployPath()
  {
    SysDeployPlatform sys = getSysObject();
    if (sys != null)
      sys.addProjectDeployPath();
  }

  /**
   * The file of the server class, created in the server package when it does not exist.
   */
  public Object createServerFile()
  {
    URL url = getServerFileURL();
    Object project = getApplication().getIdeProject();
    Object file = SysIde.getInstance().getJavaFile(project, url, null);
    if (file == null)
      file = SysIde.getInstance().createJavaFile(appModule, project, null, url);
    return file;
  }

  /**
   * Finds or adds the server class in its file, in the server package, extending the platform's
   * server base class; it imports the common package when the module has its client interface there.
   */
  public void initServerClass(Object serverFile)
  {
    getJavaUtil().setFilePackage(serverFile, getServerPackageName());
    serverClass = getJavaUtil().getClassFromFile(serverFile, getServerClassName());
    if (serverClass == null)
      serverClass = getJavaUtil().addFileClass(serverFile, getServerClassName(), false, Modifier.PUBLIC);
    getJavaUtil().setClassSuperClass(serverClass, getServerDefaultBaseClassName());
    if (appModule.isExportInterfaceNeeded())
      JboFileUtil.guaranteeFileImport(serverFile, appModule.getCommonPackageName() + ".*");
  }

  public void commitServerClassFile()
  {
    serverClass = doCommitFile(serverClass);
  }

  public void abortServerClassFileChanges(Exception e)
  {
    serverClass = appModule.abortGeneratedFileChanges(serverClass, e);
  }

  /**
   * Commits the changes to the file of a generated class and returns the class as it is now.
   */
  public Object doCommitFile(Object generatedClass)
  {
    return appModule.commitGeneratedFile(generatedClass);
  }

  /**
   * Before the module is renamed: remembers the server class so its platform code can be removed,
   * and takes the remote interface off it.
   */
  protected void preRenameInit()
  {
    jotServerClass = serverClass;
    if (jotServerClass == null)
      jotServerClass = JboFileUtil.getJavaClass(getApplication(), getServerFileURL(), getServerClassName());
    if (jotServerClass != null && appModule.hasExportedMethods())
      JboFileUtil.removeClassInterface(jotServerClass, getFullRemoteIntfClassName());
  }

  //--- persistence: the IDE peer keeps the platform's IDE settings

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    SysDeployPlatform sys = getSysObject();
    if (sys != null)
      sys.writeContents(writer);
  }

  protected void readContents(DefElement e)
  {
    super.readContents(e);
    SysDeployPlatform sys = getSysObject();
    if (sys != null)
      sys.readContents(e);
  }

  //--- helpers

  private Object findMethod(Object cls, Object method)
  {
    ArrayList params = getJavaUtil().getMethodParameters(method);
    return getJavaUtil().findClassMethod(cls, getJavaUtil().getMethodName(method), null,
                                         (params != null) ? params.size() : 0);
  }

  /**
   * Declares method in cls (same name, return type and parameters) unless cls has it; returns the
   * declaration, new or found.
   */
  private Object declareMethod(Object cls, Object method)
  {
    Object existing = findMethod(cls, method);
    if (existing != null)
      return existing;
    SysJavaUtil javaUtil = getJavaUtil();
    // an interface (the remote interface) declares the method without a body
    Object declared = javaUtil.isClassInterface(cls)
                      ? javaUtil.addClassMethodDeclaration(cls, javaUtil.getMethodName(method), javaUtil.getMethodReturnType(method))
                      : javaUtil.addClassMethod(cls, javaUtil.getMethodName(method), javaUtil.getMethodReturnType(method),
                                              Modifier.PUBLIC);
    if (declared == null)
      return null;
    ArrayList params = javaUtil.getMethodParameters(method);
    for (int i = 0; params != null && i < params.size(); i++)
      javaUtil.addMethodParameter(declared, javaUtil.getParameterTypeName(params.get(i)),
                                  javaUtil.getParameterName(params.get(i)));
    return declared;
  }

  private String getArgumentList(Object method)
  {
    ArrayList params = getJavaUtil().getMethodParameters(method);
    StringBuffer args = new StringBuffer();
    for (int i = 0; params != null && i < params.size(); i++)
    {
      if (i > 0)
        args.append(", ");
      args.append(getJavaUtil().getParameterName(params.get(i)));
    }
    return args.toString();
  }
}
