/*
 * Supplies a table of user-interface strings as an ArrayResourceBundle whose entries are found by
 * integer index rather than by string key. Each public int constant is the position of one element
 * in the contents array, and getContents returns that array as this class's override of the
 * superclass method. The static initializer first asks BundleLoader for the bundle under the base
 * name Res, using the class loader of Res, and keeps the result in resources. Every static
 * accessor (getInstance, getString, getChar, getInteger and the four format overloads) then works
 * on that loaded bundle, passing the index to its matching Impl method. Callers pass one of the
 * constants to a static method, so the constants and the array order must stay in step.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Declared final, so no subclass can change the index layout. Instances add nothing beyond access
 * to the static contents array, and callers using the static helpers never need to create one.
 */
public final class Res_ja extends ArrayResourceBundle{

    /**
     * Holds the bundle returned by BundleLoader for the base name Res, cast to
     * ArrayResourceBundle; it need not be an instance of this class, so what the static helpers
     * return depends on the bundle the loader picked. It is assigned once in the static block; if
     * getBundle throws, or returns an object that is not an ArrayResourceBundle so the cast fails,
     * the error occurs during class initialization and the class cannot be used afterward.
     */
    static private final ArrayResourceBundle resources;

    /**
     * The index constants run from 0 upward with no gaps, one per element of contents, and each
     * value is that element's position: CONNECTION_NAME_ = 0 selects the first string and
     * CONNECTIONS = 6 the seventh. Inserting or removing an array element without renumbering
     * every later constant moves all following lookups onto the wrong text. The trailing comment
     * on each array element names its constant, so the two lists can be checked against each
     * other.
     */
    public static final int CONNECTION_NAME_ = 0;
    /**
     * ADD_ and NEW_DEPLOY_BTN (63) hold identical escaped text but are separate entries, so either
     * can be changed without touching the other index.
     */
    public static final int ADD_ = 1;
    public static final int USER_NAME_ = 2;
    public static final int CONNECT_STRING_ = 3;
    public static final int EDIT_ = 4;
    public static final int TEST_CONNECTION = 5;
    /**
     * CONNECTIONS and CONNECTIONTESTWAIT (35) map to the same escaped text. They remain distinct
     * indices, and merging them would require updating callers of both constants.
     */
    public static final int CONNECTIONS = 6;
    public static final int SUCCESSFUL_CONNECTION = 7;
    public static final int CONNECTION_COMPLETE = 8;
    public static final int CONNECTION_PROMPT = 9;
    public static final int CONNECTION_SAVE_ERROR = 10;
    /**
     * DEFAULT_CONNECT_NAME, DEFAULT_IIOP_NAME and DEFAULT_HTTP_NAME, like SQL_O8 through SQL_JDBC
     * at 16 to 19, map to plain ASCII values in this table rather than to Unicode-escaped text.
     */
    public static final int DEFAULT_CONNECT_NAME = 11;
    public static final int DEFAULT_IIOP_NAME = 12;
    public static final int DEFAULT_HTTP_NAME = 13;
    public static final int SQL_LABEL = 14;
    public static final int TYPEMAP_LABEL = 15;
    public static final int SQL_O8 = 16;
    public static final int SQL_O7 = 17;
    public static final int SQL_OLITE = 18;
    public static final int SQL_JDBC = 19;
    /**
     * CONNECTION_NAME_TREE, SQLFLAVOR_NAME and TYPEMAP_NAME each carry exactly one {0}
     * placeholder, which fits the format overload that takes a single argument.
     */
    public static final int CONNECTION_NAME_TREE = 20;
    public static final int SQLFLAVOR_NAME = 21;
    public static final int TYPEMAP_NAME = 22;
    public static final int NO_USER_WARNING = 23;
    public static final int NO_PASSWORD_WARNING = 24;
    public static final int CONNECTION_HINT = 25;
    public static final int FLAVOR_HINT = 26;
    public static final int PKG_TYPE_LABEL = 27;
    public static final int PKG_TYPE_LABEL_EDIT = 28;
    public static final int CLASSIC_RADIO = 29;
    public static final int FACADE_RADIO = 30;
    /**
     * CONNECTERRORXX and CONNECTIONWAIT (34) place their {0} argument at the very start of the
     * pattern, while RECONNECTERROR (36) puts it inside parentheses partway through the sentence.
     * JDBCDRIVERERRORXX (32) is plain ASCII with no placeholder at all.
     */
    public static final int CONNECTERRORXX = 31;
    public static final int JDBCDRIVERERRORXX = 32;
    public static final int UNABLE_TO_CONNECT_ = 33;
    public static final int CONNECTIONWAIT = 34;
    public static final int CONNECTIONTESTWAIT = 35;
    public static final int RECONNECTERROR = 36;
    public static final int PLEASECONNECT = 37;
    public static final int CONNECTION_DIALOG = 38;
    public static final int CONNECTION_NAME = 39;
    public static final int CONNECTION_ERROR_ = 40;
    public static final int COULDN_T_LOAD_THE = 41;
    public static final int ERRORTITLE = 42;
    public static final int NONAMEERROR = 43;
    public static final int CONNECTSUCCESS = 44;
    public static final int CREATE_DEFAULT_APPMODULE = 45;
    public static final int SET_NAME_BTN = 46;
    public static final int NEW_BEAN_BTN = 47;
    public static final int JPR_SELECT = 48;
    public static final int APP_NAME_LABEL = 49;
    public static final int CONNECTION_LABEL = 50;
    public static final int NONE = 51;
    public static final int ENTITYNAMETAB = 52;
    public static final int ENTITYBEANNAMETAB = 53;
    public static final int DEFCOMPONENT = 54;
    public static final int ENTITY_HINT = 55;
    public static final int VALUEOBJECTCREATEWAIT = 56;
    public static final int ENTITYOBJECTWAIT = 57;
    public static final int SAVEOBJECTERROR = 58;
    public static final int NO_SELECTIONS = 59;
    public static final int NEW_CONN_BTN = 60;
    /**
     * EJB_METHOD_WARNING and NO_PRIMARY_KEY_WARNING end with two line breaks, three spaces and
     * {0}, so the value substituted for {0} lands on its own indented line after a blank line
     * below the warning text.
     */
    public static final int EJB_METHOD_WARNING = 61;
    /**
     * RENAME_ERROR_2 has the same pattern as RENAME_ERROR (99), with {0} first and {1} second, so
     * both take two arguments in that order.
     */
    public static final int NO_PRIMARY_KEY_WARNING = 62;
    public static final int NEW_DEPLOY_BTN = 63;
    public static final int NEW_CONNECTION_TIP = 64;
    public static final int NEW_DEPLOY_TIP = 65;
    public static final int CREATE_ENTITIES = 66;
    public static final int CREATE_VIEWS = 67;
    public static final int CREATE_APPMODULE = 68;
    public static final int ENTITYOBJECT_NAME = 69;
    public static final int VIEWOBJECT_NAME = 70;
    public static final int EO_RENAME_LABEL = 71;
    public static final int VO_RENAME_LABEL = 72;
    public static final int RENAME_ERROR_2 = 73;
    public static final int FACADE_TITLE = 74;
    public static final int EFACADE_WELCOME_TEXT = 75;
    public static final int EFACADE_WELCOME = 76;
    /**
     * EFACADE_WELCOME_STEPS begins with two line breaks and contains further line breaks, each
     * followed by a dash. When appended to another string, it therefore starts after a blank line,
     * with one list line per step.
     */
    public static final int EFACADE_WELCOME_STEPS = 77;
    public static final int EJBRADIO_NAME = 78;
    public static final int EJBPKG_TYPE_LABEL = 79;
    public static final int NEW_APPLICATION = 80;
    public static final int NEW_JBO_APP_TITLE = 81;
    public static final int CREATE_ENTITY_OBJECTS = 82;
    public static final int CREATE_DEFAULT_VIEW = 83;
    public static final int CREATING_ASSOCIATION = 84;
    public static final int ENTITY_ERROR = 85;
    /**
     * ENTITYNAMETAB2 and ENTITY_TAB (115) hold identical text, as do VIEWFROMTABLE (104) and
     * VIEW_TAB (114), and BC_WIZARD_TITLE (110) and BC_TABLES_TITLE (113). Each pair still needs
     * its own array slot so that the positions keep matching the constants.
     */
    public static final int NAMETAB = 86;
    /**
     * TABLE_ENTITY_VIEW_NAME is the one pattern in this table that uses {2}. Substituting
     * positionally, with the arguments "T", "E" and "V" it reads T (E : V), which matches the
     * three-argument format overload.
     */
    public static final int DBOBJECT_NAME = 87;
    public static final int TABLE_ENTITY_VIEW_NAME = 88;
    public static final int NO_VALID_CONNECTION = 89;
    public static final int GETDBOBJECTLIST = 90;
    public static final int NEXT_CREATE_DLG = 91;
    public static final int SELECT_PARENT = 92;
    public static final int PACKAGE_LABEL = 93;
    public static final int BROWSE_BTN = 94;
    public static final int ACCESS_PKG_BROWSE = 95;
    public static final int SCHEMA_HINT = 96;
    public static final int ENTITYNAMETAB2 = 97;
    /**
     * VIEW_ENTITY_NAME is the pattern {1} ({0}), which reverses argument order: formatting it with
     * "A" then "B" yields B (A). Swapping the arguments at a call site would invert the displayed
     * result.
     */
    public static final int VIEW_ENTITY_NAME = 98;
    public static final int RENAME_ERROR = 99;
    public static final int PREVIOUSOBJECTNAME = 100;
    public static final int ENTITIES_AND_ASSOCIATIONS = 101;
    public static final int VIEW_SCHEMA_HINT = 102;
    public static final int VIEWS_AND_VIEWLINKS = 103;
    public static final int VIEWFROMTABLE = 104;
    public static final int VIEW_NAME_LABEL = 105;
    public static final int BC_WELCOME_MAIN = 106;
    /**
     * BC_WELCOME_STEPS (107) begins with two line breaks and BC_WELCOME_STEPS_DIAGRAM (108) with
     * one followed by a dash. The second therefore reads as one more list line when placed
     * directly after the first.
     */
    public static final int BC_WELCOME_STEPS = 107;
    public static final int BC_WELCOME_STEPS_DIAGRAM = 108;
    public static final int BC_FINISH_MAIN = 109;
    public static final int BC_WIZARD_TITLE = 110;
    public static final int NEW_CONNECTION = 111;
    public static final int NEW_CONNECTION_TITLE = 112;
    public static final int BC_TABLES_TITLE = 113;
    public static final int VIEW_TAB = 114;
    public static final int ENTITY_TAB = 115;
    public static final int ENTITY_TAB_HINT = 116;
    public static final int VIEW_TAB_HINT = 117;
    public static final int DIAGRAM_NAME_LABEL = 118;
    public static final int CREATE_DEFAULT_DIAGRAM = 119;
    public static final int DIAGRAMPANEL_NAME = 120;
    public static final int DIAGRAMPANEL_HINT = 121;
    /**
     * DEFAULT_DIAGRAM_NAME and DIAGRAM_SUFFIX map to plain ASCII values in this table, not to
     * escaped text.
     */
    public static final int DEFAULT_DIAGRAM_NAME = 122;
    public static final int DIAGRAM_SUFFIX = 123;
    public static final int DIAGRAM_ENTITIES = 124;
    public static final int DIAGRAM_VIEWS = 125;
    public static final int DIAGRAM_AM = 126;
    public static final int DIAGRAM_DOMAINS = 127;
    /**
     * DIAGRAMCREATEWAIT, like VALUEOBJECTCREATEWAIT (56) and SAVEOBJECTERROR (58), ends with a
     * single {0} that receives one argument.
     */
    public static final int DIAGRAMCREATEWAIT = 128;
    public static final int MODELER_API_ERROR = 129;
    public static final int DIAG_OBJECTS_SEL_ERROR = 130;
    public static final int DIAG_OBJECTS_CREATE_ERROR = 131;
    /**
     * DIAGCREATE = 132 is the last index, so contents must hold exactly 133 elements. Any index of
     * 133 or more, or below zero, has no entry behind it in this array.
     */
    public static final int DIAGCREATE = 132;

