package oracle.adf.dt.xmled.migration.jclient;

import oracle.adf.dt.xmled.migration.DCListMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 *   This class is extends the method migrate
 */
public class DCButtonGroupMigrator extends DCListMigrator 
{
  public Element migrate (XmlContext context, Element source) {
    Element dest = super.migrate (context, source);
    //Set StaticList to false if ListIter is available
    if (source.hasAttributeNS (null, "ListIter"))
    {
      // Only the presence of ListIter matters, not its value. Without it, StaticList keeps
      // whatever the base migrator set, if anything.
      dest.setAttributeNS (null, "StaticList", "false");
    }
    return dest;
  }

  public String getElementTagName ()
  {
    return "buttonGroup";
  }

  public String getSubType ()
  {
    return "DCButtonGroup";
  }

  public String getURI ()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
}
