// Stand-in for the removed JDK class sun.io.MalformedInputException: the input of a character
// conversion is not well formed.
package sun.io;

public class MalformedInputException extends java.io.CharConversionException
{
  public MalformedInputException()
  {
    super();
  }

  public MalformedInputException(String message)
  {
    super(message);
  }
}
