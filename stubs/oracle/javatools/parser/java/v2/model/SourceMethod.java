// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.SourceMethod: a method or (with
// no return type) a constructor. Its children are the return type, the parameters, the throws
// clause and the body block, in that order.
package oracle.javatools.parser.java.v2.model;

import java.util.Iterator;
import java.util.List;

public class SourceMethod extends SourceMember implements JavaMethod, SourceHasBlock
{
  private String _name;
  private SourceTypeReference _returnType;

  /**
   * A null return type makes a constructor.
   */
  public SourceMethod(SourceTypeReference returnType, String name)
  {
    super(SRC_METHOD);
    _returnType = returnType;
    _name = name;
    if (returnType != null)
    {
      getChildren().add(returnType);
    }
  }

  public String getName()
  {
    SourceClass owner = getOwningClass();
    return _returnType == null && owner != null ? owner.getName() : _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  /**
   * Replaces the return type of a method; a constructor keeps having none.
   */
  public void setReturnType(SourceTypeReference returnType)
  {
    if (_returnType != null && returnType != null)
    {
      _returnType.replaceSelf(returnType);
      _returnType = returnType;
    }
  }

  public boolean isConstructor()
  {
    return _returnType == null;
  }

  public JavaType getReturnType()
  {
    return _returnType;
  }

  /**
   * The parameters, as a live list of SourceLocalVariable objects.
   */
  public List getParameters()
  {
    return new ChildView(this, SourceLocalVariable.class, SourceThrowsClause.class);
  }

  public JavaType[] getParameterTypes()
  {
    List parameters = getParameters();
    JavaType[] types = new JavaType[parameters.size()];
    for (int i = 0; i < types.length; i++)
    {
      types[i] = ((SourceLocalVariable)parameters.get(i)).getSourceType();
    }
    return types;
  }

  public SourceThrowsClause getThrowsClause()
  {
    List clauses = new ChildView(this, SourceThrowsClause.class, null);
    return clauses.isEmpty() ? null : (SourceThrowsClause)clauses.get(0);
  }

  public void setThrowsClause(SourceThrowsClause clause)
  {
    SourceThrowsClause old = getThrowsClause();
    if (old != null)
    {
      old.removeSelf();
    }
    if (clause != null)
    {
      new ChildView(this, SourceThrowsClause.class, SourceBlock.class).add(clause);
    }
  }

  /**
   * The body, or null for an abstract method.
   */
  public SourceBlock getBlock()
  {
    List blocks = new ChildView(this, SourceBlock.class, null);
    return blocks.isEmpty() ? null : (SourceBlock)blocks.get(0);
  }

  public void setBlock(SourceBlock block)
  {
    SourceBlock old = getBlock();
    if (old != null)
    {
      old.removeSelf();
    }
    if (block != null)
    {
      getChildren().add(block);
    }
  }

  /**
   * Whether the two lists name the same types, compared by qualified name where both resolve and
   * by simple name otherwise.
   */
  public static boolean sameTypes(JavaType[] left, JavaType[] right)
  {
    int leftLength = left == null ? 0 : left.length;
    int rightLength = right == null ? 0 : right.length;
    if (leftLength != rightLength)
    {
      return false;
    }
    for (int i = 0; i < leftLength; i++)
    {
      if (!left[i].getQualifiedName().equals(right[i].getQualifiedName()) &&
          !left[i].getName().equals(right[i].getName()))
      {
        return false;
      }
    }
    return true;
  }

  protected void printElement(StringBuffer out, String indent)
  {
    printModifiers(out, indent);
    if (_returnType != null)
    {
      _returnType.printText(out, indent);
      out.append(' ');
    }
    out.append(getName()).append('(');
    for (Iterator it = getParameters().iterator(); it.hasNext();)
    {
      ((SourceElement)it.next()).printText(out, indent);
      if (it.hasNext())
      {
        out.append(", ");
      }
    }
    out.append(')');
    if (getThrowsClause() != null)
    {
      out.append(' ');
      getThrowsClause().printText(out, indent);
    }
    SourceBlock block = getBlock();
    if (block == null)
    {
      out.append(';');
    }
    else
    {
      out.append('\n').append(indent);
      block.printText(out, indent);
    }
  }
}
