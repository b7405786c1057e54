// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.SourceMember: a member of a
// class body (field declaration, method, constructor or nested class) with its modifiers.
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.Modifier;

public abstract class SourceMember extends SourceElement
{
  private int _modifiers;
  private String _annotations;

  protected SourceMember(int symbolKind)
  {
    super(symbolKind);
  }

  public int getModifiers()
  {
    return _modifiers;
  }

  /**
   * Sets the java.lang.reflect.Modifier bits.
   */
  public void setModifiers(int modifiers)
  {
    _modifiers = modifiers;
  }

  public boolean isPublic()
  {
    return Modifier.isPublic(_modifiers);
  }

  /**
   * The annotations written before the member, such as "@Override", or null.
   */
  public String getAnnotations()
  {
    return _annotations;
  }

  public void setAnnotations(String annotations)
  {
    _annotations = annotations;
  }

  /**
   * Prints the annotations, on a line of their own, and the modifiers.
   */
  protected void printModifiers(StringBuffer out, String indent)
  {
    if (_annotations != null)
    {
      out.append(_annotations).append('\n').append(indent);
    }
    String text = Modifier.toString(_modifiers);
    if (text.length() > 0)
    {
      out.append(text).append(' ');
    }
  }
}
