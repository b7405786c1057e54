/*
 * Supplies the display text for entity object wizards and editors, covering attributes, validation
 * rules, events, keys, tuning and authorization, as an array-backed resource bundle. Each public
 * int constant is a position in the contents array. The static helpers turn such a position into a
 * string, a character, an integer or a message with its placeholders filled. During class
 * initialization one shared bundle instance is obtained from BundleLoader using this class's own
 * name and class loader, and every static helper forwards to that single instance. Lookup is
 * purely positional, so the constants and the array order must stay in step: adding, removing or
 * moving an entry in contents shifts every later position.
 */
package oracle.jbo.dt.ui.entity;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Extends ArrayResourceBundle, whose getStringImpl, getCharImpl, getIntegerImpl and formatImpl
 * methods the static helpers below call. This class adds only the text table, exposed through
 * getContents. It is declared final, so no subclass can pair these index constants with a
 * different table by overriding getContents.
 */
public final class Res extends ArrayResourceBundle {
  /**
   * Java runs static initializers in textual order, so this lookup runs before the contents field
   * further down is assigned, and moving the two declarations changes that order. The result is
   * cast to ArrayResourceBundle. If the loader returns any other type, the cast throws during
   * class initialization and the class cannot be used at all. The trailing comment marks where the
   * index constants begin.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader()); // Start of resource strings
  public static final int AttributeMismatch = 0;
  public static final int EventSelectTitle = 1;
  public static final int MessageAttributes = 2;
  public static final int QueryInitError = 3;
  public static final int QueryAssocError = 4;
  public static final int ValidatorNotCreatedError = 5;
  /**
   * Index 6 is "Error in saving the Java files for object:". Like index 0, it ends with a colon
   * and carries no placeholder.
   */
  public static final int SaveError = 6;
  public static final int SubscribeMessagePanel = 7;
  public static final int AttributePanelTab = 8;
  public static final int ValueAttributeTab = 9;
  public static final int AttributesTab = 10;
  public static final int CustomCodeTab = 11;
  public static final int ConnectionTab = 12;
  public static final int EntityNameTab = 13;
  public static final int ValidatorTab = 14;
  public static final int EntitiesTab = 15;
  public static final int AuthorizationTab = 16;
  public static final int SQLTab = 17;
  public static final int PropertiesTab = 18;
  public static final int DeclaredValidator = 19;
  /**
   * KeySearchWait 20 and SEARCHING_FOR_KEYS 307 hold identical text, "Searching for related
   * keys.". They are separate positions, so editing one leaves the other unchanged.
   */
  public static final int KeySearchWait = 20;
  /**
   * Index 21, "Saving Java files.", differs from SAVING_JAVA_XML 308, which reads "Saving Java and
   * XML files.".
   */
  public static final int JavaSaveWait = 21;
  public static final int DefaultViewWait = 22;
  public static final int UpdateXMLWait = 23;
  /**
   * JavaGenerationWait 24 and JAVA_GENERATION 300 both hold "Java Code Generation" as separate
   * entries.
   */
  public static final int JavaGenerationWait = 24;
  /**
   * Index 25 is "Saving files for" with no placeholder. SAVING_JAVA 301, "Updating files for {0}",
   * is the entry in this table that takes the name as an argument.
   */
  public static final int JavaSaveWait2 = 25;
  public static final int NEW_FROM_TABLE_TITLE = 26;
  public static final int WIZINIT_ERROR = 27;
  public static final int CONNECT_ERROR = 28;
  /**
   * PRECISION_RULE 29 ("P&recision Rule") and PRECISION_RULE_LABEL 142 ("&Precision Rule") carry
   * the same words. The only difference is the letter that follows the ampersand.
   */
  public static final int PRECISION_RULE = 29;
  public static final int PRECISION_LABEL = 30;
  public static final int SCALE_LABEL = 31;
  public static final int PRECISION_COLUNM = 32;
  public static final int BEAN_PANEL_NAME = 33;
  public static final int BEANATTRIBUTE_ERRORMSG = 34;
  public static final int SYNCBUTTON = 35;
  public static final int SYNCBUTTON_HINT = 36;
  public static final int ENTITY_ATTR_LABEL = 37;
  /**
   * NEWBUTTON 38 ("Ne&w...") and NEWBUTTON2 39 ("N&ew...") differ only in the marked letter.
   * NEWBUTTON_JAWS 40 is the longer "New Attribute..." with no ampersand at all.
   */
  public static final int NEWBUTTON = 38;
  public static final int NEWBUTTON2 = 39;
  public static final int NEWBUTTON_JAWS = 40;
  public static final int ADDBUTTON = 41;
  public static final int DELETEBUTTON = 42;
  public static final int OVERRIDEBUTTON = 43;
  public static final int PRIMARY_KEY_ERROR = 44;
  public static final int ATTR_PRIMARY_KEY_ERROR = 45;
  public static final int ADD_ATTRIBUTE_ERROR = 46;
  public static final int EO_ATTR_PANEL_HINT = 47;
  /**
   * Index 48 begins with {0} followed by a fixed sentence, so it is read through a format overload
   * with one argument. With format(SUPER_ATTR_HINT, "X."), the {0} at the front of the entry
   * receives "X.".
   */
  public static final int SUPER_ATTR_HINT = 48;
  public static final int DELETEERRORTITLE = 49;
  /**
   * Index 50 places {0} at the end: "Type name cannot be modified. {0}".
   */
  public static final int TYPE_NAME_ERROR = 50;
  public static final int SUPER_ATTR_PANEL_NAME = 51;
  public static final int SCHEMA_OBJECT = 52;
  public static final int AVAIL_ATTR = 53;
  public static final int SELECTED_ATTR = 54;
  public static final int TABLE_ATTR_HINT = 55;
  public static final int SELECT_ATTR = 56;
  public static final int EDIT_ATTR_PANEL = 57;
  public static final int ATTR_UPDATE_ERROR = 58;
  /**
   * COLUMN_NAME_ERROR 59 and COL_DBNAME_INVALID 143 both end in a single {0}. Their wording
   * differs only in the leading "The specified" of 143.
   */
  public static final int COLUMN_NAME_ERROR = 59;
  public static final int INVALID_PRIMARY_KEY_ERROR = 60;
  public static final int ROWID_AS_PRIMARY_KEY = 61;
  public static final int SEQUENCE = 62;
  public static final int SEQ_NAME_ = 63;
  /**
   * Index 64 holds the short text "SEQ", with no ampersand and no placeholder.
   */
  public static final int SEQ_SUFFIX = 64;
  public static final int SEQ_SEED_ = 65;
  public static final int TIP_SEQ_NAME = 66;
  public static final int TIP_SEQ_SEED = 67;
  public static final int INVALID_SEQ_NAME = 68;
  public static final int INVALID_SEQ_SEED = 69;
  public static final int IMPORT_DOMAIN = 70;
  public static final int UPDATEABILITY = 71;
  public static final int ATTRIBUTE = 72;
  /**
   * COLUMN 73 and DATABASE_COLUMN 74 both resolve to "Database Column". The constant names differ,
   * but the text does not.
   */
  public static final int COLUMN = 73;
  public static final int DATABASE_COLUMN = 74;
  public static final int PROPERTIES = 75;
  public static final int VALUE = 76;
  public static final int CLASS_ = 77;
  public static final int EXTENDS_ = 78;
  public static final int FILE_ = 79;
  /**
   * LABEL_ 80 ("Na&me:") and LABEL2_ 81 ("Nam&e:") differ only in the marked letter, as do TYPE_
   * 82 ("&Type:") and TYPE2_ 83 ("T&ype:"). NAME2__ 258 repeats the text of index 80.
   */
  public static final int LABEL_ = 80;
  public static final int LABEL2_ = 81;
  public static final int TYPE_ = 82;
  public static final int TYPE2_ = 83;
  public static final int SELECT_TYPE = 84;
  public static final int PRIMARY_KEY = 85;
  public static final int QUERIABLE = 86;
  public static final int PERSISTENT = 87;
  /**
   * UNIQUE 88 is "Uni&que", while UNIQUE1 227 is "&Unique". Each name selects its own marked
   * letter.
   */
  public static final int UNIQUE = 88;
  public static final int MANDATORY = 89;
  public static final int DISCR_COLUMN = 90;
  public static final int CHANGE_INDICATOR = 91;
  public static final int REFRESH_ON_INSERT = 92;
  public static final int REFRESH_ON_UPDATE = 93;
  public static final int REFRESH_AFTER = 94;
  public static final int DEFAULT_VALUE_ = 95;
  public static final int ELEMENT_TYPE_ = 96;
  public static final int UPDATEABLE = 97;
  public static final int WHILE_NEW = 98;
  public static final int ALWAYS = 99;
  public static final int NEVER = 100;
  public static final int HISTORY_COLUMN = 101;
  public static final int CHANGE_INDICATOR_ = 102;
  public static final int ATTR_UNIQUE_ERROR = 103;
  public static final int UPDATE_ERROR = 104;
  /**
   * Int 105 ("int"), Number 106 ("Number") and NUMBER 108 ("NUMBER") have names that differ only
   * in case. Java treats each as a distinct identifier, so choosing the wrong one compiles and
   * silently returns the other spelling.
   */
  public static final int Int = 105;
  public static final int Number = 106;
  public static final int ARRAY = 107;
  public static final int NUMBER = 108;
  /**
   * Index 109 begins with an underscore and ends with a parenthesized literal: "_TYPE(10)". It has
   * no placeholder, so getString returns it exactly as written.
   */
  public static final int ARRAY_TYPE_SUFFIX = 109;
  public static final int VARCHAR = 110;
  public static final int TIP_ELEMENT_TYPE = 111;
  public static final int TIP_PRIMARY_KEY = 112;
  public static final int TIP_MANDATORY = 113;
  public static final int TIP_DISCR_COLUMN = 114;
  public static final int TIP_PERSISTENT = 115;
  public static final int TIP_REFRESH_ON_UPDATE = 116;
  public static final int TIP_REFRESH_ON_INSERT = 117;
  public static final int TIP_UNIQUE = 118;
  public static final int TIP_ALWAYS = 119;
  public static final int TIP_NEVER = 120;
  public static final int TIP_WHILE_NEW = 121;
  public static final int TIP_QUERIABLE = 122;
  public static final int TIP_DEFAULT_VALUE = 123;
  public static final int TIP_HISTORY_COLUMN = 124;
  public static final int TIP_CHANGE_INDICATOR = 125;
  public static final int INVALID_ELEMENT_TYPE = 126;
  public static final int INVALID_ATTR_NAME = 127;
  public static final int INVALID_COL_TYPE = 128;
  public static final int INVALID_COL_NAME = 129;
  public static final int DEFAULTING_COLUMN_INFO = 130;
  public static final int ERROR_DOMAIN_REFRESH_ON = 131;
  public static final int ERROR_NO_HISTORY_COLUMN = 132;
  public static final int ERROR_INVALID_HISTORY_COLUMN = 133;
  public static final int HINTS_PANEL_NAME = 134;
  public static final int EXPRESSION = 135;
  public static final int EXPRESSION_ = 136;
  public static final int ATTR_EXPRESSION = 137;
  public static final int HINT_ATTR_EXPRESSION = 138;
  /**
   * Index 139 contains two "\n\n" escapes that split it into three paragraphs. Its single {0} sits
   * before the closing question mark, so one argument is substituted into the final question.
   */
  public static final int FIX_SQL_COL_TYPE = 139;
  public static final int NO_SQL_COL_EXPR = 140;
  public static final int TIP_PRECISION_RULE = 141;
  public static final int PRECISION_RULE_LABEL = 142;
  public static final int COL_DBNAME_INVALID = 143;
  /**
   * The operator entries 144 through 153 are single run-together words such as "NotEquals" and
   * "GreaterOrEqualTo". By contrast, NOT_MATCHES 167 has a space, "Not Matches".
   */
  public static final int EQUALS = 144;
  public static final int NOT_EQUALS = 145;
  public static final int LESS_THAN = 146;
  public static final int GREATER_THAN = 147;
  public static final int LESS_OR_EQUAL = 148;
  public static final int GREATER_OR_EQUAL = 149;
  public static final int IS_IN = 150;
  public static final int IS_NOT_IN = 151;
  public static final int BETWEEN = 152;
  public static final int NOT_BETWEEN = 153;
  public static final int LITERAL = 154;
  public static final int LITERALS = 155;
  public static final int SQL = 156;
  public static final int BUSINESS_OBJECT = 157;
  public static final int DATATYPE = 158;
  public static final int CHARACTER = 159;
  public static final int BYTE = 160;
  /**
   * Indices 161 through 165 are checkbox-style labels. Each contains one ampersand before a
   * letter, for example "Ca&non Eq" at 165.
   */
  public static final int CASE_INSENSITIVE = 161;
  public static final int MULTILINE = 162;
  public static final int DOTALL = 163;
  public static final int UNICODE_CASE = 164;
  public static final int CANON_EQ = 165;
  public static final int MATCHES = 166;
  public static final int NOT_MATCHES = 167;
  public static final int ATTRIBUTE__ = 168;
  public static final int OPERATION_ = 169;
  public static final int COMPARE_WITH = 170;
  public static final int LIST = 171;
  public static final int RANGE = 172;
  public static final int LENGTH = 173;
  public static final int UNIQUEPK = 174;
  public static final int MIN_VALUE = 175;
  public static final int MAX_VALUE = 176;
  public static final int ENTER_VALUE = 177;
  public static final int ENTER_LOV = 178;
  public static final int ENTER_SQL = 179;
  public static final int ENTER_LENGTH = 180;
  public static final int ENTER_PATTERN = 181;
  /**
   * ENTITY_NAME 182 holds the single word "Entity" and VALUE_NAME 183 the single word "Facade".
   * Neither has a placeholder.
   */
  public static final int ENTITY_NAME = 182;
  public static final int VALUE_NAME = 183;
  /**
   * Index 184 is "{1} Definition Class: {0}", and 185 and 186 follow the same pattern. These three
   * entries use two placeholders with {1} written first. They therefore need the two-argument
   * format overload, and the argument order does not follow reading order.
   */
  public static final int ENTITY_DEF = 184;
  public static final int ENTITY_COLLECTION = 185;
  public static final int ENTITY_OBJECT_CLASS = 186;
  public static final int GEN_ACCESSORS = 187;
  public static final int TOOLTIP_GEN_ACCESSORS = 188;
  public static final int GEN_REMOVE = 189;
  public static final int TOOLTIP_GEN_REMOVE = 190;
  public static final int GEN_VALIDATE = 191;
  public static final int TOOLTIP_GEN_VALIDATE = 192;
  public static final int GEN_CREATE = 193;
  public static final int TOOLTIP_GEN_CREATE = 194;
  public static final int GEN_DATAMETHODS = 195;
  public static final int TOOLTIP_GEN_DATAMETHODS = 196;
  public static final int JAVA_HINT = 197;
  public static final int GENERATE = 198;
  /**
   * TRUE 199 and FALSE 200 are capitalized words, "True" and "False". Any text comparison against
   * them has to match that case.
   */
  public static final int TRUE = 199;
  public static final int FALSE = 200;
  /**
   * Indices 201 through 203 each take one argument, for example "Generate Entity Class: {0}". This
   * differs from 184 through 186, which take two.
   */
  public static final int GENDEFJAVATREE = 201;
  public static final int GENCOLLJAVATREE = 202;
  public static final int GENJAVATREE = 203;
  public static final int PUBLISHED_EVENTS = 204;
  public static final int REMOVE_PUBLISHED = 205;
  public static final int NEW_EVENT_DEF_DIALOG = 206;
  public static final int EDIT_EVENT_DEF_DIALOG = 207;
  public static final int ATTRIBUTES = 208;
  public static final int PUBLISH_EVENT_TAB = 209;
  public static final int DEFAULT_EVENTNAME = 210;
  public static final int PUBLISH_EVENT_HINT = 211;
  /**
   * Index 212 ends with "{0}?", so the single argument is placed directly before the question
   * mark.
   */
  public static final int REMOVE_EVENT_TEXT = 212;
  public static final int REMOVE__ = 213;
  public static final int DEFAULT_VIEW = 214;
  public static final int SEL_KEY_ATTRS = 215;
  public static final int KEY_PANEL_NAME = 216;
  public static final int TABLE_PANEL_NAME = 217;
  public static final int KEY_DB_NAME_ = 218;
  public static final int TABLES = 219;
  public static final int VIEWS = 220;
  public static final int SYNONYMS = 221;
  public static final int KEY_TYPE = 222;
  public static final int KEY_CONSTRAINT_TYPE = 223;
  public static final int KEY_DBNAME_ERROR = 224;
  public static final int KEY_DBNAME_INVALID = 225;
  public static final int PRIMARY = 226;
  /**
   * UNIQUE1 227 begins a block of key property labels that runs through 238. Several of these
   * repeat words used elsewhere with a different marked letter.
   */
  public static final int UNIQUE1 = 227;
  public static final int CHECK = 228;
  public static final int FOREIGN = 229;
  public static final int DEFERRABLE = 230;
  public static final int INIT_DEFERRED = 231;
  public static final int DISABLE_VAL = 232;
  /**
   * MANDATORY1 233 is "&Mandatory", while MANDATORY 89 is "Mandat&ory".
   */
  public static final int MANDATORY1 = 233;
  public static final int ENABLE_VAL = 234;
  public static final int ENABLE_VAL2 = 235;
  public static final int CASCADE_DEL = 236;
  public static final int REFERENCES_ = 237;
  public static final int CONDITION_ = 238;
  public static final int NO_CHECK_CONDITION = 239;
  public static final int NO_REFERENCES = 240;
  public static final int SELECT_REFERENCES = 241;
  public static final int ENTITY_KEYS = 242;
  public static final int NO_KEY_TYPE = 243;
  public static final int NO_KEY_ATTRIBUTES = 244;
  public static final int ENTITY_CONSTRAINT = 245;
  public static final int ENTITY_KEY_WELCOME_MAIN = 246;
  /**
   * Index 247 begins with "\n\n" and then lists items, each on its own line starting with "- ".
   * Because of those escapes, the returned text already contains its line breaks.
   */
  public static final int ENTITY_KEY_WELCOME_STEPS = 247;
  /**
   * VALIDATE_ 248 ("validate") and VALIDATE_METHOD_XXX 249 ("validateXXX") are plain identifiers
   * with no ampersand or placeholder.
   */
  public static final int VALIDATE_ = 248;
  public static final int VALIDATE_METHOD_XXX = 249;
  public static final int SELECT_METH = 250;
  public static final int DEFAULT_VALMETHOD_CHECK = 251;
  public static final int DEFAULT_VALMETHOD_NAME = 252;
  /**
   * NO_METHOD_SELECTED2 253 ("No method was selected.") and NO_METHOD_SELECTED 306 ("Need to
   * select a valid method and arguments.") hold different messages despite their similar names.
   */
  public static final int NO_METHOD_SELECTED2 = 253;
  public static final int ILLEGAL_VALMETHOD_NAME = 254;
  public static final int DUP_VALMETHOD_NAME = 255;
  public static final int DATABASEOBJ = 256;
  public static final int NAME__ = 257;
  public static final int NAME2__ = 258;
  public static final int TABLE_NAME = 259;
  public static final int SELECTED_SCHEMA = 260;
  public static final int PACKAGE_ = 261;
  /**
   * BROWSE_ 262 and XEBROWSE_ 264 share the text "B&rowse...". PKBROWSE_ 265 marks a different
   * letter, "Brow&se...".
   */
  public static final int BROWSE_ = 262;
  public static final int EXTENDEDENTITY_ = 263;
  public static final int XEBROWSE_ = 264;
  public static final int PKBROWSE_ = 265;
  public static final int SELECT_PARENT = 266;
  public static final int SELECT_EXTENDEDENTITY = 267;
  public static final int SCHEMALIST_HINT = 268;
  /**
   * The tree node entries 269 through 272 each consist of a label followed by one {0}, for example
   * "Constraint Name: {0}".
   */
  public static final int NAMETREE = 269;
  public static final int CONSTRAINTNAMETREE = 270;
  public static final int EXTENDSTREE = 271;
  public static final int TABLENAMETREE = 272;
  public static final int ACCESS_PKG_BROWSE = 273;
  public static final int ACCESS_EXT_BROWSE = 274;
  public static final int ILLEGAL_SUPERCLASS = 275;
  public static final int ILLEGAL_PACKAGE = 276;
  public static final int NO_VALID_CONNECTION = 277;
  public static final int GETDBOBJECTLIST = 278;
  public static final int EXISTING_TABLE_NAME = 279;
  public static final int DBNAME_INVALID = 280;
  public static final int EDIT_ATTR = 281;
  public static final int NEW_ATTR = 282;
  public static final int PUBLISH_EVENT = 283;
  /**
   * OWNING_OBJECT 284 and OWNING_OBJECT_ 288 both resolve to "Owning Object". The trailing
   * underscore in the name does not mean a trailing colon in the text.
   */
  public static final int OWNING_OBJECT = 284;
  public static final int PUBLISH_DIALOG_HINT = 285;
  public static final int PARAMETERS = 286;
  public static final int EVENT_SUBSCRIPTION = 287;
  public static final int OWNING_OBJECT_ = 288;
  public static final int NONE = 289;
  public static final int ALL = 290;
  public static final int DELIVER_EVENTS = 291;
  public static final int TO_ENTITIES = 292;
  public static final int BY_ = 293;
  public static final int AVAILABLE_EVENTS = 294;
  public static final int SELECTED_EVENTS = 295;
  public static final int METHODS = 296;
  public static final int SUBSCRIBE_NONE = 297;
  public static final int SUBSCRIBE_ASSOC = 298;
  public static final int SUBSCRIBE_PANEL_NAME = 299;
  public static final int JAVA_GENERATION = 300;
  public static final int SAVING_JAVA = 301;
  public static final int TIP_SUBSCRIBE_NONE = 302;
  public static final int TIP_SUBSCRIBE_ASSOC = 303;
  public static final int TIP_ASSOC_LIST = 304;
  public static final int TIP_METHODS = 305;
  public static final int NO_METHOD_SELECTED = 306;
  public static final int SEARCHING_FOR_KEYS = 307;
  public static final int SAVING_JAVA_XML = 308;
  public static final int DEFAULT_VIEW_CREATE = 309;
  public static final int ENTITY_WELCOME_MAIN = 310;
  /**
   * Index 311 has the same structure as 247: two leading newlines, then one "- " item per line.
   */
  public static final int ENTITY_WELCOME_STEPS = 311;
  public static final int PARAMETER_COUNT_ERROR = 312;
  public static final int METHOD_ = 313;
  public static final int SUBSCRIBEMETHODNAME = 314;
  public static final int SUBSCRIBE_METHOD_HINT = 315;
  public static final int CLIENT_EXPOSE = 316;
  /**
   * Index 317 contains escaped double quotes at both ends. The returned string therefore starts
   * and ends with a quotation mark character.
   */
  public static final int TIP_CLIENT_EXPOSE = 317;
  /**
   * ENTER_RULE_ERROR_BRACKET 318 ("Error &Message: {0}") takes one argument. ENTER_RULE_ERROR_ 319
   * has the same label with no placeholder.
   */
  public static final int ENTER_RULE_ERROR_BRACKET = 318;
  public static final int ENTER_RULE_ERROR_ = 319;
  public static final int TIP_ENTER_RULE_ERROR = 320;
  public static final int VALIDATION_BEAN = 321;
  public static final int CREATE_NEW_VALIDATION_BEAN = 322;
  public static final int ADD_RULE_FOR = 323;
  public static final int EDIT_RULE_FOR = 324;
  public static final int RULES = 325;
  public static final int RULES_ = 326;
  public static final int DECLARED_RULES = 327;
  /**
   * The rule names 328 through 335 contain spaces, for example "Compare Validator". The VALIDATOR_
   * constants 353 through 356 hold run-together forms such as "CompareValidator".
   */
  public static final int UNIQUEPK_VALIDATOR_NAME = 328;
  public static final int COMPARE_VALIDATOR_NAME = 329;
  public static final int LIST_VALIDATOR_NAME = 330;
  public static final int RANGE_VALIDATOR_NAME = 331;
  public static final int METHOD_VALIDATOR_NAME = 332;
  public static final int LENGTH_VALIDATOR_NAME = 333;
  public static final int REGEXP_VALIDATOR_NAME = 334;
  public static final int USER_VALIDATOR_ID = 335;
  public static final int VALIDATION_LEVEL = 336;
  public static final int DELETE_VALIDATOR = 337;
  public static final int CONFIRM = 338;
  public static final int ADD_ = 339;
  public static final int CREATE_RULE = 340;
  public static final int EDIT_ = 341;
  public static final int EDITX_ = 342;
  public static final int PROPERTIES_ = 343;
  public static final int REMOVE = 344;
  public static final int REMOVEX = 345;
  public static final int ErrorSpecifyClassName = 346;
  public static final int ErrorNotInDirectory = 347;
  public static final int ErrorFileExists = 348;
  public static final int ErrorClassExists = 349;
  public static final int NO_MATCHING_METHOD = 350;
  public static final int NEW_METHOD_DLG_TITLE = 351;
  public static final int NEW_VALIDATION_MTH_LABEL = 352;
  public static final int VALIDATOR_UNIQUEPK = 353;
  public static final int VALIDATOR_COMPARE = 354;
  public static final int VALIDATOR_LIST = 355;
  public static final int VALIDATOR_RANGE = 356;
  public static final int INCOMPLETE_RULE = 357;
  public static final int INCOMPLETE_ERROR_MSG = 358;
  public static final int NO_RULE_SELECTED = 359;
  public static final int INVALID_RULE_PARAM = 360;
  /**
   * Index 361 holds the text "Business Components", despite the constant name ERROR_TITLE.
   */
  public static final int ERROR_TITLE = 361;
  public static final int READ_ONLY_ERROR = 362;
  public static final int HINT_METHOD_SIGNATURE = 363;
  /**
   * HINT_RULES_PANEL 364 and HINT_AUTHORIZATION_PANEL 409 both take one argument. In each, {0}
   * follows "Select the".
   */
  public static final int HINT_RULES_PANEL = 364;
  public static final int HINT_ATTR_RULES_PANEL = 365;
  public static final int HINT_COMPARE_LITERAL = 366;
  public static final int HINT_COMPARE_SQL = 367;
  public static final int HINT_COMPARE_VO = 368;
  public static final int HINT_LIST_LITERAL = 369;
  public static final int HINT_LIST_SQL = 370;
  public static final int HINT_LIST_VO = 371;
  public static final int HINT_RANGE = 372;
  public static final int HINT_UNIQUEPK = 373;
  public static final int HINT_LENGTH = 374;
  public static final int HINT_REGEXP = 375;
  public static final int JROWID = 376;
  public static final int TUNING_PANEL_TITLE = 377;
  public static final int HINT_TUNING_PANEL = 378;
  public static final int HINT_TUNING_PANEL2 = 379;
  public static final int BATCH_JDBC = 380;
  public static final int TIP_BATCH_JDBC = 381;
  public static final int BATCH_JDBC_THRESHOLD = 382;
  public static final int TIP_BATCH_JDBC_THRESHOLD = 383;
  public static final int ERROR_THRESHOLD_VALUE = 384;
  /**
   * Index 385 contains an embedded "\n" and ends with the words "Entity with" and no closing
   * punctuation. It has no placeholder, so nothing is substituted after them.
   */
  public static final int ENTITY_NOT_BATCHING_READY = 385;
  public static final int ASACCESSORRETAIN_CB = 386;
  /**
   * Indices 387 through 391 are lowercase phrases without ampersands or placeholders, for example
   * "modified by" at 390.
   */
  public static final int HISTORY_DATE_CREATE = 387;
  public static final int HISTORY_DATE_MODIFY = 388;
  public static final int HISTORY_USER_CREATE = 389;
  public static final int HISTORY_USER_MODIFY = 390;
  public static final int HISTORY_NUMBER_MODIFY = 391;
  public static final int HISTORY_TYPE = 392;
  public static final int ADD_BUTTON = 393;
  public static final int REMOVE_BUTTON = 394;
  public static final int SELECT_ROLE = 395;
  public static final int ENTITY__ = 396;
  public static final int DEFINED_PERMISSIONS = 397;
  public static final int ATTRIBUTE_READ_PERMISSION = 398;
  public static final int ATTRIBUTE_UPDATE_PERMISSION = 399;
  public static final int ATTRIBUTE_UPDATE_WHILE_NEW_PERMISSION = 400;
  public static final int NO_ATTRS_ERROR = 401;
  public static final int BAD_ATTRS_ERROR = 402;
  public static final int DUP_ATTRS_ERROR = 403;
  public static final int AUTHORIZATION_HINT = 404;
  public static final int AUTHORIZATION_TYPE = 405;
  public static final int DELETE_PERMISSION = 406;
  /**
   * Index 407 uses {0} twice. A single argument passed to the one-argument format fills both
   * spots: format(MISSING_PERMISSION, "r") yields text naming "r" in each quoted position.
   */
  public static final int MISSING_PERMISSION = 407;
  /**
   * Index 408 has one {0} inside quotes, so the substituted value appears between quotation marks.
   */
  public static final int DEFAULT_PERMISSION_INFO = 408;
  public static final int HINT_AUTHORIZATION_PANEL = 409;
  public static final int HINT_ATTR_AUTHORIZATION_PANEL = 410;
  public static final int SAME_PERMISSION_EXIST = 411;
  public static final int ENTITY_PERMISSION_LOWER = 412;
  public static final int GETPERMISSIONOBJECTS = 413;
  public static final int NO_JAAS = 414;
  public static final int ACCESSOR_ATTR_ID = 415;
  public static final int ACCESSOR_ISCOLLECTION = 416;
  public static final int ACCESSOR_ATTR_TYPE = 417;
  public static final int ACCESSOR_ARRAY_ELEMENT = 418;
  public static final int ACCESSOR_BEAN_CLASS = 419;
  public static final int ACCESSOR_COL_BEAN_CLASS = 420;
  public static final int ACCESSOR_PROP_TITLE = 421;
  public static final int ACCESSOR_ERROR_MSG = 422;
  public static final int ACCESSOR_ERROR_MSG_ID = 423;
  public static final int BEAN_EDITOR_ERROR_MSG = 424;
  /**
   * This is the highest index, 425. A new entry should be appended at the end of contents and
   * given the next constant, 426, so that no existing position moves.
   */
  public static final int BEAN_EDITOR_ERROR_TITLE = 425;

