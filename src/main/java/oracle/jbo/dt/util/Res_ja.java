/*
 * Holds the Japanese entries for the same five keys as Res, at the same indexes, so a key such as
 * YES_BUTTON = 1 selects the matching entry in either array.
 */
package oracle.jbo.dt.util;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Java Resource bundle for the DT util component: contains
 * constants for the Japanese version.
 * @see oracle.ide.util.ArrayResourceBundle
 **/
public final class Res_ja extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources;
  static
  {
        // Loaded under Res's class name and loader, not Res_ja's, so getString here returns
        // whatever bundle BundleLoader resolves for Res.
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
   * Each label ends with its '&' letter in parentheses, so the mnemonic keys match those in Res;
   * entry 3 is the same text as in Res.
   */
  private static final Object[] contents =
  {
    // 0 //@translate "Business Components"
    "\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8",
    // 1 //@translate "&Yes"
    "\u306F\u3044(&Y)",
    // 2 //@translate "&No"
    "\u3044\u3044\u3048(&N)",
    // 3 //@translate "&OK"
    "&OK",
    // 4 //@translate "&Cancel"
    "\u53D6\u6D88(&C)",
    
  };
}
