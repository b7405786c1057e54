/*
 * Supplies a table of display strings for the ja locale suffix (the standard ResourceBundle locale
 * naming), stored as one positional array with a public int constant naming each slot. Callers
 * pass a constant to the static getString, getChar, getInteger or format methods. All of them
 * forward to a single ArrayResourceBundle that is loaded once during class initialization and then
 * shared. That bundle is looked up by the name and class loader of Res, not of this class, so the
 * static methods read whatever BundleLoader returns for that name. The getContents override is the
 * instance hook that hands this class's own array to the ArrayResourceBundle base. Strings are
 * addressed by index, not by key, so a constant and its array entry must always be added, removed
 * or moved together.
 */
package oracle.jbo.dt.jdevx.ui.deploy;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Index-addressed bundle: the ids run without gaps from 0 through 113, so the contents array must
 * hold exactly 114 entries, and entry n is the text for the constant whose value is n. The class
 * is final and its constants are compile-time ints, so callers that use them bake in the numbers.
 * Renumbering only takes effect in code that is recompiled.
 */
public final class Res_ja extends ArrayResourceBundle {
    // WARNING: THE ORDER HERE MUST MATCH THE CONTENT ARRAY ORDER BELOW
    public static final int DEPLOY_LABEL                               = 0;
    /**
     * The ids are consecutive from DEPLOY_LABEL at 0. Suppose the array entry at index 1 were
     * deleted without renumbering. Then DEPLOYPANEL_NAME would read the text at index 1 that
     * belonged to DEPLOYWIZARD_NAME, every later id would read its successor's string, and id 113
     * would point one past the last entry.
     */
    public static final int DEPLOYPANEL_NAME                           = 1;
    public static final int DEPLOYWIZARD_NAME                          = 2;
    public static final int RTDEPLOYPANEL_NAME                         = 3;
    public static final int O8CONNECT_ERROR                            = 4;
    public static final int RT_CONNECT_ERROR                           = 5;
    public static final int CONNECT_ERROR_FIX                          = 6;
    public static final int DEPLOY_ERROR                               = 7;
    /**
     * Entry 8 holds two slots, with {1} written before {0} in the text. It needs the two-argument
     * format overload, and the first argument still fills {0} wherever that marker sits in the
     * sentence.
     */
    public static final int TITLE_DEPLOYMENT                           = 8;
    public static final int DEPLOY_HINT                                = 9;
    public static final int CONFIG_TOOL_TIP                            = 10;
    /**
     * Entry 11 holds three slots, {0}, {1} and {2}. The {2} slot sits on its own indented line
     * between line breaks, so this id needs the three-argument format overload or the Object[]
     * one. With fewer arguments, slot {2} is left without a value.
     */
    public static final int EXISTING_DEPLOYMENT                        = 11;
    public static final int MIDDLE_TIER                                = 12;
    public static final int COMMON_TIER                                = 13;
    /**
     * Entries 14 through 20 each carry a single {0} slot, so each of these ids goes through
     * format(id, arg0) and not getString.
     */
    public static final int APPMODULE_FORMAT_ERROR                     = 14;
    public static final int CMPENTITY_FORMAT_WARNING                   = 15;
    /**
     * Entry 16 has one {0} slot placed in the middle of the sentence. Callers pass one argument
     * through format(id, arg0).
     */
    public static final int NO_PLATFORM_DEPLOY                         = 16;
    public static final int INVAL_IIOP_CONNECTION                      = 17;
    public static final int INVAL_COMMON_MODEL                         = 18;
    public static final int INVAL_MODULE_MODEL                         = 19;
    public static final int INVAL_CMP_MODEL                            = 20;
    /**
     * Entry 21 wraps its single {0} slot in parentheses inside the sentence. The value given to
     * format(id, arg0) appears between them.
     */
    public static final int DESCRIPTOR_CREATE_ERROR                    = 21;
    /**
     * Entry 22 ends with ": {0}", so the single argument to format is appended after the label
     * text.
     */
    public static final int PLATFORM_LABEL                             = 22;
    /**
     * Entries 23 and 24 form a pair. Entry 23 takes a {0} slot, while entry 24 has no slot and is
     * read with getString.
     */
    public static final int TIP_CONNECTION                             = 23;
    public static final int TIP_RT_CONNECTION                          = 24;
    public static final int PROFILE_FILE_FILTER                        = 25;
    public static final int SAVE_PROFILE_DIALOG_TITLE                  = 26;
    public static final int SAVE_PROFILE_DIALOG_PROMPT                 = 27;
    public static final int MT_ARCHIVE_LABEL                           = 28;
    public static final int COMMON_ARCHIVE_LABEL                       = 29;
    public static final int SERVER_ARCHIVE_LABEL                       = 30;
    public static final int EJB_CONFIG_ERROR                           = 31;
    /**
     * Entry 32 is a short label followed by ": {0}", filled by the one-argument format overload.
     */
    public static final int SUMMARY_FILE_NAME                          = 32;
    public static final int QUICKDEPLOY_LABEL                          = 33;
    public static final int QUICKDEPLOYPANEL_NAME                      = 34;
    public static final int QUICKDEPLOY_HINT                           = 35;
    /**
     * Entries 36 and 37 mix the ASCII words Business Components with escaped text. Both have no
     * slots and are read with getString.
     */
    public static final int JBO_EJB                                    = 36;
    public static final int JBO_EJB_EB                                 = 37;
    public static final int DEPLOY_NOT_DONE                            = 38;
    public static final int GEN_EJB                                    = 39;
    /**
     * Entry 40 is little more than a {0} slot with a short suffix. Without format, the braces
     * would be part of the text returned.
     */
    public static final int CONNECTION_TITLE                           = 40;
    public static final int CONNECTION_LABEL                           = 41;
    public static final int RT_CONNECTION_LABEL                        = 42;
    /**
     * Entry 43 is plain ASCII, "DAD:", with no escaped characters.
     */
    public static final int DAD_LABEL                                  = 43;
    public static final int OASDAD_ERROR                               = 44;
    public static final int DEPLOYPANEL_HINT                           = 45;
    /**
     * Entry 46 is the ASCII text "Makefile: {0}", so the file name is supplied as the single
     * argument to format.
     */
    public static final int MAKEFILE_NAME                              = 46;
    public static final int DEPLOYMAKELABEL                            = 47;
    public static final int MAKEFILE_GEN                               = 48;
    /**
     * Entry 49 holds the plain ASCII text bcProfile rather than escaped text, so this id yields
     * the same string as its ASCII form.
     */
    public static final int ARCHIVE_PROFILE_DEFAULT_PROFILE_NAME       = 49;
    public static final int DEPLOYMENT_DESCRIPTION                     = 50;
    public static final int DEPLOYMENT_ENABLE_DESCRIPTION              = 51;
    /**
     * Entry 52 carries no mnemonic marker. Entries 53 through 56 carry (&D), (&J), (&E) and (&S),
     * where the letter after the ampersand is the marked key, matching the ALT notes used
     * elsewhere in the array.
     */
    public static final int INITMENU                                   = 52;
    public static final int DEPLOYMENU                                 = 53;
    public static final int DEPLOYTOJARMENU                            = 54;
    public static final int DEPLOYTOEARMENU                            = 55;
    public static final int EDITMENU                                   = 56;
    public static final int NOT_JBO_PROJECT                            = 57;
    public static final int CREATE_JAR_PROFILE                         = 58;
    public static final int WELCOME_MAIN                               = 59;
    /**
     * Entry 60 begins with two newline escapes. Whatever text it is shown after is therefore
     * separated from it by a blank line. Entries 63 and 106 begin the same way.
     */
    public static final int WELCOME_STEPS                              = 60;
    public static final int DEPLOY_WIZARD_NAME                         = 61;
    public static final int RTWELCOME_MAIN                             = 62;
    /**
     * Entry 63 follows the same pattern as entry 60: it opens with two line breaks and has no
     * slots.
     */
    public static final int RTWELCOME_STEPS                            = 63;
    public static final int RTDEPLOY_LABEL                             = 64;
    public static final int RT_DEPLOY_HINT                             = 65;
    /**
     * Entry 66 ends with ": {0}" and takes one argument through format.
     */
    public static final int RT_PLATFORM_LABEL                          = 66;
    /**
     * Entries 67 and 68 have no index comment in the array. Their ALT notes record the mnemonics S
     * and V, and their positions, 67 and 68, must still line up with these two ids.
     */
    public static final int SELECTED_                                  = 67;
    public static final int AVAILABLE_                                 = 68;
    public static final int MODULE_PANEL_NAME                          = 69;
    /**
     * Entries 70 and 71 each carry one {0} slot at the end of the text, filled through format(id,
     * arg0).
     */
    public static final int SAVEERROR                                  = 70;
    public static final int SAVEWAIT                                   = 71;
    public static final int SAVEWAITTITLE                              = 72;
    /**
     * Entry 73 places its single {0} slot inside parentheses in the middle of a longer warning.
     */
    public static final int AM_JAVA_ERRORS                             = 73;
    public static final int EJB_INVALID_NAME_ERROR                     = 74;
    public static final int EJB_SELECTION_PANEL_NAME                   = 75;
    /**
     * Entry 76 is another array line labelled only by its ALT note, here mnemonic E. Its position,
     * 76, is what ties it to this id.
     */
    public static final int SELECTED_EJB_TYPE                          = 76;
    /**
     * Entry 77 puts its {0} slot on an indented line after a blank line and ends with a newline.
     * The argument is shown set apart below the message.
     */
    public static final int TOO_MANY_PROFILES                          = 77;
    /**
     * Entry 78 has two slots: {0} inside the first sentence and {1} on an indented line after a
     * blank line. It needs format with two arguments.
     */
    public static final int NO_PROFILES                                = 78;
    /**
     * Entry 79 has no slots but contains embedded line breaks, so getString returns multi-line
     * text.
     */
    public static final int CANCEL_PROFILES                            = 79;
    public static final int DEPLOY_PROFILE_CREATE_TITLE                = 80;
    public static final int PROFILE_DESCRIPTION                        = 81;
    public static final int PROFILES_                                  = 82;
    public static final int MAKE_SELECTION                             = 83;
    /**
     * Entries 84 through 89 are labelled in the array only by their ALT notes, which name the
     * mnemonics R, D, E, P, L and O. Moving any of them shifts all six ids by one.
     */
    public static final int BROWSEBTN                                  = 84;
    public static final int DEPLOY_CHECK                               = 85;
    /**
     * Entries 86 and 94 share the same escaped label text and differ only in the mnemonic letter,
     * E for this id and W for BUTTON_NEW. Swapping the two ids changes which key activates each
     * control.
     */
    public static final int NEW___                                     = 86;
    public static final int DEPLOYFILENAME                             = 87;
    public static final int DEPLOY_TO_LABEL                            = 88;
    public static final int O9IAS_CONNECT                              = 89;
    /**
     * Entries 90, 91 and 92 carry no mnemonic marker, unlike the surrounding entries 89 and 93.
     */
    public static final int ORION_RADIO                                = 90;
    public static final int WEBLOGIC_RADIO                             = 91;
    public static final int ARCHIVE_RADIO                              = 92;
    /**
     * Entry 93 has mnemonic T and entry 94 has mnemonic W, per their ALT notes.
     */
    public static final int APPSERVER_CONNECTION                       = 93;
    public static final int BUTTON_NEW                                 = 94;
    public static final int INVALID_PROFILE_NAME                       = 95;
    public static final int EJB_NO_DEPLOYMENT_CONNECTION_ERROR         = 96;
    public static final int EJB_NO_SERVER_CONNECTION_ERROR             = 97;
    public static final int EJB_TYPE_SELECTION_ERROR                   = 98;
    /**
     * Entries 99 and 100 carry the mnemonics G and D. D is also used by entries 53, 85 and 109.
     */
    public static final int CONFIG_CHECK                               = 99;
    public static final int DATASOURCEBUTTON                           = 100;
    /**
     * Entry 101 has no slot and no mnemonic and is read with getString.
     */
    public static final int DATASOURCEBUTTON_TIP                       = 101;
    public static final int SESSION_BEAN_PROPERTIES                    = 102;
    public static final int EJB_NO_APPMODULE_SELECTED_ERROR            = 103;
    /**
     * Entries 104 to 106 form a group: two single-line texts followed by entry 106, which opens
     * with two newline escapes like entries 60 and 63.
     */
    public static final int EJB_DEPLOY_WIZARD_NAME                     = 104;
    public static final int WELCOME_EJB                                = 105;
    public static final int WELCOME_EJB_STEPS                          = 106;
    public static final int DATASOURCEPANEL                            = 107;
    public static final int DATASOURCEHINT                             = 108;
    /**
     * The array entries for 109 through 113 carry no index comment, so their ids come only from
     * counting. After entry 108, the next five entries map in order to DATASOURCELABEL,
     * DATASOURCEUSERLABEL, DATASOURCEPASSWORDLABEL, INTERNAL_DATASOURCELABEL and
     * DATASOURCE_JDBC_CONNECTION.
     */
    public static final int DATASOURCELABEL                            = 109;
    /**
     * Entry 110 is the one array line with no trailing comment at all. Its mnemonic is U, and it
     * still occupies position 110.
     */
    public static final int DATASOURCEUSERLABEL                        = 110;
    public static final int DATASOURCEPASSWORDLABEL                    = 111;
    public static final int INTERNAL_DATASOURCELABEL                   = 112;
    /**
     * This is the highest id, 113, and the last array entry. A new string takes id 114 and is
     * appended after entry 113, which keeps every existing id valid.
     */
    public static final int DATASOURCE_JDBC_CONNECTION                 = 113;    

