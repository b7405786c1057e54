/*
 * Holds a localized set of strings, written as Unicode escapes, for the same keys as Res, with an
 * identical set of constants and static accessors. getContents is the only member that reads this
 * class's own array; the static getters and format overloads all go through the shared resources
 * field set in the static initializer.
 */
package oracle.jbo.dt.jdevx.ui.misc;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{
    private static final ArrayResourceBundle resources;
    /**
     * Values match Res key for key, so a caller can pass Res.EXTENDING or Res_ja.EXTENDING and get
     * position 2 of whichever contents array is in use.
     */
    public static final int IMPLEMENTING = 0;
    public static final int IMPLEMENTING_MULTIPLE = 1;
    public static final int EXTENDING = 2;
    public static final int CREATE = 3;
    public static final int VALIDATION_RULE_CLASS_TITLE = 4;
    public static final int MESSAGE_BUNDLE_CLASS_TITLE = 5;
    public static final int VALIDATION_RULE_CLASS = 6;
    public static final int MESSAGE_BUNDLE_CLASS = 7;
    public static final int FSCTITLE = 8;
    public static final int FSCWAIT = 9;
    public static final int FSCINVALIDSELECTION = 10;
    public static final int FSCOTHERPACKAGES = 11;
    public static final int FWK_BASE_CLASSES = 12;
    public static final int EO_DEFINITION = 13;
    public static final int EO_ROW = 14;
    public static final int VO_OBJECT = 15;
    public static final int VO_INTF = 16;
    public static final int VO_ROW = 17;
    public static final int VO_ROW_INTF = 18;
    public static final int AM_OBJECT = 19;
    public static final int AM_INTF = 20;
    public static final int JAVA_HINT = 21;
    public static final int TIP_BROWSING = 22;
    public static final int TIP_EXTENDS = 23;
    public static final int BAD_SUPERCLASS_ERROR = 24;
    public static final int EMPTY_SUPERCLASS = 25;
    public static final int BROWSE_ = 26;
    /**
     * Filled by the static initializer with 27 entries, one per key from 0 to 26; its order must
     * stay aligned with the array in Res.
     */
    private static final Object[] contents;
    
    public static final ArrayResourceBundle getInstance() {
        return Res_ja.resources;
    }
    
    /**
     * getString, getChar and getInteger each forward the key to the matching Impl method on
     * resources; this class does no range check on key itself.
     */
    public static String getString(final int key) {
        return Res_ja.resources.getStringImpl(key);
    }
    
    public static char getChar(final int key) {
        return Res_ja.resources.getCharImpl(key);
    }
    
    public static Integer getInteger(final int key) {
        return Res_ja.resources.getIntegerImpl(key);
    }
    
    /**
     * Returns the shared static array itself, not a copy, so changing an element would affect
     * every instance.
     */
    @Override
    protected Object[] getContents() {
        return Res_ja.contents;
    }
    
    /**
     * Each format overload passes its key and either up to three arguments or an array to
     * formatImpl; keys 0 to 2 are the entries whose text carries {0} or {1} placeholders.
     */
    public static String format(final int key, final Object[] args) {
        return Res_ja.resources.formatImpl(key, args);
    }
    
    public static String format(final int key, final Object arg0) {
        return Res_ja.resources.formatImpl(key, arg0);
    }
    
    public static String format(final int key, final Object arg0, final Object arg1) {
        return Res_ja.resources.formatImpl(key, arg0, arg1);
    }
    
    public static String format(final int key, final Object arg0, final Object arg1, final Object arg2) {
        return Res_ja.resources.formatImpl(key, arg0, arg1, arg2);
    }
    
    static {
        // Res, not Res_ja, names the bundle. So resources, and every static accessor above that
        // reads it, use the bundle found under the name Res with Res's class loader.
        final String name = Res.class.getName();
        // The lookup and cast behave as in Res: a bundle that is not an ArrayResourceBundle makes
        // class initialization fail.
        resources = (ArrayResourceBundle)BundleLoader.getBundle(name, Res.class.getClassLoader());
        // Entries 6 and 7 stay in plain ASCII, the same as in Res, and entries 14 and 17, 15 and
        // 19, and 16 and 20 repeat each other while remaining separate keys.
        contents = new Object[] { "{0}\u3092\u5b9f\u88c5\u3059\u308b\u30af\u30e9\u30b9\u306e\u9078\u629e", "{0} (\u307e\u305f\u306f) {1}\u3092\u5b9f\u88c5\u3059\u308b\u30af\u30e9\u30b9\u306e\u9078\u629e", "{0}\u3092\u62e1\u5f35\u3059\u308b\u30af\u30e9\u30b9\u306e\u9078\u629e:", "\u4f5c\u6210...", "\u691c\u8a3c\u898f\u5247\u30af\u30e9\u30b9", "MessageBundle\u30af\u30e9\u30b9", "ValidationRuleImpl", "MessageBundle", "\u30b9\u30fc\u30d1\u30fc\u30af\u30e9\u30b9\u306e\u691c\u7d22", "\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u521d\u671f\u5316", "\u7121\u52b9\u306a\u9078\u629e\u3067\u3059\u3002\u30af\u30e9\u30b9\u540d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "\u305d\u306e\u4ed6\u306e\u30d1\u30c3\u30b1\u30fc\u30b8", "\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9", "\u5b9a\u7fa9:", "\u884c:", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:", "\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9:", "\u884c:", "\u884c\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9:", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:", "\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9:", "\u30d2\u30f3\u30c8: \u6307\u5b9a\u3057\u305f\u578b\u306e\u3059\u3079\u3066\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u30ab\u30b9\u30bf\u30e0\u6a5f\u80fd\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u3092\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3057\u307e\u3059\u3002", "\u30b5\u30d6\u30af\u30e9\u30b9\u306e\u53c2\u7167", "\u5fc5\u9808\u30b5\u30d6\u30af\u30e9\u30b9\u3092\u62e1\u5f35\u3059\u308b\u30af\u30e9\u30b9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "\u30b9\u30fc\u30d1\u30fc\u30af\u30e9\u30b9\u306e\u6307\u5b9a\u304c\u4e0d\u6b63\u3067\u3059\u3002", "1\u3064\u4ee5\u4e0a\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u3001\u30b9\u30fc\u30d1\u30fc\u30af\u30e9\u30b9\u304c\u5165\u529b\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u306b\u7f6e\u63db\u3055\u308c\u307e\u3057\u305f\u3002", "\u53c2\u7167..." };
    }
}
