package oracle.jbo.dt.jclient.dacempty;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Japanese entries for the empty panel and form wizards. Each int constant is the position of its
 * entry in contents.
 */
public final class DACPanelArb_ja extends ArrayResourceBundle {
    /**
     * The static getters read from this bundle, which is loaded under the DACPanelArb base name.
     * They do not read this class's contents array directly.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(DACPanelArb.class.getName(),
                                                    DACPanelArb.class.getClassLoader());

    /**
     * Constants run without gaps from 0 to 44. Inserting or reordering an entry in contents means
     * shifting every later constant to keep them in step.
     */
    public static final int WIZ_NAME = 0;
    public static final int GALLERY_ICON_GIF = 1;
    public static final int ERR_TITLE = 2;
    public static final int MESSAGE_NO_PROJECT = 3;

    public static final int EMPTY_PANEL_WIZARD_NAME = 4;
    public static final int EMPTY_FRAME_WIZARD_NAME = 5;
    public static final int TECH_NAME = 6;
    public static final int TEMPLATE_SELECTION = 7;
    public static final int VIEW_SELECTION = 8;
    public static final int ATTRIBUTE_SELECTION = 9;
    public static final int FILE_NAME = 10;
    public static final int WIZARD_TITLE = 11;

    public static final int PWELCOME_LABEL = 12;
    public static final int PWELCOME_TITLE = 13;
    public static final int PWELCOME_DESCRIPTION = 14;
    public static final int PSTEP1 = 15;
    public static final int PSTEP2 = 16;
    public static final int PFINISH_LABEL = 17;
    public static final int PTOP_LABEL = 18;
    public static final int PPANEL_DESC = 19;
    public static final int PFRAME_DESC = 20;
    public static final int PIFRAME_DESC = 21;

    public static final int TITLE_APPMOD = 22;
    public static final int TITLE_FRAMENAME = 23;
    public static final int TITLE_FILENAMES = 24;

    public static final int FWELCOME_LABEL = 25;
    public static final int FWELCOME_TITLE = 26;
    public static final int FWELCOME_DESCRIPTION = 27;
    public static final int FSTEP1 = 28;
    public static final int FSTEP2 = 29;
    public static final int FFINISH_LABEL = 30;
    public static final int FTOP_LABEL = 31;
    public static final int FFRAME_DESC = 32;

    public static final int SELECTED_MODEL = 33;

    public static final int PANEL_ADVISORY = 34;
    public static final int PANEL_NAME = 35;
    public static final int PANEL_ERROR = 36;
    public static final int PANEL_CLASSNAME_INVALID = 37;
    public static final int PANEL_PACNAME_INVALID = 38;
    public static final int GENERATE_FRAME = 39;
    public static final int RUNNABLE = 40;
    public static final int INTERNALFRAME_SEL = 41;
    public static final int PANEL_SEL = 42;
    
    public static final int JCLIENT_EMPTY_PANEL_WIZARD_TITLE = 43;
    public static final int JCLIENT_EMPTY_FRAME_WIZARD_TITLE = 44;

    /**
     * Entry order must match the constants above, so there are 45 entries in all. Entry 1 is an
     * image file name, so read it through getIcon or getImage rather than as display text.
     */
    private static final Object contents[] = {
        //LOCALIZE THIS
        "JUIパネル・ウィザード。", // Wiz Name (0)
        "jclient_empty.gif",
        "アプリケーション・エラー", // Error Title (2)
        "このウィザードにはプロジェクトが必要です", // No Project (3)
        "空のパネル", // (4)
        "空のフォーム", // (5)
        "ADF Swing", // (6)
        "テンプレートの選択", // (7)
        "ビューの選択", // (8)
        "属性の選択", // (9)
        "ファイル名", // (10)
        "ADF Swingの空のパネルを作成", // Wizard Title (11)

        "ようこそ", // Panel Welcome (12)
        "ADF Swingの空のパネル作成ウィザードへようこそ", // (13)
        "\nこのウィザードでは空のパネルを作成します。\nこれにより、フォーム・エディタを使用してADF Swingパネルを開発できます。", // (14)
        "クライアント・データ・モデルの選択", // (15)
        "生成するすべてのコンポーネントの名前", // (16)
        "終了", // (17)
        "このウィザードでは次のコンポーネントを生成します。", // Panel Top Label (18)
        "フォーム・エディタを使用してADF Swingパネルを開発する際に使用する空のパネル。", // (19)
        "ブートストラップ・コードを持つフォーム。これにより、スタンドアロンでパネルのテストができます。", // (20)
        "フォーム・エディタを使用したADF Swing内部フレーム開発用の空の内部フレーム。", // (21)
        "データ・モデル", // (22)
        "フォーム名", // (23)
        "ファイル名", // (24)
        "ようこそ", // (25)
        "ADF Swingの空のフォーム作成ウィザードへようこそ", // (26)
        "\nこのウィザードでは空のフォームを作成します。\nこのフォームにより、中間層との接続を確立するブートストラップ・コードが提供されます。", // (27)
        "クライアント・データ・モデルの選択", // Form Step 1 (28)
        "生成するフォームの名前", // (29)
        "終了", // (30)
        "このウィザードでは次のコンポーネントを生成します。", // (31)
        "アプリケーション・ブートストラップ・コードを含むフォーム。", // (32)
        "パネルを生成するビューの選択", // (33)
        "'パネル/フレーム' javaクラスの名前を定義", // (34)
        "パネル名またはフレーム名(&L):", // (35)
        "パネル・エラー", // (36)
        "パネル/フレームのファイル定義が無効です", // (37)
        "パネル/フレームのパッケージ名が無効です", // (38)
        "このパネル/フレームを実行するフォームを生成:", // (39)
        "実行可能なパネル/フレームを生成(&G)", // (40)
        "内部フレーム(&I)", // (41)
        "パネル(&A)", // (42)
        "ADF Swingの空のパネル/内部フレームを作成", // (43)
        "ADF Swingの空のフォームを作成" // (44)

    };
    
    // Get this Translatable ArrayResourceBundle
    public static final ArrayResourceBundle getInstance() {
      return (resources);
    }
    
    /**
     * The index must lie between 0 and 44 to name an entry.
     */
    public static String getString(int index) {
      return resources.getStringImpl(index);
    }

    public static char getChar(int index) {
      return resources.getCharImpl(index);
    }

    public static Integer getInteger(int index) {
      return resources.getIntegerImpl(index);
    }

    /**
     * This returns the shared static array itself, so a caller that changes it changes every
     * lookup.
     */
    protected Object[] getContents() {
      return (contents);
    }

    /**
     * Only entry 1 holds an image name, so it is the only index that is meaningful here.
     */
    public static Icon getIcon(int index) {
      return resources.getIconImpl(index);
    }

    public static Image getImage(int index) {
      return resources.getImageImpl(index);
    }
}
