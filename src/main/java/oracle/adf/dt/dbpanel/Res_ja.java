/*
 * Japanese counterpart of Res, with the same 29 indices and the same static getters. Its contents
 * array holds escaped Unicode text at each position that Res fills with English, and it keeps the
 * file name databinding.png unchanged at index 12. getContents exposes that array to the bundle
 * machinery, while the static getters read the bundle held in the static field.
 */
package oracle.adf.dt.dbpanel;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle {

    /**
     * Loaded once when the class initializes, using the bundle name and class loader of Res; every
     * static getter here reads from the bundle BundleLoader returns for that name, not from this
     * class's contents array directly.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                                                    Res.class.getClassLoader());
    /**
     * Values must equal those in Res because both arrays are laid out position by position; a
     * mismatch would fetch a different message for the same constant.
     */
    public static final int DBPANEL_MENUITEM = 0;
    public static final int DBPANEL_WINDOW_TITLE = 1;
    public static final int DBPANEL_ACTIONTEXT = 2;
    public static final int DBPANEL_TAB_TITLE = 3;
    public static final int CLIENT_DATA_MODEL_PROMPT = 4;
    public static final int CONTROL_TYPE_PROMPT = 5;
    public static final int PROPERTIES_PROMPT = 6;
    public static final int BUTTON_CREATE_DATA_MODEL_DEF = 7;
    public static final int BUTTON_EDIT_OBJECT_DEF = 8;
    public static final int BUTTON_CREATE_VIEWOBJECT = 9;
    public static final int BUTTON_CREATE_VIEWLINK = 10;
    public static final int BUTTON_HELP = 11;
    public static final int DBPANEL_ICON = 12;
    public static final int REFRESH_HELP = 13;
    public static final int CONTROL_SELECTION_DIALOG_COLUMN1 = 14;
    public static final int CONTROL_SELECTION_DIALOG_COLUMN2 = 15;
    public static final int CONTROL_SELECTION_DIALOG_COLUMN3 = 16;
    public static final int CONTROL_SELECTION_DIALOG_TITLE = 17;
    public static final int CONTROL_SELECTION_DIALOG_ERROR_TITLE = 18;
    public static final int CONTROL_SELECTION_DIALOG_ERROR = 19;
    public static final int CONTROL_SELECTION_DIALOG_HELP_TEXT = 20;
    public static final int CONTROL_SELECTION_DIALOG_NEW_BUTTON = 21;
    public static final int CONTROL_SELECTION_DIALOG_DELETE_BUTTON = 22;
    public static final int CONTROL_SELECTION_DIALOG_DOWN_BUTTON = 23;
    public static final int CONTROL_SELECTION_DIALOG_BOTTOM_BUTTON = 24;
    public static final int CONTROL_SELECTION_DIALOG_TOP_BUTTON = 25;
    public static final int CONTROL_SELECTION_DIALOG_UP_BUTTON = 26;
    public static final int CONTROL_SELECTION_DIALOG_AVAILABLE_ATTR_LABEL = 27;
    public static final int CONTROL_SELECTION_DIALOG_SELECTED_ATTR_LABEL = 28;
    /**
     * Mnemonic markers appear as an ampersand and letter in parentheses at the end, such as (&D)
     * at index 0, where Res puts the ampersand inside the word.
     */
    private static final Object[] contents =
    { "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d1\u30ec\u30c3\u30c8(&D)",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d1\u30ec\u30c3\u30c8",
        "\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb",
        "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb",
        "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u30bf\u30a4\u30d7",
        "\u30d7\u30ed\u30d1\u30c6\u30a3",
        "\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u5b9a\u7fa9\u306e\u4f5c\u6210",
        "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5b9a\u7fa9\u306e\u7de8\u96c6",
        "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f5c\u6210",
        "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u306e\u4f5c\u6210",
        "\u30d8\u30eb\u30d7", "databinding.png",
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5",
        "\u5c5e\u6027", "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb",
        "\u30e9\u30d9\u30eb\u306e\u4f5c\u6210",
        "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u9078\u629e",
        "\u30a8\u30e9\u30fc",
        "\u4f5c\u6210\u7528\u306b\u5c5e\u6027\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
        "\u8ffd\u52a0/\u5909\u66f4\u3059\u308b\u5217\u307e\u305f\u306f\u30d5\u30a3\u30fc\u30eb\u30c9\u3092\u3001\u4e0b\u304b\u3089\u9078\u629e\u3057\u307e\u3059\u3002\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3054\u3068\u306b\u3001\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30e9\u30d9\u30eb\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u9078\u629e\u3067\u304d\u307e\u3059\u3002",
        "\u65b0\u898f(&N)", "\u524a\u9664(&D)", "\u4e0b\u3078(&W)",
        "\u4e0b(&M)", "\u4e0a(&T)", "\u4e0a\u3078(&U)",
        "\u4f7f\u7528\u53ef\u80fd\u306a\u5c5e\u6027(&V):", "\u30a2\u30a4\u30c6\u30e0(&I):" };

    /**
     * Returns the bundle from the static field, which all callers share.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * Delegates to the loaded bundle by index; no range check is made here, so only 0 to 28 match
     * entries.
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
     * Returns this class's own array, not a copy.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Index 12 is the only entry that names an image file, so DBPANEL_ICON is the index whose
     * entry names one.
     */
    public static Icon getIcon(int id) {
        return resources.getIconImpl(id);
    }

    public static Image getImage(int id) {
        return resources.getImageImpl(id);
    }
}
