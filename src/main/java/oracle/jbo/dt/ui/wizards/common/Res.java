package oracle.jbo.dt.ui.wizards.common;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle 
{
  /**
   * The bundle is looked up by this class's name and class loader, and the static getters below
   * all read from it.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.getBundle(
    Res.class.getName(), Res.class.
    getClassLoader());
  /**
   * Each key is an index into contents, so these values must match the entries' positions.
   */
  public static final int ERR_TITLE = 0;
  public static final int TAGINSERT_GIF = 1;
  public static final int MSG_UPDATING = 2;
  public static final int MSG_COULD_NOT_LOCATE_PROFILE = 3;
  public static final int MSG_ERROR_IN_PROJECT_MANAGER = 4;
  /**
   * Keep this order in step with the key constants and with every localized copy of this array.
   */
  private static final Object[] contents=
  {
    "Application Error", 
    "TagWizard.gif", 
    "*** Updating Tag Library:", 
    "Could not locate common EJB profile in: ", 
    "Error occurred in ProjectManager"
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
