/*
 * Test helper for design-time application tests. It generates default entity, view and
 * application-module components from database tables, then asserts that the generated objects and
 * their XML, Java and configuration files exist. The add methods build a table list and turn it
 * into a parameter map with getPKEntityThreadHashMap, which also opens and checks the database
 * connection. addDefaultComponents then runs a PKEntityThread with that map and calls
 * validateObject or validateAppModule for each selection it asked for. File checks go through the
 * JboTestIntf when one is given, otherwise through doValidateFile. Other helpers register test
 * connections, save objects on a suitable thread and delete directory trees with retries,
 * reporting problems as JUnit assertion failures.
 */
package oracle.jbo.dt.util.junit;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.kava.BckIde;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKEntityThread;
import oracle.jbo.dt.ui.pkg.PKEntityViewSelection;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;

public class JboJunitUtil
{

  /**
   * Generates entities, views and an application module for DEPT in the standard test packages
   * under the default module name, using the list-based overload, which does nothing when the
   * application is null; returns the same application it was given.
   */
  public static JboApplication addDeptComponents (final JboTestIntf jboTestIntf,
                                                  final JboApplication application)
  {
    ArrayList tables = new ArrayList();
    tables.add("DEPT");
    addDefaultComponents(jboTestIntf, application, tables,
                         true, JboTestDefs.EO_PKG_NAME,
                         true, JboTestDefs.VO_PKG_NAME,
                         true, JboTestDefs.AM_PKG_NAME,
                         JboTestDefs.DEFAULT_APPMOD_NAME);
    
    return application;
  }

  /**
   * Same flow for DEPT and EMP, but the flags choose which kinds are generated; the map is built
   * here and then handed to the map-based addDefaultComponents, which ignores it when the
   * application is null.
   */
  public static JboApplication doAddDeptEmpComponents (final JboTestIntf jboTestIntf,
                                                       final JboApplication application,
                                                       boolean entities,
                                                       boolean views,
                                                       boolean appMod)
  {
    ArrayList tables = new ArrayList();
    tables.add("DEPT");
    tables.add("EMP");
    HashMap params = getPKEntityThreadHashMap(application, tables,
                         entities, JboTestDefs.EO_PKG_NAME,
                         views, JboTestDefs.VO_PKG_NAME,
                         appMod, JboTestDefs.AM_PKG_NAME,
                         JboTestDefs.DEFAULT_APPMOD_NAME);
    addDefaultComponents(jboTestIntf, application, params);

    return application;
  }

  /**
   * Generates components for CUSTOMERS, ORDERS and ORDER_ITEMS; when xmlOnly is set, INIT_XML_ONLY
   * is added to the map before the thread reads it.
   */
  public static JboApplication addOrderEntryComponents (final JboTestIntf jboTestIntf,
                                                        final JboApplication application,
                                                        boolean entities,
                                                        boolean views,
                                                        boolean appMod,
                                                        boolean xmlOnly)
  {
    final ArrayList tables = new ArrayList();
    tables.add("CUSTOMERS");
    tables.add("ORDERS");
    tables.add("ORDER_ITEMS");
    HashMap params = getPKEntityThreadHashMap(application, tables,
                         entities, JboTestDefs.EO_PKG_NAME,
                         views, JboTestDefs.VO_PKG_NAME,
                         appMod, JboTestDefs.AM_PKG_NAME,
                         JboTestDefs.DEFAULT_APPMOD_NAME);
    // The XML-only flag is added afterwards because getPKEntityThreadHashMap has no parameter for
    // it; the map's other keys are left as built.
    if (xmlOnly)
      params.put(PKEntityThread.INIT_XML_ONLY, new Boolean(true));
    addDefaultComponents(jboTestIntf, application, params);
      
    return application;
  }

