package oracle.adf.dt.objects;

import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base of the design-time objects that stand for one element of a binding file. The object keeps
 * the element and reads and writes its data straight from and to it, so the document always holds
 * the object's state. Attributes are kept without a namespace.
 *
 * An object made with the no-argument constructor and not yet initialized from an element gets an
 * element of its own (tag getXMLElementTag() in namespace getNameSpaceUrl()) in a document of its
 * own on first use. Adding such an object to a container moves the element into the container's
 * document.
 */
public abstract class JUDTBaseElementObject
{
  /** Namespace of the page definition (binding container) documents. */
  public static final String UIMODEL_NAME_SPACE = "http://xmlns.oracle.com/adfm/uimodel";

  /** Name of the child elements of a string array; the value sits in their Value attribute. */
  protected static final String ITEM_TAG = "Item";

  protected static final String ITEM_VALUE = "Value";

  private Element mElement;

  private TransactionManager mTransactionManager;

  public JUDTBaseElementObject()
  {
  }

  /**
   * The tag of the element this object stands for.
   */
  public abstract String getXMLElementTag();

  /**
   * The namespace of the element this object stands for.
   */
  public String getNameSpaceUrl()
  {
    return UIMODEL_NAME_SPACE;
  }

  /**
   * Binds this object to an existing element of a binding file.
   */
  public void initializeFromElement(TransactionManager transactionManager, Element element)
  {
    mTransactionManager = transactionManager;
    mElement = element;
  }

