/*
 * Holds the Japanese text for the same Business Components preference panels, with contents in the
 * same order as Res so each index constant picks the translated counterpart. Its static getters do
 * not read this class's array directly. They go through a bundle fetched under Res's class name
 * and class loader, which is the same lookup Res's getters make. Which language comes back depends
 * on the bundle the loader returns for that name, not on whether Res or Res_ja is called.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja
  extends ArrayResourceBundle
{
  /**
   * Keyed on Res, not Res_ja, so this field asks for the base bundle name; this class's own
   * contents reach callers through these getters only when that lookup returns this class.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
  /**
   * Values match Res's constants one for one: JAVA_SETTINGS_LABEL is 13 here too, and contents[13]
   * is "Java生成". Renumbering a constant in only one of the two classes would make a key show a
   * different label in one language than in the other.
   */
  public static final int BLANK_PROJECT_LABEL = 0;
  public static final int NO_BUSINESS_COMPONENTS = 1;
  public static final int CONNECTION_SETTINGS_TOOLTIP = 2;
  public static final int INIT_BUSINESS_COMPONENTS = 3;
  public static final int IDESETTINGS_ERROR = 4;
  public static final int CLASSES_SETTINGS_LABEL = 5;
  public static final int CLASSES_SETTINGS_TOOLTIP = 6;
  public static final int EJBCLASSES_SETTINGS_LABEL = 7;
  public static final int EJBCLASSES_SETTINGS_TOOLTIP = 8;
  public static final int NAMING_RULES_LABEL = 9;
  public static final int NAMING_RULES_TOOLTIP = 10;
  public static final int PACKAGE_RULES_LABEL = 11;
  public static final int PACKAGE_RULES_TOOLTIP = 12;
  public static final int JAVA_SETTINGS_LABEL = 13;
  public static final int JAVA_SETTINGS_TOOLTIP = 14;
  public static final int JAVA_OPTION_HINT = 15;
  public static final int AM_JAVA = 16;
  public static final int VO_JAVA = 17;
  public static final int EO_JAVA = 18;
  public static final int AM_CLASS_JAVA = 19;
  public static final int AM_DEF_JAVA = 20;
  public static final int VO_DEF_JAVA = 21;
  public static final int VO_COLL_JAVA = 22;
  public static final int VO_ROW_JAVA = 23;
  public static final int VO_CLIENT_ACCESSORS_JAVA = 24;
  public static final int EO_ROW_JAVA = 25;
  public static final int EO_COLL_JAVA = 26;
  public static final int EO_DEF_JAVA = 27;
  public static final int BLANK_OPTIONS_LABEL = 28;
  public static final int SUBSTITUTE_SETTINGS_TOOLTIP = 29;
  public static final int CLIENT_PROJECT_SETTINGS_TOOLTIP = 30;
  public static final int OPTIONS_SETTINGS_TOOLTIP = 31;
  public static final int REGISTERED_RULES_TOOLTIP = 32;
  public static final int REGISTERED_RULES = 33;
  public static final int GENERAL_LABEL = 34;
  public static final int GENERAL_TOOLTIP = 35;
  public static final int COMMENT_CHECK = 36;
  public static final int COPY_PKG_XML_CHECK = 37;
  public static final int JUNIT_TESTS = 38;
  public static final int CLEANUP_CHECKBOX = 39;
  public static final int RESET_STAGED_CHECKBOX = 40;
  public static final int FACADE_CHECKBOX = 41;
  public static final int ADDTESTMETHODS_CHECKBOX = 42;
  public static final int ENTITY_TUNING_LABEL = 43;
  public static final int ENTITY_TUNING_TOOLTIP = 44;
  public static final int VIEW_TUNING_LABEL = 45;
  public static final int VIEW_TUNING_TOOLTIP = 46;
  public static final int AMTUNING_LABEL = 47;
  public static final int AMTUNING_TOOLTIP = 48;
  public static final int CUSTOM_HINTS_LABEL = 49;
  public static final int CUSTOM_HINTS_TOOLTIP = 50;
  /**
   * Each position translates the same position in Res. Entry 4 keeps the <0> placeholder, and
   * mnemonics appear as a trailing ampersand letter in parentheses rather than an ampersand inside
   * the word, as in 19 "オブジェクト・クラス(&S)" for "Object Cla&ss".
   */
  private static final Object[] contents = { "このプロジェクトのビジネス・コンポーネントの設定カテゴリを編集するには、ツリー・コントロールからそのカテゴリを選択してください。", "現在、このプロジェクトにビジネス・コンポーネントは含まれていません。", "ビジネス・コンポーネントのプロジェクト接続", "ビジネス・コンポーネント用にプロジェクトを初期化(&I)", "パネル<0>の設定は有効ではありません。", "ベース・クラス", "ビジネス・コンポーネントのデフォルトのベース・クラス", "EJBベース・クラス", "EJBベース・コンポーネント用のビジネス・コンポーネントのデフォルト・ベース・クラス", "クラス・ネーミング", "ビジネス・コンポーネントのクラス・ネーミング規則", "クラス・パッケージ", "ビジネス・コンポーネントのクラス・パッケージ規則", "Java生成", "ビジネス・コンポーネントのデフォルトのJava生成", "デフォルトでJavaクラスを生成するクラス・タイプのチェックボックスを選択してください。指定のオブジェクトに対するすべてのチェックボックスの選択が解除されている場合、そのオブジェクトにはXMLファイルのみが格納されます。これらの設定は、オブジェクトごとに上書きされる場合があります。", "アプリケーション・モジュール", "ビュー・オブジェクト", "エンティティ・オブジェクト", "オブジェクト・クラス(&S)", "定義クラス(&I)", "定義クラス(&F)", "オブジェクト・クラス(&B)", "行クラス(&W)", "クライアントへのアクセッサの公開(&X)", "行クラス(&R)", "コレクション・クラス(&C)", "定義クラス(&D)", "ビジネス・コンポーネントの設定カテゴリを編集するには、このカテゴリをツリー・コントロールから選択してください。", "ビジネス・コンポーネントのオブジェクト置換", "ビジネス・コンポーネントのクライアント・プロジェクト", "ビジネス・コンポーネントのプロジェクト・オプション", "ビジネス・コンポーネントの検証規則登録", "登録済の規則", "一般", "ビジネス・コンポーネントの一般設定", "カスタム・コードの場所に関するコメントを生成(&G)", "クラス・パスへのパッケージXMLファイルのコピー(&P)", "JUnitテスト", "完了時にプロジェクトをクリーンアップ", "ステージングされたプロジェクトを初期化時にリセット", "ファサード・テストを有効化", "エクスポート可能なメソッドをビューおよびアプリケーション・モジュールに追加", "エンティティ", "ビジネス・コンポーネント・エンティティ・オブジェクトのチューニング・パラメータ", "ビュー・オブジェクト", "ビジネス・コンポーネント・ビュー・オブジェクトのチューニング・パラメータ", "アプリケーション・モジュール", "ビジネス・コンポーネント・アプリケーション・モジュールのチューニング・パラメータ", "プロパティ名", "ビジネス・コンポーネント・カスタム・プロパティ名" };
  
  public static final ArrayResourceBundle getInstance()
  {
    // Returns the same Res-keyed bundle as Res.getInstance, not an instance of this class.
    return resources;
  }
  
  public static String getString(int index)
  {
    // Makes the same call as Res.getString on the same Res-keyed bundle, so it gives the same text
    // for the same index.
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
    // Returns this class's own Japanese array, not a copy, for the base class to read when this
    // class is the loaded bundle.
    return contents;
  }
}
