/*
 * Japanese table of the tag-palette wizard's UI texts, addressed by the int constants declared
 * here, each of which is the position of its text in contents. The static accessors do not read
 * contents directly. They forward to the shared bundle that the static initializer loads through
 * BundleLoader under the Res class name. That bundle's *Impl methods do the string lookup, message
 * formatting and icon or image loading, so the initializer has run before any accessor returns.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle {
  /**
   * Shared bundle behind every static accessor below; it is loaded once for Res's name and class
   * loader, not for this class, so the table it serves depends on what BundleLoader picks.
   */
  private static final ArrayResourceBundle resources;
  /**
   * Each constant is the index of its text in contents; a new text is appended to the array and
   * given the next index, here 84, so existing positions stay aligned.
   */
  public static final int TITLE_WIZARD = 0;
  public static final int WIZARD_MENU_TEXT = 1;
  public static final int MESSAGE_NO_PROJECT = 2;
  public static final int MSG_ONLY_FOR_WEB_FILES = 3;
  public static final int ERROR_MESSAGE = 4;
  public static final int CONTROL_SETTINGS = 5;
  public static final int SEL_CONTROL_TYPES = 6;
  public static final int SELECTED_ATTRIBUTES = 7;
  public static final int CTLTYPE_LABEL = 8;
  public static final int PROMPT_PROMPT = 9;
  public static final int PROMPT_SOURCE_VIEW = 10;
  public static final int PROMPT_DATA_ATTRIBUTE = 11;
  public static final int PROMPT_DISPLAY_ATTRIBUTE = 12;
  public static final int PROMPT_USE_LOV = 13;
  public static final int PROMPT_HELP_URL = 14;
  /**
   * Indexes 15 through 22 name control types and keep their English texts in this table.
   */
  public static final int TYPE_EDIT_FIELD = 15;
  public static final int TYPE_TEXT_AREA = 16;
  public static final int TYPE_LISTBOX = 17;
  public static final int TYPE_COMBOBOX = 18;
  public static final int TYPE_HIDDEN = 19;
  public static final int TYPE_DATE = 20;
  public static final int TYPE_RBG = 21;
  public static final int TYPE_CBG = 22;
  public static final int TNODE_APPLICATIONS = 23;
  public static final int PROMPT_PROPNAME = 24;
  public static final int PROMPT_PROPVALUE = 25;
  public static final int INVALID_IDENTIFIER = 26;
  public static final int INVALID_CLASS = 27;
  public static final int PROMPT_VALUE_FOR_PROPERTY = 28;
  public static final int MISSING_OR_INVALID = 29;
  public static final int WEB_OBJECTS = 30;
  public static final int ACTION_DELETE = 31;
  public static final int ACTION_EDIT = 32;
  public static final int EDIT_WB_TITLE = 33;
  public static final int VO_SELECTION = 34;
  public static final int SELECT_VO = 35;
  public static final int DEPLOYED_TO_8I = 36;
  public static final int PROMPT_JNDI_PATH = 37;
  public static final int ACTION_NEW = 38;
  public static final int TTIP_INVOKESBCC = 39;
  public static final int WELCOME_MSG = 40;
  public static final int WELCOME_TXT = 41;
  public static final int MSG_CLICKATTRS = 42;
  public static final int MSG_SEL_VPROPS = 43;
  public static final int MSG_DONE = 44;
  public static final int MSG_FINISH = 45;
  public static final int TITLE_INSERTWO = 46;
  public static final int PROMPT_HORIZONTAL = 47;
  public static final int PROMPT_CLOSE = 48;
  public static final int PROMPT_INSERTTAG = 49;
  public static final int PROMPT_HELP = 50;
  public static final int TNODE_APPMODULES = 51;
  public static final int TITLE_WBEDITOR = 52;
  public static final int BUTTON_OK_TEXT = 53;
  public static final int BUTTON_CANCEL_TEXT = 54;
  public static final int BUTTON_DESCRIPTION = 55;
  public static final int BUTTON_CLASSNAME = 56;
  public static final int PROMPT_ENTER_PROPERTY_VALUES = 57;
  public static final int PROPERTY_VALUES = 58;
  public static final int SELECT_CONNECTION = 59;
  public static final int DEPLOYED_TO_8I_2 = 60;
  public static final int DEPLOYED_LOCALLY = 61;
  public static final int MUST_SELECT_CONNECTION = 62;
  public static final int JSP_ELEMENT_SELECTION = 63;
  public static final int SEL_JSP_ELEMENT = 64;
  public static final int PROMPT_JSP_ELEMENT = 65;
  public static final int CHART_PROPERTIES_PANEL_TITLE = 66;
  public static final int CHART_AXIS_PANEL_TITLE = 67;
  public static final int CHART_COLUMN_PANEL_TITLE = 68;
  public static final int CHART_TYPE_PANEL_TITLE = 69;
  public static final int CHART_TYPE_LABEL_STRING = 70;
  public static final int PROMPT_SEL_AM = 71;
  public static final int DEPLOY_8I_TEXT = 72;
  public static final int PROMPT_JDNI_PATH = 73;
  public static final int DEF_JNDI_PATH = 74;
  public static final int SEL_BUS_PROJ = 75;
  public static final int APPMODULE_CONFIG_PANEL_TITLE = 76;
  public static final int TITLE_AMINFO = 77;
  public static final int ERR_TITLE = 78;
  public static final int ERR_SELAM = 79;
  public static final int REQUIRED_MSG = 80;
  /**
   * Indexes 81 and 82 hold image file names rather than display text.
   */
  public static final int WEBBEAN_IMAGE = 81;
  public static final int DATA_WEBBEAN_IMAGE = 82;
  public static final int TAG_NOT_SUPPORTED_IN_STRUTS = 83;
  /**
   * Index-ordered texts handed to the base class through getContents; assigned last in the static
   * initializer.
   */
  private static final Object[] contents;
  
  /**
   * Returns the bundle loaded for Res, not a Res_ja instance.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }
  
  /**
   * Passes the index straight to the loaded bundle's getStringImpl; the char and Integer lookups
   * below follow the same pattern.
   */
  public static String getString(int paramInt) {
    return resources.getStringImpl(paramInt);
  }
  
  public static char getChar(int paramInt) {
    return resources.getCharImpl(paramInt);
  }
  
  public static Integer getInteger(int paramInt) {
    return resources.getIntegerImpl(paramInt);
  }
  
  /**
   * Override through which the ArrayResourceBundle base gets this class's index-ordered texts.
   */
  protected Object[] getContents() {
    return contents;
  }
  
  /**
   * Formatting overloads for one to three arguments or an array; entries with placeholders, such
   * as index 26 with {0} and {1} and index 83 with {0}, take these arguments.
   */
  public static String format(int paramInt, Object[] paramArrayOfObject) {
    return resources.formatImpl(paramInt, paramArrayOfObject);
  }
  
  public static String format(int paramInt, Object paramObject) {
    return resources.formatImpl(paramInt, paramObject);
  }
  
  public static String format(int paramInt, Object paramObject1, Object paramObject2) {
    return resources.formatImpl(paramInt, paramObject1, paramObject2);
  }
  
  public static String format(int paramInt, Object paramObject1, Object paramObject2, Object paramObject3) {
    return resources.formatImpl(paramInt, paramObject1, paramObject2, paramObject3);
  }
  
  /**
   * getIcon and getImage also defer to the loaded bundle, passing only the index.
   */
  public static Icon getIcon(int paramInt) {
    return resources.getIconImpl(paramInt);
  }
  
  public static Image getImage(int paramInt) {
    return resources.getImageImpl(paramInt);
  }
  
  static  {
    // The Res class name is the bundle base name, so resources comes from the Res family together
    // with Res's class loader.
    String str = Res.class.getName();
    resources = (ArrayResourceBundle)BundleLoader.getBundle(str, Res.class.getClassLoader());
    // Array positions must match the constants above: entry n is the text for constant n, for
    // example index 0 for TITLE_WIZARD and index 83 for TAG_NOT_SUPPORTED_IN_STRUTS.
    Object[] arrayOfObject = { "JSP要素ウィザード", "JSP要素...", "プロジェクトが見つかりません。", "エレメント・ウィザードは、エディタ・ウィンドウでJSPファイルが開かれている場合にのみ使用できます。", "アプリケーション・エラー", "制御設定", "制御タイプの選択", "選択済の属性:", "制御タイプ:", "プロンプト", "リンク元ビュー:", "データ属性:", "表示属性:", "値リスト(LOV)の使用", "ヘルプURL:", "Edit", "TextArea", "ListBox", "ComboBox", "Hidden", "Date", "Radio Button Group", "CheckBox Group", "アプリケーション", "属性名", "値", "属性\"{0}\"の値\"{1}\"がないか無効です。", "は有効なクラス名ではありません'", "属性'", "'の値がないか無効です。", "Webオブジェクト", "削除", "クラスの編集...", "WebBeanの編集", "ビュー・オブジェクトの選択内容", "ビュー・オブジェクトの選択", "アプリケーション・モジュールは、CORBAサーバーとしてOracle8iにデプロイされます。アプリケーション・モジュールへの接続にJSPアプリケーションで使用するIIOP接続を選択してください。", "JNDIパス:", "新規...", "ビジネス・コンポーネント・ウィザードを起動します。", "JSP要素ウィザードへようこそ", "このウィザードでは、JSP要素、テーマ、Web BeanおよびデータWeb BeanをJSPドキュメントへ挿入できます。", "表示する属性をクリックしてください。", "ビュー・プロパティの選択", "\nJSP要素ウィザードが完了しました。", "\n「終了」をクリックすると、ドキュメントにエレメントが挿入されます。", "Webオブジェクトの挿入", "水平方向", "閉じる", "タグの挿入", "ヘルプ", "アプリケーション・モジュール", "Web Beanエディタ", "OK", "取消", "説明", "クラス名", "属性値の入力:", "属性値", "接続の選択内容", "アプリケーション・モジュールはCORBAサーバーとしてOracle8iにデプロイされます。アプリケーション・モジュールへ接続する際にWebアプリケーションで使用するIIOP接続を選択してください。", "アプリケーション・モジュールはローカルにデプロイされます。データベースへの接続にアプリケーション・モジュールで使用するJDBC接続を選択してください。", "接続を選択してください。", "JSP要素の選択内容", "JSP要素の選択", "JSP要素", "グラフのプロパティ", "グラフの軸", "列", "グラフのタイプ", "グラフのタイプ:", "アプリケーション・モジュールの選択:", "Oracle8iデプロイ用アプリケーション・モジュール", "JNDIパス:", "test", "ビジネス・プロジェクトの選択:", "アプリケーション・モジュールのデプロイメント", "ビジネス・アプリケーション", "アプリケーション・エラー", "アプリケーション・モジュールを選択してください。", "\'*\'がある属性接頭辞は必須です。", "webbean.gif", "datawebbean.gif", "{0}タグはストラッツ・プロジェクトではサポートされていません。" };
    contents = arrayOfObject;
  }
}
