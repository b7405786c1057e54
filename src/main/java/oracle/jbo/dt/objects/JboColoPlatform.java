package oracle.jbo.dt.objects;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

/*
 *  This object represents the Colo Deploy Platform
 *  It creates the colo specific files, and thus is in charge
 *  to change an existing Application Module (from a jbo Application model)
 *  into a Colo Application Module.
 */
public class JboColoPlatform extends JboDeployPlatform
{
  public JboColoPlatform(JboAppModule appModule)
  {
    // The 256 passed here must stay equal to the value getRemoteType returns.
    super(appModule, 256);
  }

  // platform accessor data members

  public int getRemoteType()
  {
    return 256;
  }

  public String getPlatformName()
  {
    return "COLO";
  }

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

  // deployment methods

  /**
   * This method is the dispatch for generating remote interface files, and
   * adding platform specific logic to the generated server classes
   */
  protected void initCommonNodeFiles() throws Exception
  {
    // The order matters: the interface file step runs first (a no-op on this platform), then the
    // colo code is added to the server class, and only then is code generated.
    createIntfFile();
    addColoStuff(); 
    generateCode();
  }

  protected void addColoStuff()
  {
    Object serverClassFileNode = getJavaUtil().getFileFromClass(serverClass);
    try
    {
      // The edits go through beginFileChanges and a write lock on the server class file. A failure
      // in beginFileChanges or in the commit aborts the changes in the outer catch.
      getApplication().beginFileChanges(serverClassFileNode);
      try
      {
        // get write lock on server class file node
        getJavaUtil().addFileWriteLock(serverClassFileNode);
        // first, we need to get the code block of the initClass static mehtod
        Object classInitMethod = JboFileUtil.getClassInitMethod(serverClass, getJavaUtil().getClassName(serverClass));
        // The class init method is cleared before the exported methods are added again, so
        // repeated generation starts from an empty body.
        Object methodNode = JboFileUtil.clearClassMethod(serverClass, classInitMethod);
        getJavaUtil().getMethodCodeBlock(methodNode);
        addExportedMethods();
      }
      finally
      {
        // remove write lock
        getJavaUtil().removeFileWriteLock(serverClassFileNode);
      }
      commitServerClassFile();
    }
    catch (Exception e)
    {
      abortServerClassFileChanges(e);
    }
  }

  // CODE GENERATION METHODS

  /**
   *	add platform specific imports to the client class file
   */
  protected void addClientImports()
  {
    Object classFileNode = getJavaUtil().getFileFromClass(jotClientClass);
    // The client no longer imports the server package wildcard. It imports
    // AppModuleRequestHandler, which is the type of the constructor parameter added in
    // initClientConstructor.
    getJavaUtil().removeFileImport(classFileNode, "oracle.jbo.server.*");
    JboFileUtil.guaranteeFileImport(classFileNode, "oracle.jbo.common.AppModuleRequestHandler");
    JboFileUtil.guaranteeFileImport(classFileNode, JBO_EXCEPTION);
    JboFileUtil.guaranteeFileImport(classFileNode, appModule.getCommonPackageName() + ".*");
    JboFileUtil.guaranteeFileImport(classFileNode, getServerPackageName() + ".*");
  }
  
  /**
   * This field caches the marshaller class after the first load, so Class.forName runs only while
   * it is still null.
   */
  private static Class exceptionMarshallerClass;
  /**
   *	return a list of exceptions that the platform specific remote method interface methods throw.
   */
  protected String[] getRemoteExceptionNames()
  {
    String[] list = new String[1];
    Class exceptionMarshallerClz = exceptionMarshallerClass;
    if (exceptionMarshallerClz == null) {                 
      exceptionMarshallerClz = loadClass("oracle.jbo.common.colo.ExceptionMarshaller");
      exceptionMarshallerClass = exceptionMarshallerClz;
    } 
    // The platform declares exactly one remote exception, the marshaller class name. A missing
    // class surfaces as NoClassDefFoundError from loadClass.
    list[0] = exceptionMarshallerClz.getName();
    return list;
  }

  /**
   *	add definitions of data members that the jot client class requires
   */
  protected void initClientMembers()
  {
    String jotClientClassName = getClientClassName();
    Object classVarInsertLocation = JboFileUtil.getClassConstructorMarker(jotClientClass, jotClientClassName);
    // The client member is typed as the server class, which matches the cast built by
    // getClientConstructorAssignmentText.
    JboFileUtil.guaranteeClassField(jotClientClass, classVarInsertLocation, getServerClassName(), CLIENT_AM_MEMBER,
                                    null, Modifier.PROTECTED);
  }
  
