// Stand-in for the host IDE's oracle.bali.xml.model.XmlUsage: where a view of an XML model is
// shown.
package oracle.bali.xml.model;

public final class XmlUsage
{
  /** The navigator (explorer) tree. */
  public static final XmlUsage EXPLORER = new XmlUsage("explorer");
  /** The structure tree of the XML code editor. */
  public static final XmlUsage XML_CODE_EXPLORER = new XmlUsage("xmlCodeExplorer");

  private final String _name;

  private XmlUsage(String name)
  {
    _name = name;
  }

  public String toString()
  {
    return _name;
  }
}
