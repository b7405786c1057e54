package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.dt.system.CaffieneRunner;
import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.dt.system.SysIde;

/**
 * Base for running the Caffeine java2iiop compiler for a CORBA platform; subclasses supply
 * execute.
 */
public abstract class CaffieneRunnerImpl implements CaffieneRunner
{
    protected CaffieneRunnerImpl()
  {
    super();
  }

  protected abstract void execute(oracle.jbo.dt.objects.JboCorbaPlatform platformObj)
    throws Exception;

  /** runCaffiene
     * @param deployPlatform
    */
  public void runCaffiene(SysDeployPlatform deployPlatform) throws Exception
  {
    // The deploy platform's platform must be a JboCorbaPlatform, or this cast fails.
    JboCorbaPlatform platformObj = (JboCorbaPlatform)deployPlatform.getPlatform();
    // Old outputs are deleted before execute, and nodes for the new files are created after it. If
    // execute throws, postExecute is skipped, so the old files stay deleted and no nodes are
    // added.
    preExecute(platformObj);
    execute(platformObj);
    postExecute(platformObj);
  }

  /** getOutputFileURLs
     * @param sysPlatform
     * @return
    */
  public ArrayList getOutputFileURLs(SysDeployPlatform sysPlatform)
  {
    return getOutputFileURLs((JboCorbaPlatform)sysPlatform.getPlatform());
  }

  /** getOutputFileURLs - the URLs of the generated CORBA files
     * @param platformObj
     * @return
    */
  protected ArrayList getOutputFileURLs(JboCorbaPlatform platformObj)
  {
    // Always six URLs, under the app module's source path and the IIOP-compliant form of the
    // common package. For remote interface Foo they are FooHolder, FooHelper, FooOperations,
    // _FooStub, FooPOATie and FooPOA, each with a .java extension.
    ArrayList retVal = new ArrayList();
    String remoteIntName = platformObj.getRemoteInterfaceName();
    URL root = platformObj.getOwningAppModule().getSourcePathURL();
    // extension of the caffeine output files
    String caffExt = "java";
    // get the source package name of the service we're concerned with...
    String cafPackage = JboCorbaPlatform.getIIOP23CompliantPackageName(platformObj.getCommonPackageName());
    // now construct the URLs of the caffeine output
    retVal.add(JboFileUtil.getFileURL(root,
                                      cafPackage, remoteIntName + "Holder", caffExt));
    retVal.add(JboFileUtil.getFileURL(root,
                                      cafPackage, remoteIntName + "Helper", caffExt));
    retVal.add(JboFileUtil.getFileURL(root,
                                      cafPackage, remoteIntName + "Operations", caffExt));
    retVal.add(JboFileUtil.getFileURL(root,
                                      cafPackage, "_" + remoteIntName + "Stub", caffExt));
    retVal.add(JboFileUtil.getFileURL(root,
                                      cafPackage, remoteIntName + "POATie", caffExt));
    retVal.add(JboFileUtil.getFileURL(root,
                                      cafPackage, remoteIntName + "POA", caffExt));
    return retVal;
  }

    
  /** preExecute - removes appropriate files, etc before running the caffiene compiler
     * @param platformObj
    */
  protected void preExecute(JboCorbaPlatform platformObj) throws Exception
  {
    // Uses the same list as postExecute, so a file added to getOutputFileURLs is removed before
    // each run and gets a node after it.
    SysIde.getInstance().deleteFilesAndNodes(platformObj.getApplication(),
                                             platformObj.getCommonNode(),
                                             getOutputFileURLs(platformObj));
  }

    
  /** postExecute - creates the nodes for the generated files
     * @param platformObj
    */
  protected void postExecute(JboCorbaPlatform platformObj) throws Exception
  {
    // Nodes are created only for the six compiler outputs; the common file nodes for the remote
    // API are added afterward.
    SysIde.getInstance().createChildXactNodes(platformObj, getOutputFileURLs(platformObj));
    // give generated files for the BC4J remote API to the Common Node...
    platformObj.getSysObject().addCommonFileNodes();
  }

    
  /** getOutputRootDir - the output directory
     * @param appModule
     * @return
    */
  protected URL getOutputRootDir(JboAppModule appModule)
  {
    return appModule.getSourcePathURL();
  }

  /** the java VM arguments for running caffiene
     * @return
    */
  protected List getJavaArgs()
  {
    // System properties that select the com.inprise.vbroker ORB, singleton ORB and RMI-IIOP
    // implementations for the VM that runs the compiler.
    ArrayList javaArgs = new ArrayList();
    javaArgs.add("-Dorg.omg.CORBA.ORBClass=com.inprise.vbroker.orb.ORB");
    javaArgs.add("-Dorg.omg.CORBA.ORBSingletonClass=com.inprise.vbroker.orb.ORBSingleton");
    javaArgs.add("-Djavax.rmi.CORBA.StubClass=com.inprise.vbroker.rmi.CORBA.StubImpl");
    javaArgs.add("-Djavax.rmi.CORBA.UtilClass=com.inprise.vbroker.rmi.CORBA.UtilImpl");
    javaArgs.add("-Djavax.rmi.CORBA.PortableRemoteObjectClass=com.inprise.vbroker.rmi.CORBA.PortableRemoteObjectImpl");
    return javaArgs;
  }

  /** get the shared Caffiene command
     * @return
    */
  protected List getCaffieneCommand()
  {
    // The tool class comes first, then the tool name. After that, each -fe or -be flag must stay
    // directly before its class name.
    ArrayList runMverCaffiene = new ArrayList();
    //insert the caffeine command-line arguments
    runMverCaffiene.add("com.inprise.vbroker.compiler.tools.tool");
    runMverCaffiene.add("java2iiop");

    runMverCaffiene.add("-fe");
    runMverCaffiene.add("com.inprise.vbroker.compiler.tools.java2XXX");

    runMverCaffiene.add("-be");
    runMverCaffiene.add("com.inprise.vbroker.compiler.backends.java.JavaBackend");

    return runMverCaffiene;
  }
}
