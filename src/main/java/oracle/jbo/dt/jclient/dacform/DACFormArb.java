/*
 * Supplies the text and image file names used by the form wizard classes through a resource bundle
 * that looks entries up by index. Each public int constant is a position in the contents array
 * built in the static initializer, so constant k selects contents[k]. Every static accessor
 * forwards to the one bundle instance that BundleLoader returns for this class's name and class
 * loader, and that instance reaches its entries through getContents. Adding an entry means
 * appending a string to contents and declaring a constant with the next number, keeping both in
 * the same order.
 */
package oracle.jbo.dt.jclient.dacform;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Every static method takes an int key, so entries are chosen by position and never by a string
 * name.
 */
public final class DACFormArb extends ArrayResourceBundle
{
  /**
   * Set once in the static initializer to whatever BundleLoader.getBundle returns for this class,
   * cast to ArrayResourceBundle; if the loader returned another type, the cast would throw during
   * class initialization.
   */
  private static final ArrayResourceBundle resources;
  /**
   * Constants from here to the end of the list are consecutive indexes starting at 0, and each
   * must equal the position of its text in contents; for example COMMAND_ADD_LABEL 0 selects "add"
   * and COMMAND_DOWN_LABEL 5 selects "down".
   */
  public static final int COMMAND_ADD_LABEL = 0;
  public static final int COMMAND_ADD_ALL_LABEL = 1;
  public static final int COMMAND_REMOVE_LABEL = 2;
  public static final int COMMAND_REMOVE_ALL_LABEL = 3;
  public static final int COMMAND_UP_LABEL = 4;
  public static final int COMMAND_DOWN_LABEL = 5;
  public static final int TECH_NAME = 6;
  public static final int TECH_DESCRIPTION = 7;
  public static final int WIZ_NAME = 8;
  public static final int DAC_PANEL_PROJECT_TYPE = 9;
  /**
   * Holds an image file name rather than display text; DACFormWizard passes this key to getIcon
   * for its icon, while WIZARD_ICON_GIF at index 14 names a different image file.
   */
  public static final int GALLERY_ICON_GIF = 10;
  public static final int ERR_TITLE = 11;
  public static final int MESSAGE_NO_PROJECT = 12;
  /**
   * Shares the text "Form" with DAC_PANEL_PROJECT_TYPE but keeps its own index, so rewording one
   * entry leaves the other unchanged; DACFormWizard uses this one as its short label.
   */
  public static final int FORM_WIZARD_NAME = 13;
  public static final int WIZARD_ICON_GIF = 14;
  public static final int CHECKBOX_APPLET = 15;
  public static final int CHECKBOX_FRAME = 16;
  public static final int CHECKBOX_MASTER_DETAIL = 17;
  public static final int CHECKBOX_PANEL = 18;
  public static final int CHECKBOX_SINGLE_TABLE = 19;
  public static final int LABEL_CONTAINER_TYPE = 20;
  public static final int LABEL_TABLE_TYPE = 21;
  public static final int FORMTYPE_PANEL_NAME = 22;
  public static final int CHECKBOX_INTERNALFRAME = 23;
  public static final int SELECT_TEMPLATE = 24;
  public static final int MASTER_TEMPLATE = 25;
  public static final int DETAIL_TEMPLATE = 26;
  public static final int MASTER = 27;
  public static final int DETAIL = 28;
  public static final int FORMLAYOUT_PANEL_NAME = 29;
  public static final int NUMBER_OF_COLUMNS = 30;
  public static final int SELECT_APPMODULE = 31;
  public static final int DEFINE_CONNECTION = 32;
  public static final int FORMAPPMOD_PANEL_NAME = 33;
  public static final int SHOW_HIDDEN = 34;
  public static final int DETAIL_TITLE = 35;
  public static final int MASTER_DETAIL_TITLE = 36;
  public static final int FORMVIEWS_PANEL_NAME = 37;
  public static final int LABEL_DEFAULT_COLUMN_TOP = 38;
  public static final int LABEL_MASTER_COLUMN_TOP = 39;
  public static final int LABEL_DETAIL_COLUMN_TOP = 40;
  public static final int LABEL_AVAILABLE = 41;
  public static final int LABEL_SELECTED = 42;
  public static final int TITLE_COLUMN_PANEL = 43;
  public static final int PACKAGE_ADVISORY = 44;
  public static final int PACKAGE_NAME = 45;
  public static final int FRAME_ADVISORY = 46;
  public static final int FRAME_NAME = 47;
  public static final int APPLET_ADVISORY = 48;
  public static final int APPLET_NAME = 49;
  public static final int LAYOUT_ADVISORY = 50;
  public static final int LAYOUT_NAME = 51;
  public static final int MASTER_ADVISORY = 52;
  public static final int MASTER_NAME = 53;
  public static final int DETAIL_ADVISORY = 54;
  public static final int DETAIL_NAME = 55;
  public static final int FRAME_ERROR = 56;
  public static final int FRAME_CLASSNAME_INVALID = 57;
  public static final int FRAME_CLASSPACKAGE_INVALID = 58;
  public static final int FRAME_EXISTS = 59;
  public static final int MASTER_ERROR = 60;
  public static final int LAYOUT_INVALID = 61;
  public static final int MASTER_INVALID = 62;
  public static final int MASTER_EXISTS = 63;
  public static final int DETAIL_ERROR = 64;
  public static final int DETAIL_INVALID = 65;
  public static final int DETAIL_EXISTS = 66;
  public static final int JUIFILENAMES_PANEL_NAME = 67;
  public static final int GENERATE_LOGIN = 68;
  public static final int GENERATE_MENU = 69;
  public static final int USE_GENERATED_LOGIN = 70;
  public static final int SAME_FILE_NAME = 71;
  public static final int FRAME_FILENAME_INVALID = 72;
  public static final int FRAME_PACKNAME_INVALID = 73;
  public static final int FRAME_FILELENGTH_INVALID = 74;
  public static final int FRAME_PACKLENGTH_INVALID = 75;
  public static final int DEPLOYMENT_MODE = 76;
  public static final int DEPLOYMENT_TYPE = 77;
  public static final int HOSTNAME = 78;
  public static final int IIOP_LABEL = 79;
  public static final int INCLUDE_LOGIN = 80;
  public static final int JDBC_LABEL = 81;
  public static final int JNDIPATH = 82;
  public static final int LOWERPANEL_LABEL = 83;
  public static final int TOPPANEL_LABEL = 84;
  public static final int WLHOSTNAME = 85;
  public static final int WLPORT = 86;
  public static final int WIZARD_TITLE = 87;
  public static final int WELCOME_LABEL = 88;
  public static final int WELCOME_TITLE = 89;
  public static final int WELCOME_DESCRIPTION = 90;
  /**
   * The six STEP entries and the four ORACLE_L_F_STEP entries after them are separate lists, with
   * indexes running 91 to 96 and then 97 to 100 without a gap.
   */
  public static final int STEP1 = 91;
  public static final int STEP2 = 92;
  public static final int STEP3 = 93;
  public static final int STEP4 = 94;
  public static final int STEP5 = 95;
  public static final int STEP6 = 96;
  public static final int ORACLE_L_F_STEP1 = 97;
  public static final int ORACLE_L_F_STEP2 = 98;
  public static final int ORACLE_L_F_STEP3 = 99;
  public static final int ORACLE_L_F_STEP4 = 100;
  public static final int FINISH_LABEL = 101;
  public static final int TOP_LABEL = 102;
  public static final int FRAME_DESC = 103;
  public static final int APPLET_DESC = 104;
  public static final int LAYOUT_DESC = 105;
  public static final int MASTER_DESC = 106;
  public static final int DETAIL_DESC = 107;
  public static final int MASTERONLY_DESC = 108;
  public static final int LOGIN_DESC = 109;
  public static final int JUIATTR_PANEL_NAME = 110;
  public static final int JUIMASTERATT_PANEL_NAME = 111;
  public static final int JUIDETAILATT_PANEL_NAME = 112;
  public static final int PANEL_LY_COMMENT = 113;
  public static final int SCROLLERS_COMMENT = 114;
  public static final int BC4J_BINDING = 115;
  public static final int MASTERPANEL_COMMENT = 116;
  public static final int DETAILPANEL_COMMENT = 117;
  public static final int DEFAULT_CONSTRUCTOR_FRAME = 118;
  public static final int INNERPANEL_COMMENT = 119;
  public static final int INNERPANEL_LAYOUT_COMMENT = 120;
  public static final int LAYOUTPANEL_COMMENT = 121;
  public static final int APP_OBJ_COMMENT = 122;
  public static final int CONSTRUCTOR_WITH_APP = 123;
  public static final int CONSTRUCTOR_LAZY_EXEC = 124;
  public static final int CONSTRUCTOR_PANEL_BINDING = 125;
  public static final int FRAME_LAYOUT_COMMENT = 126;
  public static final int RUNNABLE_COMMENT = 127;
  public static final int BOOTSTRAP_COMMENT = 128;
  public static final int RUN_COMMENT = 129;
  public static final int STATUSBAR_COMMENT = 130;
  public static final int DEFAULT_CONSTRUCTOR_LY_PANEL = 131;
  public static final int DEFAULT_CONSTRUCTOR_PANEL = 132;
  public static final int JBINIT_COMMENT = 133;
  public static final int JUPANEL_IMPL_COMMENT = 134;
  public static final int MENU_COMMENT = 135;
  public static final int ABOUT_MESSAGE = 136;
  public static final int ABOUT_TITLE = 137;
  public static final int MENU_FILE = 138;
  public static final int MENU_EXIT = 139;
  public static final int MENU_DATABASE = 140;
  public static final int MENU_FIRST = 141;
  public static final int MENU_PREVIOUS = 142;
  public static final int MENU_NEXT = 143;
  public static final int MENU_LAST = 144;
  public static final int MENU_INSERT = 145;
  public static final int MENU_DELETE = 146;
  public static final int MENU_COMMIT = 147;
  public static final int MENU_ROLLBACK = 148;
  public static final int MENU_QUERY = 149;
  public static final int MENU_EXECUTE = 150;
  public static final int MENU_HELP = 151;
  public static final int MENU_ABOUT = 152;
  public static final int OUTERPANEL_LY_COMMENT = 153;
  public static final int INPUTPANEL_LY_COMMENT = 154;
  public static final int USERNAME_COMMENT = 155;
  public static final int PASSWORD_COMMENT = 156;
  public static final int ERRORMESSAGE_COMMENT = 157;
  public static final int PARENTFRAME_COMMENT = 158;
  public static final int DIALOGBUTTONS_COMMENT = 159;
  public static final int OK = 160;
  public static final int CANCEL = 161;
  public static final int OKPRESSED_COMMENT = 162;
  public static final int DEFAULT_CONSTRUCTOR = 163;
  public static final int FRAME_CONSTRUCTOR = 164;
  public static final int USERNAME_LABEL_COMMENT = 165;
  public static final int PASSWORD_LABEL_COMMENT = 166;
  public static final int INITIALCOMPS_COMMENT = 167;
  public static final int LOGIN_CANCELLED = 168;
  public static final int TOPPANEL = 169;
  public static final int DESIGNTIME_PDEF = 170;

