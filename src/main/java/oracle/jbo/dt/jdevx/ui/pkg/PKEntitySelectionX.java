/*
 * Selection entry labelled by its entity name and table, computing a default entity name when none
 * has been set.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;

class PKEntitySelectionX extends PKEntitySelection 
{
  public PKEntitySelectionX(JboPackage  pkg, String  table)
  {
    super(pkg, table);
  }

  public String toString()
  {
    // VIEW_ENTITY_NAME is "{1} ({0})", so table EMP with entity name Emp shows as "Emp (EMP)".
    return Res.format(Res.VIEW_ENTITY_NAME, new Object[]{tableName, getEntityName()});
  }

  public String getEntityName()
  {
    String entityname = this.entityName;

    // The default is not stored in entityName, so it is recomputed on every call.
    if (entityname == null)
    {
      entityname= PKEntitySelection.getDefaultEntityName(pkg, tableName, null, true);
    }

    return entityname;
  }

}
