/*
 * Supplies Japanese UI text for a design-time tool by integer id: each int constant is a position
 * in the Object array at the bottom, and the static accessors turn an id into a string, char,
 * Integer, mnemonic or formatted message. Every accessor delegates to one shared
 * ArrayResourceBundle that is loaded once when the class initialises. getContents is the hook
 * through which the ArrayResourceBundle machinery reads this class's array when an instance of
 * this class is the bundle in use. Ids and array positions must stay in step, because inserting or
 * removing an entry shifts every later entry onto the wrong id.
 */
package oracle.jbo.dt.ui.main;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Holds no instance state: the lookup data sits in static fields. The base class reads the strings
 * through the protected getContents override, so the class only has to supply the array in id
 * order.
 */
public final class Res_ja extends ArrayResourceBundle
{
  /**
   * The bundle is looked up by the base class name "oracle.jbo.dt.ui.main.Res" with that class's
   * loader, so the static accessors below read whatever bundle BundleLoader returns for that name,
   * never this class's own contents directly. If the returned bundle is not an
   * ArrayResourceBundle, the cast fails. Static fields initialise in textual order, so contents is
   * still null while this load runs.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
  /**
   * Ids start at 0 and rise by one to 231 with no gaps or repeats, because each value is used
   * directly as an array position. QASSOCCONTAINERERROR reads entry 0, and ERRORTITLE (5) reads
   * the sixth entry, "エラー".
   */
  public static final int QASSOCCONTAINERERROR = 0;
  public static final int DELETECONFIRM = 1;
  public static final int DELETEERROR = 2;
  public static final int JDBCDRIVERERROR = 3;
  public static final int CONNECTERROR2 = 4;
  public static final int ERRORTITLE = 5;
  public static final int EXISTING_FILE = 6;
  public static final int SAVEERROR = 7;
  /**
   * CONFIRM_APP_UPGRADE and the four ids after it point at entries whose text ends in a {0}
   * placeholder, so their argument is supplied through one of the format overloads rather than
   * getString.
   */
  public static final int CONFIRM_APP_UPGRADE = 8;
  public static final int CONFIRM_PKG_UPGRADE = 9;
  public static final int WARNING_NOUPGRADE = 10;
  public static final int APP_READONLY_NOUPGRADE = 11;
  public static final int PKG_READONLY_NOUPGRADE = 12;
  public static final int JFCERROR = 13;
  public static final int PREVIOUSBOMERROR = 14;
  public static final int PROJECTOPENERROR = 15;
  public static final int ASSOCCREATEERROR = 16;
  public static final int ADDPACKAGEERROR = 17;
  public static final int PACKAGELOADERROR = 18;
  public static final int XMLSELECTERROR = 19;
  public static final int DEFAULTQUERYERROR = 20;
  public static final int ATTRIBUTELISTERROR = 21;
  public static final int SAVEOBJECTERROR = 22;
  public static final int NOTIMPLERROR = 23;
  public static final int XMLPROJECTLOADERROR = 24;
  public static final int XMLLINENUMBERERROR = 25;
  public static final int PROJECTLOADERROR = 26;
  public static final int DELETEMSG = 27;
  public static final int CLONE_ERROR = 28;
  public static final int COPY_ERROR = 29;
  /**
   * KEYLOADWAIT through UPGRADEWAIT (30–39) are progress messages. Ids 35 to 39 contain {0}; for
   * example, SELECT_FILE (38) formatted with "xml" in the usual MessageFormat way reads
   * ファイル(*.xml)を選択してください。
   */
  public static final int KEYLOADWAIT = 30;
  public static final int ATTRIBUTELOADWAIT = 31;
  public static final int ENTITYJAVAWAIT = 32;
  public static final int UPDATEXMLWAIT = 33;
  public static final int JAVAGENERATIONWAIT = 34;
  public static final int DEFAULTVIEWWAIT = 35;
  public static final int DEFAULTVALUELISTWAIT = 36;
  public static final int JAVASAVEWAIT = 37;
  public static final int SELECT_FILE = 38;
  public static final int UPGRADEWAIT = 39;
  public static final int PROPERTIES = 40;
  public static final int METHODS = 41;
  public static final int EVENTS = 42;
  public static final int SOURCE = 43;
  public static final int DESTINATION = 44;
  public static final int QUERYREFERENCE = 45;
  public static final int ASSOCIATIONREFERENCE = 46;
  public static final int ASSOCIATION = 47;
  public static final int VALIDATORS = 48;
  public static final int KEYS = 49;
  public static final int EDITVALIDATORTYPE = 50;
  public static final int NEWVALIDATORTYPE = 51;
  public static final int NEWDEFAULTQUERY = 52;
  public static final int NEWDEFAULTVALUEOBJECT = 53;
  public static final int NEWDEFAULTVIEW_DIALOG = 54;
  /**
   * EDITMENU (55) and READONLY_EDITMENU (56) take one argument through {0}. DELETEMENU (58) uses
   * only {1}, so it needs at least the two-argument format overload, and its first argument does
   * not appear in the text.
   */
  public static final int EDITMENU = 55;
  public static final int READONLY_EDITMENU = 56;
  public static final int DEPENDENTS = 57;
  public static final int DELETEMENU = 58;
  public static final int DELETEFROMDISKMENU = 59;
  public static final int RENAMEMENU = 60;
  public static final int MOVE_PKG_MENU = 61;
  public static final int SUBSCRIBEMENU = 62;
  public static final int PUBLISHMENU = 63;
  public static final int VALIDATORSMENU = 64;
  public static final int WIZARDMENU = 65;
  public static final int CREATEDBOBJECTSMENU = 66;
  public static final int SYNCDBOBJECTSMENU = 67;
  public static final int CREATEITEMMENU = 68;
  public static final int STRUCTURESTORE = 69;
  public static final int APPSAVE = 70;
  public static final int ADDPACKAGE = 71;
  public static final int CREATEREMOTECLASS = 72;
  public static final int TESTMENU = 73;
  public static final int ELLIPSES = 74;
  public static final int CONFIGMENU = 75;
  public static final int DELETEKEYMESSAGE = 76;
  public static final int ASSOC_TYPE_MENU = 77;
  public static final int VIEWLINK_TYPE_MENU = 78;
  public static final int KEY_TYPE_MENU = 79;
  public static final int APPMODULE_TYPE_MENU = 80;
  public static final int PACKAGE_TYPE_MENU = 81;
  public static final int ENTITY_TYPE_MENU = 82;
  public static final int EJB_ENTITY_TYPE_MENU = 83;
  public static final int AM_SESSION_TYPE_MENU = 84;
  public static final int DOMAIN_TYPE_MENU = 85;
  public static final int VIEW_TYPE_MENU = 86;
  public static final int VIEWBEAN_TYPE_MENU = 87;
  public static final int VIEWLINKBEAN_TYPE_MENU = 88;
  public static final int WIZARDNAME = 89;
  public static final int ASSOCWIZARDNAME = 90;
  public static final int UIHINTSTAB = 91;
  public static final int FSCBADINPUTERROR = 92;
  public static final int FSCBADCLASSNAME = 93;
  public static final int NO_RULE_BEAN_EDITOR = 94;
  public static final int OBJECTNOTFOUND = 95;
  /**
   * ADD_, EDIT_ and REMOVE (96–98) carry "&" mnemonic markers, while the similarly named DELETE,
   * EDIT and ADD further down (117, 118, 123) are separate entries with their own text and
   * markers. Each id must therefore be picked by value, not by name.
   */
  public static final int ADD_ = 96;
  public static final int EDIT_ = 97;
  public static final int REMOVE = 98;
  public static final int MENU_ACTION_ERROR = 99;
  public static final int PACKAGE_SELECT = 100;
  public static final int RENAME_TITLE = 101;
  public static final int RENAME_WARNING = 102;
  public static final int LOAD_ALL_ITEM = 103;
  public static final int JBO_PROPERTIES = 104;
  public static final int JBO_PROJECT = 105;
  public static final int RENAME_DLG_TITLE = 106;
  public static final int BC_PACKAGE = 107;
  public static final int PKENTITY_ITEM = 108;
  public static final int PKVIEW_ITEM = 109;
  public static final int PKDIAGRAM_ITEM = 110;
  public static final int PKFACADE_ITEM = 111;
  public static final int VIEW_SOURCE = 112;
  public static final int CONTAINER = 113;
  public static final int RENAME_DOMAIN_ERROR = 114;
  public static final int REFACTOR = 115;
  public static final int DIALOG_EXIT_ERROR = 116;
  public static final int DELETE = 117;
  public static final int EDIT = 118;
  public static final int UI_HINT_NAME_ = 119;
  public static final int UI_HINT_VALUE_ = 120;
  public static final int UI_HINTS_VALUE_COLUMN = 121;
  public static final int UI_HINTS_ = 122;
  public static final int ADD = 123;
  public static final int EMPTY_HINT_ERROR = 124;
  public static final int BAD_PROPERTY_ERROR = 125;
  public static final int HINTS_HINT = 126;
  public static final int MULTI_LINE = 127;
  public static final int PACKAGE = 128;
  public static final int BROWSE_ = 129;
  public static final int SELECT_PARENT_PACKAGE = 130;
  /**
   * The ids ending in two underscores (149, 150) hold "{0}" with a trailing colon and need format.
   * AVAILABLE and SELECTED (151, 152) are plain words, and the single-underscore pair (156, 157)
   * adds a mnemonic.
   */
  public static final int EXTENDEDOBJECT_ = 131;
  public static final int XOBROWSE_ = 132;
  public static final int SELECT_EXTENDEDOBJECT = 133;
  public static final int ILLEGAL_SUPERCLASS = 134;
  public static final int ILLEGAL_PACKAGE = 135;
  public static final int READONLY_PACKAGE = 136;
  public static final int EJBONLY_PACKAGE = 137;
  public static final int NOEJBONLY_PACKAGE = 138;
  public static final int NAMETREE = 139;
  public static final int EXTENDSTREE = 140;
  public static final int ACCESS_PKG_BROWSE = 141;
  public static final int ACCESS_EXT_BROWSE = 142;
  public static final int NAMEPANEL_HINT = 143;
  public static final int OBJ_NAME_LABEL = 144;
  public static final int EXTENDED_OBJ_NAME_LABEL = 145;
  public static final int BUSINESS_COMPONENT = 146;
  public static final int ILLEGAL_PACKAGE_NAME = 147;
  public static final int TWO_DEEP_PACKAGE_NEEDED = 148;
  public static final int AVAILABLE__ = 149;
  public static final int SELECTED__ = 150;
  public static final int AVAILABLE = 151;
  public static final int SELECTED = 152;
  public static final int PASSWORD_DIALOG = 153;
  public static final int LOGIN_ = 154;
  public static final int PASSWORD_ = 155;
  public static final int AVAILABLE_ = 156;
  public static final int SELECTED_ = 157;
  public static final int SQL_ERROR = 158;
  public static final int ERROR_RETURNING = 159;
  public static final int EXTENDS_WARNING = 160;
  public static final int MORE_INFO = 161;
  /**
   * CANCELBUTTON (179) and OK (180) are plain labels read with getString. PKGLABEL and OBJECTLABEL
   * (181, 182) each hold one {0} for the package or object name.
   */
  public static final int MORE_EXCEPTION_INFO = 162;
  public static final int MORE_INFO_TITLE = 163;
  public static final int POST_EXCEPTION_MSG = 164;
  public static final int BASE_EXCEPTION = 165;
  public static final int HELPURL = 166;
  public static final int ERROR_UPGRADE = 167;
  public static final int HELP_ERROR = 168;
  public static final int CREATE_PKG_MSG = 169;
  public static final int DBNAME_ERROR = 170;
  public static final int NULL_NAME = 171;
  public static final int WARNING_CONNECTION_EXISTS = 172;
  public static final int SEL_OBJECTCLASS = 173;
  public static final int SEL_OBJECT = 174;
  public static final int NO_APPLICABLE_METHOD = 175;
  public static final int CLASS_ = 176;
  public static final int PACKAGE_ = 177;
  /**
   * DELIM_COLON and DELIM_HYPHEN hold the single characters ":" and "-", so they can be read with
   * getString, or with getChar when a char is wanted.
   */
  public static final int NEW_CLASS_PROMPT = 178;
  public static final int CANCELBUTTON = 179;
  public static final int OK = 180;
  public static final int PKGLABEL = 181;
  public static final int OBJECTLABEL = 182;
  public static final int SYNCLABEL_JBO = 183;
  public static final int SYNCLABEL_PKG = 184;
  public static final int TXT_UPGRADE = 185;
  public static final int TXT_UPGRADE_ALL = 186;
  public static final int TXT_WRITE = 187;
  public static final int TOOLTIP_TXT_WRITE = 188;
  public static final int TOOLTIP_TXT_UPGRADE = 189;
  public static final int TOOLTIP_TXT_UPGRADE_ALL = 190;
  public static final int SYNCENTITY_PANEL = 191;
  public static final int NO_UPGRADE_DONE = 192;
  public static final int ST_DOMAIN = 193;
  public static final int ST_ENTITY = 194;
  public static final int ST_PACKAGE = 195;
  public static final int DELIM_COLON = 196;
  public static final int DELIM_HYPHEN = 197;
  public static final int DOMAIN_ = 198;
  public static final int ENTITY_ = 199;
  public static final int VIEW_ = 200;
  public static final int VIEWLINK_ = 201;
  public static final int SYNC_ERROR = 202;
  public static final int SYNC_WAIT_DLG_HEADER = 203;
  public static final int SYNC_TREE_ROOT_NODE_TXT = 204;
  /**
   * JAWS_HOT_KEY is "(Alt+{0})", and the six JAWS_MNEMONIC ids after it each map to a single
   * letter. Because the numeric value picks the entry, JAWS_MNEMONIC_RIGHT_ALL (226) gets "L" and
   * JAWS_MNEMONIC_RIGHT (227) gets "D". This is the opposite declaration order from the shuttle
   * pair, where RIGHT is 219 and RIGHT_ALL is 220.
   */
  public static final int SYNC_TREE_NO_ENTRY_NODE_TXT = 205;
  public static final int VIEW_DEPENDENTS = 206;
  public static final int FIRST_LEVEL_DEPENDENTS = 207;
  public static final int NO_DEPENDENTS = 208;
  public static final int SYNC_FILE_DESCRIPTOR = 209;
  public static final int SYNC_FILE_OVERWRITE = 210;
  public static final int SYNC_DONE_HEADER = 211;
  public static final int SYNC_TODO_HEADER = 212;
  public static final int SYNC_SAVE_QUESTION = 213;
  public static final int SYNCENTITY_HINT = 214;
  public static final int SYNC_HINT_FMT = 215;
  public static final int SYNC_BUTTON_DONE = 216;
  public static final int JAWS_SHUTTLE_LEFT = 217;
  public static final int JAWS_SHUTTLE_LEFT_ALL = 218;
  public static final int JAWS_SHUTTLE_RIGHT = 219;
  public static final int JAWS_SHUTTLE_RIGHT_ALL = 220;
  public static final int JAWS_SHUTTLE_ORDER_UP = 221;
  public static final int JAWS_SHUTTLE_ORDER_DOWN = 222;
  public static final int JAWS_HOT_KEY = 223;
  public static final int JAWS_MNEMONIC_LEFT = 224;
  public static final int JAWS_MNEMONIC_LEFT_ALL = 225;
  public static final int JAWS_MNEMONIC_RIGHT_ALL = 226;
  public static final int JAWS_MNEMONIC_RIGHT = 227;
  public static final int JAWS_MNEMONIC_ORDER_UP = 228;
  public static final int JAWS_MNEMONIC_ORDER_DOWN = 229;
  public static final int VALIDATOR_EDITOR_ERROR = 230;
  /**
   * 231 is the last id and matches the final array entry. A new message appended here must take
   * 232, and its text must be appended at the end of contents so that no existing id moves.
   */
  public static final int NO_30EJB_FOR_BC4J = 231;

