// Stand-in for the business-components runtime's oracle.jbo.mom.xml.XMLOutputStream: collects a
// definition object's element tree (a JDK DOM document) and writes it as a definition file: the
// XML declaration, a DOCTYPE line naming the root tag and the latest definition DTD, then the root
// element with one attribute a line.
package oracle.jbo.mom.xml;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbo.server.MetaObjectManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLOutputStream implements DefWriter
{
  private final Document document;
  private final ArrayList openElements = new ArrayList();
  /** The attribute names of each element in the order they were written. */
  private final IdentityHashMap attributeOrder = new IdentityHashMap();
  private String rootTag;
  private String encoding = "UTF-8";

  public XMLOutputStream(MetaObjectManager metaObjectManager)
  {
    // Every stream writes for the one manager, so nothing of it needs keeping.
    try
    {
      document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }
    catch (Exception e)
    {
      throw new DefPersistenceException(e.getMessage(), e);
    }
  }

  /** Names the root element the stream is for; it is the name on the DOCTYPE line. */
  public void openConnection(String rootTag)
  {
    this.rootTag = rootTag;
  }

  public void setEncoding(String encoding)
  {
    this.encoding = encoding;
  }

  /** Lets the object write itself into this stream. */
  public void writeObject(DefPersistable object) throws DefPersistenceException
  {
    object.writeObject(this);
  }

  private Element current()
  {
    if (openElements.isEmpty())
      throw new DefPersistenceException("No element is open");
    return (Element)openElements.get(openElements.size() - 1);
  }

  public void beginChild(String tagName) throws DefPersistenceException
  {
    Element e = document.createElement(tagName);
    if (openElements.isEmpty())
    {
      if (document.getDocumentElement() != null)
        throw new DefPersistenceException("A second root element " + tagName);
      document.appendChild(e);
      if (rootTag == null)
        rootTag = tagName;
    }
    else
    {
      current().appendChild(e);
    }
    openElements.add(e);
  }

  public void endChild() throws DefPersistenceException
  {
    if (openElements.isEmpty())
      throw new DefPersistenceException("No element is open");
    openElements.remove(openElements.size() - 1);
  }

  public void writeString(String name, String value) throws DefPersistenceException
  {
    if (value != null)
      setAttribute(name, value);
  }

  private void setAttribute(String name, String value)
  {
    Element e = current();
    ArrayList names = (ArrayList)attributeOrder.get(e);
    if (names == null)
    {
      names = new ArrayList();
      attributeOrder.put(e, names);
    }
    if (!e.hasAttribute(name))
      names.add(name);
    e.setAttribute(name, value);
  }

  public void writeBoolean(String name, boolean value) throws DefPersistenceException
  {
    setAttribute(name, value ? "true" : "false");
  }

  public void writeInt(String name, int value) throws DefPersistenceException
  {
    setAttribute(name, Integer.toString(value));
  }

  public void writeStringArray(String name, Iterator values) throws DefPersistenceException
  {
    beginChild(name);
    while (values.hasNext())
    {
      Object value = values.next();
      beginChild("Item");
      writeString("Value", value == null ? "" : value.toString());
      endChild();
    }
    endChild();
  }

  public void writeStringArray(String name, String[] values) throws DefPersistenceException
  {
    beginChild(name);
    for (int i = 0; i < values.length; i++)
    {
      beginChild("Item");
      writeString("Value", values[i] == null ? "" : values[i]);
      endChild();
    }
    endChild();
  }

  /** Writes the collected document to the writer and flushes it. */
  public void saveToOutputStream(Writer out) throws DefPersistenceException
  {
    Element root = document.getDocumentElement();
    if (root == null)
      throw new DefPersistenceException("Nothing was written");
    try
    {
      out.write("<?xml version=\"1.0\" encoding='" + encoding + "'?>\n");
      out.write("<!DOCTYPE " + (rootTag != null ? rootTag : root.getTagName())
                + " SYSTEM \"" + MetaObjectManager.getLatestXMLVersion() + "\">\n");
      writeElement(out, root, "");
      out.flush();
    }
    catch (IOException e)
    {
      throw new DefPersistenceException(e.getMessage(), e);
    }
  }

  private void writeElement(Writer out, Element e, String indent) throws IOException
  {
    out.write(indent + "<" + e.getTagName());
    ArrayList names = (ArrayList)attributeOrder.get(e);
    for (int i = 0; names != null && i < names.size(); i++)
    {
      String name = (String)names.get(i);
      out.write("\n" + indent + "   " + name + "=\"" + escape(e.getAttribute(name)) + "\"");
    }
    boolean hasChildren = false;
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element)
      {
        if (!hasChildren)
          out.write(" >\n");
        hasChildren = true;
        writeElement(out, (Element)n, indent + "   ");
      }
    }
    if (hasChildren)
      out.write(indent + "</" + e.getTagName() + ">\n");
    else
      out.write(" />\n");
  }

  private static String escape(String s)
  {
    StringBuffer b = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': b.append("&amp;"); break;
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '"': b.append("&quot;"); break;
        case '\n': b.append("&#10;"); break;
        case '\r': b.append("&#13;"); break;
        case '\t': b.append("&#9;"); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }
}
