package oracle.jbo.dt.objects;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.dt.system.SysIde;

/**
 * Generates the build and deployment script of an application: it knows the directories the
 * script works with (the IDE's base directory, the project's source and output directories and
 * the JDK), the class path, and which deployment platforms (remote type bits) are selected.
 */
public class JboDeployScript
{
  protected JboApplication app;
  protected String jdevBaseDir;
  protected String projectDir;
  protected String outputDir;
  protected String jdkDir;
  protected String classPathString = "";
  /**
   * The remote type bits of the platforms selected for deployment.
   */
  protected int platforms;
  /**
   * The remote type bits of the platforms that get configurations.
   */
  protected int configPlatforms;

  public JboDeployScript(JboApplication app, String jdevBaseDir, String projectDir, String outputDir,
                         String jdkDir)
  {
    this.app = app;
    this.jdevBaseDir = jdevBaseDir;
    this.projectDir = projectDir;
    this.outputDir = outputDir;
    this.jdkDir = jdkDir;
  }

  public void setPlatforms(int platforms, int configPlatforms)
  {
    this.platforms = platforms;
    this.configPlatforms = configPlatforms;
  }

  public void setClassPathString(String classPathString)
  {
    this.classPathString = (classPathString != null) ? classPathString : "";
  }

  public boolean isPlatformSelected(int deployType)
  {
    return (platforms & deployType) != 0;
  }

  public boolean isConfigPlatformSelected(int deployType)
  {
    return (configPlatforms & deployType) != 0;
  }

  /**
   * Writes the application's makefile, with the requested platform (a remote type, or 0 for none)
   * among the selected ones. When no application module of the application supports the
   * requested platform, nothing is written and a JboException says so; an existing makefile is
   * overwritten only when the user agrees.
   */
  public void generateDeployScript(JboApplication application, int reqPlatform, boolean isWindows)
  {
    if (reqPlatform > 0)
    {
      if (!isDeployTypeSupported(application, reqPlatform))
        JboException.throwException(Res.format(Res.NODEPLOYTYPE, JboDeployPlatform.getPlatformName(reqPlatform)),
                                    application, null);
      platforms |= reqPlatform;
    }
    if (!JboMakefile.overwriteExistingFile(application))
      return;

    JboMakefile makefile = new JboMakefile(application, jdevBaseDir, projectDir, outputDir, jdkDir);
    makefile.setClassPathString(classPathString);
    makefile.setPlatforms(platforms, configPlatforms);
    try
    {
      makefile.generateMakefile(isWindows);
    }
    catch (JboException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      JboException.throwException(e.getMessage(), application, e);
    }
  }

  private static boolean isDeployTypeSupported(JboApplication application, int deployType)
  {
    HashMap appModules = application.getAllTypedObjectsMap("AppModule");
    if (appModules == null)
      return false;
    for (Iterator iter = appModules.values().iterator(); iter.hasNext();)
    {
      if (((JboAppModule)iter.next()).getPlatform(deployType) != null)
        return true;
    }
    return false;
  }

  /**
   * Resolves a class path entry against the IDE's root directory when it is relative, and removes
   * "." and ".." steps, so entries can be compared with the IDE's library directories. Without a
   * root directory a relative entry is returned as it is.
   */
  public static String checkRelativeDir(String entry)
  {
    if (entry == null || entry.length() == 0)
      return entry;
    File file = new File(entry);
    if (!file.isAbsolute())
    {
      String root = SysIde.getInstance().getIdeRootDir();
      if (root == null)
        return entry;
      file = new File(root, entry);
    }
    return file.toPath().normalize().toString();
  }

  /**
   * Adds to fileList the runtime libraries a deployment needs, each as libPrefix followed by the
   * file name: the jar files of the IDE's library directory, in name order.
   */
  public static void addJboRTLibraries(int deployType, String libPrefix, boolean isClient, ArrayList fileList)
  {
    String root = SysIde.getInstance().getIdeRootDir();
    if (root == null)
      return;
    String[] names = new File(root, "lib").list();
    if (names == null)
      return;
    Arrays.sort(names);
    for (int i = 0; i < names.length; i++)
    {
      if (names[i].endsWith(".jar") && !fileList.contains(libPrefix + names[i]))
        fileList.add(libPrefix + names[i]);
    }
  }
}
