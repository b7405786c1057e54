// Stand-in for the XML parser's oracle.xml.parser.v2.XMLDocument: a DOM document that hands
// every DOM call on to a document of the JDK's DOM, and prints itself as XML text.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;
import org.w3c.dom.UserDataHandler;

public class XMLDocument implements Document
{
  /** User-data key under which the JDK document keeps the XMLDocument that wraps it. */
  private static final String WRAPPER_KEY = XMLDocument.class.getName();

  private final Document mDocument;

  /** Creates an empty document. */
  public XMLDocument()
  {
    this(newDocument());
  }

  /** Wraps a document of the JDK's DOM. */
  public XMLDocument(Document document)
  {
    mDocument = document;
    mDocument.setUserData(WRAPPER_KEY, this, null);
  }

  /**
   * Returns the XMLDocument of the document that owns the node (the node itself when it is a
   * document), wrapping that document first when nothing wraps it yet; null for a null node.
   */
  public static XMLDocument getXMLDocument(Node node)
  {
    if (node == null)
      return null;
    if (node instanceof XMLDocument)
      return (XMLDocument) node;
    Document owner = (node.getNodeType() == Node.DOCUMENT_NODE) ? (Document) node
                                                                 : node.getOwnerDocument();
    Object wrapper = owner.getUserData(WRAPPER_KEY);
    if (wrapper instanceof XMLDocument)
      return (XMLDocument) wrapper;
    return new XMLDocument(owner);
  }

  /** The JDK document this one hands on to. */
  Document getDOMDocument()
  {
    return mDocument;
  }

  private static Document newDocument()
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /** Writes the document as indented XML text to the stream, encoded as UTF-8. */
  public void print(OutputStream out) throws IOException
  {
    transform(new StreamResult(out));
  }

  /** Writes the document as indented XML text to the writer and flushes it. */
  public void print(Writer out) throws IOException
  {
    transform(new StreamResult(out));
  }

  private void transform(StreamResult result) throws IOException
  {
    try
    {
      write(result);
    }
    catch (TransformerException e)
    {
      throw new IOException(e.getMessage(), e);
    }
    if (result.getWriter() != null)
      result.getWriter().flush();
    else if (result.getOutputStream() != null)
      result.getOutputStream().flush();
  }

