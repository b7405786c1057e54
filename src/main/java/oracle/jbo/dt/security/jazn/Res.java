/*
 * Holds the default message table for this package and exposes it through static accessors.
 * SAVEERROR is an index into contents, and getContents hands that array to ArrayResourceBundle.
 * getString and the other accessors look keys up in the bundle that is loaded once when the class
 * initializes.
 */
package oracle.jbo.dt.security.jazn;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  /**
   * Index of the save-failure text in contents, so it must stay equal to that entry's position,
   * here 0.
   */
  public static final int SAVEERROR = 0;

  /**
   * The lookup uses this class's name and loader.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(
     Res.class.getName(),
     Res.class.getClassLoader());

  private static final Object contents[] =
  {
    "Error saving to JAZN provider."
  };

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  protected Object[] getContents()
  {
    return contents;
  }
}
