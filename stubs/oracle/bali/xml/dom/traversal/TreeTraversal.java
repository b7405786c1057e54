// Stand-in for the host IDE's oracle.bali.xml.dom.traversal.TreeTraversal: walks a DOM tree in
// document order (a node, then its children, then its following siblings).
package oracle.bali.xml.dom.traversal;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TreeTraversal
{
  public TreeTraversal()
  {
  }

  public Node getFirstChild(Element element)
  {
    return element.getFirstChild();
  }

  /**
   * The node after the given one in document order, or null at the end of the document.
   */
  public Node getNextNode(Node node)
  {
    if (node.getFirstChild() != null)
    {
      return node.getFirstChild();
    }
    for (Node current = node; current != null; current = current.getParentNode())
    {
      if (current.getNextSibling() != null)
      {
        return current.getNextSibling();
      }
    }
    return null;
  }
}
