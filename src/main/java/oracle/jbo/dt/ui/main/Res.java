/*
 * Supplies the text shown by the business component design-time screens: a numeric id constant for
 * each message, title, menu label and prompt, and an array of the English strings in the same
 * order. Each static accessor forwards its id to one shared bundle that is loaded when the class
 * initializes, and that bundle reads this class's strings through getContents. An id is a position
 * in contents counted from zero, so the constants and the array must always be changed together.
 * Strings with {0}-style placeholders are meant for the format overloads, and strings that mark a
 * letter with & are menu or field labels.
 */
package oracle.jbo.dt.ui.main;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 *  A collection of String resources needed by oracle.jbo.dt.ui.main and
 *  their translations.
 */
public final class Res extends ArrayResourceBundle {

  /**
   * Every public static method goes through this one bundle, which is looked up by this class's
   * own name and class loader during class initialization. Callers never read contents directly.
   * If the lookup fails here, the failure happens while the class is being initialized, before any
   * accessor can return.
   */
  private static final ArrayResourceBundle resources =
      (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * The static class instance to access resources. 
   * @returns the instance.
   */
  public static final ArrayResourceBundle getInstance() {
      // Returns the same shared bundle object on every call, so code that needs the bundle itself
      // can use it in place of the static helpers and still get the same strings.
      return resources;
  }

  /**
   * Access to a single resource string.
   * @param num the number of the string as defined by static final integers
   * in this class
   * @return the string
   */
  public static String getString(final int num) {
      // The id must be one of the constants declared below, which run from zero up to the last
      // one. For example, getString(DELETECONFIRM) uses id 1, and the second entry in contents is
      // "Delete". Passing a raw number works only while the array order is unchanged.
      return resources.getStringImpl(num);
  }

  public static char getChar(final int num) {
      // Meant for the one-character entries near the end of the array. For example,
      // JAWS_MNEMONIC_LEFT is 224, whose entry is "R".
      return resources.getCharImpl(num);
  }

  public static Integer getInteger(final int num) {
      // Uses the same id space as getString and forwards the id unchanged to the shared bundle.
      return resources.getIntegerImpl(num);
  }

  /**
   * For internal use by ArrayResourceBundle only. 
   */
  protected Object[] getContents() {
    // Returns the array itself and not a copy. The bundle's lookups index into this array, so an
    // entry's position is what ties it to its constant.
    return contents;
  }

  /**
   * Formats the resource string with an array of arguments.
   * @param num the number of the string as defined by static final integers
   * @param args array of the objects to format
   * @return a formatted string
   */
  public static String format(final int num, final Object[] args) {
      // Placeholders are filled by position from the array, so args[0] goes into {0}, args[1] into
      // {1}, and so on. This overload suits strings that need more arguments than the fixed
      // overloads below take.
      return resources.formatImpl(num, args);
  }

  /**
   * Formats the resource string with one argument.
   * @param num the number of the string as defined by static final integers
   * @param arg0 the object to format
   * @return a formatted string
   */
  public static String format(final int num, final Object arg0) {
      // Fills {0} of the chosen string. For example, format(EXISTING_FILE, path) puts the path on
      // the last line of the overwrite question.
      return resources.formatImpl(num, arg0);
  }

  /**
   * Formats the resource string with two arguments.
   * @param num the number of the string as defined by static final integers
   * @param arg0 the first argument
   * @param arg1 the second argument
   * @return a formatted string
   */
  public static String format(final int num, final Object arg0, Object arg1) {
      // Needed for strings that refer to {1}. For example, DELETEMENU is "Re&move from {1}...", so
      // its container name must be passed as arg1. That string has no {0}, so arg0 does not appear
      // in its text.
      return resources.formatImpl(num, arg0, arg1);
  }

  /**
   * Formats the resource string with three arguments.
   * @param num the number of the string as defined by static final integers
   * @param arg0 the first argument
   * @param arg1 the second argument
   * @param arg2 the third argument
   * @return a formatted string
   */
  public static String format(final int num, final Object arg0, final Object arg1, Object arg2) {
      // Fills up to {2}, with arg0, arg1 and arg2 going to {0}, {1} and {2} in that order.
      return resources.formatImpl(num, arg0, arg1, arg2);
  }

  public static char getMnemonic(int num) {
      // Takes the id of a label string in which & comes before one letter, such as
      // DELETEFROMDISKMENU (59), whose string is "De&lete...". It forwards that id to the shared
      // bundle in the same way as getString.
      return resources.getMnemonicImpl(num);
  }


  /*************************************************************************
   * CONSTANTS SECTION                                                     *

*************************************************************************/  	public static final int QASSOCCONTAINERERROR = 0;
	/**
	 * Each constant below is one more than the previous one, matching the order of the strings in
	 * contents. To add a string, append a new constant after the last one and put its string at
	 * the end of the array. Inserting in the middle would shift every later string onto the wrong
	 * constant.
	 */
	public static final int DELETECONFIRM = 1;
	public static final int DELETEERROR = 2;
	public static final int JDBCDRIVERERROR = 3;
	public static final int CONNECTERROR2 = 4;
	public static final int ERRORTITLE = 5;
	public static final int EXISTING_FILE = 6;
	public static final int SAVEERROR = 7;
	/**
	 * These upgrade prompts and warnings, ids 8 to 12, end with {0} and are meant to be passed to
	 * format with one argument.
	 */
	public static final int CONFIRM_APP_UPGRADE = 8;
	public static final int CONFIRM_PKG_UPGRADE = 9;
	public static final int WARNING_NOUPGRADE = 10;
	public static final int APP_READONLY_NOUPGRADE = 11;
	public static final int PKG_READONLY_NOUPGRADE = 12;
	public static final int JFCERROR = 13;
	public static final int PREVIOUSBOMERROR = 14;
	public static final int PROJECTOPENERROR = 15;
	public static final int ASSOCCREATEERROR = 16;
	/**
	 * The constant name does not tell you the text. ASSOCCREATEERROR is 16, "Unable to create
	 * association.", and the next constant, ADDPACKAGEERROR, is 17, "Package already exists in
	 * this project."
	 */
	public static final int ADDPACKAGEERROR = 17;
	public static final int PACKAGELOADERROR = 18;
	public static final int XMLSELECTERROR = 19;
	public static final int DEFAULTQUERYERROR = 20;
	public static final int ATTRIBUTELISTERROR = 21;
	public static final int SAVEOBJECTERROR = 22;
	public static final int NOTIMPLERROR = 23;
	public static final int XMLPROJECTLOADERROR = 24;
	public static final int XMLLINENUMBERERROR = 25;
	public static final int PROJECTLOADERROR = 26;
	public static final int DELETEMSG = 27;
	public static final int CLONE_ERROR = 28;
	public static final int COPY_ERROR = 29;
	public static final int KEYLOADWAIT = 30;
	public static final int ATTRIBUTELOADWAIT = 31;
	public static final int ENTITYJAVAWAIT = 32;
	public static final int UPDATEXMLWAIT = 33;
	public static final int JAVAGENERATIONWAIT = 34;
	/**
	 * The constants ending in WAIT, ids 30 to 39, hold progress messages. Ids 35 to 39 contain
	 * {0}; for example, DEFAULTVIEWWAIT (35) reads "Updating default view object for {0}".
	 */
	public static final int DEFAULTVIEWWAIT = 35;
	public static final int DEFAULTVALUELISTWAIT = 36;
	public static final int JAVASAVEWAIT = 37;
	public static final int SELECT_FILE = 38;
	public static final int UPGRADEWAIT = 39;
	public static final int PROPERTIES = 40;
	public static final int METHODS = 41;
	public static final int EVENTS = 42;
	public static final int SOURCE = 43;
	public static final int DESTINATION = 44;
	public static final int QUERYREFERENCE = 45;
	public static final int ASSOCIATIONREFERENCE = 46;
	public static final int ASSOCIATION = 47;
	public static final int VALIDATORS = 48;
	public static final int KEYS = 49;
	public static final int EDITVALIDATORTYPE = 50;
	public static final int NEWVALIDATORTYPE = 51;
	public static final int NEWDEFAULTQUERY = 52;
	public static final int NEWDEFAULTVALUEOBJECT = 53;
	public static final int NEWDEFAULTVIEW_DIALOG = 54;
	/**
	 * Ids 55 to 68 are menu labels with & markers. EDITMENU (55), READONLY_EDITMENU (56) and
	 * CREATEITEMMENU (68) take the component name or type as {0}.
	 */
	public static final int EDITMENU = 55;
	public static final int READONLY_EDITMENU = 56;
	public static final int DEPENDENTS = 57;
	public static final int DELETEMENU = 58;
	public static final int DELETEFROMDISKMENU = 59;
	public static final int RENAMEMENU = 60;
	public static final int MOVE_PKG_MENU = 61;
	public static final int SUBSCRIBEMENU = 62;
	public static final int PUBLISHMENU = 63;
	public static final int VALIDATORSMENU = 64;
	public static final int WIZARDMENU = 65;
	public static final int CREATEDBOBJECTSMENU = 66;
	public static final int SYNCDBOBJECTSMENU = 67;
	public static final int CREATEITEMMENU = 68;
	public static final int STRUCTURESTORE = 69;
	public static final int APPSAVE = 70;
	public static final int ADDPACKAGE = 71;
	public static final int CREATEREMOTECLASS = 72;
	public static final int TESTMENU = 73;
	public static final int ELLIPSES = 74;
	public static final int CONFIGMENU = 75;
	public static final int DELETEKEYMESSAGE = 76;
	public static final int ASSOC_TYPE_MENU = 77;
	public static final int VIEWLINK_TYPE_MENU = 78;
	public static final int KEY_TYPE_MENU = 79;
	public static final int APPMODULE_TYPE_MENU = 80;
	public static final int PACKAGE_TYPE_MENU = 81;
	public static final int ENTITY_TYPE_MENU = 82;
	public static final int EJB_ENTITY_TYPE_MENU = 83;
	public static final int AM_SESSION_TYPE_MENU = 84;
	public static final int DOMAIN_TYPE_MENU = 85;
	public static final int VIEW_TYPE_MENU = 86;
	public static final int VIEWBEAN_TYPE_MENU = 87;
	public static final int VIEWLINKBEAN_TYPE_MENU = 88;
	public static final int WIZARDNAME = 89;
	public static final int ASSOCWIZARDNAME = 90;
	public static final int UIHINTSTAB = 91;
	public static final int FSCBADINPUTERROR = 92;
	public static final int FSCBADCLASSNAME = 93;
	public static final int NO_RULE_BEAN_EDITOR = 94;
	public static final int OBJECTNOTFOUND = 95;
	/**
	 * ADD_ is 96, "Ne&w...". It is a different entry from ADD (123), "A&dd", and the two must not
	 * be swapped.
	 */
	public static final int ADD_ = 96;
	public static final int EDIT_ = 97;
	public static final int REMOVE = 98;
	public static final int MENU_ACTION_ERROR = 99;
	public static final int PACKAGE_SELECT = 100;
	public static final int RENAME_TITLE = 101;
	public static final int RENAME_WARNING = 102;
	public static final int LOAD_ALL_ITEM = 103;
	public static final int JBO_PROPERTIES = 104;
	public static final int JBO_PROJECT = 105;
	public static final int RENAME_DLG_TITLE = 106;
	public static final int BC_PACKAGE = 107;
	public static final int PKENTITY_ITEM = 108;
	public static final int PKVIEW_ITEM = 109;
	public static final int PKDIAGRAM_ITEM = 110;
	public static final int PKFACADE_ITEM = 111;
	public static final int VIEW_SOURCE = 112;
	public static final int CONTAINER = 113;
	public static final int RENAME_DOMAIN_ERROR = 114;
	public static final int REFACTOR = 115;
	public static final int DIALOG_EXIT_ERROR = 116;
	/**
	 * DELETE (117) holds "&Remove" and EDIT (118) holds "&Update". The text comes from the
	 * position in contents, not from the constant's name.
	 */
	public static final int DELETE = 117;
	public static final int EDIT = 118;
	public static final int UI_HINT_NAME_ = 119;
	public static final int UI_HINT_VALUE_ = 120;
	public static final int UI_HINTS_VALUE_COLUMN = 121;
	public static final int UI_HINTS_ = 122;
	public static final int ADD = 123;
	/**
	 * Gives the text for a "No value" error. EMPTY_HINT_ERROR is 124, "This property has no
	 * value.", and BAD_PROPERTY_ERROR is 125, "Property not found."
	 */
	public static final int EMPTY_HINT_ERROR = 124;
	public static final int BAD_PROPERTY_ERROR = 125;
	public static final int HINTS_HINT = 126;
	public static final int MULTI_LINE = 127;
	public static final int PACKAGE = 128;
	public static final int BROWSE_ = 129;
	public static final int SELECT_PARENT_PACKAGE = 130;
	public static final int EXTENDEDOBJECT_ = 131;
	public static final int XOBROWSE_ = 132;
	public static final int SELECT_EXTENDEDOBJECT = 133;
	public static final int ILLEGAL_SUPERCLASS = 134;
	public static final int ILLEGAL_PACKAGE = 135;
	public static final int READONLY_PACKAGE = 136;
	public static final int EJBONLY_PACKAGE = 137;
	public static final int NOEJBONLY_PACKAGE = 138;
	public static final int NAMETREE = 139;
	public static final int EXTENDSTREE = 140;
	public static final int ACCESS_PKG_BROWSE = 141;
	public static final int ACCESS_EXT_BROWSE = 142;
	public static final int NAMEPANEL_HINT = 143;
	public static final int OBJ_NAME_LABEL = 144;
	public static final int EXTENDED_OBJ_NAME_LABEL = 145;
	public static final int BUSINESS_COMPONENT = 146;
	public static final int ILLEGAL_PACKAGE_NAME = 147;
	public static final int TWO_DEEP_PACKAGE_NEEDED = 148;
	/**
	 * The number of trailing underscores picks a variant of the same word. AVAILABLE__ (149) is
	 * "Available {0}:" and needs format, AVAILABLE (151) is plain "Available", and AVAILABLE_
	 * (156) is the label "A&vailable:". The SELECTED constants at 150, 152 and 157 follow the same
	 * pattern.
	 */
	public static final int AVAILABLE__ = 149;
	public static final int SELECTED__ = 150;
	public static final int AVAILABLE = 151;
	public static final int SELECTED = 152;
	public static final int PASSWORD_DIALOG = 153;
	public static final int LOGIN_ = 154;
	public static final int PASSWORD_ = 155;
	public static final int AVAILABLE_ = 156;
	public static final int SELECTED_ = 157;
	public static final int SQL_ERROR = 158;
	public static final int ERROR_RETURNING = 159;
	public static final int EXTENDS_WARNING = 160;
	public static final int MORE_INFO = 161;
	public static final int MORE_EXCEPTION_INFO = 162;
	public static final int MORE_INFO_TITLE = 163;
	/**
	 * POST_EXCEPTION_MSG is 164, and its {0} is filled with the place where the exception details
	 * can also be found.
	 */
	public static final int POST_EXCEPTION_MSG = 164;
	public static final int BASE_EXCEPTION = 165;
	public static final int HELPURL = 166;
	public static final int ERROR_UPGRADE = 167;
	public static final int HELP_ERROR = 168;
	public static final int CREATE_PKG_MSG = 169;
	public static final int DBNAME_ERROR = 170;
	/**
	 * NULL_NAME is 171 and holds the literal text "<null>" to show in place of a missing name.
	 */
	public static final int NULL_NAME = 171;
	public static final int WARNING_CONNECTION_EXISTS = 172;
	public static final int SEL_OBJECTCLASS = 173;
	public static final int SEL_OBJECT = 174;
	public static final int NO_APPLICABLE_METHOD = 175;
	public static final int CLASS_ = 176;
	public static final int PACKAGE_ = 177;
	public static final int NEW_CLASS_PROMPT = 178;
	public static final int CANCELBUTTON = 179;
	public static final int OK = 180;
	public static final int PKGLABEL = 181;
	public static final int OBJECTLABEL = 182;
	/**
	 * SYNCLABEL_JBO (183) is for a single object and SYNCLABEL_PKG (184) is for a package. Both
	 * are labels with an & marker.
	 */
	public static final int SYNCLABEL_JBO = 183;
	public static final int SYNCLABEL_PKG = 184;
	public static final int TXT_UPGRADE = 185;
	public static final int TXT_UPGRADE_ALL = 186;
	public static final int TXT_WRITE = 187;
	public static final int TOOLTIP_TXT_WRITE = 188;
	public static final int TOOLTIP_TXT_UPGRADE = 189;
	public static final int TOOLTIP_TXT_UPGRADE_ALL = 190;
	public static final int SYNCENTITY_PANEL = 191;
	public static final int NO_UPGRADE_DONE = 192;
	public static final int ST_DOMAIN = 193;
	public static final int ST_ENTITY = 194;
	public static final int ST_PACKAGE = 195;
	/**
	 * The separator strings are kept here as well. DELIM_COLON (196) is ":" and DELIM_HYPHEN (197)
	 * is "-".
	 */
	public static final int DELIM_COLON = 196;
	public static final int DELIM_HYPHEN = 197;
	public static final int DOMAIN_ = 198;
	public static final int ENTITY_ = 199;
	public static final int VIEW_ = 200;
	public static final int VIEWLINK_ = 201;
	public static final int SYNC_ERROR = 202;
	public static final int SYNC_WAIT_DLG_HEADER = 203;
	public static final int SYNC_TREE_ROOT_NODE_TXT = 204;
	public static final int SYNC_TREE_NO_ENTRY_NODE_TXT = 205;
	public static final int VIEW_DEPENDENTS = 206;
	public static final int FIRST_LEVEL_DEPENDENTS = 207;
	public static final int NO_DEPENDENTS = 208;
	public static final int SYNC_FILE_DESCRIPTOR = 209;
	public static final int SYNC_FILE_OVERWRITE = 210;
	public static final int SYNC_DONE_HEADER = 211;
	public static final int SYNC_TODO_HEADER = 212;
	public static final int SYNC_SAVE_QUESTION = 213;
	public static final int SYNCENTITY_HINT = 214;
	/**
	 * SYNC_HINT_FMT is 215, "Hint: {0}", and wraps another message passed as its single argument.
	 */
	public static final int SYNC_HINT_FMT = 215;
	public static final int SYNC_BUTTON_DONE = 216;
	/**
	 * The shuttle control strings run from 217 to 222. The left moves read "Remove" and "Remove
	 * All", the right moves read "Add" and "Add All", and 221 and 222 move the selection up and
	 * down.
	 */
	public static final int JAWS_SHUTTLE_LEFT = 217;
	public static final int JAWS_SHUTTLE_LEFT_ALL = 218;
	public static final int JAWS_SHUTTLE_RIGHT = 219;
	public static final int JAWS_SHUTTLE_RIGHT_ALL = 220;
	public static final int JAWS_SHUTTLE_ORDER_UP = 221;
	public static final int JAWS_SHUTTLE_ORDER_DOWN = 222;
	/**
	 * JAWS_HOT_KEY is 223, "(Alt-{0})". Combined with the single-letter entries that follow,
	 * format(JAWS_HOT_KEY, getChar(JAWS_MNEMONIC_LEFT)) gives "(Alt-R)".
	 */
	public static final int JAWS_HOT_KEY = 223;
	public static final int JAWS_MNEMONIC_LEFT = 224;
	public static final int JAWS_MNEMONIC_LEFT_ALL = 225;
	/**
	 * The order here is not the same as the shuttle order above. RIGHT_ALL comes before RIGHT, so
	 * id 226 is "L" and id 227 is "D".
	 */
	public static final int JAWS_MNEMONIC_RIGHT_ALL = 226;
	public static final int JAWS_MNEMONIC_RIGHT = 227;
	public static final int JAWS_MNEMONIC_ORDER_UP = 228;
	public static final int JAWS_MNEMONIC_ORDER_DOWN = 229;
	public static final int VALIDATOR_EDITOR_ERROR = 230;
	/**
	 * This is the last id, and the last string in contents belongs to it. The next string to be
	 * added would take id 232 and go at the end of the array.
	 */
	public static final int NO_30EJB_FOR_BC4J = 231;

  /*************************************************************************
   * TRANSLATION SECTION - Strings to be translated...                     *

*************************************************************************/
  private static final Object[] contents = {
"Select a valid container for this component. This component type belongs in a work unit",
"Delete",
"Error deleting component:",
"Connection error, Could not find JDBC driver",
"Connection failed. Could not connect",
"Error",
"An XML file for this object already exists.  Do you wish to overwrite it?\n\n    {0}",
"Error in updating the java files for component:",
"This Business Components Project was built with an earlier version of Oracle Business Components.\nUpgrading to the current version.\n\n   {0}",
"This Business Components Package was built with an earlier version of Oracle Business Components.\nUpgrading to the current version.\n\n   {0}",
"Warning: XML metadata not upgraded.\nThis may cause runtime XML exceptions.\n\n   {0}",
"Warning: This Business Components Project was built with an earlier version of Oracle Business Components.  \nUnable to upgrade since it is read-only.\n\n   {0}",
"Warning: This Business Components Package was built with an earlier version of Oracle Business Components.  \nUnable to upgrade since it is read-only.   {0}",
"JFC look and feel error.",
"Project already contains Business Components.  Unable to open additional Business Components Manager for",
"Project open error.",
"Unable to create association.",
"Package already exists in this project.",
"Unable to load package from storage.",
"Not an XML package file (*.xml) selection.",
"Default view create error.",
"Attribute list error.",
"Save error -",
"To be implemented",
"XML load error in project -",
"Line number",
"Load error in project -",
"Delete this Business Component?",
"Copy operation failed, may not be able to cancel some edits.",
"Save error. Copy operation failed.",
"Loading keys.",
"Loading attributes.",
"Updating Entity Object Java files.",
"Updating XML file.",
"Java Code Generation",
"Updating default view object for {0}",
"Updating default EJB Finder View Object for {0}",
"Updating java files for {0}",
"Select File (*{0}).",
"Upgrading files in package {0}.",
"Properties",
"Methods",
"Events",
"Source",
"Destination",
"Referenced View Objects",
"Association References",
"Association",
"Validation Rules",
"Keys",
"Edit Validation Rules",
"Register Validation Rule",
"Default View Ob&ject",
"Default &EJB Finder View Object",
"Create Default View Object",
"&Edit {0}...",
"&Properties of {0}...",
"Show Dependent O&bjects...",
"Re&move from {1}...",
"De&lete...",
"&Rename...",
"&Move...",
"&Subscribe...",
"&Publish...",
"&Rules...",
"Business Project...",
"Create Data&base Objects...",
"Sync&hronize with Database...",
"&Create {0}...",
"Save to Tables",
"Save Project",
"Import Bu&siness Components...",
"Create Web Service Class...",
"&Test...",
"...",
"Confi&g...",
"Delete the following constraint from the entity?\n\n{0}",
"&Association",
"View Lin&k",
"Ent&ity Constraint",
"Application Mo&dule",
"Pac&kage",
"En&tity Object",
"EJB Entity &Facade",
"EJB Application Mo&dule",
"D&omain",
"View Ob&ject",
"EJB Finder View Ob&ject",
"EJB Finder View &Link",
"Business Project",
"Association",
"Custom Properties",
"Given class/interface not found!",
"Invalid class/interface name",
"Cannot create an instance of the Validation Rule bean or editor.",
"Component {0} not found in list.",
"Ne&w...",
"E&dit...",
"&Remove",
"Error invoking menu action:",
"Select Package (*.xml)",
"&Rename {0}",
"WARNING: Renaming this object will remove any custom modifications made to the java source.",
"&Load All Packages",
"Business Components Properties...",
"Business Components Project",
"Rename {0}",
"Business C&omponents",
"Business Com&ponents from Tables",
"De&fault Data Model Components",
"Business Components Dia&gram",
"Entity Facade Objects",
"Go to {0}",
"Container",
"Unable to change the name of a domain object.",
"Ref&actor",
"Dialog exit error.",
"&Remove",
"&Update",
"Na&me:",
"&Value:",
"Value",
"Properties",
"A&dd",
"This property has no value.",
"Property not found.",
"Enter a property value and click Add or Update to replace the current value.",
"&...",
"&Package:",
"Bro&wse...",
"Select parent package:",
"E&xtends:",
"B&rowse...",
"Select object to extend:",
"Illegal specification of class to extend from.",
"Illegal specification of package.  The package does not exist or is not defined for Business Components in the project.",
"Object cannot be created in this package.  It is read-only.",
"Object cannot be created in this package.  The package is for Entity Facade based objects only.",
"Object cannot be created in this package.  The package is not for Entity Facade based objects.",
"Name: {0}",
"Extends: {0}",
"Package Browse",
"Extends Entity Browse",
"Please specify the name and package of the object.  If the object extends from another object, that may be specified also.",
"Specify the name of your new {0}.",
"If you would like your object to extend from another {0}, please specify the base object.",
"Business Component",
"Please specify a valid package name.",
"Packages need to be two levels deep.  The client interface or implementation relative package specification requires this.  To modify, use the JDeveloper Preferences dialog.",
"Available {0}:",
"Selected {0}:",
"Available",
"Selected",
"Login",
"&User Name:",
"&Password:",
"A&vailable:",
"&Selected:",
"SQL Error",
"Error returning tables",
"Warning: The object {0} uses the XML extends feature.  \nUsing or modifying this object at Design Time is currently not supported.",
"More Info",
"Would you like more information about this java exception?",
"More information about this java exception:",
"This information can also be found in {0} and may be useful if you need to contact Oracle Support.",
"JboException BASE EXCEPTION",
"help = {0}",
"Error occurred during upgrade for {0}.",
"Unable to display help.",
"The specified package does not exist.  Would you like it to be created?",
"This is not a valid database object name.",
"<null>",
"The connection specified for Business Components has not been defined.\n\n{0}",
"Component:",
"Component",
"<No Applicable Method>",
"Class:",
"Package:",
"What are the details of your new class?",
"Cancel",
"OK",
"Package: {0}",
"Object: {0}",
"&Actions needed to synchronize object",
"&Actions needed to synchronize objects in package",
"S&ynchronize",
"&Synchronize All",
"Write to &File...",
"Write the synchronization actions to a text file",
"Upgrade the selected components or component properties",
"Upgrade all components and list the set of upgrades performed",
"Synchronize with Database",
"No Synchronization Actions to perform!",
"Domain",
"Entity",
"Package",
":",
"-",
"Domain:",
"Entity:",
"View:",
"ViewLink:",
"Error in synchronization with database objects",
"Checking Database Objects",
"Synchronization Actions",
"Selected Objects need no synchronization.",
"&View Dependencies...",
"The following objects are dependent on {0}:",
"There are no objects dependent on {0}.",
"Text File",
"Overwrite file:",
"The following Synchronization Actions were performed successfully:",
"The following Synchronization Actions will be performed, Proceed?",
"Write a log of these actions?",
"Hint: Click Synchronize All to perform all automatic actions or select actions to perform and click Synchronize",
"Hint: {0}",
"Done",
"Remove",
"Remove All",
"Add",
"Add All",
"Move Selection Up",
"Move Selection Down",
"(Alt-{0})",
"R",
"O",
"L",
"D",
"U",
"W",
"Unable to find validator editor.  Compile the project and try again.",
"3.0 EJB spec is not currently supported for Business Components. To deploy Business Components as EJB Session Beans please put them in the separate project which does not already contain 3.0 EJB's."
  };
}