    /**
     * This single bundle is shared by every static accessor below. It is assigned once in the
     * static initializer and never reassigned, so all lookups for the life of the class loader go
     * through it.
     */
    private static final ArrayResourceBundle resources;

    static {
        // The lookup uses the name and class loader of Res, not of this class. The cast runs
        // during class initialization, so if BundleLoader returns something that is not an
        // ArrayResourceBundle, a ClassCastException is raised there. Java then reports
        // ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
        resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
    }
        
    /**
     * Returns the shared bundle loaded above. This is for callers that need the bundle object
     * itself rather than one string by id.
     */
    public static final ArrayResourceBundle getInstance() { return resources; }
    /**
     * The id must be one of the constants above, in the range 0 through 113. The text comes from
     * the shared bundle's getStringImpl, not directly from this class's contents array.
     */
    public static String getString(int id) { return resources.getStringImpl(id); }
    /**
     * Forwards the id unchanged to getCharImpl on the shared bundle. No conversion happens in this
     * class.
     */
    public static char getChar(int id) { return resources.getCharImpl(id); }
    /**
     * Forwards the id unchanged to getIntegerImpl on the shared bundle and returns its Integer
     * result as given.
     */
    public static Integer getInteger(int id) { return resources.getIntegerImpl(id); }
    /**
     * Instance override through which the ArrayResourceBundle base reads the strings. It returns
     * the static array field itself, not a copy, so every instance sees the same 114 entries.
     */
    protected Object[] getContents() { return contents; }
    /**
     * General form for any number of slots. For entry 11 (EXISTING_DEPLOYMENT), the array needs
     * three elements, for {0}, {1} and {2}.
     */
    public static String format(int id, Object[] args) { return resources.formatImpl(id, args); }
    /**
     * One-argument form, matching the many entries with a single {0} slot, for example entries 14
     * through 23 or entry 46.
     */
    public static String format(int id, Object arg0) { return resources.formatImpl(id, arg0); }
    /**
     * Two-argument form, for entries such as 8 and 78. arg0 fills {0} and arg1 fills {1}.
     */
    public static String format(int id, Object arg0, Object arg1) { return resources.formatImpl(id, arg0, arg1); }
    /**
     * Three-argument form. Entry 11 is the one entry shown with slots up to {2}.
     */
    public static String format(int id, Object arg0, Object arg1, Object arg2) { return resources.formatImpl(id, arg0, arg1, arg2); }

