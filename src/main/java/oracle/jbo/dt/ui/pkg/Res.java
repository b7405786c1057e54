/*
 * Maps each English message used by the business components package tools to a fixed integer key,
 * and serves the text through static helpers. The int constants are indices into the contents
 * array, which getContents hands to the ArrayResourceBundle base class. The shared bundle in
 * resources is obtained once, when the class initializes, from BundleLoader under this class's
 * fully qualified name and class loader. Callers pass a constant to getString, getChar, getInteger
 * or a format overload, and each helper forwards the key to the matching method of that shared
 * bundle. Every edit must keep each constant equal to its string's position in contents.
 */
package oracle.jbo.dt.ui.pkg;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * An automated localization helper class.
 * This class contains key static variables referencing a localized,
 * human-readable string with an English wording.
 * 
 * Each variable contains an index into the Object[] list.
 * The variable names are typically descriptions of the messages.
 */
public final class Res extends ArrayResourceBundle {
	/**
	 * Static and final, so the lookup runs once per class loader when Res initializes, and every
	 * static helper below reads this same bundle object. Passing Res.class.getName() ties the
	 * bundle name to this class's fully qualified name, so renaming or moving the class changes
	 * what BundleLoader is asked for.
	 */
	private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
	
	/** Use the static variables below to retrieve translated messages. */
	public static final int METHODSTITLE = 0 ;
	/**
	 * Keys run from 0 at METHODSTITLE to 210 at ACCESS_PK_BROWSE with no gaps or repeats, and each
	 * one must equal the position of its text in contents. Inserting a string in the middle shifts
	 * every later entry, so new messages belong at the end under the next free number, 211.
	 */
	public static final int SAVEERROR = 1 ;
	public static final int CORBASAVEERROR = 2 ;
	public static final int CORBAERROR = 3 ;
	/**
	 * The English text begins with a lowercase word and has no placeholder, so any object name a
	 * caller wants shown has to be joined to it outside this bundle.
	 */
	public static final int EXISTINGMETHOD = 4 ;
	public static final int JDBCDRIVERERROR = 5 ;
	public static final int CONNECTERROR2 = 6 ;
	public static final int DEFAULTCREATEERROR = 7 ;
	/**
	 * The text ends in two newlines and {0}, so the one-argument format fills a detail below a
	 * blank line. For example, format(DEFAULTOBJECTCREATEERROR, "bad name") yields the fixed
	 * sentence, an empty line, then "bad name".
	 */
	public static final int DEFAULTOBJECTCREATEERROR = 8 ;
	public static final int DEFAULTDOMAINCREATEERROR = 9 ;
	public static final int DEFAULTASSOCCREATEERROR = 10 ;
	/**
	 * Same layout as DEFAULTOBJECTCREATEERROR: one argument, placed after a blank line under the
	 * fixed sentence.
	 */
	public static final int DEFAULTAPPMODULECREATEERROR = 11 ;
	public static final int PREVIOUSPKGERROR = 12 ;
	/**
	 * Takes two arguments through the two-argument format: {0} sits inside parentheses after
	 * "component", and {1} comes two newlines later at the very end of the message.
	 */
	public static final int PACKAGE_EXISTS = 13 ;
	/**
	 * Uses only {0}, the same component placeholder as PACKAGE_EXISTS, so one argument is enough
	 * here.
	 */
	public static final int CONFIRM_LOADPACKAGE = 14 ;
	public static final int BADPKGNAMEERROR = 15 ;
	public static final int BADPATHERROR = 16 ;
	public static final int DEFINEDPKGERROR = 17 ;
	public static final int PACKAGELOADERROR = 18 ;
	public static final int SRCPATHERROR = 19 ;
	public static final int PACKAGE_SELECT = 20 ;
	/**
	 * The {0} line is indented by five spaces and set off by newlines on both sides, so the
	 * argument appears on its own indented line.
	 */
	public static final int EXISTINGPACKAGE = 21 ;
	public static final int PREVIOUSOBJECTNAME = 22 ;
	/**
	 * Holds the same English text as METHODSTITLE at index 0 but has its own slot, so a
	 * translation can word the two differently.
	 */
	public static final int EXPORTTAB = 23 ;
	public static final int SAVEDDBOBJECTS = 24 ;
	public static final int ELEVATETAB = 25 ;
	public static final int ENTITYNAMETAB = 26 ;
	/**
	 * Keys 27 through 44 are progress texts. Those ending in {0} take one object name, for example
	 * format(ENTITYCREATEWAIT, "Dept") gives "Creating Entity Object: Dept". Those ending in
	 * "files." take no argument and can be read with getString.
	 */
	public static final int ENTITYOBJECTWAIT = 27 ;
	public static final int ENTITYCREATEWAIT = 28 ;
	public static final int ASSOCCREATEWAIT = 29 ;
	public static final int DEFAULTVIEWWAIT = 30 ;
	public static final int DEFAULTVALUELISTWAIT = 31 ;
	public static final int DEFAULTVIEWLINKWAIT = 32 ;
	public static final int DEFAULTLISTLINKWAIT = 33 ;
	public static final int DEFAULTAPPMODULEWAIT = 34 ;
	public static final int DEFAULTSESSIONWAIT = 35 ;
	public static final int VIEWCREATEWAIT = 36 ;
	public static final int VALUELISTCREATEWAIT = 37 ;
	/**
	 * Like the other "files." entries, this text has no placeholder, so arguments passed to format
	 * for it have nothing to fill.
	 */
	public static final int VIEWLINKCREATEWAIT = 38 ;
	public static final int LISTLINKCREATEWAIT = 39 ;
	public static final int APPMODULECREATEWAIT = 40 ;
	public static final int SESSIONCREATEWAIT = 41 ;
	public static final int PACKAGEXMLWAIT = 42 ;
	public static final int DOMAINCREATEWAIT = 43 ;
	public static final int DEFAULTVIEWFROMTABLEWAIT = 44 ;
	/**
	 * CREATE_ENTITY_OBJECTS is a full sentence with no placeholder, while the next three keys are
	 * short labels that each keep an ampersand before one letter.
	 */
	public static final int CREATE_ENTITY_OBJECTS = 45 ;
	public static final int CREATE_DEFAULT_VIEW = 46 ;
	public static final int CREATE_DEFAULT_APPMODULE = 47 ;
	public static final int CREATE_DEFAULT_EJB_APPMODULE = 48 ;
	public static final int CREATING_ASSOCIATION = 49 ;
	/**
	 * Shares no text with CREATING_ASSOCIATION or ASSOCCREATEWAIT, even though all three speak of
	 * association files; the stored strings differ in case and wording.
	 */
	public static final int DEFCOMPONENT = 50 ;
	public static final int ENTITY_ERROR = 51 ;
	public static final int SET_NAME_BTN = 52 ;
	public static final int NAMETAB = 53 ;
	public static final int DBOBJECT_NAME = 54 ;
	public static final int VIEWOBJECT_NAME = 55 ;
	public static final int ENTITYOBJECT_NAME = 56 ;
	/**
	 * The only entry with three placeholders, so it needs the three-argument format:
	 * format(TABLE_ENTITY_VIEW_NAME, "DEPT", "Dept", "DeptView") gives "DEPT (Dept : DeptView)".
	 */
	public static final int TABLE_ENTITY_VIEW_NAME = 57 ;
	public static final int CREATE_ENTITIES = 58 ;
	public static final int CREATE_VIEWS = 59 ;
	public static final int VIEWS_AND_LINKS = 60 ;
	public static final int NONE = 61 ;
	/**
	 * Angle brackets are part of the stored text "<Invalid Connection>", not a placeholder, so it
	 * is read whole with getString.
	 */
	public static final int NO_VALID_CONNECTION = 62 ;
	public static final int GETDBOBJECTLIST = 63 ;
	public static final int NEXT_CREATE_DLG = 64 ;
	public static final int SELECT_PARENT = 65 ;
	public static final int PACKAGE_LABEL = 66 ;
	public static final int BROWSE_BTN = 67 ;
	public static final int ACCESS_PKG_BROWSE = 68 ;
	public static final int SCHEMA_HINT = 69 ;
	public static final int ENTITY_HINT = 70 ;
	public static final int ENTITY_RENAME_LABEL = 71 ;
	public static final int ENTITYNAMETAB2 = 72 ;
	public static final int DM_WELCOME_MAIN = 73 ;
	/**
	 * This text and PKG_WELCOME_STEPS and APP_WELCOME_STEPS all begin with two newlines and list
	 * their items one per line, each after a hyphen.
	 */
	public static final int DM_WELCOME_STEPS = 74 ;
	public static final int DM_FINISH_MAIN = 75 ;
	public static final int DM_WIZARD_TITLE = 76 ;
	public static final int CONTAINS_ALL_OBJECT = 77 ;
	public static final int CONTAINS_ONLY = 78 ;
	public static final int ENTITY_OBJECTS = 79 ;
	public static final int VIEW_OBJECTS = 80 ;
	public static final int ASSOCIATIONS = 81 ;
	public static final int VIEW_LINKS = 82 ;
	public static final int APPLICATION_MODULES = 83 ;
	public static final int DOMAINS = 84 ;
	public static final int BROWSE_ = 85 ;
	/**
	 * PACKAGE_NAME and PACKAGE_EDIT at 88 store identical English text under separate indices.
	 */
	public static final int PACKAGE_NAME = 86 ;
	public static final int PACKAGE_ = 87 ;
	public static final int PACKAGE_EDIT = 88 ;
	public static final int PATH_ = 89 ;
	public static final int NAME = 90 ;
	/**
	 * Same English text as SELECT_PARENT at 65; each key keeps its own slot.
	 */
	public static final int SELECT_PARENT_PACKAGE = 91 ;
	public static final int EO_DIALOG_CHECK = 92 ;
	public static final int CODE_GENERATION = 93 ;
	public static final int JAVA_AND_XML_FILES = 94 ;
	public static final int XML_FILES_ONLY = 95 ;
	public static final int XML_SAVES_INDIVIDUAL = 96 ;
	public static final int DELIVER_SERIALIZED = 97 ;
	public static final int PKG_XML_COPY_CHECK = 98 ;
	public static final int OPTIONS = 99 ;
	public static final int LAZY_CHECK = 100 ;
	public static final int MSG_BUNDLE_LIST = 101 ;
	public static final int MSG_BUNDLE_PICKER = 102 ;
	public static final int MSG_BUNDLE_PICKER_BTN = 103 ;
	public static final int MSG_BUNDLE_SELECT_CLASS = 104 ;
	public static final int ENCODING_RESET_CHECK = 105 ;
	/**
	 * Stored in upper case as "SCHEMA:", unlike the mixed-case labels around it.
	 */
	public static final int SCHEMA_ = 106 ;
	public static final int SCHEMA_OBJECTS_ = 107 ;
	public static final int ALL_AVAILABLE = 108 ;
	/**
	 * Entries 109 to 112 are the schema object type labels. The text for ALIASES reads Synonyms
	 * and the text for SNAPSHOTS reads Materialized Views, so searching by displayed wording will
	 * not match these key names.
	 */
	public static final int TABLES = 109 ;
	public static final int VIEWS = 110 ;
	public static final int ALIASES = 111 ;
	public static final int SNAPSHOTS = 112 ;
	public static final int SELECT_SOURCE = 113 ;
	public static final int SELECT_ = 114 ;
	public static final int NONE_OPTION = 115 ;
	public static final int ALL_OPTION = 116 ;
	public static final int SAVEDDBOBJECTSNAME = 117 ;
	public static final int DBOBJECT = 118 ;
	public static final int OBJECTS_TO_CREATE = 119 ;
	/**
	 * A yes-or-no question about overwriting tables, constraints and data, with no placeholder, so
	 * the same fixed wording is shown whatever tables are involved.
	 */
	public static final int TABLEOVERWRITE = 120 ;
	/**
	 * Two arguments: {0} follows "Entity", and {1} comes after a blank line, followed by a period
	 * stored in the text, so an argument ending in its own period gives two in a row.
	 */
	public static final int ENTITY_VALIDATE_ERROR = 121 ;
	public static final int PKG_WELCOME_MAIN = 122 ;
	public static final int PKG_WELCOME_STEPS = 123 ;
	public static final int PKG_FINISH_MAIN = 124 ;
	/**
	 * PKG_WIZARD_TITLE and JBO_PACKAGE_TYPE at 130 hold the same text, and APP_WELCOME_MAIN at 126
	 * repeats PKG_WELCOME_MAIN at 122.
	 */
	public static final int PKG_WIZARD_TITLE = 125 ;
	public static final int APP_WELCOME_MAIN = 126 ;
	public static final int APP_WELCOME_STEPS = 127 ;
	public static final int APP_FINISH_MAIN = 128 ;
	public static final int DEF_PACKAGE = 129 ;
	public static final int JBO_PACKAGE_TYPE = 130 ;
	public static final int VIEWTABLESQL = 131 ;
	public static final int JAR_NAME_TAB = 132 ;
	public static final int JAR_LABEL = 133 ;
	public static final int JAR_ENTRIES_LABEL = 134 ;
	public static final int JAR_HINT_TEXT = 135 ;
	public static final int ADD_PKG_ERROR = 136 ;
	/**
	 * {0} opens the message and is followed by two spaces, and {1} is the package name near the
	 * end, so the first argument can be a preceding sentence.
	 */
	public static final int PKG_NAME_ERROR = 137 ;
	/**
	 * Keys 138 to 141 are button labels whose text differs from their names: EDIT reads "&Update"
	 * and DELETE reads "&Remove".
	 */
	public static final int NEW = 138 ;
	public static final int ADD = 139 ;
	public static final int EDIT = 140 ;
	public static final int DELETE = 141 ;
	public static final int SUBS_LABEL = 142 ;
	public static final int SUBS_HINT = 143 ;
	public static final int SUBS_TAB = 144 ;
	public static final int AVAIL_SUBS_LABEL = 145 ;
	public static final int SUB_LABEL = 146 ;
	public static final int ILLEGAL_SUB_SELECTIONS = 147 ;
	public static final int WARNING_SUB_SELECTIONS = 148 ;
	/**
	 * Both DELETE_CONFIRM and SUBS_OVERRIDE take two arguments, with {1} set in parentheses after
	 * "i.e." following {0}.
	 */
	public static final int DELETE_CONFIRM = 149 ;
	public static final int SUBS_OVERRIDE = 150 ;
	public static final int JBO_PROPERTIES = 151 ;
	public static final int SCHEMA_OPTION_LABEL = 152 ;
	public static final int SCHEMA_OPTION_HINT = 153 ;
	public static final int SCHEMA_OPTION_NAME = 154 ;
	public static final int JBOOPTION_WIZARDNAME = 155 ;
	public static final int JBOOPTION_WIZARDMENU = 156 ;
	/**
	 * The only constant here written in mixed case; callers must use SQLStatements exactly, as
	 * Java names are case-sensitive.
	 */
	public static final int SQLStatements = 157 ;
	public static final int SQL_STATEMENT = 158 ;
	public static final int DBOBJECTWAIT = 159 ;
	public static final int DBTABLE_CREATE_WAIT = 160 ;
	public static final int DBTABLE_CREATE_ERROR = 161 ;
	public static final int DBDOMAIN_CREATE_WAIT = 162 ;
	public static final int DBDOMAIN_CREATE_ERROR = 163 ;
	public static final int DBPK_CREATE_WAIT = 164 ;
	public static final int DBFK_CREATE_WAIT = 165 ;
	public static final int DBOBJECT_ERROR = 166 ;
	public static final int ENTITY_VALIDATE_WAIT = 167 ;
	public static final int DBTABLE_DROP_WAIT = 168 ;
	public static final int DBTABLE_DROP_ERROR = 169 ;
	public static final int SQLBUTTON = 170 ;
	/**
	 * Keys 171 to 176 are count labels ending in a colon with no placeholder, so the number itself
	 * is not part of these strings.
	 */
	public static final int DBTABLE_CREATE_NUMBER = 171 ;
	public static final int DBTABLE_CREATE_FAL_NUMBER = 172 ;
	public static final int DBDOMAIN_CREATE_NUMBER = 173 ;
	public static final int DBDOMAIN_CREATE_FAL_NUMBER = 174 ;
	public static final int DBKEY_CREATE_NUMBER = 175 ;
	public static final int DBKEY_CREATE_FAL_NUMBER = 176 ;
	public static final int SQL_SUMMARY = 177 ;
	public static final int SQL_CREATE_SUMMARY = 178 ;
	public static final int DBFK_CREATE_ERROR = 179 ;
	public static final int ENTITY_TREE_LABEL = 180 ;
	public static final int SELECTED_VIEWS_LABEL = 181 ;
	public static final int VIEW_NAME_LABEL = 182 ;
	public static final int RENAME_LABEL = 183 ;
	public static final int PK_DATA_MODEL_NAME = 184 ;
	/**
	 * RENAME_ERROR and RENAME_ERROR_2 store identical two-argument texts, {0} being the current
	 * name and {1} the new one.
	 */
	public static final int RENAME_ERROR = 185 ;
	public static final int RENAME_ERROR_2 = 186 ;
	public static final int MODEL_HINT = 187 ;
	public static final int MODEL_HINT2 = 188 ;
	/**
	 * Placeholders appear in reverse order: format(VIEW_ENTITY_NAME, "DeptView", "Dept") gives
	 * "Dept (DeptView)", because {1} is printed first.
	 */
	public static final int VIEW_ENTITY_NAME = 189 ;
	public static final int VIEWOBJECTSTREE = 190 ;
	public static final int VIEWLINKSTREE = 191 ;
	/**
	 * Takes two arguments, printed on separate lines after a blank line that follows the notice.
	 */
	public static final int ASSOC_MISSING_ENTITY = 192 ;
	public static final int PK_VIEWPANEL_NAME = 193 ;
	public static final int PK_AMPANEL_NAME = 194 ;
	public static final int PK_EJB_AMPANEL_NAME = 195 ;
	/**
	 * {0} appears twice, so the one-argument format fills both places with the same value.
	 */
	public static final int AMPANEL_HINT = 196 ;
	public static final int AM_NAME_LABEL = 197 ;
	public static final int BROWSE_BTN2 = 198 ;
	public static final int ACCESS_AM_BROWSE = 199 ;
	public static final int SELECT_APPMODULE = 200 ;
	/**
	 * Takes one argument naming what the package will contain. For example, format(PACKAGE_HINT,
	 * getString(PACKAGE_HINT_DEFAULT_TARGET)) gives "Specify the package to contain your new
	 * Business Components."
	 */
	public static final int PACKAGE_HINT = 201 ;
	public static final int PACKAGE_HINT_DEFAULT_TARGET = 202 ;
	public static final int AMCREATE = 203 ;
	public static final int CLIENT_PROJECT_TAB = 204 ;
	public static final int PROJECT = 205 ;
	public static final int CLIENT_PROJECT_HINT = 206 ;
	public static final int JPR_FILE_DESCRIPTION = 207 ;
	public static final int PROJECT_NAME_ERROR = 208 ;
	public static final int BROWSE_BTN3 = 209 ;
	/**
	 * Highest key, 210, which makes contents 211 entries long. Its text repeats ACCESS_PKG_BROWSE
	 * at 68.
	 */
	public static final int ACCESS_PK_BROWSE = 210 ;
	
