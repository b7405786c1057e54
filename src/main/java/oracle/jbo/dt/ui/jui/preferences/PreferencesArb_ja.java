/*
 * Japanese counterpart of PreferencesArb, with the same 26 keys and values indexing translated
 * strings in the same order. Its static getters read from the bundle found under PreferencesArb's
 * base name rather than from this array directly.
 */
package oracle.jbo.dt.ui.jui.preferences;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class PreferencesArb_ja extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources;
  /**
   * These values must stay identical to PreferencesArb's, since a key taken from either class
   * indexes whichever contents array the loaded bundle holds.
   */
  public static final int BLANKLABEL = 0;
  public static final int NAVIGATIONBAR = 1;
  public static final int STATUSBAR = 2;
  public static final int TEXTFIELD = 3;
  public static final int TEXTAREA = 4;
  public static final int SUBSTITUTE_CLASSES = 5;
  public static final int EXAMPLE = 6;
  public static final int ADDITIONAL_IMPORT = 7;
  public static final int IMPORT_LABEL = 8;
  public static final int INVALID_PACK_MESSAGE = 9;
  public static final int AVAIL_LIBS = 10;
  public static final int SELECTED_LIBS = 11;
  public static final int DEFINE_LIBS = 12;
  public static final int PREFERENCES = 13;
  public static final int GEN_PREFS = 14;
  public static final int CLASS_DEFS = 15;
  public static final int ADD_IMPS = 16;
  public static final int ADD_LIBS = 17;
  public static final int CODEGEN_PREFS = 18;
  public static final int OPENUIEDITOR = 19;
  public static final int JUAPP_CONSTRUCTOR = 20;
  public static final int ONE_NAVBAR = 21;
  public static final int FIELD_DEFAULT = 22;
  public static final int FILED_INDENT = 23;
  public static final int FIELD_BOLD = 24;
  public static final int CODEGEN_FIELDPREFS = 25;
  private static final Object[] contents;

  static
  {
    // The base name and class loader come from PreferencesArb, not this class, so resources is the
    // bundle resolved for PreferencesArb's name.
    String baseName = PreferencesArb.class.getName();
    resources = (ArrayResourceBundle)BundleLoader.getBundle(baseName, PreferencesArb.class.getClassLoader());

    // Entry i translates PreferencesArb entry i, with each mnemonic written as (&X) after the
    // text; for example, index 1 ends with (&N).
    contents = new Object[] {
    "ADF Swingの設定カテゴリを編集するには、このカテゴリをツリー・コントロールから選択してください。", 
    "ナビゲーション・バー(&N)", 
    "ステータス・バー(&S)", 
    "テキスト・フィールド(&T)", 
    "テキスト領域(&A) ", 
    "ADF SwingウィザードでJUStatusBar、JUNavigationBarまたはJTextFieldのかわりに使用するクラスの名前を指定してください。", 
    "例", 
    "クライアントのウィザードで、生成されるコードにimport文として追加するカスタム・パッケージを入力してください。\n  例: java.awt.BorderLayout", 
    "インポートするパッケージ:", 
    "無効なパッケージ名", 
    "使用可能なライブラリ(&V):", 
    "選択済のライブラリ(&S):", 
    "データ・フォームの生成でADF Swingウィザードが使用する固有のライブラリを指定します。", 
    "ADF Swing ", 
    "コード生成", 
    "クラス定義", 
    "追加インポート", 
    "追加ライブラリ", 
    "ADF Swingウィザードで使用するコード生成設定を指定します。", 
    "新規作成されるフォーム/データ・パネルごとにUIエディタを開く(&O)", 
    "古いスタイルのJUApplicationコンストラクタを生成(&G)", 
    "フォーム内の複数のデータ・パネルで共通のナビゲーション・バーを作成(&C)", 
    "必須フィールドに指定なし(&N)", 
    "必須フィールドをラベルの末尾に表示される*で識別(&F)", 
    "必須フィールドを太字のラベルで識別(&M)", 
    "必須フィールドのラベルを表示する場合に有効にする設定を指定してください。\n " };
  }

  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  public static String getString(int key) {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key) {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key) {
    return resources.getIntegerImpl(key);
  }

  /**
   * Only this method exposes the Japanese array; the static getters go through resources instead.
   */
  protected Object[] getContents() {
    return contents;
  }
}
