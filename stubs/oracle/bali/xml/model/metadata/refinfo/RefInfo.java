// Stand-in for the host IDE's oracle.bali.xml.model.metadata.refinfo.RefInfo: knows what the value
// of an XML node refers to (a class, a file, ...) and checks it.
package oracle.bali.xml.model.metadata.refinfo;

import org.w3c.dom.Node;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.validator.ValidationException;

public interface RefInfo
{
  /**
   * Checks the node's current value.
   */
  void validate(XmlContext context, Node node) throws ValidationException;

  /**
   * Checks a value proposed for the node.
   */
  void validate(XmlContext context, Node node, Object value) throws ValidationException;

  boolean canGoToDeclaration(XmlContext context, Node node);
}
