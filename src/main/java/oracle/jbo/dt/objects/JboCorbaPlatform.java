package oracle.jbo.dt.objects;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import oracle.jbo.dt.system.SysAppModule;
import oracle.jbo.dt.system.SysIde;

/**
 *	This abstract class represents a Corba Deploy Platform
 * It has code on the server and the client so that each one is deployed into a Corba environment since 
 * the CORBA software handles both sides of the stub/skel communication.
 */
public abstract class JboCorbaPlatform extends JboDeployPlatform
{
  public JboCorbaPlatform(JboAppModule appModule, int platformType)
  {
    // Subclasses pass their own platform type.
    super(appModule, platformType);
  }

  // platform accessor data members

  /**
   *	associates method recognition strategy with this class.  Return true to use <Application>.methodsToExpose to
   *  determine whether to expose a method on this platform. Return false to use <Application>.methodIgnoreList
   */
  public boolean isMethodElevationNeeded()
  {
    return true;
  }

  /**
   *	set this to true for platforms which emit a remote interface other than the standard one,
   *  and therefore need to supply platform specific logic to manage the methods to expose
   *  and to find the remote interface which is to contain the exposed methods.
   */
  public boolean isCustomPlatform()
  {
    return true;
  }

  // genearation methods

  /**
   * Generates the code for this platform; when methods are exported, the remote
   * interface is saved and compiled and the IIOP generator is run.
   */
  public void generateCode() throws Exception
  {
    // The steps below run only when methods are exported. The interface edit buffer is saved
    // before compiling so the compiler sees the current text, and the IIOP generator then runs on
    // the compiled interface.
    super.generateCode();
    // REMOTEINTERFACE
    if (appModule.hasExportedMethods())
    {
      // save edit buffer
      SysIde.getInstance().saveJavaNode(getJavaUtil().getFileURL(getJavaUtil().getFileFromClass(jotIntfClass)));
      SysIde ide = SysIde.getInstance();
      ide.getJavaCompiler().compileFile((SysAppModule)getOwningAppModule().getSysObject(),getRemoteIntfFileURL());

      ide.getCaffieneRunner().runCaffiene(getSysObject());
    }

  }

  /**
   * Generates the server class with its CORBA code and the remote interface (the steps of
   * initCommonNodeFiles, the server class kept before the IIOP generation runs), then the steps all
   * platforms share.
   */
  protected void createServer() throws Throwable
  {
    addProjectDeployPath();
    Object serverFile = createServerFile();
    if (serverFile == null)
      return;
    try
    {
      getApplication().beginFileChanges(serverFile);
      initServerClass(serverFile);
      createIntfFile();
      addCorbaStuff();
      commitServerClassFile();
    }
    catch (Exception e)
    {
      abortServerClassFileChanges(e);
      throw e;
    }
    generateCode();
    super.createServer();
  }

  /**
   * This method is the dispatch for generating remote interface files, and
   * adding platform specific logic to the generated server classes
   */
  protected void initCommonNodeFiles() throws Exception
  {
    createIntfFile();
    addCorbaStuff(); 
    generateCode();
  }

  protected void addCorbaStuff()
  {
    Object serverClassFileNode = getJavaUtil().getFileFromClass(serverClass);
    // add the operations interface source only if we are exporting methods
    if (appModule.hasExportedMethods()) {
      // The operations interface and the generated package import are added only when methods are
      // exported. The CORBA common import is always added.
      getJavaUtil().guaranteeClassInterface(serverClass, getRemoteOperationsInterfaceName(), true);
      JboFileUtil.guaranteeFileImport(serverClassFileNode, getIIOPGeneratedPackageName() + ".*");
    }
    JboFileUtil.guaranteeFileImport(serverClassFileNode, "oracle.jbo.common.remote.corba.*");

    Object classInitMethod = JboFileUtil.getClassInitMethod(serverClass, getJavaUtil().getClassName(serverClass));
    // The init method is cleared and rebuilt on every run. For a remote interface MyAM it gets
    // setRemoteInterfaceClass(MyAMOperations.class) and setTieClass(MyAMPOATie.class).
    Object methodNode = JboFileUtil.clearClassMethod(serverClass, classInitMethod);
    Object blockNode = getJavaUtil().getMethodCodeBlock(methodNode);

    // setRemoteInterfaceClass(XXXRemoteInterfaceOperations.class);
    getJavaUtil().addCodeBlockMethodCall(blockNode, "setRemoteInterfaceClass",
      getRemoteInterfaceName() + "Operations.class");

    // setTieClass(XXXRemoteInterfacePOATie.class);
    getJavaUtil().addCodeBlockMethodCall(blockNode, "setTieClass", getRemoteInterfaceName() + "POATie.class");

    // setApplicationModuleDefName(AppModuleDef);
    getJavaUtil().addCodeBlockMethodCall(blockNode, "setApplicationModuleDefName", "\"" + appModule.getFullName() + "\"");

    addExportedMethods();
  }

  protected void preRenameInit()
  {
    super.preRenameInit();
    // remove the operations interface only if we are exporting methods
    if (appModule.hasExportedMethods())
    {
      if (jotServerClass != null)
      {
        // remove import of the iiopClientPackage to the server class
        // and the Operations interface implementation
        JboFileUtil.removeClassInterface(jotServerClass, getFullRemoteOperationsInterfaceName());
        getJavaUtil().removeFileImport(getJavaUtil().getFileFromClass(jotServerClass),
                                       getIIOPGeneratedPackageName() + ".*");
        // jotServerClass is replaced by the node that doCommitFile returns.
        jotServerClass = doCommitFile(jotServerClass);
      }
    }
  }

  // corba specific helper generation code methods

