/*
 * Holds the Japanese text for the business components design-time user interface as an array
 * indexed by int keys, with static accessors for looking those texts up. Each public int constant
 * names one position in the contents array, and getContents hands that array to the
 * ArrayResourceBundle superclass. The static getters and format methods never read the array
 * directly. They all delegate to one shared bundle that BundleLoader loads when the class
 * initializes, using the class name and class loader of Res as the base. Callers pass a constant
 * such as WIZARDERR1 and receive the entry that this shared bundle resolves for that index.
 */
package oracle.jbo.dt.jdevx.ui;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * String localization class.
 */
public final class Res_ja extends ArrayResourceBundle
{
  /**
   * Loaded once during static initialization, before any accessor below can run, and shared by
   * every static method of this class. The lookup uses the base name and class loader of Res, not
   * of this class, so which language's array answers a key depends on how BundleLoader resolves
   * that base name. The cast assumes the result is an ArrayResourceBundle and throws
   * ClassCastException if it is not.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * Each key is the zero-based position of its text in contents, so JBOOPTION_WIZARDNAME reads
   * contents[0] and VAL_ERROR reads contents[117]. The numbers run without gaps from 0 to 117,
   * matching the 118 array entries. A new key has to take the next number and its text has to be
   * appended at that same position, or every lookup from the mismatch onward returns the wrong
   * text.
   */
  public static final int JBOOPTION_WIZARDNAME = 0;
  public static final int JBOOPTION_WIZARDMENU = 1;
  public static final int BC4J = 2;
  public static final int APPWIZARD_DESCRIPTION = 3;
  /**
   * These three wizard prompts each contain one {0} placeholder for the item that can be created
   * afterwards, so callers pair them with the one-argument format overload.
   */
  public static final int IMPORT_BC4J = 4;
  public static final int IMPORT_BC4J_TOOLTIP = 5;
  public static final int TECH_NAME = 6;
  public static final int TECH_DESCRIPTION = 7;
  public static final int ARCHIVE_PROFILE_DISPLAY_NAME = 8;
  public static final int EJB_PROFILE_DISPLAY_NAME = 9;
  public static final int EJB_PROFILE_GALLERY = 10;
  public static final int ARCHIVE_PROFILE_GALLERY = 11;
  public static final int WELCOME_MAIN = 12;
  public static final int WELCOME_DESCRIPTION = 13;
  public static final int FINISH_LABEL = 14;
  public static final int FINISH_DESCRIPTION = 15;
  public static final int OPEN_EXISTING = 16;
  public static final int BUSINESS_PROJECT = 17;
  public static final int WIZARD_OPEN_ERROR = 18;
  public static final int APPWIZARDNAME = 19;
  public static final int JPRWIZARDNAME = 20;
  public static final int JPRWIZARDNAME2 = 21;
  public static final int APPWIZARDPROJECTTYPE = 22;
  public static final int WIZARDERR1 = 23;
  public static final int WIZARDERR2 = 24;
  public static final int WIZARDERR3 = 25;
  public static final int NOT_EJB_BUSINESS_PACKAGE = 26;
  public static final int APPWIZARDMENU = 27;
  public static final int DACPROJECTERROR = 28;
  public static final int ACTIVEPROJECTERROR = 29;
  public static final int OPTIONWIZARDNAME = 30;
  public static final int OPTIONWIZARDMENU = 31;
  public static final int NO_OWNED_OBJECT_DELETE = 32;
  public static final int SESSIONBEAN_ADDIN = 33;
  /**
   * Entries 53 and 54 hold two placeholders in the form {0} -> {1} and need the two-argument
   * format overload; entries 55 and 57 likewise use both {0} and {1}.
   */
  public static final int ENTITYBEAN_ADDIN = 34;
  public static final int ENTITYBEANS2_ADDIN = 35;
  public static final int ADDERRORTITLE = 36;
  public static final int ADDERRORMSG = 37;
  public static final int DELETEERRORTITLE = 38;
  public static final int DELETEERRORMSG = 39;
  public static final int DELETECONTAINERTITLE = 40;
  public static final int JBOAPP_LOADERROR = 41;
  public static final int OBJECTLOADERROR = 42;
  public static final int BUSINESSOBJECTLOADERROR = 43;
  public static final int PACKAGENAMEERROR = 44;
  public static final int SOURCEPATHERROR = 45;
  public static final int XML_SOURCEPATH_ERROR = 46;
  public static final int CONFIRM_CLASSPATH_ADDXML = 47;
  public static final int CONFIRM_ADDAPPLICATION = 48;
  public static final int EXISTING_JPX_ERROR = 49;
  public static final int XML_ADD_ERROR = 50;
  public static final int ALREADY_DEFINED = 51;
  public static final int CONFIRM_ADDPACKAGE = 52;
  public static final int CONFIRM_ADDOBJECTTOPACKAGE = 53;
  public static final int OBJECT_ADD_ERROR = 54;
  public static final int VETO_CHANGES = 55;
  public static final int TWO_JPX_VETO = 56;
  public static final int OWNED_JPX_VETO = 57;
  public static final int EJB_MODULE_VETO = 58;
  public static final int EJB_MODEL_VETO = 59;
  public static final int DEPLOYMENU = 60;
  public static final int BC_DEPLOYMENU = 61;
  public static final int DEPLOYSUBMENU = 62;
  public static final int NEWSUBMENU = 63;
  public static final int RTDEPLOYMENU = 64;
  public static final int MAKEFILEMENU = 65;
  public static final int QUICKDEPLOYMENU = 66;
  public static final int MENU_ACTION_ERROR = 67;
  public static final int LINKEND_LOADERROR = 68;
  public static final int ASSOCEND_LOADERROR = 69;
  public static final int RegisterRulesDialogTitle = 70;
  /**
   * ABOUT_MNEMONIC maps to the one-character entry A, suited to getMnemonic or getChar. ABOUT_ICON
   * maps to the relative image path images/about.gif, which is meant for getIcon or getImage
   * rather than for display as text.
   */
  public static final int CREATEITEMMENU = 71;
  public static final int NEW_JBO_ITEM = 72;
  public static final int NEW_JBOBEAN_ITEM = 73;
  public static final int NOT_XML_FILE = 74;
  public static final int IMPORT_LABEL = 75;
  public static final int XML_FILTER_LABEL = 76;
  public static final int IMPORT_PACKAGE_ERROR1 = 77;
  public static final int IMPORT_PACKAGE_ERROR2 = 78;
  public static final int IMPORT_PACKAGE_ERROR3 = 79;
  public static final int SUCCESSFUL_IMPORT = 80;
  public static final int TESTER_WAIT_TITLE = 81;
  public static final int TESTER_WAIT_TEXT = 82;
  public static final int CONFIGMENU = 83;
  public static final int CREATEWEBSERVICECLASS = 84;
  public static final int CREATEWEBSERVICECLASS_ERROR = 85;
  public static final int MSG_OVERWRITE_EXISTING_FILE = 86;
  public static final int JBO_VERSION_LABEL = 87;
  public static final int JBO_ABOUT = 88;
  public static final int ABOUT = 89;
  public static final int ABOUT_MNEMONIC = 90;
  public static final int ABOUT_ICON = 91;
  public static final int BC4J_PROJECT_ENABLE_DESCRIPTION = 92;
  public static final int BC4J_ENABLE_DESCRIPTION = 93;
  public static final int EJB_BC4J_PACKAGE_DESCRIPTION = 94;
  public static final int EJB_APP_MODULE_DESCRIPTION = 95;
  public static final int EJB_ENTITY_DESCRIPTION = 96;
  public static final int EJB_VIEW_DESCRIPTION = 97;
  /**
   * The entry for this key is only the pattern {0}: {1}, which joins two arguments with a colon,
   * so its whole output comes from what the caller passes to format.
   */
  public static final int EJB_VIEWLINK_DESCRIPTION = 98;
  public static final int BC4J_PROJECT_DESCRIPTION = 99;
  public static final int BC4J_PACKAGE_DESCRIPTION = 100;
  public static final int APP_MODULE_DESCRIPTION = 101;
  public static final int ASSOC_DESCRIPTION = 102;
  public static final int DOMAIN_DESCRIPTION = 103;
  public static final int ENTITY_DESCRIPTION = 104;
  public static final int VIEWLINK_DESCRIPTION = 105;
  public static final int VIEW_DESCRIPTION = 106;
  /**
   * The three descriptions at 107 to 109 pair in order with the three wizard names at 110 to 112,
   * so entry 107 describes the wizard titled by entry 110 and entry 109 the one titled by entry
   * 112.
   */
  public static final int PKENTITY_DESCRIPTION = 107;
  public static final int PKDATAMODEL_DESCRIPTION = 108;
  public static final int PKFACADE_DESCRIPTION = 109;
  public static final int PKENTITYWIZARDNAME = 110;
  public static final int PKDATAMODELWIZARDNAME = 111;
  public static final int PKFACADEWIZARDNAME = 112;
  public static final int EXPLORER_TREE_STRUCTURE_ADA = 113;
  public static final int EXPLORER_BC4J_LONGER = 114;
  public static final int ENTITYBEANVL_ADDIN = 115;
  public static final int VALIDATEOBJECT = 116;
  public static final int VAL_ERROR = 117;
  /**
   * The Japanese texts in key order, and the trailing index comment on each row has to stay equal
   * to its real position. Some entries keep English product names. Menu labels such as entries 27,
   * 60 and 83 end with a parenthesized ampersand and letter.
   */
  private static final Object[] contents =
  {
    "ビジネス・プロパティ", //  0
    "ビジネス・コンポーネント・プロパティ", //  1
    "ビジネス・コンポーネント", //  2
    "Business Components Packageはビジネス・コンポーネントのコンテナです。このウィザードでは、初期ビジネス・コンポーネントを作成できます", //  3
    "ビジネス・コンポーネント", //  4
    "選択したプロジェクトにビジネス・コンポーネントをインポートしてください。", //  5
    "ADF Business Components", //  6
    "ADF Business Componentsは、Oracle Application Development Framework(Oracle ADF)によって提供されるビジネス・サービスAPIです。ADF Business Componentsは他のアプリケーションとデータソースに格納されたデータ間の相互作用、検証の実行、特定のサービスおよび他のビジネス・ロジックを管理します。", //  7
    "ビジネス・コンポーネント・アーカイブ", //  8
    "ビジネス・コンポーネントのEJBセッションBean", //  9
    "EJBセッションBeanとしてターゲット・アプリケーション・サーバーにビジネス・コンポーネントをデプロイするためのプロファイルを作成できるウィザードを起動します。\n\nこのオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトを選択する必要があります。", //  10
    "シンプル・アーカイブとしてビジネス・コンポーネントをデプロイするためのプロファイルを作成できるダイアログを開きます。\n\nこのオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトを選択する必要があります。", //  11
    "ビジネス・コンポーネント・プロジェクト作成ウィザードへようこそ", //  12
    "このウィザードでは、ビジネス・コンポーネントを含むプロジェクトを作成できます。まず、このウィザードでは、プロジェクトの設定を指定するよう要求されます。次に、2番目のウィザードで、作成する初期ビジネス・コンポーネントを指定するよう要求されます。", //  13
    "新規プロジェクトの記述が完了しました。", //  14
    "「終了」ボタンをクリックすると、ウィザードでは指定した設定を使用して新規プロジェクトが作成されます。\n\nこのウィザードが閉じた後、Business Components Packageウィザードが表示され、作成する初期ビジネス・コンポーネントを指定できます。", //  15
    "{0}に属する既存のビジネス・コンポーネントをロードしますか。", //  16
    "ビジネス・コンポーネント・プロジェクト", //  17
    "ウィザードをオープンする際のエラー", //  18
    "Business Components Package", //  19
    "ビジネス・コンポーネント・プロジェクト", //  20
    "ビジネス・コンポーネント・プロジェクトの作成", //  21
    "ビジネス・コンポーネント", //  22
    "これはビジネス・コンポーネント・プロジェクトではありません。最初にビジネス・コンポーネントのプロジェクトを作成しますか。\n\n作成後、{0}を作成できます。", //  23
    "ビジネス・コンポーネント・プロジェクトにパッケージがありません。最初にBusiness Component Packageを作成しますか。\n\n作成後、{0}を作成できます。", //  24
    "ビジネス・コンポーネント・プロジェクトにEJBパッケージがありません。最初にBusiness Component Packageを作成しますか。\n\n作成後、{0}を作成できます。", //  25
    "デフォルトのBusiness Components PackageがEJBパッケージでないため、{0}を作成できません。", //  26
    "ビジネス・コンポーネント(&B)...", //  27
    "ビジネス・コンポーネント・フォームまたはサーブレット・プロジェクトに、ビジネス・コンポーネントは追加できません。", //  28
    "アクティブなプロジェクトがありません。", //  29
    "ビジネス・コンポーネントの設定", //  30
    "ビジネス・コンポーネントの設定...", //  31
    "このソース・ファイルはビジネス・コンポーネントに属しています。ファイルを削除するには、ビジネス・コンポーネントを削除してください。", //  32
    "EJBアプリケーション・モジュール", //  33
    "EJBエンティティ・ファサード", //  34
    "EJBエンティティ・ファサード", //  35
    "追加のエラー", //  36
    "オブジェクト・ノードにファイルを追加する際のエラーです。かわりにプロジェクトに追加してください。", //  37
    "削除エラー", //  38
    "コンポーネントは、それに依存している関係を先に削除しなければ削除できません。", //  39
    "コンポーネントの削除", //  40
    "プロジェクトのビジネス・コンポーネントのロード中のエラーです:", //  41
    "ビジネス・コンポーネントのロード中のエラーです:", //  42
    "ビジネス・コンポーネントをロードできません。", //  43
    "ビジネス・コンポーネントをロードできません。パッケージXMLファイルが適切なパッケージ内にありません。\n\n   {0}", //  44
    "ビジネス・コンポーネントをロードできません。ファイルはプロジェクト・ソースパスにあります。\n\n   {0}", //  45
    "jbo xmlファイルがソースパスまたはクラスパスで見つかりません。\n\n{0}\n\nファイルがプロジェクト・ソースまたはクラスパスに存在することを確認してください。", //  46
    "次のXMLファイルはクラスパス上にあります。プロジェクトにオブジェクトを追加しますか。\n\n   ({0})", //  47
    "ビジネス・コンポーネント・プロジェクトとしてこのファイルを追加しますか。\n\n   {0}", //  48
    "プロジェクトにはすでにビジネス・コンポーネントが含まれています。次のファイルを追加できません。\n\n   {0}。", //  49
    "ビジネス・コンポーネントを追加できません。\n\n   {0}", //  50
    "このファイルで表されるコンポーネントはすでに定義されています。\n   {0}", //  51
    "次のパッケージをビジネス・コンポーネントとして追加しますか。\n\n   {0}", //  52
    "パッケージにコンポーネントを追加しますか。\n\n   {0} -> {1}", //  53
    "パッケージにコンポーネントを追加できません。\n\n   {0} -> {1}", //  54
    "{0}を変更または削除できません。ビジネス・コンポーネント{1}によって所有されています。", //  55
    "プロジェクトはビジネス・コンポーネント・プロジェクト(jpxファイル)を1つしか含めることができません。", //  56
    "ビジネス・コンポーネント・プロジェクトはすでにプロジェクトによって所有されています。\n\n {0} -> {1}", //  57
    "EJBモジュールを削除または名前変更できません。モジュールはビジネス・コンポーネント・セッションBeanに含まれています。", //  58
    "このEJBセッションBeanの追加インタフェースを削除、名前変更または追加できません。ビジネス・コンポーネント・アプリケーション・モジュールに依存します。", //  59
    "デプロイ(&D)...", //  60
    "ビジネス・コンポーネントのデプロイメント(&Y)...", //  61
    "デプロイメント", //  62
    "新規", //  63
    "ランタイム・デプロイメント・プロファイル", //  64
    "デプロイメントMakefile...", //  65
    "ビジネス・コンポーネントのデプロイ...", //  66
    "メニュー操作の起動エラー:", //  67
    "Viewlinkは、リンクしたビューの1つがないため編集できません。", //  68
    "アソシエーションは、関連付けられたエンティティの1つがないため編集できません。", //  69
    "規則の登録", //  70
    "新規{0}...", //  71
    "新規ビジネス・コンポーネントe(&O)...", //  72
    "新規ビジネス・コンポーネントEJBパッケージ(&E)...", //  73
    "インポートするビジネス・コンポーネントXMLファイルを選択する必要があります。", //  74
    "ビジネス・コンポーネントXMLファイルのインポート", //  75
    "ビジネス・コンポーネント・ファイル", //  76
    "パッケージをインポートできません。このファイルはビジネス・コンポーネントXMLファイルではありません。\n\n{0}", //  77
    "このファイルをビジネス・コンポーネントとして追加できません。プロジェクトには同じ名前のビジネス・コンポーネントがすでに存在しています。\n\n{0}", //  78
    "このファイルをビジネス・コンポーネントとして追加できません。これはすでにビジネス・コンポーネント・プロジェクトの一部です。\n\n{0}", //  79
    "次のパッケージのビジネス・コンポーネントは正常にインポートされました。\n\n{0}", //  80
    "ビジネス・コンポーネント・テスト", //  81
    "ビジネス・コンポーネント・ブラウザの初期化", //  82
    "構成(&C)...", //  83
    "Webサービス・クラスの生成(&W)", //  84
    "Webサービス・クラスの作成エラー ", //  85
    "{0}は存在しています。上書きしますか。", //  86
    "ADF Business Components", //  87
    "バージョン情報...", //  88
    "バージョン情報", //  89
    "A", //  90
    "images/about.gif", //  91
    "このオプションを有効にするには、アプリケーション・ナビゲータでアプリケーション・ワークスペース、プロジェクトまたはプロジェクト内のファイルを選択する必要があります。", //  92
    "このオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトを選択する必要があります。", //  93
    "表からのビジネス・コンポーネントの作成ウィザードを起動します。このウィザードでは、エンティティBeanにUIをバインドするJ2EEデザイン・パターンを実装するビジネス・コンポーネントのパッケージを作成できます。", //  94
    "EJBアプリケーション・モジュール作成ウィザードを起動します。このウィザードでは、EJBセッションBeanとしてリモートへデプロイ可能なアプリケーション・モジュールを作成できます。これは、ローカルEJBエンティティ・ファサードで構成されるセッションBeanファサードで、ビジネス・サービス・メソッドを提供したい場合に使用します。", //  95
    "EJBエンティティ・ファサード作成ウィザードを起動します。このウィザードでは、EJBエンティティ・ファサードおよびエンティティBeanに基づくデータ転送オブジェクトを作成できます。EJBエンティティ・ファサードは、J2EEの標準的な属性アクセス・パターンを実装し、プレゼンテーション用エンティティBeanをカスタマイズできるようにします。", //  96
    "EJBファインダ・ビュー・オブジェクト作成ウィザードを起動します。このウィザードでは、EJBファインダ・ビュー・オブジェクトを作成できます。これはエンティティBeanのfinderメソッドに基づくEJBエンティティ・ファサードのリストを作成するファクトリです。", //  97
    "EJBファインダ・ビュー・リンク作成ウィザードを起動します。このウィザードでは、EJBファインダ・ビュー・リンクを作成できます。関連するEJBファインダ・ビュー・オブジェクト間の階層を連係させるには、EJBファインダ・ビュー・リンクを使用してください。", //  98
    "ビジネス・コンポーネント・プロジェクト作成ウィザードを起動します。このウィザードでは、J2EEデザイン・パターンを実装するビジネス・コンポーネントを含むプロジェクトを作成できます。", //  99
    "ビジネス・コンポーネント・パッケージ作成ウィザードを起動します。このウィザードでは、データ・アクセス、ビジネス・ルール、問合せ、トランザクション処理、クライアントとの通信を処理するビジネス・コンポーネントのパッケージを作成できます。", //  100
    "アプリケーション・モジュール作成ウィザードを起動します。このウィザードでは、アプリケーション・モジュールを作成できます。ビュー・オブジェクトのアセンブルおよび編成、トランザクション処理、ビジネス・サービス・メソッドを指定するには、アプリケーション・モジュールを使用してください。", //  101
    "アソシエーション作成ウィザードを起動します。このウィザードでは、アソシエーションを作成できます。エンティティ・オブジェクト間の関係を指定、参照整合性(外部キー)制約を表すには、アソシエーションを使用してください。", //  102
    "ドメイン作成ウィザードを起動します。このウィザードでは、カスタム・ドメインを作成できます。複雑なデータ型(Oracleオブジェクト型など)を表す、または型レベルの検証を実装するには、カスタム・ドメインを使用してください。", //  103
    "エンティティ・オブジェクト作成ウィザードを起動します。このウィザードでは、エンティティ・オブジェクトを作成できます。表またはUMLエンティティを表すエンティティ・オブジェクトを使用することで、ビジネス・ルールを実装できます。", //  104
    "ビュー・リンク作成ウィザードを起動します。このウィザードでは、ビュー・リンクを作成できます。関連ビュー・オブジェクト間の階層を連係させるには、ビュー・リンクを使用してください。", //  105
    "ビュー・オブジェクト作成ウィザードを起動します。このウィザードでは、ビュー・オブジェクトを作成できます。クライアントへ公開するデータを作成するためにデータソースからデータを取得するにはビュー・オブジェクトを使用してください。", //  106
    "表からのビジネス・コンポーネント作成ウィザードを起動します。このウィザードでは、データベース表から複数のエンティティ・オブジェクトおよび他のビジネス・コンポーネントを作成できます。表またはUMLエンティティを表すエンティティ・オブジェクトを使用することで、ビジネス・ルールを実装できます。", //  107
    "デフォルト・データ・モデル・コンポーネント作成ウィザードを起動します。このウィザードでは、既存のエンティティ・オブジェクトに基づいてデフォルトのデータ・モデル・コンポーネントを作成できます。データ・モデル・コンポーネントは、ビュー・オブジェクト、ビュー・リンクおよびアプリケーション・モジュールです。", //  108
    "EJBエンティティ・ファサード・オブジェクト作成ウィザードを起動します。このウィザードでは、複数のEJBエンティティ・ファサード、EJBエンティティ・ビューおよびEJBアプリケーション・モジュールを作成できます。EJBエンティティ・ファサードは、J2EE汎用属性アクセス・パターンを実装し、プレゼンテーション用のエンティティBeanの形をカスタマイズ可能にします。", //  109
    "表からのビジネス・コンポーネント", //  110
    "デフォルト・データ・モデル・コンポーネント", //  111
    "EJBエンティティ・ファサード・オブジェクト", //  112
    "{0} - 構造", //  113
    "ビジネス・コンポーネント", //  114
    "EJBファインダ・ビュー・リンク", //  115
    "ビジネス・コンポーネントを検証: {0}", //  116
    "{0}: {1}", //  117
  };