  /**
   * Numbering resumes after the blank line with no skipped value: NAVBAR_COMMENT is 171, directly
   * after DESIGNTIME_PDEF at 170, so contents must hold no extra entry between those two texts.
   */
  public static final int NAVBAR_COMMENT = 171;
  /**
   * COMMIT_BUTTON and ROLLBACK_BUTTON, at 172 and 173, repeat the text of MENU_COMMIT and
   * MENU_ROLLBACK, and each pair can be reworded independently because the indexes differ.
   */
  public static final int COMMIT_BUTTON = 172;
  public static final int ROLLBACK_BUTTON = 173;
  public static final int CLOSE_TRANSACTION = 174;
  public static final int TRANSACTION_OPEN = 175;
  /**
   * Selects "A file named {0}.java already exists.", which is the shown entry with a {0}
   * placeholder; the single-argument format overload passes its value along with this key.
   */
  public static final int ALREADY_EXISTS = 176;

  /**
   * The login texts end at INCORRECT, 182, which is the last index, so a new entry would take 183
   * and be appended after "Incorrect user name/password combination".
   */
  public static final int USERNAME_TOOLTIP = 177;
  public static final int USERNAME_LABEL = 178;
  public static final int PASSWORD_TOOLTIP = 179;
  public static final int PASSWORD_LABEL = 180;
  public static final int LOGIN_TITLE = 181;
  public static final int INCORRECT = 182;

