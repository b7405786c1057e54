package oracle.adf.dt.xmled.migration;

import oracle.bali.xml.model.XmlContext;
import oracle.jbo.Version;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <code>JavaBeanDataControlMigrator</code> is responsible for
 * converting flattened <code>DataControl</code> tags into
 * those suitable for DataControlDefinition files.
 * <p>
 **/
public class JavaBeanDataControlMigrator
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
    // Copies the old tag's attributes and moves its children under a new JavaBeanDataControl element,
    // emptying the old node of children. Version is written after the attributes are copied, so it replaces
    // any version the old tag carried.
    Document doc = context.getModel().getDocument();
		node.getParentNode();
		Node curChild = null;
		Element newElement = null;
		newElement = doc.createElementNS("http://xmlns.oracle.com/adfm/datacontrol", "JavaBeanDataControl");

    // Copy old attributes
    NamedNodeMap oldNodeMap = node.getAttributes();
    for(int i = 0; i < oldNodeMap.getLength(); i++)
    {
      newElement.setAttributeNode((Attr)oldNodeMap.item(i).cloneNode(true));
    }      

    // move old children; the list is live, so always take the first one
    NodeList children = node.getChildNodes();
    while(children.getLength() > 0)
    {
      curChild = children.item(0);
      node.removeChild(curChild);
      newElement.appendChild(curChild);
    }

    // add version
    newElement.setAttributeNS(null, "version", Version.getAsString());

    // add namespace
    newElement.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", "http://xmlns.oracle.com/adfm/datacontrol");

		return newElement;
  }

  /**
   * This method determines whether or not this migrator knows how
   * to migrate the given node.  The migration system uses
   * the entire node in recieving requests.
   * @param node a <code>Element</code> describing an element of
   * the document that we may need to migrate.
   * @return true if the migrator does know; false otherwise.
   *
   **/
  public boolean knowsHowToMigrate(Element node)
  {
    // Claims only JavaBeanDataControl, which is a different tag from the one JavaBeanMigrator
    // claims.
    if(node.getTagName().equals("JavaBeanDataControl"))
    {
      return true;
    }
    return false;
  }
}
