/*
 * Supplies the English strings for the query-builder dialogs, keyed by the int constants below. A
 * static block loads the bundle once, and getString, getChar and getInteger look keys up in that
 * shared instance.
 */
package oracle.jbo.dt.jdevx.ui.view;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  public static final ArrayResourceBundle getInstance() { return resources; }

  public static String getString(int key) { return resources.getStringImpl(key); }
  public static char getChar(int key) { return resources.getCharImpl(key); }
  public static Integer getInteger(int key) { return resources.getIntegerImpl(key); }


  /**
   * Set once by the static block, so every static lookup goes through the same loaded bundle.
   */
  private static final ArrayResourceBundle resources;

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
   * Position in this array is the key: entry 0 matches QUERY_BUILDER_ERROR and entry 5 matches
   * SQL_EXPLAINPANE, so a new constant needs a string at the same index.
   */
  private static final Object[] contents =
  {
    "Error parsing query.",
    "SQL Statement",         // 1
    "Where Clause",       //2
    "Order By",
    "Query Builder not available for non-Oracle databases.",
    "SQL Explain Plan"
  };

}

    // oracle.jbo.dt.jdevx.ui.view.Res
