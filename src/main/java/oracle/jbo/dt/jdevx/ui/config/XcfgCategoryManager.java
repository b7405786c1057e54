package oracle.jbo.dt.jdevx.ui.config;

import java.util.ArrayList;

import oracle.jbo.client.Configuration;

/**
 * The categories of menu UI that the explorer's configuration nodes may show. A node gets the
 * enabled categories its configuration belongs to.
 */
class XcfgCategoryManager
{
  private ArrayList categories = new ArrayList();
  private XcfgExplorer owner;

  public XcfgCategoryManager()
  {
  }

  /**
   * Adds a category once; it gets the manager's owner.
   */
  public void addCategory(XcfgCategoryInt category)
  {
    if (!categories.contains(category))
    {
      categories.add(category);
      category.setOwner(owner);
    }
  }

  /**
   * The enabled categories the named configuration belongs to, in the order they were added.
   */
  public XcfgCategoryInt[] getCategories(Configuration configuration, String configurationName)
  {
    ArrayList result = new ArrayList();
    for (int i = 0; i < categories.size(); i++)
    {
      XcfgCategoryInt category = (XcfgCategoryInt)categories.get(i);
      if (category.isCategoryEnabled()
          && category.isBelongsToCategory(configuration, configurationName))
      {
        result.add(category);
      }
    }
    return (XcfgCategoryInt[])result.toArray(new XcfgCategoryInt[result.size()]);
  }

  /**
   * Sets the explorer the categories work for, on every category added so far and to come.
   */
  public void setOwner(XcfgExplorer explorer)
  {
    owner = explorer;
    for (int i = 0; i < categories.size(); i++)
    {
      ((XcfgCategoryInt)categories.get(i)).setOwner(explorer);
    }
  }
}
