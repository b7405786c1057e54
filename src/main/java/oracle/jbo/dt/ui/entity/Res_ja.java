/*
 * Holds the Japanese texts for the entity editor screens as one positional array and offers static
 * lookups by integer id. Each public int constant is a position in CONTENTS, so the constant equal
 * to N names entry N, and the two lists must stay aligned from 0 through 425. The static getters
 * and format methods never read CONTENTS directly. They forward to one bundle that BundleLoader
 * loads once for the Res base name during class initialization, and that bundle decides the
 * locale. CONTENTS reaches anyone only through getContents, on an instance of this class.
 */
package oracle.jbo.dt.ui.entity;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Declared final, so getContents cannot be overridden. No constructor is declared, so the implicit
 * public no-argument one is the only way to create an instance, and none of the static members
 * below create one.
 */
public final class Res_ja extends ArrayResourceBundle {

	/**
	 * The bundle is looked up by the base name of the Res class and with that class's loader, so
	 * BundleLoader decides which locale's texts every static accessor below reads. CONTENTS in
	 * this class is used only when the loader picks this bundle. If the loader returns a bundle of
	 * another type, the cast throws ClassCastException. Any throw here fails class
	 * initialization, and every later use of this class fails with it.
	 */
	private static final ArrayResourceBundle resources 
	= (ArrayResourceBundle) BundleLoader.getBundle(
		Res.class.getName(),
		Res.class.getClassLoader());

	/**
	 * Each constant below is an index into CONTENTS, not a string key: AttributeMismatch = 0 reads
	 * CONTENTS[0], EventSelectTitle = 1 reads CONTENTS[1], and so on. These are compile-time
	 * constants, so the Java compiler copies their values into every calling class. Renumbering
	 * one therefore means recompiling every user, or those callers keep reading the old slot.
	 */
	public static final int AttributeMismatch = 0;
	public static final int EventSelectTitle = 1;
	public static final int MessageAttributes = 2;
	public static final int QueryInitError = 3;
	public static final int QueryAssocError = 4;
	public static final int ValidatorNotCreatedError = 5;
	public static final int SaveError = 6;
	public static final int SubscribeMessagePanel = 7;

	/**
	 * The tab captions continue at 8, right after SubscribeMessagePanel = 7. Throughout this
	 * class, blank lines and heading comments between groups never skip a number, so each constant
	 * is the previous one plus one, up to 425.
	 */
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

	/**
	 * JavaSaveWait = 21 and JavaSaveWait2 = 25 hold different texts. The 2 suffix names a separate
	 * slot, not a variant chosen at run time, so each must be requested by its own id.
	 */
	public static final int DeclaredValidator = 19;
	public static final int KeySearchWait = 20;
	public static final int JavaSaveWait = 21;
	public static final int DefaultViewWait = 22;
	public static final int UpdateXMLWait = 23;
	public static final int JavaGenerationWait = 24;
	public static final int JavaSaveWait2 = 25;
	public static final int NEW_FROM_TABLE_TITLE = 26;
	public static final int WIZINIT_ERROR = 27;
	public static final int CONNECT_ERROR = 28;

	/**
	 * PRECISION_RULE = 29 and PRECISION_RULE_LABEL = 142 are different slots whose texts differ
	 * only in the letter after the ampersand. Editing one leaves the other unchanged.
	 */
	public static final int PRECISION_RULE = 29;
	public static final int PRECISION_LABEL = 30;
	public static final int SCALE_LABEL = 31;
	public static final int PRECISION_COLUNM = 32;

	/**
	 * BEAN_PANEL_NAME = 33 and BEANATTRIBUTE_ERRORMSG = 34 contain no {n} placeholder, so
	 * getString returns them whole.
	 */
	public static final int BEAN_PANEL_NAME  = 33;
	public static final int BEANATTRIBUTE_ERRORMSG = 34;

	public static final int SYNCBUTTON  = 35;
	public static final int SYNCBUTTON_HINT = 36;
	public static final int ENTITY_ATTR_LABEL = 37;

	/**
	 * NEWBUTTON = 38 and NEWBUTTON2 = 39 differ only in the letter after the ampersand, and ADD_ =
	 * 339 holds exactly the text of NEWBUTTON2. Likewise DELETEBUTTON = 42, REMOVE = 344 and
	 * REMOVE_BUTTON = 394 share one text. Each id reads only its own slot, so such duplicates stay
	 * alike only if they are edited together.
	 */
	public static final int NEWBUTTON = 38;
	public static final int NEWBUTTON2 = 39;
	public static final int NEWBUTTON_JAWS = 40;
	public static final int ADDBUTTON = 41;
	public static final int DELETEBUTTON = 42;
	public static final int OVERRIDEBUTTON = 43;

	/**
	 * SUPER_ATTR_HINT = 48 is the only entry from 44 to 48 with a placeholder, a {0} set before
	 * its sentence, which matches the single-value format overload.
	 */
	public static final int PRIMARY_KEY_ERROR = 44;
	public static final int ATTR_PRIMARY_KEY_ERROR = 45;
	public static final int ADD_ATTRIBUTE_ERROR = 46;
	public static final int EO_ATTR_PANEL_HINT = 47;
	public static final int SUPER_ATTR_HINT = 48;

	/**
	 * TYPE_NAME_ERROR = 50 puts its {0} at the end of the sentence, while SUPER_ATTR_HINT puts it
	 * first. The placeholder's position lives in the text, so a translation can move it without
	 * any caller changing.
	 */
	public static final int DELETEERRORTITLE = 49;
	public static final int TYPE_NAME_ERROR = 50;
	// SUPER ENTITY
	public static final int SUPER_ATTR_PANEL_NAME = 51;
	/**
	 * SCHEMA_OBJECT = 52 is a plain caption ending in a colon, while TABLENAMETREE = 272 holds the
	 * same caption followed by {0}. Choose 52 for getString and 272 for a format call with one
	 * value.
	 */
	public static final int SCHEMA_OBJECT = 52;
	public static final int AVAIL_ATTR  = 53;
	public static final int SELECTED_ATTR  = 54;
	public static final int TABLE_ATTR_HINT  = 55;
	public static final int SELECT_ATTR  = 56;
	public static final int EDIT_ATTR_PANEL = 57;
	public static final int ATTR_UPDATE_ERROR = 58;

	/**
	 * COLUMN_NAME_ERROR = 59, COL_DBNAME_INVALID = 143, KEY_DBNAME_INVALID = 225 and
	 * DBNAME_INVALID = 280 each end with a {0} after a colon, so each takes exactly one value
	 * through format.
	 */
	public static final int COLUMN_NAME_ERROR= 59;
	public static final int INVALID_PRIMARY_KEY_ERROR= 60;
	public static final int ROWID_AS_PRIMARY_KEY = 61;
	// new attribute panel
	public static final int SEQUENCE   = 62;
	/**
	 * SEQ_SUFFIX = 64 holds the ASCII text "SEQ" rather than Japanese, so getString(SEQ_SUFFIX)
	 * yields those three letters whenever this table is the one loaded.
	 */
	public static final int SEQ_NAME_  = 63;
	public static final int SEQ_SUFFIX = 64;
	public static final int SEQ_SEED_  = 65;
	public static final int TIP_SEQ_NAME = 66;
	public static final int TIP_SEQ_SEED = 67;
	public static final int INVALID_SEQ_NAME = 68;
	public static final int INVALID_SEQ_SEED = 69;

