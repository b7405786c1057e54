package oracle.adf.dt.xmled.migration;

import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Migrates a DCContainer element into a pageDefinition element. Migrated DCIterator children go
 * under executables and all others under bindings.
 */
public class DCContainerMigrator implements ElementMigrator
{
  public DCContainerMigrator()
  {
  }


  /**
   * The executables and bindings sections are added only when the source has children. migrate
   * guards its casts with the same hasChildNodes test, so both sections exist whenever they are
   * looked up.
   */
  private Element createNewBindingContainer(XmlContext xmlContext,
                                            Element element)
  {
    element.getParentNode();
    Document document = xmlContext.getModel().getDocument();

    Element bindingContainer = document.createElementNS("http://xmlns.oracle.com/adfm/uimodel", "pageDefinition");
    bindingContainer.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", "http://xmlns.oracle.com/adfm/uimodel");

    if (element.hasChildNodes() && bindingContainer.getFirstChild() == null)
    {
      bindingContainer.appendChild(document.createElementNS("http://xmlns.oracle.com/adfm/uimodel", "executables"));
      bindingContainer.appendChild(document.createElementNS("http://xmlns.oracle.com/adfm/uimodel", "bindings"));
    }

    return bindingContainer;
  }


  /**
   * Performs the migration of the input element (i.e. creates a new corresponding
   * DOM sub-tree) and returns a reference to the created element, or null if
   * the element could not be replaced in the document.
   */
  public Element migrate(XmlContext xmlContext,
                         Element cpxElement)
  {

    // Get document
    Document document = xmlContext.getModel().getDocument();

    cpxElement.getParentNode();

    Element bindingContainer = createNewBindingContainer(xmlContext, cpxElement);

    // First migrate important base attributes if they are present in the old document
    bindingContainer.setAttributeNS(null, "id", cpxElement.getAttributeNS(null, "id"));
    bindingContainer.setAttributeNS(null, "Package", cpxElement.getAttributeNS(null, "Package"));

    if (cpxElement.hasAttributeNS(null, "version"))
      bindingContainer.setAttributeNS(null, "version", cpxElement.getAttributeNS(null, "version"));

    if (cpxElement.hasAttributeNS(null, "FindMode"))
      bindingContainer.setAttributeNS(null, "FindMode", cpxElement.getAttributeNS(null, "FindMode"));

    if (cpxElement.hasAttributeNS(null, "EnableTokenValidation"))
      bindingContainer.setAttributeNS(null, "EnableTokenValidation", cpxElement.getAttributeNS(null, "EnableTokenValidation"));

    Node grandChild = cpxElement.getFirstChild();
    while (grandChild != null && !(grandChild instanceof Element))
      grandChild = grandChild.getNextSibling();
    if (grandChild != null)
    {
      // This relies on the creation order: executables is the first child and bindings is its next
      // sibling.
      Element executables = (Element)bindingContainer.getFirstChild();
      Element bindings = (Element)executables.getNextSibling();
      // Only the child elements of the first child element are migrated; other nodes are skipped.
      // Children with no migrator, or a null result, are dropped.
      NodeList arguments = grandChild.getChildNodes();

      for (int i=0; i<arguments.getLength(); i++)
      {
        if (!(arguments.item(i) instanceof Element))
          continue;
        Element child = (Element)arguments.item(i);
        ElementMigrator migrator = MigratorFactory.findMigrator(child);
        Element retVal = null;

        if (migrator != null)
        {
          retVal = migrator.migrate(xmlContext, child);
          if (retVal != null)
          {
            // Routing uses the source tag name, not the tag of the migrated element.
            if (child.getNodeName().equals("DCIterator"))
              executables.appendChild(retVal);
            else
              bindings.appendChild(retVal);
          }
        }
      }
    }


    // bindingContainer must replace a direct child of the document. On failure the error is logged
    // and null is returned.
    try
    {
      // Replace the cpx element by the new page definition element
      document.replaceChild(bindingContainer, cpxElement);
    }
    catch (Exception e)
    {
      LogUtil.getLogger().throwing(this.getClass().getName(), "migrate", e);
      bindingContainer = null;
    }

    return bindingContainer;
  }


  /**
   * Returns true if the migrator has a migration rule for the elements passed
   * as a parameter, false otherwise.
   */
  public boolean knowsHowToMigrate(Element element)
  {
    boolean knows = false;
    if (element.getNodeName().equals("DCContainer"))
      knows = true;

    return knows;
  }
}
