// Stand-in for the old collections library's com.sun.java.util.collections.Set: a java.util.Set
// whose iterator is the old library's Iterator.
package com.sun.java.util.collections;

public interface Set extends java.util.Set
{
  Iterator iterator();
}
