// Stand-in for the host IDE's oracle.bali.xml.metadata.XmlKey: names the kind of an XML node: its
// element, and for an attribute also the attribute.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

public final class XmlKey
{
  private final QualifiedName _element;
  private final QualifiedName _attribute;

  public XmlKey(QualifiedName element, QualifiedName attribute)
  {
    _element = element;
    _attribute = attribute;
  }

  public QualifiedName getElementName()
  {
    return _element;
  }

  /**
   * The attribute's name, or null for a key of an element.
   */
  public QualifiedName getAttributeName()
  {
    return _attribute;
  }

  public boolean equals(Object other)
  {
    if (!(other instanceof XmlKey))
    {
      return false;
    }
    XmlKey key = (XmlKey)other;
    return (_element == null ? key._element == null : _element.equals(key._element)) &&
      (_attribute == null ? key._attribute == null : _attribute.equals(key._attribute));
  }

  public int hashCode()
  {
    return (_element == null ? 0 : _element.hashCode()) * 31 +
      (_attribute == null ? 0 : _attribute.hashCode());
  }

  public String toString()
  {
    return _attribute == null ? String.valueOf(_element) : _element + "@" + _attribute;
  }
}
