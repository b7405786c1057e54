/*
 * Japanese strings for the domain-editing UI, held as one array where each public int constant
 * gives an entry's position. The instance method getContents exposes that array to the
 * ArrayResourceBundle machinery. The static getters and format methods never read it directly:
 * they all delegate to the shared bundle loaded under the Res base name, so callers get whichever
 * localized bundle the loader resolves for that name.
 */
package oracle.jbo.dt.ui.domain;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{
  /**
   * Loaded under the base name and class loader of Res, not Res_ja, so the static getters below
   * read from whichever bundle the loader picks for that name, not necessarily from this class's
   * contents.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)
    BundleLoader.getBundle(
      Res.class.getName(),
     Res.class.getClassLoader());

  /**
   * Each constant is an index into contents. The numbering runs 0 to 61 with no gaps, so adding,
   * removing or reordering an entry in contents means renumbering every constant after it to
   * match.
   */
  public  static final int NAME_LABEL = 0;
  public  static final int TYPE_LABEL = 1;
  public  static final int COLUMN_TYPE = 2;
  public  static final int UPDATABLE = 3;
  public  static final int DELETEABLE = 4;
  public  static final int QUERIABLE = 5;
  public  static final int PERSISTENT = 6;
  public  static final int UNIQUE = 7;
  public  static final int MANDATORY = 8;
  public  static final int STORAGE_PROPERTIES = 9;
  public  static final int GEN_JAVA = 10;
  public  static final int SINGLE_ATTR_SETTINGS = 11;
  public  static final int MULTI_ATTR_SETTINGS = 12;
  public  static final int PANEL_NAME = 13;
  public  static final int ATTRIBUTE_VALUE = 14;
  public  static final int TIP_COLUMN_TYPE = 15;
  public  static final int INVALID_DEFAULT = 16;
  public  static final int DO_DESCRIPTION = 17;
  public  static final int DO_WELCOME_MAIN = 18;
  public  static final int DO_WELCOME_STEPS = 19;
  public  static final int AVAIL_OBJECT_TYPES = 20;
  public  static final int OT_LIST_HINT = 21;
  public  static final int SELECTED_OT = 22;
  public  static final int OBJECT_TYPE = 23;
  public  static final int CONNECT_ERROR = 24;
  public  static final int SELECT_ATTR = 25;
  public  static final int DELETE_ATTRIBUTE = 26;
  public  static final int CONFIRM = 27;
  public  static final int NAME_DIALOG = 28;
  public  static final int REMOVE_ALL_ATTR = 29;
  public  static final int NAME_ = 30;
  public  static final int ATTR_UPDATE_ERROR = 31;
  public  static final int EDIT_ATTR_PANEL = 32;
  public  static final int ATTRIBUTE_SETTINGS = 33;
  /**
   * Int, String and Number are field names here, not types. Type positions such as the String
   * return type of getString still resolve to java.lang.String, because Java reads a name in type
   * position as a type.
   */
  public  static final int Int = 34;
  public  static final int NUMBER = 35;
  public  static final int String = 36;
  public  static final int VARCHAR2 = 37;
  public  static final int NEW_ = 38;
  public  static final int REMOVE = 39;
  public  static final int SYNCBUTTON = 40;
  public  static final int SYNCBUTTON_HINT = 41;
  public  static final int VERIFY_MODIFYING_TYPE = 42;
  public  static final int ERROR_NO_ATTR = 43;
  public  static final int TREE_OBJECT_TYPE = 44;
  public  static final int TREE_DOMAIN_TYPE = 45;
  public  static final int ARRAY = 46;
  public  static final int Number = 47;
  public  static final int ARRAY_TYPE_SUFFIX = 48;
  public  static final int VARCHAR = 49;
  public  static final int ELEMENT_TYPE_ = 50;
  public  static final int INVALID_ELEMENT_TYPE = 51;
  public  static final int INVALID_ATTR_NAME = 52;
  public  static final int TIP_ELEMENT_TYPE = 53;
  public  static final int TYPE_ = 54;
  public  static final int TYPE2_ = 55;
  public  static final int DEFAULT_VALUE_ = 56;
  public  static final int ATTRIBUTE_TYPE_LABEL = 57;
  public  static final int VERIFY_REMOVE_ATTRS = 58;
  public  static final int ERROR_OBJECT_TYPE_NAME = 59;
  public  static final int ERROR_DUPLICATE_ATTR_NAME = 60;
  public  static final int EMPTY_DOMAIN_TYPE = 61;

  /**
   * Returns the Res-named bundle shared by every static method below, not an instance of this
   * class.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Looks up the entry at position id in the resolved bundle, for example getString(NAME_LABEL)
   * reads position 0.
   */
  public static String getString(int id)
  {
    return resources.getStringImpl(id);
  }

  /**
   * Delegates the position lookup to the shared bundle, the same way as getString.
   */
  public static char getChar(int id)
  {
    return resources.getCharImpl(id);
  }

  /**
   * Delegates to the shared bundle's integer lookup for the entry at position id.
   */
  public static Integer getInteger(int id)
  {
    return resources.getIntegerImpl(id);
  }

  /**
   * The ArrayResourceBundle base class reads this array when this class is chosen as the bundle,
   * mapping each position to its constant.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Entries must stay in the same order as the constants above. Strings with an ampersand mark a
   * mnemonic letter, as in labels and buttons. Entries 44 and 45 carry a {0} placeholder to be
   * filled through format.
   */
  private static final Object[] contents = {
    "ドメイン名:",
    "型:",
    "列の型:",
    "更新可能",
    "削除可能",
    "問合せ可能",
    "持続",
    "一意",
    "Mandatory",
    "保存プロパティ:",
    "Javaファイルの生成",
    "設定",
    "属性の設定",
    "名前",
    "属性値",
    "このドメイン型の値に対してマップする列の型を選択してください。",
    "警告: 指定されたデフォルト値からJavaの型を作成できません。続行しますか。",
    "ドメインに対して定義された設定が、そのドメインで作成されたビジネス・コンポーネントの属性にそのタイプとして適用されます。",
    "ドメインに対して定義された設定が、デフォルトでそのドメインで作成されたビジネス・コンポーネントの属性にそのタイプとして適用されます。設定はこの属性に制限できます。",
    "\n\n次の情報を指定するよう要求されます。\n- ドメイン名および型\n- ドメインの属性\n",
    "使用可能な型(&V):",
    "このドメインと一致するOracleオブジェクト型名の入力/選択",
    "Oracleオブジェクト型(&O):",
    "Oracleオブジェクト型のドメイン(&D)",
    "接続エラー。",
    "属性(&U):",
    "属性を削除しますか。",
    "確認",
    "新規のドメイン属性",
    "このオブジェクト型ドメインに対して定義されたすべての属性を削除しますか。",
    "名前(&M):",
    "ドメイン属性の更新エラー",
    "編集属性",
    "設定",
    "整数",
    "NUMBER",
    "String",
    "VARCHAR2",
    "新規(&W)...",
    "削除(&V)",
    "同期化(&Z)...",
    "このエンティティをデータベース・オブジェクトで同期化",
    "ドメインの型を変更すると、ドメインのJavaクラス内のすべてのカスタム・コードが削除されます。処理を続行しますか。",
    "Oracleオブジェクト型のドメインには最低1つの属性が必要です。",
    "Oracleオブジェクト型 : {0}",
    "ベースとなるJava型 : {0}",
    "Array",
    "Number",
    "_ARRAY",
    "VARCHAR",
    "要素(&L):",
    "配列型の属性に対する要素タイプの選択が無効です。",
    "属性名またはタイプに無効な識別子が見つかりました。",
    "このネストした配列の要素の型を定義するドメインの選択",
    "タイプ(&T):",
    "タイプ(&Y):",
    "デフォルト(&D):",
    "属性タイプ",
    "Oracleオブジェクト型が変更されました。既存の属性リストを削除しますか。",
    "有効なOracleオブジェクト型を入力してください。",
    "重複した属性名",
    "ドメイン型は空にできません。"
  };

  /**
   * Fills the placeholders of the entry at position key from params by delegating to the shared
   * bundle.
   */
  public static String format(int key, Object[] params)
  {
    return resources.formatImpl(key, params);
  }

  /**
   * Single-argument form for entries with one placeholder, such as format(TREE_DOMAIN_TYPE,
   * typeName) filling {0} in entry 45.
   */
  public static String format(int key, Object p0)
  {
    return resources.formatImpl(key, p0);
  }

  /**
   * Two-argument variant that passes p0 and p1 straight to the shared bundle.
   */
  public static String format(int key, Object p0, Object p1)
  {
    return resources.formatImpl(key, p0, p1);
  }

  /**
   * Three-argument variant, delegating the same way as the other overloads.
   */
  public static String format(int key, Object p0, Object p1, Object p2)
  {
    return resources.formatImpl(key, p0, p1, p2);
  }
} // Res_ja
