/*
 * Supplies the English strings for the utility package through an array-backed resource bundle: a
 * static block loads one shared instance, and the static getters read entries from it by integer
 * key. JbuMessageBox uses these for its default dialog title and button labels.
 */
package oracle.jbo.dt.util;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Java Resource bundle for the DT util component: contains
 * constants for the english version.
 * @see oracle.ide.util.ArrayResourceBundle
 **/
public final class Res extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources;
  static
  {
        // The bundle is loaded under oracle.jbo.dt.util.Res with that class's loader.
        String str = Res.class.getName();
        resources = (ArrayResourceBundle)BundleLoader.getBundle(str, Res.class.getClassLoader());
  }
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }
  public static String getString(int val)
  {
    return resources.getStringImpl(val);
  }
  public static char getChar(int val)
  {
    return resources.getCharImpl(val);
  }
  public static Integer getInteger(int val)
  {
    return resources.getIntegerImpl(val);
  }

    /**
     * Each key is the index of its entry in contents, 0 through 4.
     */
    public static final int DEFAULT_MESSAGE_TITLE = 0;
 public static final int YES_BUTTON            = 1;
 public static final int NO_BUTTON             = 2;
 public static final int OK_BUTTON             = 3;
 public static final int CANCEL_BUTTON         = 4;

  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * A '&' marks the next letter as the mnemonic; JbuMessageBox strips it from the label and uses
   * that letter as the button's mnemonic key.
   */
  private static final Object[] contents =
  {
    //@translate
    "Business Components",    // 0
    "&Yes",                   // 1
    "&No",                    // 2
    "&OK",                    // 3
    "&Cancel",                // 4
    
  };
}
