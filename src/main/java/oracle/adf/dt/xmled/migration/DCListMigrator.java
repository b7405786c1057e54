/*
 * Turns a list control binding into a uimodel element whose tag, namespace and subtype come from
 * subclasses. The base class migrate builds the element, then this class adds list attributes and
 * up to four list arrays.
 */
package oracle.adf.dt.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Handles the migration of the list to the binding control format
 */
public abstract class DCListMigrator 
  extends DCControlBindingMigrator
{
  public DCListMigrator()
  {

  }

  /**
   * bce starts as the base class result, and everything below is added to it in place before it is
   * returned.
   */
  public org.w3c.dom.Element migrate(XmlContext context, org.w3c.dom.Element elem)
  { 
    org.w3c.dom.Element bce = super.migrate(context, elem);    
    
    // ListOperMode, StaticList, ListVOName and ListIter are each copied only when present on the
    // source.
    if (elem.hasAttributeNS(null, "ListOperMode"))
      bce.setAttributeNS(null, "ListOperMode",
        elem.getAttributeNS(null, "ListOperMode"));
    
    if (elem.hasAttributeNS(null, "StaticList"))
      bce.setAttributeNS(null, "StaticList",
        elem.getAttributeNS(null, "StaticList"));
    
    if (elem.hasAttributeNS(null, "ListVOName"))
      bce.setAttributeNS(null, "ListVOName",
        elem.getAttributeNS(null, "ListVOName"));
    
    if (elem.hasAttributeNS(null, "ListIter"))
      bce.setAttributeNS(null, "ListIter",
        elem.getAttributeNS(null, "ListIter"));

    NodeList l;
   
    // valuelist
    l = elem.getElementsByTagNameNS("*", "ValueList");
    
    // Each array lookup searches every descendant in any namespace and migrates only the first
    // match. A missing array adds nothing.
    if (l.getLength() != 0)    
    {
      org.w3c.dom.Element concrete = (org.w3c.dom.Element)l.item(0);
      org.w3c.dom.Element me = createElement(context,
                                  "http://xmlns.oracle.com/adfm/uimodel", "ValueList"); 
                
      migrateElementArray(context, concrete, me);  
      bce.appendChild(me);
    }
  
    // The arrays are appended in a fixed order: ValueList, LabelList, ListAttrNames,
    // ListDisplayAttrNames, whatever their order in the source.
    l = elem.getElementsByTagNameNS("*", "LabelList");
    if (l.getLength() != 0)    
    {
      org.w3c.dom.Element concrete = (org.w3c.dom.Element)l.item(0);
      org.w3c.dom.Element me = createElement(context,
                                  "http://xmlns.oracle.com/adfm/uimodel", "LabelList");
  
      migrateElementArray(context, concrete, me);  
      bce.appendChild(me);
    }
    
    // attrnames
   
    l = elem.getElementsByTagNameNS("*", "ListAttrNames");
    if (l.getLength() != 0)    
    {
      // Only the first ListAttrNames is used, so a source with two of them yields a single
      // ListAttrNames in the result.
      org.w3c.dom.Element concrete = (org.w3c.dom.Element)l.item(0);
      org.w3c.dom.Element nl = createElement(context,
                                  "http://xmlns.oracle.com/adfm/uimodel", "ListAttrNames");
  
      migrateElementArray(context, concrete, nl);
  
      bce.appendChild(nl);
    }    
  
    l = elem.getElementsByTagNameNS("*", "ListDisplayAttrNames");
    if (l.getLength() != 0)
    {
      org.w3c.dom.Element concrete = (org.w3c.dom.Element)l.item(0);  
      org.w3c.dom.Element nl = createElement(context,
                                  "http://xmlns.oracle.com/adfm/uimodel",
                                  "ListDisplayAttrNames");
  
      migrateElementArray(context, concrete, nl);
  
      bce.appendChild(nl);
    }  
    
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
