// Stand-in for the host IDE's oracle.bali.xml.dom.position.DomPosition: a place in a DOM tree where
// a node can be inserted: inside a parent, before a given child (or at the end).
package oracle.bali.xml.dom.position;

import org.w3c.dom.Node;

public class DomPosition
{
  private final Node _parent;
  private final Node _before;

  public DomPosition(Node parent, Node before)
  {
    _parent = parent;
    _before = before;
  }

  public Node getParent()
  {
    return _parent;
  }

  /**
   * The child the new node goes before, or null for the end.
   */
  public Node getNextSibling()
  {
    return _before;
  }

  public void insert(Node node)
  {
    _parent.insertBefore(node, _before);
  }
}
