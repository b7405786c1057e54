package oracle.jbo.dt.jdevx.ui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import oracle.bali.ewt.util.WindowUtils;
import oracle.ide.Ide;
import oracle.ide.cmd.SaveAllCommand;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.runner.SimpleProcess;
import oracle.ide.util.ExecUtil;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.VersionNumber;
import oracle.jbo.client.Configuration;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuFrame;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.jbotester.ConfigMode;
import oracle.jbo.jbotester.jdevx.ConnectionDialog;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryDefinition;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.runner.RunConfiguration;

/**
 * @exclude
 */
public class JdxTester {

  /**
   * Separator used to split the user's Java options into single JVM arguments, one at each space
   * followed by a dash.
   */
  private static final String NEW_ARGUMENT = " -";

  //
  // Identifiers for each library that we are possibly going to need.
  //
  protected static final int LIBS_VBCLIENT = 0;
  protected static final int LIBS_VBRUNTIME = 1;
  protected static final int LIBS_O8CLIENT = 2;
  protected static final int LIBS_EJBCLIENT = 3;
  protected static final int LIBS_JBORUNTIME = 4;
  protected static final int LIBS_OLITE = 5;
  protected static final int LIBS_IASCLIENT = 6;
  protected static final int LIBS_VANILLA = 7;
  protected static final int LIBS_ORASQL = 8;
  protected static final int LIBS_WLCLIENT = 9;
  protected static final int LIBS_ADFMODELRUNTIME = 10;
  protected static final int LIBS_ADFCOMMONRUNTIME = 11;

  protected static String LIBS_ROOT_KEY = "oracle.jbo.JboTester.libs.";

  protected static String TESTER_CONFIG_NAME = "tester.xcfg";

  /**
   * Library names indexed by the LIBS_* ids, so the order must follow those constants. OLITE and
   * VANILLA resolve to the same library.
   */
  protected static String[] libNames = {
    "BC4J VB Client"        ,   // LIBS_VBCLIENT
    "BC4J VB Runtime"       ,   // LIBS_VBRUNTIME
    "BC4J 8i Client"        ,   // LIBS_O8CLIENT
    "BC4J EJB Client"       ,   // LIBS_EJBCLIENT
    "BC4J Runtime"          ,   // LIBS_JBORUNTIME
    "BC4J Generic Domains"  ,   // LIBS_OLITE
    "BC4J Oracle9iAS Client",   // LIBS_IASCLIENT
    "BC4J Generic Domains"  ,   // LIBS_VANILLA
    "BC4J Oracle Domains"   ,   // LIBS_ORASQL
    "BC4J EJB Client"       ,   // LIBS_WLCLIENT
    "ADF Model Runtime"     ,   // LIBS_ADFMODELRUNTIME
    "ADF Common Runtime"        // LIBS_ADFCOMMONRUNTIME
  };

  /**
   * Keys under LIBS_ROOT_KEY in jbo.properties, indexed by the LIBS_* ids. They are used only when
   * no library manager is available.
   */
  protected static String[] libKeys = {
    "VBClient"              ,   // LIBS_VBCLIENT
    "VBRuntime"             ,   // LIBS_VBRUNTIME
    "O8iClient"             ,   // LIBS_O8CLIENT
    "EJBClient"             ,   // LIBS_EJBCLIENT
    "JboRTRuntime"          ,   // LIBS_JBORUNTIME
    ""                      ,   // LIBS_OLITE
    ""                      ,   // LIBS_IASCLIENT
    "JboDomGnrc"            ,   // LIBS_VANILLA
    "JboDomOrcl"            ,   // LIBS_ORASQL
    "WLClient"              ,   // LIBS_WLCLIENT
    ""                      ,   // LIBS_ADFMODELRUNTIME
    ""                          // LIBS_ADFCOMMONRUNTIME
  };

  //
  // Track whether or not we've already compiled this project since opening
  // the Tester.
  //
  protected static boolean compileDone;
  protected static boolean compileSucceeded;

  //
  // Property used ONLY by JBO for testing -- we will add this JAR (if set)
  // to the classpath when we run the tester.  This is for debugging and is
  // never used in normal deployment.
  //
  private static String testJar = null;
  /**
   * When set, added as one JVM argument just before -classpath.
   */
  private static String testSystemProperty = null;

  public static void setTestJar(String s)
  {
    testJar = s;
  }

