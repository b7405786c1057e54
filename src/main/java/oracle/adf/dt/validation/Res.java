/*
 * Holds the validation package's localized strings in an index-keyed array. Callers pass a
 * constant such as EDIT_RULE to a static getter, which looks the string up in the bundle loaded
 * once in the static initializer.
 */
package oracle.adf.dt.validation;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources;
  /**
   * Index into contents; it must stay equal to the position of its string.
   */
  public static final int EDIT_RULE = 0;

  private static final Object[] contents = {
    "Edit Validation Rule..."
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

}
