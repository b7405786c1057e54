/*
 * Migrates a default control binding purely through the control binding superclass, adding nothing
 * beyond the tag name, subtype and fixed namespace it reports.
 */
package oracle.adf.dt.xmled.migration.jclient;

import oracle.adf.dt.xmled.migration.DCControlBindingMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class DCDefaultControlMigrator extends DCControlBindingMigrator {
  public DCDefaultControlMigrator() {
    super();
  }

  public Element migrate (XmlContext context, Element source)
  {
    // The output is exactly the superclass result.
    Element dest = super.migrate (context, source);
    return dest;
  }

  public String getElementTagName ()
  {
    return "defaultControl";
  }

  public String getSubType ()
  {
    return "DCDefaultControl";
  }

  public String getURI ()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
}
