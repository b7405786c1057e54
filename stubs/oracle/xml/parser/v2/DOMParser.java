// Stand-in for the XML parser's oracle.xml.parser.v2.DOMParser: parses XML text into an
// XMLDocument with the JDK's DOM parser.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DOMParser
{
  private boolean mPreserveWhitespace = true;
  private XMLDocument mDocument;

  public DOMParser()
  {
  }

  /** When false, text nodes that hold only whitespace are dropped from the parsed document. */
  public void setPreserveWhitespace(boolean preserve)
  {
    mPreserveWhitespace = preserve;
  }

  public void parse(InputStream in) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(in));
  }

  public void parse(Reader in) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(in));
  }

  private void parse(InputSource source) throws XMLParseException, SAXException, IOException
  {
    Document document;
    try
    {
      document = newBuilder().parse(source);
    }
    catch (SAXParseException e)
    {
      throw new XMLParseException(e);
    }
    if (!mPreserveWhitespace)
      dropWhitespaceText(document);
    mDocument = new XMLDocument(document);
  }

  /** The document of the last successful parse, or null before one. */
  public XMLDocument getDocument()
  {
    return mDocument;
  }

  private static DocumentBuilder newBuilder() throws SAXException
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    try
    {
      // The DTDs named by DOCTYPE lines need not be at hand: they are not read.
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      builder.setErrorHandler(new ErrorHandler()
      {
        public void warning(SAXParseException e)
        {
        }

        public void error(SAXParseException e) throws SAXException
        {
          throw e;
        }

        public void fatalError(SAXParseException e) throws SAXException
        {
          throw e;
        }
      });
      return builder;
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
  }

  private static void dropWhitespaceText(Node parent)
  {
    Node child = parent.getFirstChild();
    while (child != null)
    {
      Node next = child.getNextSibling();
      if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().length() == 0)
        parent.removeChild(child);
      else if (child.hasChildNodes())
        dropWhitespaceText(child);
      child = next;
    }
  }
}
