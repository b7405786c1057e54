package oracle.jbo.dt.jsp.impl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbo.dt.common.CommonServices;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Reads a tag library descriptor (TLD) and finds the elements that describe its tags. The
 * descriptor is given as a file path or URL of a .tld file, or of an archive (.jar or .zip) that
 * holds it as META-INF/taglib.tld.
 */
public class DataTagsNodeFactory
{
  /**
   * Where an archive holds its tag library descriptor.
   */
  public static final String ARCHIVE_TLD_ENTRY = "META-INF/taglib.tld";

  private final String _tldURL;
  private Document _document;

  public DataTagsNodeFactory(String tldURL)
  {
    _tldURL = tldURL;
  }

  /**
   * The parsed descriptor, read on first use. The DTD a descriptor names is not fetched.
   */
  public Document getDocument() throws Exception
  {
    if (_document == null)
    {
      if (_tldURL == null)
      {
        throw new IOException("The tag library has no descriptor");
      }
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setValidating(false);
      factory.setNamespaceAware(false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      builder.setEntityResolver(new EntityResolver()
        {
          public InputSource resolveEntity(String publicId, String systemId)
          {
            return new InputSource(new StringReader(""));
          }
        });
      InputStream in = openDescriptor();
      try
      {
        _document = builder.parse(in);
      }
      finally
      {
        in.close();
      }
    }
    return _document;
  }

  /**
   * The tag element whose name child equals the tag name.
   * @throws IllegalArgumentException when the descriptor describes no such tag
   */
  public Node getNodeForTag(String tagName) throws Exception
  {
    List tags = getTagNodes();
    for (int i = 0; i < tags.size(); i++)
    {
      Element tag = (Element)tags.get(i);
      if (tagName.equals(getChildText(tag, "name")))
      {
        return tag;
      }
    }
    throw new IllegalArgumentException("The tag library " + _tldURL + " has no tag " + tagName);
  }

  /**
   * The tag elements of the descriptor, in document order.
   */
  public List getTagNodes() throws Exception
  {
    List tags = new ArrayList();
    Element root = getDocument().getDocumentElement();
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && "tag".equals(n.getNodeName()))
      {
        tags.add(n);
      }
    }
    return tags;
  }

  /**
   * The URI the descriptor declares for its library, or null when it declares none.
   */
  public String getTagLibraryURI() throws Exception
  {
    return getChildText(getDocument().getDocumentElement(), "uri");
  }

  /**
   * The trimmed text of the first child element of that name, or null.
   */
  public static String getChildText(Element parent, String name)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && name.equals(n.getNodeName()))
      {
        return n.getTextContent().trim();
      }
    }
    return null;
  }

  private InputStream openDescriptor() throws IOException
  {
    String lower = _tldURL.toLowerCase();
    if (lower.endsWith(".jar") || lower.endsWith(".zip"))
    {
      InputStream in = CommonServices.getInputStreamFromArchive(toFile(_tldURL).getPath(), ARCHIVE_TLD_ENTRY);
      if (in == null)
      {
        throw new IOException(_tldURL + " holds no " + ARCHIVE_TLD_ENTRY);
      }
      return in;
    }
    return toURL(_tldURL).openStream();
  }

  /**
   * A string with a protocol of more than one letter is a URL; anything else is a file path.
   */
  private static URL toURL(String location) throws MalformedURLException
  {
    int colon = location.indexOf(':');
    if (colon > 1)
    {
      return new URL(location);
    }
    return new File(location).toURI().toURL();
  }

  private static File toFile(String location) throws MalformedURLException
  {
    URL url = toURL(location);
    if (!"file".equals(url.getProtocol()))
    {
      throw new MalformedURLException("Not a local archive: " + location);
    }
    try
    {
      return new File(URLDecoder.decode(url.getPath().replace("+", "%2B"), "UTF-8"));
    }
    catch (UnsupportedEncodingException e)
    {
      return new File(url.getPath());
    }
  }
}
