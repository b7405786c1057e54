// Stand-in for the business-components runtime's oracle.jbo.mom.xml.DefXMLParser: parses a
// definition file with the JDK's DOM parser. The DOCTYPE's DTD is not fetched.
package oracle.jbo.mom.xml;

import java.io.Reader;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class DefXMLParser
{
  private Document document;

  public void parse(Reader reader) throws DefPersistenceException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(false);
      factory.setValidating(false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      // The DOCTYPE names a DTD by system id only; an empty entity stands in for it.
      builder.setEntityResolver(new EntityResolver()
        {
          public InputSource resolveEntity(String publicId, String systemId)
          {
            return new InputSource(new StringReader(""));
          }
        });
      document = builder.parse(new InputSource(reader));
    }
    catch (Exception e)
    {
      document = null;
      throw new DefPersistenceException(e.getMessage(), e);
    }
  }

  /** The document of the last successful parse, or null. */
  public Document getDocument()
  {
    return document;
  }

  /** The root element of the last successful parse as a DefElement, or null. */
  public DefElement getDocumentDefElement()
  {
    return document == null ? null : new ElementDefElement(document.getDocumentElement());
  }
}