	/**
	 * IMPORT_DOMAIN = 70, NO_VALID_CONNECTION = 277 and NO_MATCHING_METHOD = 350 keep their angle
	 * brackets inside the stored text. Code comparing a shown value with getString of these ids
	 * therefore compares the bracketed form.
	 */
	public static final int IMPORT_DOMAIN = 70;

	// New wizard
	public static final int UPDATEABILITY = 71;
	/**
	 * The New wizard group runs without gaps from UPDATEABILITY = 71 to NEVER = 100. COLUMN = 73
	 * and DATABASE_COLUMN = 74 hold the same text, as do AttributesTab = 10, ATTRIBUTE = 72 and
	 * ATTRIBUTES = 208, yet each is its own slot.
	 */
	public static final int ATTRIBUTE = 72;
	public static final int COLUMN = 73;
	public static final int DATABASE_COLUMN = 74;
	public static final int PROPERTIES = 75;
	public static final int VALUE = 76;
	public static final int CLASS_ = 77;
	public static final int EXTENDS_ = 78;
	public static final int FILE_ = 79;
	public static final int LABEL_ = 80;
	/**
	 * LABEL_ = 80 and LABEL2_ = 81, like TYPE_ = 82 and TYPE2_ = 83, differ only by the letter
	 * after the ampersand. The 2 picks another slot, not a formatting option.
	 */
	public static final int LABEL2_ = 81;
	public static final int TYPE_ = 82;
	public static final int TYPE2_ = 83;
	public static final int SELECT_TYPE = 84;
	public static final int PRIMARY_KEY = 85;
	public static final int QUERIABLE = 86;
	public static final int PERSISTENT = 87;
	public static final int UNIQUE = 88;
	public static final int MANDATORY = 89;
	public static final int DISCR_COLUMN = 90;
	public static final int CHANGE_INDICATOR = 91;
	public static final int REFRESH_ON_INSERT = 92;
	public static final int REFRESH_ON_UPDATE = 93;
	public static final int REFRESH_AFTER = 94;
	public static final int DEFAULT_VALUE_ = 95;
	public static final int ELEMENT_TYPE_  = 96;
	/**
	 * UPDATEABLE = 97 heads WHILE_NEW = 98, ALWAYS = 99 and NEVER = 100. Their tips sit at
	 * TIP_ALWAYS = 119, TIP_NEVER = 120 and TIP_WHILE_NEW = 121, so 98 pairs with 121 but 99 with
	 * 119. A tip cannot be found by adding a fixed offset and must be named by its own constant.
	 */
	public static final int UPDATEABLE = 97;
	public static final int WHILE_NEW = 98;
	public static final int ALWAYS = 99;
	public static final int NEVER = 100;

	public static final int HISTORY_COLUMN = 101;
	public static final int CHANGE_INDICATOR_ = 102;
	public static final int ATTR_UNIQUE_ERROR = 103;
	public static final int UPDATE_ERROR = 104;
	/**
	 * Int = 105, Number = 106, ARRAY = 107, NUMBER = 108 and VARCHAR = 110 hold untranslated type
	 * texts such as "int" and "VARCHAR". Number and NUMBER are two constants because Java names
	 * are case-sensitive. They read slots 106 and 108, which hold "Number" and "NUMBER".
	 */
	public static final int Int = 105;
	public static final int Number = 106;
	public static final int ARRAY = 107;
	public static final int NUMBER = 108;
	public static final int ARRAY_TYPE_SUFFIX = 109;
	public static final int VARCHAR = 110;
	/**
	 * The tips from 111 to 125 do not follow the order of the fields they are named after. For
	 * example, PRIMARY_KEY = 85 pairs with TIP_PRIMARY_KEY = 112, and QUERIABLE = 86 pairs with
	 * TIP_QUERIABLE = 122, so each pairing needs both constants named.
	 */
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

	/**
	 * Slots 126 through 133 hold full-sentence messages with no {n} placeholder, so getString
	 * returns them ready to show.
	 */
	public static final int INVALID_ELEMENT_TYPE = 126;
	public static final int INVALID_ATTR_NAME = 127;
	public static final int INVALID_COL_TYPE = 128;
	public static final int INVALID_COL_NAME = 129;
	public static final int DEFAULTING_COLUMN_INFO = 130;
	public static final int ERROR_DOMAIN_REFRESH_ON = 131;
	public static final int ERROR_NO_HISTORY_COLUMN = 132;
	public static final int ERROR_INVALID_HISTORY_COLUMN = 133;

	// new property panel
	public static final int HINTS_PANEL_NAME = 134;
	/**
	 * FIX_SQL_COL_TYPE = 139 embeds two pairs of newline characters and one {0}. A single value
	 * fills it, and the line breaks travel with the text to whatever shows it.
	 */
	public static final int EXPRESSION = 135;
	public static final int EXPRESSION_ = 136;
	public static final int ATTR_EXPRESSION = 137;
	public static final int HINT_ATTR_EXPRESSION = 138;
	public static final int FIX_SQL_COL_TYPE = 139;
	public static final int NO_SQL_COL_EXPR = 140;
	public static final int TIP_PRECISION_RULE = 141;
	public static final int PRECISION_RULE_LABEL = 142;

	// Entity wizard
	public static final int COL_DBNAME_INVALID = 143;
	/**
	 * EQUALS = 144 through NOT_BETWEEN = 153 keep English operator words such as "Equals" and
	 * "NotBetween" untranslated, while LITERAL = 154 and LITERALS = 155 hold one identical
	 * Japanese text in two slots.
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
	 * Slots 163 to 165 keep English words untranslated but add an ampersand letter, for example
	 * DOTALL = 163 holding "DotAll(&D)".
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
	 * ENTITY_NAME = 182 and VALUE_NAME = 183 are single words without placeholders. ENTITY_DEF =
	 * 184, ENTITY_COLLECTION = 185 and ENTITY_OBJECT_CLASS = 186 hold both {1} and {0}, with {1}
	 * written first. They call for the two-value format overload, where the argument order, not
	 * the text order, decides which value lands where.
	 */
	public static final int ENTITY_NAME = 182;
	public static final int VALUE_NAME = 183;
	public static final int ENTITY_DEF = 184;
	public static final int ENTITY_COLLECTION = 185;
	public static final int ENTITY_OBJECT_CLASS = 186;
	/**
	 * The GEN_ and TOOLTIP_GEN_ constants alternate, so each label at an odd id from 187 to 195
	 * has its tooltip at the next even id. For example, GEN_CREATE = 193 pairs with
	 * TOOLTIP_GEN_CREATE = 194.
	 */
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
	/**
	 * JAVA_HINT = 197 and GENDEFJAVATREE = 201 through GENJAVATREE = 203 each take one {0}. TRUE =
	 * 199 and FALSE = 200 hold the words "True" and "False" as text, so getString returns strings,
	 * not boolean values.
	 */
	public static final int JAVA_HINT = 197;
	public static final int GENERATE = 198;
	public static final int TRUE = 199;
	public static final int FALSE = 200;
	public static final int GENDEFJAVATREE = 201;
	public static final int GENCOLLJAVATREE = 202;
	public static final int GENJAVATREE = 203;

