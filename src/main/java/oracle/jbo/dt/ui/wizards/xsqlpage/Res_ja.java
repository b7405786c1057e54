package oracle.jbo.dt.ui.wizards.xsqlpage;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Japanese counterpart of Res. The constants and entry order must stay identical to Res so that
 * the same index selects the same message.
 */
public final class Res_ja extends ArrayResourceBundle
{
  private final static ArrayResourceBundle resources;

  // Don't change this number. It is expected to strictly increment 
  // from zero.

  public final static int UNTITLED             = 0;   // #0
  /**
   * Indexes count up from zero with no gaps, one for each entry in contents.
   */
  public final static int UNTITLED_XSQL        = 1;   // #1
  public final static int TITLE_WIZARD         = 2;   // #2
  public final static int ERROR                = 3;   // #3
  public final static int MESSAGE_NO_PROJECT   = 4;   // #4
  public final static int CREATE_XSQL          = 5;   // #5

  static 
  {
    resources = (ArrayResourceBundle)BundleLoader.getBundle(
      Res.class.getName(),
      Res.class.getClassLoader());
  }

  /**
   * Same positions as Res, #0 to #5. The trailing comma after #5 is legal Java and adds no
   * element.
   */
  private static final Object[] contents = 
  {
    "untitled",                                                                   // #0
    "Untitled.xsql",                                                  // #1
    "\u65b0\u898fXSQL\u30da\u30fc\u30b8\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9", // #2
    "\u30a8\u30e9\u30fc",                       // #3
    "XSQL\u30d5\u30a1\u30a4\u30eb\u306f\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u3060\u3051\u8ffd\u52a0\u3067\u304d\u307e\u3059\u3002\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304b\u3089XSQL\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // #4
    "XSQL\u30d5\u30a1\u30a4\u30eb\u306e\u4f5c\u6210",       // #5
  };

  // This method is kept to get a Resource singleton instance.
  public final static ArrayResourceBundle getInstance()
  {
    return resources;
  }


  /**
   * Returns a string resource for the specified key.
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  /**
   * Convinience method. Returns a character resource for the specified key.
   */
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  /**
   * Convinience method. Returns a Integer resource for the specified key.
   */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }


  // ----------------- ArrayResources Requirements -------------
  // Implements ArrayResources's abstract method.
  protected Object[] getContents()
  {
    // Hands back the shared array itself, not a copy.
    return contents;

  } // getContents


}