  /**
   * Returns the shared bundle loaded under the Res name rather than a new Res_ja instance. Callers
   * therefore get the same object that getString, format and the other static methods read from.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Passes the id straight through as a position in the loaded bundle's array. For example,
   * getString(OK) reads position 180, which in this class's array is "OK".
   */
  public static String getString(int id) {
    return resources.getStringImpl(id);
  }

  /**
   * Suits ids whose entry is one character, such as DELIM_COLON (196) or JAWS_MNEMONIC_LEFT (224,
   * "R"). How longer entries are turned into a char is left to getCharImpl.
   */
  public static char getChar(int id) {
    return resources.getCharImpl(id);
  }

  public static Integer getInteger(int id) {
    return resources.getIntegerImpl(id);
  }

  /**
   * Returns the static array itself, the same reference on every call, so anything a caller stores
   * into its elements would show up in later lookups through a bundle built on it.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * The array form covers any number of arguments, and the fixed-arity overloads below cover one
   * to three. An entry's highest placeholder number decides how many arguments are needed:
   * CONFIRM_APP_UPGRADE needs one, DELETEMENU needs two.
   */
  public static String format(int id, Object[] params) {
    return resources.formatImpl(id, params);
  }

  /**
   * Single-argument form for entries with only {0}, such as RENAME_DLG_TITLE (106), whose text is
   * "{0}の名前の変更".
   */
  public static String format(int id, Object param0) {
    return resources.formatImpl(id, param0);
  }