  /**
   * Table behind every constant, ordered by position; it is assigned after resources in the static
   * initializer and returned as is by getContents, so its order, not any name, decides what each
   * constant yields.
   */
  private static final Object[] contents;

  /**
   * Returns the shared bundle so callers can keep it or pass it on; it is the same object that
   * every static getter here uses.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Resolves the key through the shared bundle rather than a new instance; in the entries above,
   * key 11 (ERR_TITLE) is "Application Error".
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  /**
   * Only delegates; how an entry becomes a char is decided by getCharImpl on the shared bundle.
   */
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  /**
   * Only delegates; how an entry becomes an Integer is decided by getIntegerImpl on the shared
   * bundle.
   */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * Overrides the bundle's source of entries and returns the static array itself, so every
   * instance of this class shares one table.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * The four format overloads differ only in how the arguments arrive, as one array or as one to
   * three separate objects; each hands the key and the arguments to formatImpl on the shared
   * bundle.
   */
  public static String format(int key, Object[] args)
  {
    return resources.formatImpl(key, args);
  }

  public static String format(int key, Object arg0)
  {
    return resources.formatImpl(key, arg0);
  }

  public static String format(int key, Object arg0, Object arg1)
  {
    return resources.formatImpl(key, arg0, arg1);
  }

  public static String format(int key, Object arg0, Object arg1, Object arg2)
  {
    return resources.formatImpl(key, arg0, arg1, arg2);
  }

