/*
 * Supplies the user-visible text for the view object editors and wizards as one indexed table.
 * Each int constant names a position in the contents array, and the static helpers look up or
 * format the entry at that position. They do this through one shared bundle, which BundleLoader
 * returns during class initialization and which is kept in resources. getContents hands the array
 * to the ArrayResourceBundle side of the class, so constant values and array order must stay in
 * step. Entries that contain {0}, {1} or {2} are meant for the format overloads; the rest are read
 * with getString.
 */
package oracle.jbo.dt.ui.view;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Serves two roles: an instance is the bundle whose getContents supplies the table, and the static
 * members are a facade over the single shared instance. Callers normally write
 * Res.getString(Res.SQLTab) and never create a Res themselves.
 */
public final class Res extends ArrayResourceBundle {

  /**
   * Built once, when the class initializes. Passing this class's own loader makes the bundle
   * resolve through the loader that loaded Res. Static fields initialize in textual order, so
   * contents below is still null while this call runs.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle (Res.class.getName(),
                                             Res.class.getClassLoader());
  public static final int QueryInitError = 0;
  /**
   * The text starts in lower case, with no subject and no placeholder, so it reads as the end of a
   * sentence whose subject the caller puts in front.
   */
  public static final int ViewLinkError = 1;
  /**
   * This entry and MaxFetchSizeError carry a {0} placeholder, so they are read through format. For
   * example, format(FetchSizeError, "abc") fills {0} with abc, giving a sentence that names the
   * rejected value.
   */
  public static final int FetchSizeError = 2;
  public static final int MaxFetchSizeError = 3;
  public static final int ValueListHandlerAttributeTab = 4;
  public static final int AttributePanelTab = 5;
  public static final int EntityAttributePanelTab = 6;
  /**
   * Holds the same text, "Attributes", as ATTRIBUTES at 65. Because they are separate indices,
   * either entry can be reworded without changing the other.
   */
  public static final int AttributesTab = 7;
  public static final int CustomCodeTab = 8;
  public static final int SQLTab = 9;
  public static final int MappingTab = 10;
  public static final int EntitiesTab = 11;
  public static final int EJBEntitiesTab = 12;
  public static final int Select = 13;
  public static final int From = 14;
  public static final int OrderBy = 15;
  public static final int GroupBy = 16;
  public static final int Where = 17;
  /**
   * Attribute (18) and ATTRIBUTE (48) differ only in letter case. Java treats them as distinct
   * constants, and both currently map to the word "Attribute".
   */
  public static final int Attribute = 18;
  public static final int COLUMN = 19;
  public static final int PROPERTIES = 20;
  public static final int UPDATEABILITY = 21;
  /**
   * ALIAS_ (22) and ALIAS__ (104) both label an alias field, but their stored strings differ in
   * where the ampersand sits ("Alia&s:" against "A&lias:"). Picking the wrong one changes the text
   * returned.
   */
  public static final int ALIAS_ = 22;
  public static final int LABEL_ = 23;
  public static final int TYPE_ = 24;
  public static final int EXPRESSION_ = 25;
  public static final int WHILE_NEW = 26;
  public static final int SEL_JAVA = 27;
  public static final int READ_ONLY = 28;
  public static final int UPDATEABLE = 29;
  public static final int UPDATEABLE_NEW = 30;
  public static final int QUERIABLE = 31;
  public static final int PERSISTENT = 32;
  public static final int ENTITY_DERIVED = 33;
  public static final int HINT_ENTITY_DERIVED = 34;
  public static final int MANDATORY = 35;
  /**
   * Uses {0} for the offending alias, so it needs format. BADALIASNAMEERROR at 203 is the same
   * sentence without a placeholder, for getString.
   */
  public static final int ALIAS_ERROR = 36;
  /**
   * Ends with a colon and has no placeholder, so the value is appended by the caller rather than
   * filled in by format. BADATTRNAMEERROR at 202 is the full-stop variant.
   */
  public static final int UNIQUE_ERROR = 37;
  public static final int UPDATE_ERROR = 38;
  public static final int SELECT_ENTITY = 39;
  public static final int AVAILABLE_ENTITIES = 40;
  public static final int SELECT_ATTRS = 41;
  public static final int NEW_ATTR = 42;
  public static final int DELETE_ATTR = 43;
  public static final int EDIT_ATTR = 44;
  public static final int SELECT_ERROR = 45;
  /**
   * ATTR_PRIMARY_KEY_FIX and ATTR_PRIMARY_KEY_ERR each take one argument in {0}, the object whose
   * primary key attributes are meant.
   */
  public static final int ATTR_PRIMARY_KEY_FIX = 46;
  public static final int ATTR_PRIMARY_KEY_ERR = 47;
  public static final int ATTRIBUTE = 48;
  public static final int QUERY_STATEMENT = 49;
  public static final int CALCED_QUERY_STATEMENT = 50;
  public static final int QUERY_CLAUSES = 51;
  public static final int SELECT_ = 52;
  public static final int FROM_ = 53;
  public static final int EDIT__ = 54;
  public static final int EDIT2_ = 55;
  public static final int EDIT_WHERE = 56;
  public static final int EDIT_ORDER = 57;
  public static final int WHERE_ = 58;
  public static final int ORDERBY = 59;
  public static final int GROUPBY = 60;
  /**
   * EXPERT_MODE_ON (61) and EXPERT_MODE_ON_ (62) differ only in the case of "On" against "ON".
   */
  public static final int EXPERT_MODE_ON = 61;
  public static final int EXPERT_MODE_ON_ = 62;
  public static final int SELECT_ATTRS_ = 63;
  public static final int QUERY_ = 64;
  public static final int ATTRIBUTES = 65;
  /**
   * The entry is a single comma character. It is kept in the table like any other text, so it goes
   * through the same getString lookup.
   */
  public static final int COMMA = 66;
  public static final int ENTER_EXTENDS = 67;
  public static final int CLICK_TO_BROWSE = 68;
  public static final int EXTENDS_ = 69;
  public static final int EXTENDS___ = 70;
  public static final int GEN_JAVA = 71;
  public static final int GEN_JAVA_2 = 72;
  public static final int GEN_JAVA_3 = 73;
  public static final int GEN_ACCESSORS = 74;
  public static final int GEN_REMOTE_ACCESSORS = 75;
  public static final int PROGRAMMATIC_OBJECT_CHECK = 76;
  public static final int BINDVARIABLE_ACCESSORS_CHECK = 77;
  /**
   * VIEW_DEF_CLASS, VIEW_OBJECT_CLASS and VIEW_ROW_CLASS each take one argument, the class name,
   * in {0}. The EJB_ variants at 81 and 83 repeat the same texts as 79 and 78, but 82 words its
   * row label differently from 80.
   */
  public static final int VIEW_DEF_CLASS = 78;
  public static final int VIEW_OBJECT_CLASS = 79;
  public static final int VIEW_ROW_CLASS = 80;
  public static final int EJB_VIEW_OBJECT_CLASS = 81;
  public static final int EJB_VIEW_ROW_CLASS = 82;
  public static final int EJB_VIEW_DEF_CLASS = 83;
  public static final int EXPORT_INTERFACE_BOX = 84;
  public static final int SUPERCLASS_ERROR = 85;
  public static final int EMPTY_SUPERCLASS = 86;
  public static final int CUSTOMIZE = 87;
  public static final int TUNING = 88;
  public static final int HINT_EXPORT = 89;
  /**
   * The text holds embedded newlines and ends with a colon followed by "\n". Appending a list of
   * names directly after the string therefore starts that list on its own line.
   */
  public static final int EXPORT_WARNING = 90;
  public static final int SPECIFY_JOINS = 91;
  public static final int QUERY_NAME = 92;
  public static final int ENTITY_USAGE = 93;
  public static final int OTHER_USAGES = 94;
  public static final int REL_ASSOCIATIONS = 95;
  public static final int WHERE_CLAUSE = 96;
  public static final int VIEW_NAME = 97;
  public static final int ENTITY_OBJECTS = 98;
  public static final int SELECTED_ENTITIES = 99;
  public static final int SELECT_EO = 100;
  public static final int EJB_SELECT_EO = 101;
  public static final int SUBTYPE_BTN = 102;
  public static final int ENTITY_ = 103;
  /**
   * The whitespace inside "Sub&types..." is part of the key's text, and the three-dot suffix marks
   * a button that opens a further dialog, as with the other "..." labels.
   */
  public static final int ALIAS__ = 104;
  public static final int JOIN_CLAUSE = 105;
  public static final int REFERENCE = 106;
  public static final int DEFINE_NEW_VIEW = 107;
  /**
   * DEFINE_NEW_ATTR (108) and EDIT_VIEW (109) take {0} for the attribute kind. DEFINE_NEW_VIEW
   * (107) is a complete title with no placeholder.
   */
  public static final int DEFINE_NEW_ATTR = 108;
  public static final int EDIT_VIEW = 109;
  public static final int EXPRESSION__ = 110;
  public static final int PRIMARY_KEY = 111;
  public static final int UPDATEABLE_ = 112;
  public static final int UNIQUE = 113;
  public static final int BROWSE = 114;
  public static final int FINDER_LABEL = 115;
  public static final int FINDER_BUTTON = 116;
  public static final int INVALID_HOME_CLASS = 117;
  public static final int VALUE_LIST_HANDLER = 118;
  /**
   * VALUE_LIST_HANDLER (118) and EJBVO_NAME (169) store identical text, while VIEW_OBJECT here
   * stores the plain "View Object".
   */
  public static final int VIEW_OBJECT = 119;
  public static final int INVALID_COL_TYPE = 120;
  /**
   * FIX_SQL_COL_TYPE (121) takes the proposed column type as {0}, for example
   * format(FIX_SQL_COL_TYPE, "NUMBER"). The plural FIX_SQL_COL_TYPES (122) has no placeholder and
   * is read with getString.
   */
  public static final int FIX_SQL_COL_TYPE = 121;
  public static final int FIX_SQL_COL_TYPES = 122;
  public static final int EXPERT_SWITCH = 123;
  public static final int EXPERT_SWITCH_NOATTRS = 124;
  public static final int WHERE_CLAUSE_EDITED = 125;
  public static final int EJB_JAVA_HINT = 126;
  public static final int JAVA_HINT = 127;
  public static final int TEST = 128;
  public static final int WORKSHEET = 129;
  public static final int QUERY_BUILDER = 130;
  public static final int EXPERT = 131;
  public static final int BINDING = 132;
  public static final int BINDING_STYLE_LABEL = 133;
  public static final int BINDING_STYLE_ORACLE = 134;
  public static final int BINDING_STYLE_JDBC = 135;
  public static final int BINDING_STYLE_ORACLE_NAME = 136;
  public static final int NORMAL = 137;
  public static final int DEFAULTSQLERROR = 138;
  public static final int DEFAULTSQLVALID = 139;
  public static final int EXPERTMODE = 140;
  public static final int NORMALMODE = 141;
  public static final int UNMAPPED_ATTRS = 142;
  /**
   * TRUE and FALSE map to the display words "True" and "False". Reading them yields Strings, not
   * boolean values.
   */
  public static final int TRUE = 143;
  public static final int FALSE = 144;
  public static final int GENROWJAVATREE = 145;
  public static final int GENOBJJAVATREE = 146;
  public static final int ADD_ENTITY_ERROR = 147;
  public static final int SINGLE_EJB_ERROR = 148;
  public static final int SINGLE_EJB_ERROR2 = 149;
  /**
   * Takes one argument, the text of the where clause, which {0} places after a blank line.
   */
  public static final int CUSTOM_WHERE_WARNING = 150;
  public static final int READONLYCBTT = 151;
  public static final int REFERENCECBTT = 152;
  public static final int ENTITIESButtonTT = 153;
  public static final int DELETEEOButtonTT = 154;
  public static final int USAGE_END_SELECTOR_TT = 155;
  public static final int USAGE_END_SELECTOR = 156;
  public static final int ASSOC_END_NONE = 157;
  public static final int ASSOC_END_DEFAULT = 158;
  public static final int TYPE_LABEL_TEXT = 159;
  public static final int ENTITY_RADIO = 160;
  public static final int VOSQL_RADIO = 161;
  public static final int NON_SQL_RADIO = 162;
  public static final int SQL_RADIO = 163;
  public static final int ADDNEWATTRBUTTONTT = 164;
  /**
   * The two STEPS entries begin with "\n\n", so appending VO_WELCOME_STEPS to VO_WELCOME_MAIN (or
   * the EJBVO pair) leaves a blank line between the two parts.
   */
  public static final int VO_WELCOME_MAIN = 165;
  public static final int VO_WELCOME_STEPS = 166;
  public static final int EJBVO_WELCOME_MAIN = 167;
  public static final int EJBVO_WELCOME_STEPS = 168;
  public static final int EJBVO_NAME = 169;
  public static final int DELETEEXPERTATTRIBUTECONFIRM = 170;
  public static final int OVERRIDE_USAGES_WARNING = 171;
  public static final int EXTENDEDATTR_LABEL = 172;
  public static final int OVERRIDEATTR_LABEL = 173;
  public static final int CALCULATED = 174;
  public static final int TRANSIENT = 175;
  /**
   * Takes two arguments with no space between them. For example, format(ATTR_LIST_LABEL, "Name",
   * "String") fills {0} and {1} to give "Name(String)".
   */
  public static final int ATTR_LIST_LABEL = 176;
  /**
   * FROM (177) is lower-case "from", while From (14) is the upper-case keyword "FROM". The two
   * names differ only in case.
   */
  public static final int FROM = 177;
  public static final int SELECT_ATTR = 178;
  public static final int EDIT_ATTR_PANEL = 179;
  public static final int ATTR_UPDATE_ERROR = 180;
  public static final int ATTR_MAPPED = 181;
  public static final int HINT_ATTR_MAPPED = 182;
  public static final int ATTR_SELECTED = 183;
  public static final int HINT_ATTR_SELECTED = 184;
  public static final int ATTR_KEY = 185;
  public static final int HINT_ATTR_KEY = 186;
  public static final int ATTR_HISTORY_COLUMN = 187;
  public static final int HINT_HISTORY_COLUMN = 188;
  public static final int ATTR_PASSIVATE = 189;
  public static final int HINT_ATTR_PASSIVATE = 190;
  public static final int IMPORT_DOMAIN = 191;
  public static final int ATTR_UNIQUE_ERROR = 192;
  /**
   * Int holds the Java type name "int" and NUMBER the column type name "NUMBER", both as literal
   * text.
   */
  public static final int Int = 193;
  public static final int NUMBER = 194;
  public static final int QUERYCOLUMN = 195;
  public static final int NORMALHINT = 196;
  public static final int EXPERTHINT = 197;
  public static final int MAP = 198;
  public static final int MAPPINGCOLUMN1HEADER = 199;
  public static final int MAPPINGCOLUMN2HEADER = 200;
  public static final int HINT_MAPPING = 201;
  public static final int BADATTRNAMEERROR = 202;
  public static final int BADALIASNAMEERROR = 203;
  public static final int BADATTRTYPEERROR = 204;
  public static final int PERSISTENTCALCATTRERROR = 205;
  public static final int HINT_VOATTR = 206;
  public static final int HINT_VOATTR2 = 207;
  public static final int EJB_HINT_VOATTR = 208;
  public static final int SELECTED = 209;
  public static final int AVAILABLE = 210;
  public static final int NOT_MAPPED = 211;
  public static final int SELECTED_ = 212;
  public static final int AVAILABLE_ = 213;
  public static final int SELECTEDATTRS_ = 214;
  public static final int SET_AS_TRANSIENT = 215;
  /**
   * Uses two placeholders, {0} for the attribute and {1} for the select column, so it goes through
   * the two-argument format overload.
   */
  public static final int COLUMN_NOT_MATCH_ERROR = 216;
  public static final int TRANSIENT_ATTR_NAME = 217;
  public static final int ROW_EXPORT_TAB = 218;
  public static final int SELECT_EXTENDEDOBJECT = 219;
  public static final int EJBSELECT_EXTENDEDOBJECT = 220;
  /**
   * The only entry with three placeholders, {0}, {1} and {2}, so it is read with
   * format(REPLACE_USAGE_ENTITY, usage, entity, subEntity).
   */
  public static final int REPLACE_USAGE_ENTITY = 221;
  public static final int TIP_FULL_LAST_PAGE = 222;
  public static final int FULL_LAST_PAGE_CHECKBOX = 223;
  public static final int TIP_ASNEEDED = 224;
  public static final int TIP_ALLATONCE = 225;
  public static final int TIP_FETCHSIZE = 226;
  public static final int TIP_MAXFETCHSIZE = 227;
  public static final int TIP_RANGESIZE = 228;
  public static final int ASNEEDED = 229;
  public static final int ALLATONCE = 230;
  public static final int OPTIMIZER_LABEL = 231;
  public static final int OPTIMIZER_HINT = 232;
  public static final int TIP_TUNING_OPTIMIZER_EDIT = 233;
  public static final int TIP_TUNING_OPTIMIZER = 234;
  public static final int VLACCESSORRETAIN_TITLE = 235;
  public static final int PASSIVATE_TITLE = 236;
  public static final int BTN_PASSIVATE_OVERRIDE = 237;
  public static final int TIP_PASSIVATE_TITLE = 238;
  public static final int TIP_TUNING_PASSIVATE_OVERRIDE = 239;
  public static final int HINT_TUNING_PANEL = 240;
  public static final int BATCHES_LABEL = 241;
  public static final int RETRIEVE_FROM_DB = 242;
  public static final int ALL_ROWS = 243;
  public static final int ONE_ROW = 244;
  public static final int NO_ROWS = 245;
  public static final int POLYPANEL_NAME = 246;
  public static final int POLY_HINT = 247;
  /**
   * Joins two names. For example, format(VIA_Format, "A", "B") puts A in {0} and B in {1}, giving
   * "A via B".
   */
  public static final int VIA_Format = 248;
  public static final int SQL_PARAMETERS = 249;
  public static final int SQLParametersKey = 250;
  public static final int SQLParametersValue = 251;
  /**
   * Takes the parameter name in {0}.
   */
  public static final int NULLVALUEINPARA = 252;
  public static final int SQL_QUERY_TEST_PARAMETER = 253;
  public static final int SQL_EXP_TEST_PARAMETER = 254;
  public static final int SQL_QUERY_TEST_HINT = 255;
  public static final int SQL_EXP_TEST_HINT = 256;
  public static final int SQL_EMPTYSQLVALUE = 257;
  public static final int TESTSUCESS = 258;
  public static final int SQL_ERROR_MESSAGE = 259;
  public static final int SQLQUERYDIRTY = 260;
  public static final int REMOVE_WHERE = 261;
  public static final int REMOVE_ORDERBY = 262;
  public static final int SQL_EXPLAINPANE = 263;
  public static final int HISTORY_DATE_CREATE = 264;
  public static final int HISTORY_DATE_MODIFY = 265;
  public static final int HISTORY_USER_CREATE = 266;
  public static final int HISTORY_USER_MODIFY = 267;
  public static final int VO_NAME = 268;
  public static final int REF_NAME = 269;
  public static final int VOREF_ATTR_LABEL = 270;
  public static final int UN_OVERRIDE_WARNING = 271;
  public static final int OVERRIDE_WARNING = 272;
  /**
   * Takes the old name in {0} and the new name in {1}, so it uses the two-argument format.
   */
  public static final int RENAME_ERROR = 273;
  public static final int BIND_PARAM_NAME = 274;
  public static final int SQL_TAB_PANEL = 275;
  public static final int INDEX_ = 276;
  public static final int INDICES = 277;
  public static final int INDICES_HINT = 278;
  public static final int INDICES_LABEL = 279;
  public static final int MISSING_INDICES = 280;
  /**
   * The last constant. With values 0 through 281, contents must hold 282 entries for every index
   * to have text. This entry ends with a colon and no placeholder, so the bad value is appended by
   * the caller.
   */
  public static final int INVALID_INDEX = 281;
  /**
   * Every element is a String literal, placed in the order the constants number them. The array is
   * private and reachable only through getContents.
   */
  private static final Object contents[] = {
    /* 0 */ "Error initializing query object.",
    /* 1 */ "is not a valid object for the specified association.",
    /* 2 */ "{0} is not a valid fetch size value.",
    /* 3 */ "{0} is not a valid maximum fetch size value.",
    /* 4 */ "Value List Attribute",
    /* 5 */ "View Attribute",
    /* 6 */ "Entity Attribute",
    /* 7 */ "Attributes",
    /* 8 */ "Java Customizations",
    /* 9 */ "SQL Statement",
    /* 10 */ "Attribute Mappings",
    /* 11 */ "Entity Objects",
    /* 12 */ "EJB Entity Facades",
    /* 13 */ "SELECT",
    /* 14 */ "FROM",
    /* 15 */ "ORDER BY",
    /* 16 */ "GROUP BY",
    /* 17 */ "WHERE",
    /* 18 */ "Attribute",
    /* 19 */ "Column",
    /* 20 */ "Properties",
    /* 21 */ "Updatability:",
    /* 22 */ "Alia&s:",
    /* 23 */ "Label:",
    /* 24 */ "Type:",
    /* 25 */ "&Expression:",
    /* 26 */ "Wh&ile New",
    /* 27 */ "Select Java Type for attribute",
    /* 28 */ "&Updatable",
    /* 29 */ "Updatable",
    /* 30 */ "While New",
    /* 31 */ "Queryable",
    /* 32 */ "Persistent",
    /* 33 */ "Mapped to Entity",
    /* 34 */ "Selected if this Attribute is mapped to an Entity Attribute",
    /* 35 */ "Mandatory",
    /* 36 */ "Alias name is not unique or not legal: {0}",
    /* 37 */ "Attribute name is not unique or not legal:",
    /* 38 */ "Error updating attribute.",
    /* 39 */ "Entity Object:",
    /* 40 */ "Available Entities",
    /* 41 */ "Entity Attributes:",
    /* 42 */ "N&ew...",
    /* 43 */ "&Delete...",
    /* 44 */ "Edit Attribute...",
    /* 45 */ "Please select at least one attribute for your query.",
    /* 46 */ "The attributes that represent the primary key of {0} have been inserted into your query.",
    /* 47 */ "The attributes that represent the primary key of {0} are missing from your query.",
    /* 48 */ "Attribute",
    /* 49 */ "Query Statement",
    /* 50 */ "Generated Statement",
    /* 51 */ "Query Clauses",
    /* 52 */ "Select:",
    /* 53 */ "From:",
    /* 54 */ "&Edit...",
    /* 55 */ "Ed&it...",
    /* 56 */ "Edit Where Clause",
    /* 57 */ "Edit Order by Clause",
    /* 58 */ "&Where:",
    /* 59 */ "&Order By:",
    /* 60 */ "Group By:",
    /* 61 */ "Expert Mode On",
    /* 62 */ "Expert Mode ON",
    /* 63 */ "Select Attributes",
    /* 64 */ "Query:",
    /* 65 */ "Attributes",
    /* 66 */ ",",
    /* 67 */ "Enter class that extends required subclass",
    /* 68 */ "Click to browse for subclasses",
    /* 69 */ "Extends:",
    /* 70 */ "Class &Extends...",
    /* 71 */ "&Generate Java File",
    /* 72 */ "Generate &Java File",
    /* 73 */ "Generate Ja&va File",
    /* 74 */ "Acce&ssors",
    /* 75 */ "E&xpose Accessors to the Client",
    /* 76 */ "C&ustom Java DataSource Methods",
    /* 77 */ "Bind &Variable Accessors",
    /* 78 */ "View Object Definition Class: {0}",
    /* 79 */ "View Object Class: {0}",
    /* 80 */ "View Row Class: {0}",
    /* 81 */ "View Object Class: {0}",
    /* 82 */ "View Object Row Class: {0}",
    /* 83 */ "View Object Definition Class: {0}",
    /* 84 */ "Export Interface: {0}",
    /* 85 */ "Illegal superclass specification.",
    /* 86 */ "No superclass entered.  It has been replaced with the default value.",
    /* 87 */ "Java",
    /* 88 */ "Tuning",
    /* 89 */ "Select the methods that will be available for clients using this object.  Available methods are those with simple or serializable attributes and return types.",
    /* 90 */ "Warning: Your changes require this View Object's remote interface to be modified.  \nRemotable Application Modules depending on this View Object will need to be revisited in the wizard.  \nAffected Application Modules in this project:\n",
    /* 91 */ "Specify Query Joins",
    /* 92 */ "Query Name:",
    /* 93 */ "Entity Usage:",
    /* 94 */ "Other Entity Usages:",
    /* 95 */ "Relevant Associations:",
    /* 96 */ "Where Clause:",
    /* 97 */ "View Name:",
    /* 98 */ "Entity Objects:",
    /* 99 */ "Selected Entities",
    /* 100 */ "Select entity objects for this view object.",
    /* 101 */ "Select the EJB entity facade for this EJB finder view object.",
    /* 102 */ "Sub&types...",
    /* 103 */ "Entity:",
    /* 104 */ "A&lias:",
    /* 105 */ "Join Clause:",
    /* 106 */ "Re&ference",
    /* 107 */ "New Calculated Attribute",
    /* 108 */ "New {0} Attribute",
    /* 109 */ "Edit {0} Attribute",
    /* 110 */ "Expression:",
    /* 111 */ "Primary Key",
    /* 112 */ "Updatable",
    /* 113 */ "Unique",
    /* 114 */ "Browse...",
    /* 115 */ "Finder:",
    /* 116 */ "B&rowse...",
    /* 117 */ "Unable to find EJB home class.  Check to make sure that the class definition or AppServer connection is valid.",
    /* 118 */ "EJB Finder View Object",
    /* 119 */ "View Object",
    /* 120 */ "Invalid Database Column Type specified.",
    /* 121 */ "Column type is not specified for this attribute.\n\nSpecifying column-type and precision results in better query performance at runtime.\n\nDo you wish to set column type to {0}?",
    /* 122 */ "Attributes selected in query with no column type found!\n\nSpecifying column-type and precision results in better query performance at runtime.\n\nDo you wish to set default column type for these attributes?",
    /* 123 */ "The view object has been modified to be in expert mode.",
    /* 124 */ "The view object has been modified to be in expert mode because it has no attributes.",
    /* 125 */ "The where clause has been modified manually. It will no longer be automatically maintained.",
    /* 126 */ "Select EJB Finder View Object Row Class to implement custom logic for calculating default values for this Row.  Select EJB Finder View Object Object Class to override methods.",
    /* 127 */ "Implement custom logic for default values and validation in view row class.  Select other class generation to override base class methods.",
    /* 128 */ "&Test",
    /* 129 */ "Ex&plain Plan...",
    /* 130 */ "&Query Builder...",
    /* 131 */ "E&xpert Mode",
    /* 132 */ "&Use ? Style Parameters",
    /* 133 */ "Bindin&g Style:",
    /* 134 */ "Oracle Positional",
    /* 135 */ "JDBC Positional",
    /* 136 */ "Oracle Named",
    /* 137 */ "Normal Mode",
    /* 138 */ "Error in Query.",
    /* 139 */ "Query is valid.",
    /* 140 */ "Any work done in Expert Query mode will be lost if you later leave Expert Query mode.  Do you wish to enter Expert Query mode?",
    /* 141 */ "Your Query statement will revert to the default, losing your custom edits.  Proceed?",
    /* 142 */ "Each row in the Query Result Columns must be mapped to a unique Query Attribute in the Mapped Entity columns.",
    /* 143 */ "True",
    /* 144 */ "False",
    /* 145 */ "Generate View Row Class: {0}",
    /* 146 */ "Generate View Object Class: {0}",
    /* 147 */ "An error occurred adding the entity to the view object.",
    /* 148 */ "This is an EJB based Entity Object.  A View can only support a single Entity, if it is EJB based.",
    /* 149 */ "This view already has an EJB Entity Facade.  No additional entities may be added.",
    /* 150 */ "Warning: This view object has a custom where clause.  To avoid losing your custom changes, you will need to update the where clause manually in the Query Panel.\n\n{0}",
    /* 151 */ "Make all view attributes based on this entity updatable.",
    /* 152 */ "Make all attributes based on this entity refresh when the lookup information changes.",
    /* 153 */ "Insert an instance of this entity into the view object.",
    /* 154 */ "Remove the selected entity instance in the view object.",
    /* 155 */ "Select association end that defines the relation between selected entities",
    /* 156 */ "Asso&ciation:",
    /* 157 */ "None",
    /* 158 */ "Default",
    /* 159 */ "What kind of data do you need this view object to manage?",
    /* 160 */ "&Updatable Access through Entity Objects",
    /* 161 */ "Rea&d-only Access",
    /* 162 */ "R&ows Populated Programmatically, not Based on a Query",
    /* 163 */ "Ro&ws Populated by a SQL Query, with:",
    /* 164 */ "Add a new Calculated or Transient View Attribute.",
    /* 165 */ "View objects are for joining, filtering, projecting, and sorting your business data for the specific needs of a given application task.",
    /* 166 */ "\n\nYou will be asked to specify the following information:\n    - The view object name and package.\n    - The kind of data you need the view object to manage.\n    - The Java files you want to generate.\nIn addition, based on the kind of view object you choose, you may be asked to supply:\n    - The view object's entity and entity attributes.\n    - The view object's query statement.",
    /* 167 */ "EJB finder view objects are for joining, filtering, projecting, and sorting your business data for the specific needs of a given application task.",
    /* 168 */ "\n\nYou will be asked to specify the following information:\n- The EJB finder view object name and package.\n- The EJB finder view object's EJB entity facade and attributes.\n- The entity bean finder method.\n- The Java files you want to generate.",
    /* 169 */ "EJB Finder View Object",
    /* 170 */ "One or more of the selected attribute(s) is mapped to an attribute in the SQL statement.  After you remove the attribute(s), you should also remove the attribute in the SQL statement to resolve the mapping.\n\nAre you sure you want to remove the attribute(s)?",
    /* 171 */ "To add the selected attributes, the following entity usage(s) will need to be overridden from the base view object.\n\n{0}",
    /* 172 */ "{0}: extended",
    /* 173 */ "{0}: overridden",
    /* 174 */ "Calculated",
    /* 175 */ "Transient",
    /* 176 */ "{0}({1})",
    /* 177 */ "from",
    /* 178 */ "Se&lect Attribute:",
    /* 179 */ "Attribute Settings",
    /* 180 */ "Unable to update attribute:",
    /* 181 */ "Mapped to &Column or SQL",
    /* 182 */ "Selected if this attribute is mapped to a column a SQL Expression",
    /* 183 */ "Selected in &Query",
    /* 184 */ "Selected if this attribute participates in the SQL Query for the View Object",
    /* 185 */ "&Key Attribute",
    /* 186 */ "Selected if this attribute is part of the key-attributes for this View Object",
    /* 187 */ "His&tory Column",
    /* 188 */ "Selected if this attribute is a history column for this View Object",
    /* 189 */ "&Passivate",
    /* 190 */ "Set, if attribute value should be passivated during View Object passivation.",
    /* 191 */ "<Import Domain...>",
    /* 192 */ "Attribute name is either a reserved word or an attribute of the given name already exists.",
    /* 193 */ "int",
    /* 194 */ "NUMBER",
    /* 195 */ "Query Column",
    /* 196 */ "By default, the SELECT list and FROM clause are automatically maintained.  To override this mechanism, select Expert Mode.",
    /* 197 */ "Enter your custom SELECT statement and click Test to check its syntax.  Provide the ORDER BY clause separately.",
    /* 198 */ "Mapping of Query Columns to View Object Attributes",
    /* 199 */ "Query Columns",
    /* 200 */ "View Attributes",
    /* 201 */ "To remap a query column, click on its current view attribute and select a new one from the list.  Attribute mapping only applies to Expert Mode.",
    /* 202 */ "Attribute name is not unique or not legal.",
    /* 203 */ "Alias name is not unique or not legal.",
    /* 204 */ "Attribute type is not unique or not legal.",
    /* 205 */ "Calculated attributes cannot be persistent.",
    /* 206 */ "Select the attributes you want to include in this view object.  Use the New button to add a new view attribute.",
    /* 207 */ "Use the New button to add a new view attribute.",
    /* 208 */ "Select the attributes you want to include in this EJB finder view object.",
    /* 209 */ "Selected",
    /* 210 */ "Available",
    /* 211 */ "Unmapped",
    /* 212 */ "&Selected:",
    /* 213 */ "A&vailable:",
    /* 214 */ "Attribute&s:",
    /* 215 */ "The following attribute(s) will be set as transient, derived expression will be lost.",
    /* 216 */ "Attribute {0} does not match select column {1}.  Select columns must be in the same order as view attributes.",
    /* 217 */ "(Transient)",
    /* 218 */ "Client Row Interface",
    /* 219 */ "Select View Object to be extended:",
    /* 220 */ "Select EJB Finder View Object to be extended:",
    /* 221 */ "The entity usage {0} will be updated from the entity {1} to the entity {2} which extends it.",
    /* 222 */ "Select if the iterator should return full range of rows when last page is reached or return possible a partial set",
    /* 223 */ "Fill &Last Page of Rows when Paging through Rowset",
    /* 224 */ "As needed will cause view rows to be fetched as needed from the database",
    /* 225 */ "All at Once will cause all view rows to be fetched from the database immediately",
    /* 226 */ "Number of records to fetch for this View per roundtrip to the database.",
    /* 227 */ "Maximum number of rows to fetch for this View. -1 indicates all possible rows.",
    /* 228 */ "The scroll size of the client buffer",
    /* 229 */ "As Nee&ded",
    /* 230 */ "All at &Once",
    /* 231 */ "&Query Optimizer Hint:",
    /* 232 */ "e.g FIRST_ROWS, ALL_ROWS, etc.",
    /* 233 */ "Enter hint for the SQL Query Optimizer used when executing this View Object.",
    /* 234 */ "Query Optimizer Hint to pass into the Select clause of the query for this View Object.",
    /* 235 */ "Retain Vie&w Link Accessor",
    /* 236 */ "&Passivate State (e.g. Current Row, Bind Values, etc.)",
    /* 237 */ "Including All &Transient Values",
    /* 238 */ "Disable Passivation if this View Object should not be passivated for failover support.",
    /* 239 */ "Select if transient attribute values should be passivated for all rows in this View Object.",
    /* 240 */ "Enter tuning parameters for this View, to control SQL execution and how data is fetched from the database.",
    /* 241 */ "in &Batches of:",
    /* 242 */ "Retrieve from the Database",
    /* 243 */ "All &Rows",
    /* 244 */ "At &Most One Row",
    /* 245 */ "No Ro&ws (i.e. used only for inserting new rows)",
    /* 246 */ "Subtypes",
    /* 247 */ "Select subtypes of entities in the view object that could be used in a polymorphic view.",
    /* 248 */ "{0} via {1}",
    /* 249 */ "View Object SQL Query Statement",
    /* 250 */ "Parameter",
    /* 251 */ "Value",
    /* 252 */ "Warning, there is an EMPTY value in the parameter {0}.  Do you wish to continue with the EMPTY parameter value?",
    /* 253 */ "View Object Test Query: Query Parameters",
    /* 254 */ "View Object SQL Explain Plan: Query Parameters",
    /* 255 */ "Enter values for your query parameters, then click OK to test the query.",
    /* 256 */ "Enter values for your query parameters, then click OK to generate the explain plan.",
    /* 257 */ "Warning, the SQL statement is empty and will not function correctly at runtime.",
    /* 258 */ "SQL Query Statement test successfully!",
    /* 259 */ "SQL Query Error Message: {0}",
    /* 260 */ "Would you like to test the SQL query syntax for correctness?",
    /* 261 */ "It is not necessary to put WHERE in the WHERE CLAUSE, would you like to remove it?",
    /* 262 */ "It is not necessary to put ORDER BY in the ORDER BY CLAUSE, would you like to remove it?",
    /* 263 */ "SQL Explain Plan",
    /* 264 */ "created on",
    /* 265 */ "modified on",
    /* 266 */ "created by",
    /* 267 */ "modified by",
    /* 268 */ "View Definition: {0}",
    /* 269 */ "View Instance: {0}",
    /* 270 */ "&View Instance Attributes:",
    /* 271 */ "This Entity Usage overrides one from the base View Object.  Would you like to remove the override?\n\n{0}",
    /* 272 */ "There is already an Entity Usage for the selected Entity Object.  \nWould you like to override the existing Entity Usage?  \nOtherwise a new Entity Usage will be created.\n\n{0}",
    /* 273 */ "{0} cannot be renamed to {1}.",
    /* 274 */ "Bind Variables",
    /* 275 */ "Query",
    /* 276 */ "Index",
    /* 277 */ "Bind Positions",
    /* 278 */ "If not using Oracle Bind Parameters style for the query, you must specify a comma separated list of positional bind variable slots that should receive the parameter's value.",
    /* 279 */ "Select one or more bind indices for this variable.",
    /* 280 */ "Warning: No indices selected for this bind variable.",
    /* 281 */ "Invalid index number:"
  };