  /**
   * Returns the shared bundle from the static field, not a Res_ja instance, so callers get the
   * bundle that BundleLoader chose for the Res base name.
   */
  public static final ArrayResourceBundle getInstance() { return resources; }
  /**
   * Looks up the text at position key in the shared bundle through its getStringImpl. Key should
   * be one of the constants above, from 0 to 117 for this array.
   */
  public static String getString(int key) { return resources.getStringImpl(key); }
  /**
   * Reads the entry at key as a single character, as with ABOUT_MNEMONIC, whose entry is A.
   */
  public static char getChar(int key) { return resources.getCharImpl(key); }
  /**
   * Delegates to getIntegerImpl on the shared bundle for the entry at key.
   */
  public static Integer getInteger(int key) { return resources.getIntegerImpl(key); }
  /**
   * The one instance method, and the hook through which ArrayResourceBundle obtains this class's
   * array. It returns the same array object on every call.
   */
  protected Object[] getContents() { return contents; }

  /**
   * Formats the entry at key with an argument array, for entries with any number of placeholders.
   * The fixed-arity overloads below cover the one-, two- and three-argument cases.
   */
  public static String format(int key, Object[] args) { return resources.formatImpl(key, args); }
  /**
   * One-argument form, for entries with a single {0} such as OPEN_EXISTING or
   * MSG_OVERWRITE_EXISTING_FILE.
   */
  public static String format(int key, Object arg0) { return resources.formatImpl(key, arg0); }
  /**
   * Two-argument form, for entries that use both {0} and {1}, such as CONFIRM_ADDOBJECTTOPACKAGE,
   * VETO_CHANGES and VAL_ERROR.
   */
  public static String format(int key, Object arg0, Object arg1) { return resources.formatImpl(key, arg0, arg1); }
  /**
   * Three-argument form; no entry in this array contains a {2} placeholder.
   */
  public static String format(int key, Object arg0, Object arg1, Object arg2) { return resources.formatImpl(key, arg0, arg1, arg2); }
  /**
   * Returns an Icon for the entry at key through getIconImpl of the shared bundle. ABOUT_ICON is
   * the key whose entry is an image path.
   */
  public static Icon getIcon(int key) { return resources.getIconImpl(key); }
  /**
   * Same lookup as getIcon, but yields an AWT Image through getImageImpl.
   */
  public static Image getImage(int key) { return resources.getImageImpl(key); }
  /**
   * Returns the mnemonic character for key through getMnemonicImpl of the shared bundle, as used
   * with ABOUT_MNEMONIC.
   */
  public static char getMnemonic(int key) { return resources.getMnemonicImpl(key); }

}
