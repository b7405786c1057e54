/*
 * Selection entry labelled by its view name and table, deriving a default view name when none has
 * been set.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;

class PKEntitySelectionY extends PKEntitySelection 
{
  public PKEntitySelectionY(JboPackage  pkg, String  table)
  {
    super(pkg, table);
  }

  public String toString()
  {
    // Same "{1} ({0})" pattern as the entity variant, with the view name placed first.
    return Res.format(Res.VIEW_ENTITY_NAME, new Object[]{tableName, getViewName()});
  }

  public String getViewName()
  {
    String viewname = this.viewName;

    if (viewname == null)
    {
      // The intermediate default entity name is built without a package, and only the view name
      // lookup receives pkg. Neither result is cached in viewName.
      String entityname= 
                    PKEntitySelection.getDefaultEntityName(null, tableName, null, isFromTable());
      viewname = PKEntitySelection.getDefaultViewName(pkg,  entityname, null);
    }

    return viewname;
  }

}