  /**
   * Two-argument form that fits DELETEMENU, where {1} is the only placeholder and param0 has no
   * place in the text.
   */
  public static String format(int id, Object param0, Object param1) {
    return resources.formatImpl(id, param0, param1);
  }
  /**
   * Three-argument form. The array form above covers anything longer.
   */
  public static String format(int id, Object param0, Object param1, Object param2) {
    return resources.formatImpl(id, param0, param1, param2);
  }

  /**
   * Takes the same id as the label it belongs to. Entries such as EDITMENU (55) carry "&" before a
   * letter, as in "(&E)", and getMnemonicImpl decides which character is returned.
   */
  public static char getMnemonic(int id) {
    return resources.getMnemonicImpl(id);
  }
  /**
   * Position n holds the text for the constant whose value is n: position 5 is "エラー" for
   * ERRORTITLE, 179 is "取消" for CANCELBUTTON, and the last, 231, is the NO_30EJB_FOR_BC4J message.
   * Placeholders such as {0} and {1}, and "&" markers, must be kept when the text is edited,
   * because format and getMnemonic depend on them.
   */
  private static final Object[] contents = { "このコンポーネントに対する有効なコンテナを選択してください。このコンポーネント・タイプは、作業単位に属しています。", "削除", "コンポーネント削除時のエラー:", "接続エラーです。JDBCドライバが見つかりませんでした", "接続に失敗しました。接続できませんでした。", "エラー", "このオブジェクトのXMLファイルはすでに存在します。上書きしますか\n\n    {0}", "コンポーネントのJavaファイル更新中のエラーです:", "このビジネス・コンポーネント・プロジェクトは以前のバージョンのOracleビジネス・コンポーネントで構築されました。\n現在のバージョンにアップグレード中です。\n\n {0}", "このビジネス・コンポーネント・パッケージは以前のバージョンのOracleビジネス・コンポーネントで構築されました。\n現在のバージョンにアップグレード中です。\n\n {0}", "警告: XMLメタデータがアップグレードされていません。\nこれはランタイムXML例外の原因になる可能性があります。\n\n {0}", "警告: このビジネス・コンポーネント・プロジェクトは以前のバージョンのOracle Business Components構築されました。 \n読取り専用ですのでアップグレードできません。\n\n {0}", "警告: このBusiness Components Packageは以前のバージョンのOracle Business Componentsで構築されました。 \n読取り専用ですのでアップグレードできません。 {0}", "JFCルック・アンド・フィールのエラーです。", "プロジェクトにはすでにJBOコンポーネントが含まれています。次の追加のBusiness Components Managerをオープンできません。", "プロジェクト・オープンのエラーです。", "アソシエーションを作成できません。", "このプロジェクトにはすでにパッケージが存在します。", "記憶域からパッケージをロードできません。", "XMLパッケージ・ファイル(*.xml)の選択ではありません。", "デフォルト・ビューの作成エラーです。", "属性リストのエラーです。", "保存エラー:", "実装の対象", "プロジェクトにおけるXMLロード・エラー:", "行番号", "プロジェクトでのロード・エラー:", "このビジネス・コンポーネントを削除しますか。", "コピー操作が失敗しました。編集の一部は取り消すことができない可能性があります。", "保存エラー。コピー操作が失敗しました。", "キーをロード中", "属性をロード中", "エンティティ・オブジェクトJavaファイルを更新中", "XMLファイルを更新中", "Javaコードの生成", "{0}のデフォルト・ビュー・オブジェクトを更新中", "{0}のデフォルトのEJBファインダ・ビュー・オブジェクトを更新中", "{0}のJavaファイルを更新中", "ファイル(*.{0})を選択してください。", "パッケージ{0}のファイルを更新中", "プロパティ", "メソッド", "イベント", "リンク元", "リンク先", "参照されるビュー・オブジェクト", "アソシエーションの参照", "アソシエーション", "検証規則", "キー", "検証規則の編集", "検証規則の登録", "デフォルト・ビュー・オブジェクト(&J)", "デフォルトのEJBファインダ・ビュー・オブジェクト(&E)", "デフォルト・ビュー・オブジェクトを作成", "{0}の編集(&E)...", "{0}のプロパティ(&P)...", "依存オブジェクトを表示(&B)...", "{1}から削除(&M)...", "削除(&L)...", "名前の変更(&R)...", "移動(&M)...", "サブスクライブ(&S)...", "公開(&P)...", "規則(&R)...", "ビジネス・プロジェクト...", "データベース・オブジェクトの作成(&B)...", "データベースとの同期化(&H)...", "{0}の作成(&C)...", "表に保存", "プロジェクトの保存", "ビジネス・コンポーネントのインポート(&S)...", "Webサービス・クラスの作成...", "テスト(&T)...", "...", "構成(&G)...", "次の制約をエンティティから削除しますか。\n\n{0}", "アソシエーション(&A)", "ビュー・リンク(&K)", "エンティティ制約(&I)", "アプリケーション・モジュール(&D)", "パッケージ(&K)", "エンティティ・オブジェクト(&T)", "EJBエンティティ・ファサード(&F)", "EJBアプリケーション・モジュール(&D)", "ドメイン(&O)", "ビュー・オブジェクト(&J)", "EJBファインダ・ビュー・オブジェクト(&J)", "EJBファインダ・ビュー・リンク(&L)", "ビジネス・プロジェクト", "アソシエーション", "カスタム・プロパティ", "指定されたクラス/インタフェースが見つかりません。", "無効なクラス/インタフェース名", "検証規則Beanまたはエディタのインスタンスを作成できません。", "リストにコンポーネント{0}が見つかりません。", "新規(&W)...", "編集(&D)...", "削除(&R)", "メニュー操作の起動エラー:", "パッケージ(*.xml)の選択", "{0}の名前の変更(&R)...", "警告: このオブジェクトの名前を変更すると、Javaソースに対するカスタム変更がすべて削除されます。", "すべてのパッケージをロード(&L)", "ビジネス・コンポーネント・プロパティ...", "ビジネス・コンポーネント・プロジェクト", "{0}の名前の変更", "ビジネス・コンポーネント(&O)", "表からのビジネス・コンポーネント(&P)", "デフォルト・データ・モデル・コンポーネント(&F)", "ビジネス・コンポーネント・ダイアグラム(&G)", "エンティティ・ファサード・オブジェクト", "移動 - {0}", "コンテナ", "ドメイン・オブジェクトの名前を変更できません。", "リファクタ(&A)", "ダイアログ終了エラーです。", "削除(&R)", "更新(&U)", "名前(&M):", "値(&V):", "値", "プロパティ", "追加(&D)", "このプロジェクトには値がありません。", "プロパティが見つかりません。", "プロパティ値を入力し、「追加」または「更新」をクリックして現在の値を置換します。", "&...", "パッケージ(&P):", "参照(&W)...", "親パッケージの選択:", "拡張(&X):", "参照(&R)...", "拡張するオブジェクトの選択:", "拡張するクラスの指定が無効です。", "パッケージの指定が無効です。パッケージが存在しないか、プロジェクトでビジネス・コンポーネント用に定義されていません。", "このパッケージでオブジェクトを作成できません。読取り専用です。", "このパッケージにはオブジェクトを作成できません。このパッケージは、エンティティ・ファサード・ベースのオブジェクト専用です。", "このパッケージにはオブジェクトを作成できません。このパッケージは、エンティティ・ファサード・ベースのオブジェクト用ではありません。", "名前: {0}", "拡張対象: {0}", "パッケージ参照", "拡張エンティティ参照", "オブジェクトの名前およびパッケージを指定してください。オブジェクトが別のオブジェクトから拡張されている場合、そのオブジェクトも指定します。", "新しい{0}の名前を指定してください。", "オブジェクトを別の{0}から拡張する場合は、ベース・オブジェクトを指定してください。", "ビジネス・コンポーネント", "有効なパッケージ名を指定してください。", "パッケージは、2レベルである必要があります。クライアント・インタフェースまたは実装関連パッケージの指定には2レベルが必要です。変更するには、JDeveloper設定ダイアログ・ボックスを使用してください。", "使用可能な{0}:", "選択済の{0}:", "使用可能", "選択済", "ログイン", "ユーザー名(&U):", "パスワード(&P):", "使用可能(&V):", "選択済(&S):", "SQLエラー", "表を返す際のエラー", "警告: オブジェクト{0}はXMLの拡張機能を使用します。\nこのオブジェクトの設計時における使用または変更は、現在サポートされていません。", "詳細", "このJava例外の詳細が必要ですか。", "このJava例外の詳細:", "この情報は{0}にもあり、オラクル社のカスタマ・サポート・センターへの問合せが必要な場合に役立ちます。", "JboException BASE EXCEPTION", "help = {0}", "{0}のアップグレード中にエラーが発生しました。", "ヘルプを表示できません。", "指定したパッケージは存在しません。作成しますか。", "これは有効なデータベース・オブジェクト名ではありません。", "<NULL>", "ビジネス・コンポーネントに指定された接続は定義されていません。\n\n{0}", "コンポーネント:", "コンポーネント", "<メソッドが適用できません>", "クラス:", "パッケージ:", "新規クラスの詳細を指定してください。", "取消", "OK", "パッケージ: {0}", "オブジェクト: {0}", "オブジェクトを同期化する必要のあるアクション(&A)", "パッケージでオブジェクトを同期化する必要のあるアクション(&A)", "同期化(&Y)", "すべて同期化(&S)", "保存(&F)...", "同期化アクションをテキスト・ファイルに出力", "選択したコンポーネントまたはコンポーネント・プロパティをアップグレード", "すべてのコンポーネントをアップグレードして実行したアップグレード設定をリスト", "データベースとの同期化", "実行する同期化アクションがありません。", "ドメイン", "エンティティ", "パッケージ", ":", "-", "ドメイン:", "エンティティ:", "ビュー:", "ビュー・リンク:", "データベース・オブジェクトとの同期化エラー", "データベース・オブジェクトを検査中", "同期化アクション", "選択したオブジェクトには同期化は必要ありません。", "依存性の表示(&V)...", "{0}に依存しているオブジェクト:", "{0}に依存するオブジェクトはありません。", "テキスト・ファイル", "ファイルの上書き :", "次の同期化アクションは正常に実行されました。", "次の同期化アクションを実行しますか。", "これらのアクションのログを作成しますか。", "ヒント: アクションすべてを自動で実行するには「すべて同期化」を、それ以外は実行するアクションを選択して「同期化」をクリックします。", "ヒント: {0}", "終了", "削除", "すべて削除", "追加", "すべて追加", "選択項目を上に移動", "選択項目を下に移動", "(Alt+{0})", "R", "O", "L", "D", "U", "W", "バリデータ・エディタを検出できません。プロジェクトをコンパイルして再試行してください。", "3.0 EJB仕様は現在ビジネス・コンポーネントでサポートされていません。ビジネス・コンポーネントをEJBセッションBeanとしてデプロイするには、3.0 EJBの仕様が含まれていない別のプロジェクトに配置してください。" };
}
