// Stand-in for the host IDE's oracle.bali.xml.model.XmlCommitException: the changes of a
// transaction cannot be committed.
package oracle.bali.xml.model;

public class XmlCommitException extends RuntimeException
{
  public XmlCommitException(String message)
  {
    super(message);
  }
}
