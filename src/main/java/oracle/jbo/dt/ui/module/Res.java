/*
 * Holds the labels, hints, button captions and error messages for application module, view link,
 * EJB session bean and web service dialogs, and serves them by integer key. During class
 * initialization a bundle is fetched by this class's fully qualified name through its own class
 * loader and kept in one static field. Every static getter and format method delegates to that one
 * shared bundle. The integer constants are positions in the contents array that getContents
 * supplies to the base class, so each constant must equal the index of its string.
 */
package oracle.jbo.dt.ui.module;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Final, so no subclass can replace getContents or the key numbering; all lookups go through the
 * static members, which act on the bundle held in resources rather than on any instance the caller
 * creates.
 */
public final class Res extends ArrayResourceBundle
{
  /**
   * Runs once during class initialization. The cast through Object compiles whatever reference
   * type getBundle declares, so the real check happens at run time: if the returned object is not
   * an ArrayResourceBundle, a ClassCastException is thrown inside the static initializer. The JVM
   * then reports it as ExceptionInInitializerError on first use of Res, and later uses fail with
   * NoClassDefFoundError.
   */
  private static final ArrayResourceBundle resources =
          (ArrayResourceBundle) (Object) BundleLoader.getBundle(Res.class.getName(),
                                   Res.class.getClassLoader());

  /**
   * Hands out the shared bundle itself, the same object on every call, for callers that need the
   * ArrayResourceBundle API directly instead of the static shortcuts.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Reads the text at position key through the shared bundle. Pass one of the constants below. For
   * example, getString(NONE) asks for index 57, which in this class's contents is "None".
   */
  public static String getString(int key)
  {
    // Behaviour for a key outside 0 to 171 is whatever getStringImpl does; this class adds no
    // range check.
    return resources.getStringImpl(key);
  }

  /**
   * Passes the key unchanged to getCharImpl; how a single character is taken from the stored text
   * is left to the base class.
   */
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  /**
   * Passes the key unchanged to getIntegerImpl. Note that every element of contents is a String
   * literal, not an Integer.
   */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * Gives the base class the key-ordered table, where element n is the text for the constant whose
   * value is n. The same static array is returned each time, not a copy.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Passes args straight through to formatImpl. No shown entry uses a placeholder higher than {2},
   * and index 113 is the only one using three, so the one- to three-argument overloads below cover
   * every pattern here. This array form serves callers that already hold their arguments in an
   * array.
   */
  public static String format(int key, Object[] args)
  {
    return resources.formatImpl(key, args);
  }

  /**
   * Suits entries with a single {0}, such as NameUsedError (index 122, "The name {0} is not
   * unique.") or CONNECTION_TITLE (index 73, "{0} Connection").
   */
  public static String format(int key, Object arg1)
  {
    return resources.formatImpl(key, arg1);
  }

  /**
   * Suits entries using {0} and {1}: RENAME_ERROR and RENAME_ERROR_2 (indexes 110 and 111),
   * BadDetailViewError (123) and ALTERNATE_INSERT_POSITION_WARNING's neighbours do not need a
   * third value.
   */
  public static String format(int key, Object arg1, Object arg2)
  {
    return resources.formatImpl(key, arg1, arg2);
  }

  /**
   * Suits ALTERNATE_INSERT_POSITION_WARNING (index 113), whose text uses {0}, {1} and {2}, with
   * {2} appearing twice, so the third argument is shown in both sentences.
   */
  public static String format(int key, Object arg1, Object arg2, Object arg3)
  {
    return resources.formatImpl(key, arg1, arg2, arg3);
  }


  //================================
  // resource keys (indexes into contents)
  //=============================

