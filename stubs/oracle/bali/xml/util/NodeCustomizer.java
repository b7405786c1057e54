// Stand-in for the host IDE's oracle.bali.xml.util.NodeCustomizer: edits an existing XML node, for
// example in a dialog.
package oracle.bali.xml.util;

import org.w3c.dom.Node;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

public interface NodeCustomizer
{
  boolean isNodeCustomizable(XmlContext context, Node node, XmlKey key);

  /**
   * Edits the node; returns whether it was changed.
   */
  boolean customizeNode(XmlContext context, Node node, XmlKey key);
}
