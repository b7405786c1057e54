package oracle.adf.dt.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Handles the migration of the scroll to the binding control format
 */
public abstract class DCScrollMigrator 
  extends DCControlBindingMigrator
{
  public DCScrollMigrator()
  {

  }

  /**
   * Each scroll attribute is copied only when present on the source, so absent ones stay absent
   * instead of being written empty.
   */
  public org.w3c.dom.Element migrate(XmlContext context, org.w3c.dom.Element elem)
  {
    org.w3c.dom.Element bce = super.migrate(context, elem);
    
    if (elem.hasAttributeNS(null, "ScrollCurrRow"))
      bce.setAttributeNS(null, "ScrollCurrRow",
        elem.getAttributeNS(null, "ScrollCurrRow"));

    if (elem.hasAttributeNS(null, "DeferAssignValues"))
      bce.setAttributeNS(null, "DeferAssignValues",
        elem.getAttributeNS(null, "DeferAssignValues"));

    if (elem.hasAttributeNS(null, "UseEstRC"))
      bce.setAttributeNS(null, "UseEstRC",
        elem.getAttributeNS(null, "UseEstRC"));
  
    return bce;
  }
  
  /**
   * Gets the namespace uri
   */
  public abstract String getURI();
  
  /**
   * Gets the tag name for this migrated binding element
   */
  public abstract String getElementTagName();
  
  /**
   * Gets the subtype name of an element that uses this migrator
   */
  public abstract String getSubType();
}
