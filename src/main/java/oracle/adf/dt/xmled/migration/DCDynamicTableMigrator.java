package oracle.adf.dt.xmled.migration;

/**
 * Handles the migration of dynamic tables
 */
public class DCDynamicTableMigrator 
  extends DCTableMigrator
{
  public DCDynamicTableMigrator()
  {
  }

  /**
   * Only the subtype differs; everything else is inherited from DCTableMigrator.
   */
  public String getSubType()
  {
    return "DCDynamicTable";
  }
}
