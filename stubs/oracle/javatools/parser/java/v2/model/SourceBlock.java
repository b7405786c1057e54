// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.SourceBlock: a block of
// statements in braces; its children are its code elements.
package oracle.javatools.parser.java.v2.model;

import java.util.List;

public class SourceBlock extends SourceElement
{
  public static final String INDENT_STEP = "    ";

  private String _closingComment;

  public SourceBlock()
  {
    super(SRC_BLOCK);
  }

  /**
   * The statements, blank lines and comments of the block, as a live list.
   */
  public List getCodeElements()
  {
    return getChildren();
  }

  /**
   * A comment that stands after the last statement, before the closing brace, or null.
   */
  public String getClosingComment()
  {
    return _closingComment;
  }

  public void setClosingComment(String comment)
  {
    _closingComment = comment;
  }

  protected void printElement(StringBuffer out, String indent)
  {
    out.append('{');
    String inner = indent + INDENT_STEP;
    printLines(out, getChildren(), inner);
    if (_closingComment != null)
    {
      out.append('\n').append(inner).append(_closingComment.trim());
    }
    out.append('\n').append(indent).append('}');
  }
}
