/*
 * Supplies the palette invokers' strings through an array resource bundle. Each public int
 * constant is an index into the contents array. The static accessors delegate to the bundle loaded
 * once when the class initializes.
 */
package oracle.jbo.dt.ui.wizards.palette;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
    /**
     * Each key must match the position of its string in contents; for example APPLICATION_ERRROR =
     * 1 selects "Application Error".
     */
    public static final int NO_BUSINESS_PROJECTS = 0;
    public static final int APPLICATION_ERRROR = 1;

    /**
     * The bundle is loaded through this class's name and class loader.
     */
    private static final ArrayResourceBundle resources = 
         (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(),
                                 Res.class.getClassLoader());
    /**
     * Default-locale text; localized bundles such as Res_ja must keep the same order.
     */
    private static final Object[] contents = {
        /* 0, NO_BUSINESS_PROJECTS */
        "Could not find any BC4J projects in your workspace.",
        /* 1, APPLICATION_ERRROR */
        "Application Error",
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
