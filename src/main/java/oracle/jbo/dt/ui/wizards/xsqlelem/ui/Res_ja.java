/*
 * A Japanese string table for the JSP element wizard's UI text, stored as one Object array that is
 * read by integer position. Each public int constant names a position in that array. getContents
 * hands the array to the ArrayResourceBundle base class. The static getters all go through one
 * shared bundle, fetched once when the class is initialized. So callers get text by index from
 * that bundle rather than by building a Res_ja.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.ui;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Extends ArrayResourceBundle, so each entry is found by its array position rather than by a
 * string key.
 */
public final class Res_ja extends ArrayResourceBundle
{
  /**
   * The lookup uses the base name of Res with Res's class loader, so which bundle answers the
   * static getters is decided by BundleLoader, not by this class.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * Each constant is the index of its text in contents, so both must stay in step when entries are
   * added or removed. For example, TITLE_WIZARD = 1 selects the second entry, "JSP要素ウィザード".
   */
  public static final int CONNECTION_DIALOG_TEXT = 0;
  public static final int TITLE_WIZARD = 1;
  public static final int WIZARD_MENU_TEXT = 2;
  public static final int MESSAGE_NO_PROJECT = 3;
  public static final int MSG_ONLY_FOR_WEB_FILES = 4;
  public static final int ERROR_MESSAGE = 5;
  public static final int CHART_INVALID_CHART_TYPE = 6;
  public static final int CONTROL_SETTINGS = 7;
  public static final int SEL_CONTROL_TYPES = 8;
  public static final int SELECTED_ATTRIBUTES = 9;
  public static final int CTLTYPE_LABEL = 10;
  public static final int PROMPT_PROMPT = 11;
  public static final int PROMPT_SOURCE_VIEW = 12;
  public static final int PROMPT_DATA_ATTRIBUTE = 13;
  public static final int PROMPT_DISPLAY_ATTRIBUTE = 14;
  public static final int PROMPT_USE_LOV = 15;
  public static final int PROMPT_HELP_URL = 16;
  public static final int TYPE_EDIT_FIELD = 17;
  public static final int TYPE_TEXT_AREA = 18;
  public static final int TYPE_LISTBOX = 19;
  public static final int TYPE_COMBOBOX = 20;
  public static final int TYPE_HIDDEN = 21;
  public static final int TYPE_DATE = 22;
  public static final int TYPE_RBG = 23;
  public static final int TYPE_CBG = 24;
  /**
   * TNODE_APPLICATIONS and TNODE_APPMODULES sit apart from the other tree and application-module
   * entries, so an entry's place follows its constant, not its topic.
   */
  public static final int TNODE_APPLICATIONS = 25;
  public static final int PROMPT_PROPNAME = 26;
  public static final int PROMPT_PROPVALUE = 27;
  public static final int INVALID_IDENTIFIER = 28;
  public static final int INVALID_CLASS = 29;
  /**
   * PROMPT_VALUE_FOR_PROPERTY ends with an opening quote and MISSING_OR_INVALID starts with a
   * closing one, so the two texts are pieces of one message rather than whole sentences.
   */
  public static final int PROMPT_VALUE_FOR_PROPERTY = 30;
  public static final int MISSING_OR_INVALID = 31;
  public static final int WEB_OBJECTS = 32;
  public static final int ACTION_DELETE = 33;
  public static final int ACTION_EDIT = 34;
  public static final int EDIT_WB_TITLE = 35;
  public static final int VO_SELECTION = 36;
  public static final int SELECT_VO = 37;
  public static final int DEPLOYED_TO_8I = 38;
  public static final int PROMPT_JNDI_PATH = 39;
  public static final int ACTION_NEW = 40;
  public static final int TTIP_INVOKESBCC = 41;
  public static final int WELCOME_MSG = 42;
  public static final int WELCOME_TXT = 43;
  public static final int MSG_CLICKATTRS = 44;
  public static final int MSG_SEL_VPROPS = 45;
  /**
   * MSG_DONE and MSG_FINISH both start with a newline in their text.
   */
  public static final int MSG_DONE = 46;
  public static final int MSG_FINISH = 47;
  public static final int TITLE_INSERTWO = 48;
  public static final int PROMPT_HORIZONTAL = 49;
  public static final int PROMPT_CLOSE = 50;
  public static final int PROMPT_INSERTTAG = 51;
  public static final int PROMPT_HELP = 52;
  public static final int TNODE_APPMODULES = 53;
  public static final int TITLE_WBEDITOR = 54;
  public static final int BUTTON_OK_TEXT = 55;
  public static final int BUTTON_CANCEL_TEXT = 56;
  public static final int BUTTON_DESCRIPTION = 57;
  public static final int BUTTON_CLASSNAME = 58;
  public static final int PROMPT_ENTER_PROPERTY_VALUES = 59;
  public static final int PROPERTY_VALUES = 60;
  public static final int SELECT_CONNECTION = 61;
  public static final int DEPLOYED_TO_8I_2 = 62;
  public static final int DEPLOYED_LOCALLY = 63;
  public static final int MUST_SELECT_CONNECTION = 64;
  public static final int JSP_ELEMENT_SELECTION = 65;
  public static final int SEL_JSP_ELEMENT = 66;
  public static final int PROMPT_JSP_ELEMENT = 67;
  public static final int CHART_PROPERTIES_PANEL_TITLE = 68;
  public static final int CHART_AXIS_PANEL_TITLE = 69;
  public static final int CHART_COLUMN_PANEL_TITLE = 70;
  public static final int CHART_TYPE_PANEL_TITLE = 71;
  public static final int CHART_TYPE_LABEL_STRING = 72;
  public static final int VIEWOBJECT_SELECT_CONFIG_LABEL = 73;
  public static final int VIEWOBJECT_SELECT_PANEL_TITLE = 74;
  public static final int NEW_APP = 75;
  public static final int NEW_APP_TOOL_TIP = 76;
  /**
   * The three mnemonic entries hold single letters, "M", "U" and "V", rather than full phrases.
   */
  public static final int PROMPT_SEL_AM = 77;
  public static final int DEPLOY_8I_TEXT = 78;
  public static final int PROMPT_JDNI_PATH = 79;
  public static final int DEF_JNDI_PATH = 80;
  public static final int SEL_BUS_PROJ = 81;
  public static final int APPMODULE_CONFIG_PANEL_TITLE = 82;
  public static final int TITLE_AMINFO = 83;
  public static final int ERR_TITLE = 84;
  public static final int ERR_SELAM = 85;
  public static final int JDBC_CONNECTION_PANEL_TEXT = 86;
  public static final int MESSAGE_CONNECTION_PROMPT = 87;
  public static final int APPMODEL_TREE_PROMPT = 88;
  public static final int APPMODULE_PANEL_DESC_TEXT = 89;
  public static final int LABEL_BC4J_PROJECT = 90;
  public static final int LABEL_AM_SELECTION = 91;
  public static final int PROMPT_SEL_AM_MNEMONIC = 92;
  public static final int SEL_BUS_PROJ_MNEMONIC = 93;
  public static final int SEL_VIEW_OBJ_MNEMONIC = 94;
  public static final int MSG_NO_BC4J_PROJECTS_FOUND = 95;
  public static final int SELECT_VIEWOBJECT = 96;
  public static final int SELECT_AM_PROJ_CONFIG = 97;
  public static final int SELECT_A_VIEWOBJECT = 98;
  public static final int YOU_NEED_A_CONFIG = 99;

