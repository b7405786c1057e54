/*
 * Japanese message bundle for the common design-time package. Integer keys index the contents
 * array, and the static accessors read strings, chars and integers through a single bundle that
 * BundleLoader resolves under the name of Res, using Res's class loader.
 */
package oracle.jbo.dt.common;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Japanese translations of the messages enclosed here
 */
public final class Res_ja extends ArrayResourceBundle
{
  /**
   * Resolved once when the class initializes, so every static lookup shares this one bundle
   * instance.
   */
  private static final ArrayResourceBundle resources =
  (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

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

  /**
   * Each key is the position of its entry in contents, so keys 0 to 3 must stay in step with the
   * array order.
   */
  public static final int ERR_TITLE                     = 0; // "Application Error"
  public static final int MSG_UPDATING                  = 1; // "*** Updating Tag Libraries:"
  public static final int MSG_COULD_NOT_LOCATE_PROFILE  = 2; // "Could not locate EJB common profile:"
  public static final int MSG_ERROR_IN_PROJECT_MANAGER  = 3; // "Error occurred in ProjectManager"

  private static final Object contents[] =
  {
/*ERR_TITLE*/                     "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30A8\u30E9\u30FC",
/*MSG_UPDATING*/                  "*** \u30BF\u30B0\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u3092\u66F4\u65B0\u4E2D:",
/*MSG_COULD_NOT_LOCATE_PROFILE*/  "EJB\u5171\u901A\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F:",
/*MSG_ERROR_IN_PROJECT_MANAGER*/  "ProjectManager\u3067\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F",
  };

  protected Object[] getContents()
  {
    return contents;
  }
}
