/*
 * Supplies a Japanese table of the binding editor labels and messages under the same 28 index
 * constants as the English bundle, so code written against one set of indices can read either
 * table. Its static getters delegate to a bundle that the static block obtains from BundleLoader
 * using PropEditArb's class name and class loader. getContents exposes the local array of escaped
 * strings.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

// BundleLoader.getBundle(className, classLoader) returns an instance of the correct subclass
// of ArrayResourceBundle by dynamically loading it.

public final class PropEditArb_ja extends ArrayResourceBundle {
    /**
     * Holds the bundle BundleLoader returns for PropEditArb's name; the static getters read
     * through it rather than through this class's own array.
     */
    private static final ArrayResourceBundle resources;
    /**
     * Each value must equal the position of its entry in contents and match the same-named
     * constant in PropEditArb, or a lookup returns a different message.
     */
    public static final int SET_OF_VALUES = 0;
    public static final int TRUE_LABEL = 1;
    public static final int FALSE_LABEL = 2;
    public static final int MINIMUM_LABEL = 3;
    public static final int MAXIMUM_LABEL = 4;
    public static final int EXTENT_LABEL = 5;
    public static final int CURRENTROW_LABEL = 6;
    public static final int USEEST_LABEL = 7;
    public static final int SORTING_ON_CLIENT = 8;
    public static final int VIEW_BINDING = 9;
    public static final int ATTRIBUTE_BINDING = 10;
    public static final int LOV_BINDING = 11;
    public static final int ACTION_BINDING = 12;
    public static final int BOOL_BINDING = 13;
    public static final int ENUM_BINDING = 14;
    public static final int ATTLIST_BINDING = 15;
    public static final int NODE_BINDING = 16;
    public static final int NAVIGATION_BINDING = 17;
    public static final int PANEL_BINDING = 18;
    public static final int BOOLEAN_ERROR = 19;
    public static final int ENUM_ERROR = 20;
    public static final int INT_ERROR = 21;
    public static final int SEARCHABILITY = 22;
    public static final int TITLE = 23;
    public static final int LOCATION = 24;
    public static final int ERR_SEVERAL_ATTR = 25;
    public static final int ERR_NO_ATTR = 26;
    public static final int FORMATTED_BINDING = 27;
    private static final Object[] contents;


    /**
     * Returns the same object on every call, fixed once the static block has run.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * The id is passed through unchanged; for example getString(ERR_NO_ATTR) asks the loaded
     * bundle for entry 26.
     */
    public static String getString(int id) {
        return resources.getStringImpl(id);
    }

    public static char getChar(int id) {
        return resources.getCharImpl(id);
    }

    /**
     * As with getString and getChar, the result is whatever the loaded bundle holds at the given
     * id.
     */
    public static Integer getInteger(int id) {
        return resources.getIntegerImpl(id);
    }

    /**
     * Reads the static array at call time, so the entries are only visible after the static block
     * has filled it.
     */
    protected Object[] getContents() {
        return contents;
    }

    static {
        // The lookup uses PropEditArb's name and loader, not this class's, and it happens before
        // contents is assigned.
        String bundleName = PropEditArb.class.getName();
        resources =
                (ArrayResourceBundle)BundleLoader.getBundle(bundleName, PropEditArb.class.getClassLoader());
        // Entries are written as Unicode escapes that the compiler turns into the characters; the
        // numbered tags give each entry's index, and the list must keep exactly 28 entries, 0
        // through 27, to match the constants.
        contents =
                new Object[] { /*0*/"\u4e00\u9023\u306e\u5024(\u30bb\u30c3\u30c8)\u306e\u6307\u5b9a",
                               /*1*/"true\u5024",
                               /*2*/"false\u5024",
                               /*3*/"\u6700\u5c0f\u5024",
                               /*4*/"\u6700\u5927\u5024",
                               /*5*/"\u5897\u5206\u5024",
                               /*6*/"\u73fe\u5728\u884c\u3078\u30b9\u30af\u30ed\u30fc\u30eb",
                               /*7*/"\u63a8\u5b9a\u884c\u30ab\u30a6\u30f3\u30c8\u3092\u4f7f\u7528",
                               /*8*/"\u5217\u30bd\u30fc\u30c8\u3092\u5229\u7528\u53ef\u80fd\u306b\u3059\u308b",
                               /*9*/"...ADF Swing\u30d3\u30e5\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
                               /*10*/"...ADF Swing\u5c5e\u6027\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
                               /*11*/"...ADF Swing LOV\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
                               /*12*/"...ADF Swing\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
                               /*13*/"...ADF Swing\u30d6\u30fc\u30eb\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
                               /*14*/"...ADF Swing\u5217\u6319\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
                               /*15*/"...ADF Swing\u5c5e\u6027\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
                               /*16*/"...ADF Swing\u30ce\u30fc\u30c9\u30fb\u30bf\u30a4\u30d7\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
                               /*17*/"...ADF Swing\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
                               /*18*/"ADF Swing\u30d1\u30cd\u30eb\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
                               /*19*/"true\u304a\u3088\u3073false\u306e\u4e21\u65b9\u306b\u5024\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
                               /*20*/"\u5217\u6319\u5024\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059",
                               /*21*/"\u6700\u5c0f\u3001\u6700\u5927\u3001\u7bc4\u56f2\u306e\u3044\u305a\u308c\u304b\u306e\u5024\u304c\u6574\u6570\u3067\u306a\u3044\u3082\u306e\u304c\u3042\u308a\u307e\u3059\u3002",
                               /*22*/"\u691c\u7d22\u6a5f\u80fd:",
                               /*23*/"\u30bf\u30a4\u30c8\u30eb:",
                               /*24*/"\u5834\u6240:",
                               /*25*/"\u8907\u6570\u306e\u5c5e\u6027\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u5c5e\u6027\u30921\u3064\u306e\u307f\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
                               /*26*/"\u5c5e\u6027\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u5c5e\u6027\u30921\u3064\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
                               /*27*/"ADF Swing\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u6e08\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
                };
    }

}