  /**
   * getIcon and getImage take the key of an entry that holds a file name, such as
   * GALLERY_ICON_GIF, and leave loading the image to getIconImpl and getImageImpl of the shared
   * bundle.
   */
  public static Icon getIcon(int key)
  {
    return resources.getIconImpl(key);
  }

  public static Image getImage(int key)
  {
    return resources.getImageImpl(key);
  }

  /**
   * Runs once, when the class is first initialized, so resources and contents are both assigned
   * before any static accessor returns to a caller.
   */
  static
  {
    // The bundle name is this class's fully qualified name, and this class's own loader goes with
    // it, so the lookup is tied to this class's identity.
    String bundleName = DACFormArb.class.getName();
    resources = (ArrayResourceBundle)BundleLoader.getBundle(bundleName, DACFormArb.class.getClassLoader());

    // Assigned after resources is obtained. Entries are listed in index order, so inserting or
    // removing one would shift the meaning of every constant after it; changes are safe only by
    // appending or by editing text in place.
    contents = new Object[] { "add", "addAll", "remove", "removeAll", "up", 
      "down", "ADF Swing", 
      "ADF Swing is the data binding API provided by Oracle Application Development Framework (Oracle ADF) for Swing controls. User interface developers use ADF Swing and Oracle ADF to create interactive Java forms based on the standard Swing toolkit with no loss in performance to their applications.", 
      "ADF Swing Form wizard.", "Form", "dac_form.png", 
      "Application Error", "This wizard requires a project", "Form", 
      "DataPageWizard.gif", "&Applet (An applet may be used within a web browser.)", 
      "&Form (A form is a top-level window.)", 
      "&Master-Detail Tables", 
      "&Panel (A panel may be embedded in another container.)", 
      "&Single Table", "How do you want to implement the form?", 
      "What kind of form do you want to create?", "Form Types", 
      "&Create MDI Form", "&Select a template:", "Select a &Master template:", 
      "Select a &Detail template:", "&Master", "&Detail", "Form Layout", 
      "Number of col&umns:", "Select an Application Module", 
      "Define a Connection", "Data Model", "&Show hidden attributes", 
      "Select a &view object:", "Select a master and a detail view object:", 
      "Panel View", "Select the view object attributes from:", 
      "Select the master view object attributes from:", 
      "Select the detail view object attributes from:", 
      "A&vailable attributes:", "&Selected attributes:", 
      "Attributes", 
      "Define the package name used by all the classes.", 
      "&Package name:", 
      "Define the name of the 'form' java class.", "&Form name:", 
      "Define the name of the 'applet' java class.", "&Applet name:", 
      "Define the name of the 'master-detail' panel java class.", "Mas&ter-Detail panel name:", 
      "Define the name of the 'master' java class.", "&Master panel name:", 
      "Define the name of the 'detail' java class.", "&Detail panel name:", 
      "Form error", 
      "File definition for form is not valid", 
      "Package name for form is not valid", 
      "File for form already exists", "Master error", 
      "File definition for Layout is not valid", 
      "File definition for master is not valid", 
      "File for master already exists", "Detail error", 
      "File definition for detail is not valid", 
      "File for detail already exists", "File Names", 
      "Generate a &login dialog", "&Generate a menu bar", 
      "Use the existing &login dialog", 
      "Cannot create two files with the same name.", 
      "Class Name Cannot Be Blank", "Package Name Cannot Be Blank", 
      "Class Name Length Is Invalid", "Package Name Length Is Invalid", 
      "Deployment Mode", "Deployment Type", "Host name (optional)", 
      "IIOP connection", "Include the login dialog", "JDBC connection", 
      "JNDI path", 
      "What are the application module deployment definition parameters?", 
      "Select an application module deployment definition:", 
      "Host name", "Port", "Create ADF Swing Form", "Welcome", 
      "Welcome to the Create ADF Swing Form Wizard", 
      "You will be prompted for the following information:", 
      "Single table / master-detail definition.", 
      "What form generation templates to use.", 
      "Select the client data model.", "Select the view objects.", 
      "Select the attributes.", 
      "Provide the names of all the generated components.", 
      "Table definition and form template", "Client data model definition", 
      "View objects and attribute selection", "Names of the generated components", 
      "Finish", "This wizard will create the following components", 
      "This Form contains the bootstrap code.\nIt also provides the status bar and the menu.", 
      "This applet contains the bootstrap code.\nIt also provides the status bar", 
      "This is the master-detail panel providing the MD relationship", 
      "This is the panel providing the master data in the MD relationship.", 
      "This is the panel providing the detail data in the MD relationship.", 
      "This is the panel providing the data.", 
      "A generated implementation of the login dialog.", 
      "Attribute Selection", "Master Attributes", "Detail Attributes", 
      "Panel layout", "The scrollers", 
      "Panel binding definition used by design time", 
      "The master panel definition", "The detail panel definition", 
      "The default constructor for form", "inner panel definition", 
      "inner panel layout", "data panel definition", 
      "application object", 
      "Constructor that takes the application object", 
      "Constructor that allows lazy execute of binding", 
      "Constructor that takes the panel binding", 
      "form layout", "to make the class runnable", 
      "bootstrap application", "run this form", 
      "The status bar", 
      "The default constructor for master-detail panel", 
      "The default constructor for panel", "the JbInit method", 
      "JUPanel implementation", "menu definitions", 
      "about message", "about title", "&File", "E&xit", "&Database", 
      "&First", "&Previous", "&Next", "&Last", "&Insert", "&Delete", 
      "&Commit", "&Rollback", "&Query Mode", "&Execute Query", "&Help", 
      "&About", "Layout used by the outer panel", 
      "Layout used by the input panel", "Fields for the user name", 
      "Fields for the password", "Error message", "Parent form", 
      "Dialog buttons", "OK", "Cancel", "OK pressed flag", 
      "The default constructor ", 
      "Constructor taking a parent Form as parameter", "User name", 
      "Password", "Provide initial connection components here (if required)", 
      "Login Cancelled", "The form's top panel", 
      "panel definition used in design time", "Navigation bar", 
      "&Commit", "&Rollback", 
      "How do you want to close the transaction?", "Transaction open", 
      "A file named {0}.java already exists.", "The username", 
      "User name :", "Password used for authentication", 
      "Password :", "Login", "Incorrect user name/password combination" };
  }
}
