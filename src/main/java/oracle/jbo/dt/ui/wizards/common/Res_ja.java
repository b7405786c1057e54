package oracle.jbo.dt.ui.wizards.common;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle 
{
  /**
   * The lookup uses Res's name and class loader rather than this class's, so these static getters
   * share the bundle that Res's getters use.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.getBundle(
    Res.class.getName(), Res.class.
    getClassLoader());
  /**
   * The key values match Res, because both contents arrays are read by the same indexes.
   */
  public static final int ERR_TITLE = 0;
  public static final int TAGINSERT_GIF = 1;
  public static final int MSG_UPDATING = 2;
  public static final int MSG_COULD_NOT_LOCATE_PROFILE = 3;
  public static final int MSG_ERROR_IN_PROJECT_MANAGER = 4;
  /**
   * Entries must keep the same order as Res.contents. The image file name is the same as in Res,
   * so only the messages differ.
   */
  private static final Object[] contents=
  {
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc", 
    "TagWizard.gif", 
    "*** \u30bf\u30b0\u30fb\u30e9\u30a4\u30d6\u30e9\u30ea\u3092\u66f4\u65b0\u4e2d:", 
    "EJB\u5171\u901a\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f: ", 
    "ProjectManager\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"
  };
  
  
  /** 
    * @return the singleton instance of the resource.
    */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /** 
    * @param key a message key
    * @return a message
    */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  /** 
    * @param key a message key
    * @return a message char
    */
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  /** 
    * @param key a message key
    * @return a message Integer
    */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
    * @return the resource's contents.
    */
  protected Object[] getContents()
  {
    return contents;
  }
  
  /** 
    * @param key a message key
    * @return a message icon
    */
  public static Icon getIcon(int key)
  {
    return resources.getIconImpl(key);
  }


  /** 
    * @param key a message key
    * @return a message image
    */
  public static Image getImage(int key)
  {
    return resources.getImageImpl(key);
  }
}
