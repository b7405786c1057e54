package oracle.adf.dt.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Converts a binding-container reference into a page entry in the application namespace.
 */
public class UIModelReferenceMigrator
  implements ElementMigrator
{

  /**
   * The Migrators do their magic-- this method takes an element
   * and converts it and its descendants into the other
   * format. In general, this is where all of the work happens.
   *
   * @param context <code>XmlContext</code> instance for caching and handling
   * things like namespaces, etc.
   * @param node <code>Element</code> instance representing the tag we should migrate.
   * @return a partially completed, unattached node ready to be appended to a tree.
   *
   **/
  public Element migrate(XmlContext context, Element node)
  {
    Document doc = context.getModel().getDocument();
    // Unlike the other migrators here, no xmlns declaration is set on this element.
    Element result = doc.createElementNS("http://xmlns.oracle.com/adfm/application", "page");

    // Attributes
    result.setAttributeNS(null, "id", node.getAttributeNS(null, "id"));
    // FullName becomes path. Both id and path are written even when absent, as empty strings.
    result.setAttributeNS(null, "path", node.getAttributeNS(null, "FullName"));

    return result;
  }

  /**
   * This method determines whether or not this migrator knows how
   * to migrate the given node.
   * <p>
   *
   * @param node a <code>Element</code> describing an element of
   * the document that we may need to migrate.
   * @return true if the migrator does know; false otherwise.
   *
   **/
  public boolean knowsHowToMigrate(Element node)
  {
    if(node.getTagName().equals("Containee"))
    {
      // Only an exact ObjectType of BindingContainerReference is claimed. Other Containee tags
      // fall through to later migrators.
      if(node.getAttributeNS(null, "ObjectType").equals("BindingContainerReference"))
      {
        return true;
      }
    }
    return false;
  }
}
