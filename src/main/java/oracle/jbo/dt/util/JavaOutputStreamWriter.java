/*
 * Encodes characters to the wrapped stream and replaces each char the encoder reports as
 * unmappable or malformed with a six-byte backslash-u escape in lowercase hex. Each write encodes
 * its chunk as complete input and sends every byte to the stream before it returns, so nothing
 * waits between calls. The stream object is also the lock, and closing sets it to null so later
 * writes and flushes fail.
 */
package oracle.jbo.dt.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

/**
 * Writes characters to a byte stream in the default encoding, the way Java source is written:
 * a character the encoding cannot represent is written as a \\uXXXX escape, so the text stays
 * readable by a Java compiler whatever the encoding.
 */
public class JavaOutputStreamWriter extends Writer
{
  private OutputStream out;
  private CharsetEncoder encoder;

  public JavaOutputStreamWriter(OutputStream out)
  {
    this(out, Charset.defaultCharset());
  }

  public JavaOutputStreamWriter(OutputStream out, Charset charset)
  {
    super(out);
    this.out = out;
    this.encoder = charset.newEncoder()
                          .onMalformedInput(CodingErrorAction.REPORT)
                          .onUnmappableCharacter(CodingErrorAction.REPORT);
  }

  public String getEncoding()
  {
    return encoder.charset().name() + ":Java";
  }

  public void write(char[] chars, int off, int len) throws IOException
  {
    synchronized (lock)
    {
      ensureOpen();
      if (len == 0)
        return;
      CharBuffer in = CharBuffer.wrap(chars, off, len);
      // Room for the whole chunk at the encoder's worst case plus one escape, with a floor of 16:
      // at 3.0 bytes per char, 10 chars give 36 bytes and 1 char gives 16.
      ByteBuffer bytes = ByteBuffer.allocate(Math.max(16, (int)(len * encoder.maxBytesPerChar()) + 6));
      encoder.reset();
      while (in.hasRemaining())
      {
        CoderResult result = encoder.encode(in, bytes, true);
        if (result.isOverflow())
        {
          // The buffer is full, so its bytes are written out and the loop encodes the rest.
          flushBytes(bytes);
        }
        else if (result.isError())
        {
          // Characters before the unmappable one are already in the buffer; the unmappable
          // ones are written as escapes, one per char.
          flushBytes(bytes);
          // Each char the error covers is taken from the input and escaped: 'é' (0x00E9) becomes
          // the six bytes backslash, u, 0, 0, e, 9.
          for (int i = 0; i < result.length(); i++)
            writeEscape(in.get());
        }
        else
        {
          break;
        }
      }
      // Lets the encoder add any final bytes, then sends what the buffer holds.
      encoder.flush(bytes);
      flushBytes(bytes);
    }
  }

  public void write(String str, int off, int len) throws IOException
  {
    char[] chars = new char[len];
    str.getChars(off, off + len, chars, 0);
    write(chars, 0, len);
  }

  public void flush() throws IOException
  {
    synchronized (lock)
    {
      ensureOpen();
      out.flush();
    }
  }

  public void close() throws IOException
  {
    synchronized (lock)
    {
      if (out == null)
        return;
      try
      {
        out.flush();
        out.close();
      }
      finally
      {
        // Cleared even if flush or close throws, so a second close returns at once and any later
        // write or flush fails in ensureOpen.
        out = null;
      }
    }
  }

  private void ensureOpen() throws IOException
  {
    if (out == null)
      throw new IOException("Stream closed");
  }

  private void flushBytes(ByteBuffer bytes) throws IOException
  {
    bytes.flip();
    if (bytes.hasRemaining())
      out.write(bytes.array(), bytes.arrayOffset() + bytes.position(), bytes.remaining());
    bytes.clear();
  }

  private void writeEscape(char c) throws IOException
  {
    byte[] escape = new byte[6];
    escape[0] = (byte)'\\';
    escape[1] = (byte)'u';
    escape[2] = Hex.bytes[(c >> 12) & 0xf];
    escape[3] = Hex.bytes[(c >> 8) & 0xf];
    escape[4] = Hex.bytes[(c >> 4) & 0xf];
    escape[5] = Hex.bytes[c & 0xf];
    out.write(escape);
  }
}
