/*
 * Supplies Japanese text for a resource bundle whose entries are found by integer position rather
 * than by string key. The public int constants name positions in the contents array, which
 * getContents hands to the ArrayResourceBundle base class. The static accessors never read that
 * array directly; they all delegate to one bundle loaded in the static initializer through
 * BundleLoader under the name of Res. Java runs that initializer on first use of the class, so
 * resources is set before any accessor can run.
 */
package oracle.jbo.dt.jdevx;

import javax.swing.KeyStroke;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle {
    /**
     * Shared by every static accessor and assigned only once, in the static block, so all lookups
     * go through whichever bundle BundleLoader returned for Res.
     */
    private static final ArrayResourceBundle resources;
    /**
     * Each constant is an index into contents, so adding or removing a string shifts every later
     * index and the constants must change with it. For example, REMOTENODENAME 0 selects the first
     * string and BC4J_GROUP_DESCRIPTION 63 selects the last of the 64 entries.
     */
    public static final int REMOTENODENAME = 0;
    public static final int COMMONNODENAME = 1;
    public static final int CLIENTNODENAME = 2;
    public static final int OBJECT_TOOLTIP = 3;
    public static final int XMLNODE_TOOLTIP = 4;
    public static final int XMLTABLABEL = 5;
    public static final int XMLMENULABEL = 6;
    public static final int LOADERRORTITLE = 7;
    public static final int LOADFINDERROR = 8;
    public static final int LOADING = 9;
    public static final int DONELOADING = 10;
    public static final int UPGRADEERROR = 11;
    public static final int JBO_XMLHINT = 12;
    public static final int GENERIC_JPXHINT = 13;
    public static final int GENERIC_XMLHINT = 14;
    public static final int PARSE_ERROR = 15;
    public static final int NODE_CREATE_ERROR = 16;
    public static final int CPROJECT_CREATE_ERROR = 17;
    public static final int WXML_NODE_NOT_TEXT = 18;
    public static final int JBORT_LIBRARY = 19;
    public static final int JBO_VBRT_LIBRARY = 20;
    public static final int JBO_VBCLIENT_LIBRARY = 21;
    public static final int JBO_O8RT_LIBRARY = 22;
    public static final int JBO_O8CLIENT_LIBRARY = 23;
    public static final int JBO_EJBRT_LIBRARY = 24;
    public static final int JBO_EJBCLIENT_LIBRARY = 25;
    public static final int JBO_OASCLIENT_LIBRARY = 26;
    public static final int JBO_OASRT_LIBRARY = 27;
    public static final int VISIBROKER_LIBRARY = 28;
    public static final int O9IAS_LIBRARY = 29;
    public static final int EJB_LIBRARY = 30;
    public static final int BUSINESS_COMPONENTS_MSG = 31;
    /**
     * Index 43 holds a single-character entry meant for getMnemonic, and index 44 is meant for
     * getAccelerator, which returns a KeyStroke rather than text.
     */
    public static final int CHECKOUT_OBJECT = 32;
    public static final int VERSIONING = 33;
    public static final int REMOVED_OBJECT = 34;
    public static final int NOT_A_FILE_ERROR = 35;
    public static final int BC4J = 36;
    public static final int OVERWRITE_JPX = 37;
    public static final int EJB_GONE = 38;
    public static final int EJB_RENAMED = 39;
    public static final int EJB_SESSIONBEAN_GONE = 40;
    public static final int EJB_SESSIONBEAN_RENAMED = 41;
    public static final int EXPLORE_STRUCTURE = 42;
    public static final int EXPLORE_STRUCTURE_MNEMONIC = 43;
    public static final int EXPLORE_STRUCTURE_ACCELERATOR = 44;
    public static final int DB_CONNECT_STRING = 45;
    public static final int APP_NAME = 46;
    public static final int APP_TYPE = 47;
    public static final int JDBC_CONNECTION_NAME = 48;
    public static final int IIOP_CONNECTION_NAME = 49;
    public static final int HTTP_CONNECTION_NAME = 50;
    public static final int NO_CONFIG = 51;
    public static final int DUP_CONFIG = 52;
    public static final int VAL_ERROR = 53;
    public static final int COPYFILE = 54;
    public static final int VALIDATEOBJECT = 55;
    public static final int CORBA_COMPILE_EXCEPTION = 56;
    public static final int CORBA_EXCEPTION = 57;
    public static final int JAVA2IIOP_PROCESS_ERROR = 58;
    public static final int JAVA2IIOP_FAILURE_ERROR = 59;
    public static final int JAVA2IIOP_GENERATION_ERROR = 60;
    public static final int JAVA2IIOP_COULDNT_FIND_VM = 61;
    public static final int BC4J_GROUP_NAME = 62;
    public static final int BC4J_GROUP_DESCRIPTION = 63;

    static {
        // The bundle is loaded by Res's class name and class loader, not this class's, so this
        // Japanese array reaches callers of the static methods only when BundleLoader picks this
        // locale variant for that name.
        String resName = Res.class.getName();
        ClassLoader l = Res.class.getClassLoader();
        resources = (ArrayResourceBundle) BundleLoader.getBundle(resName, l);
    }

    /**
     * The order of the entries must follow the constants above. Entries containing {0}, {1} or {2}
     * are meant for the format overloads; OBJECT_TOOLTIP at index 3 has two placeholders, so it
     * fits the two-argument overload, with param1Value filling {0} and param2Value filling {1}.
     */
    private static final Object[] contents = {"サーバー", "共通", "クライアント", "{0} - {1}", "{0}メタデータ - {1}", "XMLソース", "XMLソース", "ロード・エラー", "プロジェクトURL{1}のビジネス・コンポーネント{0}が見つかりません。", "ロード中", "ロード完了", "オブジェクトを現在のXMLのバージョンへアップグレードする際、エラーが発生しました。", "{0}のXMLメタデータ", "ビジネス・コンポーネント・プロジェクトXMLファイル", "XMLファイル", "次のファイルのファイル解析エラー: \n     {0}", "ビジネス・コンポーネント・ノード({0})を作成できません。", "クライアント・プロジェクト({0})を作成できません。", "テキスト・ノードではないXML({0})は保存できません", "BC4Jランタイム", "BC4J VBランタイム", "BC4J VBクライアント", "BC4J 8iランタイム", "BC4J 8iクライアント", "BC4J EJBランタイム", "BC4J EJBクライアント", "BC4J OASクライアント", "BC4J OASランタイム", "VisiBroker4", "Oracle9 iAS", "J2EE", "ビジネス・コンポーネント:", "チェックアウト: {0}", "ビジネス・コンポーネントのバージョニング", "警告: パッケージXMLファイルは、プロジェクトが最後に保存された後に更新されました。\n\n次のファイルにはパッケージのオブジェクトはなく、プロジェクトから削除されます。", "データベースからビジネス・コンポーネントを開けません。プロジェクトおよびワークスペースからのみ実行可能です。", "ビジネス・コンポーネント", "このオブジェクトのJPXファイルはすでに存在します。上書きしますか。", "エンティティ・ファサード・オブジェクトのエンティティBeanが見つかりません。\n削除または名前が変更されている可能性があります。\n\nエンティティ・ファサード: {0}\nエンティティBean: {1}", "警告:エンティティ・ファサード・オブジェクトのエンティティBeanは名前が変更されています。エンティティ・ファサードは\n更新されていますが、編集ウィザードで設定を確認できます。\n\nエンティティ・ファサード: {0}\n古いエンティティBean: {1}\n新しいエンティティBean: {2}", "アプリケーション・モジュールのセッションBeanが見つかりません。\n削除または名前が変更されている可能性があります。\n\nアプリケーション・モジュール: {0}\nセッションBean: {1}", "エラー: アプリケーション・モジュールのセッションBeanは名前が変更されています。現在、ビジネス・コンポーネントでサポートされていません。 \nセッションBeanの名前を元の名前に戻してください。戻さないとアプリケーションを実行できません。\n\nアプリケーション・モジュール: {0}\n元のセッションBean: {1}\n新しいセッションBean: {2}", "ビジネス・コンポーネント", "B", "", "接続文字列", "アプリケーション名", "アプリケーション・タイプ", "JDBC接続名", "IIOP接続名", "HTTP接続名", "名前付きの構成が見つかりません。", "保存できません。構成はすでに存在しています。", "{0}: {1}", "{0}を出力パスにコピーしています。", "ビジネス・コンポーネントを検証中: {0}", "CORBAオブジェクトをコンパイルできません: {0}", "CORBA生成の例外", "java2iiopコンパイラを起動できません。", "java2iiopの生成に失敗しました: {0}", "java2iiopは{0}を正しく作成しませんでした。", "jav2iiopコンパイラを起動するためのJava VMが見つかりません。", "ADF Business Componentsとデータ・バインディング", "設計時ツールおよびOracleデータ・バインディングのAPIを使用して、MVCアプリケーション用のデータ・バインドされたコンポーネントを作成します。また、ビジネス・サービス用のADF Business Componentsも作成します。ただし、この拡張機能は、Oracle ADFデータ・バインディング・フレームワークおよびOracle ADF Business Componentsの存在を制御します。"};

    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * Looks the id up in the shared bundle rather than in this instance, so the result depends on
     * which variant was loaded.
     */
    public static String getString(int id) {
        return resources.getStringImpl(id);
    }

    public static char getChar(int id) {
        return resources.getCharImpl(id);
    }

    public static Integer getInteger(int id) {
        return resources.getIntegerImpl(id);
    }

    /**
     * Called by the base class to get its entries; it returns the same static array every time,
     * not a fresh copy.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * This array form covers any number of placeholders, while the fixed-arity overloads below
     * handle one, two or three arguments.
     */
    public static String format(int i, Object[] fillIns) {
        return resources.formatImpl(i, fillIns);
    }

    public static String format(int i, Object param1Value) {
        return resources.formatImpl(i, param1Value);
    }

    public static String format(int i, Object param1Value, Object param2Value) {
        return resources.formatImpl(i, param1Value, param2Value);
    }

    public static String format(int i, Object param1Value, Object param2Value, Object param3Value) {
        return resources.formatImpl(i, param1Value, param2Value, param3Value);
    }

    /**
     * Meant for entries such as EXPLORE_STRUCTURE_ACCELERATOR; getMnemonic below reads entries
     * such as EXPLORE_STRUCTURE_MNEMONIC.
     */
    public static KeyStroke getAccelerator(int id) {
        return resources.getAcceleratorImpl(id);
    }

    public static char getMnemonic(int id) {
        return resources.getMnemonicImpl(id);
    }

    /**
     * Public and without arguments, so the bundle can be created by reflection when it is chosen
     * as a locale variant.
     */
    public Res_ja() {
    }
}
