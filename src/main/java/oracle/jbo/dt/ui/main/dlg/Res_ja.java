/*
 * Japanese-language table of the wizard and dialog strings, addressed by the int constants
 * declared here, which are positions in the contents array. The static helpers do not read this
 * instance directly: they delegate to a shared ArrayResourceBundle that BundleLoader obtains under
 * the base Res class name and class loader. That bundle returns a string for a key, and the format
 * methods fill its {0}-style placeholders with the supplied arguments.
 */
package oracle.jbo.dt.ui.main.dlg;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja
  extends ArrayResourceBundle
{
  /**
   * Built once during class initialisation and shared by every static helper below; it is looked
   * up by the Res base name rather than this class, so callers get whichever bundle BundleLoader
   * chooses for that name.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
  /**
   * Each constant is the index of its text in contents, so the constants must stay in order with
   * the array; inserting a string without renumbering shifts every later key.
   */
  public static final int WELCOMETO = 0;
  public static final int PURPOSE = 1;
  public static final int CLICKNEXT = 2;
  public static final int DISPLAYNEXT = 3;
  public static final int DONEWIZARD = 4;
  public static final int CLICKFINISH = 5;
  public static final int SUMMARYLABEL = 6;
  public static final int BACKBUTTON = 7;
  public static final int NEXTBUTTON = 8;
  public static final int FINISHBUTTON = 9;
  public static final int CANCELBUTTON = 10;
  public static final int HELPBUTTON = 11;
  public static final int APPLY = 12;
  public static final int WIZARDTITLE = 13;
  public static final int EDITORTITLE = 14;
  public static final int OK = 15;
  public static final int WELCOMETITLE = 16;
  public static final int FINISHTITLE = 17;
  public static final int PAGETITLE = 18;
  public static final int PAGETITLE_EDIT = 19;
  public static final int PAGETITLE_READONLY = 20;
  public static final int LOADINGWIZARD = 21;
  public static final int PAGEACTIVATEERROR = 22;
  public static final int APPLY_ERROR = 23;
  public static final int WIZARDFINISHERROR = 24;
  public static final int DONE = 25;
  public static final int NONE = 26;
  public static final int JAVA_ERRORS = 27;
  public static final int DIALOG_EXIT_ERROR = 28;
  public static final int DLGINIT_ERROR = 29;
  public static final int WELCOMETAB = 30;
  public static final int FINISHTAB = 31;
  public static final int NAMETAB = 32;
  public static final int NAME = 33;
  public static final int RENAMEWAITTITLE = 34;
  public static final int RENAMEWAIT = 35;
  public static final int RENAME_ERROR = 36;
  public static final int EMPTYNAME_ERROR = 37;
  public static final int CHECKOUT_ERROR = 38;
  public static final int WIZARD_CANCEL_FINISH_EXCEPTION = 39;
  public static final int BC4J = 40;
  /**
   * Holds 41 entries, one per index 0 to 40. Patterns with placeholders need matching arguments:
   * PAGETITLE has {0} to {3}, so it must go through format(int, Object[]), for example four values
   * giving a title followed by a step count such as 2/5 and a page name.
   */
  private static final Object[] contents = { "{0}ウィザードへようこそ", "このウィザードで新規{0}を簡単に作成できます。", "続行するには、「次へ」をクリックしてください。", "次回にこのページを表示しない(&S)", "{0}ウィザードは完了しました。", "「終了」をクリックすると、{0}が作成されます。", "次のオプションを選択しました:", "<戻る", "次へ>", "終了", "取消", "ヘルプ", "適用", "{0}の作成", "{0}エディタ", "OK", "{0} - ようこそ", "{0} - サマリー", "{0} - ステップ {1}/{2}: {3}", "{0}: {1}", "{0}: {1} (読取り専用)", "コンポーネント・ウィザードの初期化:", "ウィザード・ページをアクティブにする際にエラーが発生しました。", "エラーが発生しました。ウィザードの変更をすべて適用できません。", "ウィザード操作を完了できません。\nページでエラーが発生しました。", "完了。 ", "なし", "警告: このオブジェクトにJavaエラーがあります。それらが修正されるまでウィザードは読取り専用になります。", "ダイアログ終了エラーです。", "{0}を初期化できません。", "ようこそ", "サマリー", "名前", "名前(&M):", "オブジェクト名の変更", "オブジェクト名を{0}から{1}に変更中", "オブジェクト名を{0}に変更中にエラーが発生しました。", "名前フィールドが空です。名前が指定されていません。", "ソース・コントロールからオブジェクトをチェックアウトできません。", "ウィザードを完了するにはユーザー入力がさらに必要です。", "ADF Business Components " };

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
   * ArrayResourceBundle takes its entries from this array, so the order here is the order the keys
   * rely on.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Placeholders {0}, {1} and so on are filled from args in array order.
   */
  public static String format(int key, Object[] args)
  {
    return resources.formatImpl(key, args);
  }

  public static String format(int key, Object arg1)
  {
    return resources.formatImpl(key, arg1);
  }

  public static String format(int key, Object arg1, Object arg2)
  {
    return resources.formatImpl(key, arg1, arg2);
  }

  /**
   * The one-, two- and three-argument overloads cover the patterns here with up to three
   * placeholders; PAGETITLE needs four arguments and has to use the array form.
   */
  public static String format(int key, Object arg1, Object arg2, Object arg3)
  {
    return resources.formatImpl(key, arg1, arg2, arg3);
  }
}
