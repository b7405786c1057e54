/*
 * Holds the Japanese entries for the same two keys as Res, in the same order, so a key such as
 * ERR_TITLE = 0 picks the matching entry in either array.
 */
package oracle.jbo.dt.ui.wizards.xsqlpalette;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle {
    private static final ArrayResourceBundle resources;

    static {
        // The shared instance is loaded under Res's class name and class loader, not Res_ja's, so
        // the static getters here return whatever bundle BundleLoader resolves for that name.
        String str = Res.class.getName();
        resources =
            (ArrayResourceBundle)BundleLoader.getBundle(str, Res.class.getClassLoader());
    }
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }
    public static String getString(int val) {
        return resources.getStringImpl(val);
    }
    public static char getChar(int val) {
        return resources.getCharImpl(val);
    }
    public static Integer getInteger(int val) {
        return resources.getIntegerImpl(val);
    }

    public static final int ERR_TITLE    = 0;
  public static final int ERROR_MESSAGE = 1;

  protected Object[] getContents() {
    return contents;
  }

  private static final Object[] contents = {
    "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30A8\u30E9\u30FC", // ERR_TITLE //@translate "Application Error"
    "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30A8\u30E9\u30FC", // ERROR_MESSAGE //@translate "Application Error"
  };
}
