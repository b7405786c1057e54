/*
 * Holds a fixed table of 138 display strings at positions 0 to 137, with one public int constant
 * naming each position and static helpers that return a string or a formatted message for a given
 * position. A caller passes a constant to getString or to a format overload, and the helper
 * forwards that number, unchanged, to the matching Impl method on the shared bundle in resources.
 * That field is set while the class initialises, so the first use of any constant-based helper
 * triggers the load before anything is returned. getContents is the only member that hands out
 * this class's own array; none of the static helpers read it directly.
 */
package oracle.jbo.dt.ui.assoc;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Being final, this class cannot be subclassed to override getContents. A constant is nothing more
 * than a position in an array, so its meaning depends on the constant lists and the text tables
 * staying aligned entry for entry. The constants run from 0 to 137 with no gaps or repeats, and
 * contents holds exactly 138 entries, so every constant lands on an entry of this table.
 */
public final class Res_ja extends ArrayResourceBundle
{
    /**
     * The lookup uses the base name and class loader of Res, not this class. The static accessors
     * below therefore read from whatever bundle that lookup returns, not straight from contents.
     * If the lookup fails, or returns something that is not an ArrayResourceBundle, class
     * initialisation fails and Java reports it as ExceptionInInitializerError.
     */
    private static final ArrayResourceBundle resources = (ArrayResourceBundle)
      BundleLoader.getBundle(Res.class.getName(),
                             Res.class.getClassLoader());
    public static final int SrcAttrs = 0;
    public static final int DstAttrs = 1;
    public static final int OtherAttrs = 2;
    public static final int EntitiesPanel = 3;
    public static final int NameTab = 4;
    public static final int PropTab = 5;
    /**
     * Entry 6 begins and ends with an escaped double quote, so the quote marks are part of the
     * returned text and are not Java string delimiters.
     */
    public static final int ITEM_NONE = 6;
    public static final int SELECT_INTERSECT_ENTITY = 7;
    public static final int SOURCE_ATTRS = 8;
    public static final int DESTN_ATTRS = 9;
    public static final int BROWSE = 10;
    public static final int ATTRIBUTES_ = 11;
    public static final int AVAILABLE_ATTRS = 12;
    public static final int SELECTED_ATTRS = 13;
    public static final int AVAIL_KEYS = 14;
    /**
     * Entry 15 contains a {0} placeholder, as do entries 22, 23, 62 to 66 and 137. No entry in
     * this array uses {1} or any higher number, so each of these positions takes exactly one value
     * through a format overload.
     */
    public static final int ENTITY_ = 15;
    public static final int EO_NAME = 16;
    public static final int EO_NAMEX = 17;
    public static final int AVAIL_ATTR_IN = 18;
    /**
     * PERIOD maps to entry 19, which holds the single character ":".
     */
    public static final int PERIOD = 19;
    public static final int AVAILABLE_KEYS = 20;
    public static final int PICK_ATTRS = 21;
    public static final int PICK_1_ATTR = 22;
    public static final int PICK_N_ATTRS = 23;
    public static final int ASSOC_CREATE_ERROR = 24;
    public static final int NAME_ = 25;
    public static final int CARDINALITY = 26;
    /**
     * Entries 25 and 27 hold the identical escape sequence, as do 0 and 82, 1 and 83, 26 and 71,
     * 53 and 107, 54 and 108, and 106 and 109. Each constant still owns its own slot, so editing
     * one entry of such a pair leaves its twin as it was.
     */
    public static final int NAME__ = 27;
    public static final int CARDINALITY_ = 28;
    public static final int TIP_CARDINALITY = 29;
    public static final int ASSOC_NAME = 30;
    /**
     * Entries 31 to 36 are plain ASCII rather than escapes: 31 is "0..1", 32 is "1", 33 is "*", 34
     * is "1..*", 35 is "SourceEnd" and 36 is "DestEnd". The same "*" and "0..1" characters also
     * appear as literal ASCII inside the otherwise escaped texts of entries 67 to 69.
     */
    public static final int A0__1 = 31;
    public static final int A1___ = 32;
    public static final int STAR = 33;
    public static final int A1DOTDOT = 34;
    public static final int SOURCE_END = 35;
    public static final int DEST_END = 36;
    public static final int ASSOC_WELCOME_MAIN = 37;
    /**
     * Entry 38 starts with two newline characters and begins each later item with "\n- ". Appended
     * straight after another string, it therefore produces a blank line followed by a dash list,
     * without the caller adding any separator.
     */
    public static final int ASSOC_WELCOME_STEPS = 38;
    public static final int MtoMNotSupported = 39;
    public static final int HINT_ATTRS = 40;
    public static final int SELECT_EXTENDEDOBJECT = 41;
    public static final int ERR_NO_ENTITY = 42;
    public static final int ERR_SRC_ATTR_MISMATCH = 43;
    public static final int ERR_DST_ATTR_MISMATCH = 44;
    public static final int ERR_WHEN_NOT_MANYTOMANY = 45;
    public static final int HINT_INTERSECT_PANEL = 46;
    public static final int HINT_INTERSECT_ENTITY = 47;
    public static final int HINT_INTERSECT_SRC_ATTRS = 48;
    public static final int HINT_INTERSECT_DST_ATTRS = 49;
    public static final int LABEL_INTERSECT_GEN_ASSOCS = 50;
    public static final int INTERSECT_SRC_ASSOC = 51;
    public static final int INTERSECT_DST_ASSOC = 52;
    public static final int INTERSECT_SRC_ASSOCX = 53;
    public static final int INTERSECT_DST_ASSOCX = 54;
    public static final int TIP_INTERSECT_SRC_ASSOC = 55;
    public static final int TIP_INTERSECT_DST_ASSOC = 56;
    public static final int HINT_INTERSECT_GEN_ASSOCS = 57;
    public static final int INTERSECT_GEN_ASSOCS_PANEL = 58;
    public static final int NEED_CARDINALITY = 59;
    public static final int NEED_ACCESSOR_NAME = 60;
    public static final int VALIDATE_ASSOC_ERROR = 61;
    public static final int DUPLICATENAMEERROR = 62;
    public static final int ILLEGALNAMEERROR = 63;
    public static final int SOURCE_FMT = 64;
    public static final int DESTINATION_FMT = 65;
    /**
     * INVALID_CARDINALITY_UNIQUE_KEY (entry 66) carries a {0} placeholder, but entries 67 to 69 do
     * not. Only the first of these four takes a value through format, while the other three read
     * as complete strings through getString.
     */
    public static final int INVALID_CARDINALITY_UNIQUE_KEY = 66;
    public static final int INVALID_CARDINALITY_PRIMARY_KEY = 67;
    public static final int INVALID_CARDINALITY_ATTRIBUTE_MANDATORY = 68;
    public static final int INVALID_CARDINALITY_ATTRIBUTE_UNIQUE = 69;
    public static final int SQLPanel = 70;
    public static final int SELECT_CARDINALITY = 71;
    public static final int SELECT_SOURCE = 72;
    public static final int SELECT_DEST = 73;
    public static final int SELECT_INTER = 74;
    public static final int MAIN_HINT = 75;
    public static final int MAIN_HINT_MANY = 76;
    public static final int REMOVE_BUTTON = 77;
    public static final int ADD_BUTTON = 78;
    public static final int REMOVE_BUTTON_LEFT = 79;
    public static final int ADD_BUTTON_LEFT = 80;
    public static final int INTER_ATTR_HEADER = 81;
    public static final int ATTR_LEFT_HEADER = 82;
    public static final int ATTR_RIGHT_HEADER = 83;
    public static final int NO_ATTRS_ERROR = 84;
    public static final int NO_ATTRS_WARNING = 85;
    public static final int DUP_ATTRS_ERROR = 86;
    public static final int ATTR_TYPEMATCH_ERROR = 87;
    public static final int BAD_ATTRS_ERROR = 88;
    public static final int SEL_SRC_DEST = 89;
    public static final int ASSOC_READONLY_ENTITY = 90;
    public static final int ZERO_TO_MANY = 91;
    public static final int ONE_TO_MANY = 92;
    public static final int ONE_TO_ONE = 93;
    public static final int MANY_TO_MANY = 94;
    public static final int ZERO_TO_ZERO = 95;
    public static final int ZERO_TO_ONE = 96;
    public static final int ONE_TO_ZERO = 97;
    public static final int MANY_TO_ONE = 98;
    public static final int MANY_TO_ZERO = 99;
    /**
     * Entries 100 and 103 end in an ASCII colon, while entry 107 holds the same text as entry 100
     * minus the colon. Both forms are therefore available by constant, without joining the bare
     * form to entry 19.
     */
    public static final int SRC_ENTITY = 100;
    public static final int DST_ENTITY = 101;
    public static final int SELECT_INTERSECTION = 102;
    public static final int SRC_ATTR = 103;
    public static final int DST_ATTR = 104;
    public static final int INTERSECTION_HINT = 105;
    public static final int INTERSECTION_ENTITY_PANEL = 106;
    public static final int SRC_HEADER = 107;
    public static final int DST_HEADER = 108;
    public static final int INT_HEADER = 109;
    public static final int SEL_INTERSECT_ERROR = 110;
    public static final int INTER_READONLY_ENTITY = 111;
    public static final int INTER_ATTR_ERROR = 112;
    public static final int TIP_ACCESSOR_SRC_CHECK = 113;
    public static final int TIP_ACCESSOR_DST_CHECK = 114;
    public static final int TIP_ACCESSOR_NAME_SRC_EDIT = 115;
    public static final int TIP_ACCESSOR_NAME_DST_EDIT = 116;
    public static final int HINT_COMPOSITION = 117;
    public static final int EXPOSE_ACCESSOR = 118;
    public static final int EXPOSE_ACCESSOR2 = 119;
    public static final int ACCESSOR_ = 120;
    public static final int ACCESSOR2_ = 121;
    public static final int CASCADE_UPDATE = 122;
    public static final int TIP_CASCADE_UPDATE = 123;
    public static final int USE_DB_KEY = 124;
    public static final int TIP_USE_DB_KEY = 125;
    public static final int DB_CASCADE_DELETE = 126;
    public static final int DELETE_CONTAINEE = 127;
    public static final int LOCK_TOP_MASTER = 128;
    public static final int UPDATE_HISTORY_COLUMN = 129;
    public static final int HINT_DB_CASCADE_DELETE = 130;
    public static final int HINT_DELETE_CONTAINEE = 131;
    public static final int HINT_LOCK_TOP_MASTER = 132;
    public static final int HINT_UPDATE_HISTORY_COLUMN_MASTER = 133;
    public static final int CASCADE_VALIDATION = 134;
    public static final int COMPOSITION = 135;
    public static final int READONLY_ENTITY_KEY_ERROR = 136;
    /**
     * MULTIPLE_MASTERS_WARNING, at 137, is the highest position. The next text appended to
     * contents takes 138, and its constant has to be declared with that same number.
     */
    public static final int MULTIPLE_MASTERS_WARNING = 137;
    private static final Object[] contents = {
        /*   0 */ "\u95a2\u9023\u5143\u306e\u5c5e\u6027",
        /*   1 */ "\u95a2\u9023\u5148\u306e\u5c5e\u6027",
        /*   2 */ "\u30ed\u30fc\u30eb\u5c5e\u6027",
        /*   3 */ "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
        /*   4 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u540d",
        /*   5 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3",
        /*   6 */ "\"\u306a\u3057\"",
        /*   7 */ "\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&I)",
        /*   8 */ "\u95a2\u9023\u5143\u306e\u5c5e\u6027(&S):",
        /*   9 */ "\u95a2\u9023\u5148\u306e\u5c5e\u6027(&D):",
        /*  10 */ "\u53c2\u7167...",
        /*  11 */ "\u5c5e\u6027(&T):",
        /*  12 */ "\u4f7f\u7528\u53ef\u80fd\u306a\u5c5e\u6027(&V):",
        /*  13 */ "\u9078\u629e\u6e08\u306e\u5c5e\u6027(&S):",
        /*  14 */ "\u4f7f\u7528\u53ef\u80fd\u306a\u30ad\u30fc(&K):",
        /*  15 */ "\u5bfe\u8c61: {0}",
        /*  16 */ "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:",
        /*  17 */ "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&E):",
        /*  18 */ "\u5c5e\u6027\u306e\u4f7f\u7528\u5148",
        /*  19 */ ":",
        /*  20 */ "\u30ad\u30fc\u306e\u4f7f\u7528\u5148",
        /*  21 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3067\u4f7f\u7528\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /*  22 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u95a2\u9023\u5143\u3067\u3001{0}\u5c5e\u6027\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002\u3053\u306e\u95a2\u9023\u5143\u306e\u5c5e\u6027\u30921\u3064\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /*  23 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u95a2\u9023\u5143\u3067\u3001{0}\u5c5e\u6027\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002\u3053\u306e\u95a2\u9023\u5143\u306e\u5c5e\u6027\u3092\u540c\u3058\u6570\u3060\u3051\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /*  24 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002",
        /*  25 */ "\u540d\u524d:",
        /*  26 */ "\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3(&C):",
        /*  27 */ "\u540d\u524d:",
        /*  28 */ "\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3(&R):",
        /*  29 */ "\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3\u306b\u3088\u308a\u3001\u30bd\u30fc\u30b9\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u6570\u304a\u3088\u3073\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u6570\u306e\u76f8\u95a2\u95a2\u4fc2\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002",
        /*  30 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u540d:",
        /*  31 */ "0..1",
        /*  32 */ "1",
        /*  33 */ "*",
        /*  34 */ "1..*",
        /*  35 */ "SourceEnd",
        /*  36 */ "DestEnd",
        /*  37 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306f\u3001\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u95a2\u9023\u4ed8\u3051\u3001\u69cb\u6210\u3057\u3001\u305d\u308c\u3089\u306e\u95a2\u4fc2\u3059\u3079\u3066\u3092\u53d6\u5f97\u3057\u307e\u3059\u3002",
        /*  38 */ "\n\n\u6b21\u306e\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059:\n- \u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u540d\u524d\u3068\u30d1\u30c3\u30b1\u30fc\u30b8\n- \u95a2\u9023\u5143\u304a\u3088\u3073\u95a2\u9023\u5148\u306e\u30ed\u30fc\u30eb\u5c5e\u6027\n- \u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u30d7\u30ed\u30d1\u30c6\u30a3",
        /*  39 */ "\u3053\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306f\u591a\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306b\u5909\u63db\u3067\u304d\u307e\u305b\u3093\u3002",
        /*  40 */ "\u3053\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u7aef\u306b\u4f7f\u7528\u3059\u308b\u5c5e\u6027\u306e\u30ea\u30b9\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30ad\u30fc\u306e\u9078\u629e\u306b\u3088\u308a\u3001\u542b\u307e\u308c\u308b\u5217\u306e\u5c5e\u6027\u304c\u3059\u3079\u3066\u81ea\u52d5\u7684\u306b\u9078\u629e\u3055\u308c\u307e\u3059\u3002",
        /*  41 */ "\u62e1\u5f35\u3059\u308b\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u9078\u629e:",
        /*  42 */ "m:n\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3067\u306f\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
        /*  43 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u95a2\u9023\u5143\u3068\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306b\u5bfe\u3059\u308b\u95a2\u9023\u5143\u30ed\u30fc\u30eb\u5c5e\u6027\u9593\u3067\u4e0d\u4e00\u81f4\u304c\u3042\u308a\u307e\u3057\u305f\u3002",
        /*  44 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u95a2\u9023\u5148\u3068\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306b\u5bfe\u3059\u308b\u95a2\u9023\u5148\u30ed\u30fc\u30eb\u5c5e\u6027\u9593\u3067\u4e0d\u4e00\u81f4\u304c\u3042\u308a\u307e\u3057\u305f\u3002",
        /*  45 */ "\u591a\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306b\u5bfe\u3057\u3066\u306e\u307f\u3001\u4ea4\u5dee\u306e\u8a73\u7d30\u3092\u7de8\u96c6\u3067\u304d\u307e\u3059\u3002",
        /*  46 */ "\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u3001\u591a\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306b\u5bfe\u3057\u3066\u306e\u5c5e\u6027\u30de\u30c3\u30d4\u30f3\u30b0\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /*  47 */ "\u3053\u306e\u591a\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u4ea4\u5dee\u90e8\u8868\u306b\u30de\u30c3\u30d7\u3059\u308b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u9078\u629e",
        /*  48 */ "\u95a2\u9023\u5143\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3068\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u9593\u306e\u7d50\u5408\u3092\u5b9a\u7fa9\u3059\u308b\u5c5e\u6027\u3092\u8ffd\u52a0",
        /*  49 */ "\u95a2\u9023\u5148\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3068\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u9593\u306e\u7d50\u5408\u3092\u5b9a\u7fa9\u3059\u308b\u5c5e\u6027\u3092\u8ffd\u52a0",
        /*  50 */ "\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u95a2\u9023\u3059\u308b1\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u751f\u6210",
        /*  51 */ "\u95a2\u9023\u5143(&S)",
        /*  52 */ "\u95a2\u9023\u5148(&D)",
        /*  53 */ "\u95a2\u9023\u5143",
        /*  54 */ "\u95a2\u9023\u5148",
        /*  55 */ "\u95a2\u9023\u5143\u30ed\u30fc\u30eb\u3068\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u9593\u306e1\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u751f\u6210\u3059\u308b\u305f\u3081\u306b\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /*  56 */ "\u95a2\u9023\u5148\u30ed\u30fc\u30eb\u3068\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u9593\u306e1\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u751f\u6210\u3059\u308b\u305f\u3081\u306b\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /*  57 */ "\u95a2\u9023\u5143\u307e\u305f\u306f\u95a2\u9023\u5148\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304b\u3089\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3078\u306e1\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u751f\u6210\u3059\u308b\u306b\u306f\u3001\u95a2\u9023\u5143\u3001\u95a2\u9023\u5148\u307e\u305f\u306f\u305d\u306e\u4e21\u65b9\u304a\u3088\u3073\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u540d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /*  58 */ "\u95a2\u9023\u3059\u308b\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u751f\u6210",
        /*  59 */ "\u95a2\u9023\u5143\u3068\u95a2\u9023\u5148\u306e\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /*  60 */ "\u300c\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u516c\u958b\u300d\u3092\u9078\u629e\u3059\u308b\u5834\u5408\u3001\u5bfe\u5fdc\u3059\u308b\u30a2\u30af\u30bb\u30c3\u30b5\u540d\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
        /*  61 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u304c\u7121\u52b9\u3067\u3059\u3002",
        /*  62 */ "\u91cd\u8907\u3057\u3066\u3044\u308b\u540d\u524d: {0}",
        /*  63 */ "\u4e0d\u6b63\u306a\u540d\u524d: {0}",
        /*  64 */ "\u95a2\u9023\u5143{0}",
        /*  65 */ "\u95a2\u9023\u5148{0}",
        /*  66 */ "\u3053\u306e\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3\u306f\u30ad\u30fc{0}\u3068\u7af6\u5408\u3059\u308b\u306e\u3067\u9078\u629e\u3067\u304d\u307e\u305b\u3093\u3002",
        /*  67 */ "\u4e3b\u30ad\u30fc\u5c5e\u6027\u3092\u6301\u3064\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u7aef\u306b\u5bfe\u3059\u308b*\u306e\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3\u3092\u9078\u629e\u3067\u304d\u307e\u305b\u3093\u3002",
        /*  68 */ "\u5fc5\u9808\u5c5e\u6027\u3092\u6301\u3064\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u7aef\u306b\u5bfe\u3059\u308b0..1\u306e\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3\u3092\u9078\u629e\u3067\u304d\u307e\u305b\u3093\u3002",
        /*  69 */ "\u4e00\u610f\u5c5e\u6027\u3092\u6301\u3064\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u7aef\u306b\u5bfe\u3059\u308b*\u306e\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3\u3092\u9078\u629e\u3067\u304d\u307e\u305b\u3093\u3002",
        /*  70 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3SQL",
        /*  71 */ "\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3(&C):",
        /*  72 */ "\u95a2\u9023\u5143\u5c5e\u6027\u306e\u9078\u629e(&S):",
        /*  73 */ "\u95a2\u9023\u5148\u5c5e\u6027\u306e\u9078\u629e(&N):",
        /*  74 */ "\u4ea4\u5dee\u5c5e\u6027\u306e\u9078\u629e(&I):",
        /*  75 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u5b9a\u7fa9\u3059\u308b\u95a2\u9023\u5143\u3068\u95a2\u9023\u5148\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u306e\u5404\u7d44\u5408\u305b\u3092\u9078\u629e\u3057\u3001\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /*  76 */ "\u95a2\u9023\u5143\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u3068\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u3092\u9078\u629e\u3057\u3001\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u6b21\u306b\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u3068\u95a2\u9023\u5148\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u3092\u9078\u629e\u3057\u3001\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /*  77 */ "\u524a\u9664(&R)",
        /*  78 */ "\u8ffd\u52a0(&A)",
        /*  79 */ "\u524a\u9664(&M)",
        /*  80 */ "\u8ffd\u52a0(&D)",
        /*  81 */ "\u4ea4\u5dee\u5c5e\u6027",
        /*  82 */ "\u95a2\u9023\u5143\u306e\u5c5e\u6027",
        /*  83 */ "\u95a2\u9023\u5148\u306e\u5c5e\u6027",
        /*  84 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306b\u5bfe\u3057\u3066\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u5c5e\u6027\u304c\u73fe\u5728\u3042\u308a\u307e\u305b\u3093\u3002\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u5b9a\u7fa9\u3059\u308b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u3092\u9078\u629e\u3057\u3001\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /*  85 */ "\u8b66\u544a: \u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u304c\u4e0d\u5b8c\u5168\u3067\u3059\u3002\u5c5e\u6027\u306e\u306a\u3044\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3057\u3066\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u3059\u3002",
        /*  86 */ "\u8907\u88fd\u5c5e\u6027\u306f\u3053\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3067\u5b9a\u7fa9\u3055\u308c\u307e\u3059\u3002",
        /*  87 */ "\u5c5e\u6027\u30bf\u30a4\u30d7\u304c\u4e00\u81f4\u3057\u307e\u305b\u3093\u3002",
        /*  88 */ "\u5c5e\u6027\u5b9a\u7fa9\u306e\u30a8\u30e9\u30fc\u3002",
        /*  89 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u5b9a\u7fa9\u3059\u308b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u3092\u9078\u629e\u3057\u3001\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002",
        /*  90 */ "\u8b66\u544a: \u9078\u629e\u3057\u305f\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306e1\u3064\u4ee5\u4e0a\u304c\u8aad\u53d6\u308a\u5c02\u7528\u3067\u3059\u3002\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30a2\u30af\u30bb\u30c3\u30b5\u3078\u306e\u5909\u66f4\u306f\u3001\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u304c\u8aad\u53d6\u308a\u5c02\u7528\u306e\u5834\u5408\u306f\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3002",
        /*  91 */ "0..1\u5bfe*",
        /*  92 */ "1\u5bfe*",
        /*  93 */ "1\u5bfe1",
        /*  94 */ "*\u5bfe*",
        /*  95 */ "0..1\u5bfe0..1",
        /*  96 */ "0..1\u5bfe1",
        /*  97 */ "1\u5bfe0..1",
        /*  98 */ "*\u5bfe1",
        /*  99 */ "*\u5bfe0..1",
        /* 100 */ "\u95a2\u9023\u5143:",
        /* 101 */ "\u95a2\u9023\u5148:",
        /* 102 */ "\u4ea4\u5dee(\u5171\u901a\u90e8\u5206)(&I):",
        /* 103 */ "\u95a2\u9023\u5143\u306e\u5c5e\u6027:",
        /* 104 */ "\u95a2\u9023\u5148\u306e\u5c5e\u6027:",
        /* 105 */ "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u5b9a\u7fa9\u3059\u308b\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u5c5e\u6027\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
        /* 106 */ "\u4ea4\u5dee(\u5171\u901a\u90e8\u5206)",
        /* 107 */ "\u95a2\u9023\u5143",
        /* 108 */ "\u95a2\u9023\u5148",
        /* 109 */ "\u4ea4\u5dee(\u5171\u901a\u90e8\u5206)",
        /* 110 */ "\u591a\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u305f\u3081\u306e\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
        /* 111 */ "\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u8aad\u53d6\u308a\u5c02\u7528\u3067\u3059\u3002\u5909\u66f4\u306f\u3001\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u8aad\u53d6\u308a\u5c02\u7528\u306e\u5834\u5408\u306f\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3002",
        /* 112 */ "\u4ea4\u5dee\u5c5e\u6027\u306e1\u3064\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u306a\u3044\u304b\u3001\u305d\u306e\u30bf\u30a4\u30d7\u304c\u95a2\u9023\u5143\u307e\u305f\u306f\u95a2\u9023\u5148\u306e\u5c5e\u6027\u30bf\u30a4\u30d7\u3068\u4e00\u81f4\u3057\u3066\u3044\u307e\u305b\u3093\u3002",
        /* 113 */ "\u95a2\u9023\u5143\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u30a2\u30af\u30bb\u30c3\u30b5\u30fb\u30e1\u30bd\u30c3\u30c9\u3092\u751f\u6210\u3059\u308b\u306b\u306f\u300c\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u516c\u958b\u300d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /* 114 */ "\u95a2\u9023\u5148\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u30a2\u30af\u30bb\u30c3\u30b5\u30fb\u30e1\u30bd\u30c3\u30c9\u3092\u751f\u6210\u3059\u308b\u306b\u306f\u300c\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u516c\u958b\u300d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /* 115 */ "\u3053\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u95a2\u9023\u5143\u3067\u516c\u958b\u3055\u308c\u308b\u5834\u5408\u3001\u6709\u52b9\u306a\u300c\u30a2\u30af\u30bb\u30c3\u30b5\u540d\u300d\u3092\u5165\u529b\u3057\u307e\u3059\u3002",
        /* 116 */ "\u3053\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u95a2\u9023\u5148\u3067\u516c\u958b\u3055\u308c\u308b\u5834\u5408\u3001\u6709\u52b9\u306a\u300c\u30a2\u30af\u30bb\u30c3\u30b5\u540d\u300d\u3092\u5165\u529b\u3057\u307e\u3059\u3002",
        /* 117 */ "2\u3064\u306e\u30a8\u30f3\u30c8\u30ea\u9593\u3067\u30b3\u30f3\u30dd\u30b8\u30b7\u30e7\u30f3\u3092\u4f7f\u7528\u53ef\u80fd\u306b\u3057\u307e\u3059\u3002",
        /* 118 */ "\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u516c\u958b(&X)",
        /* 119 */ "\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u516c\u958b(&P)",
        /* 120 */ "\u30a2\u30af\u30bb\u30c3\u30b5\u540d(&S):",
        /* 121 */ "\u30a2\u30af\u30bb\u30c3\u30b5\u540d(&O):",
        /* 122 */ "\u30ab\u30b9\u30b1\u30fc\u30c9\u66f4\u65b0\u30ad\u30fc\u5c5e\u6027(&U)",
        /* 123 */ "\u30bd\u30fc\u30b9\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3067\u5916\u90e8\u30ad\u30fc\u5c5e\u6027\u3092\u5909\u66f4\u3059\u308b\u5834\u5408\u3001\u3053\u308c\u3089\u306e\u5c5e\u6027\u306e\u30ab\u30b9\u30b1\u30fc\u30c9\u66f4\u65b0\u3092\u3059\u3079\u3066\u306e\u5b9b\u5148\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5b9f\u88c5\u3059\u308b\u3088\u3046\u306b\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /* 124 */ "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30ad\u30fc\u5236\u7d04\u306e\u4f7f\u7528(&K)",
        /* 125 */ "\u3053\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306b\u57fa\u3065\u304f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5236\u7d04\u3092\u751f\u6210\u3057\u307e\u3059\u3002",
        /* 126 */ "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30ab\u30b9\u30b1\u30fc\u30c9\u524a\u9664\u7528\u306b\u6700\u9069\u5316(&O)",
        /* 127 */ "\u30ab\u30b9\u30b1\u30fc\u30c9\u524a\u9664\u306e\u5b9f\u88c5(&I)",
        /* 128 */ "\u6700\u4e0a\u4f4d\u30b3\u30f3\u30c6\u30ca\u306e\u30ed\u30c3\u30af(&L)",
        /* 129 */ "\u30c8\u30c3\u30d7\u30ec\u30d9\u30eb\u306e\u5c65\u6b74\u5217\u306e\u66f4\u65b0(&D)",
        /* 130 */ "\u30bd\u30fc\u30b9\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u524a\u9664\u3059\u308b\u5834\u5408\u3001\u5b9b\u5148\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306e\u884c\u3092\u524a\u9664\u3059\u308b\u30ab\u30b9\u30b1\u30fc\u30c9\u524a\u9664\u3092\u4f7f\u7528\u3059\u308b\u305f\u3081\u306b\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9DML\u3092\u6700\u9069\u5316\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /* 131 */ "\u30e9\u30f3\u30bf\u30a4\u30e0\u304c\u30bd\u30fc\u30b9\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u524a\u9664\u3059\u308b\u524d\u306b\u3001\u6700\u521d\u306b\u5b9b\u5148\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u3059\u3079\u3066\u524a\u9664\u3059\u308b\u5fc5\u8981\u304c\u3042\u308b\u5834\u5408\u306f\u3001\u300c\u30ab\u30b9\u30b1\u30fc\u30c9\u524a\u9664\u306e\u5b9f\u88c5\u300d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /* 132 */ "\u5b50\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u66f4\u65b0\u3059\u308b\u524d\u306b\u3001\u3053\u306e\u30b3\u30f3\u30dd\u30b8\u30c3\u30c8\u968e\u5c64\u306e\u6700\u4e0a\u4f4d\u30b3\u30f3\u30c6\u30ca\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u30ed\u30c3\u30af\u3057\u307e\u3059\u3002",
        /* 133 */ "\u5b50\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u66f4\u65b0\u3059\u308b\u524d\u306b\u3001\u3053\u306e\u30b3\u30f3\u30dd\u30b8\u30c3\u30c8\u968e\u5c64\u306e\u6700\u4e0a\u4f4d\u30b3\u30f3\u30c6\u30ca\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306e\u5c65\u6b74\u5217\u3092\u66f4\u65b0\u3057\u307e\u3059\u3002",
        /* 134 */ "\u30ab\u30b9\u30b1\u30fc\u30c9\u691c\u8a3c",
        /* 135 */ "\u30b3\u30f3\u30dd\u30b8\u30c3\u30c8\u30fb\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3(&C)",
        /* 136 */ "\u8b66\u544a: \u6b21\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306f\u8aad\u53d6\u308a\u5c02\u7528\u3067\u4fdd\u5b58\u3067\u304d\u306a\u3044\u305f\u3081\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30ad\u30fc\u5236\u7d04\u3092\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002",
        /* 137 */ "\u8b66\u544a: \u30a8\u30f3\u30c6\u30a3\u30c6\u30a3{0}\u304c\u8907\u6570\u306e\u30b3\u30f3\u30dd\u30b8\u30c3\u30c8\u30fb\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306b\u3042\u308a\u307e\u3059\u3002\u3053\u308c\u306b\u306f\u3001\u30bb\u30ab\u30f3\u30c0\u30ea\u30fb\u30de\u30b9\u30bf\u30fc\u7528\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u30ab\u30b9\u30bf\u30e0\u30fb\u30b3\u30f3\u30dd\u30b8\u30c3\u30c8\u7ba1\u7406\u304c\u5fc5\u8981\u3067\u3059\u3002",
    };

