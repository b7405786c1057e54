/*
 * Defines an ArrayResourceBundle subclass whose data is one positional array of 183 strings, with
 * a public int constant naming each position from 0 to 182. None of the static getters or format
 * overloads reads that array. Each one forwards to resources, the bundle that BundleLoader returns
 * for the DACFormArb class name and class loader. This class hands out its own array only through
 * getContents. Keys and entries are tied purely by position, so adding, dropping or reordering an
 * entry means renumbering every constant after it. Static initialization runs in textual order, so
 * resources is obtained before the static block fills contents.
 */
package oracle.jbo.dt.jclient.dacform;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Declared final, so the table can only be changed by editing contents and the key constants
 * together in this class. Callers pass these int keys to the static helpers. Those helpers read
 * resources rather than this class's array, so DACFormArb_ja.getString(k) returns entry k of
 * whichever bundle BundleLoader produced for the base name.
 */
public final
class     DACFormArb_ja
extends   ArrayResourceBundle
{
// PUBLIC CONSTANTS
            
            public static final int COMMAND_ADD_LABEL                     = 0;
            /**
             * Keys 0 through 5 map to the first six entries of contents, which are plain ASCII
             * words rather than escaped text. COMMAND_ADD_LABEL at 0 selects the first entry. Key
             * 3 resolves to the fourth entry, because array positions start at zero.
             */
            public static final int COMMAND_ADD_ALL_LABEL                 = 1;
            public static final int COMMAND_REMOVE_LABEL                  = 2;
            public static final int COMMAND_REMOVE_ALL_LABEL              = 3;
            public static final int COMMAND_UP_LABEL                      = 4;
            public static final int COMMAND_DOWN_LABEL                    = 5;
            /**
             * TECH_NAME and TECH_DESCRIPTION, at 6 and 7, pick the two entries that follow the six
             * command words. Entry 6 is written without escapes, while entry 7 is a long escaped
             * string.
             */
            public static final int TECH_NAME                             = 6;
            public static final int TECH_DESCRIPTION                      = 7;
            public static final int WIZ_NAME                              = 8;
            public static final int DAC_PANEL_PROJECT_TYPE                = 9;
            /**
             * GALLERY_ICON_GIF is one of only two keys whose entry is a GIF file name rather than
             * display text; the other is WIZARD_ICON_GIF at 14. getString on this key yields that
             * file name, not an image. getIcon and getImage are the int-keyed helpers a caller can
             * pair with it, and how they resolve the name is left to ArrayResourceBundle.
             */
            public static final int GALLERY_ICON_GIF                      = 10;
            public static final int ERR_TITLE                             = 11;
            public static final int MESSAGE_NO_PROJECT                    = 12;
            public static final int FORM_WIZARD_NAME                      = 13;
            /**
             * WIZARD_ICON_GIF at 14 names the second GIF entry. FORM_WIZARD_NAME at 13 and
             * DAC_PANEL_PROJECT_TYPE at 9 are distinct keys whose entries hold the identical
             * escape sequence. Editing entry 9 therefore leaves entry 13 untouched, and the
             * reverse holds too.
             */
            public static final int WIZARD_ICON_GIF                       = 14;
            /**
             * Keys 15 to 19 and 23 select entries that end in an ampersand and a capital letter
             * inside parentheses. Many later entries keep the same suffix. An edit to the text
             * should leave that suffix in place, since the shown code gives no other place where
             * it is produced.
             */
            public static final int CHECKBOX_APPLET                       = 15;
            public static final int CHECKBOX_FRAME                        = 16;
            public static final int CHECKBOX_MASTER_DETAIL                = 17;
            public static final int CHECKBOX_PANEL                        = 18;
            public static final int CHECKBOX_SINGLE_TABLE                 = 19;
            public static final int LABEL_CONTAINER_TYPE                  = 20;
            public static final int LABEL_TABLE_TYPE                      = 21;
            public static final int FORMTYPE_PANEL_NAME                   = 22;
            /**
             * CHECKBOX_INTERNALFRAME is 23, after the label and panel keys 20 to 22 rather than
             * next to the other checkbox keys 15 to 19. Values follow array order, not name
             * grouping. A new checkbox key cannot take 20 without renumbering every key from 20
             * onward and inserting its entry at that position.
             */
            public static final int CHECKBOX_INTERNALFRAME                = 23;
            public static final int SELECT_TEMPLATE                       = 24;
            public static final int MASTER_TEMPLATE                       = 25;
            public static final int DETAIL_TEMPLATE                       = 26;
            /**
             * MASTER and DETAIL, at 27 and 28, are separate from MASTER_NAME, DETAIL_NAME and the
             * other master or detail keys further down. Each key owns exactly one entry, so
             * similarly named keys never share an array slot.
             */
            public static final int MASTER                                = 27;
            public static final int DETAIL                                = 28;
            public static final int FORMLAYOUT_PANEL_NAME                 = 29;
            public static final int NUMBER_OF_COLUMNS                     = 30;
            public static final int SELECT_APPMODULE                      = 31;
            public static final int DEFINE_CONNECTION                     = 32;
            public static final int FORMAPPMOD_PANEL_NAME                 = 33;
            public static final int SHOW_HIDDEN                           = 34;
            public static final int DETAIL_TITLE                          = 35;
            public static final int MASTER_DETAIL_TITLE                   = 36;
            public static final int FORMVIEWS_PANEL_NAME                  = 37;
            public static final int LABEL_DEFAULT_COLUMN_TOP              = 38;
            /**
             * The entries for keys 39 and 40 have similar text. To find which key an entry
             * belongs to, count its position in the array rather than searching for the text.
             */
            public static final int LABEL_MASTER_COLUMN_TOP               = 39;
            public static final int LABEL_DETAIL_COLUMN_TOP               = 40;
            /**
             * LABEL_AVAILABLE and LABEL_SELECTED, at 41 and 42, are consecutive and are followed
             * by TITLE_COLUMN_PANEL at 43. The array literal has a blank-line gap after entry 43.
             * That gap is only whitespace and adds no element, so key 44 still selects the very
             * next string.
             */
            public static final int LABEL_AVAILABLE                       = 41;
            public static final int LABEL_SELECTED                        = 42;
            public static final int TITLE_COLUMN_PANEL                    = 43;
            /**
             * From 44 to 55, advisory and name keys alternate. Each *_ADVISORY value is even and
             * its matching *_NAME is the next odd number, for example PACKAGE_ADVISORY 44 with
             * PACKAGE_NAME 45, and DETAIL_ADVISORY 54 with DETAIL_NAME 55. Inserting one entry
             * inside this run would pair every later advisory with the wrong text.
             */
            public static final int PACKAGE_ADVISORY                      = 44;
            public static final int PACKAGE_NAME                          = 45;
            public static final int FRAME_ADVISORY                        = 46;
            public static final int FRAME_NAME                            = 47;
            public static final int APPLET_ADVISORY                       = 48;
            public static final int APPLET_NAME                           = 49;
            public static final int LAYOUT_ADVISORY                       = 50;
            public static final int LAYOUT_NAME                           = 51;
            public static final int MASTER_ADVISORY                       = 52;
            public static final int MASTER_NAME                           = 53;
            public static final int DETAIL_ADVISORY                       = 54;
            public static final int DETAIL_NAME                           = 55;
            /**
             * Error keys 56 to 66 come in three groups, each opened by a title key. FRAME_ERROR 56
             * is followed by three messages, MASTER_ERROR 60 by three, and DETAIL_ERROR 64 by two.
             * LAYOUT_INVALID at 61 sits inside the master group, between MASTER_ERROR and
             * MASTER_INVALID, not beside the layout keys 50 and 51.
             */
            public static final int FRAME_ERROR                           = 56;
            public static final int FRAME_CLASSNAME_INVALID               = 57;
            public static final int FRAME_CLASSPACKAGE_INVALID            = 58;
            public static final int FRAME_EXISTS                          = 59;
            public static final int MASTER_ERROR                          = 60;
            public static final int LAYOUT_INVALID                        = 61;
            public static final int MASTER_INVALID                        = 62;
            public static final int MASTER_EXISTS                         = 63;
            public static final int DETAIL_ERROR                          = 64;
            public static final int DETAIL_INVALID                        = 65;
            public static final int DETAIL_EXISTS                         = 66;
            public static final int JUIFILENAMES_PANEL_NAME               = 67;
            public static final int GENERATE_LOGIN                        = 68;
            public static final int GENERATE_MENU                         = 69;
            public static final int USE_GENERATED_LOGIN                   = 70;
            /**
             * SAME_FILE_NAME through FRAME_PACKLENGTH_INVALID, at 71 to 75, are five consecutive
             * message keys. FRAME_CLASSNAME_INVALID at 57 and FRAME_FILENAME_INVALID at 72 are
             * distinct keys with distinct entries. Code choosing a validation message depends on
             * the number, not on how alike the names look.
             */
            public static final int SAME_FILE_NAME                        = 71;
            public static final int FRAME_FILENAME_INVALID                = 72;
            public static final int FRAME_PACKNAME_INVALID                = 73;
            public static final int FRAME_FILELENGTH_INVALID              = 74;
            public static final int FRAME_PACKLENGTH_INVALID              = 75;
            /**
             * Keys 76 to 86 cover deployment settings. HOSTNAME at 78 and WLHOSTNAME at 85 select
             * different entries. JDBC_LABEL 81 and IIOP_LABEL 79 are not adjacent, because
             * INCLUDE_LOGIN 80 lies between them.
             */
            public static final int DEPLOYMENT_MODE                       = 76;
            public static final int DEPLOYMENT_TYPE                       = 77;
            public static final int HOSTNAME                              = 78;
            public static final int IIOP_LABEL                            = 79;
            public static final int INCLUDE_LOGIN                         = 80;
            public static final int JDBC_LABEL                            = 81;
            public static final int JNDIPATH                              = 82;
            public static final int LOWERPANEL_LABEL                      = 83;
            public static final int TOPPANEL_LABEL                        = 84;
            public static final int WLHOSTNAME                            = 85;
            public static final int WLPORT                                = 86;
            public static final int WIZARD_TITLE                          = 87;
            public static final int WELCOME_LABEL                         = 88;
            public static final int WELCOME_TITLE                         = 89;
            public static final int WELCOME_DESCRIPTION                   = 90;
            /**
             * STEP1 to STEP6 (91 to 96) and ORACLE_L_F_STEP1 to ORACLE_L_F_STEP4 (97 to 100) are
             * two separate runs of step captions. Because each run is contiguous, a loop can add
             * an offset to the first key. STEP1 + i for i from 0 to 5 reaches 91 to 96, and
             * ORACLE_L_F_STEP1 + i for i from 0 to 3 reaches 97 to 100. Going past either bound
             * lands in the other run or in FINISH_LABEL.
             */
            public static final int STEP1                                 = 91;
            public static final int STEP2                                 = 92;
            public static final int STEP3                                 = 93;
            public static final int STEP4                                 = 94;
            public static final int STEP5                                 = 95;
            public static final int STEP6                                 = 96;
            public static final int ORACLE_L_F_STEP1                      = 97;
            public static final int ORACLE_L_F_STEP2                      = 98;
            public static final int ORACLE_L_F_STEP3                      = 99;
            public static final int ORACLE_L_F_STEP4                      = 100;
            /**
             * FINISH_LABEL 101 and TOP_LABEL 102 close the run of caption keys. The description
             * keys that follow begin at 103.
             */
            public static final int FINISH_LABEL                          = 101;
            public static final int TOP_LABEL                             = 102;
            /**
             * FRAME_DESC 103 and APPLET_DESC 104 are the only entries with an embedded \n escape.
             * Text taken from them spans two lines wherever the display honours line breaks. Keys
             * 103 to 109 each pick exactly one description entry.
             */
            public static final int FRAME_DESC                            = 103;
            public static final int APPLET_DESC                           = 104;
            public static final int LAYOUT_DESC                           = 105;
            public static final int MASTER_DESC                           = 106;
            public static final int DETAIL_DESC                           = 107;
            public static final int MASTERONLY_DESC                       = 108;
            public static final int LOGIN_DESC                            = 109;
            /**
             * JUIATTR_PANEL_NAME 110 selects an entry whose escape sequence is identical to entry
             * 95, the one for STEP5. The two remain separate keys, and changing one entry does not
             * change the other.
             */
            public static final int JUIATTR_PANEL_NAME                    = 110;
            public static final int JUIMASTERATT_PANEL_NAME               = 111;
            public static final int JUIDETAILATT_PANEL_NAME               = 112;
            /**
             * Keys 113 to 135 select a long run of plain entries, none containing a placeholder.
             * getString returns them as they stand, with no argument needed.
             */
            public static final int PANEL_LY_COMMENT                      = 113;
            public static final int SCROLLERS_COMMENT                     = 114;
            public static final int BC4J_BINDING                          = 115;
            public static final int MASTERPANEL_COMMENT                   = 116;
            public static final int DETAILPANEL_COMMENT                   = 117;
            public static final int DEFAULT_CONSTRUCTOR_FRAME             = 118;
            public static final int INNERPANEL_COMMENT                    = 119;
            public static final int INNERPANEL_LAYOUT_COMMENT             = 120;
            public static final int LAYOUTPANEL_COMMENT                   = 121;
            public static final int APP_OBJ_COMMENT                       = 122;
            public static final int CONSTRUCTOR_WITH_APP                  = 123;
            public static final int CONSTRUCTOR_LAZY_EXEC                 = 124;
            public static final int CONSTRUCTOR_PANEL_BINDING             = 125;
            public static final int FRAME_LAYOUT_COMMENT                  = 126;
            public static final int RUNNABLE_COMMENT                      = 127;
            public static final int BOOTSTRAP_COMMENT                     = 128;
            public static final int RUN_COMMENT                           = 129;
            public static final int STATUSBAR_COMMENT                     = 130;
            public static final int DEFAULT_CONSTRUCTOR_LY_PANEL          = 131;
            public static final int DEFAULT_CONSTRUCTOR_PANEL             = 132;
            public static final int JBINIT_COMMENT                        = 133;
            public static final int JUPANEL_IMPL_COMMENT                  = 134;
            public static final int MENU_COMMENT                          = 135;
            /**
             * ABOUT_MESSAGE and ABOUT_TITLE, at 136 and 137, sit immediately before the menu keys.
             * Inserting an entry between them and 138 would shift every menu key.
             */
            public static final int ABOUT_MESSAGE                         = 136;
            public static final int ABOUT_TITLE                           = 137;
            /**
             * Menu keys run from MENU_FILE 138 to MENU_ABOUT 152 without gaps, fifteen in all.
             * MENU_COMMIT 147 and MENU_ROLLBACK 148 hold the same escape sequences as
             * COMMIT_BUTTON 172 and ROLLBACK_BUTTON 173. Changing one pair still leaves the other
             * pair unchanged.
             */
            public static final int MENU_FILE                             = 138;
            public static final int MENU_EXIT                             = 139;
            public static final int MENU_DATABASE                         = 140;
            public static final int MENU_FIRST                            = 141;
            public static final int MENU_PREVIOUS                         = 142;
            public static final int MENU_NEXT                             = 143;
            public static final int MENU_LAST                             = 144;
            public static final int MENU_INSERT                           = 145;
            public static final int MENU_DELETE                           = 146;
            public static final int MENU_COMMIT                           = 147;
            public static final int MENU_ROLLBACK                         = 148;
            public static final int MENU_QUERY                            = 149;
            public static final int MENU_EXECUTE                          = 150;
            public static final int MENU_HELP                             = 151;
            public static final int MENU_ABOUT                            = 152;
            /**
             * Keys 153 to 167 form another unbroken run. USERNAME_COMMENT 155 and
             * USERNAME_LABEL_COMMENT 165 are different keys, as are PASSWORD_COMMENT 156 and
             * PASSWORD_LABEL_COMMENT 166. Each pair has its own entry.
             */
            public static final int OUTERPANEL_LY_COMMENT                 = 153;
            public static final int INPUTPANEL_LY_COMMENT                 = 154;
            public static final int USERNAME_COMMENT                      = 155;
            public static final int PASSWORD_COMMENT                      = 156;
            public static final int ERRORMESSAGE_COMMENT                  = 157;
            public static final int PARENTFRAME_COMMENT                   = 158;
            public static final int DIALOGBUTTONS_COMMENT                 = 159;
            /**
             * OK at 160 selects one of the few entries written without any escape sequence. The
             * others are the six command words, TECH_NAME and the two GIF file names.
             */
            public static final int OK                                    = 160;
            public static final int CANCEL                                = 161;
            public static final int OKPRESSED_COMMENT                     = 162;
            public static final int DEFAULT_CONSTRUCTOR                   = 163;
            public static final int FRAME_CONSTRUCTOR                     = 164;
            public static final int USERNAME_LABEL_COMMENT                = 165;
            public static final int PASSWORD_LABEL_COMMENT                = 166;
            public static final int INITIALCOMPS_COMMENT                  = 167;
            public static final int LOGIN_CANCELLED                       = 168;
            public static final int TOPPANEL                              = 169;
            public static final int DESIGNTIME_PDEF                       = 170;
            public static final int NAVBAR_COMMENT                        = 171;
            public static final int COMMIT_BUTTON                         = 172;
            public static final int ROLLBACK_BUTTON                       = 173;
            public static final int CLOSE_TRANSACTION                     = 174;
            public static final int TRANSACTION_OPEN                      = 175;
            /**
             * ALREADY_EXISTS at 176 is the only key whose entry holds a placeholder, {0}, written
             * just before a .java suffix. Under java.text.MessageFormat rules,
             * format(ALREADY_EXISTS, "Foo") would put Foo in that slot, giving the file name
             * Foo.java in the resulting text.
             */
            public static final int ALREADY_EXISTS                        = 176;
            /**
             * USERNAME_TOOLTIP 177 through LOGIN_TITLE 181 select their own entries, apart from
             * the entries at 155, 156, 165 and 166. Entries 178 and 180 end with a colon, while
             * 177, 179 and 181 do not.
             */
            public static final int USERNAME_TOOLTIP                      = 177;
            public static final int USERNAME_LABEL                        = 178;
            public static final int PASSWORD_TOOLTIP                      = 179;
            public static final int PASSWORD_LABEL                        = 180;
            public static final int LOGIN_TITLE                           = 181;
    /**
     * INCORRECT is the highest key, 182, and selects the last entry in contents. A new key can
     * take 183 only together with a new entry appended at the very end of the literal. Inserting
     * it anywhere else would shift the text of every later key by one.
     */
    public static final int INCORRECT              = 182;

    //-------------------------------------------------------------------------
    // STATIC GETTERS
    //-------------------------------------------------------------------------
    /**
     * Returns the instance of this resource bundle class.
     */
    public  static final ArrayResourceBundle
    getInstance() {
        // Returns the shared resources reference, set once during class initialization, so every
        // call yields the same object. Its runtime type is whatever BundleLoader produced for the
        // DACFormArb name, cast to ArrayResourceBundle. If getBundle returned null, the cast would
        // still pass, and every static helper here would throw NullPointerException on first use.
        return resources;
    }

    public  static
    String
    getString(final int key) {
        // Looks the key up in resources, not in contents. For example, getString(ERR_TITLE) asks
        // the loaded bundle for its entry 11. Keys below 0 or above 182 fall outside the array
        // defined here, and how getStringImpl handles them is up to ArrayResourceBundle.
        return resources.getStringImpl(key);
    }

    public  static
    char
    getChar(final int key) {
        // Every entry in contents is a String literal and none is a Character. The result for keys
        // of this class therefore depends entirely on how getCharImpl treats a String entry.
        return resources.getCharImpl(key);
    }

    public  static
    Integer
    getInteger(final int key) {
        // No entry here is an Integer. As with getChar, the value or failure returned for these
        // keys is decided by getIntegerImpl in ArrayResourceBundle.
        return resources.getIntegerImpl(key);
    }

    protected
    Object[]
    getContents() {
        // The only member that exposes this class's own array, and an instance method, unlike the
        // static helpers. It returns the static array itself rather than a copy. All instances
        // share that array, and a write into the returned array changes what every instance later
        // returns from it.
        return contents;
    }

    //-------------------------------------------------------------------------
    // STATIC FORMATTERS
    //-------------------------------------------------------------------------
    public  static
    String
    format(final   int      key,
           final   Object[] args) {
        // Forwards args to formatImpl on resources. Java overload resolution picks this overload
        // for any array of a reference type, String[] included, because Object[] is more specific
        // than Object. To pass an array as one single argument, cast it to Object so the
        // one-argument form is chosen instead.
        return resources.formatImpl(key, args);
    }

    public  static
    String
    format(final   int      key,
           final   Object   arg0) {
        // Forwards one argument to formatImpl. The entry for ALREADY_EXISTS is the only one here
        // with a placeholder, so this overload with that key is the call whose argument has a slot
        // to fill.
        return resources.formatImpl(key, arg0);
    }

    public  static
    String
    format(final   int    key,
                   Object arg0, Object arg1) {
        // Two-argument form, forwarded the same way. No entry defined here contains a {1}
        // placeholder, so arg1 has no slot in this array's text.
        return resources.formatImpl(key, arg0, arg1);
    }


    public  static
    String
    format(final   int    key,
                   Object arg0, Object arg1, Object arg2) {
        // Three-argument form with the same forwarding. The four format overloads differ only in
        // how many arguments they pass on to formatImpl. Entries here leave no slot for arg1 or
        // arg2.
        return resources.formatImpl(key, arg0, arg1, arg2);
    }

    //-------------------------------------------------------------------------
    // GETTERS -- Icons, Images
    //-------------------------------------------------------------------------
    public  static
    Icon
    getIcon(final int key) {
        // Resolves the key through getIconImpl on resources. GALLERY_ICON_GIF (10) and
        // WIZARD_ICON_GIF (14) are the only entries here that are GIF file names. Every other key
        // maps to display text, and the outcome for those keys is left to ArrayResourceBundle.
        return resources.getIconImpl(key);
    }

    public  static
    Image
    getImage(final int key) {
        // Takes the same int keys and lookup path as getIcon, but goes through getImageImpl. It
        // returns a java.awt.Image instead of a Swing Icon.
        return resources.getImageImpl(key);
    }

    //-------------------------------------------------------------------------
    // DATA MEMBERS
    //-------------------------------------------------------------------------
    private static final Object   contents[];
    // The bundle is looked up under the base DACFormArb name and class loader.
    private static final ArrayResourceBundle resources
                                     = (ArrayResourceBundle)
                                     BundleLoader.getBundle(DACFormArb.class.getName(), DACFormArb.class.getClassLoader());

    // STATIC CONSTRUCTOR
    static {
        // Runs after the resources initializer above, because static field initializers and static
        // blocks execute top to bottom. Any call to getContents on an instance of this class made
        // during that BundleLoader lookup would therefore receive null. The literal lists 183
        // entries, with entry i for key i, so INCORRECT (182) selects the last one. Blank lines
        // between entries add no elements; an empty entry would need an explicit literal.
        contents = new Object[] {
            "add",
            "addAll",
            "remove",
            "removeAll",
            "up",
            "down",
                
            "ADF Swing",
                
            "ADF Swing\u306f\u3001Swing\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u7528\u306bOracle Application Development Framework\uff08Oracle ADF\uff09\u306b\u3088\u3063\u3066\u63d0\u4f9b\u3055\u308c\u308b\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0API\u3067\u3059\u3002\u30e6\u30fc\u30b6\u30fc\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u306e\u958b\u767a\u8005\u306f\u3001Swing\u304a\u3088\u3073Oracle ADF\u3092\u4f7f\u7528\u3057\u3066\u3001\u958b\u767a\u8005\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u30d1\u30d5\u30a9\u30fc\u30de\u30f3\u30b9\u3092\u4f4e\u4e0b\u3055\u305b\u308b\u3053\u3068\u306a\u304f\u3001Swing\u6a19\u6e96\u30c4\u30fc\u30eb\u30ad\u30c3\u30c8\u306b\u57fa\u3065\u304f\u5bfe\u8a71\u578b\u306eJava\u30d5\u30a9\u30fc\u30e0\u3092\u4f5c\u6210\u3067\u304d\u307e\u3059\u3002",
                
            "ADF Swing\u30d5\u30a9\u30fc\u30e0\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u3002",
            "\u30d5\u30a9\u30fc\u30e0",
            "dac_form.gif",
                
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc",
            "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u306b\u306f\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u5fc5\u8981\u3067\u3059",
                
            "\u30d5\u30a9\u30fc\u30e0",
            "DataPageWizard.gif",
                
            "\u30a2\u30d7\u30ec\u30c3\u30c8(Web\u30d6\u30e9\u30a6\u30b6\u5185\u3067\u4f7f\u7528)(&A)",
            "\u30d5\u30a9\u30fc\u30e0(\u6700\u4e0a\u4f4d\u30a6\u30a3\u30f3\u30c9\u30a6)(&F)",
            "\u30de\u30b9\u30bf\u30fc/\u30c7\u30a3\u30c6\u30fc\u30eb\u8868(&M)",
            "\u30d1\u30cd\u30eb(\u30d1\u30cd\u30eb\u306f\u5225\u306e\u30b3\u30f3\u30c6\u30ca\u306b\u57cb\u3081\u8fbc\u307e\u308c\u307e\u3059\u3002)(&P)",
            "\u5358\u4e00\u8868(&S)",
            "\u30d5\u30a9\u30fc\u30e0\u306e\u5b9f\u88c5\u65b9\u6cd5\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
            "\u4f5c\u6210\u3059\u308b\u30d5\u30a9\u30fc\u30e0\u306e\u30bf\u30a4\u30d7\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002",
            "\u30d5\u30a9\u30fc\u30e0\u306e\u30bf\u30a4\u30d7",
            "MDI\u30d5\u30a9\u30fc\u30e0\u3092\u4f5c\u6210(&C)",
            "\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3092\u9078\u629e(&S):",
            "\u30de\u30b9\u30bf\u30fc\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u306e\u9078\u629e(&M):",
            "\u30c7\u30a3\u30c6\u30fc\u30eb\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u306e\u9078\u629e(&D):",
            "\u30de\u30b9\u30bf\u30fc(&M)",
            "\u30c7\u30a3\u30c6\u30fc\u30eb(&D)",
            "\u30d5\u30a9\u30fc\u30e0\u306e\u30ec\u30a4\u30a2\u30a6\u30c8",
            "\u5217\u6570(&U):",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u9078\u629e",
            "\u63a5\u7d9a\u306e\u5b9a\u7fa9",
            "\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb",
            "\u975e\u8868\u793a\u306e\u5c5e\u6027\u3092\u8868\u793a(&S)",
            "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u9078\u629e(&V):",
            "\u30de\u30b9\u30bf\u30fc\u304a\u3088\u3073\u30c7\u30a3\u30c6\u30fc\u30eb\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u9078\u629e:",
            "\u30d1\u30cd\u30eb\u30fb\u30d3\u30e5\u30fc",
            "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5c5e\u6027\u3092\u9078\u629e:",
            "\u30de\u30b9\u30bf\u30fc\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5c5e\u6027\u3092\u9078\u629e:",
            "\u30c7\u30a3\u30c6\u30fc\u30eb\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5c5e\u6027\u3092\u9078\u629e:",
            "\u4f7f\u7528\u53ef\u80fd\u306a\u5c5e\u6027(&V):",
            "\u9078\u629e\u6e08\u306e\u5c5e\u6027(&S):",
            "\u5c5e\u6027",
                                   
            "\u3059\u3079\u3066\u306e\u30af\u30e9\u30b9\u3067\u4f7f\u7528\u3055\u308c\u308b\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002",
            "\u30d1\u30c3\u30b1\u30fc\u30b8\u540d(&P):",
            "'\u30d5\u30a9\u30fc\u30e0'\u306eJava\u30af\u30e9\u30b9\u306e\u540d\u524d\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002",
            "\u30d5\u30a9\u30fc\u30e0\u540d(&F):",
            "'\u30a2\u30d7\u30ec\u30c3\u30c8'\u306eJava\u30af\u30e9\u30b9\u306e\u540d\u524d\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002",
            "\u30a2\u30d7\u30ec\u30c3\u30c8\u540d(&A):",
            "'\u30de\u30b9\u30bf\u30fc/\u30c7\u30a3\u30c6\u30fc\u30eb'\u306e\u30d1\u30cd\u30ebJava\u30af\u30e9\u30b9\u306e\u540d\u524d\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002",
            "\u30de\u30b9\u30bf\u30fc/\u30c7\u30a3\u30c6\u30fc\u30eb\u30fb\u30d1\u30cd\u30eb\u540d(&T):",
            "'\u30de\u30b9\u30bf\u30fc'\u306eJava\u30af\u30e9\u30b9\u540d\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002",
            "\u30de\u30b9\u30bf\u30fc\u30fb\u30d1\u30cd\u30eb\u540d(&M):",
            "'\u30c7\u30a3\u30c6\u30fc\u30eb'\u306eJava\u30af\u30e9\u30b9\u306e\u540d\u524d\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002",
            "\u30c7\u30a3\u30c6\u30fc\u30eb\u30fb\u30d1\u30cd\u30eb\u540d(&D):",
                                   
            "\u30d5\u30a9\u30fc\u30e0\u30fb\u30a8\u30e9\u30fc",
            "\u30d5\u30a9\u30fc\u30e0\u306e\u30d5\u30a1\u30a4\u30eb\u5b9a\u7fa9\u304c\u7121\u52b9\u3067\u3059",
            "\u30d5\u30a9\u30fc\u30e0\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u304c\u7121\u52b9\u3067\u3059",
            "\u30d5\u30a9\u30fc\u30e0\u306e\u30d5\u30a1\u30a4\u30eb\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059",
                                   
            "\u30de\u30b9\u30bf\u30fc\u30fb\u30a8\u30e9\u30fc",
            "\u30ec\u30a4\u30a2\u30a6\u30c8\u306e\u30d5\u30a1\u30a4\u30eb\u5b9a\u7fa9\u304c\u7121\u52b9\u3067\u3059",
            "\u30de\u30b9\u30bf\u30fc\u306e\u30d5\u30a1\u30a4\u30eb\u5b9a\u7fa9\u304c\u7121\u52b9\u3067\u3059",
            "\u30de\u30b9\u30bf\u30fc\u306e\u30d5\u30a1\u30a4\u30eb\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059",
                                                
            "\u30c7\u30a3\u30c6\u30fc\u30eb\u30fb\u30a8\u30e9\u30fc",                   
            "\u30c7\u30a3\u30c6\u30fc\u30eb\u306e\u30d5\u30a1\u30a4\u30eb\u5b9a\u7fa9\u304c\u7121\u52b9\u3067\u3059",           
            "\u30c7\u30a3\u30c6\u30fc\u30eb\u306e\u30d5\u30a1\u30a4\u30eb\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059",                   
                                                
            "\u30d5\u30a1\u30a4\u30eb\u540d",
                                                                                                                  
            "\u30ed\u30b0\u30a4\u30f3\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u751f\u6210(&L)",
            "\u30e1\u30cb\u30e5\u30fc\u306e\u751f\u6210(&M)",
                              
            "\u65e2\u5b58\u306e\u30ed\u30b0\u30a4\u30f3\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u4f7f\u7528(&L)",
                  
            "\u540c\u3058\u540d\u524d\u3092\u6301\u3064\u30d5\u30a1\u30a4\u30eb\u30922\u3064\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002",
            "\u30af\u30e9\u30b9\u540d\u306f\u7a7a\u767d\u306b\u3067\u304d\u307e\u305b\u3093",
            "\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u306f\u7a7a\u767d\u306b\u3067\u304d\u307e\u305b\u3093",
            "\u30af\u30e9\u30b9\u540d\u306e\u9577\u3055\u304c\u7121\u52b9\u3067\u3059",               
            "\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u306e\u9577\u3055\u304c\u7121\u52b9\u3067\u3059",               
            "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30e2\u30fc\u30c9",
                      
            "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30bf\u30a4\u30d7",                
            "\u30db\u30b9\u30c8\u540d(\u30aa\u30d7\u30b7\u30e7\u30f3)",               
            "IIOP\u63a5\u7d9a",               
            "\u30ed\u30b0\u30a4\u30f3\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u542b\u3081\u308b",           
            "JDBC\u63a5\u7d9a",               
            "JNDI\u30d1\u30b9",               
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u5b9a\u7fa9\u30d1\u30e9\u30e1\u30fc\u30bf\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u5b9a\u7fa9\u306e\u9078\u629e:",
            "\u30db\u30b9\u30c8\u540d",
            "\u30dd\u30fc\u30c8",
            "ADF Swing\u30d5\u30a9\u30fc\u30e0\u3092\u4f5c\u6210",
            "\u3088\u3046\u3053\u305d",
            "ADF Swing\u30d5\u30a9\u30fc\u30e0\u4f5c\u6210\u30a6\u30a3\u30b6\u30fc\u30c9\u3078\u3088\u3046\u3053\u305d",
            "\u6b21\u306e\u60c5\u5831\u3092\u8981\u6c42\u3055\u308c\u307e\u3059:",
                        
            "\u5358\u4e00\u8868 / \u30de\u30b9\u30bf\u30fc/\u30c7\u30a3\u30c6\u30fc\u30eb\u5b9a\u7fa9",
            "\u4f7f\u7528\u3059\u308b\u30d5\u30a9\u30fc\u30e0\u751f\u6210\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8",
            "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u306e\u9078\u629e",
            "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u9078\u629e",
            "\u5c5e\u6027\u306e\u9078\u629e",
            "\u751f\u6210\u3059\u308b\u3059\u3079\u3066\u306e\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u540d\u524d",
            "\u8868\u306e\u5b9a\u7fa9\u3068\u30d5\u30a9\u30fc\u30e0\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8",
            "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u5b9a\u7fa9",
            "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u5c5e\u6027\u306e\u9078\u629e",
            "\u751f\u6210\u3055\u308c\u305f\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u540d\u524d",
            "\u7d42\u4e86",                        
                   
            "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u6b21\u306e\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u4f5c\u6210\u3057\u307e\u3059",
                 
            "\u3053\u306e\u30d5\u30a9\u30fc\u30e0\u306b\u306f\u30d6\u30fc\u30c8\u30b9\u30c8\u30e9\u30c3\u30d7\u30fb\u30b3\u30fc\u30c9\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002\n\u307e\u305f\u3001\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30d0\u30fc\u3068\u30e1\u30cb\u30e5\u30fc\u3082\u63d0\u4f9b\u3055\u308c\u307e\u3059\u3002",
                   
            "\u3053\u306e\u30a2\u30d7\u30ec\u30c3\u30c8\u306b\u306f\u30d6\u30fc\u30c8\u30b9\u30c8\u30e9\u30c3\u30d7\u30fb\u30b3\u30fc\u30c9\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002\n\u307e\u305f\u3001\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30d0\u30fc\u304c\u63d0\u4f9b\u3055\u308c\u307e\u3059",
            "\u3053\u308c\u306f\u30de\u30b9\u30bf\u30fc/\u30c7\u30a3\u30c6\u30fc\u30eb\u95a2\u4fc2\u3092\u63d0\u4f9b\u3059\u308b\u30de\u30b9\u30bf\u30fc/\u30c7\u30a3\u30c6\u30fc\u30eb\u30fb\u30d1\u30cd\u30eb\u3067\u3059",
                                   
            "\u3053\u308c\u306f\u30de\u30b9\u30bf\u30fc/\u30c7\u30a3\u30c6\u30fc\u30eb\u95a2\u4fc2\u3067\u30de\u30b9\u30bf\u30fc\u30fb\u30c7\u30fc\u30bf\u3092\u63d0\u4f9b\u3059\u308b\u30d1\u30cd\u30eb\u3067\u3059\u3002",
                  
            "\u3053\u308c\u306f\u30de\u30b9\u30bf\u30fc/\u30c7\u30a3\u30c6\u30fc\u30eb\u95a2\u4fc2\u3067\u30c7\u30a3\u30c6\u30fc\u30eb\u30fb\u30c7\u30fc\u30bf\u3092\u63d0\u4f9b\u3059\u308b\u30d1\u30cd\u30eb\u3067\u3059\u3002",
                                   
            "\u30c7\u30fc\u30bf\u3092\u63d0\u4f9b\u3059\u308b\u30d1\u30cd\u30eb\u3067\u3059\u3002",
                                                      
            "\u30ed\u30b0\u30a4\u30f3\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u751f\u6210\u3059\u308b\u5b9f\u88c5\u3067\u3059\u3002",
            "\u5c5e\u6027\u306e\u9078\u629e",
            "\u30de\u30b9\u30bf\u30fc\u5c5e\u6027",
            "\u30c7\u30a3\u30c6\u30fc\u30eb\u5c5e\u6027",
            "\u30d1\u30cd\u30eb\u30fb\u30ec\u30a4\u30a2\u30a6\u30c8",
            "\u30b9\u30af\u30ed\u30fc\u30e9",
            "\u8a2d\u8a08\u6642\u306b\u4f7f\u7528\u3055\u308c\u308b\u30d1\u30cd\u30eb\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u5b9a\u7fa9",
            "\u30de\u30b9\u30bf\u30fc\u30fb\u30d1\u30cd\u30eb\u5b9a\u7fa9",
            "\u30c7\u30a3\u30c6\u30fc\u30eb\u30fb\u30d1\u30cd\u30eb\u5b9a\u7fa9",
            "\u30d5\u30a9\u30fc\u30e0\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",
            "\u5185\u90e8\u30d1\u30cd\u30eb\u306e\u5b9a\u7fa9",
            "\u5185\u90e8\u30d1\u30cd\u30eb\u306e\u30ec\u30a4\u30a2\u30a6\u30c8",
            "\u30c7\u30fc\u30bf\u30fb\u30d1\u30cd\u30eb\u306e\u5b9a\u7fa9",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u53d6\u5f97\u3059\u308b\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",
            "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u9045\u5ef6\u5b9f\u884c\u3092\u53ef\u80fd\u306b\u3059\u308b\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",
            "\u30d1\u30cd\u30eb\u306e\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u884c\u3046\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",
            "\u30d5\u30a9\u30fc\u30e0\u306e\u30ec\u30a4\u30a2\u30a6\u30c8",
            "\u30af\u30e9\u30b9\u3092\u5b9f\u884c\u53ef\u80fd\u306b\u3059\u308b\u5834\u5408",
            "\u30d6\u30fc\u30c8\u30b9\u30c8\u30e9\u30c3\u30d7\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3",
            "\u3053\u306e\u30d5\u30a9\u30fc\u30e0\u306e\u5b9f\u884c",
            "\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30d0\u30fc",
            "\u30de\u30b9\u30bf\u30fc/\u30c7\u30a3\u30c6\u30fc\u30eb\u30fb\u30d1\u30cd\u30eb\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",
            "\u30d1\u30cd\u30eb\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",
            "JbInit\u30e1\u30bd\u30c3\u30c9",
            "JUPanel\u5b9f\u88c5",
            "\u30e1\u30cb\u30e5\u30fc\u306e\u5b9a\u7fa9",
            "\u30e1\u30c3\u30bb\u30fc\u30b8\u306b\u3064\u3044\u3066",
            "\u30bf\u30a4\u30c8\u30eb\u306b\u3064\u3044\u3066",
            "\u30d5\u30a1\u30a4\u30eb(&F)",
            "\u7d42\u4e86(&X)",
            "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9(&D)",
            "\u5148\u982d\u3078(&F)",
            "\u524d\u3078(&P)",
            "\u6b21\u3078(&N)",
            "\u6700\u5f8c\u3078(&L)",
            "\u633f\u5165(&I)",
            "\u524a\u9664(&D)",
            "\u30b3\u30df\u30c3\u30c8(&C)",
            "\u30ed\u30fc\u30eb\u30d0\u30c3\u30af(&R)",
            "\u554f\u5408\u305b\u30e2\u30fc\u30c9(&Q)",
            "\u554f\u5408\u305b\u306e\u5b9f\u884c(&E)",
            "\u30d8\u30eb\u30d7(&H)",
            "\u30d0\u30fc\u30b8\u30e7\u30f3\u60c5\u5831(&A)",
            "\u5916\u90e8\u30d1\u30cd\u30eb\u3067\u4f7f\u7528\u3055\u308c\u308b\u30ec\u30a4\u30a2\u30a6\u30c8",
            "\u5165\u529b\u30d1\u30cd\u30eb\u3067\u4f7f\u7528\u3055\u308c\u308b\u30ec\u30a4\u30a2\u30a6\u30c8",
            "\u30e6\u30fc\u30b6\u30fc\u540d\u306e\u30d5\u30a3\u30fc\u30eb\u30c9",
            "\u30d1\u30b9\u30ef\u30fc\u30c9\u306e\u30d5\u30a3\u30fc\u30eb\u30c9",
                                                                
            "\u30a8\u30e9\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8",
            "\u89aa\u30d5\u30a9\u30fc\u30e0",
            "\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u30dc\u30bf\u30f3",
            "OK",
            "\u53d6\u6d88",
                
            "OK\u304c\u62bc\u3055\u308c\u305f\u3068\u304d\u306e\u30d5\u30e9\u30b0",
            "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",
            "\u30d1\u30e9\u30e1\u30fc\u30bf\u3068\u3057\u3066\u89aa\u30d5\u30a9\u30fc\u30e0\u3092\u53d6\u5f97\u3059\u308b\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",
            "\u30e6\u30fc\u30b6\u30fc\u540d",
            "\u30d1\u30b9\u30ef\u30fc\u30c9",
                
            "\u3053\u3053\u3067\u521d\u671f\u63a5\u7d9a\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u6307\u5b9a\u3057\u307e\u3059(\u5fc5\u8981\u306a\u5834\u5408)",
                 
            "\u30ed\u30b0\u30a4\u30f3\u4e2d\u6b62",
                
            "\u30d5\u30a9\u30fc\u30e0\u306e\u6700\u4e0a\u4f4d\u30d1\u30cd\u30eb",
            "\u8a2d\u8a08\u6642\u306b\u4f7f\u7528\u3055\u308c\u308b\u30d1\u30cd\u30eb\u5b9a\u7fa9",
                
            "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30d0\u30fc",
            "\u30b3\u30df\u30c3\u30c8(&C)",
            "\u30ed\u30fc\u30eb\u30d0\u30c3\u30af(&R)",
                
            "\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u3092\u3069\u306e\u3088\u3046\u306b\u7d42\u4e86\u3057\u307e\u3059\u304b\u3002",
            "\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u306e\u958b\u59cb",
            "{0}.java\u3068\u3044\u3046\u540d\u524d\u306e\u30d5\u30a1\u30a4\u30eb\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002",
            "\u30e6\u30fc\u30b6\u30fc\u540d",
            "\u30e6\u30fc\u30b6\u30fc\u540d:",
            "\u8a8d\u8a3c\u306b\u4f7f\u7528\u3059\u308b\u30d1\u30b9\u30ef\u30fc\u30c9",
            "\u30d1\u30b9\u30ef\u30fc\u30c9:",
            "\u30ed\u30b0\u30a4\u30f3",
            "\u30e6\u30fc\u30b6\u30fc\u540d\u3068\u30d1\u30b9\u30ef\u30fc\u30c9\u306e\u7d44\u5408\u305b\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093"
        };


    }

}
