package oracle.jbo.dt.ui.main.bced;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{

    private static final ArrayResourceBundle resources;
    /**
     * These indices must match the order of the entries in contents and the same constants in Res.
     */
    public static final int DEFINITION = 0;
    public static final int NEWITEM = 1;
    private static final Object contents[];
    private static Class resClass;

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

    /**
     * Turns the checked exception into an Error so it can leave the static initializer. A missing
     * class then makes this class fail to initialize.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    static 
    {
        // resClass starts null, so only the first check calls loadClass and the second finds it
        // already set.
        Class class1 = resClass;
        if(class1 == null)
            resClass = class1 = loadClass("oracle.jbo.dt.ui.main.bced.Res");
        String s = class1.getName();
        class1 = resClass;
        if(class1 == null)
            resClass = class1 = loadClass("oracle.jbo.dt.ui.main.bced.Res");
        resources = (ArrayResourceBundle)BundleLoader.getBundle(s, class1.getClassLoader());
        contents = (new Object[] {
            "\u5B9A\u7FA9", "\u65B0\u898F"
        });
    }
}