    /**
     * Returns the same reference on every call, so all callers share one bundle. No new instance
     * of this class is created here, and nothing is loaded on demand.
     */
    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    public static String getString( int n )
    {
        return resources.getStringImpl( n );
    }

    /**
     * Hands n to getCharImpl on the shared bundle, so the char comes from that bundle's entry at
     * position n. No conversion or checking happens in this class.
     */
    public static char getChar( int n )
    {
        return resources.getCharImpl( n );
    }

    /**
     * Hands n to getIntegerImpl on the shared bundle and returns its result unchanged. As with
     * getChar, this class does no parsing of its own.
     */
    public static Integer getInteger( int n )
    {
        return resources.getIntegerImpl( n );
    }

    /**
     * Returns the contents field itself, not a copy. A caller that writes into the returned array
     * therefore changes the texts that this instance serves from then on. Position i of the
     * returned array is the text for the constant whose value is i.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Passes n and the whole argument array to formatImpl, with no unpacking or checks here. For
     * example, format(DUPLICATENAMEERROR, new Object[] { name }) targets entry 62, whose only
     * placeholder is {0}.
     */
    public static String format( int n, Object[] objectArray )
    {
        return resources.formatImpl( n, objectArray );
    }

    /**
     * Single-value form for entries that hold one {0}, such as 15, 62 or 137. The value goes to
     * formatImpl as given, without being wrapped in an array in this class.
     */
    public static String format( int n, Object p0 )
    {
        return resources.formatImpl( n, p0 );
    }

    /**
     * Forwards p0 and then p1 to formatImpl. The order of the parameters decides which value is
     * passed first. In this array the entries carry at most {0}.
     */
    public static String format( int n, Object p0, Object p1 )
    {
        return resources.formatImpl( n, p0, p1 );
    }

    /**
     * Forwards p0, p1 and p2 to formatImpl in that order, like the shorter overloads, with no
     * logic of its own. Which placeholders receive the values depends on the entry at n in the
     * loaded bundle.
     */
    public static String format( int n, Object p0, Object p1, Object p2 )
    {
        return resources.formatImpl( n, p0, p1, p2 );
    }
}