  private void write(StreamResult result) throws TransformerException
  {
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.METHOD, "xml");
    transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
    DocumentType doctype = mDocument.getDoctype();
    if (doctype != null)
    {
      if (doctype.getPublicId() != null)
        transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, doctype.getPublicId());
      if (doctype.getSystemId() != null)
        transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, doctype.getSystemId());
    }
    transformer.transform(new DOMSource(mDocument), result);
  }

  /** The document type as a DTD, or null when the document has none. */
  public DocumentType getDoctype()
  {
    final DocumentType doctype = mDocument.getDoctype();
    if (doctype == null)
      return null;
    InvocationHandler handler = new InvocationHandler()
    {
      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
      {
        try
        {
          return method.invoke(doctype, args);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
      }
    };
    return (DTD) Proxy.newProxyInstance(DTD.class.getClassLoader(), new Class[] { DTD.class },
                                        handler);
  }

  public Element getDocumentElement()
  {
    return mDocument.getDocumentElement();
  }

  public Node appendChild(Node newChild)
  {
    return mDocument.appendChild(newChild);
  }

  public Node cloneNode(boolean deep)
  {
    return new XMLDocument((Document) mDocument.cloneNode(deep));
  }

  public DOMImplementation getImplementation()
  {
    return mDocument.getImplementation();
  }

  /**
   * Nodes made by the create methods belong to the wrapped JDK document, so they are the JDK's own
   * node classes rather than Oracle's XMLElement and similar classes, and their getOwnerDocument
   * gives that JDK document rather than this XMLDocument; getXMLDocument leads from such a node
   * back to its wrapper.
   */
  public Element createElement(String tagName)
  {
    return mDocument.createElement(tagName);
  }

  public DocumentFragment createDocumentFragment()
  {
    return mDocument.createDocumentFragment();
  }

  public Text createTextNode(String data)
  {
    return mDocument.createTextNode(data);
  }

  public Comment createComment(String data)
  {
    return mDocument.createComment(data);
  }

  public CDATASection createCDATASection(String data)
  {
    return mDocument.createCDATASection(data);
  }

  public ProcessingInstruction createProcessingInstruction(String target, String data)
  {
    return mDocument.createProcessingInstruction(target, data);
  }

  public Attr createAttribute(String name)
  {
    return mDocument.createAttribute(name);
  }

  public EntityReference createEntityReference(String name)
  {
    return mDocument.createEntityReference(name);
  }

  public NodeList getElementsByTagName(String tagName)
  {
    return mDocument.getElementsByTagName(tagName);
  }

  public Node importNode(Node importedNode, boolean deep)
  {
    return mDocument.importNode(importedNode, deep);
  }

  public Element createElementNS(String namespaceURI, String qualifiedName)
  {
    return mDocument.createElementNS(namespaceURI, qualifiedName);
  }

  public Attr createAttributeNS(String namespaceURI, String qualifiedName)
  {
    return mDocument.createAttributeNS(namespaceURI, qualifiedName);
  }

  public NodeList getElementsByTagNameNS(String namespaceURI, String localName)
  {
    return mDocument.getElementsByTagNameNS(namespaceURI, localName);
  }

  public Element getElementById(String elementId)
  {
    return mDocument.getElementById(elementId);
  }

  public String getInputEncoding()
  {
    return mDocument.getInputEncoding();
  }

  public String getXmlEncoding()
  {
    return mDocument.getXmlEncoding();
  }

  public boolean getXmlStandalone()
  {
    return mDocument.getXmlStandalone();
  }

  public void setXmlStandalone(boolean xmlStandalone)
  {
    mDocument.setXmlStandalone(xmlStandalone);
  }

  public String getXmlVersion()
  {
    return mDocument.getXmlVersion();
  }

  public void setXmlVersion(String xmlVersion)
  {
    mDocument.setXmlVersion(xmlVersion);
  }

  public boolean getStrictErrorChecking()
  {
    return mDocument.getStrictErrorChecking();
  }

  public void setStrictErrorChecking(boolean strictErrorChecking)
  {
    mDocument.setStrictErrorChecking(strictErrorChecking);
  }

  public String getDocumentURI()
  {
    return mDocument.getDocumentURI();
  }

  public void setDocumentURI(String documentURI)
  {
    mDocument.setDocumentURI(documentURI);
  }

  public Node adoptNode(Node source)
  {
    return mDocument.adoptNode(source);
  }

  public DOMConfiguration getDomConfig()
  {
    return mDocument.getDomConfig();
  }

  public void normalizeDocument()
  {
    mDocument.normalizeDocument();
  }

  public Node renameNode(Node n, String namespaceURI, String qualifiedName)
  {
    return mDocument.renameNode(n, namespaceURI, qualifiedName);
  }

  public void normalize()
  {
    mDocument.normalize();
  }

  public NamedNodeMap getAttributes()
  {
    return mDocument.getAttributes();
  }

  public boolean isSupported(String feature, String version)
  {
    return mDocument.isSupported(feature, version);
  }

  public String getNodeName()
  {
    return mDocument.getNodeName();
  }

  public String getNodeValue()
  {
    return mDocument.getNodeValue();
  }

  public void setNodeValue(String nodeValue)
  {
    mDocument.setNodeValue(nodeValue);
  }

  public short getNodeType()
  {
    return mDocument.getNodeType();
  }

  public Node getParentNode()
  {
    return mDocument.getParentNode();
  }

  public NodeList getChildNodes()
  {
    return mDocument.getChildNodes();
  }

  public Node getFirstChild()
  {
    return mDocument.getFirstChild();
  }

  public Node getLastChild()
  {
    return mDocument.getLastChild();
  }

  public Node getPreviousSibling()
  {
    return mDocument.getPreviousSibling();
  }

  public Node getNextSibling()
  {
    return mDocument.getNextSibling();
  }

  public Document getOwnerDocument()
  {
    return mDocument.getOwnerDocument();
  }

  public Node insertBefore(Node newChild, Node refChild)
  {
    return mDocument.insertBefore(newChild, refChild);
  }

  public Node replaceChild(Node newChild, Node oldChild)
  {
    return mDocument.replaceChild(newChild, oldChild);
  }

  public Node removeChild(Node oldChild)
  {
    return mDocument.removeChild(oldChild);
  }

  public boolean hasChildNodes()
  {
    return mDocument.hasChildNodes();
  }

  public String getNamespaceURI()
  {
    return mDocument.getNamespaceURI();
  }

  public String getPrefix()
  {
    return mDocument.getPrefix();
  }

  public void setPrefix(String prefix)
  {
    mDocument.setPrefix(prefix);
  }

  public String getLocalName()
  {
    return mDocument.getLocalName();
  }

  public boolean hasAttributes()
  {
    return mDocument.hasAttributes();
  }

  public String getBaseURI()
  {
    return mDocument.getBaseURI();
  }

  public short compareDocumentPosition(Node other)
  {
    return mDocument.compareDocumentPosition(other);
  }

  public String getTextContent()
  {
    return mDocument.getTextContent();
  }

  public void setTextContent(String textContent)
  {
    mDocument.setTextContent(textContent);
  }

  public boolean isSameNode(Node other)
  {
    return mDocument.isSameNode(other);
  }

  public String lookupPrefix(String namespaceURI)
  {
    return mDocument.lookupPrefix(namespaceURI);
  }

  public boolean isDefaultNamespace(String namespaceURI)
  {
    return mDocument.isDefaultNamespace(namespaceURI);
  }

  public String lookupNamespaceURI(String prefix)
  {
    return mDocument.lookupNamespaceURI(prefix);
  }

  public boolean isEqualNode(Node arg)
  {
    return mDocument.isEqualNode(arg);
  }

  public Object getFeature(String feature, String version)
  {
    return mDocument.getFeature(feature, version);
  }

  public Object setUserData(String key, Object data, UserDataHandler handler)
  {
    return mDocument.setUserData(key, data, handler);
  }

  public Object getUserData(String key)
  {
    return mDocument.getUserData(key);
  }
}
