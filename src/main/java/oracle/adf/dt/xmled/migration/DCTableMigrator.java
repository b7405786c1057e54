package oracle.adf.dt.xmled.migration;

/**
 * Handles the migration of the table to the binding control format
 */
public class DCTableMigrator 
  extends DCControlBindingMigrator
{
  public DCTableMigrator()
  {
  }

  /**
   * Gets the namespace uri
   */
  public String getURI()
  {
    return "http://xmlns.oracle.com/adfm/uimodel";
  }

  /**
   * Gets the tag name for this migrated binding element
   */
  public String getElementTagName()
  {
    return "table";
  }

  /**
   * Gets the subtype name of an element that uses this migrator
   */
  public String getSubType()
  {
    return "DCTable";
  }
}
