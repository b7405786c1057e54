/*
 * Holds a localized UI string table in which each public int constant is the position of one text
 * in the contents array, and getContents hands that array to the ArrayResourceBundle machinery.
 * Callers do not read contents directly. The static getters and format overloads all forward to
 * the shared resources bundle, which BundleLoader resolves once, when the class is initialized,
 * under the base name Res. A lookup therefore runs from a key constant, to resources, to the
 * matching Impl method of whichever bundle the loader chose. Keeping the constant values and the
 * order of the array in step is the rule every edit has to keep.
 */
package oracle.jbo.dt.ui.main.misc;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Final, so it cannot be subclassed. One class plays two roles: as a bundle instance it exposes
 * its table through getContents, and as a static facade it serves lookups from the bundle that
 * BundleLoader returned. If that returned object is not an ArrayResourceBundle, the cast in the
 * resources initializer fails, and the class fails to initialize on first use.
 */
public final class Res_ja extends ArrayResourceBundle {
    /**
     * The bundle is looked up under the name of the base class Res, using Res's class loader, so
     * the locale rules of BundleLoader choose which variant is returned. The static methods of
     * Res_ja therefore serve whatever bundle that lookup yields.
     */
    private static final ArrayResourceBundle resources = 
            (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
    /**
     * The keys run from 0 through 138 with no gaps and no repeats. IMPLEMENTING at 0 names the
     * first element of contents, and UIHINTSTAB at 138 names the last. To add a key, append its
     * string to the end of contents and give the new constant the next free value, 139. Inserting
     * a string anywhere but the end moves every later entry one place away from its constant.
     */
    public static final int IMPLEMENTING = 0;
    public static final int EXTENDING = 1;
    public static final int CREATE = 2;
    public static final int CREATENEWCLASS = 3;
    public static final int FSCTITLE = 4;
    public static final int FSCWAIT = 5;
    public static final int FSCINVALIDSELECTION = 6;
    public static final int FSCOTHERPACKAGES = 7;
    public static final int FWK_BASE_CLASSES = 8;
    public static final int EO_DEFINITION = 9;
    public static final int EO_DEFINITION_ACCESS = 10;
    public static final int EO_ROW = 11;
    public static final int EO_ROW_ACCESS = 12;
    public static final int EO_COLLECTION = 13;
    public static final int EO_COLLECTION_ACCESS = 14;
    public static final int VO_OBJECT = 15;
    public static final int VO_OBJECT_ACCESS = 16;
    /**
     * Its entry uses placeholders {1} and {2} in the message body and {0} after a blank line, so
     * it needs the three-argument format. The first argument passed ends up at the very end of the
     * text.
     */
    public static final int VO_INTF = 17;
    /**
     * Its entry uses {1} in the body and {0} after a blank line, which matches the two-argument
     * format overload.
     */
    public static final int VO_ROW = 18;
    public static final int VO_ROW_ACCESS = 19;
    /**
     * The seven BROWSE constants, 35 to 41, each point to their own entry. Those entries differ
     * only in the letter inside the parentheses after the ampersand. BROWSE7_ at 41 is the one
     * entry with no ampersand at all.
     */
    public static final int VO_ROW_INTF = 20;
    public static final int VO_DEFINITION = 21;
    public static final int VO_DEFINITION_ACCESS = 22;
    public static final int AM_OBJECT = 23;
    public static final int AM_OBJECT_ACCESS = 24;
    public static final int AM_DEFINITION = 25;
    public static final int AM_DEFINITION_ACCESS = 26;
    public static final int AM_INTF = 27;
    public static final int JAVA_HINT = 28;
    public static final int EJB_JAVA_HINT = 29;
    public static final int TIP_BROWSING = 30;
    public static final int TIP_EXTENDS = 31;
    public static final int BAD_SUPERCLASS_ERROR = 32;
    public static final int BAD_NEWSUPERCLASS_ERROR = 33;
    public static final int EMPTY_SUPERCLASS = 34;
    /**
     * Entries 50 through 58 each end in an ampersand-letter pair in parentheses followed by a
     * colon. The letters differ from one another within this group.
     */
    public static final int BROWSE_ = 35;
    public static final int BROWSE2_ = 36;
    public static final int BROWSE3_ = 37;
    public static final int BROWSE4_ = 38;
    public static final int BROWSE5_ = 39;
    public static final int BROWSE6_ = 40;
    public static final int BROWSE7_ = 41;
    public static final int BROWSE_EO_DEF = 42;
    public static final int BROWSE_EO_COLL = 43;
    public static final int BROWSE_EO_ROW = 44;
    public static final int BROWSE_VO_OBJ = 45;
    public static final int BROWSE_VO_DEF = 46;
    public static final int BROWSE_VO_ROW = 47;
    public static final int BROWSE_AM_OBJ = 48;
    public static final int BROWSE_AM_DEF = 49;
    public static final int FORMAT_TYPE_ = 50;
    public static final int FORMAT_ = 51;
    /**
     * Entries 67 and 68 each embed a {0} placeholder in the text, as do entries 0 and 1 at their
     * start. Read them through format with one argument, so the placeholder is filled rather than
     * shown as is.
     */
    public static final int LABEL_TEXT_ = 52;
    public static final int TOOLTIP_TEXT_ = 53;
    public static final int DISPLAYHINT_ = 54;
    public static final int CONTROLTYPE_ = 55;
    public static final int DISPLAYWIDTH_ = 56;
    public static final int DISPLAYHEIGHT_ = 57;
    public static final int FORMTYPE_ = 58;
    public static final int CONTROL_HINTS_PANELNAME = 59;
    public static final int MAPPINGCOLUMN1HEADER = 60;
    public static final int MAPPINGCOLUMN2HEADER = 61;
    public static final int METHOD_MAPPING_HINT = 62;
    public static final int METHODS_LABEL = 63;
    public static final int METHOD_ATTRIBUTE_MAPPING = 64;
    public static final int EMPTY_ATTRS = 65;
    public static final int READONLY_MOVE_PACKAGE_ERROR = 66;
    public static final int SELECT_NEW_PARENT = 67;
    public static final int MOVE_PKG_TITLE = 68;
    public static final int MOVE_BC = 69;
    public static final int MOVE_PACKAGE_ERROR = 70;
    public static final int SAME_PACKAGE_ERROR = 71;
    public static final int SUFFIX_LABEL = 72;
    public static final int PREFIX_LABEL = 73;
    public static final int PKG_LABEL = 74;
    public static final int EO_DEF_LABEL = 75;
    public static final int EO_ROW_LABEL = 76;
    public static final int EO_COLL_LABEL = 77;
    public static final int VO_ROW_LABEL = 78;
    public static final int VO_COLL_LABEL = 79;
    public static final int VO_DEF_LABEL = 80;
    public static final int VO_ROW_EXPORT_LABEL = 81;
    public static final int VO_COLL_EXPORT_LABEL = 82;
    public static final int VO_ROW_CLIENT_LABEL = 83;
    public static final int VO_COLL_CLIENT_LABEL = 84;
    public static final int VO_ROW_EXPORT_ACCESS = 85;
    public static final int VO_COLL_EXPORT_ACCESS = 86;
    /**
     * Entries 102 and 103 end with \n\n{0}. The single argument is placed below the fixed message,
     * after a blank line.
     */
    public static final int VO_ROW_CLIENT_ACCESS = 87;
    public static final int VO_COLL_CLIENT_ACCESS = 88;
    /**
     * DELETE at 104 and DELETEBUTTON at 123 hold identical text but are separate array entries.
     * Editing one leaves the other unchanged, and the same holds for the other keys that share
     * text, such as the entries at 119, 128 and 121.
     */
    public static final int AM_LABEL = 89;
    public static final int AM_DEF_LABEL = 90;
    public static final int AM_EXPORT_LABEL = 91;
    public static final int AM_CLIENT_LABEL = 92;
    public static final int AM_EXPORT_ACCESS = 93;
    public static final int AM_CLIENT_ACCESS = 94;
    public static final int NAMING_RULES_HINT = 95;
    public static final int NAMING_RULES_PANEL = 96;
    public static final int PACKAGE_RULES_HINT = 97;
    public static final int PACKAGE_RULES_PANEL = 98;
    public static final int CLIENT_PKG_LABEL = 99;
    public static final int EXPORT_INTF_PKG_LABEL = 100;
    public static final int DEFAULT_BUTTON = 101;
    public static final int BAD_SUFFIX_ERROR = 102;
    public static final int DUP_SUFFIX_ERROR = 103;
    public static final int DELETE = 104;
    public static final int EDIT = 105;
    public static final int PARAM_NAME_ = 106;
    public static final int PARAM_TYPE_ = 107;
    public static final int PARAM_DEFAULT_VALUE_ = 108;
    public static final int PARAM_LIST_LABEL_ = 109;
    public static final int ADD = 110;
    public static final int EMPTY_HINT_ERROR = 111;
    public static final int BAD_PROPERTY_ERROR = 112;
    public static final int HINTS_HINT = 113;
    /**
     * Like 102 and 103, this entry ends in \n\n{0}, which is its only placeholder. It therefore
     * takes one argument, shown after a blank line.
     */
    public static final int PARAMS_PANEL = 114;
    public static final int PARAM_NAME_HEADER = 115;
    public static final int PARAM_TYPE_HEADER = 116;
    public static final int PARAM_VALUE_HEADER = 117;
    public static final int NOT_COMPATIBLE_VAR_ERROR = 118;
    public static final int VARS_PANEL_NAME = 119;
    public static final int VARS_LABEL = 120;
    public static final int NEWBUTTON = 121;
    public static final int EDITBUTTON = 122;
    public static final int DELETEBUTTON = 123;
    public static final int ADD_ATTRIBUTE_ERROR = 124;
    public static final int EO_ATTR_PANEL_HINT = 125;
    public static final int DELETEERRORTITLE = 126;
    public static final int OVERRIDE_VAR = 127;
    public static final int VAR_PANEL_NAME = 128;
    public static final int ATTR_UNIQUE_ERROR = 129;
    public static final int UPDATE_ERROR = 130;
    public static final int INVALID_TYPE = 131;
    public static final int INVALID_DEFAULT_VALUE = 132;
    public static final int UPDATEABLE_CHECKBOX = 133;
    public static final int ATTRIBUTE = 134;
    public static final int UI_HINT_TYPE = 135;
    public static final int UI_HINT_NAME = 136;
    public static final int CUSTOM_HINTS_HINT = 137;
    public static final int UIHINTSTAB = 138;
    /**
     * A positional table of 139 String entries, one for each key constant from 0 to 138, in the
     * same order as the constants. Some entries contain literal {0}, {1} or {2} markers that the
     * format methods fill, \n line breaks, or an ampersand followed by a letter in parentheses.
     * Those characters are part of the stored text and survive any edit only if they are kept.
     * Entries are read by index, so a missing or extra element anywhere shifts every later lookup.
     */
    private static final Object[] contents = 
    { "{0}\u3092\u5b9f\u88c5\u3059\u308b\u30af\u30e9\u30b9\u306e\u9078\u629e:",
      "{0}\u3092\u62e1\u5f35\u3059\u308b\u30af\u30e9\u30b9\u306e\u9078\u629e:",
      "\u4f5c\u6210...", "\u65b0\u898f\u30af\u30e9\u30b9\u306e\u4f5c\u6210",
      "\u30b9\u30fc\u30d1\u30fc\u30af\u30e9\u30b9\u306e\u691c\u7d22",
      "\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u521d\u671f\u5316",
      "\u7121\u52b9\u306a\u9078\u629e\u3067\u3059\u3002\u30af\u30e9\u30b9\u540d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u305d\u306e\u4ed6\u306e\u30d1\u30c3\u30b1\u30fc\u30b8", "\u62e1\u5f35",
      "\u5b9a\u7fa9(&D):", "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5b9a\u7fa9\u30af\u30e9\u30b9",
      "\u884c(&W):", "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u884c\u30af\u30e9\u30b9",
      "\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&C):",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u30fb\u30af\u30e9\u30b9",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&J):",
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9",
      "\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9:", "\u884c(&R):",
      "\u30d3\u30e5\u30fc\u884c\u30af\u30e9\u30b9", "\u884c\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9:",
      "\u5b9a\u7fa9(&E):", "\u30d3\u30e5\u30fc\u5b9a\u7fa9\u30af\u30e9\u30b9",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&T):",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9",
      "\u5b9a\u7fa9(&I):",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u5b9a\u7fa9\u30af\u30e9\u30b9",
      "\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9:",
      "\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3059\u308b\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u540d\u524d\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002\u6307\u5b9a\u3057\u305f\u578b\u306e\u3059\u3079\u3066\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u30ab\u30b9\u30bf\u30e0\u6a5f\u80fd\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u3092\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3057\u307e\u3059\u3002",
      "EJB\u30d9\u30fc\u30b9\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u7528\u306b\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3059\u308b\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u540d\u524d\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002\u6307\u5b9a\u3057\u305f\u578b\u306e\u3059\u3079\u3066\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u30ab\u30b9\u30bf\u30e0\u6a5f\u80fd\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u3092\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3057\u307e\u3059\u3002",
      "\u30b5\u30d6\u30af\u30e9\u30b9\u306e\u53c2\u7167",
      "\u5fc5\u9808\u30b5\u30d6\u30af\u30e9\u30b9\u3092\u62e1\u5f35\u3059\u308b\u30af\u30e9\u30b9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u9078\u629e\u3055\u308c\u305f\u30af\u30e9\u30b9\u306f\u3001{1}\u306e\u4ee3\u66ff\u3068\u3057\u3066\u6709\u52b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002{2}\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u3092\u5b9f\u88c5\u3057\u3066\u3044\u306a\u3044\u304b\u3001\u4fee\u98fe\u5b50\u304c\u7121\u52b9\u3067\u3059\u3002\n\n{0}",
      "\u9078\u629e\u3055\u308c\u305f\u30af\u30e9\u30b9\u306f\u3001\u6709\u52b9\u306a\u30b9\u30fc\u30d1\u30fc\u30af\u30e9\u30b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002{1}\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u3092\u5b9f\u88c5\u3057\u3066\u3044\u306a\u3044\u304b\u3001\u4fee\u98fe\u5b50\u304c\u7121\u52b9\u3067\u3059\u3002\n\n{0}",
      "1\u3064\u4ee5\u4e0a\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u3001\u30b9\u30fc\u30d1\u30fc\u30af\u30e9\u30b9\u304c\u5165\u529b\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u306b\u7f6e\u63db\u3055\u308c\u307e\u3057\u305f\u3002",
      "\u53c2\u7167(&B)...", "\u53c2\u7167(&E)...", "\u53c2\u7167(&S)...",
      "\u53c2\u7167(&R)...", "\u53c2\u7167(&O)...", "\u53c2\u7167(&W)...",
      "\u53c2\u7167...",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5b9a\u7fa9\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u53c2\u7167...",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u53c2\u7167...",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u884c\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u53c2\u7167...",
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u53c2\u7167...",
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5b9a\u7fa9\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u3092\u53c2\u7167...",
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u884c\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u53c2\u7167...",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u53c2\u7167...",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u5b9a\u7fa9\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u3092\u53c2\u7167...",
      "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u306e\u7a2e\u985e(&M):",
      "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8(&F):",
      "\u30e9\u30d9\u30eb\u30fb\u30c6\u30ad\u30b9\u30c8(&L):",
      "\u30c4\u30fc\u30eb\u30c1\u30c3\u30d7\u30fb\u30c6\u30ad\u30b9\u30c8(&T):",
      "\u30d2\u30f3\u30c8\u306e\u8868\u793a(&P):",
      "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30bf\u30a4\u30d7(&C):",
      "\u8868\u793a\u5e45(&W):", "\u8868\u793a\u306e\u9ad8\u3055(&G):",
      "\u30d5\u30a9\u30fc\u30e0\u306e\u30bf\u30a4\u30d7(&O):",
      "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d2\u30f3\u30c8",
      "\u30e1\u30bd\u30c3\u30c9\u306e\u30d1\u30e9\u30e1\u30fc\u30bf", "\u5c5e\u6027",
      "\u4f7f\u7528\u3059\u308b\u30e1\u30bd\u30c3\u30c9\u3092\u9078\u629e\u3057\u3001\u30e1\u30bd\u30c3\u30c9\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u3092\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5c5e\u6027\u306b\u30de\u30c3\u30d7\u3057\u307e\u3059\u3002",
      "\u30e1\u30bd\u30c3\u30c9(&M):", "\u30e1\u30bd\u30c3\u30c9\u306e\u9078\u629e",
      "\u307e\u30601\u3064\u4ee5\u4e0a\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u3092\u30de\u30c3\u30d7\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
      "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306f\u8aad\u53d6\u308a\u5c02\u7528\u306e\u305f\u3081\u3001\u65b0\u898f\u30d1\u30c3\u30b1\u30fc\u30b8\u306b\u79fb\u52d5\u3067\u304d\u307e\u305b\u3093\u3002",
      "{0}\u306e\u79fb\u52d5\u5148\u306e\u65b0\u898f\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044:",
      "{0}\u3092\u79fb\u52d5", "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u65b0\u898f\u30d1\u30c3\u30b1\u30fc\u30b8\u306b\u79fb\u52d5\u3067\u304d\u307e\u305b\u3093\u3002",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u65b0\u898f\u30d1\u30c3\u30b1\u30fc\u30b8\u306b\u79fb\u52d5\u3067\u304d\u307e\u305b\u3093\u3002\u3053\u306e\u65b0\u898f\u30d1\u30c3\u30b1\u30fc\u30b8\u306f\u4ee5\u524d\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u3068\u540c\u3058\u3067\u3059\u3002",
      "\u63a5\u5c3e\u8f9e", "\u63a5\u982d\u8f9e", "\u95a2\u9023\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u6307\u5b9a",
      "\u5b9a\u7fa9(&E)", "\u884c(&R)", "\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&C)",
      "\u884c(&O)", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&B)",
      "\u5b9a\u7fa9(&F)",
      "\u884c\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(&W)",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(&J)",
      "\u884c\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306e\u5b9f\u88c5(&L)",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306e\u5b9f\u88c5(&N)",
      "\u30d3\u30e5\u30fc\u884c\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9",
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9",
      "\u30d3\u30e5\u30fc\u884c\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u5b9f\u88c5\u30af\u30e9\u30b9",
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u5b9f\u88c5\u30af\u30e9\u30b9",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&T)", "\u5b9a\u7fa9(&I)",
      "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(&A)",
      "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306e\u5b9f\u88c5(&M)",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u5b9f\u88c5",
      "\u6307\u5b9a\u3057\u305f\u5404\u30af\u30e9\u30b9\u306b\u5bfe\u3059\u308b\u30cd\u30fc\u30df\u30f3\u30b0\u898f\u5247\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30cd\u30fc\u30df\u30f3\u30b0\u898f\u5247",
      "\u6307\u5b9a\u3057\u305f\u30af\u30e9\u30b9\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u306b\u5bfe\u3059\u308b\u898f\u5247\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8\u898f\u5247",
      "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306e\u5b9f\u88c5(&M):",
      "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(&N):",
      "\u30c7\u30d5\u30a9\u30eb\u30c8(&U)",
      "\u3053\u308c\u306f\u6709\u52b9\u306a\u5024\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002\n\n{0}",
      "\u91cd\u8907\u3057\u305f\u5024\u306f\u4fdd\u6301\u3067\u304d\u307e\u305b\u3093\u3002\n\n{0}",
      "\u524a\u9664(&R)", "\u66f4\u65b0(&U)", "\u540d\u524d(&M):", "\u30bf\u30a4\u30d7(&T):",
      "\u5024(&V):", "\u30d1\u30e9\u30e1\u30fc\u30bf(&P):", "\u8ffd\u52a0(&D)",
      "\u3053\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306b\u306f\u5024\u304c\u3042\u308a\u307e\u305b\u3093\u3002",
      "\u5909\u6570\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
      "\u73fe\u5728\u306e\u5b9a\u7fa9\u3092\u7f6e\u63db\u3059\u308b\u306b\u306f\u3001\u5909\u6570\u540d\u3001\u30bf\u30a4\u30d7\u304a\u3088\u3073\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u5024\u3092\u5165\u529b\u3057\u3066\u300c\u8ffd\u52a0\u300d\u307e\u305f\u306f\u300c\u66f4\u65b0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u5909\u6570", "\u5909\u6570\u540d",
      "\u30bf\u30a4\u30d7", "\u30c7\u30d5\u30a9\u30eb\u30c8\u5024",
      "\u3053\u306e\u540d\u524d\u306e\u5909\u6570\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u304c\u3001\u5225\u306e\u30bf\u30a4\u30d7\u306e\u5909\u6570\u3067\u3059\u3002",
      "\u5909\u6570", "\u5909\u6570(&V):", "\u65b0\u898f(&W)",
      "\u7de8\u96c6(&E)...", "\u524a\u9664(&R)", "\u5909\u6570\u3092\u8ffd\u52a0\u3067\u304d\u307e\u305b\u3093\u3002",
      "\u65b0\u3057\u3044\u5909\u6570\u3092\u4f5c\u6210\u3059\u308b\u306b\u306f\u300c\u65b0\u898f\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u524a\u9664\u30a8\u30e9\u30fc", "\u65e2\u5b58\u306e\u5909\u6570\u3092\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3057\u307e\u3059\u304b\u3002",
      "\u5909\u6570",
      "\u5909\u6570\u540d\u304c\u4e88\u7d04\u8a9e\u304b\u3001\u6307\u5b9a\u3055\u308c\u305f\u540d\u524d\u306e\u5909\u6570\u307e\u305f\u306f\u5c5e\u6027\u304c\u3059\u3067\u306b\u5b58\u5728\u3057\u3066\u3044\u307e\u3059\u3002\u307e\u305f\u306f\u3001\u3053\u306e\u540d\u524d\u306b\u5bfe\u3059\u308b\u30a2\u30af\u30bb\u30c3\u30b5\u304c\u3059\u3067\u306b\u5b58\u5728\u3057\u3066\u3044\u307e\u3059\u3002\n\n{0}",
      "\u5909\u6570\u306e\u66f4\u65b0\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002", "\u7121\u52b9\u306a\u30bf\u30a4\u30d7\u3067\u3059\u3002",
      "\u3053\u306e\u30bf\u30a4\u30d7\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u5024\u306f\u7121\u52b9\u3067\u3059\u3002",
      "\u66f4\u65b0\u53ef\u80fd(&U)", "\u5c5e\u6027",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30bf\u30a4\u30d7(&O):",
      "\u30d7\u30ed\u30d1\u30c6\u30a3\u540d(&P):",
      "\u30d7\u30ed\u30d1\u30c6\u30a3\u540d\u3092\u5165\u529b\u3057\u3001\u300c\u8ffd\u52a0\u300d\u307e\u305f\u306f\u300c\u66f4\u65b0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u73fe\u5728\u306e\u5024\u3092\u7f6e\u63db\u3057\u307e\u3059\u3002\u30d7\u30ed\u30d1\u30c6\u30a3\u306f\u3001\u6307\u5b9a\u3057\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u300c\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u300d\u30d1\u30cd\u30eb\u3067\u4f7f\u7528\u53ef\u80fd\u306b\u306a\u308a\u307e\u3059\u3002",
      "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u540d" };


    /**
     * Returns the bundle that BundleLoader resolved for the name Res, which need not be this
     * class. Every caller shares this one object, built during static initialization, so no new
     * lookup happens on later calls.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * Looks the key up in the loaded bundle, not in this class's contents array directly. What
     * happens for a key outside 0 to 138 is left to getStringImpl; this method adds no check of
     * its own.
     */
    public static String getString(int key) {
        return resources.getStringImpl(key);
    }

    /**
     * Every entry in this class's contents is a String. Which char a key yields, and how a longer
     * string is treated, is decided by getCharImpl of the loaded bundle.
     */
    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    /**
     * Same forwarding pattern as getChar. Any conversion of the stored string to an Integer is
     * done by getIntegerImpl on the loaded bundle, and its outcome for non-numeric text is not
     * decided here.
     */
    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }


    /**
     * The hook through which ArrayResourceBundle reads this instance's table. It returns the field
     * itself rather than a copy, so writing into the returned array changes the text every later
     * lookup through this instance sees.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Form for any number of arguments. The entries number their placeholders from {0}, matching
     * argument positions: element 0 fills {0}, element 1 fills {1}, and so on. Passing a shorter
     * array than the entry expects leaves the later placeholders without a matching argument.
     */
    public static String format(int key, Object[] arguments) {
        return resources.formatImpl(key, arguments);
    }

    /**
     * Fits the entries whose only placeholder is {0}: keys 0, 1, 67, 68, 102, 103 and 129. For
     * example, format(DUP_SUFFIX_ERROR, "x") yields the fixed message at index 103, a blank line,
     * then x.
     */
    public static String format(int key, Object argument) {
        return resources.formatImpl(key, argument);
    }

    /**
     * Fits BAD_NEWSUPERCLASS_ERROR at index 33, whose entry uses {1} in the body and {0} after the
     * blank line. So format(BAD_NEWSUPERCLASS_ERROR, "a", "b") puts b inside the sentence and a on
     * its own at the end.
     */
    public static String format(int key, Object argument0,
                                Object argument1) {
        return resources.formatImpl(key, argument0, argument1);
    }

    /**
     * Fits BAD_SUPERCLASS_ERROR at index 32. Tracing format(BAD_SUPERCLASS_ERROR, "x", "y", "z"):
     * y replaces {1} and z replaces {2} inside the message, and x replaces the {0} that follows
     * \n\n. The first argument therefore appears last in the output.
     */
    public static String format(int key, Object argument0, Object argument1,
                                Object argument2) {
        return resources.formatImpl(key, argument0, argument1, argument2);
    }
}
