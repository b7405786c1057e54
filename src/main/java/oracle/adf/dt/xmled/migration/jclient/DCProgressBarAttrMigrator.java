/*
 * Migrates a progress bar attribute binding by reusing the bounded range migration unchanged and
 * naming its own tag and subtype; the namespace comes from the parent.
 */
package oracle.adf.dt.xmled.migration.jclient;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 *   This class is extends the method migrate
 */
public class DCProgressBarAttrMigrator extends DCBoundedRangeAttrMigrator {
  public Element migrate (XmlContext context, Element source) {
    Element dest = super.migrate (context, source);
    return dest;
  }

  public String getElementTagName ()
  {
    return "progressBarAttr";
  }

  public String getSubType ()
  {
    return "DCProgressBarAttr";
  }
}