  public static final int GEN_JAVA = 0;
  /**
   * Each key is a zero-based position in contents: GEN_JAVA is 0, this one is 1, and so on up to
   * 171. The trailing number comment on each array entry records the same position. The numbering
   * has no gaps, so the constants and the array must be edited together.
   */
  public static final int GEN_JAVA_2 = 1;
  public static final int CUSTOMIZE_MODULE = 2;
  public static final int CUSTOMIZE_DEF_MODULE = 3;
  public static final int TIP_EXTENDS = 4;
  public static final int ELLIPSES = 5;
  public static final int TIP_BROWSING = 6;
  public static final int EXTENDS = 7;
  public static final int EXTENDS___ = 8;
  public static final int BAD_SUPERCLASS_ERROR = 9;
  public static final int EMPTY_SUPERCLASS = 10;
  public static final int NAMEPANEL_NAME = 11;
  public static final int JAVAPANEL_NAME = 12;
  public static final int BROWSEBTN = 13;
  public static final int JAVA_HINT_TEXT = 14;
  public static final int JAVAEXPORT_HINT_TEXT = 15;
  public static final int EXPORT_INTERFACE_BOX = 16;
  /**
   * TRUE and FALSE name the display words "True" and "False" at indexes 17 and 18; they are int
   * keys, not boolean values.
   */
  public static final int TRUE = 17;
  public static final int FALSE = 18;
  public static final int GENJAVATREE = 19;
  public static final int VIEWUSAGETREE = 20;
  public static final int EJBVIEWUSAGETREE = 21;
  public static final int VIEWLINKTREE = 22;
  public static final int EJBVIEWLINKTREE = 23;
  public static final int APPMODULE = 24;
  public static final int SESSION_FACADE = 25;
  public static final int HINT_LABEL_APPLY = 26;
  public static final int EXTENDS_HINT_LABEL = 27;
  public static final int NO_METHODS = 28;
  public static final int NO_EXPORTFILE = 29;
  public static final int NO_INTERFACES = 30;
  public static final int ALL_METHODS = 31;
  public static final int EXPORT_METHODS = 32;
  public static final int JBOEXCEPTION_WARNING = 33;
  public static final int INTERFACE_BUTTON = 34;
  public static final int EXTENDS_TAB = 35;
  public static final int METHODS_TAB = 36;
  public static final int INTERFACES_PANEL_NAME = 37;
  public static final int NESTED_PANEL_NAME = 38;
  /**
   * NESTED_PANEL_NAME and NESTED_PANEL_NAME2 (38, 39) are separate entries that currently hold
   * identical text, so editing one leaves the other unchanged. The same applies to several other
   * pairs: 31 and 64 ("Available:"), 32 and 63 ("Selected:"), 41 and 106, 58 and 100, 25 and 134,
   * 86 and 151, and 110 and 111.
   */
  public static final int NESTED_PANEL_NAME2 = 39;
  /**
   * Index 40 writes {0}''s, and BadDetailViewError (123) writes doesn''t. In
   * java.text.MessageFormat pattern syntax, a doubled single quote stands for one apostrophe, and
   * these entries also carry {n} placeholders.
   */
  public static final int NESTED_HINT_TEXT = 40;
  public static final int AVAILABLE_APPMODULES = 41;
  public static final int APPMODULE_ALIAS = 42;
  public static final int SELECTED_NESTED = 43;
  /**
   * Index 44 ends in two line breaks and has no placeholder. By contrast, RecursiveLinkError (124)
   * puts its detail in {0` after the same two breaks, and REMOVE_VIEW_ERROR (61) ends with a
   * single break.
   */
  public static final int UNIQUE_NAME_ERROR = 44;
  public static final int AVAILABLE_ASSOCS = 45;
  public static final int AVAILABLE_LINK = 46;
  public static final int AVAILABLE_LINK_DEST = 47;
  public static final int SELECTED_VL = 48;
  public static final int LINK_ALIAS = 49;
  public static final int TO_TEXT = 50;
  /**
   * NAME_ERROR (51), ExistingMethod (118) and ViewLinkError (119) begin in lower case and contain
   * no placeholder, so their text is a sentence tail with no subject of its own.
   */
  public static final int NAME_ERROR = 51;
  public static final int SELECTION_ERROR = 52;
  public static final int VLPANEL_NAME = 53;
  public static final int NESTED_SELF_ERROR = 54;
  public static final int ENTITY_BEAN_VIEW_ERROR = 55;
  public static final int PREV_NESTED_ERROR = 56;
  public static final int NONE = 57;
  public static final int AVAILABLE_VIEWS = 58;
  public static final int VIEW_ALIAS = 59;
  public static final int SELECTED_VIEWS = 60;
  public static final int REMOVE_VIEW_ERROR = 61;
  public static final int VIEWPANEL_NAME = 62;
  public static final int SELECTED = 63;
  public static final int AVAILABLE = 64;
  public static final int REMOTABLE = 65;
  public static final int PLATFORM_LABEL = 66;
  public static final int TYPE_ = 67;
  public static final int SESSION_BEAN = 68;
  public static final int EJB_CMSB = 69;
  public static final int EJB_BMSB = 70;
  public static final int CM_SERVICE_EJB = 71;
  public static final int BM_SERVICE_EJB = 72;
  public static final int CONNECTION_TITLE = 73;
  public static final int CONNECTION_LABEL = 74;
  /**
   * BROWSE (75) holds "Browse..." with no '&', while BROWSEBTN (13) holds "Br&owse..."; the '&' is
   * stored as part of the text, so the two keys are not interchangeable.
   */
  public static final int BROWSE = 75;
  public static final int VISIGENICS = 76;
  public static final int J2EE_WEBSERVICE = 77;
  public static final int CLIENT_PROJECT = 78;
  public static final int CLIENT_PROJECT_DIR = 79;
  public static final int CLIENT_PROJECT_NAME = 80;
  public static final int CORBA_GENERATION = 81;
  public static final int GENERATING_CORBA = 82;
  public static final int REMOTE_ERROR = 83;
  public static final int SELECT_PROJECT = 84;
  public static final int PROJECT_NAME_ERROR = 85;
  public static final int REMOTEPANEL_NAME = 86;
  public static final int CORBA_ERROR = 87;
  public static final int REMOTE_HINT_TEXT = 88;
  public static final int JPR_FILE_DESCRIPTION = 89;
  public static final int SUPER_PLATFORM_ERROR = 90;
  public static final int REMOTE_HINT = 91;
  public static final int SELECT_TARGET = 92;
  public static final int REN_REMOTE = 93;
  public static final int STATELESS = 94;
  public static final int STATEFUL = 95;
  public static final int LOCAL = 96;
  public static final int REMOTE = 97;
  public static final int ModelHint = 98;
  /**
   * ModelHint and ModelHintJAWS (98, 99) give the same instruction in two wordings. The first
   * refers to the '>' character, the second to "the right arrow" and "AppModule", so each key must
   * stay tied to its own wording.
   */
  public static final int ModelHintJAWS = 99;
  public static final int ViewsLabel = 100;
  public static final int RefNameLabel = 101;
  public static final int RenameLabel = 102;
  public static final int DataModelLabel = 103;
  public static final int RenameButtonLabel = 104;
  public static final int SUBTYPE_BTN = 105;
  public static final int AVAILABLE_ = 106;
  public static final int POLY_HINT = 107;
  public static final int AddInstance = 108;
  public static final int RemoveInstance = 109;
  public static final int RENAME_ERROR = 110;
  public static final int RENAME_ERROR_2 = 111;
  public static final int DEF_LABEL = 112;
  public static final int ALTERNATE_INSERT_POSITION_WARNING = 113;
  public static final int MethodsTitle = 114;
  public static final int SaveError = 115;
  public static final int CorbaSaveError = 116;
  public static final int CorbaError = 117;
  public static final int ExistingMethod = 118;
  public static final int ViewLinkError = 119;
  public static final int ViewLinkSelectError = 120;
  public static final int NeedUsageDetailError = 121;
  public static final int NameUsedError = 122;
  public static final int BadDetailViewError = 123;
  public static final int RecursiveLinkError = 124;
  public static final int BadViewSelectionError = 125;
  public static final int RecursiveAppModuleError = 126;
  public static final int DUPLICATE_VIEW_USAGE_WARNING = 127;
  public static final int ExportTab = 128;
  public static final int SavedDBObjects = 129;
  public static final int DataModel = 130;
  /**
   * APPMODULE_WELCOME_STEPS (132) begins with two line breaks, following the main text at 131.
   * SESSION_WELCOME_MAIN and SESSION_WELCOME_STEPS (135, 136) use the same layout.
   */
  public static final int APPMODULE_WELCOME_MAIN = 131;
  public static final int APPMODULE_WELCOME_STEPS = 132;
  public static final int SELECT_EXTENDEDOBJECT = 133;
  public static final int SESSIONBEAN_WIZNAME = 134;
  public static final int SESSION_WELCOME_MAIN = 135;
  public static final int SESSION_WELCOME_STEPS = 136;
  public static final int LOCAL_RB = 137;
  public static final int REMOTE_RB = 138;
  public static final int REMOTE_SESSION_HINT = 139;
  public static final int EJB_NAME = 140;
  public static final int EJBNAME_HINT_TEXT = 141;
  /**
   * Same label as EJB_NAME (140), but spelled with the letters spaced apart and without the '&'
   * that EJB_NAME carries.
   */
  public static final int EJB_NAME_JAWS = 142;
  public static final int CONFIG_LABEL = 143;
  public static final int NEW_BUTTON = 144;
  public static final int EDIT_BUTTON = 145;
  public static final int CONFIG_CREATED = 146;
  public static final int TRANSACTION_TYPE = 147;
  public static final int BEAN_MANAGED = 148;
  public static final int CONTAINER_MANAGED = 149;
  public static final int EJB_INTERFACE_TYPE = 150;
  public static final int REMOTE_INTERFACE = 151;
  public static final int LOCAL_INTERFACE = 152;
  public static final int LOCAL_AND_REMOTE_INTERFACE = 153;
  public static final int SESSION_BEAN_TYPE = 154;
  /**
   * The session type order is reversed from the earlier pair: STATEFUL_SESSION is 155 and
   * STATELESS_SESSION is 156, while STATELESS is 94 and STATEFUL is 95. A key from one pair cannot
   * be derived from the other by adding an offset.
   */
  public static final int STATEFUL_SESSION = 155;
  public static final int STATELESS_SESSION = 156;
  public static final int IMPLEMENT_VALUE_MESSENGER = 157;
  public static final int WEB_SERVICE_NAME = 158;
  public static final int TARGET_NAMESPACE = 159;
  public static final int WEBSERVICE_NAME_ERROR = 160;
  public static final int WEBSERVICE_EXISTS_ERROR = 161;
  public static final int WEBSERVICE_UI_HINT = 162;
  public static final int NULL_TARGET_NAMESPACE_NAME = 163;
  public static final int NULL_WEBSERVICE_NAME = 164;
  public static final int INCOMPATIBLE_WEBSERVICE_VERSION = 165;
  public static final int TUNING_PANEL_TITLE = 166;
  public static final int HINT_TUNING_PANEL = 167;
  public static final int HINT_TUNING_PANEL_IDE = 168;
  public static final int RTUNING_DEFAULT = 169;
  public static final int RTUNING_NONLAZY = 170;
  /**
   * RTUNING_LAZY is the last key, so contents holds 172 entries. A new string fits without
   * disturbing others when appended after index 171 with a new constant of 172. Inserting one at
   * position 100 without renumbering would make ViewsLabel return the new text and RTUNING_LAZY
   * return "N&on-Lazy Loading", and the old last entry would have no key.
   */
  public static final int RTUNING_LAZY = 171;

