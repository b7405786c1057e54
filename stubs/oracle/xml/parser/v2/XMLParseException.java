// Stand-in for the XML parser's oracle.xml.parser.v2.XMLParseException: a parse error with the
// place where it was found, thrown by DOMParser.
package oracle.xml.parser.v2;

import org.xml.sax.SAXParseException;

public class XMLParseException extends SAXParseException
{
  public XMLParseException(String message, String publicId, String systemId,
                           int lineNumber, int columnNumber, Exception cause)
  {
    super(message, publicId, systemId, lineNumber, columnNumber, cause);
  }

  XMLParseException(SAXParseException cause)
  {
    this(cause.getMessage(), cause.getPublicId(), cause.getSystemId(),
         cause.getLineNumber(), cause.getColumnNumber(), cause);
  }
}
