/*
 * Japanese counterpart of the tree messages in Res, using the same six keys, 0 to 5, to index the
 * contents array. The static accessors delegate to the one bundle that BundleLoader resolves for
 * Res's class name.
 */
package oracle.jbo.dt.common.controls;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Japanese translations of the messages enclosed here
 */
public final class Res_ja extends ArrayResourceBundle
{
  /**
   * Resolved once at class initialization with Res's class loader, so every static lookup shares
   * this instance.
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

  public static final int TEXT_ERROR              = 0;
  public static final int TEXT_TITLE              = 1;
  public static final int TEXT_EMPTY              = 2;
  public static final int TEXT_DATAMODEL          = 3;
  public static final int ONLY_SELECT_VIEWLINKS   = 4;
  public static final int SELECT_VIEWOBJECT       = 5;

  /**
   * Entries must keep the key order. A new message is appended here and given the next key above.
   */
  private static final Object contents[] =
  {
/*TEXT_ERROR*/              "エラー",
/*TEXT_TITLE*/              "タイトル",
/*TEXT_EMPTY*/              "空",
/*TEXT_DATAMODEL*/          "データ・モデル",
/*ONLY_SELECT_VIEWLINKS*/   "ビュー・リンクのみ選択できます。ビュー・リンクを選択してください。",
/*SELECT_VIEWOBJECT*/       "ビュー・オブジェクトを選択してください。",
  };

  protected Object[] getContents()
  {
    return contents;
  }
}
