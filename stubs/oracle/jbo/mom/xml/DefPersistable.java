// Stand-in for the business-components runtime's oracle.jbo.mom.xml.DefPersistable: an object
// that writes itself, as one element with its attributes and children, through a DefWriter.
package oracle.jbo.mom.xml;

public interface DefPersistable
{
  void writeObject(DefWriter writer) throws DefPersistenceException;
}
