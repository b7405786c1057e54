/*
 * Migrates a spinner binding: after the list migration, it copies EnumerationSpinnerModelType and
 * rebuilds up to two model children, SpinnerNumberModelDef and SpinnerDateModelDef. These are
 * fresh elements in the fixed namespace, created from the model's document. Only the listed
 * attributes of each source child are carried over, each verbatim and only when present, so other
 * attributes or nested content are not kept.
 */
package oracle.adf.dt.xmled.migration.jclient;

import oracle.adf.dt.xmled.migration.DCListMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *   This class is extends the method migrate
 */
public class DCSpinnerMigrator extends DCListMigrator 
{
  public Element migrate (XmlContext context, Element source) 
  {
    Element dest = super.migrate (context, source);
    //Set EnumerationSpinnerModelType
    if (source.hasAttributeNS (null, "EnumerationSpinnerModelType"))
    {
      dest.setAttributeNS (null, "EnumerationSpinnerModelType", source.getAttributeNS (null, "EnumerationSpinnerModelType"));
    }
    //Set SpinnerNumberModelDef
    NodeList nlChilds = source.getElementsByTagNameNS ("*", "SpinnerNumberModelDef");
    // The search covers all descendants in any namespace. When several number model elements
    // exist, only the first in document order is migrated.
    if (nlChilds.getLength () != 0)
    {
      Element childSource = (Element) nlChilds.item (0);
      Element childDest = context.getModel ().getDocument ()
                        .createElementNS ("http://xmlns.oracle.com/adfm/jcuimodel","SpinnerNumberModelDef");
      // The child is appended to the end of dest, so the number model comes before the date model
      // if both exist.
      dest.appendChild (childDest);
      //copy Min
      if (childSource.hasAttributeNS(null, "Min"))
      {
        // Values are copied as strings with no range check. For example, Min="1", Max="10" and
        // StepSize="2" appear unchanged, and a missing Current simply stays absent.
        childDest.setAttributeNS (null, "Min", childSource.getAttributeNS (null, "Min"));
      }
      //copy Max
      if (childSource.hasAttributeNS(null, "Max"))
      {
        childDest.setAttributeNS (null, "Max", childSource.getAttributeNS (null, "Max"));
      }
      //copy StepSize
      if (childSource.hasAttributeNS(null, "StepSize"))
      {
        childDest.setAttributeNS (null, "StepSize", childSource.getAttributeNS (null, "StepSize"));
      }
      //copy NumberClassName
      if (childSource.hasAttributeNS(null, "NumberClassName"))
      {
        childDest.setAttributeNS (null, "NumberClassName", childSource.getAttributeNS (null, "NumberClassName"));
      }
      //copy Current
      if (childSource.hasAttributeNS(null, "Current"))
      {
        childDest.setAttributeNS (null, "Current", childSource.getAttributeNS (null, "Current"));
      }
    }
    //Set SpinnerDateModelDef
    nlChilds = source.getElementsByTagNameNS ("*", "SpinnerDateModelDef");
    // The date model is handled independently of the number model, so a source may yield both
    // children, either one, or neither.
    if (nlChilds.getLength () != 0)
    {
      Element childSource = (Element) nlChilds.item (0);
      Element childDest = context.getModel ().getDocument ()
                        .createElementNS ("http://xmlns.oracle.com/adfm/jcuimodel","SpinnerDateModelDef");
      dest.appendChild (childDest);
      //copy FormatStringForConversion
      if (childSource.hasAttributeNS(null, "FormatStringForConversion"))
      {
        // Date values and the format string are not parsed here; each string, such as StartDate or
        // CalendarField, passes through untouched.
        childDest.setAttributeNS (null, "FormatStringForConversion", childSource.getAttributeNS (null, "FormatStringForConversion"));
      }
      //copy StartDate
      if (childSource.hasAttributeNS(null, "StartDate"))
      {
        childDest.setAttributeNS (null, "StartDate", childSource.getAttributeNS (null, "StartDate"));
      }
      //copy CurrentDate
      if (childSource.hasAttributeNS(null, "CurrentDate"))
      {
        childDest.setAttributeNS (null, "CurrentDate", childSource.getAttributeNS (null, "CurrentDate"));
      }
      //copy EndDate
      if (childSource.hasAttributeNS(null, "EndDate"))
      {
        childDest.setAttributeNS (null, "EndDate", childSource.getAttributeNS (null, "EndDate"));
      }
      //copy CalendarField
      if (childSource.hasAttributeNS(null, "CalendarField"))
      {
        childDest.setAttributeNS (null, "CalendarField", childSource.getAttributeNS (null, "CalendarField"));
      }
    }
    return dest;
  }

  public String getElementTagName ()
  {
    return "spinner";
  }

  public String getSubType ()
  {
    return "DCSpinner";
  }

  public String getURI ()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
}
