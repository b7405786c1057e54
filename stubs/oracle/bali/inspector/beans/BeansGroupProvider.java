// Stand-in for the host IDE's oracle.bali.inspector.beans.BeansGroupProvider: sorts the properties
// of a bean into the groups a property inspector shows.
package oracle.bali.inspector.beans;

import java.beans.FeatureDescriptor;

import oracle.bali.inspector.PropertyGroup;

public interface BeansGroupProvider
{
  PropertyGroup[] getGroups();

  /**
   * The group the property belongs to.
   */
  PropertyGroup getGroup(FeatureDescriptor property);
}
