// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration:
// a statement that declares local variables of one type; its children are the type reference and
// the variables (SourceLocalVariable, which take the declaration's type).
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.List;

import oracle.javatools.parser.java.v2.model.statement.SourceStatement;

public class SourceLocalVariableDeclaration extends SourceStatement implements SourceVariableDeclaration
{
  private final SourceTypeReference _type;
  private int _modifiers;

  public SourceLocalVariableDeclaration(SourceTypeReference type)
  {
    super(SRC_LOCAL_VARIABLE_DECLARATION, null);
    _type = type;
    getChildren().add(type);
  }

  public SourceTypeReference getSourceType()
  {
    return _type;
  }

  public List getSourceVariables()
  {
    return new ChildView(this, SourceLocalVariable.class, null);
  }

  public int getModifiers()
  {
    return _modifiers;
  }

  public void setModifiers(int modifiers)
  {
    _modifiers = modifiers;
  }

  protected void printElement(StringBuffer out, String indent)
  {
    String modifiers = Modifier.toString(_modifiers);
    if (modifiers.length() > 0)
    {
      out.append(modifiers).append(' ');
    }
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
