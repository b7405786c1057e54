// Stand-in for the old collections library's com.sun.java.util.collections.HashMap: a
// java.util.HashMap whose key set hands out the old library's Iterator.
package com.sun.java.util.collections;

public class HashMap extends java.util.HashMap
{
  public HashMap()
  {
    super();
  }

  public HashMap(int initialCapacity)
  {
    super(initialCapacity);
  }

  public HashMap(java.util.Map m)
  {
    super(m);
  }

  public Set keySet()
  {
    return new KeySet(super.keySet());
  }

  /** A live view of the map's keys; removing through it removes from the map. */
  private static class KeySet extends java.util.AbstractSet implements Set
  {
    private final java.util.Set mKeys;

    KeySet(java.util.Set keys)
    {
      mKeys = keys;
    }

    public Iterator iterator()
    {
      return new ArrayList.IteratorAdapter(mKeys.iterator());
    }

    public int size()
    {
      return mKeys.size();
    }

    public boolean contains(Object o)
    {
      return mKeys.contains(o);
    }

    public boolean remove(Object o)
    {
      return mKeys.remove(o);
    }
  }
}