  private static final Object[] contents = {
    /*
      Error message when event subscriber and publisher do not have all attributes
      of same name in the event definition.
      */
    /** 0 */
    "Attribute mismatch in event:",
    /*
      Panel title text.*/
    /** 1 */
    "JBO - Add Attributes to Message",
    /*
      Dialog list label text.*/
    /** 2 */
    "Attributes for Named Message:",
    /*
      Error message text.*/
    /** 3 */
    "Error initializing query object.",
    /*
      Error message text.*/
    /** 4 */
    "is not a valid object for the specified association.",
    /*
      Error message text.*/
    /** 5 */
    "Insufficient data specified for a Validation Rule.",
    /*
      Error message when a JAVA file could not be created.*/
    /** 6 */
    "Error in saving the Java files for object:",
    /*
      Panel title text.*/
    /** 7 */
    "Subscribe Message",
    /*
      Tab title text.*/
    /** 8 */
    "Entity Attribute",
    /** 9 */
    "EJB Entity Facade Attribute",
    /** 10 */
    "Attributes",
    /** 11 */
    "Java Customizations",
    /** 12 */
    "Connect",
    /** 13 */
    "Name",
    /** 14 */
    "Validation",
    /** 15 */
    "Entities",
    /** 16 */
    "Authorization",
    /** 17 */
    "SQL",
    /** 18 */
    "Properties",
    /*
      Tool tip text.*/
    /** 19 */
    "Declared Validation Rules",
    /*
      Progress wait messages.*/
    /** 20 */
    "Searching for related keys.",
    /** 21 */
    "Saving Java files.",
    /** 22 */
    "Create default view objects.",
    /** 23 */
    "Updating XML file.",
    /** 24 */
    "Java Code Generation",
    /** 25 */
    "Saving files for",
    /*
      Panel title text.*/
    /** 26 */
    "Create New Entity Attributes for Columns",
    /*
      Error message text.*/
    /** 27 */
    "Entity Object Wizard initialization error.",
    /** 28 */
    "Connection error.",
    /*
      Text describing the precision return rule.*/
    /** 29 */
    "P&recision Rule",
    /*
      Label text.*/
    /** 30 */
    "Pr&ecision:",
    /*
      Label text.*/
    /** 31 */
    "&Scale:",
    /*
      Column title text.*/
    /** 32 */
    "Precision Column",
    /** 33 */
    "Generic Attribute",
    /** 34 */
    "Default Value entered is not valid for this attribute type.",
    /*
      Button text.*/
    /** 35 */
    "&Synchronize...",
    /*
      Button tooltip text.*/
    /** 36 */
    "Synchronize this entity with the database object",
    /*
      list label.*/
    /** 37 */
    "Entit&y Attributes:",
    /*
      button label/tooltip.*/
    /** 38 */
    "Ne&w...",
    /*
      button label for JAWS.*/
    /** 39 */
    "N&ew...",
    /*
      button tooltip.*/
    /** 40 */
    "New Attribute...",
    /*
      button label/tooltip.*/
    /** 41 */
    "New from &Table...",
    /*
      button label/tooltip.*/
    /** 42 */
    "&Remove",
    /*
      button label/tooltip.*/
    /** 43 */
    "&Override...",
    /*
      error msg.*/
    /** 44 */
    "No attribute with the primary key property was found.  Please select the attribute(s) that identify an instance of the entity.",
    /*
      warning msg.*/
    /** 45 */
    "No attribute with the Primary key property was found.  If you would like to reset this value, edit the entity object where you can specify a replacement primary key.",
    /*
      error msg.*/
    /** 46 */
    "Unable to add the attribute.",
    /*
      hint text - add attribute panel.*/
    /** 47 */
    "Click New to create new attributes.  Click New from Table to add attributes for unmapped columns.",
    /*
      hint text - add attribute panel.*/
    /** 48 */
    "{0} Click Override to customize settings of an inherited attribute.",
    /*
      delete confirm error message title.*/
    /** 49 */
    "Delete Error",
    /*
      error msg.*/
    /** 50 */
    "Type name cannot be modified. {0}",
    /*
      label for list.*/
    /** 51 */
    "Inherited Attributes to Override",
    /*
      label.*/
    /** 52 */
    "Schema Object:",
    /*
      label.*/
    /** 53 */
    "Available:",
    /*
      label.*/
    /** 54 */
    "Selected:",
    /*
      hint text - select attribute from table.*/
    /** 55 */
    "Hint: Columns corresponding to existing entity attributes do not appear.",
    /*
      dialog title/button tooltip.*/
    /** 56 */
    "Se&lect Attribute",
    /*
      dialog title.*/
    /** 57 */
    "Attribute Settings",
    /*
      error message.*/
    /** 58 */
    "Unable to update attribute:",
    /*
      error message.*/
    /** 59 */
    "Column name is either a reserved word or not legal: {0}",
    /*
      error message.*/
    /** 60 */
    "Primary key must be persistent for entity with persistent attribute(s).",
    /*
      warning text.*/
    /** 61 */
    "No attribute with the Primary key property was found.  Would you like to use ROWID as Primary key?",
    /** 62 */
    "Sequence",
    /** 63 */
    "Sequence &Name:",
    /** 64 */
    "SEQ",
    /** 65 */
    "&Start at:",
    /** 66 */
    "Enter a Sequence name to be used in forward generation of database Sequence",
    /** 67 */
    "Enter a positive integer at which this sequence will start",
    /*
      Error message text.*/
    /** 68 */
    "Invalid Sequence Name.",
    /*
      Error message text.*/
    /** 69 */
    "Invalid Sequence Seed Value. Should be an integer greater than zero.",
    /*
      Import Domain List.*/
    /** 70 */
    "<Import Domain...>",
    /*
      Label text.*/
    /** 71 */
    "Updatability:",
    /** 72 */
    "Attribute",
    /** 73 */
    "Database Column",
    /** 74 */
    "Database Column",
    /** 75 */
    "Properties",
    /** 76 */
    "Value",
    /** 77 */
    "Class:",
    /** 78 */
    "Extends:",
    /** 79 */
    "File:",
    /** 80 */
    "Na&me:",
    /** 81 */
    "Nam&e:",
    /** 82 */
    "&Type:",
    /** 83 */
    "T&ype:",
    /** 84 */
    "Select Java Type for attribute",
    /** 85 */
    "&Primary Key",
    /** 86 */
    "Que&ryable",
    /** 87 */
    "Per&sistent",
    /** 88 */
    "Uni&que",
    /** 89 */
    "Mandat&ory",
    /** 90 */
    "Dis&criminator",
    /** 91 */
    "Chan&ge Indicator",
    /** 92 */
    "&Insert",
    /** 93 */
    "&Update",
    /** 94 */
    "Refresh After",
    /** 95 */
    "&Default:",
    /** 96 */
    "Eleme&nt:",
    /** 97 */
    "Updatable",
    /** 98 */
    "While &New",
    /** 99 */
    "Al&ways",
    /** 100 */
    "Ne&ver",
    /** 101 */
    "Histo&ry Column",
    /** 102 */
    "Change Indicator",
    /*
      Error message text.*/
    /** 103 */
    "Attribute name is either a reserved word or an attribute of the given name already exists",
    /*
      Error dialog title.*/
    /** 104 */
    "Error updating attribute.",
    /*
      Standard data type names.*/
    /** 105 */
    "int",
    /** 106 */
    "Number",
    /** 107 */
    "Array",
    /** 108 */
    "NUMBER",
    /** 109 */
    "_TYPE(10)",
    /** 110 */
    "VARCHAR",
    /*
      tooltip text*/
    /** 111 */
    "Select a domain that defines the type of elements for this nested array",
    /*
      tooltip  */
    /** 112 */
    "Set Primary key, if attribute is or constitutes a part of primary key",
    /** 113 */
    "Set Mandatory, if attribute value can not be null",
    /** 114 */
    "Set Discriminator, if attribute is a discriminator column",
    /** 115 */
    "Set Persistent, if attribute represents a column in a database table",
    /** 116 */
    "Set Update, if attribute value should be re-fetched after an existing row is updated",
    /** 117 */
    "Set Insert, if attribute value should be re-fetched after a new row is inserted in a table",
    /** 118 */
    "Set Unique to generate appropriate constraint in the DDL for the containing table",
    /** 119 */
    "Updatable across transactions",
    /** 120 */
    "Never updatable via the framework",
    /** 121 */
    "Only updatable before row is committed to the database",
    /** 122 */
    "Reset Queryable, if attribute values cannot be queried upon",
    /** 123 */
    "Enter default value for this attribute in a new row",
    /** 124 */
    "Set history column, if attribute is to be used for change history",
    /** 125 */
    "Set if difference in this attribute's value indicates that this entity's data is modified in the database",
    /*
      error message*/
    /** 126 */
    "Invalid Element Type Selection for an attribute of type Array.",
    /** 127 */
    "Invalid Identifier found in Attribute Name or Type.",
    /** 128 */
    "Invalid Database Column Type specified.",
    /** 129 */
    "Invalid Database Column Name specified.",
    /** 130 */
    "Default Database Column Name and/or Type set for this persistent Attribute.",
    /** 131 */
    "Cannot apply domain with Refresh_on_insert or update property to entity with UpdateBatching on.",
    /** 132 */
    "No history column type has been selected.",
    /** 133 */
    "Attribute type is not a history column type.",
    /** 134 */
    "Custom Properties",
    /*
      = sql derived attribute related inserts =    */
    /*
      Properties text.*/
    /** 135 */
    "Query Column",
    /*
      Label text.*/
    /** 136 */
    "&Expression:",
    /** 137 */
    "Se&lected in Query",
    /*
      Tooltip text.*/
    /** 138 */
    "Selected if this attribute participates in the SQL query for the entity object",
    /*
      Error messages text.*/
    /** 139 */
    "Column type is not specified for this attribute.\n\nSpecifying column-type and precision results in better query performance at runtime.\n\nDo you wish to set column type to {0}?",
    /** 140 */
    "No expression defined for SQL derived attribute.",
    /*
      Tooltip text.*/
    /** 141 */
    "If Selected Precision Scale Validation is imposed on the Attribute",
    /*
      Text describing the precision return rule.*/
    /** 142 */
    "&Precision Rule",
    /*
      Error messages text.*/
    /** 143 */
    "The specified column name is either a reserved word or not legal: {0}",
    /** 144 */
    "Equals",
    /** 145 */
    "NotEquals",
    /** 146 */
    "LessThan",
    /** 147 */
    "GreaterThan",
    /** 148 */
    "LessOrEqualTo",
    /** 149 */
    "GreaterOrEqualTo",
    /** 150 */
    "In",
    /** 151 */
    "NotIn",
    /** 152 */
    "Between",
    /** 153 */
    "NotBetween",
    /** 154 */
    "Literal Value",
    /** 155 */
    "Literal Values",
    /** 156 */
    "Query Result",
    /** 157 */
    "View Object Attribute",
    /** 158 */
    "&Comparison Type:",
    /** 159 */
    "Character",
    /** 160 */
    "Byte",
    /** 161 */
    "&Case Insensitive",
    /** 162 */
    "&Multiline",
    /** 163 */
    "&DotAll",
    /** 164 */
    "&Unicode Case",
    /** 165 */
    "Ca&non Eq",
    /** 166 */
    "Matches",
    /** 167 */
    "Not Matches",
    /** 168 */
    "&Attribute:",
    /** 169 */
    "&Operator:",
    /** 170 */
    "&Compare With:",
    /*
      Labels for compare bean, list and range validators.*/
    /** 171 */
    "&List:",
    /** 172 */
    "&Range",
    /** 173 */
    "&Length",
    /** 174 */
    "&Unique Primary Key",
    /** 175 */
    "&Minimum Value:",
    /** 176 */
    "Maximum &Value:",
    /** 177 */
    "&Enter Literal Value",
    /** 178 */
    "&Enter List of Values",
    /** 179 */
    "&Enter SQL statement",
    /** 180 */
    "&Enter Length",
    /** 181 */
    "&Enter Regular Expression",
    /*
      = Entity Object Wizard LITERALS =    */
    /** 182 */
    "Entity",
    /** 183 */
    "Facade",
    /** 184 */
    "{1} Definition Class: {0}",
    /** 185 */
    "{1} Collection Class: {0}",
    /** 186 */
    "{1} Object Class: {0}",
    /** 187 */
    "Acce&ssors",
    /** 188 */
    "Select Accessors to generate get/set methods, as applicable for all the attributes of this entity.",
    /** 189 */
    "&Remove Method",
    /** 190 */
    "Select Remove Method to override remove() method in this entity to implement custom logic.",
    /** 191 */
    "Validat&ion Method",
    /** 192 */
    "Select Validation Method to override validateEntity() method in this etity to implement programmatic validation logic.",
    /** 193 */
    "Crea&te Method",
    /** 194 */
    "Select Create Method to override create() method in this entity to implement programmatic defaulting logic.",
    /** 195 */
    "&Data Manipulation Methods",
    /** 196 */
    "Select Data Manipulation Methods to override lock() and doDML() methods in this entity.",
    /*
      HINT*/
    /** 197 */
    "Implement custom logic for validation and default values in {0} class.  Select other class generation to override base class methods.",
    /** 198 */
    "Generate Methods:",
    /** 199 */
    "True",
    /** 200 */
    "False",
    /** 201 */
    "Generate Entity Definition Class: {0}",
    /** 202 */
    "Generate Entity Collection Class: {0}",
    /** 203 */
    "Generate Entity Class: {0}",
    /*
      End of Entity Object Wizard LITERALS -------------------------------
      ------------------------------- */
    /*
      Label text.*/
    /** 204 */
    "&Published Events:",
    /*
      Button text.*/
    /** 205 */
    "Remove Published Event",
    /** 206 */
    "New Event",
    /** 207 */
    "Edit Event",
    /*
      Tab text.*/
    /** 208 */
    "Attributes",
    /** 209 */
    "Publish",
    /** 210 */
    "Event",
    /** 211 */
    "Click New to define an event. Send an event by calling the method of the same name.",
    /*
      Warning text.*/
    /** 212 */
    "Have you deleted all subscriptions for the event: {0}?",
    /** 213 */
    "Remove...",
    /** 214 */
    "Create default View Object",
    /*
      Hint text.*/
    /** 215 */
    "Select attributes of the Key :",
    /** 216 */
    "Key",
    /** 217 */
    "Select Database Object",
    /** 218 */
    "&Constraint Name:",
    /*
      Properties text*/
    /** 219 */
    "Tables",
    /** 220 */
    "Views",
    /** 221 */
    "Synonyms",
    /** 222 */
    "Key Type",
    /** 223 */
    "Key Properties",
    /*
      Error messages*/
    /** 224 */
    "The specified constraint name is not unique.",
    /** 225 */
    "The specified constraint name is either a reserved word or not legal: {0}",
    /*
      CHECKBOXes  */
    /** 226 */
    "&Primary",
    /**
    Label Text

      */
    /** 227 */
    "&Unique",
    /** 228 */
    "&Check",
    /** 229 */
    "Forei&gn",
    /** 230 */
    "&Deferrable validation",
    /** 231 */
    "&Initially deferred validation",
    /** 232 */
    "Di&sable validation",
    /** 233 */
    "&Mandatory",
    /** 234 */
    "&Enable validation",
    /** 235 */
    "Enable &validation, validate existing data",
    /** 236 */
    "C&ascade delete",
    /** 237 */
    "&references:",
    /** 238 */
    "c&ondition:",
    /*
      Error messages*/
    /** 239 */
    "Please specify the check condition.",
    /** 240 */
    "Please specify the foreign key reference.",
    /*
      Combox*/
    /** 241 */
    "Select a Reference:",
    /*
      strings for the Wizard*/
    /** 242 */
    "Entity Constraints",
    /** 243 */
    "Please specify the key type.",
    /** 244 */
    "Please specify attributes for a constraint with the specified type.",
    /** 245 */
    "Entity Constraint",
    /** 246 */
    "This wizard will help you create a new entity constraint.",
    /** 247 */
    "\n\nYou will be asked to specify the following information:\n- The Key Constraint's object and database names.\n- The Key Constraint's attributes.\n- The Key Constraint's properties.",
    /*
      default of base name (not fully unique) for generated method  */
    /** 248 */
    "validate",
    /** 249 */
    "validateXXX",
    /*
      Label for method selection.*/
    /** 250 */
    "&Select a Method to Apply as a Rule",
    /*
      Radio Button for choosing to create and select validation method.*/
    /** 251 */
    "&Create and Select Method",
    /*
      Label for entering new method name  */
    /** 252 */
    "Me&thod Name:",
    /*
      error messages  */
    /** 253 */
    "No method was selected.",
    /** 254 */
    "The specified method name is either an illegal name or a duplicate of an existing method.",
    /** 255 */
    "Unable to create a method with this name.  It already exists.",
    /** 256 */
    "Database Objects",
    /** 257 */
    "&Name:",
    /** 258 */
    "Na&me:",
    /** 259 */
    "Schema Ob&ject:",
    /** 260 */
    "Select object:",
    /**
    labels

      */
    /** 261 */
    "Packa&ge:",
    /** 262 */
    "B&rowse...",
    /** 263 */
    "E&xtends Entity:",
    /** 264 */
    "B&rowse...",
    /** 265 */
    "Brow&se...",
    /**
    messages

      */
    /** 266 */
    "Select parent package:",
    /** 267 */
    "Select entity to extend:",
    /**
    hints

      */
    /** 268 */
    "To populate the database object list, select the appropriate schema object type checkboxes.",
    /**
    the following tree nodes*/
    /** 269 */
    "Name: {0}",
    /** 270 */
    "Constraint Name: {0}",
    /** 271 */
    "Extends: {0}",
    /** 272 */
    "Schema Object: {0}",
    /** 273 */
    "Package Browse",
    /** 274 */
    "Extends Entity Browse",
    /*
      Validation error messages.*/
    /** 275 */
    "Illegal specification of class to extend from.",
    /** 276 */
    "Illegal specification of package.  The package does not exist or is not defined for Business Components in the project.",
    /** 277 */
    "<Invalid Connection>",
    /*
      Wait message.*/
    /** 278 */
    "Getting database objects...",
    /*
      Warning message.*/
    /** 279 */
    "No schema object was specified.  The default name specifies a schema object that already exists.",
    /*
      Error message.*/
    /** 280 */
    "The specified schema object name is either a reserved word or not legal: {0}",
    /** 281 */
    "Edit Entity Attribute",
    /** 282 */
    "New Entity Attribute",
    /** 283 */
    "JBO - Publish Event",
    /** 284 */
    "Owning Object",
    /*
      Hint text.*/
    /** 285 */
    "Hint: Values for the selected attributes are delivered with the event.",
    /*
      Tab text.*/
    /** 286 */
    "Parameters",
    /** 287 */
    "JBO - Event Subscription",
    /** 288 */
    "Owning Object",
    /** 289 */
    "None",
    /** 290 */
    "All",
    /*
      Labels.*/
    /** 291 */
    "Deliver Events",
    /** 292 */
    "To Subscribing Entities",
    /** 293 */
    "B&y:",
    /** 294 */
    "&Published Events:",
    /** 295 */
    "S&ubscribed Events:",
    /** 296 */
    "By Invoking Methods:",
    /** 297 */
    "R&egistered in Program",
    /** 298 */
    "A&ssociated to Publisher",
    /*
      Wait messages.*/
    /*
      progress dialog.*/
    /** 299 */
    "Subscribe",
    /** 300 */
    "Java Code Generation",
    /** 301 */
    "Updating files for {0}",
    /*
      Tooltips.*/
    /** 302 */
    "Event delivered only to entities registered programmatically as listeners.",
    /** 303 */
    "Event delivered automatically to all associated entities.",
    /** 304 */
    "List contains association accessors between this entity and the event publisher.",
    /** 305 */
    "These methods are called in sequence to handle the event.",
    /*
      Error messages.*/
    /** 306 */
    "Need to select a valid method and arguments.",
    /*
      Wait message.*/
    /** 307 */
    "Searching for related keys.",
    /** 308 */
    "Saving Java and XML files.",
    /** 309 */
    "Creating default view object.",
    /** 310 */
    "Entity objects are used to encapsulate the business logic and database storage details of your business entities.",
    /** 311 */
    "\n\nYou will be asked to specify the following information:\n- The entity name and package.\n- The database object to use for the entity object definition.\n- The entity object's attributes and attribute properties.\n- The Java files and methods you want to generate.",
    /*
      Error message and warning.*/
    /** 312 */
    "Warning : Parameter count mismatch",
    /** 313 */
    "&Method:",
    /** 314 */
    "New Method",
    /** 315 */
    "Select a method and its arguments, to invoke on event subscription.",
    /** 316 */
    "Expose To Client",
    /** 317 */
    "\"Unselect Expose To Client if this rule should not be exposed to client objects of this entity.\"",
    /** 318 */
    "Error &Message: {0}",
    /** 319 */
    "Error &Message:",
    /** 320 */
    "Enter a message that should be thrown with the exception when this validation rule fails",
    /*
      This is the name suggested when a user wants to create a new EntityValidatorBean
      in the custom validation dialog.*/
    /** 321 */
    "ValidationBean",
    /** 322 */
    "Create New Validation Rule",
    /** 323 */
    "Add Validation Rule for: {0}",
    /** 324 */
    "Edit Validation Rule for: {0}",
    /** 325 */
    "Rules",
    /** 326 */
    "&Rule:",
    /** 327 */
    "Declared &Validation Rules:",
    /*
      Rule names.*/
    /** 328 */
    "UniqueKey Validator",
    /** 329 */
    "Compare Validator",
    /** 330 */
    "List Validator",
    /** 331 */
    "Range Validator",
    /** 332 */
    "Method Validator",
    /** 333 */
    "Length Validator",
    /** 334 */
    "Regular Expression Validator",
    /** 335 */
    "Custom Validator",
    /*
      Properties text*/
    /** 336 */
    "Validation Level:",
    /*
      Remove validator confirmation message*/
    /** 337 */
    "Remove validator?",
    /*
      Confirm dialog title*/
    /** 338 */
    "Confirm",
    /*
      Button label/tooltip.*/
    /** 339 */
    "N&ew...",
    /** 340 */
    "New Rule...",
    /** 341 */
    "&Edit...",
    /*
      Button label for jaws.*/
    /** 342 */
    "Ed&it...",
    /** 343 */
    "Properties...",
    /*
      Button label.*/
    /** 344 */
    "&Remove",
    /*
      Label for jaws.*/
    /** 345 */
    "Re&move",
    /*
      Error messages*/
    /** 346 */
    "Error in classname",
    /** 347 */
    "not in directory",
    /** 348 */
    "File exists :",
    /** 349 */
    "Class exists :",
    /*
      label for empty methods list  */
    /** 350 */
    "<No Applicable Methods>",
    /*
      dialog title/button tooltip  */
    /** 351 */
    "New validation method",
    /*
      Label for entering new method name  */
    /** 352 */
    "Method Name:",
    /*
      for base name (not fully unique) for generated method  */
    /** 353 */
    "UniquePKValidator",
    /** 354 */
    "CompareValidator",
    /** 355 */
    "ListValidator",
    /** 356 */
    "RangeValidator",
    /*
      error messages  */
    /** 357 */
    "Properties misssing for the selected rule.",
    /** 358 */
    "Error message missing for the selected rule.",
    /** 359 */
    "Need to select a valid rule. Select cancel to abort adding a rule.",
    /** 360 */
    "Invalid entries found for this validation rule.",
    /** 361 */
    "Business Components",
    /** 362 */
    "The selected attribute has read-only access. Validation rules can not be defined for read-only attributes.",
    /*
      HINTs   */
    /** 363 */
    "Hint: Candidate methods have the following signature:",
    /** 364 */
    "Select the {0} or one of its attributes and click the New button to apply a new validation rule.",
    /** 365 */
    "Hint: Select an attribute and click the New button to apply a new validation rule.",
    /** 366 */
    "Hint: Enter a valid value for the selected attribute's type.",
    /** 367 */
    "Hint: First column of the first row used for comparison.",
    /** 368 */
    "Hint: First row's attribute will be used for comparison.",
    /** 369 */
    "Hint: Enter each value without quotes on a new line.",
    /** 370 */
    "Hint: The first column values are used for comparison.",
    /** 371 */
    "Hint: Values of selected attribute are used for comparison.",
    /** 372 */
    "Hint: Enter valid values for the selected attribute's type.",
    /** 373 */
    "Hint: Add a unique primary key validation bean to the selected entity.",
    /** 374 */
    "Hint: Enter a valid numeric value.",
    /** 375 */
    "Hint: Enter a valid regular expression.",
    /** 376 */
    "RowID",
    /*
      Properties text*/
    /** 377 */
    "Tuning",
    /*
      Panel help tooltip.*/
    /** 378 */
    "Select Use Update Batching to have this entity object perform inserts, updates, and deletes in batches at runtime, instead of one at a time.",
    /*
      sub-Panel help hint.*/
    /** 379 */
    "This option is not enabled when an entity has Refresh-on-insert or Refresh-on-update attributes, attributes with column-type CHAR or ROWID or attributes of streaming types like lobs or Oracle Objects.",
    /*
      Labels.*/
    /** 380 */
    "&Use Update Batching",
    /** 381 */
    "Use Update Batching APIs to insert, update or delete, if modified row count exceeds Batch Threshold.",
    /** 382 */
    "&When Number of Entities to Modify Exceeds:",
    /** 383 */
    "Do not use Update Batching APIs if modified row count is less than or equals the Threshold value.",
    /** 384 */
    "Error: Batch Threshold value should be a number greater than zero.",
    /** 385 */
    "Error: Update Batching APIs cannot be used for this entity.\nEntity with",
    /** 386 */
    "Retain Associa&tion Accessor",
    /** 387 */
    "created on",
    /** 388 */
    "modified on",
    /** 389 */
    "created by",
    /** 390 */
    "modified by",
    /** 391 */
    "version number",
    /** 392 */
    "Select History Type for attribute",
    /** 393 */
    "&Add",
    /** 394 */
    "&Remove",
    /** 395 */
    "Select R&ole:",
    /** 396 */
    "&Entity:",
    /** 397 */
    "Defined Updatable &Permissions:",
    /** 398 */
    "Read-only Permission",
    /** 399 */
    "Update Permission",
    /** 400 */
    "Update While New Permission",
    /** 401 */
    "There are no attributes currently defined for the association. Select the entity attributes that define the association, then click Add.",
    /** 402 */
    "Error in the attribute definitions.",
    /** 403 */
    "Duplicate attributes are defined in this association.",
    /** 404 */
    "Select each pair of entity attributes for the role, then click Add.",
    /** 405 */
    "&Updatable Authorization:",
    /** 406 */
    "Remove Authorization",
    /** 407 */
    "Not all attributes are granted to role \"{0}\". Would you like entity UPDATABLE permission granted to role \"{0}\"?",
    /** 408 */
    "Attributes that do not have permission define for role \"{0}\" will have UPDATABLE privilege in runtime.",
    /*
      HINT*/
    /** 409 */
    "Select the {0} or one of its attributes and click the New button to add a new permission.",
    /** 410 */
    "Hint: Click the Add button to apply a new permission.",
    /** 411 */
    "Same or implies permission already exist.",
    /** 412 */
    "Entity has lower permission than attribute.",
    /*
      Wait message.*/
    /** 413 */
    "Getting permission objects...",
    /** 414 */
    "Authorization not available.",
    /*
      attribute accessor wizard properties*/
    /** 415 */
    "Attribute &Id:",
    /** 416 */
    "Collection &Type:",
    /** 417 */
    "&Attribute Type:",
    /** 418 */
    "Array &Element Type:",
    /** 419 */
    "&Bean Class:",
    /** 420 */
    "C&ollection Bean Class:",
    /** 421 */
    "Accessor Attribute",
    /*
      Error messages*/
    /** 422 */
    "Accessor Attribute Id cannot be empty.",
    /** 423 */
    "Entered Accessor Attribute Id is invalid.",
    /** 424 */
    "There are no Attributes to be edited.",
    /** 425 */
    "Bean Attribute Properties."
  };

