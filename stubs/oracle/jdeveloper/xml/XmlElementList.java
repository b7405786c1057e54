// Helper of the stand-ins for the host IDE's descriptor models (oracle.jdeveloper.xml.*): the
// live list of the children of one tag of a descriptor element, each bound to a model object.
// Adding a model object places its element; removing through the iterator drops it.
package oracle.jdeveloper.xml;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.w3c.dom.Element;

import oracle.javatools.xml.bind.ElementList;

public class XmlElementList implements ElementList
{
    /** Binds an element of the list to its model object. */
    public interface Binder
    {
        Object bind(Element element);
    }

    private final XmlModel _parent;
    private final String _tag;
    private final Binder _binder;

    public XmlElementList(XmlModel parent, String tag, Binder binder)
    {
        _parent = parent;
        _tag = tag;
        _binder = binder;
    }

    public int size()
    {
        return _parent.getChildren(_tag).size();
    }

    public Iterator iterator()
    {
        final List<Element> elements = _parent.getChildren(_tag);
        return new Iterator()
        {
            private int _next;
            private Element _last;

            public boolean hasNext()
            {
                return _next < elements.size();
            }

            public Object next()
            {
                if (!hasNext())
                {
                    throw new NoSuchElementException();
                }
                _last = elements.get(_next++);
                return _binder.bind(_last);
            }

            public void remove()
            {
                if (_last == null)
                {
                    throw new IllegalStateException();
                }
                _last.getParentNode().removeChild(_last);
                _last = null;
            }
        };
    }

    /** Places the element of the model object (an XmlModel) as the last of the list. */
    public void add(Object o)
    {
        _parent.insertChild(((XmlModel) o).getElement());
    }
}
