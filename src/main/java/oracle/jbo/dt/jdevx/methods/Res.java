/*
 * Holds the English messages for this package's method operations as an array-based resource
 * bundle, addressed by integer index rather than by string key. The bundle is obtained once from
 * BundleLoader when the class initializes. Every static accessor delegates to that bundle. The
 * format overloads fill placeholders such as {0} from one to three arguments or an array.
 */
package oracle.jbo.dt.jdevx.methods;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * This class is a Translatable Strings Resource Bundle.
 */
public final class Res extends ArrayResourceBundle
{
    private static final ArrayResourceBundle resources;

    static
    {
        resources = (ArrayResourceBundle)
                    BundleLoader.getBundle(
                    /* name */     Res.class.getName(),
                    /* loader */   Res.class.getClassLoader());
    }

    /**
     * Each constant is the previous one plus one, so the seven indices run 0 to 6 and must match
     * the positions marked in contents; adding a message needs a new constant and an entry at that
     * position, and Res_ja keeps the same order.
     */
    public static final int ILLEGAL_ARGUMENT                = 0;
    
    public static final int NO_ATTRIBUTES                   = ILLEGAL_ARGUMENT + 1;
    
    public static final int DUPLICATE_METHOD                = NO_ATTRIBUTES + 1;
    
    public static final int INVALID_NAME                    = DUPLICATE_METHOD + 1;
    
    public static final int METHOD_NOT_FOUND                = INVALID_NAME + 1;
    
    public static final int ILLEGAL_FILE                    = METHOD_NOT_FOUND + 1;

    public static final int ILLEGAL_MODIFIERS               = ILLEGAL_FILE + 1;

    /**
     * Entries 2, 3 and 4 take one argument through {0}; the others take none.
     */
    private static final Object[] contents =
    {
        /* 0 */                 "Illegal argument for method definition.",
        /* 1 */                 "Cannot perform this operation on attribute methods.",
        /* 2 */                 "Method already defined {0}.",
        /* 3 */                 "Invalid name: {0}",
        /* 4 */                 "Unable to find method {0}.",
        /* 5 */                 "Java file does not exist.",
        /* 6 */                 "Incompatible modifier with superclass method.",
    };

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

    /**
     * Supplies the message array to the ArrayResourceBundle base class, index for index.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    public static String format(int i, Object o[])
    {
        return resources.formatImpl(i, o);
    }

    public static String format(int i, Object obj)
    {
        return resources.formatImpl(i, obj);
    }

    public static String format(int i, Object obj, Object obj1)
    {
        return resources.formatImpl(i, obj, obj1);
    }

    public static String format(int i, Object obj, Object obj1, Object obj2)
    {
        return resources.formatImpl(i, obj, obj1, obj2);
    }

}
