/*
 * Migrates a lov button binding: the list migration builds the element, then seven attributes,
 * AllowSearch, TestFlag, Title, LocationX, LocationY, Width and Height, are copied across one by
 * one when present.
 */
package oracle.adf.dt.xmled.migration.jclient;

import oracle.adf.dt.xmled.migration.DCListMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 *   This class is extends the method migrate
 */
public class DCLovButtonMigrator extends DCListMigrator 
{
  public Element migrate (XmlContext context, Element source) 
  {
    // Each copy below is independent and keeps the value as a string. A source with only
    // Width="200" yields a dest with Width="200" and none of the other attributes added here.
    Element dest = super.migrate(context, source);
    //Set AllowSearch
     if (source.hasAttributeNS(null, "AllowSearch")) 
     {
        dest.setAttributeNS(null, "AllowSearch", source.getAttributeNS(null, "AllowSearch"));
     }
     //Set TestFlag
    if (source.hasAttributeNS(null, "TestFlag")) 
    {
      dest.setAttributeNS(null, "TestFlag", source.getAttributeNS(null, "TestFlag"));
    }
    //Set Title
    if (source.hasAttributeNS(null, "Title")) 
    {
      dest.setAttributeNS(null, "Title", source.getAttributeNS(null, "Title"));
    }
    //Set LocationX
    if (source.hasAttributeNS(null, "LocationX")) 
    {
      // Position and size attributes are checked separately, so a source can carry LocationX
      // without LocationY and dest will mirror that.
      dest.setAttributeNS(null, "LocationX", source.getAttributeNS(null, "LocationX"));
    }
    //Set LocationY
    if (source.hasAttributeNS(null, "LocationY")) 
    {
      dest.setAttributeNS(null, "LocationY", source.getAttributeNS(null, "LocationY"));
    }
    //Set Width
    if (source.hasAttributeNS(null, "Width")) 
    {
      dest.setAttributeNS(null, "Width", source.getAttributeNS(null, "Width"));
    }
    //Set Height
    if (source.hasAttributeNS(null, "Height")) 
    {
      dest.setAttributeNS(null, "Height", source.getAttributeNS(null, "Height"));
    }
    return dest;
  }

  public String getElementTagName ()
  {
    return "lovButton";
  }

  public String getSubType ()
  {
    return "DCLovButton";
  }

  public String getURI ()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
}
