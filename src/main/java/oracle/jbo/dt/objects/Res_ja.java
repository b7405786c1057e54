/*
 * Supplies the Japanese texts for a table of 293 numbered messages and labels, along with static
 * lookups that read from one shared bundle. When the class is initialized, the resources field
 * asks BundleLoader for the bundle named by Res's class name, using Res's class loader. Every
 * static accessor (getInstance, getString, getChar, getInteger and the four format overloads)
 * forwards to that one object rather than reading contents directly. The contents array is handed
 * out only through getContents, the table hook an ArrayResourceBundle subclass provides. Each int
 * constant is the index of its text in contents, so the keys and the array order must change
 * together.
 */
package oracle.jbo.dt.objects;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Declared final, so no subclass can replace its table; as an ArrayResourceBundle it provides its
 * entries through getContents, while its static methods all work on the separately loaded
 * resources object.
 */
public final class Res_ja extends ArrayResourceBundle {
    /**
     * Set once during class initialization and then shared by every static method here. The name
     * passed is Res's, not this class's, so the result is whatever BundleLoader resolves for that
     * base name with Res's class loader. The cast requires that result to be an
     * ArrayResourceBundle; a ClassCastException thrown here would surface as
     * ExceptionInInitializerError and leave the class unusable.
     */
    private static final ArrayResourceBundle resources =
      (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());


    /**
     * Hands back the bundle held in the static field, the same object on every call, so no further
     * loading happens; callers that need ArrayResourceBundle instance methods use this in place of
     * the static shortcuts.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /** Returns the string resource with the specified resource key.

    @param key the resource key
    @return the string
    */
    public static String getString(int key) {
        // Looks the key up in the shared bundle loaded for Res. A key outside 0 to 292 has no
        // element in this class's table.
        return resources.getStringImpl(key);
    }

    /** Returns the char resource with the specified resource key.

    @param key the resource key
    @return the char
    */
    public static char getChar(int key) {
        // Forwards to getCharImpl on the shared bundle with the same key numbering as getString;
        // every element of this class's own table is a String literal.
        return resources.getCharImpl(key);
    }

    /** Returns the integer resource with the specified resource key.

    @param key the resource key
    @return the integer
    */
    public static Integer getInteger(int key) {
        // Forwards to getIntegerImpl on the shared bundle and returns its boxed Integer result
        // unchanged, taking the same int keys as the other lookups.
        return resources.getIntegerImpl(key);
    }

    /** Returns the look up table of this bundle.

    @return the look up table
    */
    protected Object[] getContents() {
        // Returns the array field itself, not a copy, so the receiver sees the live table; element
        // i is the text for the key constant whose value is i.
        return contents;
    }

    /**
     * Passes the key and the whole argument array to formatImpl on the shared bundle. The texts
     * mark argument slots as {0} and {1}, and a text may use them out of order or more than once:
     * EXISTING_DEPLOY puts {1} before {0}, and DELETEAPPMSG uses {0} twice, so one argument fills
     * both spots.
     */
    public static String format(int key, Object[] args) {
        return resources.formatImpl(key, args);
    }

    /**
     * One-argument form for texts with a single {0} slot, such as XMLSAVEERRORMSG or PARSE_ERROR;
     * a key like ADDCHILDERROR, whose text has both {0} and {1}, needs the two-argument form
     * instead.
     */
    public static String format(int key, Object arg) {
        return resources.formatImpl(key, arg);
    }

    /**
     * Two-argument form, where arg1 fills {0} and arg2 fills {1}. With SYNC_ATTR_PREC_SCALE, for
     * example, arguments 10 and 2 appear as the pair (10, 2) inside its parentheses.
     */
    public static String format(int key, Object arg1, Object arg2) {
        return resources.formatImpl(key, arg1, arg2);
    }

    /**
     * Three-argument form, where arg3 fills {2}; it forwards to the three-argument formatImpl in
     * the same way as the smaller overloads.
     */
    public static String format(int key, Object arg1, Object arg2, Object arg3) {
        return resources.formatImpl(key, arg1, arg2, arg3);
    }