	/** Returns the singleton instance of the resources for this file. */
	public static final ArrayResourceBundle getInstance() {
		// Returns the object held in resources rather than building a new bundle, so every caller
		// shares one instance.
		return resources;
	}
	
	/** Format translated messages for inserting values. */
	public static String format(final int key, final Object[]args ) {
		// Takes any number of arguments in one array; it suits keys with more than three
		// placeholders, and no entry here has more than three.
		return resources.formatImpl(key, args );
	}
	
	/**
	 * One-argument form, matching entries whose only placeholder is {0}, such as
	 * DBTABLE_CREATE_WAIT.
	 */
	public static String format(final int key, final Object arg0) {
		// Hands the single argument to the shared bundle unchanged, with no array built here.
		return resources.formatImpl(key, arg0);
	}
	
	/**
	 * Two-argument form: arg0 fills {0} and arg1 fills {1}, whatever order they take in the text,
	 * as VIEW_ENTITY_NAME shows.
	 */
	public static String format(final int key, final Object arg0, final Object arg1) {
		// Both arguments pass straight to formatImpl on the shared bundle in the order given.
		return resources.formatImpl(key, arg0, arg1);
	}
	
	/**
	 * Three-argument form, needed by TABLE_ENTITY_VIEW_NAME, the one entry with {0}, {1} and {2}.
	 */
	public static String format(final int key, final Object arg0, final Object arg1, final Object arg2) {
		// The three arguments pass straight to formatImpl in the order given.
		return resources.formatImpl(key, arg0, arg1, arg2);
	}
	
