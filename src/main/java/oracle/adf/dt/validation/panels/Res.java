/*
 * Holds the validation panels' localized strings in an index-keyed array. Static lookup and
 * formatting helpers delegate to the bundle loaded once at class initialization. The tree renderer
 * fills the OBJECT_TOOLTIP pattern with an object type name and a full name through the format
 * overloads.
 */
package oracle.adf.dt.validation.panels;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources;
  /**
   * Index of the two-placeholder tooltip pattern in contents; it must match that entry's position.
   */
  public static final int OBJECT_TOOLTIP = 0;

  private static final Object[] contents = {
    "{0} - {1}"
  }
  ;
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  public static String getString( int i )
  {
    return resources.getStringImpl(i);
  }

  public static char getChar( int i )
  {
    return resources.getCharImpl(i);
  }

  public static Integer getInteger( int i )
  {
    return resources.getIntegerImpl(i);
  }

  protected Object[] getContents()
  {
    return contents;
  }

  static
  {
    resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
  }

  /**
   * The array form takes any number of arguments, while the overloads below cover one, two and
   * three fixed arguments.
   */
  public static String format(int key,
                              Object[] args)
  {
    return resources.formatImpl(key, args);
  }

  public static String format(int key,
                              Object arg0)
  {
    return resources.formatImpl(key, arg0);
  }

  public static String format(int key,
                              Object arg0,
                              Object arg1)
  {
    return resources.formatImpl(key, arg0, arg1);
  }

  public static String format(int key,
                              Object arg0,
                              Object arg1,
                              Object arg2)
  {
    return resources.formatImpl(key, arg0, arg1, arg2);
  }

}