  public static void setTestSystemProperty(String s)
  {
    testSystemProperty = s;
  }

  public static final String BC4J_HELPFILE_NAME = "bc4j_f1.jar";
  private static final String OLD_BC4J_HELPFILE_DIR = "doc/ohj";
  private static final String BC4J_HELPFILE_DIR = "doc" + '/' +
        "studio_doc" + '/' +
        "ohj";

  /**
   * Invoke the application Tester on a separate thread.
   * @param application a reference to a JBO application
   * @param rootObject the root object in the tree
   */
  public static synchronized void invokeTester(JboApplication application, JboBaseObject rootObject)
  {
    Project project = ((JdvApplication)application.getSysObject()).getJProject();
    if (project == null)
      return;

    // Potentially auto save files if the option is set and it's appropriate.
    if (isCompileNeeded(project))
    {
      // Only save if the preference to insist upon saving first is true.
      if (Ide.getEnvironOptions().getSaveBeforeCompile())
      {
        // Save'em all!
        IdeUtil.runNow( new Runnable()
        {
          public void run()
          {
            try
            {
              SaveAllCommand.saveAll();
            }
            catch (Exception e)
            {
                // Ignore.
            }
          }
        }    );
      }
    }
    JdxTesterThread thread = new JdxTesterThread(application, rootObject);
    thread.setName("BC4J Tester");
    thread.start();
  }  // end of invokeTester


  /* determine if compilation is necessary */
  private static boolean isCompileNeeded(Project project)
  {
    return RunConfiguration.getInstance(project).isCompileBeforeRun();
  }


  /**
   * Wraps the buffer in ExecUtil.argQuoteChar when quoting of arguments is on. It changes the
   * caller's buffer in place.
   */
  protected static String addQuotesToArg(StringBuffer argbuf)
  {
  if(ExecUtil.quoteArgs)
  {
      argbuf.insert(0, ExecUtil.argQuoteChar);
      argbuf.append(ExecUtil.argQuoteChar);
  }
  return argbuf.toString();
  }

  /**
   * Same as addQuotesToArg, but it is governed by the setting for quoting the executable.
   */
  protected static String addQuotesToExec(StringBuffer argbuf)
  {
  if(ExecUtil.quoteExec)
  {
      argbuf.insert(0, ExecUtil.argQuoteChar);
      argbuf.append(ExecUtil.argQuoteChar);
  }
  return argbuf.toString();
  }

  /*
   * Extracts the proper library path and appends it to the classpath
   * stringbuffer passed in.  If the IDE's library manager is available, the
   * library is taken from there.  Otherwise the path under the root key in
   * jbo.properties is used.
   */
  protected static StringBuffer addLibsToClassPath(Properties props,
    String jdkVersion, StringBuffer classPath, int libID)
  {
    String path = null;
    // With a library manager, the path comes from the named library for this JDK version.
    // Otherwise it comes from jbo.properties via propToPath. An empty or missing path adds
    // nothing.
    if (JLibraryManager.getInstance() != null)
    {
      path = getLibraryClassPath(libNames[libID], jdkVersion);
    }
    else
    {
      String pathFromProps = props.getProperty(LIBS_ROOT_KEY + libKeys[libID]);
      if (pathFromProps != null)
      {
        path = propToPath(pathFromProps);
      }
    }
    if (path != null && path.length() != 0)
    {
      smartLibAppend(classPath, path);
    }
    return classPath;
  }


  /**
   * return the class path of the specified library
   */
  protected static String getLibraryClassPath(String libraryName, String jdkVersion)
  {
    // Returns "" when the library is unknown or has no definition for the given JDK version.
    final JLibrary library = JLibraryManager.findLibrary(libraryName);
    if (library != null)
    {
      final JLibraryDefinition def = library.getLibraryDefinition(
                                          new VersionNumber(jdkVersion));
      if (def != null)
      {
        return def.getClassPath().toString();
      }
    }

    return "";
  }

