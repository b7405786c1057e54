// Stand-in for the host IDE's oracle.bali.xml.metadata.standalone.StandaloneMetadataFile: a file of
// editing metadata, read with the JDK's DOM parser when first asked for.
package oracle.bali.xml.metadata.standalone;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class StandaloneMetadataFile
{
  private final URL _url;
  private Document _document;

  public StandaloneMetadataFile(URL url)
  {
    _url = url;
  }

  public URL getURL()
  {
    return _url;
  }

  /**
   * The parsed file; throws IllegalStateException when it cannot be read.
   */
  public synchronized Document getDocument()
  {
    if (_document == null)
    {
      try
      {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        InputStream in = _url.openStream();
        try
        {
          _document = factory.newDocumentBuilder().parse(in, _url.toString());
        }
        finally
        {
          in.close();
        }
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Cannot read metadata " + _url + ": " + e.getMessage());
      }
    }
    return _document;
  }
}
