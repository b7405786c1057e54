/*
 * Holds the Japanese texts of the rule-registration strings in an array bundle whose id constants,
 * 0 to 18, have the same names and values as in Res. The static getters read through a bundle
 * fetched once at class initialization, and getContents exposes this class's own array. Because
 * the ids match, an id from either class selects the same message in either language.
 */
package oracle.jbo.dt.ui.pkg.rules;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{

    public Res_ja()
    {
    }

    /**
     * Returns the shared bundle fetched at class initialization, not a new instance.
     */
    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    /**
     * Resolves id as a position in the bundle's array, so an id such as RULES (2) means the same
     * message here as in Res.
     */
    public static String getString(int id)
    {
        return resources.getStringImpl(id);
    }

    /**
     * Typed variant of the same position lookup, with the conversion done by the base bundle.
     */
    public static char getChar(int id)
    {
        return resources.getCharImpl(id);
    }

    public static Integer getInteger(int id)
    {
        return resources.getIntegerImpl(id);
    }

    /**
     * The base bundle reads entries by position from this array, so it must keep the same length
     * and order as the contents array in Res.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Like Res, this uses the Res class for the bundle name and the loader.
     */
    private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
    /**
     * These values must stay identical to the constants in Res, since both classes index the same
     * message positions.
     */
    public static final int CLASS_ = 0;
    public static final int NAME_ = 1;
    public static final int RULES = 2;
    public static final int RulesDescriptionLabel = 3;
    public static final int RegisteredRulesTab = 4;
    public static final int DELETE_VALIDATOR = 5;
    public static final int NEW_BUTTON_STR = 6;
    public static final int ADD_BUTTON_STR = 7;
    public static final int CONFIRM = 8;
    public static final int AddRuleDialogTitle = 9;
    public static final int RulesDefaultDescription = 10;
    public static final int FSCBADCLASSNAME = 11;
    public static final int RULE_HINT = 12;
    public static final int VT_NAME_PANEL_HINT = 13;
    public static final int VT_BC4J_NAME_PANEL_HINT = 14;
    public static final int BROWSE_ = 15;
    public static final int TITLE_CLASS = 16;
    public static final int PREVIOUSRULEERROR = 17;
    public static final int INVALIDCLASSNAMEERROR = 18;
    /**
     * Nineteen entries, ten on the first row and nine on the second, one for each id in ascending
     * order.
     */
    private static final Object contents[] = {
        "\u30af\u30e9\u30b9(&C):", "\u540d\u524d(&N):", "\u767b\u9332\u6e08\u306e\u898f\u5247", "\u8aac\u660e", "\u767b\u9332\u6e08\u306e\u691c\u8a3c\u898f\u5247(&V):", "\u691c\u8a3c\u898f\u5247\u306e\u524a\u9664", "\u65b0\u898f(&W)...", "\u8ffd\u52a0(&D)...", "\u78ba\u8a8d", "\u898f\u5247", 
        "\u8aac\u660e\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002", "\u30af\u30e9\u30b9\u30d1\u30b9\u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u306a\u3044\u691c\u8a3c\u898f\u5247\u30af\u30e9\u30b9\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "\u65b0\u898f\u898f\u5247\u30af\u30e9\u30b9\u306e\u4f5c\u6210\u306b\u306f\u3001\u300c\u65b0\u898f\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u65e2\u5b58\u30af\u30e9\u30b9\u306e\u767b\u9332\u306b\u306f\u3001\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "Java\u30af\u30e9\u30b9\u3092\u898f\u5247\u3068\u3057\u3066\u767b\u9332\u3057\u307e\u3059\u3002\u9078\u629e\u3057\u305f\u30af\u30e9\u30b9\u3067\u3001JboValidatorInterface\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u3092\u5b9f\u88c5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002", "Java\u30af\u30e9\u30b9\u3092\u898f\u5247\u3068\u3057\u3066\u767b\u9332\u3057\u307e\u3059\u3002\u9078\u629e\u3057\u305f\u30af\u30e9\u30b9\u3067\u3001JbiValidator (\u307e\u305f\u306f) JboValidatorInterface\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u3092\u5b9f\u88c5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002", "\u53c2\u7167(&B)...", "\u30af\u30e9\u30b9\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0", "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u306f\u3059\u3067\u306b\u3053\u306e\u898f\u5247\u304c\u5b58\u5728\u3057\u307e\u3059\u3002", "\u30af\u30e9\u30b9\u540d\u304c\u7121\u52b9\u3067\u3059\u3002"
    };
}
