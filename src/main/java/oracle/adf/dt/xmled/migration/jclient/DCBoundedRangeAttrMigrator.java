/*
 * Copies the range attributes Horizontal, Min, Max and Ext from a source binding element onto the
 * element that the superclass migration returns. Subclasses supply only the tag name and subtype,
 * and the namespace is fixed here.
 */
package oracle.adf.dt.xmled.migration.jclient;

import oracle.adf.dt.xmled.migration.DCControlBindingMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 *   This class is extends the method migrate
 */
public abstract class DCBoundedRangeAttrMigrator extends DCControlBindingMigrator 
{
  public Element migrate (XmlContext context, Element source) 
  {
    // The superclass result is the element that every attribute below is written onto.
    Element dest = super.migrate (context, source);
    
    //Set Horizontal
    if (source.hasAttributeNS (null, "Horizontal"))
    {
      // An attribute is copied as a raw string only when the source has it with no namespace. For
      // example, a source with Min="0" but no Max gives dest Min="0" and leaves Max as the
      // superclass set it.
      dest.setAttributeNS (null, "Horizontal", source.getAttributeNS (null, "Horizontal"));
    }
    
    //Set Min
    if (source.hasAttributeNS (null, "Min"))
    {
      dest.setAttributeNS (null, "Min", source.getAttributeNS (null, "Min"));
    }
    
    //Set Max
    if (source.hasAttributeNS (null, "Max"))
    {
      dest.setAttributeNS (null, "Max", source.getAttributeNS (null, "Max"));
    }
    
    //Set Ext
    if (source.hasAttributeNS (null, "Ext"))
    {
      dest.setAttributeNS (null, "Ext", source.getAttributeNS (null, "Ext"));
    }
    
    return dest;
  }
  
  public abstract String getElementTagName ();
  
  public String getURI ()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }

  public abstract String getSubType ();
}
