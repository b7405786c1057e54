// Stand-in for the business-components runtime's oracle.jbo.mom.xml.DefElement: read access to one
// element of a definition file (its attributes, string arrays and child elements).
package oracle.jbo.mom.xml;

import java.util.ArrayList;

import org.w3c.dom.Document;

public interface DefElement
{
  String getElementName();

  boolean hasAttribute(String name);

  /** The attribute's value, or null when the element has no such attribute. */
  String readString(String name);

  boolean readBoolean(String name);

  boolean readBoolean(String name, boolean defaultValue);

  int readInt(String name);

  int readInt(String name, int defaultValue);

  /** The values written by DefWriter.writeStringArray, or null when there is no such child. */
  String[] readStringArray(String name);

  /** All child elements, as DefElements, in document order. */
  ArrayList getChildren();

  /** The child elements with the given tag, as DefElements, in document order. */
  ArrayList getChildren(String tagName);

  /** The first child element with the given tag, or null. */
  DefElement getChild(String tagName);

  Document getOwnerDocument();
}
