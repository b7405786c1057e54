/*
 * Selection whose display text pairs the table name with an entity name: the stored one when set,
 * otherwise a default built from the package and the table name.
 */
package oracle.jbo.dt.ui.pkg;

import oracle.jbo.dt.objects.JboPackage;

/**
 * Class used to maintain values for selected entitys.
 */
class PKEntitySelectionX extends PKEntitySelection
{
  public PKEntitySelectionX(JboPackage pkg, String tableName)
  {
    super(pkg, tableName);
  }

  public String toString()
  {
    return Res.format(Res.VIEW_ENTITY_NAME, new Object[] { tableName, getEntityName() });
  }

  public String getEntityName()
  {
    String entityName = this.entityName;
    if (entityName == null)
     entityName = getDefaultEntityName(pkg, tableName, null, true);
    return entityName;
  }

}
