// Stand-in for the business-components runtime's oracle.jbo.common.JboXMLUtil: hands out XML
// parsers set up the way the runtime reads its files.
package oracle.jbo.common;

import oracle.xml.parser.v2.DOMParser;

public class JboXMLUtil
{
  private JboXMLUtil()
  {
  }

  /**
   * A new parser. With preserveWhitespace false, text nodes holding only whitespace are dropped
   * from the documents it parses.
   */
  public static DOMParser createDOMParser(boolean preserveWhitespace)
  {
    DOMParser parser = new DOMParser();
    parser.setPreserveWhitespace(preserveWhitespace);
    return parser;
  }
}