    // The shared bundle is loaded before the contents array is set up.
    static {
        // Java runs static initializers in textual order, so contents is still null while this
        // call executes; only the value assigned to resources is fixed here. The class loader of
        // Res is handed to BundleLoader.
        resources = (ArrayResourceBundle) BundleLoader.getBundle( "oracle.jbo.dt.jdevx.ui.pkg.Res",
            Res.class.getClassLoader() );
    }

    /**
     * Ordered strictly by the index constants; the value for constant k sits at position k.
     * Non-ASCII text is written as Unicode escapes, so the source stays ASCII, and several entries
     * contain numbered placeholders such as {0}. The array is static and shared by every instance,
     * and getContents hands out this same reference, so writing into the returned array would
     * change the table for everyone holding it.
     */
    private static final Object[] contents = {
        "\u63a5\u7d9a\u540d(&C):", //CONNECTION_NAME_
        "\u65b0\u898f(&W)...", //ADD_
        "\u30e6\u30fc\u30b6\u30fc\u540d:", //USER_NAME_
        "\u63a5\u7d9a\u6587\u5b57\u5217:", //CONNECT_STRING_
        "\u7de8\u96c6(&E)...", //EDIT_
        "\u63a5\u7d9a\u306e\u30c6\u30b9\u30c8", //TEST_CONNECTION
        "\u63a5\u7d9a", //CONNECTIONS
        "\u63a5\u7d9a\u306b\u6210\u529f", //SUCCESSFUL_CONNECTION
        "\u63a5\u7d9a\u306e\u5b8c\u4e86", //CONNECTION_COMPLETE
        "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u4f7f\u7528\u3059\u308b\u3001\u540d\u524d\u4ed8\u304d\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u63a5\u7d9a\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", //CONNECTION_PROMPT
        "\u63a5\u7d9a\u5b9a\u7fa9\u30d5\u30a1\u30a4\u30eb\u306e\u4fdd\u5b58\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002", //CONNECTION_SAVE_ERROR
        "Connection", //DEFAULT_CONNECT_NAME
        "IIOPConnect", //DEFAULT_IIOP_NAME
        "HTTPConnect", //DEFAULT_HTTP_NAME
        "SQL\u30b9\u30bf\u30a4\u30eb(&S):", //SQL_LABEL
        "\u578b\u30de\u30c3\u30d7(&T):", //TYPEMAP_LABEL
        "Oracle8", //SQL_O8
        "Oracle7", //SQL_O7
        "Oracle Lite", //SQL_OLITE
        "SQL92", //SQL_JDBC
        "\u63a5\u7d9a: {0}", //CONNECTION_NAME_TREE
        "SQL\u8a00\u8a9e: {0}", //SQLFLAVOR_NAME
        "\u578b\u30de\u30c3\u30d7: {0}", //TYPEMAP_NAME
        "\u8b66\u544a: \u9078\u629e\u3057\u305f\u63a5\u7d9a\u306b\u306f\u30e6\u30fc\u30b6\u30fc\u540d\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u3053\u306e\u63a5\u7d9a\u3092\u4f7f\u7528\u3059\u308b\u969b\u306b\u306f\u3001\u30e6\u30fc\u30b6\u30fc\u540d\u3068\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059\u3002", //NO_USER_WARNING
        "\u8b66\u544a: \u9078\u629e\u3057\u305f\u63a5\u7d9a\u306b\u306f\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u542b\u307e\u308c\u3066\u3044\u306a\u3044\u304b\u3001\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u30c7\u30d7\u30ed\u30a4\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u3053\u306e\u63a5\u7d9a\u3092\u4f7f\u7528\u3059\u308b\u969b\u306b\u306f\u3001\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059\u3002", //NO_PASSWORD_WARNING
        "\u65e2\u5b58\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304b\u3089\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u4f5c\u6210\u3059\u308b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u63a5\u7d9a\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u3053\u306e\u63a5\u7d9a\u306f\u3001\u30bb\u30c3\u30b7\u30e7\u30f3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u306e\u30d5\u30a7\u30a4\u30eb\u30aa\u30fc\u30d0\u30fc\u304a\u3088\u3073\u72b6\u614b\u7ba1\u7406\u306b\u3082\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002", //CONNECTION_HINT
        "\u9069\u5207\u306aSQL\u30b9\u30bf\u30a4\u30eb\u304a\u3088\u3073\u3054\u4f7f\u7528\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u9069\u3057\u305f\u578b\u30de\u30c3\u30d7\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", //FLAVOR_HINT
        "\u3053\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u3067\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306e\u30e2\u30c7\u30eb\u5316\u65b9\u6cd5\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002", //PKG_TYPE_LABEL
        "\u3053\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30e2\u30c7\u30ea\u30f3\u30b0:", //PKG_TYPE_LABEL_EDIT
        "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30de\u30c3\u30d7\u3055\u308c\u305f\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&E)", //CLASSIC_RADIO
        "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u306b\u30de\u30c3\u30d7\u3055\u308c\u308bEJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9(&J)", //FACADE_RADIO
        "{0}\u306e\u63a5\u7d9a\u30a8\u30e9\u30fc", //CONNECTERRORXX
        "JDBCDriverError", //JDBCDRIVERERRORXX
        "\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3002", //UNABLE_TO_CONNECT_
        "{0}\u306b\u63a5\u7d9a\u4e2d", //CONNECTIONWAIT
        "\u63a5\u7d9a", //CONNECTIONTESTWAIT
        "\u8981\u6c42\u3057\u305f\u540d\u524d\u6307\u5b9a\u306e\u63a5\u7d9a({0})\u306f\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u5225\u306e\u63a5\u7d9a\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044:", //RECONNECTERROR
        "\u4f7f\u7528\u3059\u308b\u63a5\u7d9a\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044:", //PLEASECONNECT
        "\u63a5\u7d9a\u30c0\u30a4\u30a2\u30ed\u30b0", //CONNECTION_DIALOG
        "\u63a5\u7d9a\u540d", //CONNECTION_NAME
        "\u63a5\u7d9a\u30a8\u30e9\u30fc\u3002", //CONNECTION_ERROR_
        "\u30c9\u30e9\u30a4\u30d0\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3002", //COULDN_T_LOAD_THE
        "\u30a8\u30e9\u30fc", //ERRORTITLE
        "\u3053\u306e\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u540d\u524d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", //NONAMEERROR
        "\u63a5\u7d9a\u306b\u6210\u529f\u3057\u307e\u3057\u305f\u3002", //CONNECTSUCCESS
        "EJB\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb(&M)", //CREATE_DEFAULT_APPMODULE
        "\u540d\u524d\u306e\u5909\u66f4(&O)...", //SET_NAME_BTN
        "\u65b0\u898f\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean(&W)...", //NEW_BEAN_BTN
        "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8(&R):", //JPR_SELECT
        "OC4J\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3(&L):", //APP_NAME_LABEL
        "AppServer\u63a5\u7d9a(&C):", //CONNECTION_LABEL
        "\u306a\u3057", //NONE
        "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9", //ENTITYNAMETAB
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean", //ENTITYBEANNAMETAB
        "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u4f5c\u6210", //DEFCOMPONENT
        "\u9078\u629e\u3055\u308c\u305f\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u7528\u306eEJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u3068EJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002", //ENTITY_HINT
        "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u3092\u4f5c\u6210\u4e2d: {0}", //VALUEOBJECTCREATEWAIT
        "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u4f5c\u6210", //ENTITYOBJECTWAIT
        "\u4fdd\u5b58\u30a8\u30e9\u30fc: {0}", //SAVEOBJECTERROR
        "\u63a5\u7d9a\u306e\u5024\u3068\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002", //NO_SELECTIONS
        "\u65b0\u898f(&E)...", //NEW_CONN_BTN
        "\u8b66\u544a: \u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u306b\u5bfe\u3059\u308bcreate\u30e1\u30bd\u30c3\u30c9\u307e\u305f\u306ffinder\u30e1\u30bd\u30c3\u30c9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u7de8\u96c6\u3057\u3066\u3001\u5f8c\u3067\u9069\u5207\u306a\u30e1\u30bd\u30c3\u30c9\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n\n   {0}", //EJB_METHOD_WARNING
        "\u8b66\u544a: \u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u306b\u5bfe\u3059\u308b\u4e3b\u30ad\u30fc\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u7de8\u96c6\u3057\u3066\u5f8c\u3067\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n\n   {0}", //NO_PRIMARY_KEY_WARNING
        "\u65b0\u898f(&W)...", //NEW_DEPLOY_BTN
        "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30b5\u30fc\u30d0\u30fc\u63a5\u7d9a\u306e\u4f5c\u6210", //NEW_CONNECTION_TIP
        "EJB JAR\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u4f5c\u6210", //NEW_DEPLOY_TIP
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3", //CREATE_ENTITIES
        "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8", //CREATE_VIEWS
        "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb", //CREATE_APPMODULE
        "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9(&E):", //ENTITYOBJECT_NAME
        "EJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&V):", //VIEWOBJECT_NAME
        "\u30d5\u30a1\u30b5\u30fc\u30c9\u540d(&D):", //EO_RENAME_LABEL
        "\u30d3\u30e5\u30fc\u540d(&V):", //VO_RENAME_LABEL
        "{0}\u306f{1}\u306b\u540d\u524d\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002", //RENAME_ERROR_2
        "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8", //FACADE_TITLE
        "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u4f5c\u6210\u30a6\u30a3\u30b6\u30fc\u30c9\u3078\u3088\u3046\u3053\u305d", //EFACADE_WELCOME_TEXT
        "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u3001\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u306e\u4f5c\u6210\u3001\u304a\u3088\u3073EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u3068EJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3078\u306e\u8ffd\u52a0\u304c\u3067\u304d\u307e\u3059\u3002", //EFACADE_WELCOME
        "\n\n\u6b21\u306e\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059:\n- \u65b0\u898f\u307e\u305f\u306f\u65e2\u5b58\u306eEJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u304b\u3089\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u3092\u4f5c\u6210\u3059\u308b\u304b\u3069\u3046\u304b\n- \u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3059\u308b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u304a\u3088\u3073EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\n- EJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3092\u8ffd\u52a0\u3059\u308b\u304b\u3069\u3046\u304b", //EFACADE_WELCOME_STEPS
        "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean", //EJBRADIO_NAME
        "\u3053\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u3067\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u306e\u4f5c\u6210\u65b9\u6cd5\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002", //EJBPKG_TYPE_LABEL
        "\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306f\u3001\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u7528\u306b\u521d\u671f\u5316\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u6b21\u306e\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3068\u3001\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u4f5c\u6210\u3092\u6c42\u3081\u308b\u30d7\u30ed\u30f3\u30d7\u30c8\u304c\u8868\u793a\u3055\u308c\u307e\u3059\u3002", //NEW_APPLICATION
        "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u521d\u671f\u5316", //NEW_JBO_APP_TITLE
        "\u3053\u308c\u3089\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u4f5c\u6210", //CREATE_ENTITY_OBJECTS
        "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af(&J)", //CREATE_DEFAULT_VIEW
        "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u4e2d\u3067\u3059\u3002", //CREATING_ASSOCIATION
        "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u4f5c\u6210\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002", //ENTITY_ERROR
        "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d\u306e\u7de8\u96c6", //NAMETAB
        "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:", //DBOBJECT_NAME
        "{0} ({1} : {2})", //TABLE_ENTITY_VIEW_NAME
        "<\u7121\u52b9\u306a\u63a5\u7d9a>", //NO_VALID_CONNECTION
        "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u53d6\u5f97\u4e2d...", //GETDBOBJECTLIST
        "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u4f5c\u6210\u3059\u308b\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8d77\u52d5(&I)", //NEXT_CREATE_DLG
        "\u89aa\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u9078\u629e:", //SELECT_PARENT
        "\u30d1\u30c3\u30b1\u30fc\u30b8(&G):", //PACKAGE_LABEL
        "\u53c2\u7167(&R)...", //BROWSE_BTN
        "\u30d1\u30c3\u30b1\u30fc\u30b8\u53c2\u7167", //ACCESS_PKG_BROWSE
        "\u4f7f\u7528\u53ef\u80fd\u3068\u3057\u3066\u8868\u793a\u3059\u308b\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30bf\u30a4\u30d7\u3092\u30d5\u30a3\u30eb\u30bf\u51e6\u7406\u3057\u3066\u304b\u3089\u3001\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u3001\u300c>\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002", //SCHEMA_HINT
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8", //ENTITYNAMETAB2
        "{1} ({0})", //VIEW_ENTITY_NAME
        "{0}\u306f{1}\u306b\u540d\u524d\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002", //RENAME_ERROR
        "\u3053\u306e\u540d\u524d\u3092\u6301\u3064\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u3066\u3044\u307e\u3059\u3002", //PREVIOUSOBJECTNAME
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3", //ENTITIES_AND_ASSOCIATIONS
        "\u4f7f\u7528\u53ef\u80fd\u3068\u3057\u3066\u8868\u793a\u3059\u308b\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30bf\u30a4\u30d7\u3092\u30d5\u30a3\u30eb\u30bf\u51e6\u7406\u3057\u3066\u304b\u3089\u3001\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u3001\u300c>\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u3001\u8aad\u53d6\u308a\u5c02\u7528\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8868\u304b\u3089\u76f4\u63a5\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002", //VIEW_SCHEMA_HINT
        "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af", //VIEWS_AND_VIEWLINKS
        "\u8aad\u53d6\u308a\u5c02\u7528\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8", //VIEWFROMTABLE
        "\u30d3\u30e5\u30fc\u540d:", //VIEW_NAME_LABEL
        "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u3001\u65e2\u5b58\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u57fa\u3065\u3044\u3066\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u4f5c\u6210\u3057\u3066\u3001\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3067\u304d\u307e\u3059\u3002", //BC_WELCOME_MAIN
        "\n\n\u6b21\u306e\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059\u3002\n- \u9078\u629e\u3057\u305f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304b\u3089\u4f5c\u6210\u3059\u308b\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3002\n- \u9078\u629e\u3057\u305f\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304b\u3089\u4f5c\u6210\u3059\u308b\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3002\n- \u9078\u629e\u3057\u305f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3057\u3066\u4f5c\u6210\u3059\u308b\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u8aad\u53d6\u308a\u5c02\u7528\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\n- \u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u4f5c\u6210\u3057\u3066\u542b\u3081\u308b\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3002", //BC_WELCOME_STEPS
        "\n- \u4f5c\u6210\u3055\u308c\u305f\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u542b\u307e\u308c\u308b\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u3002", //BC_WELCOME_STEPS_DIAGRAM
        "\u300c\u7d42\u4e86\u300d\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u3001\u9078\u629e\u3057\u305f\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002", //BC_FINISH_MAIN
        "\u8868\u304b\u3089\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8", //BC_WIZARD_TITLE
        "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u7528\u306e\u63a5\u7d9a\u306f\u7121\u52b9\u3067\u3059\u3002\u6b21\u306e\u63a5\u7d9a\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3068\u3001\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u4f5c\u6210\u3092\u6c42\u3081\u308b\u30d7\u30ed\u30f3\u30d7\u30c8\u304c\u8868\u793a\u3055\u308c\u307e\u3059\u3002", //NEW_CONNECTION
        "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u518d\u521d\u671f\u5316", //NEW_CONNECTION_TITLE
        "\u8868\u304b\u3089\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8", //BC_TABLES_TITLE
        "\u8aad\u53d6\u308a\u5c02\u7528\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8", //VIEW_TAB
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8", //ENTITY_TAB
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3001\u30d3\u30b8\u30cd\u30b9\u30fb\u30eb\u30fc\u30eb\u3092\u30ab\u30d7\u30bb\u30eb\u5316\u3059\u308b\u6c38\u7d9a\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3067\u3059\u3002", //ENTITY_TAB_HINT
        "\u8aad\u53d6\u308a\u5c02\u7528\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u3088\u3063\u3066\u3001\u6700\u3082\u52b9\u7387\u7684\u306b\u8868\u304b\u3089\u30c7\u30fc\u30bf\u3092\u8aad\u307f\u53d6\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002\u6b21\u306e\u624b\u9806\u3067\u3001\u66f4\u65b0\u53ef\u80fd\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3067\u304d\u307e\u3059\u3002", //VIEW_TAB_HINT
        "\u540d\u524d(&M):", //DIAGRAM_NAME_LABEL
        "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0(&R)", //CREATE_DEFAULT_DIAGRAM
        "\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0", //DIAGRAMPANEL_NAME
        "\u30c1\u30a7\u30c3\u30af\u30dc\u30c3\u30af\u30b9\u3092\u9078\u629e\u3059\u308b\u3068\u3001\u6307\u5b9a\u3057\u305f\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u6307\u5b9a\u3057\u305f\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u306b\u8ffd\u52a0\u3055\u308c\u307e\u3059\u3002\u6307\u5b9a\u3057\u305f\u540d\u524d\u306e\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u304c\u5b58\u5728\u3057\u306a\u3044\u5834\u5408\u306f\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002", //DIAGRAMPANEL_HINT
        "Business Components Diagram", //DEFAULT_DIAGRAM_NAME
        "oxd_bc4j", //DIAGRAM_SUFFIX
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3(&T)", //DIAGRAM_ENTITIES
        "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af(&V)", //DIAGRAM_VIEWS
        "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb(&P)", //DIAGRAM_AM
        "\u30c9\u30e1\u30a4\u30f3(&O)", //DIAGRAM_DOMAINS
        "\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u306e\u4f5c\u6210\u4e2d: {0}", //DIAGRAMCREATEWAIT
        "API\u30a8\u30e9\u30fc: \u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002", //MODELER_API_ERROR
        "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30bf\u30a4\u30d7\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u306f\u4f5c\u6210\u3055\u308c\u307e\u305b\u3093\u3002", //DIAG_OBJECTS_SEL_ERROR
        "\u9078\u629e\u3055\u308c\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30bf\u30a4\u30d7\u306b\u6307\u5b9a\u3055\u308c\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u3042\u308a\u307e\u305b\u3093\u3002\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u306f\u4f5c\u6210\u3055\u308c\u307e\u305b\u3093\u3002", //DIAG_OBJECTS_CREATE_ERROR
        "\u65b0\u898f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u542b\u3081\u308b\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u306e\u540d\u524d\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002", //DIAGCREATE
    };

