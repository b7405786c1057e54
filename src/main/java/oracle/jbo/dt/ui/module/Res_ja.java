/*
 * Holds the localized text for 172 numbered message keys as an ArrayResourceBundle, where each key
 * is an int constant whose value is the position of its text in the contents array. The class has
 * two sides that do not touch each other directly. One is a protected getContents that hands the
 * local array to the superclass. The other is a set of static accessors that forward an int key to
 * a single bundle built when the class initializes. Callers pass a constant such as GEN_JAVA to
 * getString, or pass a constant such as RENAME_ERROR to a format overload along with values for
 * the {0}, {1} and {2} placeholders that some entries carry. Lookups stay correct only while the
 * constants and the array stay in lockstep.
 */
package oracle.jbo.dt.ui.module;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Declared final, so the key layout cannot be extended by subclassing. A new message is added here
 * by adding a constant and an array entry at the same position.
 */
public final class Res_ja extends ArrayResourceBundle
  {

    /**
     * The bundle is looked up by the base name and class loader of Res, not Res_ja.
     * Every static accessor in this class reads from this bundle, not from Res_ja's own contents
     * array. Which text they return is therefore decided by BundleLoader for the base name, not by
     * the class the call is written against. The bundle is built once during class initialization
     * and shared by all callers. The cast requires the loader to return an ArrayResourceBundle;
     * anything else makes class initialization fail.
     */
    static private final ArrayResourceBundle resources = ( ArrayResourceBundle )BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

    /**
     * Returns the shared bundle object itself rather than a string, for callers that need to hand
     * a whole bundle to other code. The field is final and assigned once, so every call returns
     * the same reference. This method creates no Res_ja instance.
     */
    public static final ArrayResourceBundle getInstance()
      {
        return resources;
      }

    /**
     * Takes a key that is a position, not a name: getString(GEN_JAVA) asks the shared bundle for
     * entry 0, and getString(RTUNING_LAZY) asks for entry 171. getStringImpl decides what comes
     * back for a negative or out-of-range key. Entries holding {0}-style placeholders come back
     * unfilled through this path, so those keys belong with a format overload.
     */
    public static String getString(int key)
      {
        return resources.getStringImpl(key);
      }

    /**
     * Typed variant of the lookup for character entries. Every entry in this class's own contents
     * array is a String literal. How a key maps to a char therefore rests entirely on getCharImpl
     * and on the bundle that BundleLoader returned.
     */
    public static char getChar(int key)
      {
        return resources.getCharImpl(key);
      }

    /**
     * Same forwarding pattern for Integer entries. No entry in this class's own array is an
     * Integer, so getIntegerImpl and the loaded bundle alone decide the result for any key.
     */
    public static Integer getInteger(int key)
      {
        return resources.getIntegerImpl(key);
      }

    /**
     * Overrides the superclass hook that supplies this instance's entries by returning the array
     * below. None of the static accessors in this class calls it; it matters only when superclass
     * code reads an actual Res_ja instance. Position i of the returned array holds the text for
     * the constant whose value is i.
     */
    protected Object[] getContents()
      {
        return contents;
      }

    /**
     * Formats the entry for key using an argument array. Several entries contain numbered
     * placeholders. For example, ALTERNATE_INSERT_POSITION_WARNING uses {0}, {1} and {2}, so it
     * needs at least three values, where element 0 corresponds to {0}. formatImpl decides how
     * missing or surplus elements are handled.
     */
    public static String format(int key, Object[] args)
      {
        return resources.formatImpl(key, args);
      }

    /**
     * One-argument form, matching entries whose only placeholder is {0}. Examples are
     * CUSTOMIZE_MODULE, GENJAVATREE, PROJECT_NAME_ERROR, NameUsedError and the two web-service
     * name errors. For a two-placeholder entry such as RENAME_ERROR, this overload supplies
     * nothing for {1}.
     */
    public static String format(int key, Object o)
      {
        return resources.formatImpl(key, o);
      }

    /**
     * Two-argument form for the entries that use both {0} and {1}: RENAME_ERROR, RENAME_ERROR_2
     * and BadDetailViewError. o1 corresponds to {0} and o2 to {1}.
     */
    public static String format(int key, Object o1, Object o2)
      {
        return resources.formatImpl(key, o1, o2);
      }

    /**
     * Three-argument form. In this class only ALTERNATE_INSERT_POSITION_WARNING uses {2}, and that
     * placeholder appears twice in its text. The value passed as o3 is therefore shown in two
     * places, while o1 and o2 each appear once.
     */
    public static String format(int key, Object o1, Object o2, Object o3)
      {
        return resources.formatImpl(key, o1, o2, o3);
      }

    /**
     * The key constants start here and run from 0 to 171 without gaps, one per line in declaration
     * order. Each value must equal the index of its text in contents. They are compile-time
     * constants, so Java inlines them into calling classes. If a key is renumbered and its callers
     * are not recompiled, those callers silently fetch whatever entry now sits at the old number.
     */
    public static final int GEN_JAVA = 0;
    /**
     * Its text matches GEN_JAVA except for the letter inside the parenthesized &-suffix, G versus
     * J. Keeping two keys lets each keep its own suffix.
     */
    public static final int GEN_JAVA_2 = 1;
    public static final int CUSTOMIZE_MODULE = 2;
    public static final int CUSTOMIZE_DEF_MODULE = 3;
    public static final int TIP_EXTENDS = 4;
    /**
     * ELLIPSES, TRUE, FALSE, JAVAPANEL_NAME and TO_TEXT hold plain ASCII text: "...", "True",
     * "False", "Java" and "TO".
     */
    public static final int ELLIPSES = 5;
    public static final int TIP_BROWSING = 6;
    public static final int EXTENDS = 7;
    public static final int EXTENDS___ = 8;
    public static final int BAD_SUPERCLASS_ERROR = 9;
    public static final int EMPTY_SUPERCLASS = 10;
    public static final int NAMEPANEL_NAME = 11;
    public static final int JAVAPANEL_NAME = 12;
    /**
     * BROWSEBTN and BROWSE (75) share the same base text. BROWSEBTN inserts an &O suffix in
     * parentheses before the trailing dots, and BROWSE has no suffix.
     */
    public static final int BROWSEBTN = 13;
    /**
     * The entry places a {0} placeholder inside the sentence, so it is meant for format(key, o).
     * JAVAEXPORT_HINT_TEXT on the next line has no placeholder and can be read with getString.
     */
    public static final int JAVA_HINT_TEXT = 14;
    public static final int JAVAEXPORT_HINT_TEXT = 15;
    /**
     * The entry ends with ": {0}", so the argument appears after the colon. CUSTOMIZE_MODULE,
     * CUSTOMIZE_DEF_MODULE, GENJAVATREE and PROJECT_NAME_ERROR follow the same pattern.
     */
    public static final int EXPORT_INTERFACE_BOX = 16;
    public static final int TRUE = 17;
    public static final int FALSE = 18;
    public static final int GENJAVATREE = 19;
    public static final int VIEWUSAGETREE = 20;
    public static final int EJBVIEWUSAGETREE = 21;
    public static final int VIEWLINKTREE = 22;
    public static final int EJBVIEWLINKTREE = 23;
    /**
     * APPMODULE has exactly the same text as NESTED_PANEL_NAME and NESTED_PANEL_NAME2 (38 and 39).
     * The three are separate array entries, so editing one leaves the other two unchanged.
     */
    public static final int APPMODULE = 24;
    /**
     * SESSION_FACADE and SESSIONBEAN_WIZNAME (134) hold identical text in separate entries.
     */
    public static final int SESSION_FACADE = 25;
    public static final int HINT_LABEL_APPLY = 26;
    public static final int EXTENDS_HINT_LABEL = 27;
    public static final int NO_METHODS = 28;
    public static final int NO_EXPORTFILE = 29;
    public static final int NO_INTERFACES = 30;
    /**
     * ALL_METHODS has the same text as AVAILABLE (64). Likewise, EXPORT_METHODS on the next line
     * has the same text as SELECTED (63). Each pair stays independent only because each key has
     * its own entry.
     */
    public static final int ALL_METHODS = 31;
    public static final int EXPORT_METHODS = 32;
    /**
     * Takes one argument in {0}, placed near the start of a multi-sentence message. Use
     * format(JBOEXCEPTION_WARNING, o) rather than getString.
     */
    public static final int JBOEXCEPTION_WARNING = 33;
    public static final int INTERFACE_BUTTON = 34;
    public static final int EXTENDS_TAB = 35;
    public static final int METHODS_TAB = 36;
    public static final int INTERFACES_PANEL_NAME = 37;
    public static final int NESTED_PANEL_NAME = 38;
    /**
     * Identical in text to NESTED_PANEL_NAME on the previous line. Both keys index separate
     * entries.
     */
    public static final int NESTED_PANEL_NAME2 = 39;
    /**
     * Contains a single {0} placeholder in its first clause, so it needs the one-argument format
     * overload.
     */
    public static final int NESTED_HINT_TEXT = 40;
    /**
     * Same text as AVAILABLE_ (106 is that constant's value, declared further down). Both carry
     * the same &V suffix.
     */
    public static final int AVAILABLE_APPMODULES = 41;
    public static final int APPMODULE_ALIAS = 42;
    public static final int SELECTED_NESTED = 43;
    /**
     * The entry ends with two newline escapes, so wherever it is shown or joined with more text, a
     * blank line follows the message.
     */
    public static final int UNIQUE_NAME_ERROR = 44;
    public static final int AVAILABLE_ASSOCS = 45;
    public static final int AVAILABLE_LINK = 46;
    public static final int AVAILABLE_LINK_DEST = 47;
    public static final int SELECTED_VL = 48;
    public static final int LINK_ALIAS = 49;
    /**
     * Holds the ASCII text "TO" unchanged.
     */
    public static final int TO_TEXT = 50;
    public static final int NAME_ERROR = 51;
    public static final int SELECTION_ERROR = 52;
    public static final int VLPANEL_NAME = 53;
    public static final int NESTED_SELF_ERROR = 54;
    public static final int ENTITY_BEAN_VIEW_ERROR = 55;
    public static final int PREV_NESTED_ERROR = 56;
    public static final int NONE = 57;
    public static final int AVAILABLE_VIEWS = 58;
    public static final int VIEW_ALIAS = 59;
    public static final int SELECTED_VIEWS = 60;
    /**
     * The entry ends with a single newline escape, unlike UNIQUE_NAME_ERROR, which ends with two.
     */
    public static final int REMOVE_VIEW_ERROR = 61;
    public static final int VIEWPANEL_NAME = 62;
    public static final int SELECTED = 63;
    public static final int AVAILABLE = 64;
    public static final int REMOTABLE = 65;
    public static final int PLATFORM_LABEL = 66;
    public static final int TYPE_ = 67;
    public static final int SESSION_BEAN = 68;
    /**
     * EJB_CMSB and EJB_BMSB on the next line differ only in the parenthesized tag, CMT versus BMT.
     * CM_SERVICE_EJB and BM_SERVICE_EJB below repeat that split on a longer base text.
     */
    public static final int EJB_CMSB = 69;
    public static final int EJB_BMSB = 70;
    public static final int CM_SERVICE_EJB = 71;
    public static final int BM_SERVICE_EJB = 72;
    /**
     * CONNECTION_TITLE and CONNECTION_LABEL both begin with {0} and share the same text.
     * CONNECTION_LABEL differs only by its trailing colon.
     */
    public static final int CONNECTION_TITLE = 73;
    public static final int CONNECTION_LABEL = 74;
    public static final int BROWSE = 75;
    public static final int VISIGENICS = 76;
    public static final int J2EE_WEBSERVICE = 77;
    public static final int CLIENT_PROJECT = 78;
    public static final int CLIENT_PROJECT_DIR = 79;
    public static final int CLIENT_PROJECT_NAME = 80;
    public static final int CORBA_GENERATION = 81;
    /**
     * Takes one argument in {0}, which appears at the very start of the text.
     */
    public static final int GENERATING_CORBA = 82;
    public static final int REMOTE_ERROR = 83;
    public static final int SELECT_PROJECT = 84;
    public static final int PROJECT_NAME_ERROR = 85;
    /**
     * REMOTEPANEL_NAME and REMOTE_INTERFACE (151) hold identical text in separate entries.
     */
    public static final int REMOTEPANEL_NAME = 86;
    public static final int CORBA_ERROR = 87;
    /**
     * Contains no placeholder, although its entry ends a hint sentence. The text uses halfwidth
     * punctuation escapes in the last two marks where neighboring entries use fullwidth ones.
     */
    public static final int REMOTE_HINT_TEXT = 88;
    public static final int JPR_FILE_DESCRIPTION = 89;
    public static final int SUPER_PLATFORM_ERROR = 90;
    public static final int REMOTE_HINT = 91;
    /**
     * SELECT_TARGET has the same text as PLATFORM_LABEL (66). Neither carries a colon or an
     * &-suffix.
     */
    public static final int SELECT_TARGET = 92;
    public static final int REN_REMOTE = 93;
    /**
     * STATELESS is the text of STATELESS_SESSION (156) with an &T suffix in parentheses. STATEFUL
     * on the next line likewise adds &F to STATEFUL_SESSION (155).
     */
    public static final int STATELESS = 94;
    public static final int STATEFUL = 95;
    public static final int LOCAL = 96;
    /**
     * REMOTE is the text of REMOTE_INTERFACE (151) with an &R suffix in parentheses.
     */
    public static final int REMOTE = 97;
    public static final int ModelHint = 98;
    /**
     * ModelHintJAWS is its own text, not derived from ModelHint. Changing one does not change the
     * other.
     */
    public static final int ModelHintJAWS = 99;
    public static final int ViewsLabel = 100;
    public static final int RefNameLabel = 101;
    public static final int RenameLabel = 102;
    public static final int DataModelLabel = 103;
    public static final int RenameButtonLabel = 104;
    public static final int SUBTYPE_BTN = 105;
    public static final int AVAILABLE_ = 106;
    public static final int POLY_HINT = 107;
    public static final int AddInstance = 108;
    public static final int RemoveInstance = 109;
    /**
     * RENAME_ERROR and RENAME_ERROR_2 on the next line hold identical text. Each has {0} before
     * {1}, so both need the two-argument format.
     */
    public static final int RENAME_ERROR = 110;
    public static final int RENAME_ERROR_2 = 111;
    public static final int DEF_LABEL = 112;
    /**
     * The text starts with {2}, then names {0}, breaks the line with a newline escape, repeats
     * {2}, and finally names {1}. For example, format(ALTERNATE_INSERT_POSITION_WARNING, "A", "B",
     * "C") shows C twice, A on the first line and B on the second.
     */
    public static final int ALTERNATE_INSERT_POSITION_WARNING = 113;
    public static final int MethodsTitle = 114;
    public static final int SaveError = 115;
    public static final int CorbaSaveError = 116;
    public static final int CorbaError = 117;
    public static final int ExistingMethod = 118;
    public static final int ViewLinkError = 119;
    public static final int ViewLinkSelectError = 120;
    /**
     * Takes one {0} argument, placed at the start of the text.
     */
    public static final int NeedUsageDetailError = 121;
    public static final int NameUsedError = 122;
    /**
     * Uses {0} at the start and {1} in the middle, so it needs format(key, o1, o2).
     */
    public static final int BadDetailViewError = 123;
    /**
     * Two newline escapes come before the trailing {0}, so the argument appears on its own line
     * after a blank line.
     */
    public static final int RecursiveLinkError = 124;
    public static final int BadViewSelectionError = 125;
    public static final int RecursiveAppModuleError = 126;
    /**
     * Starts with {0} and asks a yes/no-style question. The single argument fills the only
     * placeholder.
     */
    public static final int DUPLICATE_VIEW_USAGE_WARNING = 127;
    public static final int ExportTab = 128;
    public static final int SavedDBObjects = 129;
    public static final int DataModel = 130;
    public static final int APPMODULE_WELCOME_MAIN = 131;
    /**
     * The entry begins with two newline escapes and continues as lines that each start with "- ".
     * Shown after other text, it leaves a blank line before its first line.
     */
    public static final int APPMODULE_WELCOME_STEPS = 132;
    public static final int SELECT_EXTENDEDOBJECT = 133;
    public static final int SESSIONBEAN_WIZNAME = 134;
    public static final int SESSION_WELCOME_MAIN = 135;
    /**
     * This steps text begins with only one newline escape, while APPMODULE_WELCOME_STEPS begins
     * with two. The gap above the list therefore differs between the two.
     */
    public static final int SESSION_WELCOME_STEPS = 136;
    public static final int LOCAL_RB = 137;
    public static final int REMOTE_RB = 138;
    public static final int REMOTE_SESSION_HINT = 139;
    public static final int EJB_NAME = 140;
    public static final int EJBNAME_HINT_TEXT = 141;
    /**
     * EJB_NAME_JAWS is EJB_NAME's text without the parenthesized &J suffix.
     */
    public static final int EJB_NAME_JAWS = 142;
    public static final int CONFIG_LABEL = 143;
    public static final int NEW_BUTTON = 144;
    public static final int EDIT_BUTTON = 145;
    public static final int CONFIG_CREATED = 146;
    public static final int TRANSACTION_TYPE = 147;
    public static final int BEAN_MANAGED = 148;
    public static final int CONTAINER_MANAGED = 149;
    public static final int EJB_INTERFACE_TYPE = 150;
    public static final int REMOTE_INTERFACE = 151;
    public static final int LOCAL_INTERFACE = 152;
    public static final int LOCAL_AND_REMOTE_INTERFACE = 153;
    public static final int SESSION_BEAN_TYPE = 154;
    public static final int STATEFUL_SESSION = 155;
    public static final int STATELESS_SESSION = 156;
    public static final int IMPLEMENT_VALUE_MESSENGER = 157;
    public static final int WEB_SERVICE_NAME = 158;
    public static final int TARGET_NAMESPACE = 159;
    /**
     * WEBSERVICE_NAME_ERROR and WEBSERVICE_EXISTS_ERROR on the next line each take exactly one {0}
     * argument, placed right after the leading Web fragment.
     */
    public static final int WEBSERVICE_NAME_ERROR = 160;
    public static final int WEBSERVICE_EXISTS_ERROR = 161;
    /**
     * One newline escape splits this hint into two lines.
     */
    public static final int WEBSERVICE_UI_HINT = 162;
    public static final int NULL_TARGET_NAMESPACE_NAME = 163;
    public static final int NULL_WEBSERVICE_NAME = 164;
    public static final int INCOMPATIBLE_WEBSERVICE_VERSION = 165;
    public static final int TUNING_PANEL_TITLE = 166;
    public static final int HINT_TUNING_PANEL = 167;
    /**
     * Begins with the full text of HINT_TUNING_PANEL and continues past it. A wording change made
     * to one entry is not carried to the other.
     */
    public static final int HINT_TUNING_PANEL_IDE = 168;
    public static final int RTUNING_DEFAULT = 169;
    public static final int RTUNING_NONLAZY = 170;
    /**
     * This is the last key, with value 171. A new key would take 172, and its text would go
     * directly after the RTUNING_LAZY entry in contents.
     */
    public static final int RTUNING_LAZY = 171;

    static private final Object[] contents =
      {
       "Java\u30d5\u30a1\u30a4\u30eb\u306e\u751f\u6210(&G)", // GEN_JAVA
       "Java\u30d5\u30a1\u30a4\u30eb\u306e\u751f\u6210(&J)", // GEN_JAVA_2
       "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30af\u30e9\u30b9: {0}", // CUSTOMIZE_MODULE
       "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u5b9a\u7fa9\u30af\u30e9\u30b9: {0}", // CUSTOMIZE_DEF_MODULE
       "\u5fc5\u9808\u30b5\u30d6\u30af\u30e9\u30b9\u3092\u62e1\u5f35\u3059\u308b\u30af\u30e9\u30b9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // TIP_EXTENDS
       "...", // ELLIPSES
       "\u30b5\u30d6\u30af\u30e9\u30b9\u306e\u53c2\u7167", // TIP_BROWSING
       "\u62e1\u5f35\u5bfe\u8c61:", // EXTENDS
       "\u30af\u30e9\u30b9\u306e\u62e1\u5f35(&E)...", // EXTENDS___
       "\u30b9\u30fc\u30d1\u30fc\u30af\u30e9\u30b9\u306e\u6307\u5b9a\u304c\u4e0d\u6b63\u3067\u3059\u3002", // BAD_SUPERCLASS_ERROR
       "\u30b9\u30fc\u30d1\u30fc\u30af\u30e9\u30b9\u304c\u5165\u529b\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u306b\u7f6e\u63db\u3055\u308c\u307e\u3057\u305f\u3002", // EMPTY_SUPERCLASS
       "\u540d\u524d", // NAMEPANEL_NAME
       "Java", // JAVAPANEL_NAME
       "\u53c2\u7167(&O)...", // BROWSEBTN
       "\u3053\u306e{0}\u306b\u5bfe\u3057\u3066\u30ab\u30b9\u30bf\u30e0\u30fb\u30ed\u30b8\u30c3\u30af\u3092\u5b9f\u88c5\u3057\u3001\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u30fb\u30e1\u30bd\u30c3\u30c9\u3092\u4e0a\u66f8\u304d\u3059\u308b\u306b\u306f\u3001\u300cJava\u30d5\u30a1\u30a4\u30eb\u306e\u751f\u6210\u300d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // JAVA_HINT_TEXT
       "\u3053\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3092\u4f7f\u7528\u3057\u3066\u3044\u308b\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u3067\u4f7f\u7528\u53ef\u80fd\u306a\u30e1\u30bd\u30c3\u30c9\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u4f7f\u7528\u53ef\u80fd\u306a\u30e1\u30bd\u30c3\u30c9\u306f\u3001\u5358\u7d14\u306a\u5c5e\u6027\u307e\u305f\u306f\u30b7\u30ea\u30a2\u30eb\u5316\u53ef\u80fd\u306a\u5c5e\u6027\u304a\u3088\u3073\u8fd4\u3055\u308c\u308b\u578b\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\u30e1\u30bd\u30c3\u30c9\u3067\u3059\u3002", // JAVAEXPORT_HINT_TEXT
       "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9: {0}", // EXPORT_INTERFACE_BOX
       "True", // TRUE
       "False", // FALSE
       "AppModule\u30af\u30e9\u30b9\u306e\u751f\u6210: {0}", // GENJAVATREE
       "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9:", // VIEWUSAGETREE
       "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9:", // EJBVIEWUSAGETREE
       "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9:", // VIEWLINKTREE
       "EJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9:", // EJBVIEWLINKTREE
       "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb", // APPMODULE
       "EJB\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb", // SESSION_FACADE
	"\u3053\u306e\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u304b\u3089\u30b3\u30fc\u30eb\u53ef\u80fd)\u306b\u8868\u793a\u3059\u308b\u30e1\u30bd\u30c3\u30c9\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u4f7f\u7528\u53ef\u80fd\u306a\u30e1\u30bd\u30c3\u30c9\u306f\u3001\u5358\u7d14\u306a\u5c5e\u6027\u304a\u3088\u3073\u30b7\u30ea\u30a2\u30eb\u5316\u53ef\u80fd\u306a\u5c5e\u6027\u304a\u3088\u3073\u8fd4\u3055\u308c\u308b\u578b\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\u30e1\u30bd\u30c3\u30c9\u3067\u3059\u3002", // HINT_LABEL_APPLY
	"\u3053\u306e\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u7528\u306b\u62e1\u5f35\u3059\u308b\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u4f7f\u7528\u53ef\u80fd\u306a\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u306f\u3001\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306b\u3088\u3063\u3066\u5b9f\u88c5\u3055\u308c\u308b\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u3067\u3059\u3002", // EXTENDS_HINT_LABEL
       "<\u4f7f\u7528\u53ef\u80fd\u306a\u30e1\u30bd\u30c3\u30c9\u304c\u3042\u308a\u307e\u305b\u3093>", // NO_METHODS
       "<Java\u30d5\u30a1\u30a4\u30eb\u304c\u751f\u6210\u3055\u308c\u3066\u3044\u307e\u305b\u3093>", // NO_EXPORTFILE
       "<\u4f7f\u7528\u53ef\u80fd\u306a\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u304c\u3042\u308a\u307e\u305b\u3093>", // NO_INTERFACES
       "\u4f7f\u7528\u53ef\u80fd:", // ALL_METHODS
       "\u9078\u629e\u6e08:", // EXPORT_METHODS
       "\u8b66\u544a: \u30e1\u30bd\u30c3\u30c9{0}\u306f\u3001JboException\u304b\u3089\u306e\u7d99\u627f\u304c\u306a\u3044\u6b21\u306e\u4f8b\u5916\u3092\u30b9\u30ed\u30fc\u3057\u307e\u3059\u3002\u3053\u308c\u3089\u306e\u4f8b\u5916\u306f\u3001\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u306b\u306f\u8ffd\u52a0\u3055\u308c\u307e\u305b\u3093\u3002", // JBOEXCEPTION_WARNING
       "\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9...", // INTERFACE_BUTTON
       "\u62e1\u5f35", // EXTENDS_TAB
       "\u30e1\u30bd\u30c3\u30c9", // METHODS_TAB
       "\u62e1\u5f35\u3078\u306e\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9", // INTERFACES_PANEL_NAME
       "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb", // NESTED_PANEL_NAME
       "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb", // NESTED_PANEL_NAME2
       "\u5225\u306e{0}\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u30b3\u30fc\u30c9\u3092\u53c2\u7167\u3059\u308b\u306b\u306f\u3001\u300c\u4f7f\u7528\u53ef\u80fd\u300d\u30ea\u30b9\u30c8\u304b\u3089\u300c\u9078\u629e\u6e08\u300d\u30ea\u30b9\u30c8\u306b\u79fb\u52d5\u3057\u307e\u3059\u3002", // NESTED_HINT_TEXT
       "\u4f7f\u7528\u53ef\u80fd(&V):", // AVAILABLE_APPMODULES
       "\u5225\u540d(&L):", // APPMODULE_ALIAS
       "\u9078\u629e\u6e08(&S):", // SELECTED_NESTED
       "\u540d\u524d\u304c\u7121\u52b9\u304b\u3001\u307e\u305f\u306f\u4e00\u610f\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002\n\n", // UNIQUE_NAME_ERROR
       "\u4f7f\u7528\u53ef\u80fd\u306a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3:", // AVAILABLE_ASSOCS
       "\u4f7f\u7528\u53ef\u80fd\u306a\u30ea\u30f3\u30af\u5143:", // AVAILABLE_LINK
       "\u4f7f\u7528\u53ef\u80fd\u306a\u30ea\u30f3\u30af\u5148:", // AVAILABLE_LINK_DEST
       "\u9078\u629e\u6e08\u306e\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af:", // SELECTED_VL
       "\u30ea\u30f3\u30af\u306e\u5225\u540d:", // LINK_ALIAS
       "TO", // TO_TEXT
       "\u306f\u6709\u52b9\u306a\u540d\u524d\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002\u5225\u306e\u540d\u524d\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // NAME_ERROR
       "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u3092\u5b9a\u7fa9\u3059\u308b\u305f\u3081\u306e\u9078\u629e\u304c\u7121\u52b9\u3067\u3059\u3002", // SELECTION_ERROR
       "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af", // VLPANEL_NAME
       "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3092\u305d\u308c\u81ea\u4f53\u306b\u542b\u3080\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3002", // NESTED_SELF_ERROR
       "EJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306b\u542b\u3081\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002", // ENTITY_BEAN_VIEW_ERROR
       "\u3053\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306f\u3059\u3067\u306b\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002", // PREV_NESTED_ERROR
       "\u306a\u3057", // NONE
       "\u4f7f\u7528\u53ef\u80fd\u306a\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&V):", // AVAILABLE_VIEWS
       "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u5225\u540d:", // VIEW_ALIAS
       "\u9078\u629e\u6e08\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:", // SELECTED_VIEWS
       "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u304c\u4f9d\u5b58\u3057\u3066\u3044\u307e\u3059\u3002\n", // REMOVE_VIEW_ERROR
       "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8", // VIEWPANEL_NAME
       "\u9078\u629e\u6e08:", // SELECTED
       "\u4f7f\u7528\u53ef\u80fd:", // AVAILABLE
       "\u30ea\u30e2\u30fc\u30c8\u5bfe\u5fdc\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb(&M)", // REMOTABLE
       "\u5bfe\u8c61\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0", // PLATFORM_LABEL
       "\u30ea\u30e2\u30fc\u30c8\u578b:", // TYPE_
       "EJB\u30bb\u30c3\u30b7\u30e7\u30f3Bean", // SESSION_BEAN
       "\u30bb\u30c3\u30b7\u30e7\u30f3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9(CMT)", // EJB_CMSB
       "\u30bb\u30c3\u30b7\u30e7\u30f3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9(BMT)", // EJB_BMSB
       "\u30b5\u30fc\u30d3\u30b9\u30fb\u30bb\u30c3\u30b7\u30e7\u30f3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9(CMT)", // CM_SERVICE_EJB
       "\u30b5\u30fc\u30d3\u30b9\u30fb\u30bb\u30c3\u30b7\u30e7\u30f3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9(BMT)", // BM_SERVICE_EJB
       "{0}\u63a5\u7d9a", // CONNECTION_TITLE
       "{0}\u63a5\u7d9a:", // CONNECTION_LABEL
       "\u53c2\u7167...", // BROWSE
       "VisiBroker\u7528CORBA\u30b5\u30fc\u30d0\u30fc", // VISIGENICS
       "J2EE Web\u30b5\u30fc\u30d3\u30b9", // J2EE_WEBSERVICE
       "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8(&C)", // CLIENT_PROJECT
       "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea:", //CLIENT_PROJECT_DIR
       "\u540d\u524d:", //CLIENT_PROJECT_NAME
       "\u30ea\u30e2\u30fc\u30c8\u5bfe\u5fdc\u306e\u30b3\u30fc\u30c9\u306e\u751f\u6210", // CORBA_GENERATION
       "{0}\u306e\u30ea\u30e2\u30fc\u30c8\u5bfe\u5fdc\u306e\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30b3\u30fc\u30c9\u306e\u751f\u6210", //GENERATING_CORBA
       "\u30ea\u30e2\u30fc\u30c8\u30fb\u30af\u30e9\u30b9\u30fb\u30b3\u30fc\u30c9\u306e\u4f5c\u6210\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002", //REMOTE_ERROR
       "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8(*.jpr)\u306e\u9078\u629e", //SELECT_PROJECT
       "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u540d\u304c\u7121\u52b9: {0}", // PROJECT_NAME_ERROR
       "\u30ea\u30e2\u30fc\u30c8", //REMOTEPANEL_NAME
       "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3059\u308b\u30ea\u30e2\u30fc\u30c8\u5bfe\u5fdc\u306e\u30b3\u30fc\u30c9\u751f\u6210\u3067\u306e\u30a8\u30e9\u30fc", // CORBA_ERROR
	"\u30d2\u30f3\u30c8: \u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30e1\u30bd\u30c3\u30c9\u30fb\u30d5\u30a1\u30a4\u30eb\u304c\u6307\u5b9a\u3057\u305f\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3055\u308c\u307e\u3059\u3002\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u306a\u3044\u5834\u5408\uff64\u4f5c\u6210\u3055\u308c\u307e\u3059\uff61",  // REMOTE_HINT_TEXT
       "JDeveloper\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb", //JPR_FILE_DESCRIPTION
       "\u9078\u629e\u3057\u305f\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u3059\u3079\u3066\u304c\u3001\u3053\u308c\u304c\u62e1\u5f35\u3059\u308b\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u308b\u308f\u3051\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002", //SUPER_PLATFORM_ERROR
	"\u30b5\u30dd\u30fc\u30c8\u3059\u308b\u69cb\u6210\u3092\u9078\u629e\u3057\u307e\u3059\u3002",  // REMOTE_HINT
       "\u5bfe\u8c61\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0", // SELECT_TARGET
       "\u30ea\u30e2\u30fc\u30c8\u30fb\u30b3\u30fc\u30c9\u306e\u751f\u6210", // REN_REMOTE
       "\u30b9\u30c6\u30fc\u30c8\u30ec\u30b9(&T)", // STATELESS
       "\u30b9\u30c6\u30fc\u30c8\u30d5\u30eb(&F)", // STATEFUL
       "\u30ed\u30fc\u30ab\u30ebEJB\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(&L)", // LOCAL
       "\u30ea\u30e2\u30fc\u30c8(&R)", // REMOTE
       "\u4f7f\u7528\u53ef\u80fd\u306a\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30c4\u30ea\u30fc\u304b\u3089\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u3001\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u30fb\u30c4\u30ea\u30fc\u3067\u89aa\u3068\u306a\u308b\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u307e\u305f\u306f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3092\u9078\u629e\u3057\u307e\u3059\u3002\u6b21\u306b\u300c>\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3001\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u6307\u5b9a\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u306b\u4f5c\u6210\u3057\u307e\u3059\u3002", // ModelHint
       "\u53f3\u77e2\u5370\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u3001\u300c\u4f7f\u7528\u53ef\u80fd\u306a\u30d3\u30e5\u30fc\u300d\u3067\u9078\u629e\u3057\u305f\u30d3\u30e5\u30fc\u3092\u300c\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u300d\u3067\u9078\u629e\u3057\u305f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306b\u7d44\u307f\u8fbc\u307f\u307e\u3059\u3002", // ModelHintJAWS
       "\u4f7f\u7528\u53ef\u80fd\u306a\u30d3\u30e5\u30fc(&V):", // ViewsLabel
       "\u540d\u524d(&M):", // RefNameLabel
       "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u540d(&E):", // RenameLabel
       "\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb(&T):", // DataModelLabel
       "\u540d\u524d\u306e\u5909\u66f4(&R)", // RenameButtonLabel
       "\u30b5\u30d6\u30bf\u30a4\u30d7(&S)", // SUBTYPE_BTN
       "\u4f7f\u7528\u53ef\u80fd(&V):", // AVAILABLE_
       "\u3053\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3067\u591a\u76f8\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f7f\u7528\u306b\u542b\u3081\u308b\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30b5\u30d6\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3057\u307e\u3059\u3002", // POLY_HINT
       "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u8ffd\u52a0", // AddInstance
       "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u524a\u9664", // RemoveInstance
       "{0}\u306f{1}\u306b\u540d\u524d\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002", // RENAME_ERROR
       "{0}\u306f{1}\u306b\u540d\u524d\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002", // RENAME_ERROR_2
       "\u5b9a\u7fa9:", // DEF_LABEL
       "{2}\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092{0}\u306e\u5b50\u3068\u3057\u3066\u633f\u5165\u3067\u304d\u307e\u305b\u3093\u3002\n\u304b\u308f\u308a\u306b{2}\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092{1}\u306e\u5b50\u3068\u3057\u3066\u633f\u5165\u3057\u307e\u3059\u304b\u3002", // ALTERNATE_INSERT_POSITION_WARNING
       "\u30ab\u30b9\u30bf\u30e0\u30fb\u30e1\u30bd\u30c3\u30c9", // MethodsTitle
       "\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3059\u308bJava\u30b3\u30fc\u30c9\u540c\u671f\u4e2d\u306e\u30a8\u30e9\u30fc\u3067\u3059\u3002", // SaveError
       "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306eCORBA\u30d5\u30a1\u30a4\u30eb\u4fdd\u5b58\u4e2d\u306e\u30a8\u30e9\u30fc\u3067\u3059:", // CorbaSaveError
       "CORBA\u30a8\u30e9\u30fc\u3002", // CorbaError
       "\u30e1\u30bd\u30c3\u30c9\u304c\u4f5c\u696d\u5358\u4f4d\u3067\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u518d\u5ea6\u8ffd\u52a0\u3067\u304d\u307e\u305b\u3093\u3002", // ExistingMethod
       "\u6307\u5b9a\u3057\u305f\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u306b\u5bfe\u3057\u6709\u52b9\u306a\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002", // ViewLinkError
       "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u3092\u5b9a\u7fa9\u3059\u308b\u305f\u3081\u306e\u6709\u52b9\u306a\u9078\u629e\u3092\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // ViewLinkSelectError
       "{0}\u306e\u6b63\u3057\u304f\u3001\u8a73\u7d30\u306a\u30d3\u30e5\u30fc\u53c2\u7167\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // NeedUsageDetailError
       "\u540d\u524d{0}\u306f\u4e00\u610f\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002", // NameUsedError
       "{0}\u554f\u5408\u305b\u306f\u3001{1}\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u3068\u3068\u3082\u306b\u306f\u6a5f\u80fd\u3057\u307e\u305b\u3093\u3002", // BadDetailViewError
       "\u6b21\u306e\u30d3\u30e5\u30fc\u53c2\u7167\u306f\u3059\u3067\u306b\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u3066\u3001\u518d\u5e30\u7684\u306b\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002\n\n{0}", // RecursiveLinkError
       "\u30d3\u30e5\u30fc\u53c2\u7167\u3092\u5b9a\u7fa9\u3059\u308b\u305f\u3081\u306e\u9078\u629e\u304c\u7121\u52b9\u3067\u3059\u3002", // BadViewSelectionError
       "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb{0}\u3092\u518d\u5e30\u7684\u306b\u4f7f\u7528\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002", // RecursiveAppModuleError
       "{0}\u3068\u3044\u3046\u540d\u524d\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306f\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u3067\u3059\u3067\u306b\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u540c\u3058\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u4f7f\u7528\u3057\u307e\u3059\u304b\u3002", // DUPLICATE_VIEW_USAGE_WARNING
       "\u30ab\u30b9\u30bf\u30e0\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9", // ExportTab
       "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f5c\u6210", // SavedDBObjects
       "\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb", // DataModel
       "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306f\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u30d3\u30b8\u30cd\u30b9\u30fb\u30b5\u30fc\u30d3\u30b9\u3092\u30a2\u30bb\u30f3\u30d6\u30eb\u3001\u30d1\u30c3\u30b1\u30fc\u30b8\u304a\u3088\u3073\u30c7\u30d7\u30ed\u30a4\u3059\u308b\u305f\u3081\u306e\u3082\u306e\u3067\u3059\u3002", // APPMODULE_WELCOME_MAIN
       "\n\n\u6b21\u306e\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059\u3002\n- \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u540d\u304a\u3088\u3073\u30d1\u30c3\u30b1\u30fc\u30b8\n- \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\n- \u53c2\u7167\u7528\u306e\u305d\u306e\u4ed6\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u9078\u629e\n- \u751f\u6210\u3059\u308bJava\u30d5\u30a1\u30a4\u30eb", // APPMODULE_WELCOME_STEPS
       "\u62e1\u5f35\u3059\u308b\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u9078\u629e:", // SELECT_EXTENDEDOBJECT
       "EJB\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb", // SESSIONBEAN_WIZNAME
       "EJB\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306f\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306eEJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u304a\u3088\u3073\u30d3\u30b8\u30cd\u30b9\u30fb\u30b5\u30fc\u30d3\u30b9\u3092\u30a2\u30bb\u30f3\u30d6\u30eb\u3001\u30d1\u30c3\u30b1\u30fc\u30b8\u304a\u3088\u3073\u30c7\u30d7\u30ed\u30a4\u3059\u308b\u305f\u3081\u306e\u3082\u306e\u3067\u3059\u3002", // SESSION_WELCOME_MAIN
       "\n\u6b21\u306e\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059:\n- EJB\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u540d\u524d\u304a\u3088\u3073\u30d1\u30c3\u30b1\u30fc\u30b8\n- EJB\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306eEJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\n- \u751f\u6210\u3059\u308bJava\u30d5\u30a1\u30a4\u30eb", // SESSION_WELCOME_STEPS
       "\u30ed\u30fc\u30ab\u30eb\u30fb\u30bb\u30c3\u30b7\u30e7\u30f3Bean(BMT)", // LOCAL_RB
       "\u30ea\u30e2\u30fc\u30c8\u30fb\u30bb\u30c3\u30b7\u30e7\u30f3Bean(BMT)", // REMOTE_RB
       "\u751f\u6210\u3055\u308c\u305f\u30bb\u30c3\u30b7\u30e7\u30f3Bean\u304c\u30ed\u30fc\u30ab\u30eb\u304b\u30ea\u30e2\u30fc\u30c8\u304b\u3092\u6307\u5b9a\u3057\u3001\u305d\u306e\u540d\u524d\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u540d\u524d\u3082\u6307\u5b9a\u3057\u307e\u3059\u3002", // REMOTE_SESSION_HINT
       "EJB\u540d(&J):", // EJB_NAME
       "ejb.jar\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30c7\u30a3\u30b9\u30af\u30ea\u30d7\u30bf\u3067Bean\u3092\u4e00\u610f\u306b\u8b58\u5225\u3057\u307e\u3059\u3002", // EJBNAME_HINT_TEXT
       "EJB\u540d:", // EJB_NAME_JAWS
       "\u30ed\u30fc\u30ab\u30eb\u69cb\u6210(&C):", // CONFIG_LABEL
       "\u65b0\u898f(&W)", // NEW_BUTTON
       "\u7de8\u96c6(&E)...", // EDIT_BUTTON
       "\u6b21\u306e\u69cb\u6210\u304c\u4f5c\u6210\u3055\u308c\u307e\u3057\u305f\u3002", // CONFIG_CREATED
       "\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3(&T):", // TRANSACTION_TYPE
       "Bean\u7ba1\u7406", // BEAN_MANAGED
       "\u30b3\u30f3\u30c6\u30ca\u7ba1\u7406", // CONTAINER_MANAGED
       "\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(&F):", //EJB_INTERFACE_TYPE
       "\u30ea\u30e2\u30fc\u30c8", // REMOTE_INTERFACE
       "\u30ed\u30fc\u30ab\u30eb", // LOCAL_INTERFACE
       "\u4e21\u65b9", // LOCAL_AND_REMOTE_INTERFACE
       "\u30bb\u30c3\u30b7\u30e7\u30f3\u30fb\u30bf\u30a4\u30d7(&I):", //SESSION_BEAN_TYPE
       "\u30b9\u30c6\u30fc\u30c8\u30d5\u30eb", //STATEFUL_SESSION
       "\u30b9\u30c6\u30fc\u30c8\u30ec\u30b9", //STATELESS_SESSION
       "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u6709\u52b9\u5316(&G)", //IMPLEMENT_VALUE_MESSENGER
       "Web\u30b5\u30fc\u30d3\u30b9\u540d(&W):", //WEB_SERVICE_NAME
       "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30cd\u30fc\u30e0\u30b9\u30da\u30fc\u30b9(&E):", //TARGET_NAMESPACE
       "Web\u30b5\u30fc\u30d3\u30b9\u540d{0}\u304c\u6709\u52b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093", //WEBSERVICE_NAME_ERROR
       "Web\u30b5\u30fc\u30d3\u30b9{0}\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059", //WEBSERVICE_EXISTS_ERROR
       "Web\u30b5\u30fc\u30d3\u30b9\u540d\u306b\u3088\u3063\u3066\u3001Web\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u5185\u306e\u3053\u306eWeb\u30b5\u30fc\u30d3\u30b9\u304c\u4e00\u610f\u306b\u8b58\u5225\u3055\u308c\u307e\u3059\u3002\n\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30cd\u30fc\u30e0\u30b9\u30da\u30fc\u30b9\u306f\u3001\u3053\u306eWeb\u30b5\u30fc\u30d3\u30b9\u304c\u5b9a\u7fa9\u3055\u308c\u308b\u30cd\u30fc\u30e0\u30b9\u30da\u30fc\u30b9\u3067\u3059\u3002", //WEBSERVICE_UI_HINT
       "Web\u30b5\u30fc\u30d3\u30b9\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30cd\u30fc\u30e0\u30b9\u30da\u30fc\u30b9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002", //NULL_TARGET_NAMESPACE_NAME
       "\u3053\u306eWeb\u30b5\u30fc\u30d3\u30b9\u306e\u540d\u524d\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044", //NULL_WEBSERVICE_NAME
       "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u306f\u3001J2EE 1.4\u5f62\u5f0fWeb\u30b5\u30fc\u30d3\u30b9\u3068\u4e92\u63db\u6027\u306e\u306a\u3044Web\u30b5\u30fc\u30d3\u30b9\u304c\u542b\u307e\u308c\u307e\u3059\u3002", //INCOMPATIBLE_WEBSERVICE_VERSION
       "\u30c1\u30e5\u30fc\u30cb\u30f3\u30b0", //TUNING_PANEL_TITLE
       "\u9045\u5ef6\u30ed\u30fc\u30c9\u3092\u4f7f\u7528\u3059\u308b\u3068\u3001\u30d3\u30e5\u30fc\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3068\u30cd\u30b9\u30c8\u3055\u308c\u305f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u5b9f\u884c\u6642\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u3092\u521d\u56de\u4f7f\u7528\u6642\u307e\u3067\u9045\u5ef6\u3067\u304d\u307e\u3059\u3002", //HINT_TUNING_PANEL
       "\u9045\u5ef6\u30ed\u30fc\u30c9\u3092\u4f7f\u7528\u3059\u308b\u3068\u3001\u30d3\u30e5\u30fc\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3068\u30cd\u30b9\u30c8\u3055\u308c\u305f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u5b9f\u884c\u6642\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u3092\u521d\u56de\u4f7f\u7528\u6642\u307e\u3067\u9045\u5ef6\u3067\u304d\u307e\u3059\u3002\u65b0\u3057\u3044\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u304c\u3053\u306e\u5024\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002", //HINT_TUNING_PANEL_IDE
       "\u5b9f\u884c\u6642\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u306e\u52d5\u4f5c\u3092\u30ab\u30b9\u30bf\u30de\u30a4\u30ba(&R)", //RTUNING_DEFAULT
       "\u9045\u5ef6\u306a\u3057\u30ed\u30fc\u30c9(&O)", //RTUNING_NONLAZY
       "\u9045\u5ef6\u30ed\u30fc\u30c9(&L)", //RTUNING_LAZY
     };

  }