  /**
   * The control type names TYPE_EDIT_FIELD through TYPE_CBG are kept in English, while almost all
   * other entries are Japanese.
   */
  private static final Object[] contents = { "JDBC接続の選択", "JSP要素ウィザード", "JSP要素(&J)...", "プロジェクトが見つかりません。", "JSP要素ウィザードは、エディタ・ウィンドウで開いたJSPファイルとのみ使用できます。", "アプリケーション・エラー", "グラフのタイプが無効です。グラフ・アイコンの1つをクリックしてください。", "制御設定", "制御タイプの選択", "選択済の属性:", "制御タイプ:", "プロンプト", "リンク元ビュー:", "データ属性:", "表示属性:", "値リスト(LOV)の使用", "ヘルプURL:", "Edit", "TextArea", "ListBox", "ComboBox", "Hidden", "Date", "Radio Button Group", "CheckBox Group", "アプリケーション", "プロパティ名", "値", "は有効な識別子ではありません'", "は有効なクラス名ではありません'", "プロパティ '", "' の値がないか無効です。", "Webオブジェクト", "削除", "クラスの編集...", "WebBeanの編集", "ビュー・オブジェクトの選択内容", "ビュー・オブジェクトの選択", "アプリケーション・モジュールは、CORBAサーバーとしてOracle8iにデプロイされます。アプリケーション・モジュールへの接続にJSPアプリケーションで使用するIIOP接続を選択してください。", "JNDIパス:", "新規...", "ビジネス・コンポーネント・ウィザードを起動します。", "JSP要素ウィザードへようこそ", "このウィザードでは、JSP要素、テーマ、Web Beansおよび\nデータWeb BeansをJSPドキュメントへ挿入できます。", "表示する属性をクリックしてください。", "ビュー・プロパティの選択", "\nJSP要素ウィザードが完了しました。", "\n「終了」をクリックすると、JSPドキュメントにエレメントが挿入されます。", "Webオブジェクトの挿入", "水平方向", "閉じる", "タグの挿入", "ヘルプ", "アプリケーション・モジュール", "Web Beanエディタ", "OK", "取消", "説明", "クラス名", "プロパティ値の入力:", "プロパティ値", "接続の選択内容", "アプリケーション・モジュールはCORBAサーバーとしてOracle8iにデプロイされます。アプリケーション・モジュールへ接続する際にJSPアプリケーションで使用するIIOP接続を選択してください。", "アプリケーション・モジュールはローカルにデプロイされます。データベースへの接続にアプリケーション・モジュールで使用するJDBC接続を選択してください。", "接続を選択してください。", "JSP要素の選択内容", "JSP要素の選択", "JSP要素", "グラフのプロパティ", "グラフの軸", "列", "グラフのタイプ", "グラフのタイプ:", "構成の選択:", "アプリケーション・モジュールのデプロイメント", "新規...", "ビジネス・コンポーネント・ウィザードを起動します。", "アプリケーション・モジュールの選択:", "Oracle8iデプロイ用アプリケーション・モジュール", "JNDIパス:", "test", "ビジネス・プロジェクトの選択:", "アプリケーション・モジュールのデプロイメント", "ビジネス・アプリケーション", "アプリケーション・エラー", "アプリケーション・モジュールを選択してください。", "JDBC接続名の選択", "実行時に使用するデータベースを参照する接続を選択してください。", "アプリケーション・モジュール階層(選択の必要なし):", "BC4Jプロジェクト、アプリケーション・モジュールおよび構成を選択します。", "ビジネス・コンポーネント・プロジェクト:", "アプリケーション・モジュール:", "M", "U", "V", "現在のワークスペースにBC4Jプロジェクトが見つかりません。BC4Jプロジェクトを作成してから、このウィザードを実行してください。", "ビュー・オブジェクトを選択してください。", "次の情報を選択します。", "ビュー・オブジェクトの選択:", "有効な構成を選択する必要があります" };

  /**
   * Returns the bundle loaded in the static field, not a Res_ja created for the call. Every caller
   * therefore shares the same object.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Delegates to getStringImpl on the shared bundle. The text comes from whichever bundle that is,
   * with the index meaning the same position as the constants here.
   */
  public static String getString(int index) {
    return getInstance().getStringImpl(index);
  }

  /**
   * Like getString, this resolves the index through the shared bundle's getCharImpl.
   */
  public static char getChar(int index) {
    return getInstance().getCharImpl(index);
  }

  /**
   * Reads the entry at the given index as an Integer through the shared bundle.
   */
  public static Integer getInteger(int index) {
    return getInstance().getIntegerImpl(index);
  }

  /**
   * Called by the ArrayResourceBundle base class to obtain the table. Position in the returned
   * array is the lookup key.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Meant for the mnemonic indices such as PROMPT_SEL_AM_MNEMONIC = 92, whose entry here is the
   * one-letter string "M". It resolves through the shared bundle.
   */
  public static char getMnemonic(int index) {
    return getInstance().getMnemonicImpl(index);
  }
}
