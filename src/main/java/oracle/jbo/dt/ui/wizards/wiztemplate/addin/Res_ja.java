/*
 * Counterpart of the add-in bundle for the Java _ja locale suffix. It declares the same seven keys
 * at the same indices as Res. Its getContents returns a parallel array in which the text entries
 * differ while entry 6 keeps the same image file name. Its static getters read through the
 * resources field, not through this instance's own array.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.addin;

import java.awt.Image;

import javax.swing.Icon;

public final class Res_ja extends oracle.ide.util.ArrayResourceBundle {
    public Res_ja() {
    }

    public static final oracle.ide.util.ArrayResourceBundle getInstance() {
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
     * Gives the inherited lookup methods this class's array, which they index by key position when
     * this class is the loaded bundle.
     */
    protected Object[] getContents() {
            return Res_ja.contents;
    }

    public static Icon getIcon(int key) {
            return resources.getIconImpl(key);
    }

    public static Image getImage(int key) {
            return resources.getImageImpl(key);
    }

    /**
     * Assigned exactly once by the static initializer below, before any static getter can run.
     */
    private static final oracle.ide.util.ArrayResourceBundle resources;
    /**
     * Numbered the same as Res's keys, so a key from either class selects the same slot in both
     * arrays.
     */
    public static final int TITLE_WIZARD = 0;
    public static final int ERR_TITLE = 1;
    public static final int ERROR_MESSAGE = 2;
    public static final int NLS_WELCOME_PANEL_TITLE = 3;
    public static final int NLS_WELCOME_PANEL_TEXT = 4;
    public static final int NLS_FINISH_PANEL_TEXT = 5;
    /* field for icon */
    public static final int WIZARD_ICON_IMAGE = 6;

    static {
        // Uses Res, not Res_ja, so the resources field and getInstance here hold the
        // bundle looked up under Res's base name.
        String baseName = Res.class.getName();
        ClassLoader loader = Res.class.getClassLoader();
        resources = (oracle.ide.util.ArrayResourceBundle)oracle.javatools.util.BundleLoader.getBundle(baseName,loader);
    }

    /**
     * Entries 0 to 5 follow the same order as Res's contents: entries 1 and 2 are identical, as
     * are 0 and 3, and entry 6 is unchanged.
     */
    private static final Object[] contents = {
            /* 0 */ "DataPage\u30a6\u30a3\u30b6\u30fc\u30c9",
            /* 1 */ "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30A8\u30E9\u30FC",
            /* 2 */ "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30A8\u30E9\u30FC",
            /* 3 */ "DataPage\u30a6\u30a3\u30b6\u30fc\u30c9",
            /* 4 */ "DataPage\u30a6\u30a3\u30b6\u30fc\u30c9\u3078\u3088\u3046\u3053\u305d",
            /* 5 */ "DataPage\u30a6\u30a3\u30b6\u30fc\u30c9\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002",
            /* 6 */ "SmallPageWiz.gif",
    };
}
