// Stand-in for the host IDE's oracle.bali.xml.grammar.AttributeDef: the definition of an attribute
// in a grammar: its name and the name of its type.
package oracle.bali.xml.grammar;

public class AttributeDef
{
  private final QualifiedName _name;
  private final String _typeName;

  public AttributeDef(QualifiedName name, String typeName)
  {
    _name = name;
    _typeName = typeName;
  }

  public QualifiedName getQualifiedName()
  {
    return _name;
  }

  /**
   * The type as written in the grammar, such as "xsd:string", or null.
   */
  public String getTypeName()
  {
    return _typeName;
  }

  public String toString()
  {
    return _name.toString();
  }
}