    // WARNING: THE ORDER HERE MUST MATCH THE ID ORDER ABOVE
    private static final Object[] contents = {
        "\u751f\u6210\u3059\u308b\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u30bf\u30a4\u30d7\u3092\u9078\u629e:", // 0
        "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb",    // 1
        "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30c7\u30d7\u30ed\u30a4", // 2
        "Business Components\u30e9\u30f3\u30bf\u30a4\u30e0\u306e\u30c7\u30d7\u30ed\u30a4",   // 3
        "Oracle8i\u3078\u306e\u30c7\u30d7\u30ed\u30a4\u306b\u306f\u3001\u6709\u52b9\u306a\u63a5\u7d9a\u304c\u5fc5\u8981\u3067\u3059\u3002", // 4
        "Business Components\u30e9\u30f3\u30bf\u30a4\u30e0\u30fb\u30af\u30e9\u30b9\u3078\u306e\u63a5\u7d9a\u306b\u306f\u3001\u30e9\u30f3\u30bf\u30a4\u30e0\u63a5\u7d9a\u304c\u5fc5\u8981\u3067\u3059\u3002",    // 5
        "\u30c7\u30d7\u30ed\u30a4\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u3092\u9078\u629e\u3057\u3001\u4e0d\u8db3\u3057\u3066\u3044\u308b\u60c5\u5831\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",  // 6
        "\u30c7\u30d7\u30ed\u30a4\u30fb\u30a8\u30e9\u30fc\u3067\u3059\u3002",  // 7
        "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8{1}\u306e{0}\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u30c7\u30d7\u30ed\u30a4\u3057\u3066\u3044\u307e\u3059\u3002",   // 8
        "\u305d\u306e\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u3078\u305f\u3060\u3061\u306b\u30c7\u30d7\u30ed\u30a4\u3059\u308b\u5834\u5408\u306f\u3001\u300c\u30c7\u30d7\u30ed\u30a4\u300d\u30c1\u30a7\u30c3\u30af\u30dc\u30c3\u30af\u30b9\u3092\u9078\u629e", // 9
        "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u69cb\u6210\u3092\u4f5c\u6210\u3059\u308b\u5834\u5408\u306f\u3001\u300c\u69cb\u6210\u300d\u30c1\u30a7\u30c3\u30af\u30dc\u30c3\u30af\u30b9\u3092\u9078\u629e",  // 10
        "{1}\u306b\u5bfe\u3057\u3001\u65e2\u5b58\u306e{0}\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u3042\u308a\u307e\u3059\u3002\n     {2}\n\n\u65b0\u305f\u306b\u751f\u6210\u3057\u307e\u3059\u304b\u3002", // 11
        "\u4e2d\u9593\u5c64",    // 12
        "\u5171\u901a",   // 13
        "{0}\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u3092\u30b5\u30dd\u30fc\u30c8\u3059\u308b\u3088\u3046\u3001\u73fe\u5728\u69cb\u6210\u3055\u308c\u3066\u3044\u308b\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306f\u3042\u308a\u307e\u305b\u3093\u3002",   // 14
        "{0}\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u306b\u306f\u3001EJB/8i\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u306e\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\n\n\u3053\u306e\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u306b\u5bfe\u3057\u3066\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u751f\u6210\u3092\u7d9a\u884c\u3057\u307e\u3059\u304b\u3002", // 15
        "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30e9\u30f3\u30bf\u30a4\u30e0\u30fb\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u304c\u3001{0}\u306b\u30c7\u30d7\u30ed\u30a4\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u305f\u3060\u3061\u306b\u30c7\u30d7\u30ed\u30a4\u3057\u307e\u3059\u304b\u3002", // 16
        "{0}\u30c7\u30d7\u30ed\u30a4\u306e\u63a5\u7d9a\u304c\u5f97\u3089\u308c\u307e\u305b\u3093\u3002\u30c7\u30d7\u30ed\u30a4\u3067\u304d\u307e\u305b\u3093\u3002",   // 17
        "{0}\u306e\u5171\u901a\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",  // 18
        "{0}\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",   // 19
        "{0}\u306eCMP\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",   // 20
        "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30c7\u30a3\u30b9\u30af\u30ea\u30d7\u30bf\u3092\u751f\u6210\u4e2d\u306e\u30a8\u30e9\u30fc({0})\u3002",   // 21
        "\u9078\u629e\u3057\u305f\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0: {0}",    // 22
        "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u30c7\u30d7\u30ed\u30a4\u3059\u308b{0}\u63a5\u7d9a\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",  // 23
        "Business Components\u30e9\u30f3\u30bf\u30a4\u30e0\u30fb\u30e9\u30a4\u30d6\u30e9\u30ea\u3092\u30c7\u30d7\u30ed\u30a4\u3059\u308b\u63a5\u7d9a\u3092\u9078\u629e\u3057\u307e\u3059\u3002", // 24
        "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb",    // 25
        "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u4fdd\u5b58 -- \u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb",  // 26
        "\u65b0\u3057\u3044\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u4fdd\u5b58\u5834\u6240\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",   // 27
        "\u4e2d\u9593\u5c64\u30a2\u30fc\u30ab\u30a4\u30d6:", // 28
        "\u5171\u901a\u30a2\u30fc\u30ab\u30a4\u30d6:",    // 29
        "\u30b5\u30fc\u30d0\u30fc\u30fb\u30a2\u30fc\u30ab\u30a4\u30d6:",   // 30
        "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30b5\u30fc\u30d0\u30fc\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",   // 31
        "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb: {0}",  // 32
        "\u914d\u5e03\u3059\u308b\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u30bf\u30a4\u30d7\u3092\u9078\u629e:",  // 33
        "\u30c7\u30d7\u30ed\u30a4",   // 34
        "\u30d2\u30f3\u30c8: \u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30e9\u30a4\u30d6\u30e9\u30ea\u4ee5\u5916\u306b\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30e9\u30f3\u30bf\u30a4\u30e0\u30fb\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u3092\u30c7\u30d7\u30ed\u30a4\u3059\u308b\u5834\u5408\u3001\u9069\u5207\u306a\u30c1\u30a7\u30c3\u30af\u30dc\u30c3\u30af\u30b9\u3092\u30c1\u30a7\u30c3\u30af\u3057\u307e\u3059\u3002",   // 35
        "EJB\u7528Business Components\u30e9\u30f3\u30bf\u30a4\u30e0",    // 36
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u7528Business Components\u30e9\u30f3\u30bf\u30a4\u30e0",   // 37
        "\u6307\u5b9a\u3057\u305f\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30c7\u30d7\u30ed\u30a4\u64cd\u4f5c\u306f\u5b8c\u4e86\u3057\u3066\u3044\u307e\u305b\u3093\u3002",   // 38
        "EJB\u30bb\u30c3\u30b7\u30e7\u30f3Bean\u30a2\u30fc\u30ab\u30a4\u30d6\u30fb\u30d5\u30a1\u30a4\u30eb",  // 39
        "{0}\u63a5\u7d9a",   // 40
        "\u63a5\u7d9a:",  // 41
        "\u30e9\u30f3\u30bf\u30a4\u30e0\u63a5\u7d9a:",   // 42
        "DAD:",   // 43
        "Oracle Application Server\u3078\u306e\u30c7\u30d7\u30ed\u30a4\u306b\u306f\u3001DAD\u304c\u5fc5\u8981\u3067\u3059\u3002",    // 44
        "\u3053\u306e\u30d1\u30cd\u30eb\u3067\u306f\u3001\u9078\u629e\u3057\u305f\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u306b\u30c7\u30d7\u30ed\u30a4\u3059\u308b\u305f\u3081\u306e\u30b7\u30a7\u30eb\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u3092\u751f\u6210\u3057\u307e\u3059\u3002",    // 45
        "Makefile: {0}",  // 46
        "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8Makefile\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u9078\u629e:",    // 47
        "Makefile\u306e\u751f\u6210",   // 48
        "bcProfile",  // 49
        "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u4f5c\u6210\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u8d77\u52d5\u3057\u307e\u3059\u3002\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u3001\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3067\u304d\u307e\u3059\u3002\u8868\u307e\u305f\u306fUML\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u8868\u3057\u3066\u30d3\u30b8\u30cd\u30b9\u30fb\u30eb\u30fc\u30eb\u3092\u5b9f\u88c5\u3059\u308b\u305f\u3081\u306b\u3001\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002",   // 50
        "\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u6709\u52b9\u306b\u3059\u308b\u306b\u306f\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30ca\u30d3\u30b2\u30fc\u30bf\u3067\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u542b\u3080\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002", // 51
        "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u521d\u671f\u5316", // 52: INITMENU
        "\u30c7\u30d7\u30ed\u30a4(&D)", // 53: DEPLOYMENU
        "JAR\u30d5\u30a1\u30a4\u30eb\u306b\u30c7\u30d7\u30ed\u30a4(&J)", // 54: DEPLOYTOJARMENU
        "EAR\u30d5\u30a1\u30a4\u30eb\u306b\u30c7\u30d7\u30ed\u30a4(&E)", // 55: DEPLOYTOEARMENU
        "\u8a2d\u5b9a(&S)...",   // 56 EDITMENU
        "\u3053\u308c\u306f\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002", // 57
        "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30a2\u30fc\u30ab\u30a4\u30d6\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u4f5c\u6210",    // 58
        "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u3001\u3054\u4f7f\u7528\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3057\u7c21\u5358\u306b\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3067\u304d\u307e\u3059\u3002", // 59
        "\n\n\u4f5c\u6210\u3059\u308b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u7a2e\u985e\u3092\u6307\u5b9a\u3057\u3066\u304b\u3089\u3001\u9078\u629e\u3057\u305f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3059\u308b\u305f\u3081\u306b\u5fc5\u8981\u306a\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059\u3002", // 60
        "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb",  // 61
        "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u3001Business Components\u30e9\u30f3\u30bf\u30a4\u30e0\u306e\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3067\u304d\u307e\u3059\u3002",  // 62
        "\n\n\u4f5c\u6210\u3059\u308bBusiness Components\u30e9\u30f3\u30bf\u30a4\u30e0\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u7a2e\u985e\u3092\u6307\u5b9a\u3057\u3066\u304b\u3089\u3001\u9078\u629e\u3057\u305f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3059\u308b\u305f\u3081\u306b\u5fc5\u8981\u306a\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059\u3002",   // 63
        "\u751f\u6210\u3059\u308bBusiness Components\u30e9\u30f3\u30bf\u30a4\u30e0\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3057\u307e\u3059\u3002",   // 64
        "\u30d2\u30f3\u30c8: \u9078\u629e\u3057\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u9069\u5408\u3057\u305f\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002",    // 65
        "\u9078\u629e\u3055\u308c\u305f\u30e9\u30f3\u30bf\u30a4\u30e0\u30fb\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0: {0}",    // 66
        "\u9078\u629e\u6e08(&S):", // ALT: S
        "\u4f7f\u7528\u53ef\u80fd(&V):",    // ALT: V
        "\u9078\u629e\u3057\u305f\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u3092\u30b5\u30dd\u30fc\u30c8\u3059\u308b\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u9078\u629e",    // 69
        "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306eJava\u30d5\u30a1\u30a4\u30eb\u66f4\u65b0\u4e2d\u306e\u30a8\u30e9\u30fc\u3067\u3059: {0}", // 70
        "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u4fdd\u5b58\u4e2d: {0}",   // 71
        "\u4fdd\u5b58",   // 72
        "\u8b66\u544a: Java\u30a8\u30e9\u30fc\u306e\u305f\u3081\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb({0})\u3092\u66f4\u65b0\u3067\u304d\u307e\u305b\u3093\u3002\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3092\u66f4\u65b0\u3059\u308b\u306b\u306f\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002", // 73
        "EJB\u540d\u304c\u7121\u52b9\u3067\u3059\u3002EJB\u540d\u306b\u6709\u52b9\u306aJava\u8b58\u5225\u5b50\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",   // 74
        "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb",    // 75
        "\u9078\u629e\u3055\u308c\u305f\u30bb\u30c3\u30b7\u30e7\u30f3Bean(&E):",  // ALT: E
        "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u6b63\u3057\u304f\u5b9f\u884c\u3055\u308c\u308b\u3088\u3046\u3001EJB\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u53c2\u7167\u3092\u66f4\u65b0\u3059\u308b\u305f\u3081\u306b\u6b21\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3057\u3066\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308bJ2EE\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u8907\u6570\u3042\u308a\u307e\u3059\u3002\u4f7f\u7528\u3059\u308b\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002\n\n   {0}\n", // 77
        "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u6b63\u3057\u304f\u5b9f\u884c\u3055\u308c\u308b\u3088\u3046\u3001\u30bb\u30c3\u30b7\u30e7\u30f3Bean\u306e{0}\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u53c2\u7167\u3092\u66f4\u65b0\u3059\u308b\u305f\u3081\u306b\n \u6b21\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3067\u306f\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u5fc5\u8981\u3067\u3059\u3002\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3057\u3066\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3057\u307e\u3059\u304b\u3002\n\n   {1}",  // 78
        "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306f\u4f5c\u6210\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\n\nEJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u304a\u3088\u3073EJB\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u9069\u5207\u306a\u64cd\u4f5c\u3092\u3059\u308b\u306b\u306f\u3001\n\u30bb\u30c3\u30b7\u30e7\u30f3Bean\u306eEJB\u30ed\u30fc\u30ab\u30eb\u53c2\u7167\u306eEJB\u30ea\u30f3\u30af\u3092\u66f4\u65b0\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",   // 79
        "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u4f5c\u6210 -- EJB JAR\u30d5\u30a1\u30a4\u30eb",  // 80
        "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb",    // 81
        "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb:",   // 82
        "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30921\u3064\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",   // 83
        "\u53c2\u7167(&R)...",    // ALT: R
        "\u30c7\u30d7\u30ed\u30a4(&D)", // ALT: D
        "\u65b0\u898f(&E)...",    // ALT: E
        "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u540d(&P):", // ALT: P
        "\u914d\u5e03\u5148(&L):", // ALT: L
        "\u63a5\u7d9a\u306b\u30c7\u30d7\u30ed\u30a4(&O):", // ALT: O
        "OracleAS EJB\u30b3\u30f3\u30c6\u30ca", // 90
        "WebLogic\u30b3\u30f3\u30c6\u30ca", // 91
        "\u4ed6\u306eEJB\u30b3\u30f3\u30c6\u30ca",    // 92
        "\u30b5\u30fc\u30d0\u30fc\u63a5\u7d9a(&T):", // ALT: T
        "\u65b0\u898f(&W)...",    // ALT: W
        "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u540d\u304c\u7121\u52b9\u3067\u3059\u3002",  // 95
        "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u30c7\u30d7\u30ed\u30a4\u3059\u308b\u305f\u3081\u306e\u63a5\u7d9a\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044",   // 96
        "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u30a2\u30af\u30bb\u30b9\u3059\u308b\u305f\u3081\u306e\u63a5\u7d9a\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044",    // 97
        "\u30c7\u30d7\u30ed\u30a4\u3059\u308bBean\u306e\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",  // 98
        "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u69cb\u6210\u306e\u4f5c\u6210(&G)",    // 99
        "\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9(&D)...",    // 100
        "\u65b0\u898f\u69cb\u6210\u306e\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u540d",    // 101
        "\u30bb\u30c3\u30b7\u30e7\u30f3Bean\u30d7\u30ed\u30d1\u30c6\u30a3",    // 102
        "\u30c7\u30d7\u30ed\u30a4\u3059\u308b\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30921\u3064\u4ee5\u4e0a\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",   // 103
        "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306eEJB\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb",    // 104
        "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u3001\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306eEJB\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3067\u304d\u307e\u3059\u3002", // 105
        "\n\n\u4f5c\u6210\u3059\u308b\u30bb\u30c3\u30b7\u30e7\u30f3Bean\u306e\u30bf\u30a4\u30d7\u3092\u6307\u5b9a\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059\u3002",   // 106
        "\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u69cb\u6210\u60c5\u5831",    // 107
        "\u3053\u308c\u3089\u306e\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u540d\u306f\u65b0\u898f\u69cb\u6210\u306b\u8ffd\u52a0\u3055\u308c\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3068\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u5185\u90e8\u7684\u306a\u4f7f\u7528\u306b\u5bfe\u3057\u3066JDBC\u63a5\u7d9a\u3092\u53d6\u5f97\u3059\u308b\u305f\u3081\u306b\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002",   // 108
        "\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9(&D):",   // ALT: D   
        "\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u30fb\u30e6\u30fc\u30b6\u30fc\u540d(&U):",
        "\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9(&P):", // ALT: P
        "\u5185\u90e8\u63a5\u7d9a\u7528\u306e\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9(&I):", // ALT: I
        "\u63a5\u7d9a(&O):" // ALT: O
    };
}
