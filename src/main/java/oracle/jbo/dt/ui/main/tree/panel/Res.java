/*
 * Supplies the English labels and error texts for the component selection panels, looked up by int
 * constants that are indexes into the contents array. The static helpers forward to one bundle
 * that is loaded when the class initializes.
 */
package oracle.jbo.dt.ui.main.tree.panel;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
  public static final int SELECT_PACKAGE_ = 0;
  public static final int SELECT_APPMODULE_ = 1;
  public static final int SELECT_ASSOCIATION_ = 2;
  public static final int SELECT_VIEW_LINK_ = 3;
  public static final int SELECT_ENTITY_ = 4;
  public static final int SELECT_VIEW_ = 5;
  public static final int CONTAINERTAB = 6;
  public static final int CONTAINERERROR = 7;
  public static final int CONTAINERERROR2 = 8;
  public static final int OBJECT_SELECTION_ERROR = 9;
  /**
   * Order matters: entry 9 is the wrong-selection message that each panel's leave method shows,
   * and entries 0 to 5 are the page labels.
   */
  private static final Object[] contents = { "Select Package:", "Select Application Module:", "Select Association:", "Select View Link:", "Select Entity:", "Select View:", "Parent", "Select a valid container for this component.  This component type belongs in a package.", "Select a valid container for this component.", "There is no object selected or the selected object is not the correct type.  Select an object of the correct type." };

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  public static String getString(int paramInt)
  {
    // For example, getString(SELECT_VIEW_) returns entry 5, the label that DtuViewPanel uses for
    // its page.
    return resources.getStringImpl(paramInt);
  }

  public static char getChar(int paramInt)
  {
    return resources.getCharImpl(paramInt);
  }

  public static Integer getInteger(int paramInt)
  {
    return resources.getIntegerImpl(paramInt);
  }

  protected Object[] getContents()
  {
    return contents;
  }
}
