// Stand-in for the host IDE's oracle.bali.xml.util.ContextualActionProvider: offers the actions of
// the context menu of an XML node.
package oracle.bali.xml.util;

import java.util.List;

import org.w3c.dom.Node;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

public interface ContextualActionProvider
{
  /**
   * The javax.swing.Action objects for the node; empty when there are none.
   */
  List getContextualActions(XmlContext context, XmlKey key, Node node);
}
