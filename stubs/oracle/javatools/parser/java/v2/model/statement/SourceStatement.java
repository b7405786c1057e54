// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.statement.SourceStatement: a
// statement of a block. This class holds statements kept as their text (return, throw, break,
// a statement that is only a comment, ...); subclasses hold the structured ones.
package oracle.javatools.parser.java.v2.model.statement;

import oracle.javatools.parser.java.v2.model.SourceElement;

public class SourceStatement extends SourceElement
{
  private final String _text;

  public SourceStatement(String text)
  {
    this(SRC_STATEMENT, text);
  }

  protected SourceStatement(int symbolKind, String text)
  {
    super(symbolKind);
    _text = text;
  }

  protected void printElement(StringBuffer out, String indent)
  {
    out.append(_text == null ? "" : _text.trim());
  }
}
