// Helper of the stand-ins for the host IDE's descriptor models (oracle.jdeveloper.xml.*): the
// base of an object bound to one element of a descriptor's DOM (org.w3c.dom); reads and writes
// child elements and their text.
package oracle.jdeveloper.xml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlModel
{
    private final Element _element;

    public XmlModel(Element element)
    {
        _element = element;
    }

    public Element getElement()
    {
        return _element;
    }

    /** The order the children of this element must keep; null when any order is allowed. */
    protected String[] getChildOrder()
    {
        return null;
    }

    /** The trimmed text of the first child of that tag, or null when there is none. */
    public String getChildText(String tag)
    {
        Element child = getChild(tag);
        return child == null ? null : child.getTextContent().trim();
    }

    /** Sets the text of the first child of that tag, adding it when missing; null removes it. */
    public void setChildText(String tag, String text)
    {
        Element child = getChild(tag);
        if (text == null)
        {
            if (child != null)
            {
                _element.removeChild(child);
            }
            return;
        }
        if (child == null)
        {
            child = _element.getOwnerDocument().createElement(tag);
            insertChild(child);
        }
        child.setTextContent(text);
    }

    public Element getChild(String tag)
    {
        for (Node n = _element.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element && tag.equals(((Element) n).getTagName()))
            {
                return (Element) n;
            }
        }
        return null;
    }

    public List<Element> getChildren(String tag)
    {
        List<Element> list = new ArrayList<Element>();
        for (Node n = _element.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element && tag.equals(((Element) n).getTagName()))
            {
                list.add((Element) n);
            }
        }
        return list;
    }

    /** The first child of that tag, added when missing. */
    public Element getOrCreateChild(String tag)
    {
        Element child = getChild(tag);
        if (child == null)
        {
            child = _element.getOwnerDocument().createElement(tag);
            insertChild(child);
        }
        return child;
    }

    /** A new element of this element's document, not yet placed in it. */
    public Element createElement(String tag)
    {
        return _element.getOwnerDocument().createElement(tag);
    }

    /** A new element with children of the given tags and texts (pairs); null texts are left out. */
    public Element createElement(String tag, String... tagsAndTexts)
    {
        Element e = createElement(tag);
        for (int i = 0; i + 1 < tagsAndTexts.length; i += 2)
        {
            if (tagsAndTexts[i + 1] != null)
            {
                Element c = createElement(tagsAndTexts[i]);
                c.setTextContent(tagsAndTexts[i + 1]);
                e.appendChild(c);
            }
        }
        return e;
    }

    /**
     * Adds the child after the last child that must come before it in the child order, or at the
     * end when there is no order.
     */
    public void insertChild(Element child)
    {
        if (child.getOwnerDocument() != _element.getOwnerDocument())
        {
            child = (Element) _element.getOwnerDocument().importNode(child, true);
        }
        String[] order = getChildOrder();
        int rank = order == null ? -1 : Arrays.asList(order).indexOf(child.getTagName());
        if (rank < 0)
        {
            _element.appendChild(child);
            return;
        }
        Node before = null;
        for (Node n = _element.getLastChild(); n != null; n = n.getPreviousSibling())
        {
            if (n instanceof Element)
            {
                int r = Arrays.asList(order).indexOf(((Element) n).getTagName());
                if (r >= 0 && r <= rank)
                {
                    break;
                }
                if (r > rank)
                {
                    before = n;
                }
            }
        }
        _element.insertBefore(child, before);
    }

    /** The first child element, in document order, whose child of the given tag has that text. */
    public Element findChild(String tag, String keyTag, String key)
    {
        for (Element e : getChildren(tag))
        {
            XmlModel m = new XmlModel(e);
            String text = m.getChildText(keyTag);
            if (text != null && text.equals(key))
            {
                return e;
            }
        }
        return null;
    }

    public boolean equals(Object o)
    {
        return o instanceof XmlModel && ((XmlModel) o)._element == _element;
    }

    public int hashCode()
    {
        return _element.hashCode();
    }
}
