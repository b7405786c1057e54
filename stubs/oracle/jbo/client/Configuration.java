// Stand-in for the business-components runtime's oracle.jbo.client.Configuration: a set of named
// configurations, each a table of properties that says how an application module is deployed
// and connected.
package oracle.jbo.client;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.common.PropertyMetadata;

public class Configuration
{
  /**
   * The property that marks a configuration whose application module runs in the application
   * server embedded in the IDE; its value is "true" for such a configuration.
   */
  public static final String EMBEDDED_APP_SERVER = "EmbeddedAppServer";

  private final Map mConfigurations = new LinkedHashMap();

  public Configuration()
  {
  }

  /** The names of the configurations, in the order they were created. */
  public String[] getConfigurationNameList()
  {
    return (String[]) mConfigurations.keySet().toArray(new String[mConfigurations.size()]);
  }

  /** The properties of the named configuration, live; null when there is no such one. */
  public Hashtable getConfiguration(String name)
  {
    return (Hashtable) mConfigurations.get(name);
  }

  /** Creates the configuration, or replaces the one of that name, with a copy of properties. */
  public void createConfiguration(String name, Hashtable properties)
  {
    mConfigurations.put(name, new Hashtable(properties));
  }

  public void removeConfiguration(String name)
  {
    mConfigurations.remove(name);
  }

  /** Whether the named configuration runs its application module in the embedded server. */
  public boolean isEmbeddedConfig(String name)
  {
    return isEmbeddedConfig(getConfiguration(name));
  }

  /**
   * Whether the configuration's properties run its application module in the embedded server:
   * it is marked EMBEDDED_APP_SERVER and is not deployed LOCAL (in the client's VM).
   */
  public static boolean isEmbeddedConfig(Hashtable properties)
  {
    if (properties == null)
      return false;
    Object platform = properties.get(PropertyMetadata.DEPLOY_PLATFORM.getName());
    if (platform == null || "LOCAL".equalsIgnoreCase(platform.toString()))
      return false;
    return "true".equalsIgnoreCase(String.valueOf(properties.get(EMBEDDED_APP_SERVER)));
  }
}