  /*
   * Tests each element of the path list to see if it is not already
   * in the classpath string.  If it is not, add it to the classpath.
   * It appends item by item so it can check each in turn.
   */
  protected static void smartLibAppend(StringBuffer classpath, String list)
  {
    boolean moreValues = true;
    String totalClasspath = classpath.toString();
    String singleClasspath;
    int index;

    while (moreValues)
    {
      index = list.indexOf(File.pathSeparator);
      if (index == -1)
      {
        singleClasspath = list;
        moreValues = false;
      }
      else
      {
        singleClasspath = list.substring(0, index);
        list = list.substring(index + 1);
      }

      if (   singleClasspath.length() > 0
          && totalClasspath.indexOf(singleClasspath) == -1)
      {
        //
        // We've got another, so let's add it to our classpath string buffer
        // along with a trailing "path separator" string.
        //
        classpath.append(singleClasspath);
        classpath.append(File.pathSeparator);
      }
    }
  }

  /*
   * Convert whatever is in the jbo.properties file into a real path value
   * to be passed on to the JVM.  This takes out the "../" at the beginning
   * of any entries and replaces it with the directory name where the IDE
   * lives.
   */
  protected static String propToPath(String in)
  {
    String out = "";
    int index = 0;
    String singleClasspath;

    while (index >=0)
    {
      // Check for another entry, split off and save the current one
      index = in.indexOf(";..");
      if (index > 0)
      {
        singleClasspath = in.substring(0, index);
        in = in.substring(index+1, in.length());
      }
      else
      {
        singleClasspath = in;
      }

      // See if the part of the value matches the special "../".
      if (singleClasspath.indexOf("..") == 0)
      {
        // Treat it as relative to the home of the IDE...
        out = out
          + SysIde.getInstance().getIdeRootDir()
          // Copy skips the "../".
          + singleClasspath.substring(3, singleClasspath.length())
          + File.pathSeparatorChar;
      }
      else
      {
        // Just add it as is (better be an absolute path or something on the
        // default path...
        out = out + singleClasspath + File.pathSeparatorChar;
      }
    }

    // Runs after joining, so '\\' becomes the platform file separator and the remaining ';' become
    // the platform path separator.
    out = out.replace('\\', File.separatorChar);
    out = out.replace(';', File.pathSeparatorChar);
    return out;
  } // end of propToPath


  // Add the datasource connections from the map to the config
  static void addDataSourceConnections(JboConfigFile configuration, HashMap h)
  {
    String dsName = "JDBCDataSource";
    String dsValue = (String)h.get(dsName);
    if ( (dsValue == null) || (dsValue.length() <= 0 ) )
      return;

    // Check if the DsName exists
    String name2 = (String)h.get("DsName");
    if ( (name2 == null) || (name2.length() <= 0 ) )
      return;
    // Add the DS with its name only at first
    Properties dsProperties = new Properties();
    dsProperties.setProperty("DsName",name2);

    // Eventually, DsUserName and DsPasswd
    String value = (String)h.get("DsUserName");
    String value2 = (String)h.get("DsPasswd");
    if (value != null)
    {
      // Add if not null even if empty
      dsProperties.setProperty("DsUserName",value);
    }
    if (value2 != null)
    {
      // Add if not null even if empty
      dsProperties.setProperty("DsPasswd",value2);
    }

    // Add the DataSource entry
    configuration.createNewConnectionEntry(dsValue,dsProperties);
  }

  // Returns the URL for displaying doc in help.
  static URL getDocUrl()
  {
    URL helpUrl = null;
    File bc4jHelpDir = new File(SysIde.getInstance().getIdeRootDir(), BC4J_HELPFILE_DIR);
    File helpFile = new File(bc4jHelpDir, BC4J_HELPFILE_NAME);
    
    if( helpFile == null || !helpFile.exists() )
    {
        // Try again with the old location.
        File oldHelpFileLoc  = new File(SysIde.getInstance().getIdeRootDir(), OLD_BC4J_HELPFILE_DIR);
        helpFile = new File(oldHelpFileLoc, BC4J_HELPFILE_NAME);
    }

    if (helpFile != null && helpFile.exists())
    {
      String helpFileName = helpFile.getName();
      int extensionOffset = helpFileName.lastIndexOf(".");

      if (extensionOffset >= 0)
      {
        try
        {
          // Build '.../bc4j_f1.hs' URL inside the help jar
          helpUrl = URLFactory.newJarURL(helpFile,
                                         helpFileName.substring(0, extensionOffset) + ".hs");
          Diagnostic.println("Help URL: " + helpUrl.toString());
        }
        catch(Exception e)
        {
          Diagnostic.println(e.toString());
        }
      }
    }
    return helpUrl;
  }

