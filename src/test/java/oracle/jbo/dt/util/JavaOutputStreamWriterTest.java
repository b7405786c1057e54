package oracle.jbo.dt.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import junit.framework.TestCase;

public class JavaOutputStreamWriterTest extends TestCase
{
  public void testUnmappableCharactersBecomeEscapes() throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    JavaOutputStreamWriter writer = new JavaOutputStreamWriter(bytes, Charset.forName("US-ASCII"));
    String text = "a\u00e9b\u2014c\n";
    writer.write(text, 0, text.length());
    writer.close();
    // é (00e9) and the em dash (2014) are not in US-ASCII, so each becomes a six-character escape,
    // while the newline passes unchanged.
    assertEquals("a\\u00e9b\\u2014c\n", new String(bytes.toByteArray(), "US-ASCII"));
  }

  public void testMappableCharactersAreEncoded() throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    JavaOutputStreamWriter writer = new JavaOutputStreamWriter(bytes, Charset.forName("UTF-8"));
    String text = "x\u00e9y";
    // Offset 1 and length 2 skip the x, leaving é and y, which UTF-8 can encode as they are.
    writer.write(text, 1, 2);
    writer.close();
    assertEquals("\u00e9y", new String(bytes.toByteArray(), "UTF-8"));
  }

  public void testWriteAfterCloseFails() throws Exception
  {
    // The one-argument constructor, with the writer's own default charset.
    JavaOutputStreamWriter writer = new JavaOutputStreamWriter(new ByteArrayOutputStream());
    writer.close();
    try
    {
      writer.write("x", 0, 1);
      fail("a closed writer must refuse to write");
    }
    catch (IOException e)
    {
    }
  }
}
