/*
 * Resource bundle holding seven localized messages at indexes 0 to 6, keyed by the same constants
 * and values as Res. getContents returns this class's own array, while the static accessors go
 * through a bundle that BundleLoader loads under Res's class name and class loader, not under
 * Res_ja. Entries 0, 3, 4 and 5 end with a {0} placeholder that the format methods fill.
 */
package oracle.jbo.dt.jdevx.ui.appnav;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle{

    /**
     * Loaded once at class initialization under Res's name, so Res_ja.getString and Res.getString
     * read from the same loaded bundle.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(
            Res.class.getName(),
             Res.class.getClassLoader());

    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    /**
     * The id is an index into the loaded bundle's contents; for example,
     * getString(READONLY_OBJECT) reads entry 3.
     */
    public static String getString(int id) {
            return resources.getStringImpl(id);
    }

    public static char getChar(int id)
        {
            return resources.getCharImpl(id);
        }

    public static Integer getInteger(int id)
            {
                return resources.getIntegerImpl(id);
            }

    /**
     * The ArrayResourceBundle base class indexes this array by key.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Placeholders such as {0} are replaced by the arguments in order; for example,
     * format(OWNED_BY_OBJECT, name) puts name where entry 0 ends with its {0}.
     */
    public static String format(int i, Object aobj[])
    {
        return resources.formatImpl(i,aobj);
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

    /**
     * These values are identical to those in Res, so one key selects the same index in either
     * bundle.
     */
    public static final int OWNED_BY_OBJECT         = 0;
    public static final int OWNED_BY_OBJECT2        = 1;
    public static final int NO_XCFG_DELETE        = 2;
    public static final int READONLY_OBJECT        = 3;
    public static final int NO_SESSIONBEAN_DELETE        = 4;
    public static final int NO_ENTITYBEAN_DELETE        = 5;
    public static final int DEPLOY_DELETE        = 6;

    /**
     * Each message must stay at the position equal to its constant, and a new message has to be
     * added at the same index here and in Res.
     */
    private static final Object[] contents = {
        /*0*/   "\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u306f\u3001\u6b21\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u4e00\u90e8\u3067\u3059\u3002\u3053\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306b\u5bfe\u3057\u3066\u9078\u629e\u3057\u305f\u64cd\u4f5c\u3092\u5b9f\u884c\u3057\u307e\u3059\u304b\u3002\n\n{0}",
        /*1*/   "\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u306f\u3001\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u6240\u6709\u3057\u3066\u3044\u307e\u3059\u3002\u3053\u306e\u64cd\u4f5c\u3092\u5b9f\u884c\u3059\u308b\u306b\u306f\u3001\u300c\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u300d\u3092\u9078\u629e\u3057\u3001\u76ee\u7684\u306e\u64cd\u4f5c\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
        /*2*/   "\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u524a\u9664\u3057\u306a\u3044\u3068\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u306f\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002",
        /*3*/   "\u6b21\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3057\u3066\u64cd\u4f5c\u3092\u5b9f\u884c\u3067\u304d\u307e\u305b\u3093\u30021\u3064\u4ee5\u4e0a\u306e\u69cb\u6210\u8981\u7d20\u304c\u8aad\u53d6\u308a\u5c02\u7528\u3067\u3059\u3002\n\n{0}",
        /*4*/   "\u3053\u306e\u30bb\u30c3\u30b7\u30e7\u30f3Bean\u306f\u3001\u6b21\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3067\u4f7f\u7528\u3055\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002\n\n{0}",
        /*5*/   "\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u306f\u3001\u6b21\u306eEJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u3067\u4f7f\u7528\u3055\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002 \n\n{0}",
        /*6*/   "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304b\u3089\u524a\u9664\u3057\u307e\u3059\u304b\u3002"
    };
}
