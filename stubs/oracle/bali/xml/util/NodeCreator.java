// Stand-in for the host IDE's oracle.bali.xml.util.NodeCreator: creates a new XML node of a kind,
// for example after asking the user for its values.
package oracle.bali.xml.util;

import org.w3c.dom.Node;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

public interface NodeCreator
{
  /**
   * Creates the node to be inserted at the position, from the default node the editor made;
   * returns null to insert nothing.
   */
  Node createNode(XmlContext context, XmlKey key, DomPosition position, Node defaultNode);
}
