/*
 * Runs the Java2iiop step for a CORBA platform as an external JDK process, then checks how it
 * turned out. execute builds the command line from the application's JDK executable, the library
 * and project class paths, the platform's options, an output root directory and the remote
 * interface class. It hands that command to runCommand, which blocks until the process exits.
 * checkSuccess then turns a nonzero exit status or a missing expected output file into a
 * JboException.
 */
package oracle.jbo.dt.jdevx;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.runner.SimpleProcess;
import oracle.jbo.dt.objects.CaffieneRunnerImpl;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboCorbaPlatform;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;

public class JdvCaffieneRunnerImpl extends CaffieneRunnerImpl
{
  /**
   * Fails before building anything when the application has no JDK executable, and makes the
   * application the active project just before the process starts.
   */
  public final void execute(JboCorbaPlatform platform) throws Exception
  {
    JboAppModule appModule = platform.getOwningAppModule();
    JdvIde ide = (JdvIde)SysIde.getInstance();

    platform.getRemoteInterfaceName();

    //$$$ if not windows platform, remove quotes
    String sQuote = (JboUtil.isWindows() ? "\"" : "");

    // Get the application startup JDK exe. If the JDK exe is not found, then throw exception
    List jdkExec = ide.getJdkExecutableAsList(appModule.getApplication());

    if (jdkExec.size() == 0)
    {
      throw new JboException(Res.getString(Res.JAVA2IIOP_COULDNT_FIND_VM));
    }

    String libraryClassPath = ide.getLibraryClassPath(Res.getString(Res.VISIBROKER_LIBRARY), appModule.getApplication());

    String projectClassPath = ide.getProjectClassPath(appModule.getApplication());

    // Build Caffiene command
    ArrayList commandList = new ArrayList();
    // Arguments go in this order: the JDK executable parts, the JVM arguments, -classpath and its
    // value, the Caffiene command, the platform's Java2iiop options, -root_dir and its value, and
    // the remote interface class name last.
    commandList.addAll(jdkExec);
    commandList.addAll(getJavaArgs());
    commandList.add("-classpath");

    // Library entries come before project entries in the one class path value, joined by the
    // platform's path separator; on Windows the whole value is wrapped in a single pair of double
    // quotes.
    StringBuffer sb = new StringBuffer(sQuote + libraryClassPath + File.pathSeparator + projectClassPath + sQuote);
    commandList.add(sb.toString());

    commandList.addAll(getCaffieneCommand());
    commandList.addAll(platform.getJava2iiopOptionsAsList());

    commandList.add("-root_dir");
    sb = new StringBuffer(sQuote + JboFileUtil.getFileNameFromURL(getOutputRootDir(appModule)) + sQuote);
    commandList.add(sb.toString());

    sb = new StringBuffer(sQuote + platform.getFullRemoteIntfClassName() + sQuote);
    commandList.add(sb.toString());

    // The process runs from the bin directory under the IDE root.
    File workingDirectory = new File(SysIde.getInstance().getIdeRootDir() + File.separator + "bin");

    ide.setActiveProject(appModule.getApplication());
    // The flags log the command string and keep the process out of the processes folder and off
    // the terminate menu.
    int result = runCommand(commandList, workingDirectory, " " + "Java2iiop" + ": " + appModule.getName(), true, false, false);
    checkSuccess(result, platform);
  }


  /**
   * Blocks the calling thread until the process exits and returns its exit status unchanged.
   */
  private int runCommand(ArrayList cmdList, File workingDir, String status, boolean debugMessage, boolean boolVal1, boolean boolVal2)
  {
    System.out.println("Running Caffiene...");
    String[] cmdArray = (String[])cmdList.toArray(new String[0]);
    SimpleProcess javaProc = new SimpleProcess(cmdArray);

    javaProc.setWorkingDirectory(workingDir);
    javaProc.setLabel(status);
    javaProc.setLogCommandString(debugMessage);
    javaProc.setAddToProcessesFolder(boolVal1);
    javaProc.setAddToTerminateMenu(boolVal2);

    int exitStatus = javaProc.execAndWait();
    System.out.println("Caffiene exited with status " + exitStatus);
    return exitStatus;
  }
  
  /**
   * A status other than zero fails; a negative one is a run that was stopped before it ended. Zero
   * passes only if every expected output file exists, and the first missing one is reported.
   */
  private void checkSuccess(int exitStatus, JboCorbaPlatform platform)
  {    
    if (exitStatus != 0)
    {
      String errorMessage;
      errorMessage = Res.format(Res.JAVA2IIOP_FAILURE_ERROR, new String[] { platform.getFullRemoteIntfClassName() });
      throw new JboException(errorMessage);
    }
    else
    {
      // Each URL from getOutputFileURLs is checked, in list order, through the IDE's
      // file-existence check.
      Iterator iter = getOutputFileURLs(platform).iterator();
      while(iter.hasNext())
      {
        URL url = (URL)iter.next(); 
        if (!SysIde.getInstance().fileExists(url))
        {
          String errorMessage;
          errorMessage = Res.format(Res.JAVA2IIOP_GENERATION_ERROR, new String[] { url.toString() });
          throw new JboException(errorMessage);
        }
      }
    }
  }

};
