package oracle.jbo.dt.jsp.configurers;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle {
  /**
   * The bundle is looked up under the name and class loader of Res, not Res_ja.
   */
  private static final ArrayResourceBundle resources=(ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),Res.class.getClassLoader());

  /**
   * These ids match those in Res. The translated entries in contents must keep the same positions
   * as the English ones, or getString returns the wrong message.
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
    "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30A8\u30E9\u30FC"
    , "*** \u30BF\u30B0\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u3092\u66F4\u65B0\u4E2D:"
    , "EJB\u5171\u901A\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F:"
    , "ProjectManager\u3067\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F"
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

  /**
   * Returns the translated strings, position for position with the ids above.
   */
  protected  Object[] getContents()
  {
    return contents;
  }


}
