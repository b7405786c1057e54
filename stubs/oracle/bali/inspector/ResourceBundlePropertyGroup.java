// Stand-in for the host IDE's oracle.bali.inspector.ResourceBundlePropertyGroup: a property group
// whose name is read from a resource bundle.
package oracle.bali.inspector;

import java.util.ResourceBundle;

public class ResourceBundlePropertyGroup implements PropertyGroup
{
  private final ResourceBundle _bundle;
  private final String _key;

  public ResourceBundlePropertyGroup(ResourceBundle bundle, String key)
  {
    _bundle = bundle;
    _key = key;
  }

  public String getKey()
  {
    return _key;
  }

  public String getName()
  {
    return _bundle.getString(_key);
  }

  public String toString()
  {
    return getName();
  }
}
