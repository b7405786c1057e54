/*
 * Japanese string table for the tree panel's selection prompts and container errors, looked up by
 * index. The static accessors read from a shared bundle loaded under Res's class name, while
 * getContents hands this class's own array to the ArrayResourceBundle base.
 */
package oracle.jbo.dt.ui.main.tree.panel;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{
  /**
   * Loaded once, when the class initializes; every static accessor below reads this bundle, not
   * the contents array of this instance.
   */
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
   * Positions must match the index constants above, from the package prompt at 0 to the object
   * selection error at 9, so ten entries in all.
   */
  private static final Object[] contents = { "パッケージの選択:", "アプリケーション・モジュールの選択:", "アソシエーションの選択:", "ビュー・リンクの選択:", "エンティティの選択:", "ビューの選択:", "親", "このコンポーネントに対する有効なコンテナを選択してください。このコンポーネント・タイプは、パッケージに属しています。", "このコンポーネントの有効なコンテナを選択してください。", "選択したオブジェクトが存在しないか、または適切なタイプではありません。適切なタイプのオブジェクトを選択してください。" };

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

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
