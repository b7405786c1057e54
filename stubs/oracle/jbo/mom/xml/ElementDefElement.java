// Stand-in for the business-components runtime's oracle.jbo.mom.xml.ElementDefElement: a
// DefElement over a plain JDK DOM element.
package oracle.jbo.mom.xml;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ElementDefElement implements DefElement
{
  private final Element element;

  public ElementDefElement(Element element)
  {
    this.element = element;
  }

  public String getElementName()
  {
    return element.getTagName();
  }

  public boolean hasAttribute(String name)
  {
    return element.hasAttribute(name);
  }

  public String readString(String name)
  {
    return element.hasAttribute(name) ? element.getAttribute(name) : null;
  }

  public boolean readBoolean(String name)
  {
    return readBoolean(name, false);
  }

  public boolean readBoolean(String name, boolean defaultValue)
  {
    String value = readString(name);
    return value == null ? defaultValue : Boolean.valueOf(value.trim()).booleanValue();
  }

  public int readInt(String name)
  {
    return readInt(name, 0);
  }

  public int readInt(String name, int defaultValue)
  {
    String value = readString(name);
    if (value == null || value.trim().length() == 0)
      return defaultValue;
    try
    {
      return Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      throw new DefPersistenceException("Attribute " + name + " of " + getElementName()
                                        + " is not a number: " + value, e);
    }
  }

  public String[] readStringArray(String name)
  {
    DefElement array = getChild(name);
    if (array == null)
      return null;
    ArrayList items = array.getChildren("Item");
    String[] values = new String[items.size()];
    for (int i = 0; i < values.length; i++)
      values[i] = ((DefElement)items.get(i)).readString("Value");
    return values;
  }

  public ArrayList getChildren()
  {
    return getChildren(null);
  }

  public ArrayList getChildren(String tagName)
  {
    ArrayList list = new ArrayList();
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && (tagName == null || tagName.equals(((Element)n).getTagName())))
        list.add(new ElementDefElement((Element)n));
    }
    return list;
  }

  public DefElement getChild(String tagName)
  {
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && tagName.equals(((Element)n).getTagName()))
        return new ElementDefElement((Element)n);
    }
    return null;
  }

  public Document getOwnerDocument()
  {
    return element.getOwnerDocument();
  }

  public String toString()
  {
    return getElementName();
  }
}
