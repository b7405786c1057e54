/*
 * Japanese strings for the data-binding panel's dialogs, drop options and file-name checks, stored
 * in an array whose position matches each public integer id. The static accessors do not read this
 * class's array directly. They go through the bundle that BundleLoader returns for the Res base
 * name and Res's class loader, so callers pass one of these ids and get the text of whichever
 * bundle that lookup resolves.
 */
package oracle.adf.dt.dbpanel.jclient;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle {
  /**
   * Built once when the class initializes, and shared by every static accessor below. It is keyed
   * by Res's name rather than this class, so the lookups below answer from that loaded bundle.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * Each id is a zero-based index into contents, so the order must match exactly. For example,
   * FORM_NAME = 7 selects the eighth entry, "ファイル名(&F)". A new string needs both a new constant
   * and an entry added at that same position.
   */
  public static final int SPINNER_BINDING_TITLE = 0;

  public static final int SPINNER_BINDING_MSG = 1;

  public static final int CTRLLIST_BINDING_TITLE = 2;

  public static final int CTRLLIST_BINDING_MSG = 3;

  public static final int CONTROL_SELECTOR_HELPER_CLASS_NOT_DEFINED = 4;

  public static final int ERR_CLASS_NOT_INSTANCE_OF_INTERFACE = 5;

  public static final int CREATE_NAV_BAR_LBL = 6;

  public static final int FORM_NAME = 7;

  public static final int SELECT_CONTROL_TYPE = 8;

  public static final int CREATE_BINDING = 9;

  public static final int DATACONTROLPROPERTIESBINDPANEL_ID_COLUMN = 10;

  public static final int DATACONTROLPROPERTIESBINDPANEL_VALUE_COLUMN = 11;

  public static final int DATACONTROLPROPERTIESBINDPANEL_INSTR_TEXT = 12;

  public static final int DATACONTROLPROPERTIESBINDPANEL_NEW_BUTTON = 13;

  public static final int PARAMETER_MAPPING_DLG_TITLE = 14;

  public static final int PARAMETER_MAPPING_DLG_ERROR = 15;

  public static final int GO_TO_PAGE_DEFINITION = 16;

  /**
   * Ids 17 and 18 map to entries that are the literal identifiers setCurrentRowWithKey and
   * removeRowWithKey, which stay untranslated in this bundle.
   */
  public static final int SET_ROW_WITH_KEY = 17;

  public static final int REMOVE_ROW_WITH_KEY = 18;

  public static final int ACTION_DROP_ERROR_MSG = 19;

  public static final int BUTTON_LOV_BINDING_MSG = 20;

  public static final int FILENAME_BLANK = 21;

  public static final int FILELENGTH_INVALID = 22;

  public static final int FILENAME_INVALID = 23;

  public static final int FILENAME_ALREADY_EXIST = 24;

  public static final int AUTHORIZATON_MENU_ITEM = 25;

  public static final int AUTHORIZATION_TITLE = 26;

  public static final int DROP_PANEL_SELECT_OPTION_TITLE = 27;

  public static final int DROP_PANEL_SELECT_OPTION_EMBED_PANEL = 28;

  public static final int DROP_PANEL_SELECT_OPTION_IN_DIALOG = 29;

  public static final int DROP_PANEL_SELECT_OPTION_INVOKE = 30;

  public static final int DROP_PANEL_SELECT_OPTION_DONT_INVOKE = 31;

  public static final int INSERT_DIALOG_ACTION_NAME = 32;

  public static final int SELECT_DIALOG = 33;

  public static final int SELECT_DIALOG_ERROR_TITLE = 34;

  public static final int NO_DIALOG_ERROR_MSG = 35;

  public static final int NO_DIALOG_ERROR_TITLE = 36;

  public static final int COMMIT_DIALOG_INVOCATION_CODE = 37;

  public static final int SELECT_DIALOG_HINT = 38;

  public static final int SELECT_DIALOG_LABEL = 39;

  public static final int NO_DIALOG_SELECTED_ERROR = 40;

  public static final int JCLIENT_SCALAR_METHOD_UPDATER_CLASS_DOCS = 41;

  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Resolves the id through getStringImpl on the shared bundle, so the id must fall within that
   * bundle's entry range.
   */
  public static String getString(int id) {
    return resources.getStringImpl(id);
  }

  /**
   * Every entry in contents is a String, so a char lookup is meaningful only if the resolved
   * bundle holds a char-compatible value at that index.
   */
  public static char getChar(int id) {
    return resources.getCharImpl(id);
  }

  public static Integer getInteger(int id) {
    return resources.getIntegerImpl(id);
  }

  private static final Object[] contents = { 
      "スピナー・バインディング", 
      "アプリケーションを実行する前に、スピナー・バインディングに一連の静的値を入力してください。", 
      "コントロール・バインディング", 
      "アプリケーションを実行する前に、バインディングに一連の静的値を入力してください。", 
      "コントロール・ダイアログにクラスが定義されていません。", 
      "クラスが次のインスタンスではありません", 
      "ナビゲーション・バーを作成(&C)", 
      "ファイル名(&F)", 
      "コントロール・タイプを選択", 
      "バインディングを作成", 
      "ID", 
      "値", 
      "パラメータの値を指定します。", 
      "新規(&N)", 
      "パラメータIDをマップ", 
      "1つ以上のパラメータIDが値にマップされませんでした。", 
      "ページ定義に移動", 
      "setCurrentRowWithKey", 
      "removeRowWithKey", 
      "この操作の削除はADF Swingクライアントでサポートされていません。これはWebクライアント固有の操作です。", 
      "アプリケーションを実行する前にバインディングを完了させてください。", 
      "ファイル名は空白にできません。", 
      "ファイル名の長さが無効です。", 
      "ファイル名が無効です。", 
      "ファイル名がすでに存在します。", 
      "認可の編集..", 
      "認可エディタ", 
      "オプションの選択", 
      "パネルの埋込み(&E)", 
      "パネルをJDialogで表示(&D)", 
      "ボタンからJDialogを起動(&I)", 
      "JDialogを起動するメソッドを追加(&A)", 
      "JDialog起動コードの追加...", 
      "JDialogの選択", 
      "JDialogエラーの選択", 
      "現在のプロジェクトにはADF JDialogはありません。", 
      "JDialogが存在しません", 
      "ダイアログ起動コードがコミットされました。", 
      "actionPerformedイベントで起動コードを生成するためのJDialogを選択します。", 
      "ダイアログの選択(&S) : ", 
      "JDialogが選択されていません。JDialogを選択してください。", 
      "このクラスを変更しないでください。このクラスは、アクションのバインド先コントロールに結果を設定するために使用されます。" 
  };

  /**
   * Returns the same static array on every call, which ArrayResourceBundle indexes by the integer
   * ids above.
   */
  protected Object[] getContents() { return contents; }
}
