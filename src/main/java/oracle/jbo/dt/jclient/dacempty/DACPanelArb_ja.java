/*
 * Japanese display text for the empty panel and empty form wizards, looked up by the int constants
 * below. The class-level static accessors never read contents directly: they delegate to one
 * bundle, loaded once at class initialization under the name and class loader of DACPanelArb.
 * getContents is the hook through which a bundle of this class hands its entries to the
 * ArrayResourceBundle base.
 */
package oracle.jbo.dt.jclient.dacempty;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class DACPanelArb_ja extends ArrayResourceBundle {
    /**
     * Keyed by DACPanelArb's name, not this class's, so the loader picks which localized bundle
     * every static accessor reads. The cast throws ClassCastException if the loaded bundle is not
     * an ArrayResourceBundle.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(DACPanelArb.class.getName(),
                                                    DACPanelArb.class.getClassLoader());

    /**
     * Constants run without gaps from 0 to 45. Inserting or reordering an entry in contents means
     * shifting every later constant to keep them in step.
     */
    public static final int WIZ_NAME = 0;
    public static final int GALLERY_ICON_GIF = 1;
    public static final int GALLERY_ICON_GIF_FORM = 2;
    public static final int ERR_TITLE = 3;
    public static final int MESSAGE_NO_PROJECT = 4;

    /**
     * Entries 5 to 12 hold the wizard names, the technology label and the step titles shared by
     * both wizards.
     */
    public static final int EMPTY_PANEL_WIZARD_NAME = 5;
    public static final int EMPTY_FRAME_WIZARD_NAME = 6;
    public static final int TECH_NAME = 7;
    public static final int TEMPLATE_SELECTION = 8;
    public static final int VIEW_SELECTION = 9;
    public static final int ATTRIBUTE_SELECTION = 10;
    public static final int FILE_NAME = 11;
    public static final int WIZARD_TITLE = 12;

    /**
     * Entries 13 to 22 are the panel wizard's pages. Entry 13 has the same text as entry 26, and
     * entry 18 the same as entry 31, but editing one index leaves the other unchanged.
     */
    public static final int PWELCOME_LABEL = 13;
    public static final int PWELCOME_TITLE = 14;
    public static final int PWELCOME_DESCRIPTION = 15;
    public static final int PSTEP1 = 16;
    public static final int PSTEP2 = 17;
    public static final int PFINISH_LABEL = 18;
    public static final int PTOP_LABEL = 19;
    public static final int PPANEL_DESC = 20;
    public static final int PFRAME_DESC = 21;
    public static final int PIFRAME_DESC = 22;

    /**
     * Entry 25 repeats the text of FILE_NAME (11) under a separate index.
     */
    public static final int TITLE_APPMOD = 23;
    public static final int TITLE_FRAMENAME = 24;
    public static final int TITLE_FILENAMES = 25;

    /**
     * Entries 26 to 33 mirror the panel group for the form wizard.
     */
    public static final int FWELCOME_LABEL = 26;
    public static final int FWELCOME_TITLE = 27;
    public static final int FWELCOME_DESCRIPTION = 28;
    public static final int FSTEP1 = 29;
    public static final int FSTEP2 = 30;
    public static final int FFINISH_LABEL = 31;
    public static final int FTOP_LABEL = 32;
    public static final int FFRAME_DESC = 33;

    public static final int SELECTED_MODEL = 34;

    /**
     * Entries 35 to 43 label the page that names the panel or frame class. Strings with (&L),
     * (&G), (&I) or (&A) carry a mnemonic marker after the visible text.
     */
    public static final int PANEL_ADVISORY = 35;
    public static final int PANEL_NAME = 36;
    public static final int PANEL_ERROR = 37;
    public static final int PANEL_CLASSNAME_INVALID = 38;
    public static final int PANEL_PACNAME_INVALID = 39;
    public static final int GENERATE_FRAME = 40;
    public static final int RUNNABLE = 41;
    public static final int INTERNALFRAME_SEL = 42;
    public static final int PANEL_SEL = 43;
    
    /**
     * Entries 44 and 45 are the last two, so the array ends at index 45.
     */
    public static final int JCLIENT_EMPTY_PANEL_WIZARD_TITLE = 44;
    public static final int JCLIENT_EMPTY_FRAME_WIZARD_TITLE = 45;

    /**
     * Entry order must match the constants above, so there are 46 entries in all. Entries 1 and 2
     * are image file names, so read them through getIcon or getImage rather than as display text.
     */
    private static final Object contents[] = {
        //LOCALIZE THIS
        "JUIパネル・ウィザード。", // Wiz Name (0)
        "jclient_empty.gif",
        "dac_form.png",
        "アプリケーション・エラー", // Error Title (3)
        "このウィザードにはプロジェクトが必要です", // No Project (4)
        "空のパネル", // (5)
        "空のフォーム", // (6)
        "ADF Swing", // (7)
        "テンプレートの選択", // (8)
        "ビューの選択", // (9)
        "属性の選択", // (10)
        "ファイル名", // (11)
        "ADF Swingの空のパネルを作成", // Wizard Title (12)

        "ようこそ", // Panel Welcome (13)
        "ADF Swingの空のパネル作成ウィザードへようこそ", // (14)
        "\nこのウィザードでは空のパネルを作成します。\nこれにより、フォーム・エディタを使用してADF Swingパネルを開発できます。", // (15)
        "クライアント・データ・モデルの選択", // (16)
        "生成するすべてのコンポーネントの名前", // (17)
        "終了", // (18)
        "このウィザードでは次のコンポーネントを生成します。", // Panel Top Label (19)
        "フォーム・エディタを使用してADF Swingパネルを開発する際に使用する空のパネル。", // (20)
        "ブートストラップ・コードを持つフォーム。これにより、スタンドアロンでパネルのテストができます。", // (21)
        "フォーム・エディタを使用したADF Swing内部フレーム開発用の空の内部フレーム。", // (22)
        "データ・モデル", // (23)
        "フォーム名", // (24)
        "ファイル名", // (25)
        "ようこそ", // (26)
        "ADF Swingの空のフォーム作成ウィザードへようこそ", // (27)
        "\nこのウィザードでは空のフォームを作成します。\nこのフォームにより、中間層との接続を確立するブートストラップ・コードが提供されます。", // (28)
        "クライアント・データ・モデルの選択", // Form Step 1 (29)
        "生成するフォームの名前", // (30)
        "終了", // (31)
        "このウィザードでは次のコンポーネントを生成します。", // (32)
        "アプリケーション・ブートストラップ・コードを含むフォーム。", // (33)
        "パネルを生成するビューの選択", // (34)
        "'パネル/フレーム' javaクラスの名前を定義", // (35)
        "パネル名またはフレーム名(&L):", // (36)
        "パネル・エラー", // (37)
        "パネル/フレームのファイル定義が無効です", // (38)
        "パネル/フレームのパッケージ名が無効です", // (39)
        "このパネル/フレームを実行するフォームを生成:", // (40)
        "実行可能なパネル/フレームを生成(&G)", // (41)
        "内部フレーム(&I)", // (42)
        "パネル(&A)", // (43)
        "ADF Swingの空のパネル/内部フレームを作成", // (44)
        "ADF Swingの空のフォームを作成" // (45)

    };
    
    // Get this Translatable ArrayResourceBundle
    public static final ArrayResourceBundle getInstance() {
      // Returns the shared loaded bundle, which need not be an instance of this class.
      return (resources);
    }
    
    /**
     * The index must lie between 0 and 45 to name an entry.
     */
    public static String getString(int index) {
      return resources.getStringImpl(index);
    }

    /**
     * No entry in this class's contents holds anything but a String.
     */
    public static char getChar(int index) {
      return resources.getCharImpl(index);
    }

    public static Integer getInteger(int index) {
      return resources.getIntegerImpl(index);
    }

    /**
     * Returns the array field itself, not a copy, so a change made through the result would affect
     * every later lookup on this bundle.
     */
    protected Object[] getContents() {
      return (contents);
    }

    /**
     * Only entries 1 and 2 hold image names, so they are the only indexes that are meaningful here.
     */
    public static Icon getIcon(int index) {
      // Resolving the stored file name into an Icon is left entirely to the shared bundle's
      // getIconImpl.
      return resources.getIconImpl(index);
    }

    public static Image getImage(int index) {
      return resources.getImageImpl(index);
    }
}
