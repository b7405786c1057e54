// Stand-in for the removed JDK class sun.io.CharToByteConverter: converts characters to bytes in
// a named encoding. The converters handed out by getConverter and getDefault hand on to a
// java.nio.charset.CharsetEncoder.
package sun.io;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharToByteConverter
{
  /** Index of the next byte to write, as left by the last convert or flush. */
  protected int byteOff;

  /** Index of the next character to read, as left by the last convert. */
  protected int charOff;

  /** When true, characters the encoding cannot represent are written as its replacement bytes. */
  protected boolean subMode = true;

  protected CharToByteConverter()
  {
  }

  public static CharToByteConverter getConverter(String encoding)
    throws UnsupportedEncodingException
  {
    try
    {
      return new CharsetConverter(Charset.forName(encoding));
    }
    catch (IllegalCharsetNameException e)
    {
      throw new UnsupportedEncodingException(encoding);
    }
    catch (UnsupportedCharsetException e)
    {
      throw new UnsupportedEncodingException(encoding);
    }
  }

  public static CharToByteConverter getDefault()
  {
    return new CharsetConverter(Charset.defaultCharset());
  }

  public abstract String getCharacterEncoding();

  /**
   * Converts chars[charStart..charEnd) into bytes[byteStart..byteEnd) and returns the number of
   * bytes written. On an exception, nextCharIndex and nextByteIndex tell where it stopped.
   */
  public abstract int convert(char[] chars, int charStart, int charEnd,
                              byte[] bytes, int byteStart, int byteEnd)
    throws MalformedInputException, ConversionBufferFullException;

  /** Writes what the converter still holds and resets it; returns the number of bytes written. */
  public abstract int flush(byte[] bytes, int byteStart, int byteEnd)
    throws MalformedInputException, ConversionBufferFullException;

  public abstract void reset();

  public abstract int getMaxBytesPerChar();

  public boolean canConvert(char c)
  {
    return true;
  }

  public void setSubstitutionMode(boolean doSubstitute)
  {
    subMode = doSubstitute;
  }

  public int nextCharIndex()
  {
    return charOff;
  }

  public int nextByteIndex()
  {
    return byteOff;
  }

  public String toString()
  {
    return "CharToByteConverter: " + getCharacterEncoding();
  }

  /** A converter for one java.nio charset. */
  private static class CharsetConverter extends CharToByteConverter
  {
    private final Charset mCharset;
    private final CharsetEncoder mEncoder;
    /** A high surrogate left at the end of the last input, waiting for its low half; 0 if none. */
    private char mPendingHigh;

    CharsetConverter(Charset charset)
    {
      mCharset = charset;
      mEncoder = charset.newEncoder()
        .onMalformedInput(CodingErrorAction.REPORT)
        .onUnmappableCharacter(CodingErrorAction.REPORT);
    }

    public String getCharacterEncoding()
    {
      return mCharset.name();
    }

    public int getMaxBytesPerChar()
    {
      return (int) Math.ceil(mEncoder.maxBytesPerChar());
    }

    public boolean canConvert(char c)
    {
      return mEncoder.canEncode(c);
    }

    public void reset()
    {
      mEncoder.reset();
      mPendingHigh = 0;
      charOff = 0;
      byteOff = 0;
    }

    public int convert(char[] chars, int charStart, int charEnd,
                       byte[] bytes, int byteStart, int byteEnd)
      throws MalformedInputException, ConversionBufferFullException
    {
      charOff = charStart;
      byteOff = byteStart;
      ByteBuffer out = ByteBuffer.wrap(bytes, byteStart, byteEnd - byteStart);
      if (mPendingHigh != 0 && charStart < charEnd)
      {
        // Complete the surrogate pair that the last call ended with.
        CharBuffer pair = CharBuffer.wrap(new char[] { mPendingHigh, chars[charStart] });
        encode(pair, out, true);
        mPendingHigh = 0;
        charOff = charStart + 1;
      }
      CharBuffer in = CharBuffer.wrap(chars, charOff, charEnd - charOff);
      encode(in, out, false);
      if (in.hasRemaining())
      {
        // Only a trailing high surrogate is left unread; keep it for the next call.
        mPendingHigh = in.get();
        charOff = in.position();
      }
      return byteOff - byteStart;
    }

    /**
     * Encodes in into out until the input runs dry, keeping charOff and byteOff current. When
     * pairInput is true the input is the two-character buffer built from a pending surrogate;
     * its positions are no indices into the caller's array, so charOff is left alone.
     */
    private void encode(CharBuffer in, ByteBuffer out, boolean pairInput)
      throws MalformedInputException, ConversionBufferFullException
    {
      while (true)
      {
        CoderResult result = mEncoder.encode(in, out, false);
        byteOff = out.position();
        if (!pairInput)
          charOff = in.position();
        if (result.isUnderflow())
          return;
        if (result.isOverflow())
          throw new ConversionBufferFullException();
        if (result.isUnmappable())
        {
          if (!subMode)
            throw new UnknownCharacterException();
          byte[] replacement = mEncoder.replacement();
          if (out.remaining() < replacement.length)
            throw new ConversionBufferFullException();
          out.put(replacement);
          in.position(in.position() + result.length());
          continue;
        }
        throw new MalformedInputException();
      }
    }

    public int flush(byte[] bytes, int byteStart, int byteEnd)
      throws MalformedInputException, ConversionBufferFullException
    {
      byteOff = byteStart;
      if (mPendingHigh != 0)
      {
        // A high surrogate that never got its low half.
        reset();
        throw new MalformedInputException();
      }
      ByteBuffer out = ByteBuffer.wrap(bytes, byteStart, byteEnd - byteStart);
      CoderResult result = mEncoder.encode(CharBuffer.allocate(0), out, true);
      if (!result.isOverflow())
        result = mEncoder.flush(out);
      byteOff = out.position();
      if (result.isOverflow())
        throw new ConversionBufferFullException();
      int written = byteOff - byteStart;
      mEncoder.reset();
      return written;
    }
  }
}
