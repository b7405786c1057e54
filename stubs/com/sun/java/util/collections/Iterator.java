// Stand-in for the old collections library's com.sun.java.util.collections.Iterator (the JDK 1.1
// back-port of the collections framework): here simply a java.util.Iterator.
package com.sun.java.util.collections;

public interface Iterator extends java.util.Iterator
{
}
