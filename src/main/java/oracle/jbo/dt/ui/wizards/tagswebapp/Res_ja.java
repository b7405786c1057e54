/*
 * Supplies the Japanese-locale message table for the wizard as an ArrayResourceBundle whose
 * entries are looked up by integer index. The public int constants are positions in the contents
 * array. The static getters forward to a bundle that the class initializer loads once through
 * BundleLoader under the base name of Res.
 */
package oracle.jbo.dt.ui.wizards.tagswebapp;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources;
  /**
   * Each constant is an index into contents, so a new entry means appending a string at the
   * matching position; reordering the array would map every later constant to the wrong text.
   */
  public static final int ERR_TITLE                       = 0;
  public static final int MISSING_RES                     = 1;
  public static final int BROWSE                          = 2;
  public static final int QUERY                           = 3;
  public static final int MSG_NO_BC4J_PROJECTS_FOUND      = 4;

  private static final java.lang.Object[] contents = new java.lang.Object[] {
    /* ERR_TITLE                  */ "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u60C5\u5831", 
    /* MISSING_RES                */ "\u30EA\u30BD\u30FC\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB\u304C\u3042\u308A\u307E\u305B\u3093\u3002\u30A6\u30A3\u30B6\u30FC\u30C9\u3092\u8D77\u52D5\u3067\u304D\u307E\u305B\u3093\u3002",
    /* BROWSE                     */ "\u53C2\u7167",
    /* QUERY                      */ "\u554F\u5408\u305B",  
    /* MSG_NO_BC4J_PROJECTS_FOUND */ "\u73FE\u5728\u306E\u30EF\u30FC\u30AF\u30B9\u30DA\u30FC\u30B9\u306BBC4J\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002BC4J\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u3092\u4F5C\u6210\u3057\u3066\u304B\u3089\u3001\u3053\u306E\u30A6\u30A3\u30B6\u30FC\u30C9\u3092\u5B9F\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
  };

  static 
  {
    resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), 
                   Res.class.getClassLoader());
  }

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  public static String getString(int index)
  {
    return resources.getStringImpl(index);
  }

  public static char getChar(int index)
  {
    return resources.getCharImpl(index);
  }

  public static Integer getInteger(int index)
  {
    return resources.getIntegerImpl(index);
  }

  /**
   * Called by the ArrayResourceBundle lookup; returns the shared static array itself, not a copy.
   */
  protected java.lang.Object[] getContents()
  {
    return contents;
  }
}
