// Stand-in for the build system's buildsys.ConfigureOc4jHelper: keeps the settings that the
// add-ins make to an application server configuration directory. The settings are kept as
// properties in the file oc4j.properties of that directory; the logging setup of the data
// binding runtime goes to adf-logging.properties beside it.
package buildsys;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class ConfigureOc4jHelper
{
  /** The file, in the configuration directory, that holds the settings. */
  public static final String SETTINGS_FILE = "oc4j.properties";

  /** The file, in the configuration directory, that holds the runtime's logging setup. */
  public static final String LOGGING_FILE = "adf-logging.properties";

  /** The setting that says the business-components runtime is set up in the server. */
  public static final String JBO_PROPERTY = "jbo.configured";

  /** The setting that says the server runs in the IDE (embedded), written by execute. */
  public static final String EMBEDDED_PROPERTY = "jbo.embedded";

  private ConfigureOc4jHelper()
  {
  }

  /** The setting's value, or null when it is not set. */
  public static String getOc4jProperty(String configDir, String name) throws IOException
  {
    return load(new File(configDir, SETTINGS_FILE)).getProperty(name);
  }

  /** With add set, sets the setting to "true"; else removes it. */
  public static void addOrRemoveOc4jProperty(String configDir, String name, boolean add)
    throws IOException
  {
    File file = new File(configDir, SETTINGS_FILE);
    Properties settings = load(file);
    if (add)
      settings.setProperty(name, "true");
    else
      settings.remove(name);
    store(settings, file);
  }

  /** Whether the business-components runtime is set up in the server: "true", or null. */
  public static String getJboProperty(String configDir) throws IOException
  {
    return getOc4jProperty(configDir, JBO_PROPERTY);
  }

  /** Marks the business-components runtime as set up in the server, or as not set up. */
  public static void editJboProperty(String configDir, boolean configured) throws IOException
  {
    File file = new File(configDir, SETTINGS_FILE);
    Properties settings = load(file);
    settings.setProperty(JBO_PROPERTY, String.valueOf(configured));
    store(settings, file);
  }

  /** Sets the runtime up in the server configuration, for a server that runs in the IDE or not. */
  public static void execute(String configDir, boolean embedded) throws IOException
  {
    execute(configDir, embedded, true);
  }

  /**
   * Sets the runtime up in the server configuration, for a server that runs in the IDE or not.
   * With backup set, the settings file as it was is first copied to oc4j.properties.bak.
   */
  public static void execute(String configDir, boolean embedded, boolean backup)
    throws IOException
  {
    File file = new File(configDir, SETTINGS_FILE);
    Properties settings = load(file);
    if (backup && file.exists())
      store(settings, new File(configDir, SETTINGS_FILE + ".bak"));
    settings.setProperty(EMBEDDED_PROPERTY, String.valueOf(embedded));
    store(settings, file);
  }

  /** Writes the logging setup of the data-binding runtime into the configuration directory. */
  public static void configureADFLogger(String configDir) throws IOException
  {
    File file = new File(configDir, LOGGING_FILE);
    Properties logging = load(file);
    if (logging.getProperty("oracle.adf.level") == null)
      logging.setProperty("oracle.adf.level", "INFO");
    if (logging.getProperty("oracle.jbo.level") == null)
      logging.setProperty("oracle.jbo.level", "INFO");
    store(logging, file);
  }

  private static Properties load(File file) throws IOException
  {
    Properties props = new Properties();
    if (file.exists())
    {
      InputStream in = new FileInputStream(file);
      try
      {
        props.load(in);
      }
      finally
      {
        in.close();
      }
    }
    return props;
  }

  private static void store(Properties props, File file) throws IOException
  {
    file.getParentFile().mkdirs();
    OutputStream out = new FileOutputStream(file);
    try
    {
      props.store(out, null);
    }
    finally
    {
      out.close();
    }
  }
}