  /**
   * Returns the bundle that was loaded once when the class initialized. Every call returns that
   * same object, and nothing in this class reloads or replaces it.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Forwards the index to getStringImpl on the shared bundle. The index should be one of the
   * constants above, which lie between 0 and 425. For example, getString(ERROR_TITLE) passes 361,
   * whose entry is "Business Components".
   */
  public static String getString(int id) {
    return resources.getStringImpl(id);
  }

  /**
   * Forwards the index unchanged to getCharImpl on the shared bundle. Nothing here validates the
   * index or the entry before that call.
   */
  public static char getChar(int id) {
    return resources.getCharImpl(id);
  }

  /**
   * Forwards the index unchanged to getIntegerImpl on the shared bundle. The return type is the
   * boxed Integer, not int.
   */
  public static Integer getInteger(int id) {
    return resources.getIntegerImpl(id);
  }

  /**
   * Returns the static contents field itself, not a copy. Every Res instance hands out the same
   * array, so a write into the returned array changes the text seen by later lookups through any
   * bundle backed by it.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Takes the arguments as an array, so it works for any number of placeholders. The fixed-arity
   * overloads below cover one, two and three arguments.
   */
  public static String format(int id, Object[] args) {
    return resources.formatImpl(id, args);
  }

  /**
   * Suits entries with a single placeholder, such as SUPER_ATTR_HINT 48 or SAVING_JAVA 301. An
   * entry like 407, which repeats {0}, also needs only this overload.
   */
  public static String format(int id, Object p1) {
    return resources.formatImpl(id, p1);
  }

  /**
   * Needed for ENTITY_DEF 184, ENTITY_COLLECTION 185 and ENTITY_OBJECT_CLASS 186. Those three are
   * the only entries in contents that use both {0} and {1}.
   */
  public static String format(int id, Object p1, Object p2) {
    return resources.formatImpl(id, p1, p2);
  }

  /**
   * No entry in contents has a placeholder numbered {2} or higher. With this table, the third
   * argument is passed to formatImpl but no entry contains a placeholder for it.
   */
  public static String format(int id, Object p1, Object p2, Object p3) {
    return resources.formatImpl(id, p1, p2, p3);
  }
}
