// Stand-in for the business-components runtime's oracle.jbo.client.Configuration: a set of named
// configurations, each a table of properties that says how an application module is deployed
// and connected. It also creates a root application module of a configuration in the package's
// common/bc4j.xcfg on the class path: a module of the view object instances its definition uses,
// with no server behind it.
package oracle.jbo.client;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ViewObject;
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

  /**
   * The root application module of the definition (such as "hr.HrModule") by the named
   * configuration of its package's common/bc4j.xcfg: a module with a view object for each view
   * usage of the definition's XML file. The configuration must name that definition.
   */
  public static ApplicationModule createRootApplicationModule(String qualifiedAMDefName, String configName)
  {
    String path = qualifiedAMDefName.replace('.', '/');
    String pkg = path.substring(0, path.lastIndexOf('/') + 1);
    NodeList configs = read(pkg + "common/bc4j.xcfg", "AppModuleConfig");
    for (int i = 0; configs != null && i < configs.getLength(); i++)
    {
      Element config = (Element) configs.item(i);
      NodeList props = config.getElementsByTagName("Property");
      for (int j = 0; configName.equals(config.getAttribute("Name")) && j < props.getLength(); j++)
      {
        Element prop = (Element) props.item(j);
        if ("ApplicationName".equals(prop.getAttribute("Name"))
            && qualifiedAMDefName.equals(prop.getAttribute("Value")))
          return new RootModule(read(path + ".xml", "ViewUsage"));
      }
    }
    throw new IllegalArgumentException("No configuration " + configName + " of " + qualifiedAMDefName
                                       + " in " + pkg + "common/bc4j.xcfg");
  }

  /** Releases a root module; with remove, its view objects are gone. */
  public static void releaseRootApplicationModule(ApplicationModule am, boolean remove)
  {
    if (remove && am instanceof RootModule)
      ((RootModule) am).mViews.clear();
  }

  /** The elements of that tag in the XML resource of the class path; null when there is none. */
  private static NodeList read(String resource, String tag)
  {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    InputStream in = (loader == null ? Configuration.class.getClassLoader() : loader).getResourceAsStream(resource);
    if (in == null)
      return null;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // The document type the file names is not read.
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      return factory.newDocumentBuilder().parse(in).getElementsByTagName(tag);
    }
    catch (Exception e)
    {
      throw new IllegalStateException(resource + ": " + e.getMessage(), e);
    }
    finally
    {
      try
      {
        in.close();
      }
      catch (java.io.IOException e)
      {
      }
    }
  }

  private static final class RootModule implements ApplicationModule
  {
    private final Map mViews = new HashMap();

    RootModule(NodeList usages)
    {
      for (int i = 0; usages != null && i < usages.getLength(); i++)
        mViews.put(((Element) usages.item(i)).getAttribute("Name"), new ViewObject() { });
    }

    public ViewObject findViewObject(String name)
    {
      return (ViewObject) mViews.get(name);
    }
  }
}
