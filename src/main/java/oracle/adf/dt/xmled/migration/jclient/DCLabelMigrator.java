/*
 * Migrates a label binding entirely through the control binding superclass, reporting its own tag
 * name, subtype and a fixed namespace.
 */
package oracle.adf.dt.xmled.migration.jclient;

import oracle.adf.dt.xmled.migration.DCControlBindingMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class DCLabelMigrator extends DCControlBindingMigrator 
{
  public DCLabelMigrator ()
  {
    super();
  }

  public Element migrate (XmlContext context, Element source)
  {
    // Returns the superclass result unchanged.
    Element dest = super.migrate (context, source);
    return dest;
  }

  public String getElementTagName ()
  {
    return "label";
  }

  public String getSubType ()
  {
    return "DCLabel";
  }

  public String getURI ()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
}
