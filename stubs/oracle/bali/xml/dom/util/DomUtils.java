// Stand-in for the host IDE's oracle.bali.xml.dom.util.DomUtils: small DOM helpers.
package oracle.bali.xml.dom.util;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class DomUtils
{
  private DomUtils()
  {
  }

  /**
   * The node itself when it is an element, the owner element of an attribute, else null.
   */
  public static Element asElement(Node node)
  {
    if (node instanceof Element)
    {
      return (Element)node;
    }
    if (node instanceof Attr)
    {
      return ((Attr)node).getOwnerElement();
    }
    return null;
  }

  /**
   * The local name, also for a node made without namespace support (its name without prefix).
   */
  public static String getLocalName(Node node)
  {
    String localName = node.getLocalName();
    if (localName != null)
    {
      return localName;
    }
    String name = node.getNodeName();
    return name.substring(name.indexOf(':') + 1);
  }
}
