// Stand-in for the host IDE's oracle.bali.xml.model.metadata.PropertyEditorContext: where a
// property editor of an XML property is used: the context, the key of the property, the node it
// edits and that node's owner.
package oracle.bali.xml.model.metadata;

import org.w3c.dom.Node;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

public class PropertyEditorContext
{
  private final XmlContext _context;
  private final XmlKey _key;
  private final Node _node;
  private final Node _ownerNode;

  public PropertyEditorContext(XmlContext context, XmlKey key, Node node, Node ownerNode)
  {
    _context = context;
    _key = key;
    _node = node;
    _ownerNode = ownerNode;
  }

  public XmlContext getXmlContext()
  {
    return _context;
  }

  public XmlKey getKey()
  {
    return _key;
  }

  /**
   * The node being edited (an attribute or an element).
   */
  public Node getNode()
  {
    return _node;
  }

  /**
   * The element that holds the node, or the document element for the document element itself.
   */
  public Node getOwnerNode()
  {
    return _ownerNode;
  }
}