  /**
    *	method to initialize the client class constructor with platform specific code
    */
  protected void initClientConstructor()
  {
    String jotClientClassName = getClientClassName();
    Object jboClientConstructorNode = JboFileUtil.getClassConstructor(jotClientClass, jotClientClassName);
    if (jboClientConstructorNode != null)
    {
      // find the var name to use
      ArrayList amListVars;
      // The same name is used for the added constructor parameter, the super call argument and the
      // cast source.
      String remoteServiceName = "serverAM";
      amListVars = getJavaUtil().getMethodParameters(jboClientConstructorNode);
      // method node must have a code block if it has a parameter
      Object methCBNode = getJavaUtil().getMethodCodeBlock(jboClientConstructorNode);
      // if the constructor has no parameters, insert a constructor parameter
      if (amListVars.size() != 0)
      {
        ArrayList statements = getJavaUtil().getCodeBlockStatements(methCBNode);
        for (int i = 0; i < statements.size(); i++)
        {
          String statementName = getJavaUtil().getStatementText(statements.get(i));
          // look to see if this is the assignment statement to the clientAM variale
          int assignmentColon = statementName.indexOf(CLIENT_AM_MEMBER + " =");
          int assignment = statementName.indexOf(CLIENT_AM_MEMBER + "=");
          if (assignmentColon >= 0 || assignment >= 0)
          {
            // then we should replace the contents of this string with our initialization
            getJavaUtil().removeCodeBlockStatement(methCBNode, statements.get(i)); // this removes the statement in the code block
            getJavaUtil().addCodeBlockAssignment(methCBNode, // add statement in position of old one
                    CLIENT_AM_MEMBER, getClientConstructorAssignmentText(remoteServiceName));
            break;
          }
        }
      }
      else
      { // insert the constructor parameter and code
        // A constructor without parameters gets an AppModuleRequestHandler parameter, a
        // super(serverAM) call, and then the member assignment, in that order.
        getJavaUtil().addMethodParameter(jboClientConstructorNode, "AppModuleRequestHandler",
                                         remoteServiceName);
        getJavaUtil().addCodeBlockMethodCall(methCBNode, "super", remoteServiceName);
        getJavaUtil().addCodeBlockAssignment(methCBNode, CLIENT_AM_MEMBER,
                getClientConstructorAssignmentText(remoteServiceName));
      }
    }
  }

  /**
   *	defines the output files (from platform specific compilers) to be deleted on an earlier platform generation.
   *  @return the ArrayList must contain <String>XXXXXXX.java file names
   */
  public ArrayList getOutputGenFiles(boolean forDelete)
  {
    // No platform compiler runs for colo, so the list is always empty whatever forDelete is.
    ArrayList files = new ArrayList();
    return files;
  }

  // server class code

  protected void createServer() throws Throwable
  {
    addProjectDeployPath();

    Object serverFile = createServerFile();
    // If no server file is created, nothing else in this method runs, including the base
    // createServer.
    if (serverFile != null)
    {
      try
      {
        getApplication().beginFileChanges(serverFile);
        // The write lock is removed in the finally block even when initServerClass fails. The
        // commit runs only if that block completes.
        try
        {
          // get write lock on server class file node
          getJavaUtil().addFileWriteLock(serverFile);
          initServerClass(serverFile);
        }
        finally
        {
          // remove write lock
          getJavaUtil().removeFileWriteLock(serverFile);
        }
        commitServerClassFile();
      }
      catch (Exception exOuter)
      {
        // failure in beginFileChanges or in the guarded region
        abortServerClassFileChanges(exOuter);
      }

      // The exception is handled above, so the common node files and the base createServer still
      // run after an aborted server file edit.
      initCommonNodeFiles();

      super.createServer();
    }
  }

  protected String getClientConstructorAssignmentText(String amServiceVarName)
  {
    // For a server class MyAMServer and the variable serverAM this yields "(MyAMServer) serverAM".
    return "(" + getServerClassName() + ") " + amServiceVarName;
  }

  // remote interface and code generation methods

  public String getServerDefaultBaseClassName()
  {
    return "oracle.jbo.server.remote.colo.ServerApplicationModuleImpl";
  }

  protected String getIntfBaseClassName()
  {
    // Null means the colo platform has no interface base class.
    return null;
  }
  
  /**
   *	convenience method to provide client support for direct application access to the remote interface
   *  from a jot client reference
   */
  protected void addRemoteInterfaceAccessorToClient()
  {
    // create an accessor method to get the AM across the wire
    // public XXXXX getRemoteApplicationModule()
    // {
    //   return amService;
    // }
    if (jotClientClass != null)
    {
      String methodDesiredName = getRemoteModuleMethName();
      // don't duplicate a matching method
      if (JboFileUtil.findClassMethod(jotClientClass, methodDesiredName, null, 0) == null)
      {
        Object methodNode = getJavaUtil().addClassMethod(jotClientClass, // node
                getRemoteModuleMethName(), // method name
                getServerClassName(), // return type
                1); // accessor
        Object methodCodeBlock = getJavaUtil().getMethodCodeBlock(methodNode);
        getJavaUtil().addCodeBlockReturn(methodCodeBlock, CLIENT_AM_MEMBER);
      }
    }
  }

  protected void createIntfFile()
  {
    // nothing to do for this platform
  }

  /**
   * The checked ClassNotFoundException is turned into NoClassDefFoundError, an Error, so callers
   * need no throws clause.
   */
  static Class loadClass(String pClassName) {
    Class clz = null;
    try {   
      clz = Class.forName(pClassName); 
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }    
    return clz;
  } 
}
