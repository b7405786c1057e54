// Part of the stand-in source model for the host IDE's Java parser: the body of a class (the
// result of SourceClass.getSourceBody); its children are the members, in source order.
package oracle.javatools.parser.java.v2.model;

import java.util.List;

public class SourceClassBody extends SourceElement
{
  public SourceClassBody()
  {
    super(SRC_CLASS_BODY);
  }

  protected void printElement(StringBuffer out, String indent)
  {
    out.append('{');
    String inner = indent + SourceBlock.INDENT_STEP;
    List members = getChildren();
    for (int i = 0; i < members.size(); i++)
    {
      SourceElement member = (SourceElement)members.get(i);
      if (i > 0 && (member instanceof SourceMethod || member instanceof SourceClass ||
                    members.get(i - 1) instanceof SourceMethod ||
                    members.get(i - 1) instanceof SourceClass))
      {
        out.append('\n');
      }
      out.append('\n').append(inner);
      member.printText(out, inner);
    }
    out.append('\n').append(indent).append('}');
  }
}
