/*
 * Turns a graph control binding into a "graph" element in the uimodel namespace. The base class
 * migrate builds the element, then this class copies graph-specific attributes and the
 * ColumnLabels array onto it.
 */
package oracle.adf.dt.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Handles the migration of the graph to the binding control format
 */
public class DCGraphMigrator 
  extends DCControlBindingMigrator
{
  public DCGraphMigrator()
  {

  }
  
  public org.w3c.dom.Element migrate(XmlContext context, org.w3c.dom.Element elem)
  {
    org.w3c.dom.Element bce = super.migrate(context, elem);
  
    // Each of the five graph attributes is copied only when present on the source, so an absent
    // one stays absent on the result instead of becoming an empty value.
    if (elem.hasAttributeNS(null, "SeriesType"))
      bce.setAttributeNS(null, "SeriesType",
        elem.getAttributeNS(null, "SeriesType"));

    if (elem.hasAttributeNS(null, "SeriesLabel"))
      bce.setAttributeNS(null, "SeriesLabel",
        elem.getAttributeNS(null, "SeriesLabel"));

    if (elem.hasAttributeNS(null, "GraphPropertiesFileName"))
      bce.setAttributeNS(null, "GraphPropertiesFileName",
        elem.getAttributeNS(null, "GraphPropertiesFileName"));

    if (elem.hasAttributeNS(null, "ChildAccessorName"))
      bce.setAttributeNS(null, "ChildAccessorName",
        elem.getAttributeNS(null, "ChildAccessorName"));

    if (elem.hasAttributeNS(null, "GroupLabel"))
      bce.setAttributeNS(null, "GroupLabel",
        elem.getAttributeNS(null, "GroupLabel"));

    // Searches all descendants in any namespace. Only the first ColumnLabels found is migrated,
    // and with none the result gets no ColumnLabels child.
    NodeList concreteNL = elem.getElementsByTagNameNS("*",
                            "ColumnLabels");

    if (concreteNL.getLength() != 0)
    {
      org.w3c.dom.Element concreteColumnLabels = 
        (org.w3c.dom.Element)concreteNL.item(0);
        
      org.w3c.dom.Element columnLabels = 
        createElement(context,
          "http://xmlns.oracle.com/adfm/uimodel",
          "ColumnLabels");

      // migrateElementArray, from the base class, fills the new ColumnLabels from the source one
      // before it is attached.
      migrateElementArray(context, 
                          concreteColumnLabels, 
                          columnLabels);  
 
      bce.appendChild(columnLabels);
    }
  
    return bce;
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
    return "graph";
  }
  
  /**
   * Gets the subtype name of an element that uses this migrator
   */
  public String getSubType()
  {
    return "DCGraph";
  }
}