  /**
   * Returns the one bundle stored in resources during class initialization, so every call yields
   * the same object. It suits code that needs the bundle itself rather than a single string.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * A public no-argument constructor lets the class be instantiated by name, as the static
   * initializer requests through Res.class.getName(). It needs no body because the table is
   * static.
   */
  public Res()
  {
  }

  /**
   * Delegates to resources with the caller's index, normally one of the constants above. For
   * example, getString(SQLTab) asks for the entry at position 9.
   */
  public static String getString(int index)
  {
    return resources.getStringImpl(index);
  }

  /**
   * Same delegation for a char result. Since every entry in contents is a String, the index should
   * name an entry that the bundle can read as a single character.
   */
  public static char getChar(int index)
  {
    return resources.getCharImpl(index);
  }

  /**
   * Same delegation for an Integer result, going through the shared resources bundle rather than
   * any other Res object.
   */
  public static Integer getInteger(int index)
  {
    return resources.getIntegerImpl(index);
  }

  /**
   * Returns the static array itself, not a copy. Every Res instance therefore exposes the same
   * 282-entry table whose positions the constants name.
   */
  protected Object[] getContents()
  {
    return contents;
  }
  /**
   * The array form accepts any number of arguments, with element 0 filling {0}, element 1 filling
   * {1}, and so on. The overloads below cover one, two and three arguments without building an
   * array.
   */
  public static String format(int index, Object[] args)
  {
    return resources.formatImpl(index, args);
  }

  /**
   * For single-placeholder entries such as FetchSizeError, VIA-less labels like
   * EXTENDEDATTR_LABEL, or SQL_ERROR_MESSAGE. For example, format(EXTENDEDATTR_LABEL, "Name")
   * fills {0} ahead of ": extended".
   */
  public static String format(int index, Object arg0)
  {
    return resources.formatImpl(index, arg0);
  }

  /**
   * For two-placeholder entries such as ATTR_LIST_LABEL, VIA_Format, COLUMN_NOT_MATCH_ERROR and
   * RENAME_ERROR. arg0 fills {0} and arg1 fills {1}.
   */
  public static String format(int index, Object arg0, Object arg1)
  {
    return resources.formatImpl(index, arg0, arg1);
  }

  /**
   * For three-placeholder entries; REPLACE_USAGE_ENTITY is the one entry in contents that uses
   * {0}, {1} and {2}.
   */
  public static String format(int index, Object arg0, Object arg1, Object arg2)
  {
    return resources.formatImpl(index, arg0, arg1, arg2);
  }
}
