/*
 * Supplies the wizard add-in's display strings and its icon file name as an indexed array bundle.
 * Each int constant is a position in contents. The static getters forward a key to the single
 * bundle instance that the static initializer looks up.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.addin;

import java.awt.Image;

import javax.swing.Icon;

public final class Res extends oracle.ide.util.ArrayResourceBundle {
    public Res() {
    }

    /**
     * Returns the bundle that BundleLoader resolved for Res's base name and class loader; every
     * static getter reads through this same instance.
     */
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

    protected Object[] getContents() {
            return Res.contents;
    }

    public static Icon getIcon(int key) {
            return resources.getIconImpl(key);
    }

    public static Image getImage(int key) {
            return resources.getImageImpl(key);
    }

    /**
     * Set once in the static block, and every static getter dereferences it, so they rely on that
     * lookup having produced a bundle.
     */
    private static final oracle.ide.util.ArrayResourceBundle resources;
    /**
     * Each key equals its entry's index in contents; for example, ERR_TITLE 1 selects the second
     * element, so keys and array must change together.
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
        String baseName = Res.class.getName();
        ClassLoader loader = Res.class.getClassLoader();
        resources = (oracle.ide.util.ArrayResourceBundle)oracle.javatools.util.BundleLoader.getBundle(baseName,loader);
    }

    /**
     * Entry 6 is a file name, not display text; it is the slot the WIZARD_ICON_IMAGE key addresses
     * for getIcon and getImage.
     */
    private static final Object[] contents = {
            /* 0 */ "Data Page Wizard",
            /* 1 */ "Application Error",
            /* 2 */ "Application Error",
            /* 3 */ "Data Page Wizard",
            /* 4 */ "Welcome to Data Page Wizard",
            /* 5 */ "Congratulations!. You have completed the DataPage Wizard.",
            /* 6 */ "SmallPageWiz.gif",
    };
}
