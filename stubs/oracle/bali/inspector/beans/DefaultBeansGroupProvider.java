// Stand-in for the host IDE's oracle.bali.inspector.beans.DefaultBeansGroupProvider: puts expert
// properties in the "Expert" group and every other property in the "General" group.
package oracle.bali.inspector.beans;

import java.beans.FeatureDescriptor;
import java.util.ListResourceBundle;

import oracle.bali.inspector.PropertyGroup;
import oracle.bali.inspector.ResourceBundlePropertyGroup;

public class DefaultBeansGroupProvider implements BeansGroupProvider
{
  private static final GroupNames NAMES = new GroupNames();

  private final PropertyGroup _general = new ResourceBundlePropertyGroup(NAMES, "GENERAL");
  private final PropertyGroup _expert = new ResourceBundlePropertyGroup(NAMES, "EXPERT");

  public DefaultBeansGroupProvider()
  {
  }

  public PropertyGroup[] getGroups()
  {
    return new PropertyGroup[] { _general, _expert };
  }

  public PropertyGroup getGroup(FeatureDescriptor property)
  {
    return property != null && property.isExpert() ? _expert : _general;
  }

  /**
   * The names of the two groups.
   */
  private static final class GroupNames extends ListResourceBundle
  {
    protected Object[][] getContents()
    {
      return new Object[][] { { "GENERAL", "General" }, { "EXPERT", "Expert" } };
    }
  }
}
