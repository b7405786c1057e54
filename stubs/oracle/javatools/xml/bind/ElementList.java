// Stand-in for the host IDE's oracle.javatools.xml.bind.ElementList: the live list of the model
// objects bound to the child elements of one kind of an XML element.
package oracle.javatools.xml.bind;

import java.util.Iterator;

public interface ElementList
{
  int size();

  Iterator iterator();

  /**
   * Adds the model object, and its element, at the end of the list.
   */
  void add(Object modelObject);
}