	/**
	 * PUBLISHED_EVENTS = 204 and AVAILABLE_EVENTS = 294 hold identical text. DEFAULT_EVENTNAME =
	 * 210 holds the ASCII word "Event", and REMOVE_EVENT_TEXT = 212 ends a question with one {0}.
	 */
	public static final int PUBLISHED_EVENTS = 204;
	public static final int REMOVE_PUBLISHED = 205;
	public static final int NEW_EVENT_DEF_DIALOG = 206;
	public static final int EDIT_EVENT_DEF_DIALOG = 207;
	public static final int ATTRIBUTES = 208;
	public static final int PUBLISH_EVENT_TAB = 209;
	public static final int DEFAULT_EVENTNAME = 210;
	public static final int PUBLISH_EVENT_HINT = 211;
	public static final int REMOVE_EVENT_TEXT = 212;
	public static final int REMOVE__ = 213;

	// end new wizard

	public static final int DEFAULT_VIEW = 214;
	/**
	 * The key and constraint group runs from DEFAULT_VIEW = 214 to ENTITY_KEYS = 242, and PRIMARY
	 * = 226 holds the same text as PRIMARY_KEY = 85. UNIQUE1 = 227 and MANDATORY1 = 233 carry a
	 * digit because Java field names must be unique beside UNIQUE = 88 and MANDATORY = 89. Their
	 * texts differ from those only in the ampersand letter.
	 */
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
	public static final int UNIQUE1 = 227;
	public static final int CHECK = 228;
	public static final int FOREIGN = 229;
	public static final int DEFERRABLE = 230;
	public static final int INIT_DEFERRED = 231;
	public static final int DISABLE_VAL = 232;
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

	/**
	 * ENTITY_KEYS = 242 and ENTITY_CONSTRAINT = 245 read different slots that hold the same text.
	 */
	public static final int ENTITY_CONSTRAINT = 245;

	// Entity Key Wizard
	public static final int ENTITY_KEY_WELCOME_MAIN = 246;
	/**
	 * ENTITY_KEY_WELCOME_STEPS = 247 begins with two newline characters and puts each item on its
	 * own dashed line. Text joined right after ENTITY_KEY_WELCOME_MAIN = 246 is therefore set off
	 * by a blank line. ENTITY_WELCOME_STEPS = 311 is built the same way to follow 310.
	 */
	public static final int ENTITY_KEY_WELCOME_STEPS = 247;

	// Entity Method Wizard
	public static final int VALIDATE_  = 248;
	/**
	 * VALIDATE_ = 248 and VALIDATE_METHOD_XXX = 249 hold the ASCII texts "validate" and
	 * "validateXXX", left untranslated. ILLEGAL_VALMETHOD_NAME = 254 and DUP_VALMETHOD_NAME = 255
	 * are full sentences without placeholders.
	 */
	public static final int VALIDATE_METHOD_XXX = 249;
	public static final int SELECT_METH  = 250;
	public static final int DEFAULT_VALMETHOD_CHECK = 251;
	public static final int DEFAULT_VALMETHOD_NAME = 252;
	public static final int NO_METHOD_SELECTED2  = 253;
	public static final int ILLEGAL_VALMETHOD_NAME = 254;
	public static final int DUP_VALMETHOD_NAME = 255;

	// Entity Form Wizard
	public static final int DATABASEOBJ  = 256;
	/**
	 * BROWSE_ = 262 and XEBROWSE_ = 264 hold the same text, while PKBROWSE_ = 265 differs only in
	 * its ampersand letter. NAMETREE = 269 through TABLENAMETREE = 272 each end with one {0}.
	 */
	public static final int NAME__ = 257;
	public static final int NAME2__ = 258;
	public static final int TABLE_NAME = 259;
	public static final int SELECTED_SCHEMA = 260;
	public static final int PACKAGE_ = 261;
	public static final int BROWSE_ = 262;
	public static final int EXTENDEDENTITY_ = 263;
	public static final int XEBROWSE_ = 264;
	public static final int PKBROWSE_ = 265;
	public static final int SELECT_PARENT = 266;
	public static final int SELECT_EXTENDEDENTITY = 267;
	public static final int SCHEMALIST_HINT = 268;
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


	// Extended Attribute, Message Parms Dialog
	public static final int EDIT_ATTR = 281;
	/**
	 * EDIT_ATTR = 281 through PARAMETERS = 286 have no placeholders. OWNING_OBJECT = 284 and
	 * OWNING_OBJECT_ = 288 hold the same text in two slots, and the trailing underscore only keeps
	 * the names distinct.
	 */
	public static final int NEW_ATTR = 282;
	public static final int PUBLISH_EVENT = 283;
	public static final int OWNING_OBJECT = 284;
	public static final int PUBLISH_DIALOG_HINT = 285;
	public static final int PARAMETERS = 286;
	// JavaAttributePanel
	public static final int EVENT_SUBSCRIPTION = 287;
	/**
	 * The subscription group from EVENT_SUBSCRIPTION = 287 to SUBSCRIBE_PANEL_NAME = 299 holds no
	 * placeholders, so getString returns each text ready to show.
	 */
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

	// JAVA WAIT
	public static final int JAVA_GENERATION = 300;
	/**
	 * SAVING_JAVA = 301 takes one {0} at its end, while JAVA_GENERATION = 300 repeats the text of
	 * JavaGenerationWait = 24 with no placeholder.
	 */
	public static final int SAVING_JAVA = 301;

	// Hints
	public static final int TIP_SUBSCRIBE_NONE  = 302;
	/**
	 * TIP_SUBSCRIBE_NONE = 302, TIP_SUBSCRIBE_ASSOC = 303 and TIP_METHODS = 305 match
	 * SUBSCRIBE_NONE = 297, SUBSCRIBE_ASSOC = 298 and METHODS = 296 by name only. The two sets run
	 * in different orders, so each tip must be named directly.
	 */
	public static final int TIP_SUBSCRIBE_ASSOC   = 303;
	public static final int TIP_ASSOC_LIST   = 304;
	public static final int TIP_METHODS = 305;
	public static final int NO_METHOD_SELECTED = 306;

	//waits
	public static final int SEARCHING_FOR_KEYS = 307;
	/**
	 * SEARCHING_FOR_KEYS = 307 holds exactly the text of KeySearchWait = 20. DEFAULT_VIEW_CREATE =
	 * 309 is close to, but not the same as, DefaultViewWait = 22, so changing one wording leaves
	 * the other slot as it was.
	 */
	public static final int SAVING_JAVA_XML= 308;
	public static final int DEFAULT_VIEW_CREATE= 309;

	public static final int ENTITY_WELCOME_MAIN = 310;
	public static final int ENTITY_WELCOME_STEPS = 311;

	public static final int PARAMETER_COUNT_ERROR = 312;
	public static final int METHOD_ = 313;
	//new subscription stuff
	public static final int SUBSCRIBEMETHODNAME = 314;
	public static final int SUBSCRIBE_METHOD_HINT = 315;
	/**
	 * TIP_CLIENT_EXPOSE = 317 stores escaped double quotes at both ends, so the quote characters
	 * are part of the returned text, not Java string delimiters.
	 */
	public static final int CLIENT_EXPOSE = 316;
	public static final int TIP_CLIENT_EXPOSE = 317;
	
	//new Rule Error stuff
        public static final int ENTER_RULE_ERROR_BRACKET = 318;
	/**
	 * ENTER_RULE_ERROR_BRACKET = 318 is the text of ENTER_RULE_ERROR_ = 319 followed by a space
	 * and {0}. Slot 318 suits format with one value, and slot 319 suits getString.
	 */
	public static final int ENTER_RULE_ERROR_ = 319;
	public static final int TIP_ENTER_RULE_ERROR = 320;

