/*
 * Holds the Japanese counterparts of the tree strings, with the same constants and indexes as Res
 * and the same static forwarding helpers.
 */
package oracle.jbo.dt.ui.main.tree;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{
  /**
   * Resolves the bundle by the name and class loader of Res, not of this class, so the static
   * helpers here read whatever bundle loads under that base name.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
  public static final int EMPTYNODE = 0;
  public static final int OBJECTS = 1;
  public static final int OBJECTLOADERROR = 2;
  public static final int VIA_Format = 3;
  public static final int ITEM_SELECT = 4;
  public static final int OBJECT_TOOLTIP = 5;
  /**
   * Entries line up with Res by index; the via pattern puts {1} before {0}, so callers pass
   * arguments in the same order while the word order changes.
   */
  private static final Object[] contents = { "<空>", "コンポーネント", "コンポーネントのロード中のエラーです:", "{1}経由{0} ", "<選択>", "{0} - {1}" };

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

  public static String format(int paramInt, Object paramObject1, Object paramObject2)
  {
    return resources.formatImpl(paramInt, paramObject1, paramObject2);
  }

  public static String format(int paramInt, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    return resources.formatImpl(paramInt, paramObject1, paramObject2, paramObject3);
  }
}
