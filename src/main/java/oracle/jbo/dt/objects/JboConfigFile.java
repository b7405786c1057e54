/*
 * Loads, edits and saves the configurations of a package's application modules in an XML file: a
 * BC4JConfig root holding AppModuleConfig elements and ConnectionDefinition elements, each a name
 * plus Property name/value children. Configurations are kept through the inherited Configuration
 * methods, while connections are kept here in an ordered map. Every load clears both first, so a
 * load replaces what was there and never merges with it. Saving builds the whole tree in memory,
 * writing configurations first and then connections, with properties sorted by name. The
 * deployment helpers start from newDeployConfiguration, add each given value that is not null, and
 * create a configuration named after the module plus a platform suffix.
 */
package oracle.jbo.dt.objects;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import oracle.jbo.client.Configuration;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefXMLParser;
import oracle.jbo.mom.xml.XMLOutputStream;
import oracle.jbo.server.MetaObjectManager;
import oracle.jdeveloper.cm.ConnectionDescriptor;

/**
 * The configurations of a package's application modules, kept in the package's
 * common/bc4j.xcfg file: named configurations (property tables, each naming its application
 * module under ApplicationName) and named connection entries.
 */
public class JboConfigFile extends Configuration
{
  public static final String CONFIG_FILE_NAME = "bc4j";
  public static final String COMMON_SUBPACKAGE = "common";

  public static final String APPMODULE_NAME = "ApplicationName";
  public static final String JDBC_NAME = "JDBCName";
  public static final String DEPLOYMENT_PROFILE = "DtDeploymentProfile";
  public static final String COMMON_DEPLOYMENT_PROFILE = "DtCommonDeploymentProfile";
  public static final String MIDDLETIER_DEPLOYMENT_PROFILE = "DtMiddleTierDeploymentProfile";
  public static final String EJB_BEAN_NAME = "EjbBeanName";
  public static final String SERVER_PROFILE_NAME = "DtServerProfileName";
  public static final String LOGGING = "Logging";
  public static final String TRANSACTION_TYPE = "TransactionType";
  public static final String PLSQL = "PLSQL";
  public static final String ANIMATOR = "Animator";
  public static final String EXTENSIONS = "Extensions";

  protected static final String TAG_ROOT = "BC4JConfig";
  protected static final String TAG_CONFIG = "AppModuleConfig";
  protected static final String TAG_CONNECTION = "ConnectionDefinition";
  protected static final String TAG_PROPERTY = "Property";
  protected static final String ATTR_NAME = "Name";
  protected static final String ATTR_VALUE = "Value";

  /** Connection entries by name, in file order. */
  protected LinkedHashMap connections = new LinkedHashMap();

  public JboConfigFile()
  {
  }

  /**
   * &lt;source path&gt;/&lt;package path&gt;/common/bc4j.xcfg of the object's package.
   */
  public static URL getConfigFileURL(JboBaseObject obj)
  {
    // A package is its own package; any other object asks for the package it belongs to. Without a
    // package or package name the result is null, which callers must check.
    JboPackage pkg = (obj instanceof JboPackage) ? (JboPackage)obj : obj.getPackage();
    if (pkg == null || pkg.getPackageName() == null)
      return null;
    // The package name gets .common appended, so package com.acme.model yields file bc4j with the
    // XCFG suffix in package com.acme.model.common under the source path.
    return JboFileUtil.getFileURL(pkg.getSourcePathURL(), pkg.getPackageName() + "." + COMMON_SUBPACKAGE,
                                  CONFIG_FILE_NAME, JboFileUtil.XCFG_SUFFIX);
  }

  //--- load

  /**
   * Reads the configuration file of the application module's package; a missing file leaves no
   * configurations.
   */
  public void loadFromBaseObject(JboAppModule appModule)
  {
    // Clearing happens before the existence check, so a missing file still leaves no
    // configurations from an earlier load.
    clear();
    URL url = getConfigFileURL(appModule);
    if (url != null && JboPackage.fileExists(url))
      loadFromURL(url);
  }

  public void loadFromURL(URL url)
  {
    try
    {
      InputStream in = url.openStream();
      try
      {
        loadFromStream(in);
      }
      finally
      {
        // The stream is closed even when parsing throws.
        in.close();
      }
    }
    catch (JboException e)
    {
      // A JboException from loadFromStream, such as a parse error, passes through unchanged rather
      // than being wrapped again by the catch below as a file-not-found message.
      throw e;
    }
    catch (Exception e)
    {
      throw new JboException(Res.format(Res.LOADFILENOTFOUND, CONFIG_FILE_NAME,
                                        JboFileUtil.getFileNameFromURL(url)), null, e);
    }
  }

