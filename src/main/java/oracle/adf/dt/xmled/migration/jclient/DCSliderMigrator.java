/*
 * Migrates a slider binding through the scroll migration, then copies Horizontal when the source
 * has it; its output uses the fixed namespace.
 */
package oracle.adf.dt.xmled.migration.jclient;

import oracle.adf.dt.xmled.migration.DCScrollMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class DCSliderMigrator extends DCScrollMigrator {
  public Element migrate (XmlContext context, Element source) {
    Element dest = super.migrate (context, source);
    //Set Horizontal
    if (source.hasAttributeNS (null, "Horizontal"))
    {
      // Only the no-namespace attribute counts, so a namespaced Horizontal on the source is not
      // copied.
      dest.setAttributeNS (null, "Horizontal", source.getAttributeNS (null, "Horizontal"));
    }
    return dest;
  }

  public String getElementTagName ()
  {
    return "slider";
  }

  public String getSubType ()
  {
    return "DCSlider";
  }

  public String getURI ()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
}
