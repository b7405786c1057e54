/*
 * English resource bundle whose four strings are looked up by integer index. The index constants
 * name positions in the contents array, and the static accessors read through one bundle that is
 * loaded when the class initializes.
 */
package oracle.jbo.dt.jsp.struts.commands;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  /**
   * The bundle is built from this class's name and loader.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                                                Res.class.getClassLoader());
  /**
   * Each constant must equal its string's position in contents; reordering either one breaks the
   * lookups.
   */
  public static final int EditActionComment = 0;
  public static final int BrowseActionComment = 1;
  public static final int AdditionalComment = 2;
  public static final int RetrieveVOComment = 3;
  private static final Object[] contents =
  {
    "Nothing to setup ",
    "Retrieve the view object instance to work with by name",
    "Do any additional VO setup here (e.g. setting bind parameter values)",
    "ViewObject vo = context.getApplicationModule().findViewObject(\"<ViewObject Name>\");"
  };

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * These accessors go through the loaded bundle, not directly to the array here.
   */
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

  protected Object[] getContents()
  {
    return contents;
  }
}
