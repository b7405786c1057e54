// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.SourceFieldDeclaration: the
// declaration of one or more fields of one type; its children are the type reference and the
// fields (SourceField).
package oracle.javatools.parser.java.v2.model;

import java.util.Iterator;
import java.util.List;

public class SourceFieldDeclaration extends SourceMember implements SourceVariableDeclaration
{
  private final SourceTypeReference _type;

  public SourceFieldDeclaration(SourceTypeReference type)
  {
    super(SRC_FIELD_DECLARATION);
    _type = type;
    getChildren().add(type);
  }

  public SourceTypeReference getSourceType()
  {
    return _type;
  }

  public List getSourceVariables()
  {
    return new ChildView(this, SourceField.class, null);
  }

  public String getName()
  {
    List fields = getSourceVariables();
    return fields.isEmpty() ? null : ((SourceField)fields.get(0)).getName();
  }

  protected void printElement(StringBuffer out, String indent)
  {
    printModifiers(out, indent);
    _type.printText(out, indent);
    out.append(' ');
    for (Iterator it = getSourceVariables().iterator(); it.hasNext();)
    {
      ((SourceElement)it.next()).printText(out, indent);
      if (it.hasNext())
      {
        out.append(", ");
      }
    }
    out.append(';');
  }
}