  /**
   * Generates components for DEPARTMENTS and EMPLOYEES, with the same flag handling and XML-only
   * option as addOrderEntryComponents.
   */
  public static JboApplication addHRComponents (final JboTestIntf jboTestIntf,
                                                final JboApplication application,
                                                boolean entities,
                                                boolean views,
                                                boolean appMod,
                                                boolean xmlOnly)
  {
    final ArrayList tables = new ArrayList();
    tables.add("DEPARTMENTS");
    tables.add("EMPLOYEES");
    HashMap params = getPKEntityThreadHashMap(application, tables,
                         entities, JboTestDefs.EO_PKG_NAME,
                         views, JboTestDefs.VO_PKG_NAME,
                         appMod, JboTestDefs.AM_PKG_NAME,
                         JboTestDefs.DEFAULT_APPMOD_NAME);
    if (xmlOnly)
      params.put(PKEntityThread.INIT_XML_ONLY, new Boolean(true));
    addDefaultComponents(jboTestIntf, application, params);

    return application;
  }

  /**
   * Creates the default components for the given tables and validates them.
   */
  public static void addDefaultComponents (final JboTestIntf jboTestIntf,
                                           JboApplication app,
                                           final ArrayList tables,
                                           boolean entities,
                                           String entityPkg,
                                           boolean views,
                                           String viewPkg,
                                           boolean appMod,
                                           String appModPkg,
                                           String appModName)
  {
    // The map is built only for a non-null application, so no connection attempt or package lookup
    // happens when app is null.
    if (app != null)
      addDefaultComponents(jboTestIntf, app,
                           getPKEntityThreadHashMap(app, tables,
                                                    entities, entityPkg,
                                                    views, viewPkg,
                                                    appMod, appModPkg,
                                                    appModName));
  }

  /**
   * Runs a PKEntityThread with the given parameters and validates the created objects.
   */
  public static void addDefaultComponents (final JboTestIntf jboTestIntf,
                                           JboApplication app,
                                           final HashMap params)
  {
    // A null application is silently ignored; nothing is created and no assertion fails.
    if (app != null)
    {
      try
      {
        PKEntityThread thread = new PKEntityThread(app, params);
        // With a test interface that does not need UI threading, objects are created directly on
        // the calling thread with the UI turned off; with no interface, or one that needs UI
        // threading, creation runs under a wait dialog and blocks until done.
        if ((jboTestIntf != null) && !jboTestIntf.needsUIThreading())
        {
          thread.setNoUI(true);
          thread.createObjects();
        }
        else
        {
          // The dialog title uses the test class name, which assumes every JboTestIntf here is a
          // TestCase; with no interface it reads "Creating: ADF/BC4J Tests - " plus the
          // application name.
          String threadName = (jboTestIntf != null)
            ? ((TestCase)jboTestIntf).getClass().getName()
            : "ADF/BC4J Tests";
          thread.runWithWaitDialog(null,
                                   "Creating: " +
                                     threadName + " - " + app.getName(),
                                   null, true, false);
        }

        // The entity package is taken from the first selection only, because
        // getPKEntityThreadHashMap gives every selection in a list the same package name; the
        // package itself is validated before its members.
        ArrayList list = (ArrayList)params.get(PKEntityThread.INIT_ENTITIES);
        if ((list != null) && (list.size() > 0))
        {
          String packageName = ((PKEntitySelection)list.get(0)).getPackageName();
          JboPackage pkg = app.findPackageByName(packageName);
          validateObject(jboTestIntf, app, pkg, packageName);

          for (int i = 0; i < list.size(); i++)
          {
            PKEntitySelection entity = (PKEntitySelection)list.get(i);
            String entityName = entity.getEntityName();
            // Selections built without an explicit entity name fall back to the default name
            // derived from the package and table, which is the same derivation the map builder
            // uses for view names.
            if (entityName == null)
              entityName = PKEntitySelection.getDefaultEntityName(pkg,
                                             entity.getTableName(),
                                             null,
                                             true);
            validateObject(jboTestIntf, app, packageName + "." + entityName);
          }
        }

        // Entity-based views are checked under the package of the first view selection, using the
        // view names stored when the map was built.
        list = (ArrayList)params.get(PKEntityThread.INIT_VIEWS);
        if ((list != null) && (list.size() > 0))
        {
          String packageName = ((PKEntitySelection)list.get(0)).getPackageName();
          JboPackage pkg = app.findPackageByName(packageName);
          validateObject(jboTestIntf, app, pkg, packageName);

          for (int i = 0; i < list.size(); i++)
          {
            PKEntitySelection view = (PKEntitySelection)list.get(i);
            validateObject(jboTestIntf, app, packageName + "." + view.getViewName());
          }
        }

        // Table-based views, created when entities were not requested, are validated the same way
        // as entity-based views.
        list = (ArrayList)params.get(PKEntityThread.INIT_VIEWS_FROM_TABLES);
        if ((list != null) && (list.size() > 0))
        {
          String packageName = ((PKEntitySelection)list.get(0)).getPackageName();
          JboPackage pkg = app.findPackageByName(packageName);
          validateObject(jboTestIntf, app, pkg, packageName);

          for (int i = 0; i < list.size(); i++)
          {
            PKEntitySelection view = (PKEntitySelection)list.get(i);
            validateObject(jboTestIntf, app, packageName + "." + view.getViewName());
          }
        }
        
        // The application module is validated only when INIT_APP_MODULE_NAME is in the map, which
        // happens only when appMod was true.
        String amName = (String)params.get(PKEntityThread.INIT_APP_MODULE_NAME);
        String amPkg = (String)params.get(PKEntityThread.INIT_APP_MODULE_PACKAGE);
        if (amName != null)
           validateAppModule(jboTestIntf, app, amPkg, amName);
      }
      catch (Exception ex)
      {
        // Any exception from creation or validation becomes a test failure named after the
        // exception class; JUnit assertion failures are Errors, not Exceptions, so they pass
        // through with their own message.
        TestCase.assertNotNull("addDefaultComponents: " + ex.getClass().getName(), null);
      }
    }
  }

