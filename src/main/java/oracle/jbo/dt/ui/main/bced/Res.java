/*
 * Supplies this package's two display strings as an indexed resource bundle. Callers pass the
 * DEFINITION or NEWITEM constant to the static accessors, which forward to the bundle loaded once
 * in the static initializer.
 */
package oracle.jbo.dt.ui.main.bced;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{

    private static final ArrayResourceBundle resources;
    public static final int DEFINITION = 0;
    public static final int NEWITEM = 1;
    private static final Object contents[];

    public Res()
    {
    }

    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    public static String getString(int i)
    {
        return resources.getStringImpl(i);
    }

    public static char getChar(int i)
    {
        return resources.getCharImpl(i);
    }

    public static Integer getInteger(int i)
    {
        return resources.getIntegerImpl(i);
    }

    protected Object[] getContents()
    {
        return contents;
    }

    static 
    {
        String s = Res.class.getName();
        resources = (ArrayResourceBundle)BundleLoader.getBundle(s, Res.class.getClassLoader());
        // The constants index this array, so DEFINITION (0) reads "Definition" and NEWITEM (1)
        // reads "New"; an added entry must keep its constant and array position in step.
        contents = (new Object[] {
            "Definition", "New"
        });
    }
}
