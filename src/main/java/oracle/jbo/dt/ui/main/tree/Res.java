/*
 * Supplies the English strings for the component trees, looked up by the int constants below,
 * which are indexes into the contents array. The static helpers forward to one shared bundle that
 * is loaded when the class initializes.
 */
package oracle.jbo.dt.ui.main.tree;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  /**
   * Looked up by this class's name and class loader; Res_ja follows the ResourceBundle naming for
   * a Japanese variant of this base name.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
  public static final int EMPTYNODE = 0;
  public static final int OBJECTS = 1;
  public static final int OBJECTLOADERROR = 2;
  public static final int VIA_Format = 3;
  public static final int ITEM_SELECT = 4;
  public static final int OBJECT_TOOLTIP = 5;
  /**
   * Each constant must equal the position of its entry here; a new string is appended with a
   * constant for the next index, for example 6.
   */
  private static final Object[] contents = { "<Empty>", "Components", "Error loading component:", "{0} via {1}", "<Select>", "{0} - {1}" };

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  public static String getString(int paramInt)
  {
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

  public static String format(int paramInt, Object[] paramArrayOfObject)
  {
    return resources.formatImpl(paramInt, paramArrayOfObject);
  }

  public static String format(int paramInt, Object paramObject)
  {
    return resources.formatImpl(paramInt, paramObject);
  }

  /**
   * VIA_Format has two placeholders, so format(VIA_Format, a, b) fills {0} with a and {1} with b.
   */
  public static String format(int paramInt, Object paramObject1, Object paramObject2)
  {
    return resources.formatImpl(paramInt, paramObject1, paramObject2);
  }

  public static String format(int paramInt, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    return resources.formatImpl(paramInt, paramObject1, paramObject2, paramObject3);
  }
}
