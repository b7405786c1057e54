/*
 * Converts a DCIterator element into one of three uimodel iterator elements, chosen by its SubType
 * attribute. migrate picks the builder: accessorIterator, plain iterator (SubType DCIterator or
 * empty) or methodIterator. Each builder creates a fresh element in the model's document and
 * copies a fixed set of attributes. Only plain iterators then have a dotted Binds value split into
 * separate DataControl and Binds attributes.
 */
package oracle.adf.dt.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Migrates DCIterator elements to iterator, accessorIterator or
 * methodIterator elements depending on their SubType.
 */
public class DCIteratorMigrator 
  implements ElementMigrator
{
  /**
   * Splits a "DataControl.Binds" value into separate DataControl and Binds attributes.
   */
  private void fixupDataControlName(org.w3c.dom.Element from, org.w3c.dom.Element to)
  { 
    if (from.hasAttribute("Binds"))
    { 
      String binds = from.getAttributeNS(null, "Binds");
      // Splits at the first dot: Binds "MyDC.EmpView1.Rows" gives DataControl "MyDC" and Binds
      // "EmpView1.Rows". A value with no dot leaves the target untouched.
      int dot = binds.indexOf('.');

      if (dot != -1)
      {
        String dataControl = binds.substring(0, dot);
        String justBinds = binds.substring(dot + 1);
        
        to.setAttributeNS(null, "DataControl", dataControl);
        to.setAttributeNS(null, "Binds", justBinds);   
      }
    }    
  }
  private org.w3c.dom.Element createAccessorIterator(XmlContext context, org.w3c.dom.Element from)  
  {
    org.w3c.dom.Element iter = context.getModel().getDocument()
      .createElementNS("http://xmlns.oracle.com/adfm/uimodel", "accessorIterator");

    // The id is copied unconditionally; the other attributes are copied only when present on the
    // source.
    iter.setAttributeNS(null,"id", from.getAttributeNS(null, "id")); 

    if (from.hasAttribute("Binds"))
      iter.setAttributeNS(null,"Binds", from.getAttributeNS(null, "Binds")); 

    if (from.hasAttribute("RangeSize"))
      iter.setAttributeNS(null,"RangeSize", from.getAttributeNS(null, "RangeSize"));
 
    if (from.hasAttribute("MasterBinding"))
      iter.setAttributeNS(null,"MasterBinding", from.getAttributeNS(null, "MasterBinding")); 
    
    if (from.hasAttribute("BeanClass"))
      iter.setAttributeNS(null,"BeanClass", from.getAttributeNS(null, "BeanClass"));
    
    if (from.hasAttribute("DataControl"))
      iter.setAttributeNS(null,"DataControl", from.getAttributeNS(null, "DataControl"));
    
    if (from.hasAttributeNS(null, "ObjectType"))
    {
      iter.setAttributeNS(null,"ObjectType", from.getAttributeNS(null, "ObjectType"));
    }

    return iter;
  }
  
  private org.w3c.dom.Element createIterator(XmlContext context, org.w3c.dom.Element from)
  {
    org.w3c.dom.Element iter = context.getModel().getDocument()
      .createElementNS("http://xmlns.oracle.com/adfm/uimodel", "iterator");

    iter.setAttributeNS(null,"id", from.getAttributeNS(null, "id")); 

    if (from.hasAttribute("Binds"))
      iter.setAttributeNS(null,"Binds", from.getAttributeNS(null, "Binds"));

    if (from.hasAttribute("RangeSize"))
      iter.setAttributeNS(null,"RangeSize", from.getAttributeNS(null, "RangeSize"));

    if (from.hasAttribute("DataControl"))
      iter.setAttributeNS(null, "DataControl", from.getAttributeNS(null, "DataControl"));

    return iter;
  }
  
  private org.w3c.dom.Element createMethodIterator(XmlContext context, org.w3c.dom.Element from)
  {
    org.w3c.dom.Element iter = context.getModel().getDocument()
      .createElementNS("http://xmlns.oracle.com/adfm/uimodel", "methodIterator");
  
    iter.setAttributeNS(null,"id", from.getAttributeNS(null, "id")); 

    if (from.hasAttribute("Binds"))
      iter.setAttributeNS(null,"Binds", from.getAttributeNS(null, "Binds"));

    if (from.hasAttribute("RangeSize"))
      iter.setAttributeNS(null,"RangeSize", from.getAttributeNS(null, "RangeSize"));

    if (from.hasAttribute("BeanClass"))
      iter.setAttributeNS(null,"BeanClass", from.getAttributeNS(null,"BeanClass"));

    // AMName is written as DataControl. If the source also has its own DataControl attribute, the
    // copy below overwrites it, so DataControl wins over AMName.
    if (from.hasAttribute("AMName"))
      iter.setAttributeNS(null,"DataControl", from.getAttributeNS(null,"AMName"));

    if (from.hasAttribute("ObjectType")) 
      iter.setAttributeNS(null, "ObjectType", from.getAttributeNS(null, "ObjectType"));

    if (from.hasAttribute("DataControl"))
      iter.setAttributeNS(null, "DataControl", from.getAttributeNS(null, "DataControl"));

    // The new element has no CheckParams at this point, so every method iterator is written with
    // CheckParams "false".
    if (!iter.hasAttribute("CheckParams"))
      iter.setAttributeNS(null, "CheckParams", "false");

    return iter;
  }
    
  public Element migrate(XmlContext context, Element elem)
  {
    elem.getParentNode();  
    // A missing SubType attribute reads as an empty string, which the second branch treats the
    // same as DCIterator.
    String subType = elem.getAttributeNS(null,"SubType");
    Element iter = null;
    
    // A SubType that matches no branch leaves iter null, so migrate returns null for it.
    if (subType.equals("DCAccessorIterator"))  
    { 
      iter = createAccessorIterator(context, elem);
    } 
    else 
    if ((subType.equals("DCIterator")) ||
        (subType.equals("")))
    { 
      iter = createIterator(context, elem);
      // The split runs after createIterator, so it overwrites the full Binds value copied there.
      fixupDataControlName(elem, iter);
    }
    else 
    if (subType.equals("DCMethodIterator"))  
    { 
      iter = createMethodIterator(context, elem);
    }    

    return iter;
  }
  
  public boolean knowsHowToMigrate(org.w3c.dom.Element elem)
  { 
    // Matches on the node name alone, prefix included, whatever the SubType; migrate then decides
    // which element to produce.
    if (elem.getNodeName().equals("DCIterator"))
      return true;
    else
      return false;
  }
  
}
