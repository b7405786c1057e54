// Stand-in for the removed JDK class sun.io.UnknownCharacterException: a character that the
// target encoding cannot represent, met while substitution is off.
package sun.io;

public class UnknownCharacterException extends MalformedInputException
{
  public UnknownCharacterException()
  {
    super();
  }

  public UnknownCharacterException(String message)
  {
    super(message);
  }
}
