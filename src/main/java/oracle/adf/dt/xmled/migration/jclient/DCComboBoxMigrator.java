/*
 * Migrates a combo box binding through the list migration and also copies the Editable attribute,
 * unchanged as a string, when the source carries it without a namespace.
 */
package oracle.adf.dt.xmled.migration.jclient;

import oracle.adf.dt.xmled.migration.DCListMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 *   This class is extends the method migrate
 */
public class DCComboBoxMigrator extends DCListMigrator {
  public Element migrate (XmlContext context, Element source) {
    Element dest = super.migrate (context, source);
    //Set Editable
    if (source.hasAttributeNS (null, "Editable"))
    {
      // If the source has no Editable, dest keeps whatever the list migration produced.
      dest.setAttributeNS (null, "Editable", source.getAttributeNS (null, "Editable"));
    }
    return dest;
  }

  public String getElementTagName ()
  {
    return "combobox";
  }

  public String getSubType ()
  {
    return "DCComboBox";
  }

  public String getURI ()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
}