	/**
	 * Return the translated message as a String per the specified key.
	 *
	 * @param key  The index key.
	 * @return a String
	 */
	public static String getString( int key) {
		// Delegates to getStringImpl on the shared bundle with the index unchanged; a key outside
		// 0 to 210 has no entry in contents.
		return resources.getStringImpl(key);
	}
	
	/**
	 * Return the translated message as a char per the specified key.
	 *
	 * @param key  The index key.
	 * @return a char
	 */
	public static char getChar( int key) {
		// Every entry in contents is a String literal, so whatever char comes back is taken from
		// one of those strings by getCharImpl.
		return resources.getCharImpl(key);
	}
	
	/**
	 * Return the translated message as an Integer per the specified key.
	 *
	 * @param key  The index key.
	 * @return an Integer
	 */
	public static Integer getInteger( int key) {
		// As with getChar, contents holds no Integer objects; the result comes from getIntegerImpl
		// working on the stored string.
		return resources.getIntegerImpl(key);
	}
	
	/** Returns the array holding the resource contents. */
	@Override
	protected Object[] getContents() {
		// Returns the static array itself rather than a copy, so position i of this array is the
		// text for key i.
		return contents;
	}
	
	/** This Object array contains the locale-dependent resources. */
	private static final Object [] contents = {
		// Standard English strings, do not remove "' characters.
		// LOCALIZE BEGIN
		
		"Exported Methods", // METHODSTITLE=0
		"Error in synchronizing the java code for this object.", // SAVEERROR=1
		"Error in saving the CORBA files for object:", // CORBASAVEERROR=2
		"CORBA Error.", // CORBAERROR=3
		"method already exists in work unit.  Unable to add again.", // EXISTINGMETHOD=4
		"Connection error, Could not find JDBC driver", // JDBCDRIVERERROR=5
		"Connection failed. Could not connect", // CONNECTERROR2=6
		"An error occurred creating the specified objects.", // DEFAULTCREATEERROR=7
		"An error occurred creating the object.\n\n{0}", // DEFAULTOBJECTCREATEERROR=8
		"An error occurred creating the domains.", // DEFAULTDOMAINCREATEERROR=9
		"An error occurred creating the associations.", // DEFAULTASSOCCREATEERROR=10
		"An error occurred creating or updating the application module.\n\n{0}", // DEFAULTAPPMODULECREATEERROR=11
		"Project already contains this package.", // PREVIOUSPKGERROR=12
		"The jbo package component ({0}) has already been defined.\nTo add it to your project, exit the wizard and add the XML file to your project.\n\n{1}", // PACKAGE_EXISTS=13
		"The jbo package component ({0}) has already been defined.  Would you like to load the existing package?", // CONFIRM_LOADPACKAGE=14
		"Invalid package name.", // BADPKGNAMEERROR=15
		"Specified pathname is not a directory.", // BADPATHERROR=16
		"Business objects already defined in this package.  If you wish to add to this project, use the add package menu.", // DEFINEDPKGERROR=17
		"Error loading package ({0}).", // PACKAGELOADERROR=18
		"Selected directory is not in the source path.", // SRCPATHERROR=19
		"Select Package", // PACKAGE_SELECT=20
		"A Business Component XML file is already defined.\n     {0}\n\nYou may add the component to your project by adding its XML file to your project.", // EXISTINGPACKAGE=21
		"An object with this name already exists.", // PREVIOUSOBJECTNAME=22
		"Exported Methods", // EXPORTTAB=23
		"Create Database Objects", // SAVEDDBOBJECTS=24
		"Elevate Methods", // ELEVATETAB=25
		"Business Components", // ENTITYNAMETAB=26
		"Creating Business Components", // ENTITYOBJECTWAIT=27
		"Creating Entity Object: {0}", // ENTITYCREATEWAIT=28
		"Creating Association files.", // ASSOCCREATEWAIT=29
		"Creating default View Object from Entity Object: {0}", // DEFAULTVIEWWAIT=30
		"Creating default EJB Finder View Object from EJB Entity Facade: {0}", // DEFAULTVALUELISTWAIT=31
		"Creating default View Link from Association: {0}", // DEFAULTVIEWLINKWAIT=32
		"Creating default EJB Finder View Link from Relation: {0}", // DEFAULTLISTLINKWAIT=33
		"Updating default Application Module: {0}", // DEFAULTAPPMODULEWAIT=34
		"Updating default EJB Application Module: {0}", // DEFAULTSESSIONWAIT=35
		"Creating View Object files.", // VIEWCREATEWAIT=36
		"Creating EJB Finder View Object files.", // VALUELISTCREATEWAIT=37
		"Creating View Link files.", // VIEWLINKCREATEWAIT=38
		"Creating EJB Finder View Link files.", // LISTLINKCREATEWAIT=39
		"Creating Application Module files.", // APPMODULECREATEWAIT=40
		"Creating EJB Application Module files.", // SESSIONCREATEWAIT=41
		"Updating package XML file: {0}", // PACKAGEXMLWAIT=42
		"Saving Domain Object: {0}", // DOMAINCREATEWAIT=43
		"Creating default View Object from Schema Object: {0}", // DEFAULTVIEWFROMTABLEWAIT=44
		"Create default Entity Objects and Associations for these database schema objects", // CREATE_ENTITY_OBJECTS=45
		"View Ob&jects and View Links", // CREATE_DEFAULT_VIEW=46
		"Application &Module", // CREATE_DEFAULT_APPMODULE=47
		"EJB Application &Module", // CREATE_DEFAULT_EJB_APPMODULE=48
		"Creating association files.", // CREATING_ASSOCIATION=49
		"Create Default Data Model Components", // DEFCOMPONENT=50
		"An error occurred in the component creation.", // ENTITY_ERROR=51
		"&Object Names...", // SET_NAME_BTN=52
		"Edit Object Names", // NAMETAB=53
		"Database Object:", // DBOBJECT_NAME=54
		"&View Object:", // VIEWOBJECT_NAME=55
		"&Entity Object:", // ENTITYOBJECT_NAME=56
		"{0} ({1} : {2})", // TABLE_ENTITY_VIEW_NAME=57
		"Entities", // CREATE_ENTITIES=58
		"View Objects", // CREATE_VIEWS=59
		"view objects and view links", // VIEWS_AND_LINKS=60
		"None", // NONE=61
		"<Invalid Connection>", // NO_VALID_CONNECTION=62
		"Getting database objects...", // GETDBOBJECTLIST=63
		"&Invoke dialog to create default Data Model Components", // NEXT_CREATE_DLG=64
		"Select parent package:", // SELECT_PARENT=65
		"Packa&ge:", // PACKAGE_LABEL=66
		"B&rowse...", // BROWSE_BTN=67
		"Package Browse", // ACCESS_PKG_BROWSE=68
		"Select the database schema objects for which you want to create Entity Objects.", // SCHEMA_HINT=69
		"Create the default Entity Objects and Associations in the specified package.", // ENTITY_HINT=70
		"&Entity Name:", // ENTITY_RENAME_LABEL=71
		"Create Entity Objects from Tables", // ENTITYNAMETAB2=72
		"This wizard will help you add data model components based on existing entity objects and associations to your project.", // DM_WELCOME_MAIN=73
		"\n\nYou will be asked to specify the following information:\n- The default view objects and view links to create from the selected entity objects and associations.\n- The application module to create and contain instances of the view objects and view links.", // DM_WELCOME_STEPS=74
		"When you click Finish, the selected Business Components will be created.", // DM_FINISH_MAIN=75
		"Default Data Model Components", // DM_WIZARD_TITLE=76
		"Contains all object types", // CONTAINS_ALL_OBJECT=77
		"Contains only selected types", // CONTAINS_ONLY=78
		"Entity Objects", // ENTITY_OBJECTS=79
		"View Objects", // VIEW_OBJECTS=80
		"Associations", // ASSOCIATIONS=81
		"View Links", // VIEW_LINKS=82
		"Application Modules", // APPLICATION_MODULES=83
		"Domains", // DOMAINS=84
		"Browse...", // BROWSE_=85
		"&Package Name:", // PACKAGE_NAME=86
		"What would you like to name the &package?", // PACKAGE_=87
		"&Package Name:", // PACKAGE_EDIT=88
		"Package Directory:", // PATH_=89
		"Package Name", // NAME=90
		"Select parent package:", // SELECT_PARENT_PACKAGE=91
		"&Invoke dialog to create Entity Objects in the package", // EO_DIALOG_CHECK=92
		"Code Generation:", // CODE_GENERATION=93
		"&Java and XML Files", // JAVA_AND_XML_FILES=94
		"&XML Files Only", // XML_FILES_ONLY=95
		"XML saves individual objects", // XML_SAVES_INDIVIDUAL=96
		"Deliver serialized files", // DELIVER_SERIALIZED=97
		"Co&py Package XML Files to Class Path", // PKG_XML_COPY_CHECK=98
		"Options", // OPTIONS=99
		"&Lazy Loading Enabled", // LAZY_CHECK=100
		"Custom &Message Bundles to use in this Project:", // MSG_BUNDLE_LIST=101
		"Select a Message Bundle class to use with this Project:", // MSG_BUNDLE_PICKER=102
		"&Browse...", // MSG_BUNDLE_PICKER_BTN=103
		"Select Class", // MSG_BUNDLE_SELECT_CLASS=104
		"R&eset XML Encoding for all Objects to Project Default", // ENCODING_RESET_CHECK=105
		"SCHEMA:", // SCHEMA_=106
		"Schema Objects:", // SCHEMA_OBJECTS_=107
		"All available", // ALL_AVAILABLE=108
		"&Tables", // TABLES=109
		"Vie&ws", // VIEWS=110
		"S&ynonyms", // ALIASES=111
		"Materiali&zed Views", // SNAPSHOTS=112
		"Select Source", // SELECT_SOURCE=113
		"&Database Schema:", // SELECT_=114
		"<none>", // NONE_OPTION=115
		"<all schemas>", // ALL_OPTION=116
		"Create Database Objects", // SAVEDDBOBJECTSNAME=117
		"&Business Components:", // DBOBJECT=118
		"&Objects to Create:", // OBJECTS_TO_CREATE=119
		"Warning, you are about to overwrite existing database tables, constraints and possibly database data.  Do you wish to continue?", // TABLEOVERWRITE=120
		"Entity {0} is invalid.\n\n{1}.", // ENTITY_VALIDATE_ERROR=121
		"This wizard will help you add a Business Components Package to your project.", // PKG_WELCOME_MAIN=122
		"\n\nYou will be asked to specify the following information:\n- The Package name.\n- Entity Objects and Associations.\n- Default View Objects and Links.\n- A default Application Module.", // PKG_WELCOME_STEPS=123
		"When you click Finish, the Package will be created, along with any additional Business Components you have selected.", // PKG_FINISH_MAIN=124
		"Business Components Package", // PKG_WIZARD_TITLE=125
		"This wizard will help you add a Business Components Package to your project.", // APP_WELCOME_MAIN=126
		"\n\nYou will be asked to specify the following information:\n- An initial package for your project.\n- A database connection for the Business Components, if needed.\n- The Business Components you would like to add to your project.", // APP_WELCOME_STEPS=127
		"When you click Finish, the Business Components will be created and added to your project.", // APP_FINISH_MAIN=128
		"What is the initial package for your Business Components Project?", // DEF_PACKAGE=129
		"Business Components Package", // JBO_PACKAGE_TYPE=130
		"Would you like to view the SQL statements?", // VIEWTABLESQL=131
		"Import Business Component XML File", // JAR_NAME_TAB=132
		"JAR and ZIP Files:", // JAR_LABEL=133
		"XML Entries:", // JAR_ENTRIES_LABEL=134
		"Hint: Select the JAR or ZIP file containing the desired Business Components, then select the corresponding XML file.  The JAR or ZIP files are from the project classpath.", // JAR_HINT_TEXT=135
		"Add package error.", // ADD_PKG_ERROR=136
		"{0}  The Business Components Project already contains a package named {1}.", // PKG_NAME_ERROR=137
		"Ne&w...", // NEW=138
		"A&dd", // ADD=139
		"&Update", // EDIT=140
		"&Remove", // DELETE=141
		"Su&bstitutions:", // SUBS_LABEL=142
		"Select the object names to be substituted as defined. Substituted objects must be extended from the original object.", // SUBS_HINT=143
		"Substitutions", // SUBS_TAB=144
		"A&vailable:", // AVAIL_SUBS_LABEL=145
		"&Substitute:", // SUB_LABEL=146
		"Illegal object substitution selections.", // ILLEGAL_SUB_SELECTIONS=147
		"Warning: The substitute does not extend from the available object.  \nIf the objects are not compatible, runtime problems may occur.  \n\nContinue with substitution?", // WARNING_SUB_SELECTIONS=148
		"Delete the substitution definition for {0} (i.e. {1})?", // DELETE_CONFIRM=149
		"Override current substitution definition for {0} (i.e. {1})?", // SUBS_OVERRIDE=150
		"Business Component System Properties", // JBO_PROPERTIES=151
		"Select the schema object types you would like to display in the entity creation panels.", // SCHEMA_OPTION_LABEL=152
		"Hint: If you have a large schema, you may wish to deselect some or all of the options.", // SCHEMA_OPTION_HINT=153
		"Schema Default Options", // SCHEMA_OPTION_NAME=154
		"Business Properties", // JBOOPTION_WIZARDNAME=155
		"Business Components Properties", // JBOOPTION_WIZARDMENU=156
		"Create Database Object SQL Statements", // SQLStatements=157
		"SQL Statements", // SQL_STATEMENT=158
		"Creating database objects", // DBOBJECTWAIT=159
		"Creating table: {0}", // DBTABLE_CREATE_WAIT=160
		"Unable to create table: {0}", // DBTABLE_CREATE_ERROR=161
		"Creating domain: {0}", // DBDOMAIN_CREATE_WAIT=162
		"Unable to create domain: {0}", // DBDOMAIN_CREATE_ERROR=163
		"Creating primary key: {0}", // DBPK_CREATE_WAIT=164
		"Creating foreign key for {0}", // DBFK_CREATE_WAIT=165
		"An error occurred during database object creation.", // DBOBJECT_ERROR=166
		"Validating entity: {0}", // ENTITY_VALIDATE_WAIT=167
		"Dropping table: {0}", // DBTABLE_DROP_WAIT=168
		"Unable to drop table: {0}", // DBTABLE_DROP_ERROR=169
		"Show SQL", // SQLBUTTON=170
		"Number of tables created successfully:", // DBTABLE_CREATE_NUMBER=171
		"Number of tables not created due to errors:", // DBTABLE_CREATE_FAL_NUMBER=172
		"Number of object types created successfully:", // DBDOMAIN_CREATE_NUMBER=173
		"Number of object types not created due to errors:", // DBDOMAIN_CREATE_FAL_NUMBER=174
		"Number of keys created successfully:", // DBKEY_CREATE_NUMBER=175
		"Number of keys not created due to errors:", // DBKEY_CREATE_FAL_NUMBER=176
		"Summary", // SQL_SUMMARY=177
		"Create Database Object Summary", // SQL_CREATE_SUMMARY=178
		"Unable to create foreign key: {0}", // DBFK_CREATE_ERROR=179
		"A&vailable:", // ENTITY_TREE_LABEL=180
		"&Selected:", // SELECTED_VIEWS_LABEL=181
		"Na&me:", // VIEW_NAME_LABEL=182
		"Ob&ject Name:", // RENAME_LABEL=183
		"View Objects and View Links", // PK_DATA_MODEL_NAME=184
		"{0} cannot be renamed to {1}.", // RENAME_ERROR=185
		"{0} cannot be renamed to {1}.", // RENAME_ERROR_2=186
		"Select an object from the tree of available entity objects and associations and click '>' to create a default view object or view link.", // MODEL_HINT=187
		"To create an updatable view object, select an object from the list of available entity objects and click '>'.  If there is an association between selected entity objects, a view link will automatically be created.", // MODEL_HINT2=188
		"{1} ({0})", // VIEW_ENTITY_NAME=189
		"View Objects", // VIEWOBJECTSTREE=190
		"View Links", // VIEWLINKSTREE=191
		"The following association was missing an entity object in the selected list.  The selected list has been adjusted.\n\n{0}\n{1}", // ASSOC_MISSING_ENTITY=192
		"Updatable View Objects", // PK_VIEWPANEL_NAME=193
		"Application Module", // PK_AMPANEL_NAME=194
		"EJB Application Module", // PK_EJB_AMPANEL_NAME=195
		"If the checkbox is selected, the instances of the default data model components will be added to the specified {0}.  If no {0} of the specified name exists, it will be created.", // AMPANEL_HINT=196
		"Nam&e:", // AM_NAME_LABEL=197
		"B&rowse...", // BROWSE_BTN2=198
		"Application Module Browse", // ACCESS_AM_BROWSE=199
		"Select Application Module:", // SELECT_APPMODULE=200
		"Specify the package to contain your new {0}.", // PACKAGE_HINT=201
		"Business Components", // PACKAGE_HINT_DEFAULT_TARGET=202
		"Specify the name of your new application module", // AMCREATE=203
		"Client", // CLIENT_PROJECT_TAB=204
		"&Project:", // PROJECT=205
		"Client proxy files for exported interfaces of View Objects and Application Modules will be added to the specified project. In addition, if the project that is specified does not exist, it will be created for you and added to your Application.", // CLIENT_PROJECT_HINT=206
		"JDeveloper Project Files", // JPR_FILE_DESCRIPTION=207
		"Illegal project name: {0}", // PROJECT_NAME_ERROR=208
		"Bro&wse...", // BROWSE_BTN3=209
		"Package Browse", // ACCESS_PK_BROWSE=210
				
		// LOCALIZE END
	};
}
