/*
 * Locale variant of Res, named by the ResourceBundle suffix convention for Japanese. It holds one
 * translated entry at the index Res.SAVEERROR also uses.
 */
package oracle.jbo.dt.security.jazn;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{
  public static final int SAVEERROR = 0;

  /**
   * Looked up by Res's class name and loader, not this class's, so these accessors resolve the
   * bundle exactly as Res's accessors do.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(
    Res.class.getName(),
    Res.class.getClassLoader());

  /**
   * Must keep the same order as Res.contents, so each shared key index selects the matching
   * translation.
   */
  private static final Object contents[] =
  {
    "JAZN\u30D7\u30ED\u30D0\u30A4\u30C0\u306B\u4FDD\u5B58\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"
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
