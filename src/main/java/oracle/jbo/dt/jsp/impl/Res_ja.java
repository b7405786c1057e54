/*
 * Japanese counterpart of the package message table, keeping the same three IDs at the same
 * indices so that lookups by ID resolve to translated text. Its static accessors use a bundle
 * loaded under the base name Res rather than Res_ja, which leaves the choice of localized table to
 * the bundle loader.
 */
package oracle.jbo.dt.jsp.impl;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{

  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  public static final int ERROR_MESSAGE = 0;
  public static final int TECH_NAME = 1;
  public static final int TECH_DESCRIPTION = 2;
  // END OF MESSAGE IDs

  private static final Object cont[] = {
    /* 0 */ "アプリケーション・エラー",
    /* 1 */ "JSP for Business Components",
    /* 2 */ "JSP for Business Components" + "は、" + "標準のJavaServer Pages" +
    "および" + "ADF Business Components" +
    "を組み合わせたテクノロジを使用して構築されています。" + "Webページのデザイナは、" +
    "タグベースの操作で" + "ADF Business Components固有のタグを使用して、" +
    "データ・バインドされたJSPアプリケーションを生成できます。" + "この" +
    "テクノロジの目的は、" + "以前のテクノロジを使用する" + "ユーザーのサポートです。"
    // END OF AUTO-GENERATED MESSAGES
  };


  public static final ArrayResourceBundle getInstance()
  {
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
   * Array order must stay aligned with the ID constants and with the entries of Res.
   */
  protected Object[] getContents()
  {
    return cont;
  }

}
