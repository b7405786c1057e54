/*
 * Holds Japanese translations of the binding-action strings in the same positional layout as Res,
 * with identical index constants. Each entry must sit at the same index as its English
 * counterpart, so that a constant selects the same message in either bundle.
 */
package oracle.adf.dt.objects.actions;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{
  public static final ArrayResourceBundle getInstance()
  {
    return _res;
  }

  /**
   * The getters take the same index constants as Res.
   */
  public static String getString(int i)
  {
    return _res.getStringImpl(i);
  }
  
  public static char getChar(int i)
  {
    return _res.getCharImpl(i);
  }
  
  public static Integer getInteger(int i)
  {
    return _res.getIntegerImpl(i);
  }
  
  protected Object[] getContents()
  {
    return _contents;
  }

  /**
   * Keep the same order and count (26 entries) as Res; e.g. index 20 holds the Japanese for Error,
   * matching Res.ERROR.
   */
  private static final Object _contents[] =
  { 
    "表バインディング・エディタ",  // TABLE_TITLE
    "表バインディング・ダイアログ",  // TABLE_CUSTOM_DIALOG_TOOLTIP
    "イテレータ・バインディング・エディタ", // ITERATOR_DIALOG_TITLE
    "イテレータ・バインディング・ダイアログの起動",  // ITERATOR_DIALOG_TOOLTIP
    "リスト・バインディング・エディタ",      // CNTRL_LIST_TITLE
    "リスト・バインディング・ダイアログ", // CNTRL_LIST_DIALOG_TOOLTIP
    "属性バインディング・エディタ",   // CNTRL_ATTRS_TITLE
    "属性バインディング・ダイアログ",  // CNTRL_ATTRS_DIALOG_TOOLTIP
    "ブール・バインディング・エディタ",      // CNTRL_BOOL_TITLE
    "ブール・バインディング・ダイアログ", // CNTRL_BOOL_DIALOG_TOOLTIP
    "スクロールバー・バインディング・エディタ",      // CNTRL_SCROLL_TITLE
    "スクロールバー・バインディング・ダイアログ", // CNTRL_SCROLL_DIALOG_TOOLTIP
    "グラフ・エディタ",      // GRAPH_TITLE
    "グラフ・バインディング・ダイアログの起動", // GRAPH_TOOLTIP
    "アクション・バインディング・エディタ",      // ACTION_TITLE
    "アクション・バインディング・ダイアログ", // ACTION_TOOLTIP
    "リソース・バンドルを生成", // GENERATE_BUNDLE
    "キー", // KEY
    "値", // VALUE
    "リソース・バンドル・ファイルはすでに存在します。", // FILE_EXISTS_ERROR
    "エラー",   // ERROR
    "DataControl定義を追加(&N)",  // CONTEXT_MENU_ITEM
    "DataBindings", // CPX_FILE_NAME
    "DataControlセレクタ", // DIALOG_TITLE 
    "認可の編集(&A)..",  // AUTHORIZATON_MENU_ITEM
    "認可エディタ" // AUTHORIZATION_TITLE    
  };
   
  
  public static final int TABLE_TITLE = 0;
  public static final int TABLE_CUSTOM_DIALOG_TOOLTIP = 1;
  
  public static final int ITERATOR_DIALOG_TITLE = 2;
  public static final int ITERATOR_DIALOG_TOOLTIP = 3;
  
  public static final int CNTRL_LIST_TITLE = 4;
  public static final int CNTRL_LIST_DIALOG_TOOLTIP = 5;
  
  public static final int CNTRL_ATTRS_TITLE = 6;
  public static final int CNTRL_ATTRS_DIALOG_TOOLTIP = 7;

  public static final int CNTRL_BOOL_TITLE = 8;
  public static final int CNTRL_BOOL_DIALOG_TOOLTIP = 9;
  
  public static final int CNTRL_SCROLL_TITLE = 10;
  public static final int CNTRL_SCROLL_DIALOG_TOOLTIP = 11;
  
  public static final int GRAPH_TITLE = 12;
  public static final int GRAPH_TOOLTIP = 13;
  
  public static final int ACTION_TITLE = 14;
  public static final int ACTION_TOOLTIP = 15;
  
  public static final int GENERATE_BUNDLE = 16;
  public static final int KEY = 17;
  public static final int VALUE = 18;
  public static final int FILE_EXISTS_ERROR = 19;
  public static final int ERROR = 20;

  public static final int CONTEXT_MENU_ITEM = 21;
  /**
   * CPX_FILE_NAME keeps the same untranslated value as in Res.
   */
  public static final int CPX_FILE_NAME = 22;
  public static final int DIALOG_TITLE = 23;  
  
  public static final int AUTHORIZATON_MENU_ITEM = 24;
  public static final int AUTHORIZATION_TITLE = 25;  
  /**
   * Loaded with Res's class name and class loader, so the static getters here read the bundle
   * BundleLoader returns for that name rather than this class's array directly.
   */
  private static final ArrayResourceBundle _res = 
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), 
                                   Res.class.getClassLoader());
}
