/*
 * Japanese counterpart of Res, holding the same two keys at the same indexes. Its accessors
 * delegate to the bundle loaded under Res's name, so the loader picks the locale rather than
 * callers using this class directly.
 */
package oracle.jbo.dt.ui.wizards.palette;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{
    public static final int NO_BUSINESS_PROJECTS = 0;
    public static final int APPLICATION_ERRROR = 1;

    /**
     * Loaded by Res's name and class loader, so this resolves the same base bundle as Res.
     */
    private static final ArrayResourceBundle resources = 
         (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(),
                                 Res.class.getClassLoader());
    /**
     * Entries must stay in the order of the index constants above.
     */
    private static final Object[] contents = {
        /* 0, NO_BUSINESS_PROJECTS */
        "ワークスペースにBC4Jプロジェクトが見つかりません",
        /* 1, APPLICATION_ERRROR */
        "アプリケーション・エラー",
    };

    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    public static String getString(int key)
    {
        return resources.getStringImpl(key);
    }

    public static char getChar(int key)
    {
        return resources.getCharImpl(key);
    }

    public static Integer getInteger(int key)
    {
        return resources.getIntegerImpl(key);
    }

    protected Object[] getContents()
    {
        return contents;
    }
}