	// new Validation Bean
	public static final int VALIDATION_BEAN = 321;
	public static final int CREATE_NEW_VALIDATION_BEAN = 322;
	/**
	 * ADD_RULE_FOR = 323 and EDIT_RULE_FOR = 324 each end with one {0}. The validator names at 328
	 * through 335, such as "Compare Validator", and the spaceless names at 353 through 356, such
	 * as "CompareValidator", are separate slots left in English.
	 */
	public static final int ADD_RULE_FOR = 323;
	public static final int EDIT_RULE_FOR = 324;
	public static final int RULES = 325;
	public static final int RULES_= 326;
	public static final int DECLARED_RULES = 327;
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
	/**
	 * EDIT_ = 341 and EDITX_ = 342, like REMOVE = 344 and REMOVEX = 345, differ only by the letter
	 * after the ampersand. The X suffix selects another slot, not another behavior.
	 */
	public static final int EDITX_ = 342;
	public static final int PROPERTIES_ = 343;
	public static final int REMOVE = 344;
	public static final int REMOVEX = 345;
	/**
	 * ErrorFileExists = 348 and ErrorClassExists = 349 end with a colon but hold no {0}. Any name
	 * shown after them must therefore come from outside this text.
	 */
	public static final int ErrorSpecifyClassName = 346;
	public static final int ErrorNotInDirectory = 347;
	public static final int ErrorFileExists = 348;
	public static final int ErrorClassExists = 349;
	public static final int NO_MATCHING_METHOD = 350;

	//new Validation Method
	public static final int NEW_METHOD_DLG_TITLE  = 351;
	public static final int NEW_VALIDATION_MTH_LABEL   = 352;

	//new Validation stuff
	public static final int VALIDATOR_UNIQUEPK = 353;
	public static final int VALIDATOR_COMPARE = 354;
	public static final int VALIDATOR_LIST = 355;
	public static final int VALIDATOR_RANGE = 356;

	/**
	 * INCOMPLETE_RULE = 357 through READ_ONLY_ERROR = 362 hold complete sentences or titles
	 * without placeholders, so none of them needs a format overload.
	 */
	public static final int INCOMPLETE_RULE = 357;
	public static final int INCOMPLETE_ERROR_MSG = 358;
	public static final int NO_RULE_SELECTED = 359;
	public static final int INVALID_RULE_PARAM = 360;
	public static final int ERROR_TITLE = 361;
	public static final int READ_ONLY_ERROR = 362;


	//new Hints
	public static final int HINT_METHOD_SIGNATURE = 363;
	/**
	 * HINT_RULES_PANEL = 364 and HINT_AUTHORIZATION_PANEL = 409 both begin with {0} followed by
	 * the same sentence opening. HINT_COMPARE_LITERAL = 366 and HINT_RANGE = 372 hold identical
	 * text in separate slots.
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
	/**
	 * JROWID = 376 holds the ASCII text "RowID" and is a separate slot from ROWID_AS_PRIMARY_KEY =
	 * 61, which is a Japanese question without a placeholder.
	 */
	public static final int JROWID = 376;

//  TUNING PANEL
	public static final int TUNING_PANEL_TITLE  = 377;
	/**
	 * HINT_TUNING_PANEL = 378 and HINT_TUNING_PANEL2 = 379 are two separate paragraphs with no
	 * placeholders, so showing both takes two lookups.
	 */
	public static final int HINT_TUNING_PANEL = 378;
	public static final int HINT_TUNING_PANEL2 = 379;
//  BATCHING-RELATED
	public static final int BATCH_JDBC  = 380;
	/**
	 * The batching ids alternate label and tooltip: BATCH_JDBC = 380 pairs with TIP_BATCH_JDBC =
	 * 381, and BATCH_JDBC_THRESHOLD = 382 with TIP_BATCH_JDBC_THRESHOLD = 383.
	 * ENTITY_NOT_BATCHING_READY = 385 ends with a newline followed by one more word, so text
	 * joined after it continues on that second line.
	 */
	public static final int TIP_BATCH_JDBC  = 381;
	public static final int BATCH_JDBC_THRESHOLD  = 382;
	public static final int TIP_BATCH_JDBC_THRESHOLD  = 383;
	public static final int ERROR_THRESHOLD_VALUE = 384;
	public static final int ENTITY_NOT_BATCHING_READY = 385;

//  END TUNING PANEL

//  ASSOCIATION ACCESSOR RETAIN
	public static final int ASACCESSORRETAIN_CB = 386;
//  END ASSOCIATION ACCESSOR RETAIN
	
//  History columns for entity
	public static final int HISTORY_DATE_CREATE = 387;
	/**
	 * HISTORY_DATE_CREATE = 387 through HISTORY_NUMBER_MODIFY = 391 are short captions without
	 * placeholders. HISTORY_TYPE = 392 follows directly under the role-support heading, so the
	 * numbering stays unbroken across the heading.
	 */
	public static final int HISTORY_DATE_MODIFY = 388;
	public static final int HISTORY_USER_CREATE = 389;
	public static final int HISTORY_USER_MODIFY = 390;
	public static final int HISTORY_NUMBER_MODIFY = 391;
//  End History Columns for entity

// for role support - PredefAttrPanel
	public static final int HISTORY_TYPE = 392;
	/**
	 * ADD_BUTTON = 393 and REMOVE_BUTTON = 394 carry ampersand letters, while
	 * ATTRIBUTE_READ_PERMISSION = 398 through ATTRIBUTE_UPDATE_WHILE_NEW_PERMISSION = 400 are
	 * plain labels without them.
	 */
	public static final int ADD_BUTTON = 393;
	public static final int REMOVE_BUTTON = 394;
	public static final int SELECT_ROLE = 395;
	public static final int ENTITY__ = 396;
	public static final int DEFINED_PERMISSIONS = 397;
	public static final int ATTRIBUTE_READ_PERMISSION = 398;
	public static final int ATTRIBUTE_UPDATE_PERMISSION = 399;
	public static final int ATTRIBUTE_UPDATE_WHILE_NEW_PERMISSION = 400;

// new Authorization Panel
	public static final int NO_ATTRS_ERROR = 401;
	public static final int BAD_ATTRS_ERROR = 402;
	public static final int DUP_ATTRS_ERROR = 403;
	public static final int AUTHORIZATION_HINT = 404;

	/**
	 * MISSING_PERMISSION = 407 writes {0} twice, each time inside escaped double quotes. Both
	 * occurrences name argument index 0, so one value covers both places. DEFAULT_PERMISSION_INFO
	 * = 408 and HINT_AUTHORIZATION_PANEL = 409 each use {0} once.
	 */
	public static final int AUTHORIZATION_TYPE = 405;
	public static final int DELETE_PERMISSION = 406;
	public static final int MISSING_PERMISSION = 407;
	public static final int DEFAULT_PERMISSION_INFO = 408;
	public static final int HINT_AUTHORIZATION_PANEL = 409;
	public static final int HINT_ATTR_AUTHORIZATION_PANEL = 410;
	public static final int SAME_PERMISSION_EXIST = 411;
	public static final int ENTITY_PERMISSION_LOWER = 412;
	public static final int GETPERMISSIONOBJECTS = 413;
	public static final int NO_JAAS = 414;



//  Accessor Properties Dialog 
	public static final int ACCESSOR_ATTR_ID= 415;
	/**
	 * The accessor dialog ids 415 through 423 hold captions and two error texts,
	 * ACCESSOR_ERROR_MSG = 422 and ACCESSOR_ERROR_MSG_ID = 423, none with placeholders.
	 */
	public static final int ACCESSOR_ISCOLLECTION= 416;
	public static final int ACCESSOR_ATTR_TYPE= 417;
	public static final int ACCESSOR_ARRAY_ELEMENT= 418;
	public static final int ACCESSOR_BEAN_CLASS= 419;
	public static final int ACCESSOR_COL_BEAN_CLASS= 420;
	public static final int ACCESSOR_PROP_TITLE= 421;
	public static final int ACCESSOR_ERROR_MSG= 422;
	public static final int ACCESSOR_ERROR_MSG_ID= 423;

//  BeanEditor/Property messages
	public static final int BEAN_EDITOR_ERROR_MSG= 424;
	/**
	 * BEAN_EDITOR_ERROR_TITLE = 425 is the highest id. CONTENTS must therefore hold at least 426
	 * entries for it to reach a real slot, and it holds exactly that many.
	 */
	public static final int BEAN_EDITOR_ERROR_TITLE= 425;

