// Stand-in for the business-components runtime's oracle.jbo.mom.xml.DefWriter: the writer a
// definition object writes its XML element through. Values go to the element that is open now;
// beginChild/endChild open and close a nested element.
package oracle.jbo.mom.xml;

import java.util.Iterator;

public interface DefWriter
{
  /** Writes an attribute of the open element; a null value writes nothing. */
  void writeString(String name, String value) throws DefPersistenceException;

  void writeBoolean(String name, boolean value) throws DefPersistenceException;

  void writeInt(String name, int value) throws DefPersistenceException;

  /** Writes a child element "name" holding one "Item" element per value (its Value attribute). */
  void writeStringArray(String name, Iterator values) throws DefPersistenceException;

  void writeStringArray(String name, String[] values) throws DefPersistenceException;

  /** Opens a child element of the open element; it stays open until endChild. */
  void beginChild(String tagName) throws DefPersistenceException;

  void endChild() throws DefPersistenceException;
}
