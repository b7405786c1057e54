package oracle.jbo.dt.common.controls;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * ApplicationModuleTree messages
 */
public final class Res extends ArrayResourceBundle
{
  /**
   * The bundle is loaded by this class's name.
   */
  private static final ArrayResourceBundle resources =
  (ArrayResourceBundle)BundleLoader.getBundle(
    Res.class.getName(), Res.class.getClassLoader()
  );

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * Keys are indexes into contents. Res_ja uses the same values, so both classes must change
   * together.
   */
  public static final int TEXT_ERROR              = 0; // "Error"
  public static final int TEXT_TITLE              = 1; // "Title"
  public static final int TEXT_EMPTY              = 2; // "Empty"
  public static final int TEXT_DATAMODEL          = 3; // "Data Model"
  public static final int ONLY_SELECT_VIEWLINKS   = 4; // "Only view links can be selected. Please select a view link."
  public static final int SELECT_VIEWOBJECT       = 5; // "Please select a view object."

  /**
   * The position of an entry equals its key, and a new message must take the same slot in Res_ja.
   */
  private static final Object contents[] =
  {
/*TEXT_ERROR*/              "Error",
/*TEXT_TITLE*/              "Title",
/*TEXT_EMPTY*/              "Empty",
/*TEXT_DATAMODEL*/          "Data Model",
/*ONLY_SELECT_VIEWLINKS*/   "Only view links can be selected. Please select a view link.",
/*SELECT_VIEWOBJECT*/       "Please select a view object.",
  };

  protected Object[] getContents()
  {
    return contents;
  }
}
