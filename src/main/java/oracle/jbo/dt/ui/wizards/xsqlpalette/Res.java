/*
 * Supplies the localized strings for the XSQL palette package through an array-backed resource
 * bundle: a static block loads one shared bundle instance, and the static getters look values up
 * in it by integer key.
 */
package oracle.jbo.dt.ui.wizards.xsqlpalette;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {
    private static final ArrayResourceBundle resources;

    static {
        // The bundle is loaded under Res's own class name, using the class loader that loaded
        // Res.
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

    /**
     * Each key is the position of its string in contents, so ERR_TITLE reads entry 0; a new key
     * needs an entry at the matching index.
     */
    public static final int ERR_TITLE    = 0;
  public static final int ERROR_MESSAGE = 1;

  protected Object[] getContents() {
    return contents;
  }

  private static final Object[] contents = {
    "Application Error", // ERR_TITLE
//@translate
 "Application Error", // ERROR_MESSAGE
  };
}
