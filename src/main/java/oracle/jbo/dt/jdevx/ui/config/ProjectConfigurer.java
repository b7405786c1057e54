/*
 * Computes which named libraries a JDeveloper project needs for a business-components
 * configuration, and adds or removes them through JProjectLibraries. addJBOLibrariesToProject
 * first removes every name in getAllLibrariesList. It then adds the platform-independent list, the
 * list chosen by the configuration's DeployPlatform value, the other list, and finally a domain
 * library picked from the connection's descriptor. The getters read entries of the configuration's
 * Hashtable from a JboConfigFile, while getBC4JMTLibrariesList works from a JboApplication's
 * connection driver, SQL flavor and type map. All members are static and no state is kept between
 * calls.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdevimpl.cm.dt.config.ConnectionOptions;
import oracle.jdevimpl.cm.dt.config.OtherJdbcDriverEntry;

public class ProjectConfigurer
{
  /**
   * Public library names, passed to JProjectLibraries as they are, so they must match the names
   * the IDE knows exactly.
   */
  public static final String LIB_BC4J_ORACLE_DOMAINS   = "BC4J Oracle Domains";
  public static final String LIB_BC4J_GENERIC_DOMAINS  = "BC4J Generic Domains";
  public static final String LIB_ORACLE_JDBC           = "Oracle JDBC";
  public static final String LIB_DB2_JDBC              = "DB2 JDBC";
  public static final String LIB_OTHER_JDBC            = "Other JDBC";

  /**
   * Driver class names matched by exact string equality. isOracleDriver accepts both Oracle names,
   * and the Lite name only decides the domain library for ORACLE_LITE connections.
   */
  private static final String JDBC_DRIVERNAME_ORACLE   = "oracle.jdbc.driver.OracleDriver";
  private static final String JDBC_DRIVERNAME_ORACLE1  = "oracle.jdbc.OracleDriver";
  private static final String JDBC_DRIVERNAME_DB2      = "COM.ibm.db2.jdbc.app.DB2Driver";
  private static final String JDBC_DRIVERNAME_OLITE    = "oracle.lite.poljdbc.POLJDBCDriver";

  private static final String LIB_BC4J_RUNTIME         = "BC4J Runtime";
  private static final String LIB_ADF_RUNTIME          = "ADF Model Runtime";
  private static final String LIB_BC4J_TESTER          = "BC4J Tester";
  private static final String LIB_BC4J_SECURITY        = "BC4J Security";


  /**
   * Passes no application, so here the connection name can only come from the configuration file's
   * attributes.
   */
  public static void addJBOLibrariesToProject(Project p, JboConfigFile cf, String config)
  {
    addJBOLibrariesToProject(p, cf, config, null);
  }

  /**
   * Rebuilds the project's library set for one named configuration. The connection name is looked
   * up in the order JDBCName, then AppServerConnectionName, then the application's connection, and
   * the first non-null value wins.
   */
  public static void addJBOLibrariesToProject(Project p,
                                              JboConfigFile  cf,
                                              String         config,
                                              JboApplication app)
  {
    // remove all BC4J libraries and add only the ones from the selected configuration
    removeAllJboLibraries(p);
    addLibs(p, getPlatformIndependentLibList());
    addPlatformSpecificLibList(p, cf, config);
    addLibs(p, getOtherLibList());

    JboConnection conn    = null;
    String jdbcConnName   = cf.getAttributeValue(config, "JDBCName");
    if (jdbcConnName == null)
      jdbcConnName = cf.getAttributeValue(config, "AppServerConnectionName");

    // The application's connection is consulted only when both configuration attributes are
    // missing and an application was passed.
    if (jdbcConnName == null && app != null)
    {
      conn = app.getConnection();
      if (conn != null)
        jdbcConnName = conn.getConnectionDescriptor().getConnectionName();
    }

    if (jdbcConnName != null)
    {
      // Any failure while resolving the descriptor is printed and swallowed, so the libraries
      // already added above stay in the project.
      try
      {
        ConnectionDescriptor cd = JboConnection.getConnectionDescriptor(jdbcConnName);
        if (cd != null)
        {
          // An ORACLE_LITE connection gets the generic domains only when its driver is the Lite
          // driver, and no domain library otherwise. Any other connection type gets "BC4J Oracle
          // Domains", whatever its driver.
          if (cd.getConnectionType().equals("ORACLE_LITE"))
          {
            if (cd.getJdbcDriver().equals(JDBC_DRIVERNAME_OLITE))
              JProjectLibraries.getInstance(p).addLibrary(LIB_BC4J_GENERIC_DOMAINS);
          }
          else
            JProjectLibraries.getInstance(p).addLibrary(LIB_BC4J_ORACLE_DOMAINS);
        }
      }
      catch (Exception exc) { exc.printStackTrace(); }
    }
  }

  /**
   * Adds only the DeployPlatform-driven list and removes nothing first.
   */
  public static void addPlatformSpecificLibList(Project p, JboConfigFile cf, String config)
  {
    String[] platformSpecificLibList = getPlatformSpecificLibList(cf,config);
    addLibs(p,platformSpecificLibList);
  }

  /**
   * Removes exactly the names in getAllLibrariesList; any other library in the project is left as
   * it is.
   */
  protected static void removeAllJboLibraries(Project p)
  {
    String[] allLibList = getAllLibrariesList();
    removeLibs(p,allLibList);
  }

  /**
   * Returns the same three lists that addJBOLibrariesToProject adds, in the same order, but
   * without the connection-dependent domain library.
   */
  public static String[] getLibList(JboConfigFile cf, String config)
  {
    String[] platformIndepLibList = getPlatformIndependentLibList();
    String[] platformSpecificLibList = getPlatformSpecificLibList(cf,config);
    String[] otherLibList = getOtherLibList();
    // Duplicates across and within the lists are kept. Example: a LOCAL configuration gives 3 + 2
    // + 6 = 11 entries.
    String[] allLibs = new String [platformIndepLibList.length + platformSpecificLibList.length + otherLibList.length];
    System.arraycopy(platformIndepLibList,0,allLibs,0,platformIndepLibList.length);
    System.arraycopy(platformSpecificLibList,0,allLibs,platformIndepLibList.length,platformSpecificLibList.length);
    System.arraycopy(otherLibList,0,allLibs,platformIndepLibList.length + platformSpecificLibList.length,otherLibList.length);
    return allLibs;
  }

  public static String[] getPlatformIndependentLibList()
  {
    return new String[] {"Oracle XML Parser v2", "JDeveloper Runtime", "SQLJ Runtime"};
  }

  /**
   * These are the names removed before a configuration is applied. Both domain libraries are
   * listed, so the one chosen afterwards replaces any domain library added earlier.
   */
  public static String[] getAllLibrariesList()
  {
    return new String[] {"Oracle XML Parser v2",
                         "JDeveloper Runtime",
                         "BC4J Runtime",
                         "ADF Model Runtime",
                         "SQLJ Runtime",
                         "BC4J VB Client",
                         "BC4J 8i Client",
                         "BC4J EJB Client",
                         "BC4J Oracle Domains",
                         "Oracle JDBC",
                         "Oracle Intermedia",
                         "Connection Manager",
                         "BC4J Generic Domains"};
  }

  public static String[] getOtherLibList()
  {
    return new String[] {"Oracle XML Parser v2", "JDeveloper Runtime", "SQLJ Runtime", "Oracle JDBC", "SQLJ Runtime", "Connection Manager"};
  }

  public static String[] getJSPLibList()
  {
    return new String[] {"BC4J HTML", "Oracle XML Parser v2"};
  }

  public static String[] getXSQLLibList()
  {
    return new String[] {"XSQL Runtime", "Servlet SDK", "Oracle XML Parser v2"};
  }

  public static String[] getJBOXSQLLibList()
  {
    return new String[] {"BC4J HTML"};
  }

  public static String[] getIntermediaLibraryList()
  {
    return new String[] {"BC4J Runtime", "ADF Model Runtime", "Oracle Intermedia", "SQLJ Runtime"};
  }

  public static String[] getMiddleTierLibrariesList()
  {
    return new String[] {"Oracle XML Parser v2",
                         "JDeveloper Runtime",
                         "BC4J Runtime",
                         "ADF Model Runtime",
                         "SQLJ Runtime",
                         "Oracle JDBC",
                         "Connection Manager",
                         "BC4J Oracle Domains"
                        };
  }

  public static String[] getJClientLibrariesList()
  {
    return new String[] {"ADF Swing Runtime",
                         "Oracle JEWT",
                         "BC4J Datum",
                         "JGoodies Forms",
                         "JSR-227 API",
                         "ADF Model Runtime",
                         "Java Cache",
                         "ADF Common Runtime",
                         "Oracle Intermedia ADF Swing"
                        };
  }

  /**
   * Each name goes to the project's JProjectLibraries instance in array order; an empty array
   * changes nothing.
   */
  public static void addLibs(Project prj, String[] libs)
  {
    for (int i=0; i<libs.length; i++)
      JProjectLibraries.getInstance(prj).addLibrary(libs[i]);
  }

  public static void removeLibs(Project prj, String[] libs)
  {
    for (int i=0; i<libs.length; i++)
      JProjectLibraries.getInstance(prj).removeLibrary(libs[i]);
  }

  /**
   *  Retrieves the selected deployment platform name from the JBO config file,
   *  or "" if the configuration is not found.
   */
  public static String getDeploymentPlatformName(JboConfigFile cf, String config)
  {
    String name = null;
    Hashtable hash = cf.getConfiguration(config);
    // A configuration that exists but has no DeployPlatform entry yields null rather than the
    // empty string. getPlatformSpecificLibList maps that null to empty.
    if (hash != null)
      name = (String)hash.get("DeployPlatform");
    else
      name = "";
    return name;
  }

  /**
   *  Retrieves the selected JDBC connection name from the JBO config file.
   */
  public static String getJDBCConnectionName(JboConfigFile cf, String config)
  {
    String name = null;
    Hashtable hash = cf.getConfiguration(config);
    if (hash != null)
      name = (String)hash.get("JDBCName");
    else
      name = "";
    return name;
  }

  /**
   *  Retrieves the selected IIOP connection name from the JBO config file.
   */
  public static String getIIOPConnectionName(JboConfigFile cf, String config)
  {
    String name = null;
    Hashtable hash = cf.getConfiguration(config);
    if (hash != null)
      name = (String)hash.get("IIOPName");
    else
      name = "";
    return name;
  }

  /**
   * Maps the DeployPlatform value, compared ignoring case, to its client libraries. An unknown,
   * missing or empty value leaves the empty list, so nothing platform-specific is added. Example:
   * "ejbwls" matches EjbWls and yields "BC4J EJB Client".
   */
  public static String[] getPlatformSpecificLibList(JboConfigFile cf, String config)
  {
    String platformName = getDeploymentPlatformName(cf, config);
    if (platformName == null)
      platformName = "";
    String[] plist      = { };

    if (platformName.equalsIgnoreCase("VB"))
    {
      // Only VB reads ConnectionMode. Mode 1 brings the full runtime set, and any other number, or
      // no mode at all, brings only the VB client. A mode that is not a decimal integer throws
      // NumberFormatException.
      String mode = getDeploymentMode(cf,config);
      // The VB branch is reached only when the configuration exists. So the mode here is the
      // stored ConnectionMode or null, never the empty string that getDeploymentMode returns for a
      // missing configuration.
      int workMode = (mode != null) ? Integer.parseInt(mode) : 0;
      if (workMode == 1)
        plist = new String[]{ "BC4J Runtime", "ADF Model Runtime", "BC4J VB Client", "BC4J VB Runtime", "Oracle JDBC", "Oracle Intermedia", "SQLJ Runtime" };
      else
        plist = new String[]{ "BC4J VB Client" };
    }
    else if (platformName.equalsIgnoreCase("LOCAL"))
      plist = new String[]{ "ADF Model Runtime", "BC4J Runtime" };
    else if (platformName.equalsIgnoreCase("8i"))
      plist = new String[]{ "BC4J 8i Client" };
    else if (platformName.equalsIgnoreCase("Ejb"))
      plist = new String[]{ "BC4J EJB Client" };
    else if (platformName.equalsIgnoreCase("EjbIas"))
      plist = new String[]{ "BC4J Oracle9iAS Client" };
    else if (platformName.equalsIgnoreCase("EjbWls"))
      plist = new String[]{ "BC4J EJB Client" };
    return plist;
  }

  /**
   * Returns the raw ConnectionMode string. It is null when the configuration lacks the entry, and
   * "" when the configuration itself is missing.
   */
  public static String getDeploymentMode(JboConfigFile cf, String config)
  {
    String mode = null;
    Hashtable hash = cf.getConfiguration(config);
    if (hash != null)
      mode = (String)hash.get("ConnectionMode");
    else
      mode = "";
    return mode;
  }

  /**
   * Builds the middle-tier list from the application rather than from a configuration: three fixed
   * runtime names, then at most one JDBC library, then at most one domain library. Example: a
   * connection using oracle.jdbc.OracleDriver with the "Oracle" type map gives five entries ending
   * in "Oracle JDBC" and "BC4J Oracle Domains".
   */
  public static ArrayList getBC4JMTLibrariesList(JboApplication app)
  {
    ArrayList platformSpecificLibList = new ArrayList(3);

    JboConnection conn = app.getConnection();
    String jdbcDriver = null;
    if (conn != null)
      jdbcDriver = conn.getJdbcDriver();

    String jdbcLibraryName = null;

    platformSpecificLibList.add(LIB_BC4J_RUNTIME);
    platformSpecificLibList.add(LIB_ADF_RUNTIME);
    platformSpecificLibList.add(LIB_BC4J_TESTER);

    if (isOracleDriver(jdbcDriver))
      jdbcLibraryName = LIB_ORACLE_JDBC;

    // A driver that is not an Oracle driver is looked up in the IDE's driver registry.
    if (jdbcLibraryName == null)
      jdbcLibraryName = find3rdPartyJdbcLibrary(jdbcDriver);

    // The SQL flavor guess is used only when there is no driver at all. A driver that is set but
    // not registered leaves no JDBC library in the list.
    if (jdbcLibraryName == null && jdbcDriver == null) // couldn't determine a valid library
    {
      // make an educated guess based on the application's sqlFlavor
      String sqlFlavor = app.getSqlFlavor();
      if ("Oracle".equals(sqlFlavor))
        jdbcLibraryName = LIB_ORACLE_JDBC;
      else if ("DB2".equals(sqlFlavor))
        jdbcLibraryName = LIB_DB2_JDBC;
      else if ("SQL92".equals(sqlFlavor))
        jdbcLibraryName = LIB_DB2_JDBC; // bad guess, but might work...
      else
        Diagnostic.println("WARNING: could not establish sensible value for JDBC library");
    }

    if (jdbcLibraryName != null)
      platformSpecificLibList.add(jdbcLibraryName);

    // Now we include the appropriate domain library.
    String domainLibName = getDomainLibrary(app);
    if (domainLibName != null)
      platformSpecificLibList.add(domainLibName);

    return platformSpecificLibList;
  }

  /**
   * Returns a domain library only for the "Oracle" type map. It gives the generic domains when a
   * driver is known and is not an Oracle driver, and the Oracle domains when the driver is Oracle
   * or there is no connection or driver. Any other type map gives null. The type map name must be
   * non-null.
   */
  public static String getDomainLibrary(JboApplication app)
  {
    String domainLibName = null;
    String jdbcDriver = null;

    // Step 1. Determine which sqlTypeMap is in use.
    String sqlTypeMapName = app.getSqlTypeMapName();

    // Step 2. Determine whether the JDBC driver is 3rd party or Oracle.
    JboConnection conn = app.getConnection();
    if (conn != null)
      jdbcDriver = conn.getJdbcDriver();

    if (sqlTypeMapName.equals("Oracle"))
    {
      if (jdbcDriver != null && !isOracleDriver(jdbcDriver))
        domainLibName = LIB_BC4J_GENERIC_DOMAINS;
      else
        domainLibName = LIB_BC4J_ORACLE_DOMAINS;
    }

    return domainLibName;
  }

  /**
   * Finds the library registered for a driver class in the IDE's ConnectionOptions settings. It
   * returns null for a null driver, missing settings, no matching entry, or a matching entry whose
   * library cannot be obtained.
   */
  public static String find3rdPartyJdbcLibrary(String forDriver)
  {
    if (forDriver == null)
      return null;

    String jdbcLibraryName = null;

    ConnectionOptions cod = (ConnectionOptions)Ide.getSettings().getData("ConnectionOptions");
    if (cod != null)
    {
      String driver = null;
      for (Iterator i=cod.getDriverRegistry().iterator(); i.hasNext();)
      {
        // look to see if there is a definition for this JDBC driver
        OtherJdbcDriverEntry ojde = (OtherJdbcDriverEntry)i.next();
        if (ojde != null)
        {
          driver = ojde.getDriverClass();
          // The first entry with an equal driver class ends the search, even when its library is
          // null or fetching it throws.
          if (driver.equals(forDriver))
          {
            // matched the driver class. Set the driver library, if possible.
            Library lib = null;
            try
            {
              lib = ojde.getDriverLibraryInstance();
            }
            catch (Exception e){Diagnostic.println(e.toString());}
            if (lib != null)
              jdbcLibraryName = lib.getName();
            break;
          }
        }
      }
    }
    return jdbcLibraryName;
  }

  public static String getBC4JSecurityLibrary()
  {
    return LIB_BC4J_SECURITY;
  }
   
  /**
   * Returns true for either of the Oracle JDBC driver class names.
   */
  private static boolean isOracleDriver(String jdbcDriver)
  {
    // A null driver gives false, because equals is called on the constants.
    return  JDBC_DRIVERNAME_ORACLE.equals(jdbcDriver) ||
            JDBC_DRIVERNAME_ORACLE1.equals(jdbcDriver);
  }
}
