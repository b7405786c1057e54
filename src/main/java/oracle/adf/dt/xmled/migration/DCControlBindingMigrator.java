/*
 * Base migrator that turns an old DCControl element into a new control binding, whose namespace
 * and tag come from the subclass. It copies id and IterBinding, copies ApplyValidation and
 * isDynamic only when present, and rebuilds the first attribute-name list as an AttrNames element
 * of Item values. Subclasses supply only the three abstract getters.
 */
package oracle.adf.dt.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class DCControlBindingMigrator implements ElementMigrator
{
  public Element migrate(XmlContext xmlContext,
                         Element cpxElement)
  {
    Element field = createElement(xmlContext, getURI(), getElementTagName());

    // Copy the base attributes common to the control bindings.
    field.setAttributeNS(null,
                         "id",
                         cpxElement.getAttributeNS(null, "id"));

    // Unlike ApplyValidation and isDynamic, id and IterBinding are set without a presence check,
    // so the new element carries both.
    field.setAttributeNS(null,
                         "IterBinding",
                         cpxElement.getAttributeNS(null, "IterBinding"));

    if (cpxElement.hasAttributeNS(null, "ApplyValidation"))
      field.setAttributeNS(null,
                           "ApplyValidation",
                           cpxElement.getAttributeNS(null, "ApplyValidation"));

    if (cpxElement.hasAttributeNS(null, "isDynamic"))
      field.setAttributeNS(null,
                           "isDynamic",
                           cpxElement.getAttributeNS(null, "isDynamic"));

    // Look for <AttrNames> elements first and fall back to <AttrArray>
    // if there are none.
    Element attrArray;
    // This searches all descendants in any namespace, so a nested list is found too. Only the
    // first match in document order is used.
    NodeList attrArrays = cpxElement.getElementsByTagNameNS("*", "AttrNames");
    if (attrArrays == null || attrArrays.getLength() == 0)
      attrArrays = cpxElement.getElementsByTagNameNS("*", "AttrArray");

    if (attrArrays.getLength() != 0)
    {
      attrArray = (Element)attrArrays.item(0);
      // The new list is always named AttrNames in the uimodel namespace, whatever the old list was
      // called.
      Element newAttrArray = createElement(xmlContext, "http://xmlns.oracle.com/adfm/uimodel", "AttrNames");

      // Migrate the attribute names elements
      migrateElementArray(xmlContext, attrArray, newAttrArray);

      field.appendChild(newAttrArray);
    }

    return field;
  }


  /**
   * Returns true if the migrator has a migration rule for the elements passed
   * as a parameter, false otherwise.
   */
  public boolean knowsHowToMigrate(Element element)
  {
    String tagName = element.getNodeName();
    String subType = element.getAttributeNS(null, "SubType");

    boolean knows = false;

    // Example: a DCControl with SubType X is accepted only by the subclass whose getSubType
    // returns X.
    if (tagName.equals("DCControl") &&
        subType.equals(getSubType()))
      knows = true;

    return knows;
  }


  public abstract String getElementTagName();

  public abstract String getSubType();

  public abstract String getURI();

  /**
   * Items at any depth under cpxElement are flattened into one list in document order. Only their
   * Value attribute is copied. Returns arrayElement itself.
   */
  protected Element migrateElementArray(XmlContext xmlContext,
                                        Element cpxElement,
                                        Element arrayElement)
  {
    // Go through all <Item> nodes and create new ones in the new format.
    // This works for both <AttrArray> and <AttrNames> nodes.
    NodeList items = cpxElement.getElementsByTagNameNS("*", "Item");
    Element item, newItem;

    for (int i = 0; i < items.getLength(); i++)
    {
      item = (Element)items.item(i);
      newItem = xmlContext.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/uimodel",
                                                                    "Item");
      newItem.setAttributeNS(null,
                             "Value",
                             item.getAttributeNS(null, "Value"));

      arrayElement.appendChild(newItem);
    }

    return arrayElement;
  }

  protected Element createElement(XmlContext xmlContext,
                                  String namespaceURI,
                                  String tagName)
  {
    Element newElement;

    Document document = xmlContext.getModel().getDocument();

    newElement = document.createElementNS(namespaceURI, tagName);
    // Every element made here carries its own default-namespace declaration.
    newElement.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", namespaceURI);
    return newElement;
  }
}