    /**
     * These are compile-time constants, so Java copies their values into the classes that use
     * them; renumbering a key means those callers must be recompiled. Keys run from 0 to 292 with
     * no gaps, matching the 293 elements of contents. A new key takes the next free number, and
     * its text goes at the end of the array.
     */
    public static final int RECONCILETITLE = 0;
    /**
     * RECONCILE1 and RECONCILE2 read as one sentence split in two: RECONCILE1 ends after the
     * subject, RECONCILE2 continues with the question, and neither has an argument slot.
     */
    public static final int RECONCILE1 = 1;
    public static final int RECONCILE2 = 2;
    /**
     * BC4J and BASEOBJECT_NAME (120) hold the same Japanese text in separate slots, so either one
     * can be changed without touching the other.
     */
    public static final int BC4J = 3;
    /**
     * SAVEERRORTITLE through XMLSAVEERRORMSG cover save failures; only XMLSAVEERRORMSG takes an
     * argument, in the {0} at the end of its text.
     */
    public static final int SAVEERRORTITLE = 4;
    public static final int SAVEERRORMSG = 5;
    public static final int SAVE_SOURCECONTROL_ERROR = 6;
    public static final int XMLSAVEERRORTITLE = 7;
    public static final int XMLSAVEERRORMSG = 8;
    /**
     * LOADWARNINGTITLE through PROJECTLOADERROR cover loading. LOADFILENOTFOUND takes two
     * arguments, XMLPROJECTLOADERROR takes one after its line-number label, and BULKLOADERROR ends
     * with a newline so that whatever follows starts on the next line.
     */
    public static final int LOADWARNINGTITLE = 9;
    public static final int LOADERRORMSG = 10;
    public static final int BULKLOADERROR = 11;
    public static final int LOADFILENOTFOUND = 12;
    public static final int XMLPROJECTLOADERROR = 13;
    public static final int PROJECTLOADERROR = 14;
    /**
     * PROJECTNAME, OBJECTNAME and EXCEPTIONNAME each begin with a newline and two spaces before a
     * label and {0}, so appending them one after another to a message gives one indented line per
     * item.
     */
    public static final int PROJECTNAME = 15;
    public static final int OBJECTNAME = 16;
    public static final int EXCEPTIONNAME = 17;
    /**
     * DELETECONTAINERTITLE through DELETEAPPFROMDISKMSG are deletion confirmations. All but the
     * title take the component in {0}. DELETECONTAINERMSG, DELETEAPPMSG,
     * DELETECONTAINERFROMDISKMSG and DELETEAPPFROMDISKMSG also take a second value in {1}, while
     * DELETEMSG and DELETEFROMDISKMSG take only {0}.
     */
    public static final int DELETECONTAINERTITLE = 18;
    public static final int DELETECONTAINERMSG = 19;
    public static final int DELETEAPPMSG = 20;
    public static final int DELETEMSG = 21;
    public static final int DELETEFROMDISKMSG = 22;
    public static final int DELETECONTAINERFROMDISKMSG = 23;
    public static final int DELETEAPPFROMDISKMSG = 24;
    /**
     * REFERENCEERRORMSG through CHANGEEXPERTWARNINGMSG refuse or warn about edits that dependents
     * block; none of them has an argument slot.
     */
    public static final int REFERENCEERRORMSG = 25;
    public static final int DELETEERRORMSG = 26;
    public static final int SETSUPERERRORMSG = 27;
    public static final int RENAMEERRORMSG = 28;
    public static final int RENAMEERRORMSG2 = 29;
    public static final int RENAMEERRORMSG3 = 30;
    public static final int CHANGEERRORMSG = 31;
    public static final int CHANGEERRORMSG2 = 32;
    public static final int CHANGEEXPERTWARNINGMSG = 33;
    /**
     * NAMEERROR through DUPLICATENAMEERROR report naming and lookup problems without slots;
     * NULL_NAME is the literal text <NULL> rather than a sentence.
     */
    public static final int NAMEERROR = 34;
    public static final int NAMEERROR2 = 35;
    public static final int NULL_NAME = 36;
    public static final int MOVENAMEERROR = 37;
    public static final int MOVE_NOTEJB_ERROR = 38;
    public static final int MOVE_EJB_ERROR = 39;
    public static final int OBJECT_NOT_FOUND = 40;
    public static final int DUPLICATENAMEERROR = 41;
    /**
     * ADDCHILDERROR takes the object in {0} and the package in {1}; DOMAINTYPEERROR through
     * PRIMITIVE_TYPE_ERROR have no slots.
     */
    public static final int ADDCHILDERROR = 42;
    public static final int DOMAINTYPEERROR = 43;
    public static final int DOMAIN_RENAME_ERROR = 44;
    public static final int PRIMITIVE_TYPE_ERROR = 45;
    /**
     * LOADRESOLVEERROR names one object in {0}; RESOLVE_REF_ERROR and UNRESOLVED_REFS end with a
     * colon and have no slot.
     */
    public static final int LOADRESOLVEERROR = 46;
    public static final int RESOLVE_REF_ERROR = 47;
    public static final int UNRESOLVED_REFS = 48;
    /**
     * CREATE_TABLE_ERROR and CREATE_TABLE_TITLE carry the same words and differ only in the final
     * punctuation mark, one being the message and the other the title.
     */
    public static final int CREATE_TABLE_ERROR = 49;
    public static final int CREATE_TABLE_TITLE = 50;
    /**
     * CUTPOINTERROR spreads its two arguments over indented lines, with {0} after the object label
     * and {1} after the owner label.
     */
    public static final int CUTPOINTERROR = 51;
    /**
     * EJB_PK_LOCATE_ERROR, EJB_BEAN_LOCATE_ERROR and EJB_HOME_LOCATE_ERROR share one pattern: the
     * entity bean in {0} and the class or interface that was not found in {1}.
     */
    public static final int EJB_PK_LOCATE_ERROR = 52;
    public static final int EJB_BEAN_LOCATE_ERROR = 53;
    public static final int EJB_HOME_LOCATE_ERROR = 54;
    public static final int EJB_PACKAGE_CONTENTS_ERROR = 55;
    /**
     * JCO_GENERATION_EXCEPTION through CORBA_COMPILE_EXCEPTION report generation failures.
     * IIOP_DIR_EXCEPTION, IIOP_ROOT_EXCEPTION, IIOP_SOURCE_EXCEPTION and CORBA_COMPILE_EXCEPTION
     * end in a colon with no slot, while ENTITYPKATTREXCEPTION puts {0} after a blank line.
     */
    public static final int JCO_GENERATION_EXCEPTION = 56;
    public static final int JCO_GENERATION_EXCEPTION2 = 57;
    public static final int CORBA_EXCEPTION = 58;
    public static final int IIOP_EXCEPTION = 59;
    public static final int IIOP_DIR_EXCEPTION = 60;
    public static final int IIOP_ROOT_EXCEPTION = 61;
    public static final int IIOP_SOURCE_EXCEPTION = 62;
    public static final int ENTITYPKATTREXCEPTION = 63;
    public static final int CORBA_GENERATION_EXCEPTION = 64;
    public static final int CORBA_COMPILE_EXCEPTION = 65;
    /**
     * EXTENDSWARNINGTITLE pairs with EXTENDSWARNINGMESSAGE, which takes one value in {0} and
     * breaks onto a second line with a newline.
     */
    public static final int EXTENDSWARNINGTITLE = 66;
    public static final int EXTENDSWARNINGMESSAGE = 67;
    /**
     * OID_ATTR_NAME_NOT_FOUND through DB2_NEWLINE_ERROR are single messages;
     * OID_ATTR_NAME_NOT_FOUND, PARSE_ERROR, PRIMARY_KEY_ERROR and VIEWATTREXCEPTION each take one
     * argument in {0}.
     */
    public static final int OID_ATTR_NAME_NOT_FOUND = 68;
    public static final int CORBA_GEN_ERROR = 69;
    public static final int CORBA_GENERATION = 70;
    public static final int MISSING_ENTITY_ATTR = 71;
    public static final int EODERIVED_VIEW_ATTR_NO_COLCHANGE = 72;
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
     * FILENODE through NOSCHEMA are short labels, several ending in a colon. CONNECTNODE,
     * SCHEMANODE and EJB_SCHEMANODE take a name in {0}, and NOSCHEMA is a bracketed text meaning
     * none.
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
     * NESTEDMODULENODE and EJBNESTEDMODULENODE hold identical text; with two keys, one label can
     * be changed by editing a single array element without affecting the other.
     */
    public static final int NESTEDMODULENODE = 100;
    public static final int EJBNESTEDMODULENODE = 101;
    public static final int COMPONENTNODE = 102;
    public static final int SCHEMANODE = 103;
    public static final int EJB_SCHEMANODE = 104;
    public static final int NOSCHEMA = 105;
    /**
     * LOADING and DONELOADING are a start and end status pair; UPDATING (137) is a third status
     * text of the same kind.
     */
    public static final int LOADING = 106;
    public static final int DONELOADING = 107;
    public static final int COMMONNODENAME = 108;
    public static final int REMOTENODENAME = 109;
    /**
     * ENTITY_NAME through CLIENTNODENAME name kinds of components. Several share text with keys
     * elsewhere: VIEWLINKUSAGE_NAME with VIEWLINKNODE, BASEOBJECT_NAME with BC4J, VALIDATOR_NAME
     * with VALIDATORNODE and EVENT_NAME with EVENTNODE.
     */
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
    public static final int CONNECTION_NAME = 127;
    public static final int ASSOC_END_NAME = 128;
    public static final int ATTRIBUTE_NAME = 129;
    public static final int VIEW_ATTRIBUTE_NAME = 130;
    public static final int VIEWLINK_END_NAME = 131;
    public static final int VALIDATOR_NAME = 132;
    public static final int EVENT_NAME = 133;
    public static final int CLIENTNODENAME = 134;
    /**
     * NONAME holds the English word NoName and ELLIPSES holds three periods, both left in Latin
     * characters in this table.
     */
    public static final int NONAME = 135;
    public static final int ELLIPSES = 136;
    public static final int UPDATING = 137;
    /**
     * ASSOC and JASSOC, and likewise ROWID and JROWID, are the same words in two letter cases: all
     * capitals for the first of each pair and mixed case for the J-prefixed one.
     */
    public static final int ASSOC = 138;
    public static final int JASSOC = 139;
    public static final int ROWID = 140;
    public static final int JROWID = 141;
    /**
     * O8_NAME through CM_SERVICE_EJB_NAME label deployment targets. EJB_NAME and GEN_EJB_NAME
     * carry the same text, and the last four session-bean entries differ by the service prefix and
     * by bean-managed versus container-managed transactions.
     */
    public static final int O8_NAME = 142;
    public static final int VB_NAME = 143;
    public static final int J2EE_WEBSERVICE_NAME = 144;
    public static final int COLO_NAME = 145;
    public static final int EJB_NAME = 146;
    public static final int EJB_EB_NAME = 147;
    public static final int CS_NAME = 148;
    public static final int GEN_EJB_NAME = 149;
    public static final int EJB_BMSB_NAME = 150;
    public static final int EJB_CMSB_NAME = 151;
    public static final int BM_SERVICE_EJB_NAME = 152;
    public static final int CM_SERVICE_EJB_NAME = 153;
    /**
     * Select through Where hold the SQL clause keywords SELECT, FROM, ORDER BY, GROUP BY and
     * WHERE, in upper case and in English.
     */
    public static final int Select = 154;
    public static final int From = 155;
    public static final int OrderBy = 156;
    public static final int GroupBy = 157;
    public static final int Where = 158;
    /**
     * RULE_NOT_IN_CLASSPATH spans two lines split by a newline; it and the other validation-rule
     * messages through INVALID_RANGE have no argument slots.
     */
    public static final int RULE_NOT_IN_CLASSPATH = 159;
    public static final int INVALID_RULE_ENTRY = 160;
    public static final int INCOMPLETE_RULE = 161;
    public static final int INVALID_RANGE = 162;
    /**
     * SQLBUILDER_MISMATCH and SQLTYPEMAP_MISMATCH share one sentence pattern and differ only in
     * the setting they name.
     */
    public static final int SQLBUILDER_MISMATCH = 163;
    public static final int SQLTYPEMAP_MISMATCH = 164;
    /**
     * ILLEGAL_FINDER_NAME through ASSOC_READONLY_ENTITY are short labels without slots.
     */
    public static final int ILLEGAL_FINDER_NAME = 165;
    public static final int ASSOC_READONLY_VIEW = 166;
    public static final int ASSOC_READONLY_ENTITY = 167;
    /**
     * DB_CONNECT_STRING through HTTP_CONNECTION_NAME are field labels for connection and
     * application settings; the four *_CONNECTION_NAME entries keep the protocol or server word in
     * Latin letters and translate only the name part.
     */
    public static final int DB_CONNECT_STRING = 168;
    public static final int APP_NAME = 169;
    public static final int APP_TYPE = 170;
    public static final int JDBC_CONNECTION_NAME = 171;
    public static final int IIOP_CONNECTION_NAME = 172;
    public static final int APPSERVER_CONNECTION_NAME = 173;
    public static final int HTTP_CONNECTION_NAME = 174;
    /**
     * NO_CONFIG reports a named configuration that was not found, and DUP_CONFIG reports one that
     * already exists.
     */
    public static final int NO_CONFIG = 175;
    public static final int DUP_CONFIG = 176;
    /**
     * APPSERVER_CONFIG_NAME_SUFFIX and EMBEDDEDAPPSERVER_CONFIG_NAME_SUFFIX are plain Latin
     * strings, AS and EmbeddedAS, rather than Japanese text.
     */
    public static final int APPSERVER_CONFIG_NAME_SUFFIX = 177;
    public static final int EMBEDDEDAPPSERVER_CONFIG_NAME_SUFFIX =
                                178;
    /**
     * NODEPLOYTYPE takes the deployment type in {0}. EXISTING_DEPLOY and EXISTING_MAKE put {1} in
     * the first sentence and {0} on an indented second line, so their arguments appear in the
     * reverse order of their numbers.
     */
    public static final int NODEPLOYTYPE = 179;
    public static final int EXISTING_DEPLOY = 180;
    public static final int EXISTING_MAKE = 181;
    /**
     * MAKEFILE_NAME takes one value in {0}; MAKEFILE_GEN through PLATFORM_COMMON_FILE are labels,
     * and DESCRIPTOR_CREATE_ERROR puts its {0} in parentheses.
     */
    public static final int MAKEFILE_NAME = 182;
    public static final int MAKEFILE_GEN = 183;
    public static final int PLATFORM_SERVER_FILE = 184;
    public static final int PLATFORM_COMMON_FILE = 185;
    public static final int DESCRIPTOR_CREATE_ERROR = 186;
    public static final int SYNC_DOMAIN_SAVE = 187;
    /**
     * VIEW_ through KEY_ are labels ending with a space and a colon, apart from DELIMIT_CHAR,
     * which is the single slash character.
     */
    public static final int VIEW_ = 188;
    public static final int VIEWLINK_ = 189;
    public static final int DOMAIN_ = 190;
    public static final int ENTITY_ = 191;
    public static final int ATTRIBUTE_ = 192;
    public static final int DELIMIT_CHAR = 193;
    public static final int KEY_ = 194;
    /**
     * HINT_SYNC_DEFAULT has no SYNC_ partner. Every other HINT_SYNC_ key below sits directly after
     * the SYNC_ key it explains, for example SYNC_DOMAIN_DBOBJ_NOT_FOUND at 196 and
     * HINT_SYNC_DOMAIN_DBOBJ_NOT_FOUND at 197.
     */
    public static final int HINT_SYNC_DEFAULT = 195;
    /**
     * SYNC_DOMAIN_DBOBJ_NOT_FOUND ends with a colon and no slot, while
     * SYNC_DOMAIN_ATTR_COLUMN_MISSING below takes one value in {0}.
     */
    public static final int SYNC_DOMAIN_DBOBJ_NOT_FOUND = 196;
    public static final int HINT_SYNC_DOMAIN_DBOBJ_NOT_FOUND =
                                197;
    public static final int SYNC_DOMAIN_ATTR_COLUMN_MISSING = 198;
    public static final int HINT_SYNC_DOMAIN_ATTR_COLUMN_MISSING =
                                199;
    /**
     * SYNC_ATTR_COLUMN_MISSING and SYNC_ATTR_CREATE_NEW_COL each take one value in {0};
     * SYNC_ENTITY_DBOBJ_NOT_FOUND again ends with a colon and no slot.
     */
    public static final int SYNC_ATTR_COLUMN_MISSING = 200;
    public static final int HINT_SYNC_ATTR_COLUMN_MISSING = 201;
    public static final int SYNC_ATTR_CREATE_NEW_COL = 202;
    public static final int SYNC_ENTITY_DBOBJ_NOT_FOUND = 203;
    public static final int HINT_SYNC_ENTITY_DBOBJ_NOT_FOUND =
                                204;
    /**
     * SYNC_ENTITY_CREATE_ASSOC_STEP has no slot; SYNC_KEY_CONSTRAINT_REMOVE and
     * SYNC_KEY_CONSTRAINT_CREATE take the constraint in {0}.
     */
    public static final int SYNC_ENTITY_CREATE_ASSOC_STEP = 205;
    public static final int SYNC_KEY_CONSTRAINT_REMOVE = 206;
    public static final int HINT_SYNC_KEY_CONSTRAINT_REMOVE =
                                207;
    public static final int SYNC_KEY_CONSTRAINT_CREATE = 208;
    /**
     * SYNC_ATTR_COLUMN_TYPE and SYNC_ATTR_PRECISION take one value and SYNC_ATTR_PREC_SCALE takes
     * two; SYNC_ATTR_MANDATORY ends with a colon and no slot.
     */
    public static final int SYNC_ATTR_COLUMN_TYPE = 209;
    public static final int SYNC_ATTR_PREC_SCALE = 210;
    public static final int SYNC_ATTR_PRECISION = 211;
    public static final int SYNC_ATTR_MANDATORY = 212;
    /**
     * SYNC_KEY_ATTRIBUTE_REMOVE and SYNC_KEY_ATTRIBUTE_ADD each take one value in {0}.
     */
    public static final int SYNC_KEY_ATTRIBUTE_REMOVE = 213;
    public static final int SYNC_KEY_ATTRIBUTE_ADD = 214;
    /**
     * SYNC_KEY_CONSTRAINT_DISABLED through SYNC_KEY_CONSTRAINT_CHECK_CONDITION all end with a
     * colon, and none of them has a slot.
     */
    public static final int SYNC_KEY_CONSTRAINT_DISABLED = 215;
    public static final int SYNC_KEY_CONSTRAINT_DEFERRED = 216;
    public static final int SYNC_KEY_CONSTRAINT_INIT_DEF =
                                217;
    public static final int SYNC_KEY_CONSTRAINT_FOREIGN = 218;
    public static final int SYNC_KEY_CONSTRAINT_CASCADE_DEL =
                                219;
    public static final int SYNC_KEY_CONSTRAINT_REFERENCE =
                                220;
    public static final int SYNC_KEY_CONSTRAINT_PRIMARY = 221;
    public static final int SYNC_KEY_CONSTRAINT_UNIQUE = 222;
    public static final int SYNC_KEY_CONSTRAINT_CHECK = 223;
    public static final int SYNC_KEY_CONSTRAINT_CHECK_CONDITION =
                                224;
    /**
     * SYNC_VO_SQL_TEST_FAILED and SYNC_VL_SQL_TEST_FAILED hold identical text; they differ only in
     * their hints, HINT_SYNC_VO_SQL_TEST_FAILED naming a view object and
     * HINT_SYNC_VL_SQL_TEST_FAILED a view link.
     */
    public static final int SYNC_VO_SQL_TEST_FAILED = 225;
    public static final int HINT_SYNC_VO_SQL_TEST_FAILED = 226;
    public static final int SYNC_VL_SQL_TEST_FAILED = 227;
    public static final int HINT_SYNC_VL_SQL_TEST_FAILED = 228;
    /**
     * TEST_SQL_NO_QUERY_CLAUSE and SYNC_DONE are fixed messages, and SYNC_DONE is wrapped in angle
     * brackets.
     */
    public static final int TEST_SQL_NO_QUERY_CLAUSE = 229;
    public static final int SYNC_DONE = 230;
    /**
     * SYNC_FILE_TAB and SYNC_FILE_TAB_2 are the strings |__ and __, which differ only by the
     * leading bar.
     */
    public static final int SYNC_FILE_TAB = 231;
    public static final int SYNC_FILE_TAB_2 = 232;
    /**
     * ILLEGAL_SUPERCLASS through RECURSIVE_SUPERCLASS cover extension and substitution;
     * ILLEGAL_SUBSTITUTECLASS shows {0} <- {1} on its own line after a blank line.
     */
    public static final int ILLEGAL_SUPERCLASS = 233;
    public static final int ILLEGAL_SUPERCLASS2 = 234;
    public static final int ILLEGAL_SUBSTITUTECLASS = 235;
    /**
     * XML_FILE and several class labels below, such as VIEW_OBJECT_CLASS, end with an ampersand
     * and a letter in parentheses. The letter repeats across the table: VIEW_DEFINITION_CLASS and
     * APPMODULE_DEFINITION_CLASS both use (&F), and ENTITY_DEFINITION_CLASS and DOMAIN_CLASS both
     * use (&D).
     */
    public static final int XML_FILE = 236;
    public static final int RECURSIVE_SUPERCLASS = 237;
    /**
     * VIEW_ROW_INTERFACE and VIEW_INTERFACE carry no ampersand marker, unlike VIEW_OBJECT_CLASS
     * through VIEW_CLIENT_CLASS.
     */
    public static final int VIEW_ROW_INTERFACE = 238;
    public static final int VIEW_INTERFACE = 239;
    public static final int VIEW_OBJECT_CLASS = 240;
    public static final int VIEW_DEFINITION_CLASS = 241;
    public static final int VIEW_ROW_CLASS = 242;
    public static final int VIEW_CLIENT_ROWCLASS = 243;
    public static final int VIEW_CLIENT_CLASS = 244;
    /**
     * CLIENT_NODE has the same text as CLIENTNODENAME (134), kept in a separate slot.
     */
    public static final int CLIENT_NODE = 245;
    /**
     * MESSAGE_BUNDLE through INVALID_PARAMETER are labels, and only MESSAGE_BUNDLE carries a
     * marker.
     */
    public static final int MESSAGE_BUNDLE = 246;
    public static final int BIND_VARIABLES = 247;
    public static final int VO_BIND_VARIABLES = 248;
    public static final int INVALID_PARAMETER = 249;
    /**
     * COMPONENT_INTERFACE through APPMODULE_DEFINITION_CLASS name generated classes and
     * interfaces; APPMODULE_CLASS and APPMODULE_DEFINITION_CLASS carry markers, while the two
     * COMPONENT_ entries and AM_INTERFACE do not.
     */
    public static final int COMPONENT_INTERFACE = 250;
    public static final int COMPONENT_CLASS = 251;
    public static final int AM_INTERFACE = 252;
    public static final int APPMODULE_CLASS = 253;
    public static final int APPMODULE_DEFINITION_CLASS = 254;
    /**
     * RECURSIVE_APPMODULE_REF through INVALID_APPMODULE_REF name the application module in {0},
     * and the three INVALID_ entries also name the instance in {1}.
     */
    public static final int RECURSIVE_APPMODULE_REF = 255;
    public static final int RECURSIVE_VIEWLINK_REF = 256;
    public static final int INVALID_VIEWLINK_REF = 257;
    public static final int INVALID_VIEW_REF = 258;
    public static final int INVALID_APPMODULE_REF = 259;
    /**
     * APPMOD_CLIENT_CLASS and XCFG_FILE are marked labels like the class labels above;
     * APPMOD_CLIENT_CLASS uses (&L), as VIEW_CLIENT_ROWCLASS does.
     */
    public static final int APPMOD_CLIENT_CLASS = 260;
    public static final int XCFG_FILE = 261;
    /**
     * ILLEGAL_TABLE, FACADE_MISMATCH and TYPE_CHANGE_VETO reject extension or type changes; only
     * TYPE_CHANGE_VETO takes an argument, placed after a blank line.
     */
    public static final int ILLEGAL_TABLE = 262;
    public static final int FACADE_MISMATCH = 263;
    public static final int TYPE_CHANGE_VETO = 264;
    /**
     * VALIDATE_ENTITY_DBOBJ_NAME through CREATE_ENTITY_ERROR each name the entity or object in
     * {0}.
     */
    public static final int VALIDATE_ENTITY_DBOBJ_NAME = 265;
    public static final int VALIDATE_ENTITY_TRANSIENT_PRIMARY_KEY =
                                266;
    public static final int VALIDATE_ENTITY_TRANSIENT_KEY_ATTRIBUTE =
                                267;
    public static final int VALIDATE_ENTITY_ERROR = 268;
    public static final int CREATE_ENTITY_ERROR = 269;
    /**
     * BATCHING_FAILURE_REFRESH_ON and BATCHING_FAILURE_STREAMING_TYPE each state a condition that
     * is not allowed, and neither has a slot.
     */
    public static final int BATCHING_FAILURE_REFRESH_ON =
                                270;
    public static final int BATCHING_FAILURE_STREAMING_TYPE =
                                271;
    /**
     * ENTITY_COLLECTION_CLASS, ENTITY_DEFINITION_CLASS and ENTITY_ROW_CLASS are marked class
     * labels using (&N), (&D) and (&Y).
     */
    public static final int ENTITY_COLLECTION_CLASS = 272;
    public static final int ENTITY_DEFINITION_CLASS = 273;
    public static final int ENTITY_ROW_CLASS = 274;
    /**
     * VALIDATE_ASSOC_END through VALIDATE_VIEWLINK_END_ATTRS have no slots;
     * VALIDATE_ASSOC_KEY_ATTRIBUTE and VALIDATE_DOMAIN_OBJECT_TYPE each take a name in {0}.
     */
    public static final int VALIDATE_ASSOC_END = 275;
    public static final int VALIDATE_ASSOC_END_ATTRS = 276;
    public static final int VALIDATE_VIEWLINK_END = 277;
    public static final int VALIDATE_VIEWLINK_END_ATTRS = 278;
    public static final int VALIDATE_ASSOC_KEY_ATTRIBUTE =
                                279;
    public static final int VALIDATE_DOMAIN_OBJECT_TYPE =
                                280;
    /**
     * DOMAIN_CLASS is another marked class label; SESSIONBEAN_ERROR through NO_CONNECTION_ERROR
     * are fixed messages without slots.
     */
    public static final int DOMAIN_CLASS = 281;
    public static final int SESSIONBEAN_ERROR = 282;
    public static final int FIND_OBJECT_ERROR = 283;
    public static final int NO_CONNECTION_ERROR = 284;
    /**
     * PRIMARY_KEY_EXTENDED_EO_ERROR takes the attribute in {0}.
     */
    public static final int PRIMARY_KEY_EXTENDED_EO_ERROR =
                                285;
    /**
     * FILE_EXISTS_QUESTION and FILE_EXISTS_TITLE are the body and the title of one prompt.
     */
    public static final int FILE_EXISTS_QUESTION = 286;
    public static final int FILE_EXISTS_TITLE = 287;
    /**
     * INVALID_LENGTH, INVALID_REGEXP and EMPTY_TYPE_FIELD are input-check messages with no slots.
     */
    public static final int INVALID_LENGTH = 288;
    public static final int INVALID_REGEXP = 289;
    public static final int EMPTY_TYPE_FIELD = 290;
    /**
     * NONE_EXPORTED_METHODS_ARE_PUBLISHABLE and NOT_ALL_EXPORTED_METHODS_ARE_PUBLISHABLE share
     * their wording and differ in whether all or only some of the selected methods cannot be
     * published.
     */
    public static final int NONE_EXPORTED_METHODS_ARE_PUBLISHABLE =
                                291;
    public static final int NOT_ALL_EXPORTED_METHODS_ARE_PUBLISHABLE =
                                292;
    /**
     * Each element is a String literal at the index equal to its key's value, as the trailing
     * comments record. Adding or removing an element anywhere but the end shifts every later text
     * onto the wrong key. Static fields initialize in textual order, so this array is assigned
     * after resources has been loaded.
     */
    private static final Object[] contents =
    {   "ロードの確認", // RECONCILETITLE = 0
        "オブジェクトのJavaファイル", // RECONCILE1 = 1
        "構造化データより新しいです。Javaファイルからオブジェクトをロードしますか。", // RECONCILE2 = 2
        "ビジネス・コンポーネント", // BC4J = 3
        "保存エラー", // SAVEERRORTITLE = 4
        "Javaファイルの保存中にエラーが発生しました。", // SAVEERRORMSG = 5
        "次のオブジェクトを保存できません。ソース・コントロールからそのオブジェクトのすべてのファイルをチェックアウトできません。", // SAVE_SOURCECONTROL_ERROR = 6
        "XML保存エラー", // XMLSAVEERRORTITLE = 7
        "XMLファイルの保存中にエラーが発生しました: {0}", // XMLSAVEERRORMSG = 8
        "警告", // LOADWARNINGTITLE = 9
        "パッケージをロードできません:", // LOADERRORMSG = 10
        "{0}に次のオブジェクトをロード中にエラーが発生しました:\n", // BULKLOADERROR = 11
        "オブジェクト{0}をロードできません。ファイルが見つかりません{1}。", // LOADFILENOTFOUND = 12
        "XMLロード・エラー。行番号: {0}", // XMLPROJECTLOADERROR = 13
        "ロード・エラーです。", // PROJECTLOADERROR = 14
        "\n  プロジェクト: {0}", // PROJECTNAME = 15
        "\n  オブジェクト: {0}", // OBJECTNAME = 16
        "\n  例外: {0}", // EXCEPTIONNAME = 17
        "オブジェクトの削除", // DELETECONTAINERTITLE = 18
        "次のコンポーネントとそのコンテンツすべてをプロジェクトから削除しますか。\n\n{0}\n    警告: このパッケージには{1}オブジェクトが含まれています。", // DELETECONTAINERMSG = 19
        "次のコンポーネントとそのコンテンツすべてをプロジェクトから削除しますか。\n\n{0}\n     警告: {0}には{1}パッケージ・オブジェクトが含まれています。", // DELETEAPPMSG = 20
        "次のビジネス・コンポーネントをプロジェクトから削除しますか。\n\n{0}", // DELETEMSG = 21
        "次のビジネス・コンポーネントとそのファイルをプロジェクトから削除しますか。\n\n{0}\n\n警告: ソース・ファイルもファイルシステムから削除されます。", // DELETEFROMDISKMSG = 22
        "次のコンポーネントとそのコンテンツすべてをプロジェクトおよびディスクから削除しますか。\n\n{0}\n    警告: このパッケージには{1}オブジェクトが含まれています。\n\n    警告: これらすべてのオブジェクトのソース・ファイルもファイルシステムから削除されます。", // DELETECONTAINERFROMDISKMSG = 23
        "次のコンポーネントとそのコンテンツすべてをプロジェクトおよびディスクから削除しますか。\n\n{0}\n    警告: このコンポーネントには{1}パッケージが含まれています。", // DELETEAPPFROMDISKMSG = 24
        "オブジェクトは、それに依存している関係を削除しなければ変更できません。", // REFERENCEERRORMSG = 25
        "オブジェクトは、それに依存している関係を削除しなければ削除できません。", // DELETEERRORMSG = 26
        "スーパー・オブジェクトは、これに依存している関連が削除されない限り、変更できません。", // SETSUPERERRORMSG = 27
        "依存オブジェクトが読取り専用であるため、オブジェクト名を変更できません。", // RENAMEERRORMSG = 28
        "依存オブジェクト・ファイルにJavaエラーがあります。 この操作を続行する前にエラーを修正してください。", // RENAMEERRORMSG2 = 29
        "Javaエラーがあるため、オブジェクト名を変更できません。 エラーを修正してから再試行してください。", // RENAMEERRORMSG3 = 30
        "オブジェクト名は、それに依存している関係を先に削除しなければ変更できません。", // CHANGEERRORMSG = 31
        "オブジェクトの名前またはタイプは、そのオブジェクトの依存関係が削除されるまで変更できません。", // CHANGEERRORMSG2 = 32
        "ビュー・オブジェクトに対するエキスパート・モード設定を変更すると、それに依存するビュー・リンクまたはビュー・オブジェクトに影響する場合があります。続行しますか。", // CHANGEEXPERTWARNINGMSG = 33
        "名前が不正です。予約語か、または指定された名前のオブジェクトがすでに存在しています。", // NAMEERROR = 34
        "これは無効な名前か、すでに存在する名前のオブジェクトです。", // NAMEERROR2 = 35
        "<NULL>", // NULL_NAME = 36
        "新規パッケージにはすでにこの名前のオブジェクトが含まれています。", // MOVENAMEERROR = 37
        "新しいパッケージには、EJBファサード・ベースのオブジェクトが含まれていない可能性があります。", // MOVE_NOTEJB_ERROR = 38
        "新しいパッケージには、エンティティ・ファサード・ベースのオブジェクトのみが含まれている可能性があります。", // MOVE_EJB_ERROR = 39
        "指定したオブジェクトを検出できません。", // OBJECT_NOT_FOUND = 40
        "名前が重複しています。", // DUPLICATENAMEERROR = 41
        "オブジェクト{0}をパッケージ{1}に追加できません。", // ADDCHILDERROR = 42
        "ドメイン設定は無効にできません。", // DOMAINTYPEERROR = 43
        "ドメイン属性の名前は変更できません。", // DOMAIN_RENAME_ERROR = 44
        "ビジネス・コンポーネント属性として基本型は許可されていません。", // PRIMITIVE_TYPE_ERROR = 45
        "ロード時のオブジェクト{0}へのオブジェクト参照を解決できません。", // LOADRESOLVEERROR = 46
        "The following object(s) referred to objects that could not be found:", // RESOLVE_REF_ERROR = 47
        "Could not find the following referenced object(s):", // UNRESOLVED_REFS = 48
        "データベース・オブジェクトの作成エラーです。", // CREATE_TABLE_ERROR = 49
        "データベース・オブジェクトの作成エラー", // CREATE_TABLE_TITLE = 50
        "参照オブジェクトが見つかりません。\n    オブジェクト={0}\n    所有者={1}", // CUTPOINTERROR = 51
        "主キー・クラス{1}が見つからないため、エンティティBean{0}を解析できません。", // EJB_PK_LOCATE_ERROR = 52
        "実装クラス{1}が見つからないため、エンティティBean{0}を解析できません。", // EJB_BEAN_LOCATE_ERROR = 53
        "ホーム・インタフェース{1}が見つからないため、エンティティBean{0}を解析できません。", // EJB_HOME_LOCATE_ERROR = 54
        "EJBエンティティ・ファサード・パッケージにビジネス・コンポーネントがすでに含まれているため、このステータスを変更できません。", // EJB_PACKAGE_CONTENTS_ERROR = 55
        "JCO生成の例外", // JCO_GENERATION_EXCEPTION = 56
        "JCOデプロイメント・ファイルの作成に失敗しました。", // JCO_GENERATION_EXCEPTION2 = 57
        "CORBA生成の例外", // CORBA_EXCEPTION = 58
        "JAVA2IIOPの生成に失敗しました。", // IIOP_EXCEPTION = 59
        "JAVA2IIOPで無効なプロジェクト・ディレクトリが入力されました:", // IIOP_DIR_EXCEPTION = 60
        "JAVA2IIOPで無効なクラス・ルート・ディレクトリが入力されました:", // IIOP_ROOT_EXCEPTION = 61
        "JAVA2IIOPで無効なソース・ディレクトリが入力されました:", // IIOP_SOURCE_EXCEPTION = 62
        "次のデータベース・オブジェクトのエンティティの作成に失敗しました。主キーの属性がなく、ROWIDをサポートしません。エンティティ・オブジェクトを作成するにはエンティティ・ウィザードを使用してください。\n\n{0}", // ENTITYPKATTREXCEPTION = 63
        "CORBAオブジェクトを生成できません。", // CORBA_GENERATION_EXCEPTION = 64
        "CORBAオブジェクトをコンパイルできません:", // CORBA_COMPILE_EXCEPTION = 65
        "XML拡張警告", // EXTENDSWARNINGTITLE = 66
        "警告: {0}へロードされるビジネス・コンポーネントの1つ以上が、XML拡張機能を使用しています。\n設計時のこれらのオブジェクトの使用または変更は、現在サポートされていません。", // EXTENDSWARNINGMESSAGE = 67
        "OIDに基づくPKのOID属性{0}が見つかりません。", // OID_ATTR_NAME_NOT_FOUND = 68
        "オブジェクトに対するサーバー/共通コードの生成時のエラーです。", // CORBA_GEN_ERROR = 69
        "サーバー・コードの生成", // CORBA_GENERATION = 70
        "このビュー属性のエンティティ属性が見つかりません。", // MISSING_ENTITY_ATTR = 71
        "エンティティ・ベースの属性の場合、列の型を変更できません。", // EODERIVED_VIEW_ATTR_NO_COLCHANGE = 72
        "次のファイルのファイル解析エラー: \n     {0}", // PARSE_ERROR = 73
        "エンティティ{0}には、主キーが必要です。エンティティのインスタンスを識別する属性を選択してください。", // PRIMARY_KEY_ERROR = 74
        "次のデータベース・オブジェクトのビューの作成に失敗しました。属性を検出できませんでした。ビュー・オブジェクト・ウィザードを使用してビュー・オブジェクトを作成してください。\n\n{0}", // VIEWATTREXCEPTION = 75
        "ビジネス・コンポーネント・プロジェクトに有効な接続がありません。", // VALID_CONNECTION_ERROR = 76
        "ビュー・リンクを設定できません。ビュー・リンクに再帰的な関連があります。", // RECURSE_VIEWLINK = 77
        "アプリケーション・モジュールを設定できません。アプリケーション・モジュールに再帰的な関連があります。", // RECURSE_APPMODULE = 78
        "このエンティティ導出の主キー属性についてのキー・プロパティをリセットできません。", // KEY_VIEW_ATTR_REQD = 79
        "ビュー・オブジェクト・クラスは抽象です。", // ABSTRACT_VIEWOBJECT = 80
        "DB2 Universal JDBCドライバを使用してDB2データベースに接続する場合、SQL文でタブおよび改行文字を使用できません。", // DB2_NEWLINE_ERROR = 81
        "ソース", // FILENODE = 82
        "拡張対象", // EXTENDSNODE = 83
        "接続: {0}", // CONNECTNODE = 84
        "イベント", // EVENTNODE = 85
        "パッケージ名", // PACKAGENODE = 86
        "検証規則Beans", // VALIDATORTYPENODE = 87
        "規則", // VALIDATORNODE = 88
        "属性", // PROPERTYNODE = 89
        "ビュー・リンク・アクセサ", // VL_ACCESSORNODE = 90
        "アソシエーション・アクセサ", // ASSOC_ACCESSORNODE = 91
        "制約", // KEYNODE = 92
        "リンク元:", // SOURCEENDNODE = 93
        "交差(共通部分):", // INTERSECTNODE = 94
        "リンク先:", // DESTENDNODE = 95
        "ビュー・オブジェクト・インスタンス", // VIEWUSAGENODE = 96
        "EJBファインダ・ビュー・オブジェクト・インスタンス", // EJBVIEWUSAGENODE = 97
        "ビュー・リンク・インスタンス", // VIEWLINKNODE = 98
        "EJBファインダ・ビュー・リンク・インスタンス", // EJBVIEWLINKNODE = 99
        "アプリケーション・モジュール・インスタンス", // NESTEDMODULENODE = 100
        "アプリケーション・モジュール・インスタンス", // EJBNESTEDMODULENODE = 101
        "コンポーネント・インスタンス", // COMPONENTNODE = 102
        "スキーマ・オブジェクト: {0}", // SCHEMANODE = 103
        "エンティティBean: {0}", // EJB_SCHEMANODE = 104
        "<なし>", // NOSCHEMA = 105
        "ロード中", // LOADING = 106
        "ロード完了", // DONELOADING = 107
        "共通", // COMMONNODENAME = 108
        "サーバー", // REMOTENODENAME = 109
        "エンティティ・オブジェクト", // ENTITY_NAME = 110
        "EJB/8iデプロイメント・オブジェクト", // CMPENTITY_NAME = 111
        "ビュー・オブジェクト", // VIEW_NAME = 112
        "アソシエーション", // ASSOC_NAME = 113
        "ビュー・リンク", // VIEWLINK_NAME = 114
        "ビュー・リンク・インスタンス", // VIEWLINKUSAGE_NAME = 115
        "アプリケーション・モジュール", // APPMODULE_NAME = 116
        "コンポーネント", // COMPONENT_NAME = 117
        "ドメイン", // DOMAIN_NAME = 118
        "パッケージ", // PACKAGE_NAME = 119
        "ビジネス・コンポーネント", // BASEOBJECT_NAME = 120
        "EJBエンティティ・ファサード", // ENTITY_FACADE_OBJECT_NAME = 121
        "EJBファインダ・ビュー・オブジェクト", // VALUE_COLLECTION_NAME = 122
        "EJBファインダ・ビュー・リンク", // VALUE_LINK_NAME = 123
        "EJBアプリケーション・モジュール", // SESSION_FACADE_NAME = 124
        "エンティティ制約", // KEY_NAME = 125
        "ビジネス・コンポーネント・プロジェクト", // APPLICATION_NAME = 126
        "名前付きの接続", // CONNECTION_NAME = 127
        "アソシエーションの端", // ASSOC_END_NAME = 128
        "エンティティ属性", // ATTRIBUTE_NAME = 129
        "ビュー属性", // VIEW_ATTRIBUTE_NAME = 130
        "ビュー・リンクの端", // VIEWLINK_END_NAME = 131
        "規則", // VALIDATOR_NAME = 132
        "イベント", // EVENT_NAME = 133
        "クライアント", // CLIENTNODENAME = 134
        "NoName", // NONAME = 135
        "...", // ELLIPSES = 136
        "更新中", // UPDATING = 137
        "ASSOC", // ASSOC = 138
        "Assoc", // JASSOC = 139
        "ROWID", // ROWID = 140
        "RowID", // JROWID = 141
        "Oracle8i用CORBAサーバー", // O8_NAME = 142
        "VisiBroker用CORBAサーバー", // VB_NAME = 143
        "WebService", // J2EE_WEBSERVICE_NAME = 144
        "コロケート", // COLO_NAME = 145
        "EJBセッションBean", // EJB_NAME = 146
        "Oracle8i用EJBエンティティBean ", // EJB_EB_NAME = 147
        "シンプル・アーカイブ・ファイル", // CS_NAME = 148
        "EJBセッションBean", // GEN_EJB_NAME = 149
        "セッションBean(Bean管理のトランザクション)", // EJB_BMSB_NAME = 150
        "セッションBean(コンテナ管理のトランザクション)", // EJB_CMSB_NAME = 151
        "サービス・セッションBean(Bean管理のトランザクション)", // BM_SERVICE_EJB_NAME = 152
        "サービス・セッションBean(コンテナ管理のトランザクション)", // CM_SERVICE_EJB_NAME = 153
        "SELECT", // Select = 154
        "FROM", // From = 155
        "ORDER BY", // OrderBy = 156
        "GROUP BY", // GroupBy = 157
        "WHERE", // Where = 158
        "IDEクラスパスに検証規則クラスが存在していない可能性があります。\nJDeveloperを終了し、jdeveloper.iniファイルのIDEClassPathに規則パッケージを追加してください。", // RULE_NOT_IN_CLASSPATH = 159
        "入力されたすべての値に対して選択された属性タイプのオブジェクトをインスタンス化できません。", // INVALID_RULE_ENTRY = 160
        "必要なフィールドに値がありません。", // INCOMPLETE_RULE = 161
        "範囲の最小値および最大値が無効です。", // INVALID_RANGE = 162
        "この環境でのSQLBuilder設定は、プロジェクトの設定と一致しません。", // SQLBUILDER_MISMATCH = 163
        "この環境でのTypeMap設定は、プロジェクトの設定と一致しません。", // SQLTYPEMAP_MISMATCH = 164
        "無効なファインダ名", // ILLEGAL_FINDER_NAME = 165
        "読取り専用アソシエーション", // ASSOC_READONLY_VIEW = 166
        "読取り専用エンティティ", // ASSOC_READONLY_ENTITY = 167
        "接続文字列", // DB_CONNECT_STRING = 168
        "アプリケーション名", // APP_NAME = 169
        "アプリケーション・タイプ", // APP_TYPE = 170
        "JDBC接続名", // JDBC_CONNECTION_NAME = 171
        "IIOP接続名", // IIOP_CONNECTION_NAME = 172
        "AppServer接続名", // APPSERVER_CONNECTION_NAME = 173
        "HTTP接続名", // HTTP_CONNECTION_NAME = 174
        "名前付きの構成が見つかりません。", // NO_CONFIG = 175
        "保存できません。構成はすでに存在しています。", // DUP_CONFIG = 176
        "AS", // APPSERVER_CONFIG_NAME_SUFFIX = 177
        "EmbeddedAS", // EMBEDDEDAPPSERVER_CONFIG_NAME_SUFFIX = 178
        "アプリケーション内のどのアプリケーション・モジュールも、デプロイのタイプ {0}をサポートしていません。デプロイメント・スクリプトは生成されません。", // NODEPLOYTYPE = 179
        "{1}用のデプロイメント・スクリプトが存在しています。\n      {0}\n\nこのファイルを再生成しますか。", // EXISTING_DEPLOY = 180
        "{1}用のMakefileが存在しています。\n      {0}\n\nこのファイルを再生成しますか。", // EXISTING_MAKE = 181
        "Makefile: {0}", // MAKEFILE_NAME = 182
        "Makefileの生成", // MAKEFILE_GEN = 183
        "プラットフォーム・サーバー・ファイル", // PLATFORM_SERVER_FILE = 184
        "プラットフォーム共通ファイル", // PLATFORM_COMMON_FILE = 185
        "デプロイメント・ディスクリプタを生成中のエラー({0})。", // DESCRIPTOR_CREATE_ERROR = 186
        "ドメインの保存", // SYNC_DOMAIN_SAVE = 187
        "ビュー :", // VIEW_ = 188
        "ビュー・リンク :", // VIEWLINK_ = 189
        "ドメイン :", // DOMAIN_ = 190
        "エンティティ :", // ENTITY_ = 191
        "属性 :", // ATTRIBUTE_ = 192
        "/", // DELIMIT_CHAR = 193
        "キー :", // KEY_ = 194
        "すべてのアクションを自動で実行するには「すべて同期化」を、それ以外は実行するアクションを選択してから「同期化」をクリックします。", // HINT_SYNC_DEFAULT = 195
        "ドメインの削除。ドメインのDBオブジェクトが見つかりません:", // SYNC_DOMAIN_DBOBJ_NOT_FOUND = 196
        "このドメイン・コンポーネントは、このBusiness Components Packageから手動で削除する必要があります。", // HINT_SYNC_DOMAIN_DBOBJ_NOT_FOUND = 197
        "属性の削除。対応する列がない: {0}", // SYNC_DOMAIN_ATTR_COLUMN_MISSING = 198
        "同期化ツールはドメインからこの属性を削除します。", // HINT_SYNC_DOMAIN_ATTR_COLUMN_MISSING = 199
        "属性{0}に対する列がないためtransientを設定", // SYNC_ATTR_COLUMN_MISSING = 200
        "同期化ツールはこの属性を一時属性としてマークします。持続とみなす場合には必ず、この属性の使用方法を手動で修正する必要があります。", // HINT_SYNC_ATTR_COLUMN_MISSING = 201
        "属性の作成 - 列: {0}", // SYNC_ATTR_CREATE_NEW_COL = 202
        "エンティティの削除。対応するデータベース表が見つかりません:", // SYNC_ENTITY_DBOBJ_NOT_FOUND = 203
        "選択したエンティティ・コンポーネントは、このBusiness Components Packageから手動で削除しなければなりません。", // HINT_SYNC_ENTITY_DBOBJ_NOT_FOUND = 204
        "エンティティ・アソシエーションの作成", // SYNC_ENTITY_CREATE_ASSOC_STEP = 205
        "キー制約の削除: {0}", // SYNC_KEY_CONSTRAINT_REMOVE = 206
        "同期化ツールはこのキーおよび親エンティティ・アソシエーションでの使用を削除します。", // HINT_SYNC_KEY_CONSTRAINT_REMOVE = 207
        "キー制約の作成: {0}", // SYNC_KEY_CONSTRAINT_CREATE = 208
        "列型を{0}へ変更", // SYNC_ATTR_COLUMN_TYPE = 209
        "精度/位取りを({0}, {1})に変更", // SYNC_ATTR_PREC_SCALE = 210
        "精度を{0}へ変更", // SYNC_ATTR_PRECISION = 211
        "必須項目を次に変更:", // SYNC_ATTR_MANDATORY = 212
        "キー属性{0}の削除", // SYNC_KEY_ATTRIBUTE_REMOVE = 213
        "属性を列{0}のキーに追加", // SYNC_KEY_ATTRIBUTE_ADD = 214
        "使用禁止にした制約の変更:", // SYNC_KEY_CONSTRAINT_DISABLED = 215
        "'遅延制約'フラグを次に変更:", // SYNC_KEY_CONSTRAINT_DEFERRED = 216
        "'最初の検証の遅延'フラグを次に変更:", // SYNC_KEY_CONSTRAINT_INIT_DEF = 217
        "外部キー制約を次のものに変更:", // SYNC_KEY_CONSTRAINT_FOREIGN = 218
        "カスケード削除を次のものに変更:", // SYNC_KEY_CONSTRAINT_CASCADE_DEL = 219
        "参照キー名を次のものに変更:", // SYNC_KEY_CONSTRAINT_REFERENCE = 220
        "主制約を次のものに変更:", // SYNC_KEY_CONSTRAINT_PRIMARY = 221
        "一意性制約を次のものに変更:", // SYNC_KEY_CONSTRAINT_UNIQUE = 222
        "CHECK制約を次のものに変更:", // SYNC_KEY_CONSTRAINT_CHECK = 223
        "CHECK制約条件を次のものに変更:", // SYNC_KEY_CONSTRAINT_CHECK_CONDITION = 224
        "<SQLの修正> 例外 -", // SYNC_VO_SQL_TEST_FAILED = 225
        "このビュー・オブジェクトに対するSQL問合せのテストに失敗しました。このビュー・オブジェクトを使用する前に、この問合せを修正してください。", // HINT_SYNC_VO_SQL_TEST_FAILED = 226
        "<SQLの修正> 例外 -", // SYNC_VL_SQL_TEST_FAILED = 227
        "このビュー・リンクに対するSQL問合せのテストに失敗しました。このビュー・リンクを使用する前に、この問合せを修正してください。", // HINT_SYNC_VL_SQL_TEST_FAILED = 228
        "このオブジェクトを実行する問合せ句がありません。", // TEST_SQL_NO_QUERY_CLAUSE = 229
        "<完了>", // SYNC_DONE = 230
        "|__", // SYNC_FILE_TAB = 231
        "__", // SYNC_FILE_TAB_2 = 232
        "このオブジェクトから拡張できません。", // ILLEGAL_SUPERCLASS = 233
        "拡張するクラスの指定が無効です。", // ILLEGAL_SUPERCLASS2 = 234
        "これらのオブジェクトを置換できません。\n\n{0} <- {1}", // ILLEGAL_SUBSTITUTECLASS = 235
        "XMLメタデータ・ファイル(&X)", // XML_FILE = 236
        "このオブジェクトから拡張できません。再帰的な関連が作成されます。", // RECURSIVE_SUPERCLASS = 237
        "ビュー行クライアント・インタフェース", // VIEW_ROW_INTERFACE = 238
        "ビュー・オブジェクト・クライアント・インタフェース", // VIEW_INTERFACE = 239
        "ビュー・オブジェクト・クラス(&V)", // VIEW_OBJECT_CLASS = 240
        "ビュー定義クラス(&F)", // VIEW_DEFINITION_CLASS = 241
        "ビュー行クラス(&C)", // VIEW_ROW_CLASS = 242
        "ビュー行クライアント・クラス(&L)", // VIEW_CLIENT_ROWCLASS = 243
        "ビュー・クライアント・クラス(&I)", // VIEW_CLIENT_CLASS = 244
        "クライアント", // CLIENT_NODE = 245
        "メッセージ・バンドル・クラス(&G)", // MESSAGE_BUNDLE = 246
        "バインド変数", // BIND_VARIABLES = 247
        "オブジェクト・バインド変数の表示", // VO_BIND_VARIABLES = 248
        "無効なパラメータ", // INVALID_PARAMETER = 249
        "コンポーネント・クライアント・インタフェース", // COMPONENT_INTERFACE = 250
        "コンポーネント・クラス", // COMPONENT_CLASS = 251
        "アプリケーション・モジュール・クライアント・インタフェース", // AM_INTERFACE = 252
        "アプリケーション・モジュール・クラス(&A)", // APPMODULE_CLASS = 253
        "アプリケーション・モジュール定義クラス(&F)", // APPMODULE_DEFINITION_CLASS = 254
        "アプリケーション・モジュール{0}には、再帰的な関係を含むアプリケーション・モジュール・インスタンスがあります。", // RECURSIVE_APPMODULE_REF = 255
        "アプリケーション・モジュール{0}には、再帰的な関係を含むビュー・リンク・インスタンスがあります。", // RECURSIVE_VIEWLINK_REF = 256
        "アプリケーション・モジュール{0}には、無効なビュー・リンク・インスタンス{1}があります。", // INVALID_VIEWLINK_REF = 257
        "アプリケーション・モジュール{0}には、無効なビュー・インスタンス{1}があります。", // INVALID_VIEW_REF = 258
        "アプリケーション・モジュール{0}には、無効なアプリケーション・モジュール・インスタンス{1}があります。", // INVALID_APPMODULE_REF = 259
        "アプリケーション・モジュール・クライアント・クラス(&L)", // APPMOD_CLIENT_CLASS = 260
        "XCFG構成ファイル(&G)", // XCFG_FILE = 261
        "表は拡張エンティティ・オブジェクトを表す列を含む必要があります。", // ILLEGAL_TABLE = 262
        "拡張エンティティ・オブジェクトおよびスーパー・エンティティ・オブジェクトは同じである必要があり、エンティティ・ファサードか、そうでないかのどちらかです。", // FACADE_MISMATCH = 263
        "オブジェクトのJavaタイプを変更できません。読取り専用ファイルに依存しているオブジェクトのためです。\n\n{0}", // TYPE_CHANGE_VETO = 264
        "エンティティ{0}には、スキーマ・オブジェクト名が必要です。", // VALIDATE_ENTITY_DBOBJ_NAME = 265
        "エンティティ{0}には持続となる主キー属性が必要です。", // VALIDATE_ENTITY_TRANSIENT_PRIMARY_KEY = 266
        "エンティティ{0}には持続となるキー属性が必要です。", // VALIDATE_ENTITY_TRANSIENT_KEY_ATTRIBUTE = 267
        "エンティティ{0}が無効です。", // VALIDATE_ENTITY_ERROR = 268
        "オブジェクト{0}に対する表を作成できません。", // CREATE_ENTITY_ERROR = 269
        "Refresh_On_UpdateまたはInsertは許可されていません。", // BATCHING_FAILURE_REFRESH_ON = 270
        "ストリーミング型の属性は許可されていません。", // BATCHING_FAILURE_STREAMING_TYPE = 271
        "エンティティ・コレクション・クラス(&N)", // ENTITY_COLLECTION_CLASS = 272
        "エンティティ定義クラス(&D)", // ENTITY_DEFINITION_CLASS = 273
        "エンティティ・オブジェクト・クラス(&Y)", // ENTITY_ROW_CLASS = 274
        "アソシエーションには関連元と関連先の両端が必要です。", // VALIDATE_ASSOC_END = 275
        "アソシエーションの端に属性が指定されていません。", // VALIDATE_ASSOC_END_ATTRS = 276
        "ビュー・リンクには、リンク元およびリンク先の両方が必要です。", // VALIDATE_VIEWLINK_END = 277
        "ビュー・リンクの端が属性を識別しません。", // VALIDATE_VIEWLINK_END_ATTRS = 278
        "キー属性{0}は非持続です。", // VALIDATE_ASSOC_KEY_ATTRIBUTE = 279
        "Oracleオブジェクト型ドメイン{0}は有効なデータベース・オブジェクト型を持つ必要があります。", // VALIDATE_DOMAIN_OBJECT_TYPE = 280
        "ドメイン・クラス(&D)", // DOMAIN_CLASS = 281
        "指定されたオブジェクトはセッションBeanで、エンティティBeanではありません。", // SESSIONBEAN_ERROR = 282
        "指定したEJBオブジェクトが見つかりません。", // FIND_OBJECT_ERROR = 283
        "接続が定義されていないか、接続にアクセスできません。", // NO_CONNECTION_ERROR = 284
        "属性{0}の主キー・プロパティを設定できません。スーパー・エンティティにはすでに主キーがあります。", // PRIMARY_KEY_EXTENDED_EO_ERROR = 285
        "このオブジェクトのソース・ファイルはすでに存在しています。削除しますか。", // FILE_EXISTS_QUESTION = 286
        "ファイルの削除", // FILE_EXISTS_TITLE = 287
        "長さフィールドには数値を指定する必要があります。", // INVALID_LENGTH = 288
        "正規表現構文が無効です。", // INVALID_REGEXP = 289
        "タイプに値を入力する必要があります。", // EMPTY_TYPE_FIELD = 290
        "クライアント・インタフェース用に選択したメソッドはすべてWebサービスでは発行できません。詳細はログ/メッセージを参照してください。", // NONE_EXPORTED_METHODS_ARE_PUBLISHABLE = 291
        "クライアント・インタフェース用に選択したメソッドの中にはWebサービスで発行できないものもあります。詳細はログ/メッセージを参照してください。", // NOT_ALL_EXPORTED_METHODS_ARE_PUBLISHABLE = 292
    };
}
