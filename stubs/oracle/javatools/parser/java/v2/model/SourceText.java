// Part of the stand-in source model for the host IDE's Java parser: a piece of Java text kept as it
// was read, such as the header of a compound statement or a blank line between statements.
package oracle.javatools.parser.java.v2.model;

public class SourceText extends SourceElement
{
  private final String _text;

  public SourceText(String text)
  {
    super(SRC_TEXT);
    _text = text;
  }

  protected void printElement(StringBuffer out, String indent)
  {
    out.append(_text);
  }
}
