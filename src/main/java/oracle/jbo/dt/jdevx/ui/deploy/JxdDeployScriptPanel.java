/*
 * Deployment page that offers a deploy-script target when some application module uses the
 * BEAN_MANAGED deploy type, and writes that script on finish. generateDeployScript gathers the IDE
 * home, the source and output directories, the JDK home and a class path, then hands them to
 * JboDeployScript with the selected platform bit masks. getClassPathString turns the project's
 * class path into a string for the script. In it, entries under the IDE library directory, the IDE
 * home or the JDK home are written with variables instead of absolute paths.
 */
package oracle.jbo.dt.jdevx.ui.deploy;

import java.awt.FontMetrics;
import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

import oracle.ide.Ide;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboDeployScript;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboMakefile;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jdeveloper.model.PathsConfiguration;

public class JxdDeployScriptPanel extends JxdDeployPanel
{

  public JxdDeployScriptPanel(DtiDialog parentPanel, JboApplication jboApp)
  {
    super(parentPanel, jboApp);
    jbInit2();
  }

  protected void jbInit2()
  {
  }

  protected String getDefaultPanelHintText()
  {
    return Res.getString(Res.DEPLOYPANEL_HINT);
  }

  // Offers the deploy script target when an application module uses it.
  protected void initTargets()
  {
    ArrayList itemList = new ArrayList();

    // The target is offered only if some application module has deploy type BEAN_MANAGED.
    // Otherwise the list is empty.
    if (JboMakefile.isDeployTypeInHashtable(app.getAllTypedObjectsMap("AppModule"), JboDeployPlatform.BEAN_MANAGED))
    {
      String deployType = platformToText(JboDeployPlatform.BEAN_MANAGED);
      itemList.add(deployType);
    }

    listPanel.setAvailableItems(itemList);
  }

  protected void setPlatformPanelSize()
  {
    super.setPlatformPanelSize();
    int textHeight = 15;

    if (platformPanel.getFont() != null)
    {
      FontMetrics fm = platformPanel.getFontMetrics(platformPanel.getFont());
      textHeight = fm != null ? fm.getHeight() : textHeight;
    }
  }

  /**
   * Returns false to keep the dialog open when the selections are not valid.
   */
  public boolean onFinish(JboNamedObject node)
  {
    if (!isValidFinishSelections())
    {
      return false;
    }

    // true to cancel the dialog when finish is chosen.
    if (isPlatformSelected(JboDeployPlatform.BEAN_MANAGED))
    {
      // All objects are loaded before generation so that the script sees every application module.
      app.loadAllObjects();
      app.getAllTypedObjectsMap("AppModule");
            
      if (isPlatformSelected(JboDeployPlatform.BEAN_MANAGED))
      {
        generateDeployScript(app, JboDeployPlatform.BEAN_MANAGED);
      }
    }

    return true;
  }
  
  /**
   * Derives the JDK home from the bin path. For example, "/opt/jdk/bin/" loses its trailing
   * separator to give "/opt/jdk/bin", then its last segment to give "/opt/jdk". The path must
   * contain a separator, otherwise substring throws.
   */
  protected String getJdkPath(JboApplication anApp)
  {
    String jdkLibPath = JdvIde.getInstance().getJdkBinPath(anApp);
    
    // Need to strip off trailing separator
    if (jdkLibPath.endsWith(File.separator))
    {
      jdkLibPath =
          jdkLibPath.substring(0, jdkLibPath.lastIndexOf(File.separator));      
    }

    // Need to strip off of bin directory
    return jdkLibPath.substring(0, jdkLibPath.lastIndexOf(File.separator));
  }

  protected void generateDeployScript(JboApplication curApp, int reqPlatform)
  {
    boolean windows = DtuUtil.isWindows();
    String jdkPath = getJdkPath(curApp);
    
    // The source and output directories are passed as file names taken from their URLs; the
    // application's system object must be a JdvApplication for the cast to succeed.
    JboDeployScript deployScript = new JboDeployScript(curApp,
                                                           Ide.getHomeDirectory(),
                                                           JboFileUtil.getFileNameFromURL(curApp.getSourcePathURL()),
                                                           JboFileUtil.getFileNameFromURL(((JdvApplication)curApp.getSysObject()).getOutputDirectoryURL()),
                                                           jdkPath);
                                                           
    deployScript.setPlatforms(getPlatforms(), getConfigPlatforms());
    // The class path always uses variables, and it targets the operating system the IDE runs on.
    deployScript.setClassPathString(getClassPathString(true, windows));
    deployScript.generateDeployScript(curApp, reqPlatform, windows);
  }