  /**
   * Reads the named resource from the class path.
   *
   * @throws JboException when there is no such resource
   */
  public void loadFromClassPath(String resourceName)
  {
    // The thread's context loader is tried first; the loader of this class is used when the thread
    // has none.
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader == null)
      loader = JboConfigFile.class.getClassLoader();
    InputStream in = loader.getResourceAsStream(resourceName);
    if (in == null)
      throw new JboException(Res.format(Res.LOADFILENOTFOUND, resourceName, resourceName));
    try
    {
      loadFromStream(in);
    }
    finally
    {
      try
      {
        in.close();
      }
      catch (java.io.IOException e)
      {
        // Everything was read already.
      }
    }
  }

  /**
   * Reads the configurations from the stream; a null stream gives an empty file.
   */
  public void loadFromStream(InputStream in)
  {
    clear();
    // After the clear above, a null stream leaves an empty file.
    if (in == null)
      return;
    DefXMLParser parser = JboBaseObject.getXMLParser();
    try
    {
      // The bytes are decoded with JboBaseObject.XML_ENCODING, not the platform default.
      parser.parse(new InputStreamReader(in, JboBaseObject.XML_ENCODING));
    }
    catch (Exception e)
    {
      throw new JboException(Res.getString(Res.PARSE_ERROR), null, e);
    }
    DefElement root = parser.getDocumentDefElement();
    for (Iterator it = root.getChildren(TAG_CONFIG).iterator(); it.hasNext(); )
    {
      DefElement c = (DefElement)it.next();
      // Configurations get a plain Hashtable and connections a Properties; since Properties is a
      // Hashtable, readProperties fills both.
      createConfiguration(c.readString(ATTR_NAME), readProperties(c, new Hashtable()));
    }
    for (Iterator it = root.getChildren(TAG_CONNECTION).iterator(); it.hasNext(); )
    {
      DefElement c = (DefElement)it.next();
      // If two connections share a name, the later one's properties replace the earlier one's, and
      // the entry keeps the first one's place in the map's order.
      connections.put(c.readString(ATTR_NAME), readProperties(c, new Properties()));
    }
  }

  private static Hashtable readProperties(DefElement e, Hashtable table)
  {
    for (Iterator it = e.getChildren(TAG_PROPERTY).iterator(); it.hasNext(); )
    {
      DefElement p = (DefElement)it.next();
      String value = p.readString(ATTR_VALUE);
      // A missing Value is stored as an empty string, because Hashtable rejects null values.
      table.put(p.readString(ATTR_NAME), value != null ? value : "");
    }
    return table;
  }

  protected void clear()
  {
    // Every configuration is removed by name through the inherited methods, and then the
    // connections are dropped.
    String[] names = getConfigurationNameList();
    for (int i = 0; i < names.length; i++)
      removeConfiguration(names[i]);
    connections.clear();
  }

  //--- save

  /**
   * Writes the configurations to the file.
   *
   * @param overwrite replace an existing file; without it an existing file is left as it is
   */
  public void saveConfigurationInFile(URL url, boolean overwrite)
  {
    // Without overwrite, an existing file makes the method return before anything is built, so the
    // file stays untouched.
    if (!overwrite && JboPackage.fileExists(url))
      return;
    XMLOutputStream os = new XMLOutputStream(MetaObjectManager.getSingleton());
    os.setEncoding(JboBaseObject.XML_ENCODING);
    os.openConnection(TAG_ROOT);
    os.beginChild(TAG_ROOT);
    String[] names = getConfigurationNameList();
    // Configurations are written in the order of the inherited name list, and connections in map
    // order after them.
    for (int i = 0; i < names.length; i++)
      writeProperties(os, TAG_CONFIG, names[i], getConfiguration(names[i]));
    for (Iterator it = connections.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      writeProperties(os, TAG_CONNECTION, (String)entry.getKey(), (Map)entry.getValue());
    }
    // The root is closed before any file work, so the tree is complete before it is written.
    os.endChild();
    // Any failure on the path, in opening the writer or while saving is reported as one save error
    // that names the file and carries the cause.
    try
    {
      JboFileUtil.guaranteeFilePath(url);
      Writer w = JboBaseObject.openWriter(url);
      try
      {
        os.saveToOutputStream(w);
      }
      finally
      {
        // The writer is closed even if saving fails partway.
        w.close();
      }
    }
    catch (Exception e)
    {
      throw new JboException(Res.format(Res.XMLSAVEERRORMSG, JboFileUtil.getFileNameFromURL(url)), null, e);
    }
  }

  private static void writeProperties(XMLOutputStream os, String tag, String name, Map props)
  {
    os.beginChild(tag);
    os.writeString(ATTR_NAME, name);
    // The TreeMap copy sorts properties by name, so the output order doesn't depend on hash order;
    // the keys must be mutually comparable, as String keys are.
    for (Iterator it = new TreeMap(props).entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      os.beginChild(TAG_PROPERTY);
      os.writeString(ATTR_NAME, String.valueOf(entry.getKey()));
      os.writeString(ATTR_VALUE, String.valueOf(entry.getValue()));
      os.endChild();
    }
    os.endChild();
  }

  //--- configurations

  /**
   * The configuration of that name; with create, a missing one is added empty, otherwise null.
   */
  public Hashtable getConfiguration(String configName, boolean create)
  {
    Hashtable config = getConfiguration(configName);
    // Only a non-null name can create; a null name returns whatever the plain lookup found.
    if (config == null && create && configName != null)
    {
      createConfiguration(configName, new Hashtable());
      // The configuration is looked up again, so the table returned is the one the configuration
      // now holds.
      config = getConfiguration(configName);
    }
    return config;
  }

  /**
   * A property of a configuration, or null.
   */
  public String getAttributeValue(String configName, String propName)
  {
    Hashtable config = getConfiguration(configName);
    if (config == null || propName == null)
      return null;
    Object value = config.get(propName);
    // Values that are not strings come back as their toString text.
    return value != null ? value.toString() : null;
  }

  /**
   * The names of the configurations of the application module (by its full name), sorted; all
   * configurations for a null name.
   */
  public String[] getConfigurationNameList(String appModuleFullName)
  {
    ArrayList names = new ArrayList();
    String[] all = getConfigurationNameList();
    for (int i = 0; i < all.length; i++)
    {
      // Each name comes from the current list, so the lookup finds a table; modules are matched on
      // the ApplicationName property, so a configuration without it appears only in the unfiltered
      // list.
      Object am = getConfiguration(all[i]).get(APPMODULE_NAME);
      if (appModuleFullName == null || appModuleFullName.equals(am))
        names.add(all[i]);
    }
    // Both the filtered and the unfiltered results come back sorted by name.
    Collections.sort(names);
    return (String[])names.toArray(new String[names.size()]);
  }

  /**
   * The base name, or the base name with the lowest number appended that no configuration has.
   */
  public String getUniqueConfigName(String baseName)
  {
    if (getConfiguration(baseName) == null)
      return baseName;
    // The numbering starts at 1: if Local and Local1 exist but Local2 does not, the loop stops at
    // 2 and returns Local2.
    int i = 1;
    while (getConfiguration(baseName + i) != null)
      i++;
    return baseName + i;
  }

  //--- connections

  public boolean containsConnection(String connectionName)
  {
    return connections.containsKey(connectionName);
  }

  public void createNewConnectionEntry(String connectionName, Properties properties)
  {
    // The entry gets its own copy, so later changes to the caller's Properties don't alter it;
    // null gives an empty entry, and an existing name is replaced.
    Properties copy = new Properties();
    if (properties != null)
      copy.putAll(properties);
    connections.put(connectionName, copy);
  }

  //--- deployment configurations

  /**
   * The properties of a configuration for the module on the platform, with its project's
   * connection and SQL settings; the caller adds the rest and creates it.
   */
  protected Hashtable newDeployConfiguration(JboAppModule appModule, String platform)
  {
    Hashtable config = new Hashtable();
    // ApplicationName is the property that getConfigurationNameList(String) filters on.
    config.put(APPMODULE_NAME, appModule.getFullName());
    config.put(PropertyMetadata.DEPLOY_PLATFORM.pName, platform);
    JboApplication app = appModule.getApplication();
    if (app != null)
    {
      // Each project setting is added only when it is present, because Hashtable cannot hold null.
      if (app.getConnection() != null && app.getConnection().getNamedConnection() != null)
        config.put(JDBC_NAME, app.getConnection().getNamedConnection());
      if (app.getSqlFlavor() != null)
        config.put(PropertyMetadata.PN_SQLBUILDERIMPL.pName, app.getSqlFlavor());
      if (app.getSqlTypeMapName() != null)
        config.put(PropertyMetadata.PN_SQLTYPEMAP.pName, app.getSqlTypeMapName());
    }
    return config;
  }

  /**
   * The module's default configuration: the local one, with its project's connection, and the
   * entry of that connection (its settings without the password).
   */
  public void createDefaultLocalConfig(JboAppModule appModule)
  {
    // The platform is the text of the DEPLOY_PLATFORM default value.
    createConfiguration(appModule.getDefaultConfigName(),
                        newDeployConfiguration(appModule, String.valueOf(PropertyMetadata.DEPLOY_PLATFORM.getDefault())));
    JboConnection conn = (appModule.getApplication() != null) ? appModule.getApplication().getConnection() : null;
    // An entry is added only for a named connection that has none yet, so an existing entry of
    // that name is kept as it is.
    if (conn != null && conn.getNamedConnection() != null && !containsConnection(conn.getNamedConnection()))
    {
      Properties props = new Properties();
      if (conn.getConnectionDescriptor() != null)
        props.putAll(conn.getConnectionDescriptor().getProperties());
      // The password is removed before the entry is stored, so saveConfigurationInFile does not
      // write it for this connection.
      props.remove(ConnectionDescriptor.PASSWORD);
      createNewConnectionEntry(conn.getNamedConnection(), props);
    }
  }

  private static void putIfSet(Hashtable config, String key, String value)
  {
    // Skipping null both avoids Hashtable's failure on null values and leaves the key absent.
    if (value != null)
      config.put(key, value);
  }

  /**
   * The configuration that runs the module in a servlet-style middle tier with the three given
   * deployment profiles (paths relative to the project).
   */
  public void createDefaultVBConfigs(JboAppModule appModule, String profile,
                                     String commonProfile, String middleTierProfile)
  {
    Hashtable config = newDeployConfiguration(appModule, "VB");
    putIfSet(config, DEPLOYMENT_PROFILE, profile);
    putIfSet(config, COMMON_DEPLOYMENT_PROFILE, commonProfile);
    putIfSet(config, MIDDLETIER_DEPLOYMENT_PROFILE, middleTierProfile);
    // A module named Dept yields a configuration named DeptVB.
    createConfiguration(appModule.getName() + "VB", config);
  }

  public void createEjbIasConfig(JboAppModule appModule, String beanName, String serverProfileName,
                                 String logging, String transactionType, String plsql,
                                 String animator, String extensions, String profile,
                                 String commonProfile, String middleTierProfile)
  {
    // The platform EjbIas also becomes the name suffix, so module Dept yields DeptEjbIas.
    createEjbConfig(appModule, "EjbIas", beanName, serverProfileName, logging, transactionType,
                    plsql, animator, extensions, profile, commonProfile, middleTierProfile);
  }

  public void createWeblogicConfig(JboAppModule appModule, String beanName, String serverProfileName,
                                   String logging, String transactionType, String plsql,
                                   String animator, String extensions, String profile,
                                   String commonProfile, String middleTierProfile)
  {
    // Module Dept yields DeptEjbWls.
    createEjbConfig(appModule, "EjbWls", beanName, serverProfileName, logging, transactionType,
                    plsql, animator, extensions, profile, commonProfile, middleTierProfile);
  }

  protected void createEjbConfig(JboAppModule appModule, String platform, String beanName,
                                 String serverProfileName, String logging, String transactionType,
                                 String plsql, String animator, String extensions, String profile,
                                 String commonProfile, String middleTierProfile)
  {
    // The platform string serves as both the DEPLOY_PLATFORM value and the suffix of the
    // configuration name below.
    Hashtable config = newDeployConfiguration(appModule, platform);
    putIfSet(config, EJB_BEAN_NAME, beanName);
    putIfSet(config, SERVER_PROFILE_NAME, serverProfileName);
    putIfSet(config, LOGGING, logging);
    putIfSet(config, TRANSACTION_TYPE, transactionType);
    putIfSet(config, PLSQL, plsql);
    putIfSet(config, ANIMATOR, animator);
    putIfSet(config, EXTENSIONS, extensions);
    putIfSet(config, DEPLOYMENT_PROFILE, profile);
    putIfSet(config, COMMON_DEPLOYMENT_PROFILE, commonProfile);
    putIfSet(config, MIDDLETIER_DEPLOYMENT_PROFILE, middleTierProfile);
    createConfiguration(appModule.getName() + platform, config);
  }
}
