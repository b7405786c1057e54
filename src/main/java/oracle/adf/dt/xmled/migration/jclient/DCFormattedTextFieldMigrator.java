/*
 * Migrates a formatted text field binding: after the superclass builds the destination, it copies
 * ActiveFormatter and rebuilds up to three formatter children, NumberFormatDef, DateFormatDef and
 * MaskFormatDef. Each child is created fresh from the model's document in the fixed namespace
 * rather than moved. Only its listed attributes are copied, so anything else on the source child
 * is dropped.
 */
package oracle.adf.dt.xmled.migration.jclient;

import oracle.adf.dt.xmled.migration.DCControlBindingMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *   This class is extends the method migrate
 */
public class DCFormattedTextFieldMigrator extends DCControlBindingMigrator 
{
  public Element migrate (XmlContext context, Element source) 
  {
    Element dest = super.migrate (context, source);
    //Set ActiveFormatter
    if (source.hasAttributeNS (null, "ActiveFormatter"))
    {
      dest.setAttributeNS (null, "ActiveFormatter", source.getAttributeNS (null, "ActiveFormatter"));
    }
    //Set NumberFormatDef
    NodeList nlChilds = source.getElementsByTagNameNS ("*", "NumberFormatDef");
    // getElementsByTagNameNS with "*" matches the name in any namespace among all descendants, not
    // just direct children. Only the first match in document order is used, and later matches are
    // ignored.
    if (nlChilds.getLength () != 0)
    {
      Element childSource = (Element) nlChilds.item (0);
      // The new child comes from the model's document, not the source's, and is always in the
      // fixed namespace whatever namespace the source child used.
      Element childDest = context.getModel ().getDocument ()
                        .createElementNS ("http://xmlns.oracle.com/adfm/jcuimodel","NumberFormatDef");
      // appendChild adds at the end, so the children end up in the order Number, Date, Mask, after
      // anything the superclass already added.
      dest.appendChild (childDest);
      //copy FormatString
      if (childSource.hasAttributeNS(null, "FormatString"))
      {
        childDest.setAttributeNS (null, "FormatString", childSource.getAttributeNS (null, "FormatString"));
      }
    }
    //Set DateFormatDef
    nlChilds = source.getElementsByTagNameNS ("*", "DateFormatDef");
    if (nlChilds.getLength () != 0)
    {
      Element childSource = (Element) nlChilds.item (0);
      Element childDest = context.getModel ().getDocument ()
                        .createElementNS ("http://xmlns.oracle.com/adfm/jcuimodel","DateFormatDef");
      dest.appendChild (childDest);
      //copy FormatString
      if (childSource.hasAttributeNS(null, "FormatString"))
      {
        childDest.setAttributeNS (null, "FormatString", childSource.getAttributeNS (null, "FormatString"));
      }
    }
    //Set MaskFormatDef
    nlChilds = source.getElementsByTagNameNS ("*", "MaskFormatDef");
    if (nlChilds.getLength () != 0)
    {
      Element childSource = (Element) nlChilds.item (0);
      Element childDest = context.getModel ().getDocument ()
                        .createElementNS ("http://xmlns.oracle.com/adfm/jcuimodel","MaskFormatDef");
      // The mask child also carries the two selection flags, each copied only when present. For
      // example, a source with only FormatString gives a MaskFormatDef with just that attribute.
      dest.appendChild (childDest);
      //copy FormatString
      if (childSource.hasAttributeNS(null, "FormatString"))
      {
        childDest.setAttributeNS (null, "FormatString", childSource.getAttributeNS (null, "FormatString"));
      }
      //copy USPhoneNumberSelected
      if (childSource.hasAttributeNS(null, "USPhoneNumberSelected"))
      {
        childDest.setAttributeNS (null, "USPhoneNumberSelected", childSource.getAttributeNS (null, "USPhoneNumberSelected"));
      }
      //copy SocSecNumberSelected
      if (childSource.hasAttributeNS(null, "SocSecNumberSelected"))
      {
        childDest.setAttributeNS (null, "SocSecNumberSelected", childSource.getAttributeNS (null, "SocSecNumberSelected"));
      }
    }
      
    return dest;
  }

  public String getElementTagName ()
  {
    return "formattedTextField";
  }

  public String getSubType ()
  {
    return "DCFormattedTextField";
  }

  public String getURI ()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
}