  /**
   * Builds the parameter map for a PKEntityThread.
   */
  public static HashMap getPKEntityThreadHashMap (JboApplication app,
                                                  final ArrayList tableNames,
                                                  boolean entities,
                                                  String entityPkg,
                                                  boolean views,
                                                  String viewPkg,
                                                  boolean appMod,
                                                  String appModPkg,
                                                  String appModName)
  {
    // Returns null for a null application; otherwise returns a map that contains keys only for the
    // requested component kinds.
    if (app != null)
    {
      // The named connection must have a registered descriptor before connecting. A failed connect
      // is only printed, and the following assertion that a live connection exists then reports
      // the connection name and host.
      ConnectionDescriptor cd = JboConnection.getConnectionDescriptor(app.getConnection().getNamedConnection());
      TestCase.assertNotNull("No connection defined for " + app.getConnection().getNamedConnection(), cd);
      try
      {
        app.getConnection().connect();
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
      TestCase.assertNotNull("Unable to establish database connection: " +
                                app.getConnection().getNamedConnection() + " - " +
                                cd.getHostname(),
                              app.getConnection().getConnection());

      // Entity selections, views based on those entities, and views defined straight from tables
      // are collected separately, because each goes under a different thread key.
      ArrayList entitySelections = new ArrayList();
      ArrayList viewSelections = new ArrayList();
      ArrayList viewByDefSelections = new ArrayList();
      // The package objects may be null if the packages do not exist yet; package names are also
      // set on each selection by string, so the thread can still use them.
      JboPackage entityPkgObj = app.findPackageByName(entityPkg);
      JboPackage viewPkgObj = app.findPackageByName(viewPkg);
      for (int i = 0; i < tableNames.size(); i++)
      {
        String tableName = (String)tableNames.get(i);
        if (entities)
        {
          PKEntitySelection entity = new PKEntitySelection(entityPkgObj, tableName);
          entity.setPackageName(entityPkg);
          entitySelections.add(entity);
        }
        if (views)
        {
          // A view's name is the entity's default name plus "View" when entities are generated;
          // otherwise the default name is derived from the table alone. So if DEPT maps to Dept,
          // the view is DeptView, which are the names validateDeptEmp checks.
          String entityName = entities ?
                              PKEntitySelection.getDefaultEntityName(entityPkgObj,tableName,null,true) :
                              null;
          String baseViewName = (entityName != null)
                                ? entityName
                                : PKEntitySelection.getDefaultEntityName(null,
                                                     tableName,null,true);
          String viewName = baseViewName + "View";
          PKEntitySelection view = new PKEntityViewSelection(viewPkgObj, entityName, viewName);
          view.setViewName(viewName);
          view.setPackageName(viewPkg);
          view.setEntityName(entityName);
          // A view without an entity keeps its table name, so the thread can define it directly
          // from the table.
          if (entities)
            viewSelections.add(view);
          else
          {
            view.setTableName(tableName);
            viewByDefSelections.add(view);
          }
        }
      }
      // The module name is appModName, or DEFAULT_APPMOD_NAME when appModName is null. If the
      // module package already exists, both are replaced by getDefaultAppModuleName for that
      // package.
      JboPackage appModPkgObj = app.findPackageByName(appModPkg);
      String appModuleName = (appModName != null) ? appModName : JboTestDefs.DEFAULT_APPMOD_NAME;
      appModuleName = (appModPkgObj != null) ? PKEntitySelection.getDefaultAppModuleName(appModPkgObj, null) : appModuleName;
      HashMap params = new HashMap();

      // With every flag false, the returned map is empty. INIT_VIEWS appears only with both
      // entities and views; INIT_VIEWS_FROM_TABLES appears only with views and no entities.
      if (appMod)
      {
        params.put(PKEntityThread.INIT_APP_MODULE_NAME, appModuleName);
        params.put(PKEntityThread.INIT_APP_MODULE_PACKAGE, appModPkg);
      }
      if (entities)
        params.put(PKEntityThread.INIT_ENTITIES, entitySelections);
      if (entities && views)
        params.put(PKEntityThread.INIT_VIEWS, viewSelections);
      if (!entities && views)
        params.put(PKEntityThread.INIT_VIEWS_FROM_TABLES, viewByDefSelections);
      
      return params;
    }
    
    return null;
  }

  /**
   * Checks the module package and the module object, the package's configuration file, that the
   * file lists the application's named connection, and that the module's default configuration
   * exists and is non-empty. validateObject asserts the module is non-null before
   * getDefaultConfigName is reached.
   */
  public static void validateAppModule (final JboTestIntf jboTestIntf,
                                        JboApplication app, String packageName,
                                        String appModuleName)
  {
    JboPackage pkg = app.findPackageByName(packageName);
    validateObject(jboTestIntf, app, pkg, packageName);
    String fullName = packageName + '.' + appModuleName;
    JboAppModule am = (JboAppModule)app.findObjectByName(fullName);
    validateObject(jboTestIntf, app, am, fullName);

    validateConfigFileExists(app, packageName, true);
    validateConfigurationConnectionExists(app,
                                          packageName,
                                          app.getConnection().getNamedConnection(),
                                          true);
    String defConfigName = am.getDefaultConfigName();
    validateConfigurationExists(app,
                                packageName,
                                defConfigName,
                                true);

    // validate config file node
    URL xcfgNode = JboConfigFile.getConfigFileURL(pkg);
    // The configuration file URL is checked only when a test interface is present, and always
    // through that interface.
    if (jboTestIntf != null)
    {
      validateFile(jboTestIntf, app, null, xcfgNode, "XCFG Node");
    }
  }

  /**
   * With exists true the package must have a configuration file, and with false it must have none;
   * an unknown package makes no assertion at all.
   */
  public static void validateConfigFileExists (JboApplication app,
                                               String packageName,
                                               boolean exists)
  {
    JboPackage pkg = app.findPackageByName(packageName);
    if (pkg != null)
    {
      JboConfigFile configFile = pkg.getExistingConfigFile();
      if (exists)
        TestCase.assertNotNull("Configuration doesn't exist: " +
                               pkg.getPackageName(), configFile);
      else
        TestCase.assertNull("Configuration shouldn't exist: " +
                            pkg.getPackageName(), configFile);
    }
  }

  /**
   * Sends file checks to the test interface when one is given, so tests can supply their own
   * rules; otherwise the default existence and length check is used.
   */
  public static void validateFile (final JboTestIntf jboTestIntf,
                                   final JboApplication app,
                                   final JboBaseObject obj,
                                   URL file,
                                   final String fileType)
  {
    if (jboTestIntf != null)
      jboTestIntf.validateFile(app, obj, file, fileType);
    else
      doValidateFile(app, obj, file, fileType);
  }

  /**
   * The file must exist and have non-zero length, so an empty generated file fails just as a
   * missing one does.
   */
  public static void doValidateFile (final JboApplication app,
                                     final JboBaseObject obj,
                                     URL file,
                                     final String fileType)
  {
    String pkgNode = file.toString();
    TestCase.assertTrue("File doesn't exist [" + pkgNode + "]",
                        URLFileSystem.exists(file));
    TestCase.assertFalse("File exists, but is empty [" + pkgNode + "]",
                         URLFileSystem.getLength(file) == 0);
  }

  /**
   * The configuration file must exist whichever way shouldExist is set. Only the named
   * configuration is expected present and non-empty, or absent; an unknown package skips every
   * check.
   */
  public static void validateConfigurationExists (JboApplication app,
                                                  String packageName,
                                                  String configName,
                                                  boolean shouldExist)
  {
    JboPackage pkg = app.findPackageByName(packageName);
    if (pkg != null)
    {
      JboConfigFile configFile = pkg.getExistingConfigFile();
      TestCase.assertNotNull("Configuration file doesn't exist: " +
                             pkg.getPackageName(), configFile);
      Hashtable config = configFile.getConfiguration(configName,false);
      if (shouldExist)
      {
        TestCase.assertNotNull("Configuration doesn't exist: " + configName,
                               config);
        TestCase.assertTrue("Configuration is empty: " + configName,
                            config.size() > 0);
      }
      else
        TestCase.assertNull("Configuration exists, even though removed: " +
                            configName,
                            config);
    }
  }

  /**
   * Like validateConfigurationExists, but asserts whether the package's configuration file
   * contains the named connection.
   */
  public static void validateConfigurationConnectionExists (JboApplication app,
                                                            String packageName,
                                                            String connectionName,
                                                            boolean shouldExist)
  {
    JboPackage pkg = app.findPackageByName(packageName);
    if (pkg != null)
    {
      JboConfigFile configFile = pkg.getExistingConfigFile();
      TestCase.assertNotNull("Configuration file doesn't exist: " +
                             pkg.getPackageName(),
                             configFile);

      if (shouldExist)
        TestCase.assertTrue("Configuration connection not found: " +
                            connectionName,
                            configFile.containsConnection(connectionName));
      else
        TestCase.assertFalse("Configuration connection incorrectlyt found: " +
                            connectionName,
                            configFile.containsConnection(connectionName));
    }
  }

  /**
   * Checks the fixed DEPT and EMP components (entities, views, association, view link and the
   * default module), then asks the test interface to build the project, so a test interface must
   * be given here.
   */
  public static void validateDeptEmp (final JboTestIntf jboTestIntf,
                                      final JboApplication app)
  {
    validateObject(jboTestIntf, app, JboTestDefs.EO_PKG_NAME + ".Dept");
    validateObject(jboTestIntf, app, JboTestDefs.EO_PKG_NAME + ".Emp");
    validateObject(jboTestIntf, app, JboTestDefs.VO_PKG_NAME + ".DeptView");
    validateObject(jboTestIntf, app, JboTestDefs.VO_PKG_NAME + ".EmpView");
    validateObject(jboTestIntf, app, JboTestDefs.DEPTEMP_ASSOC_FULL_NAME);
    validateObject(jboTestIntf, app, JboTestDefs.DEPTEMP_VIEWLINK_FULL_NAME);
    validateAppModule(jboTestIntf, app, JboTestDefs.AM_PKG_NAME,
                      JboTestDefs.DEFAULT_APPMOD_NAME);
    jboTestIntf.assertBuildProject(app);
  }

  /**
   * Looks the object up by its full package-qualified name; a failed lookup ends in the not-null
   * assertion of the overload below.
   */
  public static void validateObject (final JboTestIntf jboTestIntf,
                                     final JboApplication app,
                                     final String fullName)
  {
    JboNamedObject obj = app.findObjectByName(fullName);
    validateObject(jboTestIntf, app, obj, fullName);
  }

  /**
   * Every object must exist, but only JboBaseObject instances go on to the file checks below;
   * other named objects pass after the existence check.
   */
  public static void validateObject (final JboTestIntf jboTestIntf,
                                     final JboApplication app,
                                     final JboNamedObject objNamed,
                                     final String fullName)
  {
    TestCase.assertNotNull("BC4J Object doesn't exist: " +
                              fullName, objNamed);
    if ((objNamed != null) &&
        (objNamed instanceof JboBaseObject))
    {
      JboBaseObject obj = (JboBaseObject)objNamed;
      // validate xml node
      JboApplication testApp = obj.getApplication();
      TestCase.assertNotNull("BC4J Application not found: " +
                             objNamed.getFullName(),
                             testApp);
      testApp.getIdeProject();
      // A package is its own package, which the archive checks below use to skip source-file
      // validation for objects loaded from an archive.
      JboPackage pkg = (objNamed instanceof JboPackage)
                          ? (JboPackage)obj
                          : obj.getPackage();
      if (jboTestIntf != null)
        jboTestIntf.validateObjectNodes(obj);

      // A dynamic package's XML file is expected on disk only when the application copies package
      // XML files, and otherwise must be absent. Every other object must have a non-empty XML
      // file.
      URL file = obj.getXMLFileURL();

      if ((obj instanceof JboPackage) && (((JboPackage)obj).isDynamicPackage()))
      {
        if (obj instanceof JboPackage)
        {
          if (obj.getApplication().isCopyPackageXMLFiles() ||
              !((JboPackage)obj).isDynamicPackage())
            validateFile(jboTestIntf, testApp, obj, file, "BC4J Object XML Node");
          else
            TestCase.assertFalse("Dynamic package file found on disk.",
                                 URLFileSystem.exists(file));
        }
      }
      else
      {
        validateFile(jboTestIntf, testApp, obj, file, "BC4J Object XML Node");
      }

      // validate java files
      if ((obj.isClassGenerated()) && (!pkg.isArchiveFile()))
      {
        file = obj.getJavaFileURL();
        validateFile(jboTestIntf, testApp, obj, file, "BC4J Object Java Node");
      }

      if ((obj.isDefClassGenerated()) && (!pkg.isArchiveFile()))
      {
        file = obj.getDefJavaFileURL();
        validateFile(jboTestIntf, testApp, obj, file, "BC4J Object Definition Node");
      }

      if ((obj.isCollClassGenerated()) && (!pkg.isArchiveFile()))
      {
        file = obj.getCollJavaFileURL();
        validateFile(jboTestIntf, testApp, obj, file, "BC4J Object Collection Node");
      }

      // Client-side files are checked only for objects outside archives; the test interface loads
      // the client node before the export interface and client files are checked.
      if (!pkg.isArchiveFile())
      {
        // validate client
        if (objNamed instanceof JboAppModule)
        {
          JboAppModule am = (JboAppModule)objNamed;
          if (am.hasModuleExportedMethods())
          {
            if (jboTestIntf != null)
              jboTestIntf.loadClientNode(am);
            file = am.getExportIntfFileURL();
            validateFile(jboTestIntf, testApp, obj, file,
                         "BC4J App Module Export Intf Node");
            file = am.getClientFileURL();
            validateFile(jboTestIntf, testApp, obj, file,
                         "BC4J App Module Client Node");
          }
          
          // Each deploy platform of the module must have its server file; for platforms other than
          // VB, every common generated file is checked as well.
          ArrayList platforms = am.getPlatformsList();
          for (int i = 0; i < platforms.size(); i++)
          {
            JboDeployPlatform platform = (JboDeployPlatform)platforms.get(i);
            
            file = platform.getServerFileURL();
            validateFile(jboTestIntf, testApp, obj, file,
                         "BC4J App Module Platform Server Node");

            // VB platforms have only their server file checked, not the common generated files.
            if (platform.getRemoteType() != JboDeployPlatform.VB)
            {
              ArrayList commonFiles = platform.getOutputGenFiles(true);
              for (int j = 0; j < commonFiles.size(); j++)
              {
                file = (URL)commonFiles.get(j);
                validateFile(jboTestIntf, testApp, obj, file,
                             "BC4J App Module Platform Common Node");
              }
            }
          }
        }
        // A view's row export interface and its view-object export interface are checked
        // independently, each only when the view has the matching exported methods, so either,
        // both or neither may be validated.
        if (objNamed instanceof JboView)
        {
          JboView view = (JboView)objNamed;
          if (view.hasRowExportClientMethods())
          {
            if (jboTestIntf != null)
              jboTestIntf.loadClientNode(view);
            file = view.getRowExportIntfFileURL();
            validateFile(jboTestIntf, testApp, obj, file,
                         "BC4J View Row Export Intf Node");
          }
          if (view.hasVOExportedMethods())
          {
            if (jboTestIntf != null)
              jboTestIntf.loadClientNode(view);
            file = view.getVOExportIntfFileURL();
            validateFile(jboTestIntf, testApp, obj, file,
                         "BC4J View Object Export Intf Node");
          }
        }
      }
    }
  }

  /**
   * Off the event dispatch thread, and unless the IDE instance is a BckIde, saving runs in a
   * TstObjectSaveThread that JdvIde.invokeAndWaitThread waits for. Otherwise DtuUtil saves
   * directly on the current thread, with its last flag false only for a BckIde.
   */
  public static void saveObject (JboBaseObject obj, boolean recurse,
                                 boolean validate, boolean incrementalJPX)
  {
    if (!SwingUtilities.isEventDispatchThread() &&
        !(SysIde.getInstance() instanceof BckIde))
    {
      TstObjectSaveThread saveThread = new TstObjectSaveThread(obj,
                           recurse,
                           validate,
                           incrementalJPX);
      JdvIde.invokeAndWaitThread(saveThread);
    }
    else
    {
       DtuUtil.saveObject(null, obj, recurse, validate,
                          incrementalJPX, !(SysIde.getInstance() instanceof BckIde));
    }
  }

  /**
   * Registers six named test connections; names that already have a descriptor are left as they
   * are, so the call can be repeated.
   */
  public static void createTestConnections (final JboTestIntf jboTestIntf)
  {
    addTestConnection(jboTestIntf, "local", "localhost", "scott", "tiger");
    addTestConnection(jboTestIntf, JboTestDefs.SCOTT_CONNECTION, JboTestDefs.TEST_CONNECTION_HOST, "scott", "tiger");
    addTestConnection(jboTestIntf, JboTestDefs.SCOTT_CONNECTION_JTNT, JboTestDefs.TEST_CONNECTION_HOST2, "scott", "tiger");
    addTestConnection(jboTestIntf, JboTestDefs.SYSTEM_CONNECTION, JboTestDefs.TEST_CONNECTION_HOST, "system", "manager");
    addTestConnection(jboTestIntf, JboTestDefs.HR_CONNECTION, JboTestDefs.TEST_CONNECTION_HOST, "hr8", "hr8");
    addTestConnection(jboTestIntf, JboTestDefs.OE_CONNECTION, JboTestDefs.TEST_CONNECTION_HOST, "oe8", "oe8");

  }

  /**
   * Creates a thin JDBC descriptor with fixed port, SID and driver only when none exists under
   * connName. A registration failure is printed, then turned into a test failure carrying the
   * exception message.
   */
  public static void addTestConnection (final JboTestIntf jboTestIntf,
                                        String connName,
                                        String host,
                                        String user,
                                        String password)
  {
    ConnectionDescriptor cd = JboConnection.getConnectionDescriptor(connName);
    if (cd == null)
    {
      cd = new ConnectionDescriptor();
      cd.setProperty("ConnectionName", connName);
      cd.setProperty("ConnectionType", "JDBC");
      cd.setProperty("HOSTNAME", host);
      cd.setProperty("user", user);
      cd.setProperty("password", password);
      cd.setProperty("SID", "ORCL");
      cd.setProperty("DeployPassword", "true");
      cd.setProperty("JDBC_PORT", "1521");
      cd.setProperty("JdbcDriver", "oracle.jdbc.driver.OracleDriver");
      cd.setProperty("ORACLE_JDBC_TYPE", "thin");
      try
      {
        ConnectionManager.getInstance().putConnectionDescriptor(connName, cd);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        TestCase.assertNotNull("createTestConnection - scott - " + ex.getMessage(), null);
      }
    }
  }

  /**
   * Deletes depth-first, children before their directory, because a directory can only be removed
   * once it is empty; a URL that does not exist is ignored.
   */
  public static void removeDirAndContents (URL dir)
  {
    if (URLFileSystem.exists(dir))
    {
      if (URLFileSystem.isDirectory(dir))
      {
        URL[] entries = URLFileSystem.list(dir);
        if (entries != null)
        {
          for (int idx = 0; idx < entries.length; idx++)
          {
            removeDirAndContents(entries[idx]);
          }
        }
      }
      doDeleteFileObject(dir);
    }
  }

  /**
   * Tries up to five times to delete through java.io.File, checking after each attempt and again
   * after a 200 ms pause, so the worst case waits about one second.
   */
  protected static void doDeleteFileObject (URL file)
  {
    for (int i = 0; i < 5; i++)
    {
      String path = file.getPath();
      if( !new java.io.File(path).delete() )
        System.out.println("*****   Error deleting the file: " + path);

      if(!URLFileSystem.exists(file))
        break;

      doWait(200);

      if(!URLFileSystem.exists(file))
        break;

      // If the file is gone on disk but URLFileSystem still reports it, the method logs and
      // returns without the fallback or any assertion.
      if( !new File(path).exists() )
      {
        System.out.println("*****   URLFileSystem thinks that file is not yet deleted.  VFS directory scanning bug? "+path);
        return;
      }

      System.out.println("**********Deleting directory (try#" + i + ") " + file.toString());
    }

    // The fallback delete through URLFileSystem runs only if the retries left the file in place. A
    // file that still remains fails the test, while a directory that remains only produces a
    // printed warning.
    if (URLFileSystem.exists(file))
    {
      URLFileSystem.delete(file);
    }

    if (URLFileSystem.exists(file))
    {
      if (!URLFileSystem.isDirectory(file))
        TestCase.assertTrue("Cannot run tests, unable to cleanup pre-existing file: " +
                        file.toString(),
                        false);
      else
      {
        System.out.println("************************************************************************");
        System.out.println("***** BC4J Warning: Unable to clean up directory: " + file.toString());
        System.out.println("*****               VFS directory scanning bug?");
        System.out.println("************************************************************************");
      }
    }
  }

  /**
   * Asserts that the view exists and contains attributes named by deptno, dname and loc, then
   * builds the project when a test interface is present.
   */
  public static void doDeptViewTest (final JboTestIntf jboTestIntf,
                                     JboApplication app, JboView defView,
                                     String deptno, String dname, String loc)
  {
    String msg = "Default view object not created.";
    TestCase.assertNotNull(msg, defView);
    JboViewAttr deptnoAttr = (JboViewAttr)defView.findContainedObjectByName(deptno);
    JboViewAttr dnameAttr = (JboViewAttr)defView.findContainedObjectByName(dname);
    JboViewAttr locAttr = (JboViewAttr)defView.findContainedObjectByName(loc);

    TestCase.assertNotNull(defView.getName() + ".deptno not found", deptnoAttr);
    TestCase.assertNotNull(defView.getName() + ".dname not found", dnameAttr);
    TestCase.assertNotNull(defView.getName() + ".loc not found", locAttr);

    // Validate the project
    if (jboTestIntf != null)
      jboTestIntf.assertBuildProject(app);
  }

  /**
   * Sleeps for the given milliseconds; an interruption or any other exception simply ends the wait
   * early.
   */
  public static void doWait (int numMillis)
  {
    try
    {
      Thread.sleep(numMillis, 0);
    }
    catch (Exception ex)
    {}
  }
}