	/**
	 * Positional table read by the ids above: entry N answers constant N, and the numbered markers
	 * only help keep that alignment visible. Inserting or removing an entry shifts every later
	 * text onto the wrong id, so a new text goes at the end together with a new constant numbered
	 * 426.
	 */
	private static final Object[] CONTENTS = {
/* 0 */
			"イベントの属性の不一致:",

/* 1 */      // EVENT SUBSCRIPTION DIALOG
			"JBO - メッセージへの属性の追加",

/* 2 */
			"名前指定のメッセージの属性:",

/* 3 */			// BC QUERY MESSAGES
			"問合せオブジェクトの初期化エラーです。",

/* 4 */			"指定したアソシエーションに対し有効なオブジェクトではありません。",

/* 5 */			"検証規則に対し指定されたデータが不十分です。",

/* 6 */
			"オブジェクトのJavaファイルの保存エラー:",

/* 7 */         // Subscription Dialog
			"メッセージのサブスクライブ",

/* 8 */			"エンティティ属性",
/* 9 */		"EJBエンティティ・ファサード属性",
/* 10 */		"属性",
/* 11 */		"Javaのカスタマイズ",
/* 12 */		"接続",
/* 13 */		"名前",
/* 14 */		"検証",
/* 15 */		"エンティティ",
/* 16 */		"認可",
/* 17 */		"SQL",
/* 18 */		"プロパティ",
/* 19 */		"宣言済の検証規則",
/* 20 */		"関連キーを検索しています。",
/* 21 */		"Javaファイルを保存しています。",
/* 22 */		"デフォルト・ビュー・オブジェクトを作成します。",
/* 23 */		"XMLファイルを更新中",
/* 24 */		"Javaコードの生成",
/* 25 */		"ファイルの保存対象",
/* 26 */		"列の新規エンティティ属性の作成",
/* 27 */		"エンティティ・オブジェクト・ウィザードの初期化エラー。",
/* 28 */		"接続エラー。",
/* 29 */		"精度規則(&R)",
/* 30 */		"精度(&E):",
/* 31 */		"スケール(&S):",
/* 32 */		"精度列",
/* 33 */		"汎用属性",
/* 34 */		"この属性タイプでは、入力したデフォルトの値は無効です。",
/* 35 */		"同期化(&S)...",
/* 36 */		"このエンティティをデータベース・オブジェクトで同期化します。",
/* 37 */		"エンティティ属性(&Y):",
/* 38 */		"新規(&W)...",
/* 39 */		"新規(&E)...",
/* 40 */		"新規属性...",
/* 41 */		"表からの新規作成(&T)...",
/* 42 */		"削除(&R)",
/* 43 */		"オーバーライド(&O)...",
/* 44 */		"主キーのプロパティを持つ属性が見つかりませんでした。エンティティのインスタンスを識別する属性を選択してください。",
/* 45 */		"主キー・プロパティを持つ属性は検出されませんでした。この値をリセットするには、主キーの置換を指定できるエンティティ・オブジェクトを編集してください。",
/* 46 */		"属性を追加できません。",
/* 47 */		"新規属性の作成には、「新規」をクリックしてください。マップされていない列の属性の追加には、「表からの新規作成」をクリックしてください。",
/* 48 */		"{0}「オーバーライド」をクリックして、継承属性の設定をカスタマイズします。",
/* 49 */		"削除エラー",
/* 50 */		"タイプ名は変更できません。{0}",
/* 51 */		"オーバーライドする継承属性",
/* 52 */		"スキーマ・オブジェクト:",
/* 53 */		"使用可能:",
/* 54 */		"選択済:",
/* 55 */		"ヒント: 既存のエンティティ属性に該当する列は表示されません。",
/* 56 */		"属性の選択(&L)",
/* 57 */		"属性の設定",
/* 58 */		"属性を更新できません:",
/* 59 */		"列名は、予約語であるか不適切です: {0}",
/* 60 */		"持続属性を持つエンティティの主キーは持続でなければなりません。",
/* 61 */		"主キーのプロパティを持つ属性が見つかりませんでした。ROWIDを主キーとして使用しますか。",
/* 62 */		"順序",
/* 63 */		"順序名(&N):",
/* 64 */		"SEQ",
/* 65 */		"開始位置(&S):",
/* 66 */		"データベース順序の順方向生成で使用される順序名を入力",
/* 67 */		"この順序が開始される正の整数を入力",
/* 68 */		"順序名が無効です。",
/* 69 */		"順序のシード値が無効です。 1以上の整数を使用してください。",
/* 70 */		"<ドメインのインポート...>",
/* 71 */		"更新可能性:",
/* 72 */		"属性",
/* 73 */		"データベース列",
/* 74 */		"データベース列",
/* 75 */		"プロパティ",
/* 76 */		"値",
/* 77 */		"クラス:",
/* 78 */		"拡張対象:",
/* 79 */		"ファイル:",
/* 80 */		"名前(&M):",
/* 81 */		"名前(&E):",
/* 82 */		"型(&T):",
/* 83 */		"型(&Y):",
/* 84 */		"属性のJava型の選択",
/* 85 */		"主キー(&P)",
/* 86 */		"問合せ可能(&R)",
/* 87 */		"永続的(&S)",
/* 88 */		"一意(&Q)",
/* 89 */		"必須(&O)",
/* 90 */		"多相化識別子(&C)",
/* 91 */		"更新識別子(&G)",
/* 92 */		"挿入後(&I)",
/* 93 */		"更新後(&U)",
/* 94 */		"リフレッシュ",
/* 95 */		"デフォルト(&D):",
/* 96 */		"要素(&N):",
/* 97 */		"更新可能",
/* 98 */		"新規の間(&N)",
/* 99 */		"常に(&W)",
/* 100 */		"なし(&V)",
/* 101 */		"履歴列(&R)",
/* 102 */		"インジケータの変更",
/* 103 */		"属性名が予約語か、または指定された名前の属性がすでに存在しています",
/* 104 */		"属性の更新中にエラーが発生しました。",
/* 105 */		"int",
/* 106 */		"Number",
/* 107 */		"Array",
/* 108 */		"NUMBER",
/* 109 */		"_TYPE(10)",
/* 110 */		"VARCHAR",
/* 111 */		"このネストした配列の要素の型を定義するドメインの選択",
/* 112 */		"属性が主キーまたは主キーの一部を構成する場合の主キーの設定",
/* 113 */		"属性値をNULLにできない場合の必須の設定",
/* 114 */		"属性が識別子列の場合の識別子の設定",
/* 115 */		"属性がデータベース表で列を表す場合の持続の設定",
/* 116 */		"既存行を更新後、属性値を再フェッチする場合の更新の設定",
/* 117 */		"新規行を表に挿入後、属性値を再フェッチする場合の挿入の設定",
/* 118 */		"包含する表に対するDDLでの適切な制約を生成する一意の設定",
/* 119 */		"トランザクション間で更新可能",
/* 120 */		"フレームワークを介した更新不可",
/* 121 */		"行がデータベースへコミットされる前のみ更新可能",
/* 122 */		"属性値を問合せできない場合はこれをリセット",
/* 123 */		"新規行のこの属性に対するデフォルト値の入力",
/* 124 */		"履歴を変更するために属性が使用される場合、履歴列を設定",
/* 125 */		"この属性値の違いがこのエンティティのデータをデータベースで変更したことを示す場合に設定",
/* 126 */		"配列型の属性に対する要素タイプの選択が無効です。",
/* 127 */		"属性名またはタイプに無効な識別子が見つかりました。",
/* 128 */		"無効なデータベース列の型が指定されました。",
/* 129 */		"無効なデータベース列の型が指定されました。",
/* 130 */		"この持続属性に対して、デフォルトのデータベース列の名前または型、あるいはその両方が設定されました。",
/* 131 */		"Refresh_on_insertでドメインを適用すること、またはUpdateBatchingでエンティティに対するプロパティを更新することはできません。",
/* 132 */		"履歴列の型が選択されていません。",
/* 133 */		"属性タイプが履歴列型ではありません。",
/* 134 */		"カスタム・プロパティ",
/* 135 */		"問合せ列",
/* 136 */		"式(&E):",
/* 137 */		"問合せで選択済(&L)",
/* 138 */		"この属性がエンティティ・オブジェクト用のSQL問合せにある場合は選択済",
/* 139 */		"列型がこの属性に対して指定されていません。\n\n列型および精度を指定すると、実行時の問合せパフォーマンスが向上します。\n\n列型を{0}に設定しますか。",
/* 140 */		"SQL導出属性に式が定義されていません。",
/* 141 */		"選択した精度のスケール検証が属性に設定される場合",
/* 142 */		"精度規則(&P)",
/* 143 */		"指定した列名は、予約語であるか不適切です: {0}",
/* 144 */		"Equals",
/* 145 */		"NotEquals",
/* 146 */		"LessThan",
/* 147 */		"GreaterThan",
/* 148 */		"LessOrEqualTo",
/* 149 */		"GreaterOrEqualTo",
/* 150 */		"In",
/* 151 */		"NotIn",
/* 152 */		"Between",
/* 153 */		"NotBetween",
/* 154 */                "リテラル値",
/* 155 */                "リテラル値",
/* 156 */                "問合せ結果",
/* 157 */                "ビュー・オブジェクト属性",
/* 158 */                "比較タイプ(&C):",
/* 159 */                "文字",
/* 160 */                "バイト",
/* 161 */                "大文字・小文字を区別しない(&C)",
/* 162 */                "複数行(&M)",
/* 163 */                "DotAll(&D)",
/* 164 */                "Unicode Case(&U)",
/* 165 */                "Canon Eq(&N)",
/* 166 */                "一致",
/* 167 */                "不一致",
/* 168 */                "属性(&A):",
/* 169 */                "演算子(&O):",
/* 170 */                "比較(&C):",
/* 171 */                "リスト(&L):",
/* 172 */                "範囲(&R)",
/* 173 */                "長さ(&L)",
/* 174 */                "一意の主キー(&U)",
/* 175 */                "最小値(&M):",
/* 176 */                "最大値(&V):",
/* 177 */                "リテラル値の入力(&E)",
/* 178 */                "値リストの入力(&E)",
/* 179 */                "SQL文の入力(&E)",
/* 180 */                "長さの入力(&E)",
/* 181 */                "正規表現を入力(&E)",
/* 182 */                "エンティティ",
/* 183 */                "ファサード",
/* 184 */                "{1}定義クラス: {0}",
/* 185 */                "{1}コレクション・クラス: {0}",
/* 186 */                "{1}オブジェクト・クラス: {0}",
/* 187 */                "アクセサ(&S)",
/* 188 */                "このエンティティのすべての属性に適用できるように、getメソッドおよびsetメソッドを生成するには、「アクセサ」を選択します。",
/* 189 */                "removeメソッド(&R)",
/* 190 */                "カスタム・ロジックを実装するためにこのエンティティでremove()メソッドをオーバーライドするには、「removeメソッド」を選択します。",
/* 191 */                "検証メソッド(&I)",
/* 192 */                "プログラムによる検証ロジックを実装するためにこのエンティティでvalidateEntity()メソッドをオーバーライドするには、「検証メソッド」を選択します。",
/* 193 */                "createメソッド(&T)",
/* 194 */                "プログラムによるデフォルト設定ロジックを実装するためにこのエンティティでcreate()メソッドをオーバーライドするには、「createメソッド」を選択します。",
/* 195 */                "データ操作メソッド(&D)",
/* 196 */                "このエンティティでlock()およびdoDML()メソッドをオーバーライドするには、「データ操作メソッド」を選択します。",
/* 197 */                "{0}クラスの検証およびデフォルト値のためのカスタム・ロジックを実装してください。ベース・クラス・メソッドを上書きするには、他のクラスの生成を選択してください。",
/* 198 */                "メソッドの生成:",
/* 199 */                "True",
/* 200 */                "False",
/* 201 */                "エンティティ定義クラスの生成: {0}",
/* 202 */                "エンティティ・コレクション・クラスの生成: {0}",
/* 203 */                "エンティティ・クラスの生成: {0}",
/* 204 */                "発行(Publish)されるイベント(&P):",
/* 205 */                "発行されるイベントの削除",
/* 206 */                "新規イベント",
/* 207 */                "イベントの編集",
/* 208 */                "属性",
/* 209 */                "イベント発行",
/* 210 */                "Event",
/* 211 */                "イベントの定義には、「新規」をクリックしてください。同じ名前のメソッドをコールし、イベントを送信します。",
/* 212 */                "イベントの受信をすべて削除しましたか: {0}",
/* 213 */                "削除...",
/* 214 */                "デフォルト・ビュー・オブジェクトの作成",
/* 215 */                "キーの属性の選択:",
/* 216 */                "キー",
/* 217 */                "データベース・オブジェクトの選択",
/* 218 */                "制約名(&C):",
/* 219 */                "表",
/* 220 */                "ビュー",
/* 221 */                "シノニム",
/* 222 */                "キー・タイプ",
/* 223 */                "キー・プロパティ",
/* 224 */                "指定した制約名は一意ではありません。",
/* 225 */                "指定した制約名は、予約語であるか不適切です: {0}",
/* 226 */                "主キー(&P)",
/* 227 */                "一意(&U)",
/* 228 */                "チェック(&C)",
/* 229 */                "外部キー(&G)",
/* 230 */                "検証の遅延チェックを許可(&D)",
/* 231 */                "最初の検証を遅延する(&I)",
/* 232 */                "検証の無効化(&S)",
/* 233 */                "必須(&M)",
/* 234 */                "検証の有効化(&E)",
/* 235 */                "検証を有効化し、既存データを検証(&V)",
/* 236 */                "カスケード削除(&A)",
/* 237 */                "参照(&R):",
/* 238 */                "条件(&O):",
/* 239 */                "チェック条件を指定してください。",
/* 240 */                "外部キー参照を指定してください。",
/* 241 */                "参照を選択:",
/* 242 */                "エンティティ制約",
/* 243 */                "キー・タイプを指定してください。",
/* 244 */                "指定したタイプでの制約の属性を指定してください。",
/* 245 */                "エンティティ制約",
/* 246 */                "このウィザードでは、新規のエンティティ制約を作成できます。",
/* 247 */                "\n\n次の情報を指定するよう要求されます。\n- キー制約のオブジェクトおよびデータベース名\n- キー制約の属性\n- キー制約のプロパティ",
/* 248 */                "validate",
/* 249 */                "validateXXX",
/* 250 */                "規則として適用するメソッドの選択(&S)",
/* 251 */                "メソッドの作成と選択(&C)",
/* 252 */                "メソッド名(&T):",
/* 253 */                "メソッドが選択されていません。",
/* 254 */                "指定されたメソッド名は不正であるか、または既存のメソッド名と重複しています。",
/* 255 */                "この名前でメソッドを作成できません。この名前はすでに存在します。",
/* 256 */                "データベース・オブジェクト",
/* 257 */                "名前(&N):",
/* 258 */                "名前(&M):",
/* 259 */                "スキーマ・オブジェクト(&J):",
/* 260 */                "オブジェクトの選択:",
/* 261 */                "パッケージ(&G):",
/* 262 */                "参照(&R)...",
/* 263 */                "拡張エンティティ(&X):",
/* 264 */                "参照(&R)...",
/* 265 */                "参照(&S)...",
/* 266 */                "親パッケージの選択:",
/* 267 */                "拡張するエンティティの選択:",
/* 268 */                "データベース・オブジェクト・リストに移入するには、適切なスキーマ・オブジェクトのタイプのチェックボックスをチェックします。",
/* 269 */                    "名前: {0}",
/* 270 */                "制約名: {0}",
/* 271 */                "拡張対象: {0}",
/* 272 */                "スキーマ・オブジェクト: {0}",
/* 273 */                "パッケージ参照",
/* 274 */                "拡張エンティティ参照",
/* 275 */                "拡張するクラスの指定が無効です。",
/* 276 */                "パッケージの指定が無効です。パッケージが存在しないか、プロジェクトでビジネス・コンポーネント用に定義されていません。",
/* 277 */                    "<無効な接続>",
/* 278 */                    "データベース・オブジェクトを取得中...",
/* 279 */                    "スキーマ・オブジェクトが指定されていませんでした。デフォルトの名前は、すでに存在するスキーマ・オブジェクトを指定します。",
/* 280 */                    "指定したスキーマ・オブジェクト名は、予約語であるか不適切です: {0}",
/* 281 */                "エンティティ属性の編集",
/* 282 */                "新規エンティティ属性",
/* 283 */                "JBO - イベントの発行",
/* 284 */                "オブジェクトの所有",
/* 285 */                "ヒント: 選択した属性の値は、イベントとともに配信されます。",
/* 286 */                "パラメータ",
/* 287 */                "JBO - イベントの受信",
/* 288 */                "オブジェクトの所有",
/* 289 */                "なし",
/* 290 */                "すべて",
/* 291 */                "イベントの配信",
/* 292 */                "配信方法",
/* 293 */                "関連(&Y):",
/* 294 */                "発行(Publish)されるイベント(&P):",
/* 295 */                "サブスクライブするイベント(&U):",
/* 296 */                "イベント時に起動するメソッド:",
/* 297 */                "カスタム・ロジック(&E)",
/* 298 */                "発行元と関連付け(&S)",
/* 299 */                "サブスクライブ",
/* 300 */                "Javaコードの生成",
/* 301 */                    "ファイルの更新対象 {0}",
/* 302 */                    "プログラムでリスナーとして登録されているエンティティにのみ、イベントを配信します。",
/* 303 */                    "すべての関連エンティティに自動的にイベントが配信されます。",
/* 304 */                    "リストには、このエンティティとイベント発行元エンティティ間とのアソシエーション・アクセサが含まれます。",
/* 305 */                    "これらのメソッドは順次コールされ、イベントを処理します。",
/* 306 */                "有効なメソッドと引数を選択してください。",
/* 307 */                "関連キーを検索しています。",
/* 308 */                "JavaおよびXMLファイルを保存しています。",
/* 309 */                    "デフォルト・ビュー・オブジェクトを作成しています。",
/* 310 */                    "エンティティ・オブジェクトは、ビジネス・エンティティのビジネス・ロジックおよびデータベース記憶域の詳細をカプセル化するために使用されます。",
/* 311 */                    "\n\n次の情報を指定するよう要求されます。\n- エンティティ名とパッケージ\n- エンティティ・オブジェクト定義に使用されるデータベース・オブジェクト\n- エンティティ・オブジェクトの属性および属性プロパティ\n- 生成するJavaファイルおよびメソッド",
/* 312 */                   "警告:パラメータ数の不一致",
/* 313 */                   "メソッド(&M):",
/* 314 */                   "新規メソッド",
/* 315 */                   "選択されたメソッドと引数が、イベント受信時にコールされます。",
/* 316 */                   "クライアントに公開",
/* 317 */                   "\"このルールをこのエンティティのクライアント・オブジェクトに公開しない場合は、「クライアントに公開」の選択を解除してください。\"",
/* 318 */                   "エラー・メッセージ(&M): {0}",
/* 319 */                   "エラー・メッセージ(&M):",
/* 320 */                   "この検証規則が失敗した場合に例外とともにスローされるメッセージを入力",
/* 321 */                   "ValidationBean",
/* 322 */                   "新規検証規則の作成",
/* 323 */                   "新規の検証規則: {0}",
/* 324 */                   "検証規則の編集: {0}",
/* 325 */                   "規則",
/* 326 */                   "ルール(&R):",
/* 327 */                   "宣言済の検証規則(&V):",
/* 328 */                   "UniqueKey Validator",
/* 329 */                   "Compare Validator",
/* 330 */                   "List Validator",
/* 331 */                   "Range Validator",
/* 332 */                   "Method Validator",
/* 333 */                   "Length Validator",
/* 334 */                   "Regular Expression Validator",
/* 335 */                   "Custom Validator",
/* 336 */                   "検証レベル:",
/* 337 */                   "Validatorの削除しますか。",
/* 338 */                   "確認",
/* 339 */                   "新規(&E)...",
/* 340 */                   "新規規則...",
/* 341 */                   "編集(&E)...",
/* 342 */                   "編集(&I)...",
/* 343 */                   "プロパティ...",
/* 344 */                   "削除(&R)",
/* 345 */                   "削除(&M)",
/* 346 */                   "クラス名のエラーです。",
/* 347 */                   "ディレクトリにありません。",
/* 348 */                   "ファイルが存在します:",
/* 349 */                   "クラスが存在します:",
/* 350 */                   "<メソッドが適用できません>",
/* 351 */                   "新規検証メソッド",
/* 352 */                   "メソッド名:",
/* 353 */                   "UniquePKValidator",
/* 354 */                   "CompareValidator",
/* 355 */                   "ListValidator",
/* 356 */                   "RangeValidator",
/* 357 */                   "選択した規則のプロパティがありません。",
/* 358 */                   "選択した規則のエラー・メッセージがありません。",
/* 359 */                   "有効な規則を選択する必要があります。「取消」を選択して規則の追加処理を中断してください。",
/* 360 */                   "この検証規則に対して無効な入力が見つかりました。",
/* 361 */                   "ビジネス・コンポーネント",
/* 362 */                   "選択した属性は、読取り専用アクセスのみ可能です。読取り専用属性には検証規則を定義できません。",
/* 363 */                   "ヒント: 候補メソッドに次のシグネチャがあります:",
/* 364 */                   "{0}またはその属性の1つを選択し、「新規」ボタンをクリックして新しい検証規則を適用します。",
/* 365 */                   "ヒント: 属性を選択し、「新規」ボタンをクリックしてから新規の検証規則を適用します。",
/* 366 */                   "ヒント: 選択した属性のタイプに有効な値を入力します。",
/* 367 */                   "ヒント: 第1行の第1列が比較に使用されます。",
/* 368 */                   "ヒント: 第1行の属性が比較に使用されます。",
/* 369 */                   "ヒント: 各値を引用符なしで新規の行に入力します。",
/* 370 */                   "ヒント: 第1列の値が比較に使用されます。",
/* 371 */                   "ヒント: 選択した属性の値が比較に使用されます。",
/* 372 */                   "ヒント: 選択した属性のタイプに有効な値を入力します。",
/* 373 */                   "ヒント: 選択したエンティティに、一意の主キー検証Beanを追加します。",
/* 374 */                   "ヒント: 有効な数値を入力してください。",
/* 375 */                   "ヒント: 有効な正規表現を入力してください。",
/* 376 */                   "RowID",
/* 377 */                   "チューニング",
/* 378 */                   "このエンティティ・オブジェクトで、挿入、更新および削除を、1回ずつではなく実行時にバッチで実行するには、「バッチ更新を使用」を選択します。",
/* 379 */                   "エンティティにRefresh-On-InsertやRefresh-On-Update属性、列型CHARやROWIDを持つ属性、またはストリーミング・タイプ(LOB、Oracleオブジェクトなど)の属性がある場合、このオプションは使用できません。",
/* 380 */                   "バッチ更新を使用(&U)",
/* 381 */                   "変更された行数がバッチしきい値を超えた場合に、バッチ更新用APIを使用して、挿入、更新、削除を行います。",
/* 382 */                   "変更するエンティティの数が上限を超えた場合(&W):",
/* 383 */                   "変更された行数がしきい値以下の場合には、更新バッチ用APIは使用しません。",
/* 384 */                   "エラー: バッチしきい値は0より大きい数値でなければなりません。",
/* 385 */                   "エラー: バッチ更新用APIはこのエンティティに対して使用できません。\nエンティティ",
/* 386 */                   "アソシエーション・アクセサの保存(&T)",
/* 387 */                   "作成日付",
/* 388 */                   "変更日付",
/* 389 */                   "作成者",
/* 390 */                   "変更者",
/* 391 */                   "バージョン番号",
/* 392 */                   "属性に対して履歴タイプを選択",
/* 393 */                   "追加(&A)",
/* 394 */                   "削除(&R)",
/* 395 */                   "ロールを選択(&O):",
/* 396 */                   "エンティティ(&E):",
/* 397 */                   "定義済の更新権限(&P):",
/* 398 */                   "読取り専用権限",
/* 399 */                   "更新権限",
/* 400 */                   "新規の間の更新権限",
/* 401 */                   "アソシエーションに対して定義されている属性が現在ありません。アソシエーションを定義するエンティティ属性を選択し、「追加」をクリックしてください。",
/* 402 */                   "属性の定義でのエラーです。",
/* 403 */                   "このアソシエーションに重複した属性が定義されています。",
/* 404 */                   "ロール用のエンティティ属性の各組を選択し、「追加」をクリックしてください。",
/* 405 */                   "更新可能な認可(&U):",
/* 406 */                   "認証の削除",
/* 407 */                   "ロール\"{0}\"に付与されていない属性があります。エンティティのUPDATABLE権限をロール\"{0}\"に付与しますか。",
/* 408 */                   "ロール\"{0}\"に対して定義する権限を持たない属性は、実行時にUPDATABLE権限を保持します。",
/* 409 */                   "{0}またはその属性の1つを選択し、「新規」ボタンをクリックして新しい権限を追加してください。",
/* 410 */                   "ヒント: 「追加」ボタンをクリックして、新しい権限を適用してください。",
/* 411 */                   "同じ権限または同等の権限がすでに存在します。",
/* 412 */                   "エンティティの権限が、属性よりも低い権限です。",
/* 413 */                   "権限オブジェクトの取得...",
/* 414 */                   "認証を使用できません。",
/* 415 */                   "属性ID(&I):",
/* 416 */                   "コレクション・タイプ(&T):",
/* 417 */                   "属性タイプ(&A):",
/* 418 */                   "配列要素タイプ(&E):",
/* 419 */                   "Beanクラス(&B):",
/* 420 */                   "コレクションBeanクラス(&O):",
/* 421 */                   "アクセサ属性",
/* 422 */                   "アクセサ属性IDは空にはできません。",
/* 423 */                   "入力したアクセサ属性IDは無効です。",
/* 424 */                   "編集対象の属性はありません。",
/* 425 */                   "Bean属性プロパティ。"
	};

