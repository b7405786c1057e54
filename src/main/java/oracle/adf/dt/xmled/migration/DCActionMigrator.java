package oracle.adf.dt.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Turns a DCControl with SubType DCAction into an action element in the uimodel namespace.
 * Argument nodes are moved rather than copied.
 */
public class DCActionMigrator implements ElementMigrator
{
  public DCActionMigrator()
  {
    super();
  }


  private Element createField(XmlContext xmlContext,
                              Element cpxElement)
  {
    Element field = null;

    Document document = xmlContext.getModel().getDocument();
    field =
      document.createElementNS("http://xmlns.oracle.com/adfm/uimodel",
                               "action");

    // id and Action are always written. A missing source attribute yields an empty string from
    // getAttributeNS, so the result is an empty attribute.
    field.setAttributeNS(null,
                         "id",
                         cpxElement.getAttributeNS(null, "id"));

    field.setAttributeNS(null,
                         "Action",
                         cpxElement.getAttributeNS(null, "Action"));

    if (cpxElement.hasAttribute("IterBinding"))
    {
      field.setAttributeNS(null,
                         "IterBinding",
                         cpxElement.getAttributeNS(null, "IterBinding"));
    }

    if (cpxElement.hasAttribute("RequiresUpdateModel"))
    {
      field.setAttributeNS(null,
                         "RequiresUpdateModel",
                         cpxElement.getAttributeNS(null, "RequiresUpdateModel"));
    }

    if (cpxElement.hasAttribute("DataControl"))
    {
      field.setAttributeNS(null,
                         "DataControl",
                         cpxElement.getAttributeNS(null, "DataControl"));
    }

    if (cpxElement.hasAttribute("InstanceName"))
    {
      field.setAttributeNS(null,
                         "InstanceName",
                         cpxElement.getAttributeNS(null, "InstanceName"));
    }

    // The arguments are taken from the first child element only. A first child element without
    // children leaves the action without arguments.
    Node argAttributes = cpxElement.getFirstChild();
    while (argAttributes != null && !(argAttributes instanceof Element))
      argAttributes = argAttributes.getNextSibling();
    Node argAttribute;
    if (argAttributes != null)
    {
      // Go through the argument list and move all arguments to the new schema
      NodeList arguments = argAttributes.getChildNodes();
      // The count is read once before the loop, because each removal shrinks the live list.
      int numArgs = arguments.getLength();

      // Always takes item(0) because the NodeList is live: each removal shifts the remaining nodes
      // down. After numArgs iterations the source container is empty. The nodes belong to the same
      // document, so they can be appended without importNode.
      for (int i = 0; i < numArgs; i++)
      {
        // Get the first argument and remove from the old DOM tree
        argAttribute = arguments.item(0);
        argAttributes.removeChild(argAttribute);

        // And add it as a child of the new element
        field.appendChild(argAttribute);
      }
    }

    return field;
  }


  /**
   * Performs the migration of the input element (i.e. creates a new corresponding
   * DOM sub-tree) and returns a reference to the created element.
   */
  public Element migrate(XmlContext xmlContext,
                         Element cpxElement)
  {
    return createField(xmlContext, cpxElement);
  }


  /**
   * Returns true if the migrator has a migration rule for the elements passed
   * as a parameter, false otherwise.
   */
  public boolean knowsHowToMigrate(Element element)
  {
    String tagName = element.getNodeName();
    // getAttributeNS returns an empty string when SubType is absent, so the equals call cannot see
    // null.
    String subType = element.getAttributeNS(null, "SubType");

    boolean knows = false;

    if (tagName.equals("DCControl") &&
        subType.equals("DCAction"))
      knows = true;

    return knows;
  }
}
