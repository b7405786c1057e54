/*
 * Holds the English UI strings of this package in an array resource bundle, each addressed by an
 * int constant. The bundle is loaded once through BundleLoader under this class's name. Every
 * static accessor forwards to that loaded instance, and getContents supplies the array the bundle
 * reads.
 */
package oracle.adf.dt.datatransfer.jclient;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
    /**
     * Loaded once at class initialisation with Res's own name and class loader; every static
     * accessor below reads from it.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());


    /**
     * Each constant is the previous one plus one, giving 0 to 7, and each must equal its entry's
     * position in contents; a new key must be appended in both places.
     */
    public static final int DROP_ON_SAME_FILE = 0;
    public static final int ERROR = DROP_ON_SAME_FILE+1;
    public static final int REBIND_MENU_TEXT = ERROR+1;
    public static final int PARAMETER_SELECTOR_PANEL_TITLE = REBIND_MENU_TEXT+1;
    public static final int PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN1 = PARAMETER_SELECTOR_PANEL_TITLE+1;
    public static final int PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN2 = PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN1+1;
    public static final int RESULT_LABEL = PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN2+1;
    public static final int NO_CONTROL_STRING = RESULT_LABEL+1;
    /**
     * Position in this array is the key, as the leading index comments show; reordering entries
     * silently swaps the texts.
     */
    private static final Object[] contents = {
      /* 0, DROP_ON_SAME_FILE */ "Can not be dropped on the same file.",
      /* 1, ERROR */ "Error",
      /* 2, REBIND_MENU_TEXT */ "Rebind {0} To {1}",
      /* 3, PARAMETER_SELECTOR_PANEL_TITLE */"Select Controls for Parameters & Result",
      /* 4, PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN1 */"Parameter",
      /* 5, PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN2 */"Control",
      /* 6, RESULT_LABEL*/ "&Result : ",
      /* 7, NO_CONTROL_STRING */ "<No Control>"
    };

    public static final ArrayResourceBundle getInstance(){ return resources; }

    /**
     * Forwards to the loaded bundle, e.g. getString(ERROR) looks up entry 1.
     */
    public static String getString(int i) { return resources.getStringImpl(i); }
    public static char getChar(int i) { return resources.getCharImpl(i); }
    public static Integer getInteger(int i) { return resources.getIntegerImpl(i); }
    protected Object[] getContents() { return contents; }
    public static String format(int i, Object[] args){ return resources.formatImpl(i, args); }
    public static String format(int i, Object obj0){ return resources.formatImpl(i, obj0); }
    /**
     * Suits REBIND_MENU_TEXT, whose placeholders {0} and {1} take obj0 and obj1, e.g. "Rebind a To
     * b".
     */
    public static String format(int i, Object obj0, Object obj1){ return resources.formatImpl(i, obj0, obj1); }
    public static String format(int i, Object obj0, Object obj1, Object obj2){ return resources.formatImpl(i, obj0, obj1, obj2); }
}
