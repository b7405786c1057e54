// Stand-in for the host IDE's oracle.bali.xml.validator.ValidationException: a value of an XML
// document is not valid.
package oracle.bali.xml.validator;

public class ValidationException extends RuntimeException
{
  public ValidationException(String message)
  {
    super(message);
  }
}
