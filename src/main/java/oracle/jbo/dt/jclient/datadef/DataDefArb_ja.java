/*
 * Japanese counterpart of DataDefArb, using the same keys and the same 49 positions, with
 * translated text in contents. Its constants repeat the base values one for one, so a key such as
 * ERROR_TITLE = 48 points to the same slot in both tables. Its static accessors load the bundle
 * under DataDefArb's name and loader, so they return the same resolved bundle that DataDefArb's
 * accessors do. This class's own array is reached through getContents.
 */
package oracle.jbo.dt.jclient.datadef;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class DataDefArb_ja extends ArrayResourceBundle {

  /**
   * Every constant here must keep the same value as its namesake in DataDefArb. Callers such as
   * DataDefAppModulePanel pass DataDefArb's constants, and those positions must hold matching text
   * in this table.
   */
  public final static int WIZ_NAME                = 0;
  public final static int DAC_DATADEF_TYPE        = 1;
  
  public final static int DATADEF_NEW_MENU            = 2;
  public final static int DATADEF_MODIFY_MENU         = 3;
  public final static int DATADEF_DELETE_MENU         = 4;
  public final static int DATADEF_TEST_MENU           = 5;
  public final static int ROWSETINFO_NEW_EVENT_MENU      = 6;
  public final static int ROWSETINFO_REMOVE_EVENT_MENU   = 7;
  public final static int ROWSETINFO_EXISTING_EVENT_MENU = 8;
  public final static int DATADEF_VIEW_DM_MENU        = 9;
  public final static int CREATE_BINDING_CONTAINER_MENU = 10;
  
  /**
   * As in the base table, index 11 and later image keys point to file names, which are left
   * untranslated here.
   */
  public final static int WIZARD_ICON_GIF         = 11;
  public final static int WIZARD_TITLE            = 12;
  public final static int APPSEL_PANEL_NAME       = 13;
  public final static int WELCOME_LABEL           = 14;
  public final static int WELCOME_TITLE           = 15;
  public final static int WELCOME_DESCRIPTION     = 16;
  public final static int STEP1                   = 17;
  public final static int STEP2                   = 18;
  public final static int STEP3                   = 19;    
  public final static int FINISH_LABEL            = 20;
  public final static int TOP_LABEL               = 21;
  public final static int DATADEF_DESC            = 22;
  public final static int SELECT_APPMODULE        = 23;
  public final static int DEFINE_CONNECTION       = 24;
  public final static int FORMAPPMOD_PANEL_NAME   = 25;
  public final static int DATADEFNAME_PANEL_NAME  = 26;
  public final static int DATADEFNAME_PROMPT      = 27;

  public final static int EXISTING_DD_TITLE       = 28;  
  public final static int EXISTING_DD_MESSAGE     = 29;
  public final static int INVALID_DATADEF_NAME    = 30;

  public final static int APPDEF_GIF              = 31;
  public final static int DATADEF_GIF             = 32;
  public final static int ROWSET_GIF              = 33;

  public final static int DELETING_DATAMODEL      = 34;
  public final static int CONFIRMATION            = 35;

  public final static int TEXT_PROPERTIES         = 36;
  public final static int TEXT_PACKAGE_NAME       = 37;
  public final static int TEXT_CONFIGURATION      = 38;
  public final static int TEXT_VIEWOBJECTS        = 39;
  public final static int CREATE_VIEWOBJECT_GIF   = 40;
  public final static int CREATE_VIEWLINK_GIF     = 41;
  public final static int EDIT_PROPERTIES_GIF     = 42;
  public final static int HELP_GIF                = 43;
  /**
   * Entry 44 keeps the "{0}" placeholder, so format with this key fills it just as in the base
   * table.
   */
  public final static int EXPLORER_TREE_STRUCTURE_ADA = 44;
  public final static int TEXT_FACTORY_CLASS      = 45;

  
  public final static int TEXT_DEFINITION         = 46;

  /**
   * These are the dialog message and title slots, 47 and 48, used when a data control already
   * exists for the chosen application module.
   */
  public final static int ERROR_STRING            = 47;
  public final static int ERROR_TITLE             = 48;


  // The bundle is looked up through the base DataDefArb class
  private final static ArrayResourceBundle loadBundle()
  {
    // getString in this class reads whatever BundleLoader resolves for DataDefArb's name, not
    // necessarily this class's own contents.
    String name  = DataDefArb.class.getName();
    // Using DataDefArb's class loader together with DataDefArb's name makes this lookup identical
    // to the one in the base class.
    ClassLoader loader = DataDefArb.class.getClassLoader();
  // The result is cast to ArrayResourceBundle because the Impl accessors below are defined on that
  // type.
  return (ArrayResourceBundle)BundleLoader.getBundle(name, loader);  
  }

  /**
   * The bundle is resolved once, at class initialization, and shared by every accessor in this
   * class.
   */
  private static final ArrayResourceBundle resources = loadBundle();
  public static final ArrayResourceBundle getInstance()
  { return resources; }
  public static String getString(int key)
  { return resources.getStringImpl(key); }
  public static char getChar(int key)
  { return resources.getCharImpl(key); }
  public static Integer getInteger(int key)
  { return resources.getIntegerImpl(key); }

  /**
   * This returns this class's own Japanese array. It is what the bundle machinery reads when this
   * class serves as the resolved bundle.
   */
  protected Object[] getContents() { return contents;}
  // This method returns the formatted string found at
  // bundle index [key].
  // <br>Any missing named parameters will cause a
  // [MissingResourceException] exception.
  // <pre> Example
  //          /// .arb file contains
  //          foo=abc {0} def
  //       DataDefArb.format(DataDefArb.foo, "xyz")
  //       returns the string "abc xyz def"
  //</pre>
  // @param key - resource key
  // @param named_parameter_value -
  //      parameter value as an object
  // @return formatted result
  // @see ArrayResourceBundle
  public static String format(int key, Object[] named_parameter_value)
  {
    // The parameter array fills the numbered placeholders of the entry at key, in order.
    return resources.formatImpl(key, named_parameter_value);
  }
  public static String format(int key, Object parameter)
  {
    return resources.formatImpl(key, parameter);
  }
  public static String format(int key, Object arg0, Object arg1)
  {
    return resources.formatImpl(key, arg0, arg1);
  }
  public static String format(int key, Object arg0, Object arg1, Object arg2)
  {
    return resources.formatImpl(key, arg0, arg1, arg2);
  }
  // Use method getIcon() if the key is for an ICON entry
  public static Icon getIcon(int key)
  { return resources.getIconImpl(key); }
  // Use method getImage() if the key is for an ICON entry
  public static Image getImage(int key)
  { return resources.getImageImpl(key); }

  /**
   * The table holds 49 entries, indexed 0 to 48, in the same order as DataDefArb. The image file
   * names at 11, 31 to 33 and 40 to 43 are identical to the base table. Entry 27 keeps its
   * mnemonic as "(&D)" after the translated label, where the base table places "&" before the
   * letter.
   */
  private static final Object contents[] = {
     /* 0 */ "クライアント・アプリケーション・モデル・ウィザード。",
     /* 1 */ "クライアント・アプリケーション・モデルの定義",
     /* 2 */ "新規ADF Business Componentsデータ・コントロール...",
     /* 3 */ "変更...",
     /* 4 */ "削除...",
     /* 5 */ "クライアント・データ・モデルのテスト...",
     /* 6 */ "RowSetEventsの生成...",
     /* 7 */ "RowSetEventsの削除...",
     /* 8 */ "既存のRowSetEventsの追加...",
     /* 9 */ "クライアント・データ・モデルの表示...",
     /* 10 */ "コンテナを作成",
     /* 11 */ "dac_ddef.gif",
     /* 12 */ "ADF Business Componentsクライアント・データ・モデル定義ウィザード",
     /* 13 */ "定義",
     /* 14 */ "ようこそ",
     /* 15 */ "ADF Business Componentsクライアント・データ定義ウィザードへようこそ",
     /* 16 */  "\nこのウィザードでは、アプリケーションの中間層への接続を定義するメタデータを作成します。",
     /* 17 */ "データベース接続用のADF Business Componentsアプリケーション・モジュールの選択",
     /* 18 */ "接続情報を提供するADF Business Components構成の選択",
     /* 19 */ "ビジネス・コンポーネント・クライアント・データ・モデル定義の名前",
     /* 20 */ "終了",
     /* 21 */ "このウィザードでは1つのコンポーネントを作成または更新します。",
     /* 22 */ "ADF Business Componentsクライアントデータ・モデル定義 \n (アプリケーションのビジネス・コンポーネントへの接続を定義するメタデータ)。",
     /* 23 */ "アプリケーション・モジュールの選択",
     /* 24 */ "接続の定義",
     /* 25 */ "JUI AppModuleの選択",
     /* 26 */ "定義名",                   
     /* 27 */ "定義名(&D):",
     /* 28 */ "既存の定義",
     /* 29 */ "この名前のADF Business Componentsクライアント・データ・モデル定義は、すでに存在します。\n他の名前を指定するか、最初に既存の定義を削除してください。",
     /* 30 */ "定義名が無効です。",
     /* 31 */ "AppDef.gif",
     /* 32 */ "DataDef.gif",
     /* 33 */ "RowSDef.gif",
     /* 34 */ "データ・モデルの削除:",
     /* 35 */ "確認",
     /* 36 */ "プロパティ",
     /* 37 */ "パッケージ名:",
     /* 38 */ "構成:",
     /* 39 */ "ビュー・オブジェクト",
     /* 40 */ "createvo.gif",
     /* 41 */ "createvl.gif",
     /* 42 */ "viewprop.gif",
     /* 43 */ "help.gif",
     /* 44 */ "{0} - 構造",
     /* 45 */ "ファクトリ・クラス:",
     /* 46 */ "定義:",
     /* 47 */ "選択したアプリケーション・モジュールのDataControlはすでに存在しています。\n構成を変更する場合は、プロパティ・インスペクタを使用してDataControlを編集してください。",
     /* 48 */ "データ定義ウィザード"
  };
} /* class DataDefArb_ja */
