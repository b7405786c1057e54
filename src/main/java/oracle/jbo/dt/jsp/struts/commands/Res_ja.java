/*
 * Japanese strings for the same four indices as Res, with the same static accessors over a bundle
 * loaded once.
 */
package oracle.jbo.dt.jsp.struts.commands;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{
  /**
   * Loaded under Res's class name and loader, exactly as in Res.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                                                Res.class.getClassLoader());
  public static final int EditActionComment = 0;
  public static final int BrowseActionComment = 1;
  public static final int AdditionalComment = 2;
  public static final int RetrieveVOComment = 3;
  /**
   * Positions must line up with Res's contents; the last entry is the same code line, left as is.
   */
  private static final Object[] contents =
  {
    "設定するものがありません",
    "使用するビュー・オブジェクト・インスタンスを名前で取得",
    "ここで追加のビュー・オブジェクトを設定(たとえば、バインド・パラメータ値の設定)",
    "ViewObject vo = context.getApplicationModule().findViewObject(\"<ViewObject Name>\");"
  };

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