	/**
	 * Returns the one bundle loaded during class initialization, the same object on every call. It
	 * is whatever BundleLoader chose for the Res base name, so its type is ArrayResourceBundle and
	 * not necessarily Res_ja.
	 */
	public static final ArrayResourceBundle getInstance() {
		return resources;
	}

	/**
	 * Forwards the id unchanged to getStringImpl on the shared bundle. For example,
	 * getString(SEQ_SUFFIX) asks for slot 64 in whichever locale's table was loaded, and when that
	 * table is this class the result is "SEQ".
	 */
	public static String getString(int id) {
		return resources.getStringImpl(id);
	}

	/**
	 * Like getString, hands the id straight to getCharImpl on the shared bundle. No check here
	 * keeps the id within 0 to 425, so handling an id out of that range is left to that method.
	 */
	public static char getChar(int id) {
		return resources.getCharImpl(id);
	}

	/**
	 * Forwards to getIntegerImpl on the shared bundle and returns its Integer, so callers receive
	 * an object rather than a primitive int.
	 */
	public static Integer getInteger(int id) {
		return resources.getIntegerImpl(id);
	}

	/**
	 * Unlike the static accessors, this is an instance method. It returns the CONTENTS array
	 * itself rather than a copy, so any write into the returned array changes the text that later
	 * lookups on this bundle return.
	 */
	protected Object[] getContents() {
		return CONTENTS;
	}

	/**
	 * Passes the id and the whole value array to formatImpl on the shared bundle. This overload
	 * covers templates whose value count is known only at run time or exceeds three.
	 */
	public static String format(int id, Object[] values) {
		return resources.formatImpl(id, values);
	}

	/**
	 * Single-value form, matching templates with one {0}, such as TYPE_NAME_ERROR = 50, or with a
	 * repeated {0}, such as MISSING_PERMISSION = 407.
	 */
	public static String format(int id, Object value) {
		return resources.formatImpl(id, value);
	}

	/**
	 * Two-value form, passing the values to formatImpl in the order given. For ENTITY_DEF = 184,
	 * whose text writes {1} before {0}, the value meant for {1} must still be passed second.
	 */
	public static String format(int id, Object value1, Object value2){
		return resources.formatImpl(id, value1, value2);
	}

	/**
	 * Three-value form, forwarding all three values to formatImpl on the shared bundle. No entry
	 * in this class's CONTENTS contains a {2} placeholder.
	 */
	public static String format(int id, Object value1, Object value2, Object value3) {
		return resources.formatImpl(id, value1, value2, value3);
	}
}
