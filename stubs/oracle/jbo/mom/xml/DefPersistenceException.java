// Stand-in for the business-components runtime's oracle.jbo.mom.xml.DefPersistenceException: the
// failure raised while a definition is written to or read from its XML form.
package oracle.jbo.mom.xml;

public class DefPersistenceException extends RuntimeException
{
  public DefPersistenceException()
  {
    super();
  }

  public DefPersistenceException(String message)
  {
    super(message);
  }

  public DefPersistenceException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