    /**
     * Returns the bundle loaded in the static block rather than this or a new Res_ja. Every call
     * yields the same reference, which may belong to a class other than this one.
     */
    public final static ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * Looks up the entry at index i by delegating to getStringImpl on the shared bundle. For
     * example, getString(NONE) reads position 51. Pass one of the constants above instead of a
     * literal, so the lookup follows any renumbering.
     */
    public static String getString( final int i ) {
        return resources.getStringImpl( i );
    }

    /**
     * Delegates index i to getCharImpl on the shared bundle. How a stored value becomes a single
     * char is decided there, not in this class.
     */
    public static char getChar( final int i ) {
        return resources.getCharImpl( i );
    }

    /**
     * Delegates index i to getIntegerImpl on the shared bundle and returns the boxed result. Every
     * element of contents is a String, so any conversion to a number happens inside that method.
     */
    public static Integer getInteger( final int i ) {
        return resources.getIntegerImpl( i );
    }

    /**
     * Gives the superclass this class's index-ordered table by returning the static field itself,
     * without copying it.
     */
    protected Object[] getContents(){
        return contents;
    }

    /**
     * Forwards a pattern index and an argument array to formatImpl, which covers any number of
     * arguments; the overloads below take one to three. The placeholder {n} corresponds to p[n],
     * so VIEW_ENTITY_NAME with the array {"A", "B"} places B before A.
     */
    public static String format( final int i, final Object[] p ) {
        return resources.formatImpl( i, p );
    }

    /**
     * Single-argument form for patterns that use only {0}, such as CONNECTIONWAIT, SAVEOBJECTERROR
     * or DIAGRAMCREATEWAIT. p0 fills every {0} in the chosen pattern.
     */
    public static String format( final int i, final Object p0) {
        return resources.formatImpl( i, p0 );
    }

    /**
     * Two-argument form for patterns with {0} and {1}, such as RENAME_ERROR and RENAME_ERROR_2: p0
     * fills {0} and p1 fills {1}. With VIEW_ENTITY_NAME, p1 is shown first.
     */
    public static String format( final int i, final Object p0, final Object p1) {
        return resources.formatImpl( i, p0, p1 );
    }

    /**
     * Three-argument form, suited to TABLE_ENTITY_VIEW_NAME, the entry here that uses {2}. Passing
     * p0 = "EMP", p1 = "Emp" and p2 = "EmpView" gives EMP (Emp : EmpView) by positional
     * substitution.
     */
    public static String format( final int i, final Object p0, final Object p1, final Object p2) {
        return resources.formatImpl( i, p0, p1, p2 );
    }

}