  /**
   *	name of the generated operations interface
   */
  protected String getRemoteOperationsInterfaceName()
  {
    return getRemoteInterfaceName() + "Operations";
  }
  /**
   *	fully qualified name of the generated operations interface
   */
  protected String getFullRemoteOperationsInterfaceName()
  {
    // For common package a.MyPackage and interface MyAM this yields a._MyPackage.MyAMOperations.
    return getIIOPGeneratedPackageName() + "." + getRemoteOperationsInterfaceName();
  }
  protected String getRemoteHelperClassName()
  {
    return getRemoteInterfaceName() + "Helper";
  }
  protected String getFullRemoteHelperClassName()
  {
    return getIIOPGeneratedPackageName() + "." + getRemoteHelperClassName();
  }

  // CODE GENERATION METHODS

  /**
   *	add platform specific imports to the client class file
   */
  protected void addClientImports()
  {
    Object clientClassFileNode = getJavaUtil().getFileFromClass(jotClientClass);
    getJavaUtil().removeFileImport(clientClassFileNode, "oracle.jbo.server.*");
    JboFileUtil.guaranteeFileImport(clientClassFileNode, JBO_EXCEPTION);
    JboFileUtil.guaranteeFileImport(clientClassFileNode, "oracle.jbo.client.remote.corba.*");
    JboFileUtil.guaranteeFileImport(clientClassFileNode, "oracle.jbo.common.remote.*");
    JboFileUtil.guaranteeFileImport(clientClassFileNode, "oracle.jbo.common.remote.corba.*");
    JboFileUtil.guaranteeFileImport(clientClassFileNode, getIIOPGeneratedPackageName()+ ".*");
  }

  /**
   *	return a list of exceptions that the platform specific remote method interface methods throw.
   */
  protected String[] getRemoteExceptionNames()
  {
    return new String[] { "oracle.jbo.common.remote.corba.RemoteJboException" };
  }

  /**
   *	base class for the remote interface which the platform requires.
   */
  protected String getIntfBaseClassName()
  {
    return "oracle.jbo.common.remote.corba.RemoteApplicationModule";
  }

  /**
   *	add definitions of data members that the jot client class requires
   */
  protected void initClientMembers()
  {
    String jotClientClassName = getClientClassName();
    Object classVarInsertLocation = JboFileUtil.getClassConstructorMarker(jotClientClass,
                                                                    jotClientClassName);
    
    // The client member is typed as the remote interface's simple class name.
    JboFileUtil.guaranteeClassField(jotClientClass, classVarInsertLocation, getJavaUtil().getClassName(getIntfClass()),
                                    CLIENT_AM_MEMBER, null, Modifier.PROTECTED);
  }
  
  /**
    *	method to initialize the client class constructor with platform specific code
    */
  protected void initClientConstructor()
  {
  }
    
    /**
   *	method to initialize the client with a code generatad variable assignment
   *  the code is always platform specific
   */
  protected String getClientConstructorAssignmentText(String amServiceVarName)
  {
    // This yields, for example, a._MyPackage.MyAMHelper.narrow(amService).
    return getFullRemoteHelperClassName() + ".narrow(" + amServiceVarName + ")";
  }

  /**
   *	return the iiop package generated for this application module using the appropriate context specific
   *  java2iiop algorithm
   */
  protected String getIIOPGeneratedPackageName()
  {
    return getIIOP23CompliantPackageName(getCommonPackageName());
  }

  /**
   *	defines the output files (from platform specific compilers) to be deleted on an earlier platform generation.
   *  @return the ArrayList must contain <String>XXXXXXX.java file names
   */
  public ArrayList getOutputGenFiles(boolean forDelete)
  {
    // When deleting, the remote interface file is added so it is removed together with the
    // generator output.
    ArrayList java2iiopcGeneratedFiles = SysIde.getInstance().getCaffieneRunner().getOutputFileURLs(getSysObject());
    if (forDelete)
      java2iiopcGeneratedFiles.add(getRemoteIntfFileURL());
    return java2iiopcGeneratedFiles;
  }

  /**
   *	return platform specific options to be passed into the java2iiop compiler
   */
  public String getJava2iiopOptions()
  {
    // The trailing space lets the options be concatenated. Unlike the list form, this string has
    // -no_comments and lacks -list_files.
    String optionsPlus = "-no_comments -no_examples ";
    return optionsPlus;
  }

  /**
   *	return platform specific options to be passed into IIOP generation
   */
  public List getJava2iiopOptionsAsList() {
    List list = new ArrayList(); 
    list.add("-no_examples");
    list.add("-list_files");
    return list;    
  }
  
  private static String PACKAGE_KEYWORD = "Package";

  /**
   *	prefixes every package segment ending in (but not equal to) "Package" with an underscore
   */
  static String getIIOP23CompliantPackageName(String fullName)
  {
    StringBuffer iiopClientPackageName = new StringBuffer();
    // StringTokenizer skips empty tokens, so consecutive or edge dots disappear and an empty name
    // yields an empty string.
    StringTokenizer tokens = new StringTokenizer(fullName, ".");
    int countOfTokens = tokens.countTokens();
    for (int j = 0; j < countOfTokens; j++)
    {
      String packageName = tokens.nextToken();
      if (j != 0)
        iiopClientPackageName.append(".");
      // For example, com.acme.MyPackage becomes com.acme._MyPackage. A segment that is exactly
      // Package stays unchanged.
      if (packageName.endsWith(PACKAGE_KEYWORD))
        if (packageName.length() != PACKAGE_KEYWORD.length())
          iiopClientPackageName.append("_");
      iiopClientPackageName.append(packageName);
    }
    return iiopClientPackageName.toString();
  }

}
