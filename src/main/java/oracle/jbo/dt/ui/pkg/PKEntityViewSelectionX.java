/*
 * Selection whose display text pairs the entity name with the view name. When no view name is set,
 * it falls back to a default built from a fixed literal entity name.
 */
package oracle.jbo.dt.ui.pkg;

import oracle.jbo.dt.objects.JboPackage;

/**
 * Class used to maintain values for selected entity views.
 */
class PKEntityViewSelectionX extends PKEntitySelection
{
  public PKEntityViewSelectionX(JboPackage pkg, String tableName)
  {
    super(pkg, tableName);
  }

  public String toString()
  {
    String viewName = this.viewName;
    if (viewName == null)
      viewName = getDefaultViewName(pkg, "EntityXXXXXX", null);
    return Res.format(Res.VIEW_ENTITY_NAME, new Object[] { getEntityName(), viewName });
  }

}