  //
  // Performs the brunt of the work in invoking the Tester.
  //
  // Builds a configuration from the application settings, shows it in the
  // ConnectionDialog, saves the result to the tester .XCFG file in the
  // output folder and then launches the Tester JVM.
  //
  static void showTesterDialog(JboApplication application, JboBaseObject object)
  {
    //
    // Get going and get the value of all the relevant stuff that we need to
    // show the tester dialog, and then to invoke the tester.
    //
    Project project = ((JdvApplication)application.getSysObject()).getJProject();
    if (project == null)
      return;

    // If we do need to compile, and the compile fails, then we will NOT
    // actually go ahead and run the tester.
    if (isCompileNeeded(project))
    {
      // A failed compile stops here, before the dialog is shown.
      if (!JdvIde.compileNode(project))
      {
        return;
      }
    }
    else if (!project.isNew() && project.isDirty())
    {
      // Uncompiled changes are not reported here.
    }

    URL tempUrl = application.getOutputDirectoryURL();

    //
    // Create a configuration map to feed to the Tester.
    //
    HashMap configuration = new HashMap(20);
    Properties jboProps = JboUtil.getJboProperties();

    // Session facade app modules use the embedded config
    boolean modalApplication = true;
    // Only session facade app modules have modalApplication false. Only they can take the embedded
    // config.
    if (object instanceof JboAppModule)
      modalApplication = !((JboAppModule)object).isSessionFacade();

    // Look for config data (the same that's used at runtime)
    Configuration applicationConfig = object.getContainer().getConfigFile();

    // First get the EMBEDDED config
    String embeddedConfig = null;
    try
    {
        String configNames[] = applicationConfig.getConfigurationNameList();
        for(int i=0; i < configNames.length; i++)
        {
            // If several configurations are embedded, the last one in the list wins.
            if ( applicationConfig.isEmbeddedConfig(configNames[i]))
                embeddedConfig = configNames[i];
        }
    }
    catch (Exception e)
    {
        // Ignore; use whatever was found so far.
    }

    // If Application is a session facade with an embedded config
    if ( (modalApplication == false) && (embeddedConfig != null) )
      {
    // Initialize with what we can find in embedded config
    configuration.putAll(applicationConfig.getConfiguration(embeddedConfig));
      }
    else
      {
    // Or default values
    configuration.put(PropertyMetadata.DEPLOY_PLATFORM.getName(),
                  PropertyMetadata.DEPLOY_PLATFORM.getDefault());

    //
    // Use the application's named connection, if there is one
    //
    String connectionName;
    JboConnection conn = application.getConnection();
    connectionName = null;
    if (conn != null)
    {
      connectionName = conn.getNamedConnection();
      if (connectionName != null)
        configuration.put("JDBCName", connectionName);
    }

    //
    // Identify which particular view or package that we are testing
    //
     if (object instanceof JboPackage)
     {
        configuration.put("ApplicationType", "PACKAGE");
        configuration.put("ApplicationName", object.getFullName());
     }
     else // Final default: application module
     {
       configuration.put("ApplicationName", object.getFullName());
     }

     }   // End of clean settings

    //
    // We may also set BuilderImpl, Driver and Package Name if SQL92
    //
    String sqlTypeMapName = application.getSqlTypeMapName();
    configuration.put(PropertyMetadata.PN_SQLBUILDERIMPL.getName(), application.getSqlFlavor());
    configuration.put(PropertyMetadata.PN_SQLTYPEMAP.getName(), sqlTypeMapName);

    if (application.getSqlFlavor().equals("SQL92") == true && application.getConnection() != null)
    {
      String jdbcDriver = application.getConnection().getJdbcDriver();
      configuration.put(PropertyMetadata.PN_JDBC_DRIVER_CLASS.getName(), jdbcDriver);
    }

    //
    // Tack on other defaults, that the Tester _really_ expects
    //
    configuration.put(JboApplication.RT_JPX_NAME_PROPERTY, application.getFullName());
    configuration.put("IsLazyLoadingTrue", Boolean.toString(application.isLazyLoading()));

    //
    // Create a real Hashtable from that map, which the dialog edits.
    //
    Hashtable configurationTable = new Hashtable(configuration);


    //
    // Now we really want to graphically show the connection dialog, to see
    // if the user wants to alter anything about the config data that we
    // generated for the business component in question.
    //
    ConnectionDialog dlg = new ConnectionDialog(
                               SysIde.getIdeFrame(),
                               configurationTable,
                               applicationConfig,
                               ConfigMode.RUN,
                               new ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            String ctx;

            if (e.getActionCommand().equals(ConnectionDialog.tabNames[2]))
            {
                ctx = "f1_configeditorproperties_html";
            }
            else if (e.getActionCommand().equals(ConnectionDialog.tabNames[1]))
            {
                ctx = "f1_configeditorpooling_html";
            }
            else
            {
                ctx = "f1_configeditorappmodule_html";
            }

            DtuUtil.help(ctx);
        }
    },
                               1);
    //
    // Register this Dialog in the Windows popup Menu list.
    //
    WindowUtils.registerWindow(dlg);
    //
    // "Modalize" the Frame behind.
    //
    SysIde.getInstance().goModal(true);
    SysIde.getIdeFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    dlg.show();
    //
    // Restore the "get back to work" state of the Frame.
    //
    SysIde.getInstance().goModal(false);

    //
    // Okay, if the user chickened out, then get back to real work now.
    //
    if (dlg.getExitCommand() != "ok") // reference compare
      {
        return;
      }
    //
    // The user wants to go ahead initialize and run the Tester.
    // Work from a copy of the returned Hashtable.
    //
    HashMap newConfig = new HashMap(configurationTable);
    // Backcompat remove existing Ejb Client Jars key
    String ejbClientJars = (String)newConfig.remove("EjbClientJars");

    // Create the new XCFG file that we'll feed to the Tester
    JboConfigFile testerConfig = new JboConfigFile();
    try
    {
      testerConfig.loadFromClassPath(TESTER_CONFIG_NAME);
    }
    catch (Exception e)
    {
      // If the tester config cannot be loaded from the classpath for any reason, start from
      // loadFromStream(null) instead.
      testerConfig.loadFromStream(null);
    }
    // Names the saved configuration with the current time in uppercase hex. For example,
    // 1000000000000 ms gives "E8D4A51000". The name is passed to the Tester after -X.
    String testerConfigName = Long.toString( System.currentTimeMillis(), 16 ).toUpperCase();

    //
    // Save the new configuration under testerConfigName to the
    // tester config file in the output folder.
    //
    Hashtable newConfigTable = new Hashtable(newConfig);
    testerConfig.createConfiguration(testerConfigName, newConfigTable);
    addDataSourceConnections(testerConfig,newConfig);
    // The config file is written before the platform check, so an unknown platform leaves it saved
    // but launches nothing.
    testerConfig.saveConfigurationInFile(JboFileUtil.createFileURL(tempUrl, TESTER_CONFIG_NAME),
                                       true);

    //
    // Okay, let's go ahead and actually make the run...
    //
    int clientPlatform = 0;
    String deployPlatform = (String)newConfig.get(PropertyMetadata.DEPLOY_PLATFORM.getName());
    String jdkVersion = null;
    StringBuffer javaExe = null;
    String classPathFromJdk = null;

    if (deployPlatform.equals("LOCAL"))
    {
      clientPlatform = 0;
    }
    else if (deployPlatform.equals("VB"))
    {
      clientPlatform = JboDeployPlatform.VB;
    }
    else if ( (deployPlatform.equals("Ejb")) ||
              (deployPlatform.equals("EjbIas")) ||
              (deployPlatform.equals("EjbWls")) )
    {
      clientPlatform = JboDeployPlatform.BEAN_MANAGED;
    }
    else
    {
      // Unknown Deploy platform, we can return.
      return;
    }
    // Now check if we're running under BC or in JDev.
    if (!JboUtil.isBcedEnvironment())
    {
      // We are running under JDev.
      JDK jdk = JProjectLibraries.getInstance(project).getJDK();

      jdkVersion = jdk.getJavaVersion().toString();

      javaExe = new StringBuffer(URLFileSystem.getPlatformPathName(jdk.getSDKBinDir()));

      javaExe.append(File.separator);

      classPathFromJdk = jdk.getClassPath().toString();
    }
    else  // We are running under BC.
    {
      // Under BC the version is fixed, and it is used only to look up library definitions.
      jdkVersion = "1.3.0";

      javaExe = new StringBuffer(application.getJdkBinPath());

      classPathFromJdk = ((DtuFrame)SysIde.getIdeFrame()).getJdkClassPath();
    }

    if (DtuUtil.isWindows())
    {
      javaExe.append("javaw.exe");
    }
    else
    {
      javaExe.append("java");
    }

    // Get the documentation URL
    URL docUrl = getDocUrl();

    // Add basic exec and java flags
    Vector args = new Vector();
    args.addElement(addQuotesToExec(javaExe));

    //
    // see if we need OLite support in the tester...
    //
    String sqlBuilderImpl = (String)newConfig.get(PropertyMetadata.PN_SQLBUILDERIMPL.getName());
    boolean useOLiteImpl = false;
    if (sqlBuilderImpl != null)
    {
      useOLiteImpl = "OLite".equals(sqlBuilderImpl) ? true : false ;
    }


    //
    // Get any vm parms the user had entered for her own run setup, and add
    // each one, splitting at every " -".
    //
    String javaOptions = RunConfiguration.getInstance(project).getJavaOptions();
    // Peels arguments off from the end, so they are added in reverse order. For example, "-Xmx512m
    // -Dx=1 -ea" adds "-ea", then "-Dx=1", then "-Xmx512m". The remainder is always added, even
    // when it is empty.
    int lastParmIndex = javaOptions.lastIndexOf(NEW_ARGUMENT);

    while (lastParmIndex > 0)
    {
      args.addElement(javaOptions.substring(lastParmIndex + 1));
      javaOptions = javaOptions.substring(0, lastParmIndex);
      lastParmIndex = javaOptions.lastIndexOf(NEW_ARGUMENT);
   }
    args.addElement(javaOptions);

    if (testSystemProperty != null)
    {
      args.addElement(testSystemProperty);
    }

    args.addElement("-classpath");

    StringBuffer classpathBuf = new StringBuffer();
    if (ejbClientJars != null)
    {
      smartLibAppend(classpathBuf,ejbClientJars);
    }
    // Appended directly, not through smartLibAppend. A missing Tester library still leaves a lone
    // path separator.
    classpathBuf.append(getLibraryClassPath("BC4J Tester", jdkVersion));
    classpathBuf.append(File.pathSeparator);

    //
    // Header: Make sure we have an application to work with
    //
    String appName = (String)newConfig.get("ApplicationName");

    if ( (appName == null) || (appName.length() == 0) )
    {
      return;
    }

    //
    // See if we need the "runtime project" in the classpath for this
    // type of object and/or DeployPlatform setting.  It's not needed for
    // LOCAL, nor for VB in connection mode 1.
    //

    boolean needProject = true;
    // LOCAL never needs the client project. VB needs it only when ConnectionMode is not 1, as when
    // it is not set.
    if (clientPlatform == 0 || (clientPlatform == JboDeployPlatform.VB && newConfig.get("ConnectionMode") != null && Integer.parseInt((String)newConfig.get("ConnectionMode")) == 1))
    {
      needProject = false;
    }

   //
   // see if we need OLite support in the tester...
   //
   if ((useOLiteImpl == true) && (needProject == false))
   {
      addLibsToClassPath(jboProps, jdkVersion, classpathBuf, LIBS_OLITE);
   }

   //
    // Add in file path elements from the user class path, just in case.
    //
    smartLibAppend(classpathBuf, PathsConfiguration.getInstance(project).getClassPath().toString());

    //
    // Add the SQL type map based on the setting in the application.
    if (sqlTypeMapName.equals("Java"))
    {
    addLibsToClassPath(jboProps, jdkVersion, classpathBuf, LIBS_VANILLA);
    }
    else
    {
        addLibsToClassPath(jboProps, jdkVersion, classpathBuf, LIBS_ORASQL);
    }

    //
    // are you a client platform
    //
    switch (clientPlatform)
    {
       case 0:
         {
           addLibsToClassPath(jboProps, jdkVersion, classpathBuf, LIBS_JBORUNTIME);
           addLibsToClassPath(jboProps, jdkVersion, classpathBuf, LIBS_ADFMODELRUNTIME);
           addLibsToClassPath(jboProps, jdkVersion, classpathBuf, LIBS_ADFCOMMONRUNTIME);
           break;
         }
       case JboDeployPlatform.VB:
         {
           //
           //  are we using the App on server, or locally in vb dcom
           //
           if (newConfig.get("ConnectionMode") != null && Integer.parseInt((String)newConfig.get("ConnectionMode")) == 1)
           {
               addLibsToClassPath(jboProps, jdkVersion, classpathBuf, LIBS_VBRUNTIME);
               addLibsToClassPath(jboProps, jdkVersion, classpathBuf, LIBS_JBORUNTIME);
               addLibsToClassPath(jboProps, jdkVersion, classpathBuf, LIBS_ADFMODELRUNTIME);
           }
           addLibsToClassPath(jboProps, jdkVersion, classpathBuf, LIBS_VBCLIENT);
           break;
         }
       case JboDeployPlatform.BEAN_MANAGED:
       {
         //
         // add the client libraries of the EJB platform
         //
         if (deployPlatform.equals("Ejb"))
         {
           addLibsToClassPath(jboProps, jdkVersion, classpathBuf, LIBS_EJBCLIENT);
         }
         else if (deployPlatform.equals("EjbIas"))
         {
           addLibsToClassPath(jboProps, jdkVersion, classpathBuf, LIBS_IASCLIENT);
         }
         else if (deployPlatform.equals("EjbWls"))
         {
           addLibsToClassPath(jboProps, jdkVersion, classpathBuf, LIBS_WLCLIENT);
         }
         break;
       }
    }

   //
   // The real object context should come from the object...
   //
   String appType = (String)newConfig.get("ApplicationType");
   if (needProject) // only need to add root class dir of domain classes
     {
      // Only app modules, explicit or implied by a missing ApplicationType, add the client
      // project's output directory.
      if (   (appType == null)
          || (appType.equals("APPMODULE")))
      {
         JboNamedObject obj = application.findObjectByName(appName);
         if ((obj != null) && (obj instanceof JboAppModule))
         {
            JboAppModule am = (JboAppModule)obj;
            URL projectUrl = am.getPlatform(clientPlatform).getClientProjectURL();
            String projectFileName = JboFileUtil.getFileNameFromURL(projectUrl);
            try
            {
               Project tmpProject =
                  (Project)NodeFactory.find(JdvIde.createURL(projectFileName));
               if (tmpProject != null)
               {
                 //
                  // We construct a JProject out of the project node and get the output dir.
                  //
                  JavaProject javaProject = JavaProject.getInstance(tmpProject);
                  String tmpProjOutputDir = JboFileUtil.getFileNameFromURL(javaProject.getOutputDirectory());
                  smartLibAppend(classpathBuf, tmpProjOutputDir);
               }
             }
             //
            // No-Op -- We can't really recover from it here.
           //
             catch (Exception ignore)
           {
          }
         }
       }
         // The JDK classpath is added only when a client project is needed.
         smartLibAppend(classpathBuf, classPathFromJdk);
    }
    // Added last, so earlier entries take precedence over it.
    if (testJar != null)
    {
       smartLibAppend(classpathBuf, testJar);
    }

    // Argument order: executable, JVM options, optional system property, -classpath, main class,
    // -X with the config name, and optional -H with the help URL.
    args.addElement(addQuotesToArg(classpathBuf));
    args.addElement("oracle.jbo.jbotester.MainFrame");
    args.addElement("-X");
    args.addElement(testerConfigName);

    // If the helpfile exists, add the new hook.
    if (docUrl != null)
    {
      args.addElement("-H");
      args.addElement(addQuotesToArg(new StringBuffer(docUrl.toString())));
    }
    // Under JDev the arguments go to SimpleProcess as an array. Under BC they are joined into one
    // string and run with a wait dialog.
    if (!JboUtil.isBcedEnvironment())
    {
       // We are running under JDev.  Use the SimpleProcess to spawn the
       // Tester JVM.
       String[] arg = new String[args.size()];
       args.copyInto(arg);
       SimpleProcess process = new SimpleProcess(arg);
       process.setLabel(appName);
       process.exec();
    }
    else
    {
       // We are running under BC.  Synchronously exec the
       // Tester JVM using a long op thread and a wait dialog.
       JdxTesterInvokerThread thread = new JdxTesterInvokerThread(args);
       thread.runWithWaitDialog(null, Res.getString(Res.TESTER_WAIT_TITLE), Res.getString(Res.TESTER_WAIT_TEXT), true, true);
    }
    return;
  } // end of showTesterDialog

} // end of JdxTester