  protected int getPlatforms()
  {
    // Bit mask of selected platforms; none gives 0.
    return 0 | (isPlatformSelected(JboDeployPlatform.BEAN_MANAGED) ? JboDeployPlatform.BEAN_MANAGED : 0) |
                 (isPlatformSelected(JboDeployPlatform.VB) ? JboDeployPlatform.VB : 0);
  }

  protected int getConfigPlatforms()
  {
    // No configuration platforms are selected on this page, so 0 is passed.
    return 0 | 0;
  }

  protected String getClassPathString(boolean variable, boolean windows)
  {
    // pSep and fSep are the separators of the target operating system, which may differ from the
    // one running the IDE.
    char pSep = JboMakefile.getPathSeparatorChar(windows);
    char fSep = JboMakefile.getFileSeparatorChar(windows);
    
    //get classpath from project's path configuration
    PathsConfiguration modelPathConfig=PathsConfiguration.getInstance(((JdvApplication)app.getSysObject()).getJProject());
    String cpStr = modelPathConfig.getClassPath().toString();

    StringBuffer result = new StringBuffer();
    
    //Handle OS difference
    if (windows != DtuUtil.isWindows()) {
    	// Replaces the running system's path separator with the target's, so that tokenizing by
    	// pSep below splits the entries correctly.
    	cpStr = cpStr.replace(JboMakefile.getPathSeparatorChar(DtuUtil.isWindows()),pSep);
    }
    
    String icHome = Ide.getHomeDirectory();
    String jdkPath = getJdkPath(app);

    String icHomeLibPath = JboMakefile.addPath(icHome, fSep, "");

    String libPath = "lib" + fSep;
    String altLibPath = "." + fSep + libPath;
    libPath = JboMakefile.addPath(icHome, fSep, libPath);

    jdkPath = JboMakefile.addPath(jdkPath, fSep, "");
    // On Windows, paths compare regardless of case, so the class path and every prefix are
    // lowercased before the prefix tests below.
    if (windows)
    {
      cpStr = cpStr.toLowerCase();
      libPath = libPath.toLowerCase();
      icHomeLibPath = icHomeLibPath.toLowerCase();
      jdkPath = jdkPath.toLowerCase();
    }

    // Without variables the make-style $(NAME) form is kept; with variables, Windows gets %NAME%
    // and other systems get ${NAME}.
    String BCE_DIR = "$(BCE_DIR)";
    String BCE_LIB = "$(BCE_LIB)";
    String JDK_DIR = "$(JDK_DIR)";
    if (variable && windows)
    {
      BCE_DIR = "%BCE_DIR%";
      BCE_LIB = "%BCE_LIB%";
      JDK_DIR = "%JDK_DIR%";
    }
    else if (variable && !windows)
    {
      BCE_DIR = "${BCE_DIR}";
      BCE_LIB = "${BCE_LIB}";
      JDK_DIR = "${JDK_DIR}";    
    }

    // The classes and project directories always come first, ahead of every project class path
    // entry.
    result.append(JboMakefile.getClassesDirString(windows,variable)).append(pSep);
    result.append(JboMakefile.getProjectDir(variable, windows));

    StringTokenizer tt = new StringTokenizer(cpStr, "" + pSep);
    while (tt.hasMoreTokens())
    {
      String entry = tt.nextToken();
      entry = JboDeployScript.checkRelativeDir(entry);

      // The prefixes are compared case sensitively (on Windows all was lowercased above).
      if (entry.indexOf(libPath) == 0 || entry.indexOf(altLibPath) == 0)
      {
        // Library prefixes are tested before the IDE home, so a matching entry gets BCE_LIB. For
        // instance, with libPath "/ide/lib/" on a non-Windows target with variables,
        // "/ide/lib/a.jar" becomes "${BCE_LIB}/a.jar". Entries that match no prefix are kept
        // unchanged.
        entry = BCE_LIB + fSep + entry.substring((entry.indexOf(libPath) == 0 ? libPath : altLibPath).length(), entry.length());
      }
      else if (entry.indexOf(icHomeLibPath) == 0)
      {
        entry = BCE_DIR + fSep + entry.substring(icHomeLibPath.length(), entry.length());
      }
      else if (entry.indexOf(jdkPath) == 0)
      {
        entry = JDK_DIR + fSep + entry.substring(jdkPath.length(), entry.length());
      }

      // Each entry is preceded by pSep because the string already starts with the classes and
      // project directories.
      result.append(pSep).append(entry);
    }

    return result.toString();
  }
}
