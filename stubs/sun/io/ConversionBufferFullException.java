// Stand-in for the removed JDK class sun.io.ConversionBufferFullException: the output buffer of
// a character conversion has no room left.
package sun.io;

public class ConversionBufferFullException extends java.io.CharConversionException
{
  public ConversionBufferFullException()
  {
    super();
  }

  public ConversionBufferFullException(String message)
  {
    super(message);
  }
}
