/*
 * Holds the Japanese texts for the same eight keys as Res, under the same index constants and in
 * the same order. The static accessors forward to a bundle loaded under Res's class name, so
 * calling them here consults the same lookup as Res. This class's own table reaches callers only
 * through getContents.
 */
package oracle.adf.dt.datatransfer.jclient;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{
    /**
     * Loaded with Res's class name and class loader, not Res_ja's, so these accessors resolve
     * exactly as Res's do.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
        
    
    /**
     * These values must stay identical to Res's constants, 0 to 7, or a key would select a
     * different text in each language.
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
     * Kept in the same order as Res; index 2 must keep both {0} and {1} so that two-argument
     * formatting still fills them.
     */
    private static final Object[] contents = {
        /* 0, DROP_ON_SAME_FILE */ "同じファイルにはドロップできません。",
            /* 1, ERROR */ "エラー",
            /* 2, REBIND_MENU_TEXT */ "{0}を{1}にリバインド",
            /* 3, PARAMETER_SELECTOR_PANEL_TITLE */"パラメータおよび結果のコントロールを選択",
            /* 4, PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN1 */"パラメータ", 
            /* 5, PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN2 */"コントロール",
            /* 6, RESULT_LABEL*/ "結果(&R) : ",
            /* 7, NO_CONTROL_STRING */ "<コントロールなし>"  
    };

    public static final ArrayResourceBundle getInstance(){ return resources; }

    public static String getString(int i) { return resources.getStringImpl(i); }
    public static char getChar(int i) { return resources.getCharImpl(i); }
    public static Integer getInteger(int i) { return resources.getIntegerImpl(i); }
    /**
     * The bundle machinery reads the Japanese entries from here; the static accessors never read
     * this array directly.
     */
    protected Object[] getContents() { return contents; }
    public static String format(int i, Object[] args){ return resources.formatImpl(i, args); }
    public static String format(int i, Object obj0){ return resources.formatImpl(i, obj0); }
    /**
     * Fills {0} and {1} of index 2 with obj0 and obj1, the same as Res.format.
     */
    public static String format(int i, Object obj0, Object obj1){ return resources.formatImpl(i, obj0, obj1); }
    public static String format(int i, Object obj0, Object obj1, Object obj2){ return resources.formatImpl(i, obj0, obj1, obj2); }
}