  /**
   * Ordered strictly by key. An entry written across several lines joined with + is still one
   * element, because concatenated string literals form a single constant. Positions are therefore
   * counted per comma-separated entry, not per source line, as with indexes 33, 88, 113 and 132.
   */
  static private final Object[] contents =
  {
    "&Generate Java File(s)",                      // 0
    "Generate &Java File",                         // 1
    "Application Module Class: {0}",               // 2
    "Application Module Definition Class: {0}",    // 3
    "Enter class that extends required subclass",  // 4
    "...",                                         // 5
    "Click to browse for subclasses",              // 6
    "Extends:",                                    // 7
    "Class &Extends...",                           // 8
    "Illegal superclass specification.",           // 9
    "No superclass entered.  It has been replaced with the default value.", // 10
    "Name",                                        // 11
    "Java",                                        // 12
    "Br&owse...",                                  // 13
    "Select Generate Java File(s) to implement custom logic for this {0} and to override base class methods.", // 14
    "Select the methods that will be available for clients using this Application Module.  Available methods are those with simple or serializable attributes and return types.",      // 15
    "Export Interface: {0}",                       // 16
    "True",                                        // 17
    "False",                                       // 18
    "Generate AppModule Class: {0}",               // 19
    "View Object Instances:",                      // 20
    "EJB Entity Facade Instances:",                // 21
    "View Link Instances:",                        // 22
    "EJB Finder View Link Instances:",             // 23
    "Application Module",                          // 24
    "EJB Application Module",                      // 25
    "Select methods you want to appear on this component's client interface that can be called by clients.  Available methods are those with simple or serializable attributes and return types.", // 26
    "Select interfaces that you want to extend for this component's client interface.  Available interfaces are those that are implemented by the object's base classes.", // 27
    "<No available methods>",                      // 28
    "<java file not generated>",                   // 29
    "<No available interfaces>",                   // 30
    "Available:",                                  // 31
    "Selected:",                                   // 32
    "Warning: The method {0} throws the following exceptions which do not inherit from JboException."
     + "  These exceptions will not be added to the export interface.",     // 33
    "Interfaces...",                               // 34
    "Extends",                                     // 35
    "Methods",                                     // 36
    "Interfaces to Extend",                        // 37
    "Application Modules",                         // 38
    "Application Modules",                         // 39
    "To reference another {0}''s objects and code, move it "
    + "from the Available list to the Selected list.",  // 40
    "A&vailable:",                                 // 41
    "A&lias:",                                     // 42
    "&Selected:",                                  // 43
    "Name is either invalid or not unique.\n\n",   // 44
    "Available Associations:",                     // 45
    "Available Link Sources:",                     // 46
    "Available Link Destinations:",                // 47
    "Selected View Links:",                        // 48
    "Link Alias:",                                 // 49
    "To",                                          // 50
    "is not a valid name. Please enter another one.", // 51
    "Invalid selections to define a view link.",   // 52
    "View Links",                                  // 53
    "Unable to include an application module in itself.", // 54
    "Unable to include EJB Finder View Objects in an Application Module.", // 55
    "This Application Module has already been included.", // 56
    "None",                                        // 57
    "A&vailable View Objects:",                    // 58
    "View Object Alias:",                          // 59
    "Selected View Objects:",                      // 60
    "Unable to remove view object.  View link depends on it.\n", // 61
    "View Objects",                                // 62
    "Selected:",                                   // 63
    "Available:",                                  // 64
    "Re&moteable Application Module",              // 65
    "Target Platform",                             // 66
    "Remote Type:",                                // 67
    "EJB Session Bean",                            // 68
    "Session Facade (CMT)",                        // 69
    "Session Facade (BMT)",                        // 70
    "Service Session Facade (CMT)",                // 71
    "Service Session Facade (BMT)",                // 72
    "{0} Connection",                              // 73
    "{0} Connection:",                             // 74
    "Browse...",                                   // 75
    "CORBA Server for VisiBroker",                 // 76
    "J2EE Web Service",                            // 77
    "&Client Project",                             // 78
    "Directory:",                                  // 79
    "Name:",                                       // 80
    "Remoteable Code Generation",                  // 81
    "Generating remoteable and client code for {0}", // 82
    "Error creating remote class code.",           // 83
    "Select project (*.jpr)",                      // 84
    "Illegal project name: {0}",                   // 85 -- {0} is name of project
    "Remote",                                      // 86
    "Error generating remoteable code for object", // 87
    "Hint: Client method files will be added to the specified client project(s)."
    + "  If the project does not exist, it will be created.", // 88
    "JDeveloper Project Files",                    // 89
    "Not all of the selected platforms are supported by the Application Module this one extends.", // 90
    "Select the configuration(s) you wish to support.", // 91
    "Target Platforms",                            // 92
    "Generate remote code",                        // 93
    "S&tateless",                                  // 94
    "State&ful",                                   // 95
    "&Local EJB Interfaces",                       // 96
    "&Remote",                                     // 97
    "Select a view object from the tree of available view objects, select the instance or application module to be its parent in the data model tree, and click '>' to create a named instance of the view object in the data model.", // 98 -- ModelHint (msg)
    "Select a view object from the tree of available view objects, select the instance or AppModule to be its parent in the data model tree, and click the right arrow to create a named instance of the view object in the Data Model.", // 99 -- ModelHintJAWS (msg)
    "A&vailable View Objects:",                    // 100 -- ViewsLabel (msg)
    "Na&me:",                                      // 101 -- RefNameLabel (msg)
    "Instance Nam&e:",                             // 102 -- RenameLabel (msg)
    "Da&ta Model:",                                // 103 -- DataModelLabel (msg)
    "&Rename",                                     // 104 -- RenameButtonLabel (msg)
    "&Subtypes...",                                // 105 -- SUBTYPE_BTN (pushbutton)
    "A&vailable:",                                 // 106 -- AVAILABLE_ (label of components in list)
    "Select View Object subtypes that could be part of "
    + "polymorphic View Object usages in this Application Module.", // 107 -- POLY_HINT (message)
    "Add Instance",                                // 108 -- AddInstance
    "Remove Instance",                             // 109 -- RemoveInstance
    "{0} cannot be renamed to {1}.",               // 110 -- RENAME_ERROR
    "{0} cannot be renamed to {1}.",               // 111 -- RENAME_ERROR_2
    "Definition:",                                 // 112 -- DEF_LABEL
    "You cannot insert an instance of {2} as a child of {0}.\n" +
    "Do you wish to insert an instance of {2} as a child of {1} instead?", // 113 -- ALTERNATE_INSERT_POSITION_WARNING
    "Client Methods",                              // 114 -- MethodsTitle (tab name)
    "Error in synchronizing the java code for this object.", // 115 -- SaveError
    "Error in saving the CORBA files for object:", // 116 -- CorbaSaveError
    "CORBA Error.",                                // 117 -- CorbaError
    "method already exists in work unit.  Unable to add again.", // 118 -- ExistingMethod
    "is not a valid object for the specified view link.", // 119 -- ViewLinkError
    "Please make a valid selection to define a view link.", // 120 -- ViewLinkSelectError
    "Please select the correct detail View Ref for {0}.", // 121 -- NeedUsageDetailError
    "The name {0} is not unique.",                 // 122 -- NameUsedError
    "The {0} query doesn''t work with the {1} view link.", // 123 -- BadDetailViewError
    "The view reference has already been defined or is being used recursively.\n\n{0}", // 124 -- RecursiveLinkError
    "Invalid selections to define a view reference.", // 125 -- BadViewSelectionError
    "The application module {0} can not be used recursively.", // 126 -- RecursiveAppModuleError
    "An instance of a View Object with the name {0} has already been used in the data model.  " +
    "Would you like to use the same instance?",    // 127 -- DUPLICATE_VIEW_USAGE_WARNING
    "Client Interface",                            // 128 -- ExportTab
    "Create Database Objects",                     // 129 -- SavedDBObjects (step name)
    "Data Model",                                  // 130 -- DataModel (state name)
    "Application modules are for assembling, packaging, and deploying the view objects and " +
    "business services of an application.",        // 131 -- APPMODULE_WELCOME_MAIN (msg)
    "\n\nYou will be asked to specify the following information:\n- The application "
    + "module's name and package.\n- The application "
    + "module's view objects.\n"
    + "- Select additional application module's for reference.\n"
    + "- The Java files you want to generate.",    // 132 -- APPMODULE_WELCOME_STEPS (msg)
    "Select Application Module to be extended:",   // 133 -- SELECT_EXTENDEDOBJECT (msg)
    "EJB Application Module",                      // 134 -- SESSIONBEAN_WIZNAME
    "EJB Application Modules are for assembling, packaging, "
    + "and deploying the EJB Entity Facades"
    + " and business services of an application.", // 135 -- SESSION_WELCOME_MAIN
    "\n\nYou will be asked to specify the following information:\n"
    + "- The EJB Application Module name and package.\n"
    + "- The EJB Application Module's EJB Entity Facades.\n"
    + "- The Java files you want to generate.",    // 136 -- SESSION_WELCOME_STEPS
    "Local Session Bean (BMT)",                    // 137 -- LOCAL_RB
    "Remote Session Bean (BMT)",                   // 138 -- REMOTE_RB
    "Specify whether the generated Session Bean is local or remote " +
    "and its name.  Also specify the name of the project to add the client objects.", // 139 -- REMOTE_SESSION_HINT
    "E&JB Name:",                                  // 140 -- EJB_NAME
    "Uniquely identifies bean in an ejb.jar deployment descriptor.", // 141 -- EJBNAME_HINT_TEXT
    "E J B Name:",                                 // 142 -- EJB_NAME_JAWS
    "Local &Configurations:",                      // 143 -- CONFIG_LABEL
    "Ne&w",                                        // 144 -- NEW_BUTTON
    "&Edit...",                                    // 145 -- EDIT_BUTTON
    "The following configuration has been created.", // 146 -- CONFIG_CREATED
    "&Transaction:",                               // 147 -- TRANSACTION_TYPE
    "Bean Managed",                                // 148 -- BEAN_MANAGED
    "Container Managed",                           // 149 -- CONTAINER_MANAGED
    "Inter&face:",                                 // 150 -- EJB_INTERFACE_TYPE
    "Remote",                                      // 151 -- REMOTE_INTERFACE
    "Local",                                       // 152 -- LOCAL_INTERFACE
    "Both",                                        // 153 -- LOCAL_AND_REMOTE_INTERFACE
    "Sess&ion Type:",                              // 154 -- SESSION_BEAN_TYPE
    "Stateful",                                    // 155 -- STATEFUL_SESSION
    "Stateless",                                   // 156 -- STATELESS_SESSION
    "Enable Client Data Bindin&g",                 // 157 -- IMPLEMENT_VALUE_MESSENGER
    "&Web Service Name:",                          // 158 -- WEB_SERVICE_NAME
    "Target Nam&espace:",                          // 159 -- TARGET_NAMESPACE
    "Web Service name {0} is not valid",           // 160 -- WEBSERVICE_NAME_ERROR
    "Web Service {0} already exists",              // 161 -- WEBSERVICE_EXISTS_ERROR
    "Web Service Name uniquely identifies this web service in the web application.\n" +
    "Target name space is the namespace in which this web service is defined.", // 162 -- WEBSERVICE_UI_HINT
    "Please enter a target name space for web service", // 163 -- NULL_TARGET_NAMESPACE_NAME
    "Please enter a name for this web service",    // 164 -- NULL_WEBSERVICE_NAME
    "The project contains a webservice that is not compatible with J2EE 1.4 style web service.", // 165 -- INCOMPATIBLE_WEBSERVICE_VERSION
    "Tuning",                                      // 166 -- TUNING_PANEL_TITLE
    "By using lazy-loading, you can defer the runtime instantiation of View Instances and nested Application Module Instances until the first time they are used.", // 167 -- HINT_TUNING_PANEL
    "By using lazy-loading, you can defer the runtime instantiation of View Instances and nested Application Module Instances until the first time they are used.  New Application Modules will use this value.", // 168 -- HINT_TUNING_PANEL_IDE
    "Customize &Runtime Instantiation Behavior",   // 169 -- RTUNING_DEFAULT
    "N&on-Lazy Loading",                           // 170 -- RTUNING_NONLAZY
    "&Lazy Loading"                                // 171 -- RTUNING_LAZY
  };
}
