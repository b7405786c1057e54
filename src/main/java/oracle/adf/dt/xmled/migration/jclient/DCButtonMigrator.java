/*
 * Migrates a button binding by running the list migration and then carrying over the BoolVal and
 * Text attributes when the source has them, in the fixed control namespace.
 */
package oracle.adf.dt.xmled.migration.jclient;

import oracle.adf.dt.xmled.migration.DCListMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 *   This class is extends the method migrate
 */
public class DCButtonMigrator extends DCListMigrator 
{
  public Element migrate (XmlContext context, Element source) 
  {
    // Attributes are written onto whatever element the list migration returns, and attributes
    // missing from the source leave dest unchanged.
    Element dest = super.migrate (context, source);
    //Set BoolVal
    if (source.hasAttributeNS (null, "BoolVal"))
    {
      dest.setAttributeNS (null, "BoolVal",  source.getAttributeNS (null, "BoolVal"));
    }
    //Set Text
    if (source.hasAttributeNS (null, "Text"))
    {
      dest.setAttributeNS (null, "Text",  source.getAttributeNS (null, "Text"));
    }
    return dest;
  }

  public String getElementTagName ()
  {
    return "button";
  }

  public String getSubType ()
  {
    return "DCButton";
  }

  public String getURI ()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
}
