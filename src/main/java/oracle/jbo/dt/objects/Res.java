/*
 * Stores the package's user-visible texts in one array and hands them out by integer id through a
 * single shared bundle. The static field loads that bundle once, when the class is first
 * initialized, by asking BundleLoader for a bundle under this class's own name. Every static
 * getter and format method then delegates to the matching Impl method of that shared instance, and
 * getContents supplies the array those lookups draw on. Each id constant's value equals the
 * position of its text in contents, from 0 through 292 across 293 entries, so the constants and
 * the array must be kept in the same order.
 */
package oracle.jbo.dt.objects;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Final, and used through its static methods. No constructor is declared, so Java supplies a
 * public no-argument one; getContents is the override that gives the ArrayResourceBundle base this
 * class's data.
 */
public final class Res extends ArrayResourceBundle
{
    /**
     * Initialized during class initialization, before any static method can run, so every accessor
     * below sees a loaded bundle. The lookup is keyed by this class's fully qualified name and its
     * own class loader. The cast requires the loaded bundle to be an ArrayResourceBundle;
     * otherwise the cast throws ClassCastException while the class is initializing.
     */
    private static final ArrayResourceBundle resources =
  (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

//***************************************************************************
//
//  Access
//
//***************************************************************************

  public static final ArrayResourceBundle getInstance()
  {
    // Returns the same reference on every call, so all callers share the one bundle loaded at
    // class initialization instead of building their own.
    return resources;
  }

  /**
   * Pass one of the id constants below. For example, BC4J is 3, and the entry at position 3 of
   * contents is "Business Components".
   */
  public static String getString(int id)
  {
    // The lookup runs on the shared bundle, not on a fresh Res. An id outside 0 through 292 has no
    // entry in contents; what happens then is decided by getStringImpl.
    return resources.getStringImpl(id);
  }

  /**
   * Uses the same delegation as getString, but through getCharImpl. Every entry in contents is a
   * String, and how an entry becomes a char is decided by that method.
   */
  public static char getChar(int id)
  {
    return resources.getCharImpl(id);
  }

  /**
   * Delegates to getIntegerImpl on the shared bundle, just as getString and getChar do. The id
   * keeps the same meaning, an index into the same contents array.
   */
  public static Integer getInteger(int id)
  {
    return resources.getIntegerImpl(id);
  }

//***************************************************************************
//
//  Implementation of ArrayResourceBundle
//
//***************************************************************************

  protected Object[] getContents()
  {
    // Returns the private array itself, not a copy, so the ids act as positions only while its
    // order matches the constants.
    return contents;
  }

//***************************************************************************
//
//  Public Methods
//
//***************************************************************************

  public static String format(int id, Object[] args)
  {
    // Takes the whole argument array. The texts number their slots {0}, {1} and so on in the order
    // the arguments are given. For example, format(LOADFILENOTFOUND, new Object[]{"Dept",
    // "Dept.xml"}) targets entry 12, "Unable to load object {0}.  File not found {1}.", so "Dept"
    // fills {0} and "Dept.xml" fills {1}.
    return resources.formatImpl(id, args);
  }

//---------------------------------------------------------------------------

  public static String format(int id, Object arg0)
  {
    // Meant for texts with one slot. For example, XMLSAVEERRORMSG (8) is "Error saving XML files -
    // {0}", and arg0 replaces {0}.
    return resources.formatImpl(id, arg0);
  }

//---------------------------------------------------------------------------

  public static String format(int id, Object arg0, Object arg1)
  {
    // Meant for two-slot texts. ADDCHILDERROR (42), "Unable to add object {0} to package {1}.",
    // takes the object as arg0 and the package as arg1.
    return resources.formatImpl(id, arg0, arg1);
  }

//---------------------------------------------------------------------------

  public static String format(int id, Object arg0, Object arg1, Object arg2)
  {
    // A third argument shows up in the result only if the chosen text has a {2} slot. Slots {0}
    // and {1} are filled as in the shorter overloads.
    return resources.formatImpl(id, arg0, arg1, arg2);
  }

//***************************************************************************
//
//  Static Fields
//
//***************************************************************************

  public static final int RECONCILETITLE = 0;
  /**
   * These are compile-time constants, so Java copies their values into every class that uses them,
   * and changing a value means recompiling those callers. Adding an id means putting its text at
   * the same position in contents and moving every later id up by one. Otherwise each later lookup
   * returns its neighbour's text.
   */
  public static final int RECONCILE1 = 1;
  /**
   * RECONCILE1 and RECONCILE2 hold the two halves of one sentence, "The java files for the object"
   * and "are more recent than the structured data...". Neither has a placeholder, so any text that
   * goes between them is added by the caller.
   */
  public static final int RECONCILE2 = 2;
  public static final int BC4J = 3;
  /**
   * Title and message ids sit next to each other. SAVEERRORTITLE (4), "Save Error", goes with
   * SAVEERRORMSG (5), and XMLSAVEERRORTITLE (7) goes with XMLSAVEERRORMSG (8) in the same way.
   */
  public static final int SAVEERRORTITLE = 4;
  public static final int SAVEERRORMSG = 5;
  public static final int SAVE_SOURCECONTROL_ERROR = 6;
  public static final int XMLSAVEERRORTITLE = 7;
  public static final int XMLSAVEERRORMSG = 8;
  public static final int LOADWARNINGTITLE = 9;
  public static final int LOADERRORMSG = 10;
  /**
   * The text at position 11 ends with a newline after "in {0}:". This lets the per-item lines from
   * PROJECTNAME, OBJECTNAME and EXCEPTIONNAME be appended after it.
   */
  public static final int BULKLOADERROR = 11;
  public static final int LOADFILENOTFOUND = 12;
  public static final int XMLPROJECTLOADERROR = 13;
  public static final int PROJECTLOADERROR = 14;
  /**
   * PROJECTNAME, OBJECTNAME and EXCEPTIONNAME (15 to 17) each start with a newline and two spaces
   * and have one slot. Appending several formatted results therefore puts each detail on its own
   * indented line.
   */
  public static final int PROJECTNAME = 15;
  public static final int OBJECTNAME = 16;
  public static final int EXCEPTIONNAME = 17;
  public static final int DELETECONTAINERTITLE = 18;
  /**
   * The second argument of this message is a count. For example, format(DELETECONTAINERMSG, "pkg",
   * 4) ends with "There are 4 object(s) contained in this package."
   */
  public static final int DELETECONTAINERMSG = 19;
  /**
   * {0} appears twice in this text, so the single arg0 is printed both at the top and inside the
   * warning. For example, ("App", 2) gives "...WARNING: App contains 2 package object(s)."
   */
  public static final int DELETEAPPMSG = 20;
  public static final int DELETEMSG = 21;
  public static final int DELETEFROMDISKMSG = 22;
  public static final int DELETECONTAINERFROMDISKMSG = 23;
  public static final int DELETEAPPFROMDISKMSG = 24;
  public static final int REFERENCEERRORMSG = 25;
  public static final int DELETEERRORMSG = 26;
  /**
   * The entries from position 25 through 35 have no slots, so getString is enough for them and no
   * format call is needed.
   */
  public static final int SETSUPERERRORMSG = 27;
  public static final int RENAMEERRORMSG = 28;
  public static final int RENAMEERRORMSG2 = 29;
  public static final int RENAMEERRORMSG3 = 30;
  public static final int CHANGEERRORMSG = 31;
  public static final int CHANGEERRORMSG2 = 32;
  /**
   * This is the one entry in this run phrased as a question ("Proceed?"), not as a refusal.
   */
  public static final int CHANGEEXPERTWARNINGMSG = 33;
  public static final int NAMEERROR = 34;
  public static final int NAMEERROR2 = 35;
  /**
   * The stored text is the literal "<null>", not a Java null.
   */
  public static final int NULL_NAME = 36;
  public static final int MOVENAMEERROR = 37;
  public static final int MOVE_NOTEJB_ERROR = 38;
  public static final int MOVE_EJB_ERROR = 39;
  public static final int OBJECT_NOT_FOUND = 40;
  public static final int DUPLICATENAMEERROR = 41;
  public static final int ADDCHILDERROR = 42;
  public static final int DOMAINTYPEERROR = 43;
  public static final int DOMAIN_RENAME_ERROR = 44;
  public static final int PRIMITIVE_TYPE_ERROR = 45;
  /**
   * Position 46 names one object through {0}. The next two entries, 47 and 48, are headings with
   * no slot, and any list of objects that follows them is supplied by the caller.
   */
  public static final int LOADRESOLVEERROR = 46;
  public static final int RESOLVE_REF_ERROR = 47;
  public static final int UNRESOLVED_REFS = 48;
  public static final int CREATE_TABLE_ERROR = 49;
  public static final int CREATE_TABLE_TITLE = 50;
  /**
   * The two slots go on separate indented lines, labelled "Object=" for {0} and "Owner=" for {1}.
   */
  public static final int CUTPOINTERROR = 51;
  /**
   * Ids 52 to 54 share one pattern: {0} is the bean name and {1} is the class or interface that
   * could not be located. Only that class kind differs between them.
   */
  public static final int EJB_PK_LOCATE_ERROR = 52;
  public static final int EJB_BEAN_LOCATE_ERROR = 53;
  public static final int EJB_HOME_LOCATE_ERROR = 54;
  public static final int EJB_PACKAGE_CONTENTS_ERROR = 55;
  public static final int JCO_GENERATION_EXCEPTION = 56;
  public static final int JCO_GENERATION_EXCEPTION2 = 57;
  public static final int CORBA_EXCEPTION = 58;
  public static final int IIOP_EXCEPTION = 59;
  public static final int IIOP_DIR_EXCEPTION = 60;
  public static final int IIOP_ROOT_EXCEPTION = 61;
  public static final int IIOP_SOURCE_EXCEPTION = 62;
  /**
   * Position 63 puts its single {0} slot at the very end, after a blank line, so the object name
   * appears on a line of its own.
   */
  public static final int ENTITYPKATTREXCEPTION = 63;
  public static final int CORBA_GENERATION_EXCEPTION = 64;
  public static final int CORBA_COMPILE_EXCEPTION = 65;
  public static final int EXTENDSWARNINGTITLE = 66;
  public static final int EXTENDSWARNINGMESSAGE = 67;
  public static final int OID_ATTR_NAME_NOT_FOUND = 68;
  public static final int CORBA_GEN_ERROR = 69;
  public static final int CORBA_GENERATION = 70;
  public static final int MISSING_ENTITY_ATTR = 71;
  public static final int EODERIVED_VIEW_ATTR_NO_COLCHANGE = 72;
  /**
   * Position 73 places {0} after a newline and five spaces, which indents the file name beneath
   * the message.
   */
  public static final int PARSE_ERROR = 73;
  public static final int PRIMARY_KEY_ERROR = 74;
  public static final int VIEWATTREXCEPTION = 75;
  public static final int VALID_CONNECTION_ERROR = 76;
  public static final int RECURSE_VIEWLINK = 77;
  public static final int RECURSE_APPMODULE = 78;
  public static final int KEY_VIEW_ATTR_REQD = 79;
  public static final int ABSTRACT_VIEWOBJECT = 80;
  public static final int DB2_NEWLINE_ERROR = 81;
  /**
   * Position 82 is where the array's section headed "Business Component Node Names" begins. The
   * labels from here on are short nouns rather than messages.
   */
  public static final int FILENODE = 82;
  public static final int EXTENDSNODE = 83;
  public static final int CONNECTNODE = 84;
  public static final int EVENTNODE = 85;
  public static final int PACKAGENODE = 86;
  public static final int VALIDATORTYPENODE = 87;
  public static final int VALIDATORNODE = 88;
  public static final int PROPERTYNODE = 89;
  public static final int VL_ACCESSORNODE = 90;
  public static final int ASSOC_ACCESSORNODE = 91;
  public static final int KEYNODE = 92;
  public static final int SOURCEENDNODE = 93;
  public static final int INTERSECTNODE = 94;
  public static final int DESTENDNODE = 95;
  public static final int VIEWUSAGENODE = 96;
  public static final int EJBVIEWUSAGENODE = 97;
  public static final int VIEWLINKNODE = 98;
  public static final int EJBVIEWLINKNODE = 99;
  /**
   * Positions 100 and 101 hold the same text, "Application Module Instances". The displayed text
   * therefore cannot tell which of the two ids was used.
   */
  public static final int NESTEDMODULENODE = 100;
  public static final int EJBNESTEDMODULENODE = 101;
  public static final int COMPONENTNODE = 102;
  public static final int SCHEMANODE = 103;
  public static final int EJB_SCHEMANODE = 104;
  public static final int NOSCHEMA = 105;
  public static final int LOADING = 106;
  public static final int DONELOADING = 107;
  public static final int COMMONNODENAME = 108;
  public static final int REMOTENODENAME = 109;
  public static final int ENTITY_NAME = 110;
  public static final int CMPENTITY_NAME = 111;
  public static final int VIEW_NAME = 112;
  public static final int ASSOC_NAME = 113;
  public static final int VIEWLINK_NAME = 114;
  public static final int VIEWLINKUSAGE_NAME = 115;
  public static final int APPMODULE_NAME = 116;
  public static final int COMPONENT_NAME = 117;
  public static final int DOMAIN_NAME = 118;
  public static final int PACKAGE_NAME = 119;
  public static final int BASEOBJECT_NAME = 120;
  public static final int ENTITY_FACADE_OBJECT_NAME = 121;
  public static final int VALUE_COLLECTION_NAME = 122;
  public static final int VALUE_LINK_NAME = 123;
  public static final int SESSION_FACADE_NAME = 124;
  public static final int KEY_NAME = 125;
  public static final int APPLICATION_NAME = 126;
  /**
   * Position 127 reads "Named Connection". It is a separate id from JDBC_CONNECTION_NAME and its
   * three neighbours at 171 to 174.
   */
  public static final int CONNECTION_NAME = 127;
  public static final int ASSOC_END_NAME = 128;
  public static final int ATTRIBUTE_NAME = 129;
  public static final int VIEW_ATTRIBUTE_NAME = 130;
  public static final int VIEWLINK_END_NAME = 131;
  public static final int VALIDATOR_NAME = 132;
  public static final int EVENT_NAME = 133;
  /**
   * Position 134 holds "Client", and so does CLIENT_NODE at 245, so two ids share one text.
   */
  public static final int CLIENTNODENAME = 134;
  public static final int NONAME = 135;
  public static final int ELLIPSES = 136;
  public static final int UPDATING = 137;
  /**
   * ASSOC and JASSOC differ only in letter case, "ASSOC" against "Assoc". ROWID and JROWID below
   * pair "ROWID" with "RowID" the same way.
   */
  public static final int ASSOC = 138;
  public static final int JASSOC = 139;
  public static final int ROWID = 140;
  public static final int JROWID = 141;
  public static final int O8_NAME = 142;
  public static final int VB_NAME = 143;
  public static final int J2EE_WEBSERVICE_NAME = 144;
  public static final int COLO_NAME = 145;
  /**
   * Positions 146 and 149 share the text "EJB Session Bean".
   */
  public static final int EJB_NAME = 146;
  public static final int EJB_EB_NAME = 147;
  public static final int CS_NAME = 148;
  public static final int GEN_EJB_NAME = 149;
  public static final int EJB_BMSB_NAME = 150;
  public static final int EJB_CMSB_NAME = 151;
  public static final int BM_SERVICE_EJB_NAME = 152;
  public static final int CM_SERVICE_EJB_NAME = 153;
  /**
   * Select through Where (154 to 158) hold upper-case SQL keywords. OrderBy and GroupBy map to two
   * words each, "ORDER BY" and "GROUP BY", with the space included.
   */
  public static final int Select = 154;
  public static final int From = 155;
  public static final int OrderBy = 156;
  public static final int GroupBy = 157;
  public static final int Where = 158;
  public static final int RULE_NOT_IN_CLASSPATH = 159;
  public static final int INVALID_RULE_ENTRY = 160;
  public static final int INCOMPLETE_RULE = 161;
  public static final int INVALID_RANGE = 162;
  public static final int SQLBUILDER_MISMATCH = 163;
  public static final int SQLTYPEMAP_MISMATCH = 164;
  public static final int ILLEGAL_FINDER_NAME = 165;
  /**
   * Position 166 reads "Read-only association" and position 167 reads "Read-only entity". Both
   * texts are plain labels with no slot.
   */
  public static final int ASSOC_READONLY_VIEW = 166;
  public static final int ASSOC_READONLY_ENTITY = 167;
  public static final int DB_CONNECT_STRING = 168;
  public static final int APP_NAME = 169;
  public static final int APP_TYPE = 170;
  public static final int JDBC_CONNECTION_NAME = 171;
  public static final int IIOP_CONNECTION_NAME = 172;
  public static final int APPSERVER_CONNECTION_NAME = 173;
  public static final int HTTP_CONNECTION_NAME = 174;
  /**
   * NO_CONFIG and DUP_CONFIG have no slots, so the configuration in question is not named in the
   * text.
   */
  public static final int NO_CONFIG = 175;
  public static final int DUP_CONFIG = 176;
  /**
   * Positions 177 and 178 are the bare fragments "AS" and "EmbeddedAS", not full sentences.
   */
  public static final int APPSERVER_CONFIG_NAME_SUFFIX = 177;
  public static final int EMBEDDEDAPPSERVER_CONFIG_NAME_SUFFIX = 178;
  public static final int NODEPLOYTYPE = 179;
  /**
   * In this text {1} comes before {0}, but slots are filled by argument position, not by where
   * they appear. For example, format(EXISTING_DEPLOY, "deploy.xml", "App") prints "App" on the
   * first line and then "deploy.xml" on the indented second line. EXISTING_MAKE (181) follows the
   * same order.
   */
  public static final int EXISTING_DEPLOY = 180;
  public static final int EXISTING_MAKE = 181;
  public static final int MAKEFILE_NAME = 182;
  public static final int MAKEFILE_GEN = 183;
  public static final int PLATFORM_SERVER_FILE = 184;
  public static final int PLATFORM_COMMON_FILE = 185;
  public static final int DESCRIPTOR_CREATE_ERROR = 186;
  public static final int SYNC_DOMAIN_SAVE = 187;
  /**
   * VIEW_ through KEY_ (188 to 194) are label prefixes ending in " :", such as "View :".
   * DELIMIT_CHAR (193) is the single character "/".
   */
  public static final int VIEW_ = 188;
  public static final int VIEWLINK_ = 189;
  public static final int DOMAIN_ = 190;
  public static final int ENTITY_ = 191;
  public static final int ATTRIBUTE_ = 192;
  public static final int DELIMIT_CHAR = 193;
  public static final int KEY_ = 194;
  /**
   * Position 195 is a general instruction with no slot, unlike the object-specific hints that
   * follow.
   */
  public static final int HINT_SYNC_DEFAULT = 195;
  /**
   * From here the synchronize texts run as an action followed by its HINT_ explanation at the next
   * position. For example, 196 "Remove Domain, DB Object not found for Domain:" is followed by
   * hint 197. Some of the actions have no hint after them.
   */
  public static final int SYNC_DOMAIN_DBOBJ_NOT_FOUND = 196;
  public static final int HINT_SYNC_DOMAIN_DBOBJ_NOT_FOUND = 197;
  public static final int SYNC_DOMAIN_ATTR_COLUMN_MISSING = 198;
  public static final int HINT_SYNC_DOMAIN_ATTR_COLUMN_MISSING = 199;
  public static final int SYNC_ATTR_COLUMN_MISSING = 200;
  public static final int HINT_SYNC_ATTR_COLUMN_MISSING = 201;
  public static final int SYNC_ATTR_CREATE_NEW_COL = 202;
  public static final int SYNC_ENTITY_DBOBJ_NOT_FOUND = 203;
  public static final int HINT_SYNC_ENTITY_DBOBJ_NOT_FOUND = 204;
  public static final int SYNC_ENTITY_CREATE_ASSOC_STEP = 205;
  public static final int SYNC_KEY_CONSTRAINT_REMOVE = 206;
  public static final int HINT_SYNC_KEY_CONSTRAINT_REMOVE = 207;
  public static final int SYNC_KEY_CONSTRAINT_CREATE = 208;
  public static final int SYNC_ATTR_COLUMN_TYPE = 209;
  /**
   * The text has two slots inside parentheses. For example, format(SYNC_ATTR_PREC_SCALE, "10",
   * "2") yields "Change Precision, Scale  to (10, 2)", with the double space kept from the stored
   * text.
   */
  public static final int SYNC_ATTR_PREC_SCALE = 210;
  public static final int SYNC_ATTR_PRECISION = 211;
  /**
   * Position 212 and the constraint entries from 215 to 224 end in "to:" and have no slot, so the
   * new value is added after the text by the caller.
   */
  public static final int SYNC_ATTR_MANDATORY = 212;
  public static final int SYNC_KEY_ATTRIBUTE_REMOVE = 213;
  public static final int SYNC_KEY_ATTRIBUTE_ADD = 214;
  public static final int SYNC_KEY_CONSTRAINT_DISABLED = 215;
  public static final int SYNC_KEY_CONSTRAINT_DEFERRED = 216;
  public static final int SYNC_KEY_CONSTRAINT_INIT_DEF = 217;
  public static final int SYNC_KEY_CONSTRAINT_FOREIGN = 218;
  public static final int SYNC_KEY_CONSTRAINT_CASCADE_DEL = 219;
  public static final int SYNC_KEY_CONSTRAINT_REFERENCE = 220;
  public static final int SYNC_KEY_CONSTRAINT_PRIMARY = 221;
  public static final int SYNC_KEY_CONSTRAINT_UNIQUE = 222;
  public static final int SYNC_KEY_CONSTRAINT_CHECK = 223;
  public static final int SYNC_KEY_CONSTRAINT_CHECK_CONDITION = 224;
  /**
   * Positions 225 and 227 hold the same heading, "<Fix SQL> Exception -". Only their hints, 226
   * for the view object and 228 for the view link, differ.
   */
  public static final int SYNC_VO_SQL_TEST_FAILED = 225;
  public static final int HINT_SYNC_VO_SQL_TEST_FAILED = 226;
  public static final int SYNC_VL_SQL_TEST_FAILED = 227;
  public static final int HINT_SYNC_VL_SQL_TEST_FAILED = 228;
  public static final int TEST_SQL_NO_QUERY_CLAUSE = 229;
  public static final int SYNC_DONE = 230;
  /**
   * Position 231 is "|__" and position 232 is "__". They are layout fragments, not messages.
   */
  public static final int SYNC_FILE_TAB = 231;
  public static final int SYNC_FILE_TAB_2 = 232;
  public static final int ILLEGAL_SUPERCLASS = 233;
  public static final int ILLEGAL_SUPERCLASS2 = 234;
  /**
   * The stored text has a blank line, then {0}, then "<-", then {1}. For example, ("A", "B") ends
   * in "A <- B".
   */
  public static final int ILLEGAL_SUBSTITUTECLASS = 235;
  /**
   * The ampersand here, and in several later class labels, is part of the stored entry.
   */
  public static final int XML_FILE = 236;
  public static final int RECURSIVE_SUPERCLASS = 237;
  public static final int VIEW_ROW_INTERFACE = 238;
  public static final int VIEW_INTERFACE = 239;
  public static final int VIEW_OBJECT_CLASS = 240;
  public static final int VIEW_DEFINITION_CLASS = 241;
  public static final int VIEW_ROW_CLASS = 242;
  public static final int VIEW_CLIENT_ROWCLASS = 243;
  public static final int VIEW_CLIENT_CLASS = 244;
  public static final int CLIENT_NODE = 245;
  public static final int MESSAGE_BUNDLE = 246;
  public static final int BIND_VARIABLES = 247;
  public static final int VO_BIND_VARIABLES = 248;
  public static final int INVALID_PARAMETER = 249;
  public static final int COMPONENT_INTERFACE = 250;
  public static final int COMPONENT_CLASS = 251;
  public static final int AM_INTERFACE = 252;
  public static final int APPMODULE_CLASS = 253;
  public static final int APPMODULE_DEFINITION_CLASS = 254;
  /**
   * Positions 255 and 256 name only the application module, through {0}. Positions 257 to 259 also
   * name the faulty instance, through {1}.
   */
  public static final int RECURSIVE_APPMODULE_REF = 255;
  public static final int RECURSIVE_VIEWLINK_REF = 256;
  public static final int INVALID_VIEWLINK_REF = 257;
  public static final int INVALID_VIEW_REF = 258;
  public static final int INVALID_APPMODULE_REF = 259;
  public static final int APPMOD_CLIENT_CLASS = 260;
  public static final int XCFG_FILE = 261;
  public static final int ILLEGAL_TABLE = 262;
  public static final int FACADE_MISMATCH = 263;
  /**
   * The text puts a blank line before {0}, so the dependent object's name stands apart from the
   * sentence.
   */
  public static final int TYPE_CHANGE_VETO = 264;
  /**
   * Positions 265 to 268 each name the entity through {0}. Only the rule it breaks differs between
   * them.
   */
  public static final int VALIDATE_ENTITY_DBOBJ_NAME = 265;
  public static final int VALIDATE_ENTITY_TRANSIENT_PRIMARY_KEY = 266;
  public static final int VALIDATE_ENTITY_TRANSIENT_KEY_ATTRIBUTE = 267;
  public static final int VALIDATE_ENTITY_ERROR = 268;
  public static final int CREATE_ENTITY_ERROR = 269;
  /**
   * Positions 270 and 271 have no slots, so they do not say which attribute caused the failure.
   */
  public static final int BATCHING_FAILURE_REFRESH_ON = 270;
  public static final int BATCHING_FAILURE_STREAMING_TYPE = 271;
  public static final int ENTITY_COLLECTION_CLASS = 272;
  public static final int ENTITY_DEFINITION_CLASS = 273;
  public static final int ENTITY_ROW_CLASS = 274;
  /**
   * Positions 275 to 278 have no slots. Position 279 names the key attribute through {0}.
   */
  public static final int VALIDATE_ASSOC_END = 275;
  public static final int VALIDATE_ASSOC_END_ATTRS = 276;
  public static final int VALIDATE_VIEWLINK_END = 277;
  public static final int VALIDATE_VIEWLINK_END_ATTRS = 278;
  public static final int VALIDATE_ASSOC_KEY_ATTRIBUTE = 279;
  public static final int VALIDATE_DOMAIN_OBJECT_TYPE = 280;
  public static final int DOMAIN_CLASS = 281;
  public static final int SESSIONBEAN_ERROR = 282;
  public static final int FIND_OBJECT_ERROR = 283;
  public static final int NO_CONNECTION_ERROR = 284;
  public static final int PRIMARY_KEY_EXTENDED_EO_ERROR = 285;
  /**
   * This pair is ordered question first and title second, the reverse of the title-then-message
   * pairs near the start.
   */
  public static final int FILE_EXISTS_QUESTION = 286;
  public static final int FILE_EXISTS_TITLE = 287;
  public static final int INVALID_LENGTH = 288;
  public static final int INVALID_REGEXP = 289;
  public static final int EMPTY_TYPE_FIELD = 290;
  public static final int NONE_EXPORTED_METHODS_ARE_PUBLISHABLE = 291;
  /**
   * This is the last id, 292, and it matches the final entry of contents. A new id would take 293,
   * and its text would go after the last entry.
   */
  public static final int NOT_ALL_EXPORTED_METHODS_ARE_PUBLISHABLE = 292;

//***************************************************************************
//
//  Private Static Fields
//
//***************************************************************************

  private static final Object[] contents = {
    "Load Question",
    "The java files for the object",
    "are more recent than the structured data.  Load object from the java files?",
    "Business Components",
    "Save Error",
    "Error saving java files.",
    "Unable to save the following object.  Unable to check out the all of its files from source control.",
    "XML Save Error",
    "Error saving XML files - {0}",
    "Warning",
    "Unable to load package:",
    "Error occurred loading the following objects in {0}:\n",
    "Unable to load object {0}.  File not found {1}.",
    "XML load error. Line number: {0}",
    "Load error.",
    "\n  Project: {0}",
    "\n  Object: {0}",
    "\n  Exception: {0}",
    "Delete Object",
    "Delete the following component along with all of its contents from the project?\n\n{0}\n    WARNING: There are {1} object(s) contained in this package.",
    "Delete following component and all of its contents from the project?\n\n{0}\n     WARNING: {0} contains {1} package object(s).",
    "Delete the following business component from the project?\n\n{0}",
    "Delete the following business component and its files from the project?\n\n{0}\n\nWARNING: Source files will also be removed from the file system.",
    "Delete the following component along with all of its contents from the project AND the disk?\n\n{0}\n    WARNING: There are {1} object(s) contained in this package.\n\n    WARNING: Source files for all these objects will also be removed from the file system.",
    "Delete following component and all of its contents from the project AND the disk?\n\n{0}\n    WARNING: There are {1} package(s) contained in this component.",
     "Unable to modify object until relationships depending on it are removed.",
     "Unable to remove object until relationships depending on it are removed.",
     "Unable to modify the super object until relationships depending on it are removed.",
     "Unable to rename object since dependent object is read-only.",
     "Dependent object files have java errors.  Please correct the errors before proceeding with this operation.",
     "Unable to rename object since it has java errors.  Please correct the errors and try again.",
     "Unable to change the name of the object until relationships depending on it are removed.",
     "Unable to change the name or type of the object until relationships depending on it are removed.",
     "Modifying the expert mode setting on the View Object may impact View Links or View Objects that depend upon it.  Proceed?",
     "Illegal name.  It is either a reserved word or an object of the given name already exists.",
     "Either this is not a valid name or an object with that name already exists.",
     "<null>",
     "The new package already contains an object of this name.",
     "The new package may not contain EJB Facade based objects.",
     "The new package may only contain Entity Facade based objects.",
     "The specified object cannot be found.",
     "Duplicate name.",
     "Unable to add object {0} to package {1}.",
     "Domain settings cannot be overruled.",
     "A Domain attribute cannot be renamed.",
     "Primitive Types are not allowed as Business Component attributes.",

     "Unable to resolve object references for object {0} during load.",
     "The following object(s) referred to objects that could not be found:",
     "Could not find the following referenced object(s):",
     "Error creating Database Objects.",
     "Create Database Objects Error",
     "Unable to find referenced object.\n    Object={0}\n    Owner={1}",
     "Unable to parse the Entity Bean {0} since the primary key class {1} cannot be located.",
     "Unable to parse the Entity Bean {0} since the implementation class {1} cannot be located.",
     "Unable to parse the Entity Bean {0} since the home interface {1} cannot be located.",
     "Unable to change the EJB Entity Facade package status, since it already contains Business Components.",
     "JCO Generation Exception",
     "Creation of JCO deployment file failed",
     "CORBA Generation Exception",
     "JAVA2IIOP generation failed.",
     "JAVA2IIOP input invalid project directory:",
     "JAVA2IIOP input invalid class root dir:",
     "JAVA2IIOP input invalid source dir:",
     "Entity creation failed for the following Database Object.  No primary key attributes and does not support ROWID.  Use the Entity Wizard to create the Entity Object.\n\n{0}",
     "Unable to generate CORBA objects.",
     "Unable to compile CORBA object:",
     "XML Extends Warning",
     "WARNING: One or more Business Components loaded in {0} are using the XML extends feature.\nUsing or modifying these objects at Design Time is currently not supported.",
     "OID attribute {0} for PK based OID not found.",
     "Error generating server/common code for the object.",
     "Server code generation",
     "Entity Attribute for this View Attribute cannot be found.",
     "Column type cannot be changed for Entity based attribute.",
     "File parsing error for file: \n     {0}",
     "Entity {0} requires a primary key.  Please select the attribute(s) that identify an instance of the entity.",
     "View creation failed for the following Database Object.  Failed to find any attributes.  Use the View Object Wizard to create the View Object.\n\n{0}",
     "The Business Component Project does not contain a valid connection.",
     "Unable to set view links.  View links contain recursive relationships.",
     "Unable to set application modules.  Application module contain recursive relationships.",
     "Cannot reset key property on this entity-derived primary key attribute.",
     "View object class is abstract.",
     "Tab and newline characters are not allowed in a SQL statement when connected to a DB2 database using the DB2 Universal JDBC Driver.",

    // Business Component Node Names
    "Sources",
    "Extends",
    "Connection: {0}",
    "Events",
    "Package Name",
    "Validation Rule Beans",
    "Rules",
    "Attributes",
    "ViewLink Accessors",
    "Association Accessors",
    "Constraints",
    "Source End:",
    "Intersection:",
    "Destination End:",
    "View Object Instances",
    "EJB Finder View Object Instances",
    "View Link Instances",
    "EJB Finder View Link Instances",
    "Application Module Instances",
    "Application Module Instances",
    "Component Instances",
    "Schema Object: {0}",
    "Entity Bean: {0}",
    "<none>",
    "Loading",
    "Load done",
    "Common",
    "Server",
    "Entity Object",
    "EJB/8i Deployment Object",
    "View Object",
    "Association",
    "View Link",
    "View Link Instance",
    "Application Module",
    "Component",
    "Domain",
    "Package",
    "Business Component",
    "EJB Entity Facade",
    "EJB Finder View Object",
    "EJB Finder View Link",
    "EJB Application Module",
    "Entity Constraint",
    "Business Components Project",
    "Named Connection",
    "Association End",
    "Entity Attribute",
    "View Attribute",
    "View Link End",
    "Rule",
    "Event",
    "Client",
    "NoName",
    "...",
    "Updating",
    "ASSOC",
    "Assoc",
    "ROWID",
    "RowID",
    "CORBA Server for Oracle8i",
    "CORBA Server for VisiBroker",
    "WebService",
    "Colocated",
    "EJB Session Bean",
    "EJB Entity Bean for Oracle8i",
    "Simple Archive Files",
    "EJB Session Bean",
    "Session Bean (Bean Managed Transaction)",
    "Session Bean (Container Managed Transaction)",
    "Service Session Bean(Bean Managed Transaction)",
    "Service Session Bean(Container Managed Transaction)",
    "SELECT",
    "FROM",
    "ORDER BY",
    "GROUP BY",
    "WHERE",
    "Validation rule class may not be in the IDE Classpath.\nExit JDeveloper and edit jdeveloper.ini to add your rules package to the IDEClasspath.",
    "Cannot instantiate an object of the selected attribute's type for all entered value(s)",
    "Values missing from required fields!",
    "Minimum and Maximum values for the range are invalid!",
    "SQLBuilder settings in this environment does not match the settings for Project :",
    "TypeMap settings in this environment does not match the settings for Project :",
    "Illegal finder name",
    "Read-only association",
    "Read-only entity",
    "Connect String",
    "Application Name",
    "Application Type",  

    /* connection node names */
    "JDBC Connection name",
    "IIOP Connection name",
    "AppServer Connection name",
    "HTTP Connection name",
    "Unable to find named configuration.",
    "Unable to save.  Configuration already exists.",
    "AS",
    "EmbeddedAS",
    "None of the application modules in the application support the deployment type {0}.  The deployment script will not be generated.",
    "There is an existing deployment script for {1}.\n      {0}\n\nWould you like to regenerate this file?",
    "There is an existing makefile for {1}.\n      {0}\n\nWould you like to regenerate this file?",
    "Makefile: {0}",
    "Generate Makefile",
    "Platform Server File",
    "Platform Common File",
    "Error generating deployment descriptor ({0}).",
    "Save Domain",
    /* synchronize stuff */
    "View :",
    "ViewLink :",
    "Domain :",
    "Entity :",
    "Attribute :",
    "/",
    "Key :",
    "Click Synchronize All to perform all automatic actions or Select actions to perform and Click Synchronize",
    "Remove Domain, DB Object not found for Domain:",
    "This Domain component has to be manually removed from this Business Components Package.",
    "Remove Attribute, no corresponding column: {0}",
    "Synchronize Tool will remove this attribute from the domain.",
    "Set transient, as column missing for attribute {0}",
    "Synchronize Tool will mark this attribute as a transient attribute. Manual fixes to usages of this attribute may be required wherever persistence is assumed.",
    "Create Attribute for column: {0}",
    "Remove Entity, no corresponding database table found for:",
    "The selected Entity component has to be manually removed from this Business Components Package.",
    "Create Entity Association",
    "Remove Key Constraint: {0}",
    "Synchronize tool will remove this key and any usages in associations of the parent entity.",
    "Create Key for Constraint: {0}",
    "Change Column type to {0}",
    "Change Precision, Scale  to ({0}, {1})",
    "Change Precision to {0}",
    "Change Mandatory to:",
    "Remove key attribute {0}",
    "Add attribute to key for column {0}",
    "Change Disabled Constraint to:",
    "Change Deferred Constraint to:",
    "Change Initially Deferrable Constraint to:",
    "Change Foreign Key constraint to:",
    "Change Cascade Delete constraint to:",
    "Change Referenced Key Name to:",
    "Change Primary constraint to:",
    "Change Unique constraint to:",
    "Change Check constraint to:",
    "Change Check Constraint Condition to:",
    "<Fix SQL> Exception -",
    "The SQL query for this ViewObject failed to test. This query should be fixed before using this ViewObject.",
    "<Fix SQL> Exception -",
    "The SQL query for this ViewLink failed to test. This query should be fixed before using this ViewLink.",
    "No query clause to execute for this object.",
    "<Done>",
    "|__",
    "__",
    /* extends errors */
    "Unable to extend from this object.",
    "Illegal specification of class to extend from.",
    "Unable to substitute these objects.\n\n{0} <- {1}",
    "&XML Metadata File",
    "Unable to extend from this object.  It will create a recursive relationship.",

    /* Classes generated by the View Object */
    "View Row Client Interface",
    "View Object Client Interface",
    "&View Object Class",
    "View De&finition Class",
    "View Row &Class",
    "View Row C&lient Class",
    "View Cl&ient Class",
    "Client",
    "Messa&ge Bundle Class",
    "Bind Variables",
    "View Object Bind Variable",
    "Invalid Parameter",

    /* Classes generated by the Application Module */
    "Component Client Interface",
    "Component Class",
    "Application Module Client Interface",
    "&Application Module Class",
    "Application Module De&finition Class",
    "Application Module {0} has an Application Module Instance containing a recursive relationship.",
    "Application Module {0} has a View Link Instance containing a recursive relationship.",
    "Application Module {0} has an invalid View Link Instance {1}.",
    "Application Module {0} has an invalid View Instance {1}.",
    "Application Module {0} has an invalid Application Module Instance {1}.",
    "Application Module C&lient Class",
    "XCF&G Configuration File",
    "The table must contain the columns to represent the extended Entity Object.",
    "The extended Entity Object and the super Entity Object must both be the same, either Entity Facades or not.",
    "Unable to modify object java type, since an object that may depend on it is read only.\n\n{0}",
    "Entity {0} requires schema object name.",
    "Entity {0} require primary key attributes to be persistent.",
    "Entity {0} require key attributes to be persistent.",
    "Entity {0} is invalid.",
    "Unable to create table for object {0}.",
    "Refresh_On_Update or Insert not allowed.",
    "Attribute of Streaming types not allowed.",
    /* Classes generated by the Entity Object */
    "E&ntity Collection Class",
    "Entity &Definition Class",
    "Entit&y Object Class",
    /* Validation Errors */
    "Association must have both source and destination ends.",
    "The association end(s) do not specify an attribute.",
    "View Link must have both source and destination ends.",
    "The view link end(s) do not specify an attribute.",
    "Key attribute {0} is non persistent.",
    "Oracle Object Type Domain {0} should have a valid database Object Type.",
    "&Domain Class",

    /* EJB wizard */
    "The specified object is a Session Bean, not an Entity Bean.",
    "Unable to find the specified EJB Object.",

    /* CreateTable error message */
    "No connection defined or unable to access the connection.",
    "Cannot set primary key property for attribute {0}. Super entity already has a Primary key.",
    "The following source file for this object already exists.  Should it be deleted?",
    "Delete File",
    "Numeric value required for length field!",
    "Regular Expression syntax is invalid!",
    "Value must be entered for type.",
    "None of the methods selected for the client interface can be published in a web service. See Log/Messages for details.",
    "Not all of the methods selected for the client interface can be published in a web service. See Log/Messages for details."
  };
}
