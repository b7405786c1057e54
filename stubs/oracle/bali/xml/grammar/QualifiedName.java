// Stand-in for the host IDE's oracle.bali.xml.grammar.QualifiedName: an XML name made of a
// namespace (null for none) and a local name.
package oracle.bali.xml.grammar;

/**
 * Pairs a namespace, which may be null, with a local name; equality and hashing use both, and null
 * matches only null.
 */
public final class QualifiedName
{
  private final String _namespace;
  private final String _name;

  private QualifiedName(String namespace, String name)
  {
    _namespace = namespace;
    _name = name;
  }

  public static QualifiedName getQualifiedName(String namespace, String name)
  {
    return new QualifiedName(namespace, name);
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public String getName()
  {
    return _name;
  }

  public boolean equals(Object other)
  {
    if (!(other instanceof QualifiedName))
    {
      return false;
    }
    QualifiedName name = (QualifiedName)other;
    return _name.equals(name._name) &&
      (_namespace == null ? name._namespace == null : _namespace.equals(name._namespace));
  }

  public int hashCode()
  {
    return _name.hashCode() * 31 + (_namespace == null ? 0 : _namespace.hashCode());
  }

  public String toString()
  {
    return _namespace == null ? _name : "{" + _namespace + "}" + _name;
  }
}
