package oracle.jbo.dt.ui.wizards.xsqlpage;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * An associated string resource provider for 
 * NewXSQL wizard.
 */
public final class Res extends ArrayResourceBundle
{
  /**
   * getString and the other accessors read from this loaded bundle, not directly from contents.
   */
  private final static ArrayResourceBundle resources;

  /**
   * Each constant is an index into contents and must match its string's position. For example,
   * MESSAGE_NO_PROJECT = 4 is the fifth entry.
   */
  public final static int UNTITLED             = 0;
  public final static int UNTITLED_XSQL        = 1;
  public final static int TITLE_WIZARD         = 2;
  public final static int ERROR                = 3;
  public final static int MESSAGE_NO_PROJECT   = 4;
  public final static int CREATE_XSQL          = 5;

  static 
  {
    resources = (ArrayResourceBundle)BundleLoader.getBundle(
      Res.class.getName(),
      Res.class.getClassLoader());
  }


  /**
   * Order is significant. The unmarked message is entry #4 purely by its position.
   */
  private static final Object[] contents = 
  {
    "untitled",                           // #0
    "untitled.xsql",                      // #1
    "New XSQL Page Wizard",               // #2
    "Error",                              // #3
    "A XSQL file can be only added to a Project. Please invoke the XSQL wizard from a Project.",
    "Create XSQL File"                    // #5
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
    // key must be one of the index constants above.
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
