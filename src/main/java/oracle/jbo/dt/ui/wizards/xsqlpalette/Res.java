package oracle.jbo.dt.ui.wizards.xsqlpalette;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Bundle whose strings are looked up by the int constants below. Each constant is the position of
 * its string in contents.
 */
public final class Res extends ArrayResourceBundle {
    private static final ArrayResourceBundle resources;
  private static Class resClass = null;

    static {
        // Both lookups resolve the same class. The bundle is loaded under Res's own class name,
        // using the class loader that loaded Res.
        Class temp;
        temp = resClass;
        if (temp == null) {
            temp =
classForName("oracle.jbo.dt.ui.wizards.xsqlpalette.Res");
          resClass = temp;
      }
        String str = temp.getName();
        temp = resClass;
        if (temp == null) {
            temp =
classForName("oracle.jbo.dt.ui.wizards.xsqlpalette.Res");
          resClass = temp;
      }
        resources =
            (ArrayResourceBundle)BundleLoader.getBundle(str, temp.getClassLoader());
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
     * These are indexes into contents. Each value must match the position of its string, in this
     * file and in every locale file.
     */
    public static final int ERR_TITLE    = 0;
  public static final int ERROR_MESSAGE = 1;

  /**
   * Turns ClassNotFoundException into an Error, because a static initializer cannot throw a
   * checked exception.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
        }
    }

  protected Object[] getContents() {
    return contents;
  }

  /**
   * Order is the key: entry n answers constant n.
   */
  private static final Object[] contents = {
    "Application Error", // ERR_TITLE
//@translate
 "Application Error", // ERROR_MESSAGE
  };
}