  /**
   * Copies the attributes and child nodes of this object's element into the given element (an
   * attribute of the same name is overwritten, the element keeps its tag) and binds this object to
   * it. This writes an object made apart from a document into the element that stands for it
   * there.
   */
  public void initializeElementFromObject(Element element)
  {
    Element source = getElement();
    Document document = element.getOwnerDocument();
    NamedNodeMap attributes = source.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++)
    {
      element.setAttributeNodeNS((Attr)document.importNode(attributes.item(i), true));
    }
    for (Node child = source.getFirstChild(); child != null; child = child.getNextSibling())
    {
      element.appendChild(document.importNode(child, true));
    }
    mElement = element;
    if (mTransactionManager == null)
    {
      JUDTNodeObject owner = JUDTNodeObject.findForDocument(document);
      if (owner != null)
      {
        mTransactionManager = owner.getTransactionManager();
      }
    }
    changed();
  }

  public TransactionManager getTransactionManager()
  {
    if (mTransactionManager == null)
    {
      mTransactionManager = new TransactionManager();
    }
    return mTransactionManager;
  }

  protected void setTransactionManager(TransactionManager transactionManager)
  {
    mTransactionManager = transactionManager;
  }

  /**
   * The element of this object; a new object gets a detached element of its own.
   */
  public Element getElement()
  {
    if (mElement == null)
    {
      Document document = newDocument();
      mElement = document.createElementNS(getNameSpaceUrl(), getXMLElementTag());
      document.appendChild(mElement);
    }
    return mElement;
  }

  public boolean hasElement()
  {
    return mElement != null;
  }

  /**
   * Moves this object's element into the given document (when it belongs to another one) and
   * returns it, so that it can be inserted there.
   */
  Element adoptInto(Document document)
  {
    Element element = getElement();
    if (element.getOwnerDocument() != document)
    {
      Node parent = element.getParentNode();
      if (parent != null)
      {
        parent.removeChild(element);
      }
      Element imported = (Element)document.importNode(element, true);
      mElement = imported;
    }
    return mElement;
  }

  public Document getDocument()
  {
    return getElement().getOwnerDocument();
  }

  public Document getOwnerDocument()
  {
    return getDocument();
  }

  /**
   * The value of the attribute, or null when the element does not have it.
   */
  public String getAttribute(String name)
  {
    Element element = getElement();
    if (!element.hasAttributeNS(null, name))
    {
      return null;
    }
    return element.getAttributeNS(null, name);
  }

  /**
   * Sets the attribute; a null value removes it.
   */
  public void setAttribute(String name, String value)
  {
    if (value == null)
    {
      removeAttribute(name);
    }
    else
    {
      getElement().setAttributeNS(null, name, value);
      changed();
    }
  }

  public boolean hasAttribute(String name)
  {
    return getElement().hasAttributeNS(null, name);
  }

  public void removeAttribute(String name)
  {
    Element element = getElement();
    if (element.hasAttributeNS(null, name))
    {
      element.removeAttributeNS(null, name);
      changed();
    }
  }

  /**
   * True when the attribute reads "true" (in any case); false when it is absent.
   */
  public boolean getBooleanAttribute(String name)
  {
    return Boolean.valueOf(getAttribute(name)).booleanValue();
  }

  public void setBooleanAttribute(String name, boolean value)
  {
    setAttribute(name, String.valueOf(value));
  }

  /**
   * The attribute read as a decimal number; 0 when it is absent or not a number.
   */
  public int getIntAttribute(String name)
  {
    String value = getAttribute(name);
    if (value == null)
    {
      return 0;
    }
    try
    {
      return Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  public void setIntAttribute(String name, int value)
  {
    setAttribute(name, String.valueOf(value));
  }

  /**
   * The descendant elements of that tag, in document order.
   */
  public NodeList getElementsByTagName(String tagName)
  {
    return getElement().getElementsByTagName(tagName);
  }

  public void appendChild(Node child)
  {
    Element element = getElement();
    Document document = element.getOwnerDocument();
    if (child.getOwnerDocument() != document)
    {
      if (child.getParentNode() != null)
      {
        child.getParentNode().removeChild(child);
      }
      child = document.importNode(child, true);
    }
    element.appendChild(child);
    changed();
  }

  /**
   * Appends the element of the given object and keeps the object bound to it.
   */
  public void appendChild(JUDTBaseElementObject child)
  {
    Element element = getElement();
    getElement().appendChild(child.adoptInto(element.getOwnerDocument()));
    if (child.mTransactionManager == null)
    {
      child.mTransactionManager = mTransactionManager;
    }
    changed();
  }

  public void removeChild(Node child)
  {
    if (child != null && child.getParentNode() != null)
    {
      child.getParentNode().removeChild(child);
      changed();
    }
  }

  /**
   * Removes every child node of this object's element.
   */
  public void removeChildNodes()
  {
    Element element = getElement();
    while (element.getFirstChild() != null)
    {
      element.removeChild(element.getFirstChild());
    }
    changed();
  }

  /**
   * The first descendant element whose attribute has the given value, or null.
   */
  public Element findChildWithAttribute(String attributeName, String value)
  {
    NodeList nodes = getElement().getElementsByTagName("*");
    for (int i = 0; i < nodes.getLength(); i++)
    {
      Element child = (Element)nodes.item(i);
      if (child.hasAttributeNS(null, attributeName) &&
          child.getAttributeNS(null, attributeName).equals(value))
      {
        return child;
      }
    }
    return null;
  }

  /**
   * The direct child elements of that local name (any namespace).
   */
  protected ArrayList getChildElements(Element parent, String localName)
  {
    ArrayList result = new ArrayList();
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child.getNodeType() == Node.ELEMENT_NODE &&
          (localName == null || localName.equals(localNameOf(child))))
      {
        result.add(child);
      }
    }
    return result;
  }

  /**
   * The first direct child element of that local name, or null.
   */
  protected Element getChildElement(Element parent, String localName)
  {
    ArrayList children = getChildElements(parent, localName);
    return children.isEmpty() ? null : (Element)children.get(0);
  }

  /**
   * The first direct child element of that local name; created in the given namespace and
   * appended when there is none.
   */
  protected Element findOrCreateChildElement(Element parent, String nameSpace, String localName)
  {
    Element child = getChildElement(parent, localName);
    if (child == null)
    {
      child = parent.getOwnerDocument().createElementNS(nameSpace, localName);
      parent.appendChild(child);
      changed();
    }
    return child;
  }

  /**
   * The values of the Item children of the child element of that name, or null when there is no
   * such child.
   */
  public String[] getStringArraytAttr(String name)
  {
    Element array = getChildElement(getElement(), name);
    if (array == null)
    {
      return null;
    }
    ArrayList items = getChildElements(array, ITEM_TAG);
    String[] values = new String[items.size()];
    for (int i = 0; i < values.length; i++)
    {
      values[i] = ((Element)items.get(i)).getAttributeNS(null, ITEM_VALUE);
    }
    return values;
  }

  /**
   * Replaces the child element of that name by one holding an Item child for each value; a null
   * array removes it.
   */
  public void setStringArraytAttr(String name, String nameSpace, String[] values)
  {
    Element element = getElement();
    Element array = getChildElement(element, name);
    if (values == null)
    {
      removeChild(array);
      return;
    }
    if (array == null)
    {
      array = element.getOwnerDocument().createElementNS(nameSpace, name);
      element.appendChild(array);
    }
    while (array.getFirstChild() != null)
    {
      array.removeChild(array.getFirstChild());
    }
    for (int i = 0; i < values.length; i++)
    {
      Element item = element.getOwnerDocument().createElementNS(nameSpace, ITEM_TAG);
      item.setAttributeNS(null, ITEM_VALUE, values[i]);
      array.appendChild(item);
    }
    changed();
  }

  /**
   * Tells the file object of this object's document that the document changed.
   */
  protected void changed()
  {
    if (mElement != null)
    {
      JUDTNodeObject.documentChanged(mElement.getOwnerDocument());
    }
  }

  static String localNameOf(Node node)
  {
    return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
  }

  static Document newDocument()
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e.getMessage());
    }
  }
}
