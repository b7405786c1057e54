/*
 * Holds Japanese texts for the same two entries. It uses the same DEFINITION and NEWITEM indices
 * and the same static accessors, backed by a bundle that the static initializer loads once.
 */
package oracle.jbo.dt.ui.main.bced;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{

    private static final ArrayResourceBundle resources;
    public static final int DEFINITION = 0;
    public static final int NEWITEM = 1;
    private static final Object contents[];

    public Res_ja()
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
        // Entries keep the index order of the constants, so position 0 answers DEFINITION and
        // position 1 answers NEWITEM.
        contents = (new Object[] {
            "\u5B9A\u7FA9", "\u65B0\u898F"
        });
    }
}
