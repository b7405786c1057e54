/*
 * Japanese counterpart of Res, with the same seven index constants, the same order and the same
 * static accessors. Its static resources field is filled from BundleLoader using Res's class name
 * and class loader. The static getString, format and related methods therefore go through the
 * bundle the loader returns for that name. The Japanese array here reaches the base class through
 * getContents.
 */
package oracle.jbo.dt.jdevx.methods;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * This class is a Translatable Strings Resource Bundle.
 */
public final class Res_ja extends ArrayResourceBundle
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
     * Indices 0 to 6 match the entries of contents and the constants in Res one to one, so any
     * change must be made in both classes.
     */
    public static final int ILLEGAL_ARGUMENT                = 0;
    
    public static final int NO_ATTRIBUTES                   = ILLEGAL_ARGUMENT + 1;
    
    public static final int DUPLICATE_METHOD                = NO_ATTRIBUTES + 1;
    
    public static final int INVALID_NAME                    = DUPLICATE_METHOD + 1;
    
    public static final int METHOD_NOT_FOUND                = INVALID_NAME + 1;
    
    public static final int ILLEGAL_FILE                    = METHOD_NOT_FOUND + 1;

    public static final int ILLEGAL_MODIFIERS               = ILLEGAL_FILE + 1;

    /**
     * Entries 2, 3 and 4 keep the {0} placeholder used in Res; the trailing comma after entry 6
     * adds no element, so the array still holds seven entries.
     */
    private static final Object[] contents =
    {
        /* 0 */                 "\u30e1\u30bd\u30c3\u30c9\u5b9a\u7fa9\u306b\u4e0d\u6b63\u306a\u5f15\u6570\u304c\u3042\u308a\u307e\u3059\u3002",
        /* 1 */                 "\u5c5e\u6027\u30e1\u30bd\u30c3\u30c9\u306b\u3064\u3044\u3066\u3053\u306e\u64cd\u4f5c\u306f\u5b9f\u884c\u3067\u304d\u307e\u305b\u3093\u3002",
        /* 2 */                 "\u30e1\u30bd\u30c3\u30c9\u306f\u3059\u3067\u306b\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u3059\u3002 {0}",
        /* 3 */                 "\u7121\u52b9\u306a\u540d\u524d: {0}",
        /* 4 */                 "\u30e1\u30bd\u30c3\u30c9{0}\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
        /* 5 */                 "Java\u30d5\u30a1\u30a4\u30eb\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002",
        /* 6 */                 "\u4fee\u98fe\u5b50\u3068\u30b9\u30fc\u30d1\u30fc\u30af\u30e9\u30b9\u306e\u30e1\u30bd\u30c3\u30c9\u306b\u4e92\u63db\u6027\u304c\u3042\u308a\u307e\u305b\u3093\u3002",
        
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
     * Returns the Japanese array to the base class for index lookup.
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
