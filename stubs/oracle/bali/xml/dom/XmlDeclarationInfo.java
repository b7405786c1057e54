// Stand-in for the host IDE's oracle.bali.xml.dom.XmlDeclarationInfo: how the XML declaration
// (<?xml version=... encoding=...?>) of a document is written.
package oracle.bali.xml.dom;

public final class XmlDeclarationInfo
{
  /** No declaration is written. */
  public static final int NONE = 0;
  /** A declaration with version 1.0 and the UTF-8 encoding. */
  public static final int SUITABLE_DEFAULT = 1;

  private XmlDeclarationInfo()
  {
  }
}
