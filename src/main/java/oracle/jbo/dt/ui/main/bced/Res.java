package oracle.jbo.dt.ui.main.bced;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{

    private static final ArrayResourceBundle resources;
    /**
     * Each constant indexes contents: DEFINITION 0 gives "Definition" and NEWITEM 1 gives "New".
     * Keep the order in step with the array.
     */
    public static final int DEFINITION = 0;
    public static final int NEWITEM = 1;
    private static final Object contents[];
    private static Class resClass;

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

    /**
     * Turns the checked exception into an Error so it can leave the static initializer. The class
     * then fails to initialize and cannot be used.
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
        // resClass starts null, so the first check loads the class and the second check finds it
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
            "Definition", "New"
        });
    }
}
