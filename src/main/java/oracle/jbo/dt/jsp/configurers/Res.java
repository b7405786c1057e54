package oracle.jbo.dt.jsp.configurers;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {
  /**
   * Both the bundle name and the class loader come from the Res class.
   */
  private static final ArrayResourceBundle resources=(ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),Res.class.getClassLoader());

  /**
   * Each id is an index into contents, so the strings below must stay in this order: 0 is the
   * error title, 3 the project manager error.
   */
  public static final int ERR_TITLE = 0;
  public static final int MSG_UPDATING = ERR_TITLE + 1;
  public static final int MSG_COULD_NOT_LOCATE_PROFILE = MSG_UPDATING + 1;
  public static final int MSG_ERROR_IN_PROJECT_MANAGER = MSG_COULD_NOT_LOCATE_PROFILE + 1;

  /* PLEASE USE NUMBERING CONVENTIONS
   * AND KEEP NUMBERS IN A CONTIGUOUS RANGE
   * (even if interface elements are moved or deleted)
   */



  private static final Object[] contents = {
    "Application Error"
    , "*** Updating Tag Library :"
    , "Could not locate common EJB profile in: "
    , "Error occured in ProjectManager"
  };

  public static final ArrayResourceBundle getInstance() {
    return resources;
   }

  public static String getString(int id)
  {
    return resources.getStringImpl(id);
  }

  public static char getChar(int id)
  {
    return resources.getCharImpl(id);
  }

  public static Integer getInteger(int id)
  {
    return resources.getIntegerImpl(id);
  }

  protected  Object[] getContents()
  {
    return contents;
  }


}
