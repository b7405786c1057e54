package oracle.adf.dt.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Handles the migration of the table to the binding control format
 */
public class DCHGridMigrator 
  extends DCControlBindingMigrator
{
  public DCHGridMigrator()
  {
  }

  /**
   * Creates a new binding control element
   */
  public org.w3c.dom.Element    migrate(XmlContext context, org.w3c.dom.Element elem)
  {
    // A grid needs nothing beyond the common control binding migration.
    org.w3c.dom.Element bce = super.migrate(context, elem); 
    
    return bce;
  }
  
  /**
   * Gets the tag name for this migrated binding element
   */
  public String getElementTagName()
  {
    // DCHGrid bindings migrate to the "table" tag in the uimodel namespace.
    return "table";
  }
  
  /**
   * Gets the subtype name of an element that uses this migrator
   */
  public String getSubType()
  {
    return "DCHGrid";
  }
  
  /**
   * Gets the namespace uri
   */
  public String getURI()
  {
    return "http://xmlns.oracle.com/adfm/uimodel";
  }
}
