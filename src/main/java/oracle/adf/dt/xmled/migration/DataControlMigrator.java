package oracle.adf.dt.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class migrates DataControl instances from the old configuration file format to the
 * DataBindings.cpx format.
 * The key to the migration format lies in the value of the SubType attribute on the DataControl
 * being migrated.  The values of SubType should map directly to the following:
 *
 * SubType        --> New Element
 * DCBC4J         --> BC4JDataControl
 * DCEJB          --> EJBDataControl
 * DCJavaBean     --> JavaBeanDataControl
 * DCTopLink      --> ToplinkDataControl
 * DCWebService   --> WebServiceDataControl
 *
 * This class performs the actual transformation of the datacontrols element.
 */
public class DataControlMigrator
  implements ElementMigrator
{
  /**
   * Builds the new data control element named by the old tag's SubType and copies across only the
   * attributes listed for that type. An absent source attribute reads as an empty string, so it is
   * still written, with an empty value.
   */
  private Element createDataControlElement(XmlContext context, Element dataControlElement)
  {
    Element retVal = null;

    String objType = dataControlElement.getAttributeNS(null, "SubType");
    Document doc = context.getModel().getDocument();

    // A missing SubType reads as empty; it and any unrecognized SubType have the type inferred
    // instead: a BeanClass attribute means a Java bean, and anything else is treated as BC4J.
    if(objType == null || !(objType.equals("DCBC4J") || objType.equals("DCEJB") || objType.equals("DCJavaBean")
                            || objType.equals("DCTopLink") || objType.equals("DCWebService")))
    {
      // we get to determine what type the old elements should be.
      // our bin choices on Java beans and bc4j.
      // we guess based on expectations...
      if(!dataControlElement.hasAttribute("BeanClass"))
      {
        objType = "DCBC4J";
      }
      else
      {
        objType = "DCJavaBean";
      }
    }

    if(objType.equals("DCBC4J"))
    {
      // BC4J carries Configuration and Package rather than the four bean-style attributes the
      // other types copy.
      retVal = doc.createElementNS("http://xmlns.oracle.com/adfm/datacontrol", "BC4JDataControl");
      retVal.setAttributeNS(null, "Configuration", dataControlElement.getAttributeNS(null, "Configuration"));
      retVal.setAttributeNS(null, "Package", dataControlElement.getAttributeNS(null, "Package"));
    }
    else if(objType.equals("DCEJB"))
    {
      // EJB, JavaBean, TopLink and WebService copy the same four attributes; only the element name
      // differs.
      retVal = doc.createElementNS("http://xmlns.oracle.com/adfm/datacontrol", "EJBDataControl");
      retVal.setAttributeNS(null, "SupportsFindMode", dataControlElement.getAttributeNS(null, "SupportsFindMode"));
      retVal.setAttributeNS(null, "SupportsTransactions", dataControlElement.getAttributeNS(null, "SupportsTransactions"));
      retVal.setAttributeNS(null, "Definition", dataControlElement.getAttributeNS(null, "Definition"));
      retVal.setAttributeNS(null, "BeanClass", dataControlElement.getAttributeNS(null, "BeanClass"));
    }
    else if(objType.equals("DCJavaBean"))
    {
      retVal = doc.createElementNS("http://xmlns.oracle.com/adfm/datacontrol", "JavaBeanDataControl");
      retVal.setAttributeNS(null, "SupportsFindMode", dataControlElement.getAttributeNS(null, "SupportsFindMode"));
      retVal.setAttributeNS(null, "SupportsTransactions", dataControlElement.getAttributeNS(null, "SupportsTransactions"));
      retVal.setAttributeNS(null, "Definition", dataControlElement.getAttributeNS(null, "Definition"));
      retVal.setAttributeNS(null, "BeanClass", dataControlElement.getAttributeNS(null, "BeanClass"));
    }
    else if(objType.equals("DCTopLink"))
    {
      retVal = doc.createElementNS("http://xmlns.oracle.com/adfm/datacontrol", "ToplinkDataControl");
      retVal.setAttributeNS(null, "SupportsFindMode", dataControlElement.getAttributeNS(null, "SupportsFindMode"));
      retVal.setAttributeNS(null, "SupportsTransactions", dataControlElement.getAttributeNS(null, "SupportsTransactions"));
      retVal.setAttributeNS(null, "Definition", dataControlElement.getAttributeNS(null, "Definition"));
      retVal.setAttributeNS(null, "BeanClass", dataControlElement.getAttributeNS(null, "BeanClass"));
    }
    else if(objType.equals("DCWebService"))
    {
      retVal = doc.createElementNS("http://xmlns.oracle.com/adfm/datacontrol", "WebServiceDataControl");
      retVal.setAttributeNS(null, "SupportsFindMode", dataControlElement.getAttributeNS(null, "SupportsFindMode"));
      retVal.setAttributeNS(null, "SupportsTransactions", dataControlElement.getAttributeNS(null, "SupportsTransactions"));
      retVal.setAttributeNS(null, "Definition", dataControlElement.getAttributeNS(null, "Definition"));
      retVal.setAttributeNS(null, "BeanClass", dataControlElement.getAttributeNS(null, "BeanClass"));
    }

    // setup namespace
    retVal.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", "http://xmlns.oracle.com/adfm/datacontrol");

    // copy id, if any; a Name attribute takes precedence
    if(dataControlElement.hasAttribute("id"))
    {
      retVal.setAttributeNS(null, "id", dataControlElement.getAttributeNS(null, "id"));
    }
    // This must stay after the id copy. Both write "id", so whichever runs last wins.
    if(dataControlElement.hasAttribute("Name"))
    {
      retVal.setAttributeNS(null, "id", dataControlElement.getAttributeNS(null, "Name"));
    }
    // Unlike the type attributes, FactoryClass is written only when present, so no empty value is
    // ever added.
    if(dataControlElement.hasAttributeNS(null, "FactoryClass"))
    {
      retVal.setAttributeNS(null, "FactoryClass", dataControlElement.getAttributeNS(null, "FactoryClass"));
    }

    return retVal;
  }

  /**
   * The Migrators do their magic-- this method takes an <b>old</b> format element
   * and converts it and its descendants into the <b>new</b> format. In general,
   * this is where all of the work happens.
   * <br>
   *
   * @param context <code>XmlContext</code> instance for caching and handling
   * things like namespaces, etc.
   * @param element <code>Element</code> instance representing the tag we should migrate.
   * @return a partially completed, unattached node ready to be appended to a tree.
   **/
  public Element migrate(XmlContext context, Element element)
  {
    Document doc = context.getModel().getDocument();
    // The data control element is created first, so that Parameters becomes its first child.
    Element dataControl = createDataControlElement(context, element);

    Element newParam = null;
    // Parameters is always added, even when the old tag has no Parameter elements, so the result
    // may carry an empty Parameters element.
    Element params = doc.createElementNS("http://xmlns.oracle.com/adfm/datacontrol", "Parameters");
    dataControl.appendChild(params);

    // copy and translate children
    NodeList oldParams = element.getElementsByTagName("Parameter");

    String paramName = null;
    String value = null;

    // getElementsByTagName searches all descendants in document order, not just direct children.
    // Parameter tags nested at any depth are collected.
    for(int i = 0; i < oldParams.getLength(); i++)
    {
      Element curParam = (Element)oldParams.item(i);

      paramName = curParam.getAttributeNS(null, "name");
      value = curParam.getAttributeNS(null, "value");
      // A Sync parameter becomes the syncMode attribute instead of a Parameter child. If Sync
      // appears twice, the later value overwrites the earlier one.
      if(paramName.equals("Sync"))
      {
        dataControl.setAttribute("syncMode", value);
      }
      else
      {
        newParam = doc.createElementNS("http://xmlns.oracle.com/adfm/datacontrol", "Parameter");
        newParam.setAttributeNS(null, "name", paramName);
        newParam.setAttributeNS(null, "value", value);
        params.appendChild(newParam);
      }
    }
      return dataControl;
  }

  /**
   * This method determines whether or not this migrator knows how
   * to migrate the given element.
   * <p>
   *
   * @param element a <code>Element</code> describing an element of
   * the document we want to migrate.
   * @return true if the migrator does know; false if the migrator does not.
   **/
  public boolean knowsHowToMigrate(Element element)
  {
    // Session tags are claimed too and go through the same SubType handling. getTagName returns
    // the qualified name, so a prefixed tag does not match.
    if(element.getTagName().equals("DataControl"))
    {
      return true;
    }
    else if(element.getTagName().equals("Session"))
    {
      return true;
    }
    return false;
  }
}
