// Part of the stand-in source model for the host IDE's Java parser: a live list of those children
// of an element that are of one type; adding to it adds to the element's children.
package oracle.javatools.parser.java.v2.model;

import java.util.AbstractList;
import java.util.List;

class ChildView extends AbstractList
{
  private final SourceElement _owner;
  private final Class _type;
  private final Class _before;

  /**
   * Elements appended when the view is empty go before the first child of type 'before', or at
   * the end when 'before' is null or absent.
   */
  ChildView(SourceElement owner, Class type, Class before)
  {
    _owner = owner;
    _type = type;
    _before = before;
  }

  public Object get(int index)
  {
    return _owner.getChildren().get(_position(index));
  }

  public int size()
  {
    int count = 0;
    List children = _owner.getChildren();
    for (int i = 0; i < children.size(); i++)
    {
      if (_type.isInstance(children.get(i)))
      {
        count++;
      }
    }
    return count;
  }

  public Object set(int index, Object element)
  {
    return _owner.getChildren().set(_position(index), element);
  }

  public void add(int index, Object element)
  {
    List children = _owner.getChildren();
    if (index < size())
    {
      children.add(_position(index), element);
      return;
    }
    int last = -1;
    for (int i = 0; i < children.size(); i++)
    {
      if (_type.isInstance(children.get(i)))
      {
        last = i;
      }
    }
    if (last >= 0)
    {
      children.add(last + 1, element);
      return;
    }
    for (int i = 0; _before != null && i < children.size(); i++)
    {
      if (_before.isInstance(children.get(i)))
      {
        children.add(i, element);
        return;
      }
    }
    children.add(element);
  }

  public Object remove(int index)
  {
    return _owner.getChildren().remove(_position(index));
  }

  private int _position(int index)
  {
    List children = _owner.getChildren();
    int count = -1;
    for (int i = 0; i < children.size(); i++)
    {
      if (_type.isInstance(children.get(i)) && ++count == index)
      {
        return i;
      }
    }
    throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
  }
}
