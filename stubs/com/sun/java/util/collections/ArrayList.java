// Stand-in for the old collections library's com.sun.java.util.collections.ArrayList: a
// java.util.ArrayList whose iterator is the old library's Iterator.
package com.sun.java.util.collections;

public class ArrayList extends java.util.ArrayList
{
  public ArrayList()
  {
    super();
  }

  public ArrayList(int initialCapacity)
  {
    super(initialCapacity);
  }

  public ArrayList(java.util.Collection c)
  {
    super(c);
  }

  public Iterator iterator()
  {
    return new IteratorAdapter(super.iterator());
  }

  /** Hands the old library's Iterator on to a java.util one. */
  static class IteratorAdapter implements Iterator
  {
    private final java.util.Iterator mIterator;

    IteratorAdapter(java.util.Iterator iterator)
    {
      mIterator = iterator;
    }

    public boolean hasNext()
    {
      return mIterator.hasNext();
    }

    public Object next()
    {
      return mIterator.next();
    }

    public void remove()
    {
      mIterator.remove();
    }
  }
}
