// Stand-in for the host IDE's oracle.javatools.data.HashStructure: a tree of named settings; each
// value is a string or a nested HashStructure.
package oracle.javatools.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class HashStructure
{
  private final Map _values = new LinkedHashMap();

  public HashStructure()
  {
  }

  public synchronized String getString(String key, String defaultValue)
  {
    Object value = _values.get(key);
    return value instanceof String ? (String)value : defaultValue;
  }

  public synchronized void putString(String key, String value)
  {
    _values.put(key, value);
  }

  /**
   * The nested structure under the key, which is created when missing.
   */
  public synchronized HashStructure getOrCreateHashStructure(String key)
  {
    Object value = _values.get(key);
    if (!(value instanceof HashStructure))
    {
      value = new HashStructure();
      _values.put(key, value);
    }
    return (HashStructure)value;
  }

  /**
   * The keys of this structure, in the order they were first set.
   */
  public synchronized String[] getKeys()
  {
    return (String[])_values.keySet().toArray(new String[_values.size()]);
  }

  public synchronized boolean containsKey(String key)
  {
    return _values.containsKey(key);
  }

  public synchronized String toString()
  {
    return _values.toString();
  }
}
