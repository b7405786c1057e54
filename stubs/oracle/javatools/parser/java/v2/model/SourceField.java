// Part of the stand-in source model for the host IDE's Java parser: one variable of a field
// declaration; its type and modifiers are those of the declaration.
package oracle.javatools.parser.java.v2.model;

public class SourceField extends SourceVariable implements JavaField
{
  public SourceField(String name)
  {
    super(SRC_FIELD_VARIABLE, null, name);
  }

  public int getModifiers()
  {
    return getParent() instanceof SourceMember ? ((SourceMember)getParent()).getModifiers() : 0;
  }
}
