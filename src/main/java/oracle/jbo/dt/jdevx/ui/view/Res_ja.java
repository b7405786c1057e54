/*
 * Holds the Japanese counterparts of the query-builder strings, keyed by the same int constants as
 * the English bundle. The static block loads a shared bundle instance, and the static getters look
 * keys up in it. getContents hands the array below to the ArrayResourceBundle base class.
 */
package oracle.jbo.dt.jdevx.ui.view;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{
  public static final ArrayResourceBundle getInstance() { return resources; }

  public static String getString(int key) { return resources.getStringImpl(key); }
  public static char getChar(int key) { return resources.getCharImpl(key); }
  public static Integer getInteger(int key) { return resources.getIntegerImpl(key); }


  private static final ArrayResourceBundle resources;

  /**
   * These values must stay equal to those in Res, because the two contents arrays line up by
   * position and callers index with Res constants.
   */
  public static final int
    QUERY_BUILDER_ERROR = 0,
    EDIT_QUERY = 1,
    WHERE_PANEL_TITLE = 2,
    ORDER_PANEL_TITLE = 3,
    UNSUPPORTED_DB_ERROR = 4,
    SQL_EXPLAINPANE = 5;

  protected Object[] getContents()
  {
    return contents;
  }

    static {
        // Load the bundle through the class loader of the bundle class
        // rather than the class loader of the caller.
        String resClassName = Res.class.getName();

        resources = (ArrayResourceBundle)BundleLoader.getBundle(resClassName, Res.class.getClassLoader());
  }

  /**
   * Keep this order identical to the English array: each entry sits at the index of the constant
   * it translates.
   */
  private static final Object[] contents =
  {
    "\u554F\u5408\u305B\u306E\u89E3\u6790\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002",
    "SQL\u6587",         // 1
    "WHERE\u53E5",       //2
    "\u9806\u5E8F",
    "\u30AF\u30A8\u30EA\u30FC\u30FB\u30D3\u30EB\u30C0\u30FC\u306FOracle\u4EE5\u5916\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u306F\u4F7F\u7528\u3067\u304D\u307E\u305B\u3093\u3002",
    "SQL\u5B9F\u884C\u8A08\u753B"
  };

}

    // oracle.jbo.dt.jdevx.ui.view.Res_ja
