/*
 * Array-indexed resource bundle for the wizard texts: each public int constant is the zero-based
 * position of its entry in contents. The static initializer loads the shared bundle through
 * BundleLoader, using this class's name and class loader, and then builds the array. Every static
 * accessor delegates to that loaded bundle with an index constant, so callers never create a Res
 * themselves. The constants and the array must stay aligned entry for entry, because nothing here
 * looks texts up by name.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  /**
   * Single shared bundle set once in the static initializer; every static accessor reads through
   * it rather than through any instance a caller might hold.
   */
  private static final ArrayResourceBundle resources;
  
  /**
   * Keys run contiguously from 0 to 132 with no gaps, matching the 133 array entries; for example
   * TITLE_WIZARD 0 selects "JSP Element Wizard".
   */
  public static final int TITLE_WIZARD = 0;
  public static final int WIZARD_MENU_TEXT = 1;
  public static final int MESSAGE_NO_PROJECT = 2;
  public static final int MSG_ONLY_FOR_WEB_FILES = 3;
  /**
   * ERROR_MESSAGE 4 and ERR_TITLE 84 both hold "Application Error" but are separate entries, so
   * editing one leaves the other unchanged.
   */
  public static final int ERROR_MESSAGE = 4;
  public static final int INFO_MESSAGE = 5;
  public static final int CHART_INVALID_CHART_TYPE = 6;
  public static final int CONTROL_SETTINGS = 7;
  public static final int SEL_CONTROL_TYPES = 8;
  public static final int SELECTED_ATTRIBUTES = 9;
  public static final int CTLTYPE_LABEL = 10;
  public static final int PROMPT_PROMPT = 11;
  public static final int PROMPT_SOURCE_VIEW = 12;
  public static final int PROMPT_DATA_ATTRIBUTE = 13;
  public static final int PROMPT_DISPLAY_ATTRIBUTE = 14;
  public static final int PROMPT_USE_LOV = 15;
  public static final int PROMPT_HELP_URL = 16;
  /**
   * TYPE_EDIT_FIELD through TYPE_CBG, 17 to 24, are the eight control-type labels, in the same
   * order as "Edit" through "CheckBox Group" in the array.
   */
  public static final int TYPE_EDIT_FIELD = 17;
  public static final int TYPE_TEXT_AREA = 18;
  public static final int TYPE_LISTBOX = 19;
  public static final int TYPE_COMBOBOX = 20;
  public static final int TYPE_HIDDEN = 21;
  public static final int TYPE_DATE = 22;
  public static final int TYPE_RBG = 23;
  public static final int TYPE_CBG = 24;
  public static final int TNODE_APPLICATIONS = 25;
  public static final int PROMPT_PROPNAME = 26;
  public static final int PROMPT_PROPVALUE = 27;
  /**
   * INVALID_IDENTIFIER 28 and INVALID_CLASS 29 end with an opening quote,
   * PROMPT_VALUE_FOR_PROPERTY 30 ends with one and MISSING_OR_INVALID 31 begins with the closing
   * one, so they read as fragments joined around a name, e.g. "Value for Attribute '" + "Dept" +
   * "' is missing or invalid!".
   */
  public static final int INVALID_IDENTIFIER = 28;
  public static final int INVALID_CLASS = 29;
  public static final int PROMPT_VALUE_FOR_PROPERTY = 30;
  public static final int MISSING_OR_INVALID = 31;
  public static final int WEB_OBJECTS = 32;
  public static final int ACTION_DELETE = 33;
  public static final int ACTION_EDIT = 34;
  public static final int EDIT_WB_TITLE = 35;
  public static final int VO_SELECTION = 36;
  public static final int SELECT_VO = 37;
  public static final int DEPLOYED_TO_8I = 38;
  /**
   * PROMPT_JNDI_PATH 39 "JNDI Path:" and PROMPT_JDNI_PATH 79 "JNDI path:" are distinct entries
   * that differ only in capitalisation.
   */
  public static final int PROMPT_JNDI_PATH = 39;
  /**
   * ACTION_NEW 40 and NEW_APP 75 both hold "New...", and TTIP_INVOKESBCC 41 and NEW_APP_TOOL_TIP
   * 76 share the same tooltip text.
   */
  public static final int ACTION_NEW = 40;
  public static final int TTIP_INVOKESBCC = 41;
  public static final int WELCOME_MSG = 42;
  public static final int WELCOME_TXT = 43;
  public static final int MSG_CLICKATTRS = 44;
  public static final int MSG_SEL_VPROPS = 45;
  public static final int MSG_DONE = 46;
  /**
   * MSG_DONE 46 and MSG_FINISH 47 both start with a newline, so their text begins on a fresh line
   * when shown.
   */
  public static final int MSG_FINISH = 47;
  public static final int TITLE_INSERTWO = 48;
  public static final int PROMPT_HORIZONTAL = 49;
  public static final int PROMPT_CLOSE = 50;
  public static final int PROMPT_INSERTTAG = 51;
  public static final int PROMPT_HELP = 52;
  public static final int TNODE_APPMODULES = 53;
  public static final int TITLE_WBEDITOR = 54;
  public static final int BUTTON_OK_TEXT = 55;
  public static final int BUTTON_CANCEL_TEXT = 56;
  public static final int BUTTON_DESCRIPTION = 57;
  public static final int BUTTON_CLASSNAME = 58;
  public static final int PROMPT_ENTER_PROPERTY_VALUES = 59;
  public static final int PROPERTY_VALUES = 60;
  public static final int SELECT_CONNECTION = 61;
  public static final int DEPLOYED_TO_8I_2 = 62;
  public static final int DEPLOYED_LOCALLY = 63;
  public static final int MUST_SELECT_CONNECTION = 64;
  public static final int JSP_ELEMENT_SELECTION = 65;
  public static final int SEL_JSP_ELEMENT = 66;
  public static final int PROMPT_JSP_ELEMENT = 67;
  public static final int CHART_PROPERTIES_PANEL_TITLE = 68;
  public static final int CHART_AXIS_PANEL_TITLE = 69;
  public static final int CHART_COLUMN_PANEL_TITLE = 70;
  public static final int CHART_TYPE_PANEL_TITLE = 71;
  public static final int CHART_TYPE_LABEL_STRING = 72;
  public static final int VIEWOBJECT_SELECT_CONFIG_LABEL = 73;
  public static final int VIEWOBJECT_SELECT_PANEL_TITLE = 74;
  public static final int NEW_APP = 75;
  public static final int NEW_APP_TOOL_TIP = 76;
  public static final int PROMPT_SEL_AM = 77;
  public static final int DEPLOY_8I_TEXT = 78;
  public static final int PROMPT_JDNI_PATH = 79;
  /**
   * DEF_JNDI_PATH 80 holds the literal "test".
   */
  public static final int DEF_JNDI_PATH = 80;
  public static final int SEL_BUS_PROJ = 81;
  public static final int APPMODULE_CONFIG_PANEL_TITLE = 82;
  public static final int TITLE_AMINFO = 83;
  public static final int ERR_TITLE = 84;
  public static final int ERR_SELAM = 85;
  public static final int JDBC_CONNECTION_PANEL_TEXT = 86;
  /**
   * DEL_ICON through DOWN_DISICON, 87 to 94, hold relative image paths for getIcon and getImage,
   * alternating enabled and disabled images: 87 delete, 88 delete disabled, and so on up to 94.
   */
  public static final int DEL_ICON = 87;
  public static final int DEL_DISICON = 88;
  public static final int INS_ICON = 89;
  public static final int INS_DISICON = 90;
  public static final int UP_ICON = 91;
  public static final int UP_DISICON = 92;
  public static final int DOWN_ICON = 93;
  public static final int DOWN_DISICON = 94;
  /**
   * Entries 95 to 97 are single letters, one character each, suited to getMnemonic or getChar.
   */
  public static final int PROMPT_SEL_AM_MNEMONIC = 95;
  public static final int SEL_BUS_PROJ_MNEMONIC = 96;
  public static final int SEL_VIEW_OBJ_MNEMONIC = 97;
  public static final int APPMODULE_PANEL_DESCRIPTIVE_TEXT = 98;
  public static final int WEBOBJECT_DATA_SOURCE_DESCRIPTIVE_TEXT = 99;
  public static final int MSG_NO_BC4J_PROJECTS_FOUND = 100;
  /**
   * WIZARD_TITLE 101 has four placeholders, {0} to {3}; the single-argument format overloads take
   * at most three values, so it needs the Object[] overload with four elements.
   */
  public static final int WIZARD_TITLE = 101;
  public static final int WELCOME_PAGE_LABEL = 102;
  public static final int FINISH_PAGE_LABEL = 103;
  public static final int WELCOME_CHECBOX_TEXT = 104;
  public static final int APPMODEL_TREE_PROMPT = 105;
  public static final int APPMODULE_PANEL_DESC_TEXT = 106;
  public static final int LABEL_BC4J_PROJECT = 107;
  public static final int LABEL_AM_SELECTION = 108;
  public static final int YOU_NEED_A_CONFIG = 109;
  /**
   * PROVIDE_PASSWORD_AT_RUNTIME 110 has one placeholder, {0}, matching the format(int, Object)
   * overload.
   */
  public static final int PROVIDE_PASSWORD_AT_RUNTIME = 110;
  public static final int AVAILABLE_COMPONENTS = 111;
  public static final int TEXT_EMPTY = 112;
  public static final int TEXT_DATAMODEL = 113;
  public static final int TEXT_ERROR = 114;
  public static final int TEXT_TITLE = 115;
  public static final int TEXT_VALUES = 116;
  public static final int TEXT_INSERTNEWVALUE = 117;
  public static final int TEXT_DELETESELECTEDVALUE = 118;
  public static final int TEXT_MOVESELECTECVALUESUP = 119;
  public static final int TEXT_MOVESELECTEDVALUESDOWN = 120;
  public static final int ONLY_SELECT_VIEWLINKS = 121;
  public static final int SELECT_VIEWOBJECT = 122;
  public static final int SELECT_AM_PROJ_CONFIG = 123;
  public static final int SELECT_A_VIEWOBJECT = 124;
  public static final int SELECT_DATADEFINITION = 125;
  public static final int SELECT_APPMODULE = 126;
  /**
   * SELECTED_MODEL 127 holds the same "Application Module hierarchy (no selection necessary):"
   * text as APPMODEL_TREE_PROMPT 105, as separate entries.
   */
  public static final int SELECTED_MODEL = 127;
  public static final int NEW_DATADEFINITION = 128;
  public static final int SELECT_MODEL_AND_VIEW_OBJECT = 129;
  public static final int SELECT_DATADEF_INTRO = 130;
  public static final int SELECT_DATADEF_AND_VIEWOBJECT_INTRO = 131;
  /**
   * Last key; a new text appended to the end of contents would take index 133 and needs a constant
   * with that value.
   */
  public static final int ERROR_NO_AM_IN_PROJECT = 132;
  /**
   * Order is the whole contract: inserting or removing an entry in the middle shifts every later
   * entry, and all later constants would then point at the wrong text. Some source lines hold
   * several entries, for example "JNDI Path:" and "New..." at 39 and 40, so count entries, not
   * lines.
   */
  private static final Object[] contents;
  
  /**
   * Runs once when the class is loaded: the bundle is loaded first, then contents is built.
   */
  static 
  {
    String resourceBundleName = Res.class.getName();
    ClassLoader resourceClassLoader = Res.class.getClassLoader();
    
    resources = (ArrayResourceBundle) (Object) BundleLoader.getBundle(resourceBundleName, resourceClassLoader);
    
    // Trailing comma after the last entry is allowed by Java and adds no extra element.
    contents = new Object[] 
    { 
        "JSP Element Wizard", 
        "&JSP Element...", 
        "No project was found!",
        "The JSP Element wizard can only be used with JSP Files opened in the editor window.", 
        "Application Error",
        "Application Message", 
        "Invalid chart type. Please click on one of the chart icons.", 
        "Control Settings",
        "Select Control Types", 
        "Selected Attributes:", 
        "Control Type:", 
        "Prompt:", 
        "Source View:",
        "Data Attribute:", 
        "Display Attribute:", 
        "Use List of Values (LOV)", 
        "Help URL:", 
        "Edit", 
        "TextArea",
        "ListBox", 
        "ComboBox", 
        "Hidden", 
        "Date", 
        "Radio Button Group", 
        "CheckBox Group", 
        "Applications",
        "Attribute Name", 
        "Value", 
        "is not a valid identifier '", 
        "is not a valid Class name '", 
        "Value for Attribute '",
        "' is missing or invalid!", 
        "Web Objects", 
        "Delete", 
        "Edit Class...", 
        "Edit WebBean",
        "View Object Selection", 
        "View object :", 
        "Application Module is deployed to Oracle8i.", 
        "JNDI Path:", "New...",
        "Invokes the Business Components  Wizard.", "Welcome to the JSP Element Wizard.",
        "This wizard will help you insert JSP Elements, Themes, Web Beans and Data Web Beans into your JSP Documents.",
        "Click on Attributes to be displayed", "Select View Properties",
        "\nYou have finished the JSP Element Wizard.",
        "\nClick Finish to insert the elements into your JSP document.", 
        "Insert Web Object",
        "Horizontal", 
        "Close", 
        "Insert Tag", 
        "Help", 
        "Application Modules",
        "Web Bean Editor", 
        "Ok", 
        "Cancel", 
        "Description", 
        "Class Name", 
        "Enter attribute values:",
        "Attribute Values", 
        "Connection Selection", 
        "The Application Module is deployed to Oracle8i as a CORBA server. Select an IIOP connection for your JSP Application to use in connecting to the Application Module.",
        "The Application Module is deployed locally. Select a JDBC connection for the Application Module to use in connecting to the database.",
        "You must select a connection", 
        "JSP Element Selection", 
        "Select JSP Element", 
        "JSP Elements",
        "Chart Properties", 
        "Chart Axis", 
        "Columns", 
        "Chart Type", 
        "Chart Type:", 
        "Choose Config :", 
        "Application Module Deployment",
        "New...", 
        "Invokes the Business Components  Wizard.", 
        "Application Module:",
        "This Application Module is deployed to Oracle8i", "JNDI path:", "test", "Business Components Project:", 
        "Application Module Deployment",
        "Business Application", 
        "Application Error", 
        "You must select an Application Module", 
        "Select JDBC Connection name",
        "images/delete.gif", "images/deletedis.gif", "images/insert.gif", "images/insertdis.gif",
        "images/orderup.gif", "images/orderupdis.gif", "images/orderdown.gif", "images/orderdowndis.gif",
        "M", 
        "U", 
        "V", 
        "Select Application Module and the deployment Configuration.",
        "In this step, select a View object.",
        "Could not find any ADF Business Components projects in the current Workspace. Please run this wizard after you have created an ADF Business Components project.",
        "{0} - Step {1} of {2}: {3}", "Welcome", "Summary", "&Show this page next time",
        "Application Module hierarchy (no selection necessary):",
        "Select an ADF Business Components project, Application Module and Configuration.",
        "Business components project:", "Application Module:",
        "You need to select a valid configuration",
        "Connection ({0}) must deploy the password for your application to run.", "Available Components", "Empty",
        "Data Model", "Error", "Title", "Values", "insert a new value", "delete selected value(s)",
        "move selected value(s) up", "move selected value(s) down",
        "Only view links can be selected. Please select a view link.",
        "Please select a View Object.",
        "Select an ADF Business Components project, Application Module, View Object and Configuration.",
        "Select a View Object:",
        "Select the &Data Model Definition: ", 
        "Select an application &module:",
        "Application Module hierarchy (no selection necessary):",
        "Ne&w ...", 
        "Select Client Application Model and View Object", 
        "Select the Data Model Definition that contains the view object and view object relationships you want your application to use. "
                               + "\nClick New if you have not yet defined a data model.",
        "Select the data model definition and view object you want your application to use. "
                               + "\nClick New if you have not yet defined a data model.",
        "The selected project doesn't have any application modules defined. Cancel this wizard and modify your business component project by adding an application module.",
        };
  }

  
  /**
   * Returns the shared bundle loaded at class initialisation, not a new Res.
   */
  public static final ArrayResourceBundle getInstance() 
  {
    return resources;
  }
  
  /**
   * key is one of the constants above; for example getString(MSG_FINISH) reads entry 47.
   */
  public static String getString(int key) 
  {
    return resources.getStringImpl(key);
  }
  
  /**
   * Reads a char at an index; the single-letter entries 95 to 97 are the ones shaped for this.
   */
  public static char getChar(int arrayIndex) 
  {
    return resources.getCharImpl(arrayIndex);
  }
  
  public static Integer getInteger(int arrayIndex) 
  {
    return resources.getIntegerImpl(arrayIndex);
  }
  
  /**
   * Instance hook the superclass reads; it returns the one static array, so every instance sees
   * the same entries.
   */
  protected Object[] getContents() 
  {
    return contents;
  }
  
  /**
   * Choose the overload by the number of placeholders in the entry: one to three single values
   * here, or an array for more, as WIZARD_TITLE needs.
   */
  public static String format(int arrayIndex, Object[] arguments) 
  {
    return resources.formatImpl(arrayIndex, arguments);
  }
  
  public static String format(int arrayIndex, Object argument) 
  {
    return resources.formatImpl(arrayIndex, argument);
  }
  
  public static String format(int arrayIndex, Object first, Object second) 
  {
    return resources.formatImpl(arrayIndex, first, second);
  }
  
  public static String format(int arrayIndex, Object first, Object second, Object third)
  {
    return resources.formatImpl(arrayIndex, first, second, third);
  }
  
  /**
   * Takes an image-path index such as DEL_ICON 87.
   */
  public static Icon getIcon(int arrayIndex) 
  {
    return resources.getIconImpl(arrayIndex);
  }
  
  public static Image getImage(int arrayIndex) 
  {
    return resources.getImageImpl(arrayIndex);
  }
  
  /**
   * Like getChar, this reads by index; entries 95 to 97 hold the single letters.
   */
  public static char getMnemonic(int arrayIndex) 
  {
    return resources.getMnemonicImpl(arrayIndex);
  }
}
