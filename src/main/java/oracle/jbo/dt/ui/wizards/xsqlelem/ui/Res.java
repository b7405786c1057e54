/*
 * Stores the English texts of the JSP element wizard and its related panels in one 100-entry
 * array. These cover connections, application modules, view objects, charts, control types and web
 * beans, and each int constant equals its entry's position. The static getters, getMnemonic among
 * them, all forward to the one bundle that BundleLoader loads under this class's name. getContents
 * hands the array to the ArrayResourceBundle base class.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.ui;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {
  
  /**
   * Loaded during class initialization; every static accessor reads through this one bundle, so
   * none of them needs a Res instance.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.
                                                          getBundle(Res.class.getName(), 
                                                                    Res.class.getClassLoader()); 
  /**
   * Constants run from 0 to 99 without gaps, and the order of contents must match them one for
   * one. Inserting a text means shifting every later constant.
   */
  public static final int CONNECTION_DIALOG_TEXT = 0;
  public static final int TITLE_WIZARD = 1;
  public static final int WIZARD_MENU_TEXT = 2;
  public static final int MESSAGE_NO_PROJECT = 3;
  public static final int MSG_ONLY_FOR_WEB_FILES = 4;
  public static final int ERROR_MESSAGE = 5;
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
   * The eight TYPE_ constants, 17 to 24, hold control type names; for example TYPE_RBG 23 reads
   * Radio Button Group and TYPE_CBG 24 reads CheckBox Group.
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
   * INVALID_IDENTIFIER and INVALID_CLASS are sentence fragments. Each starts in lower case and
   * ends with an opening quote, so it needs text before it and a name plus a closing quote after.
   */
  public static final int INVALID_IDENTIFIER = 28;
  public static final int INVALID_CLASS = 29;
  /**
   * PROMPT_VALUE_FOR_PROPERTY and MISSING_OR_INVALID open and close a quote; joined around a
   * property name such as width, they read Value for property 'width' is missing or invalid!
   */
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
   * PROMPT_JNDI_PATH at 39 and PROMPT_JDNI_PATH at 79 are separate entries whose texts differ only
   * in capitalization.
   */
  public static final int PROMPT_JNDI_PATH = 39;
  public static final int ACTION_NEW = 40;
  public static final int TTIP_INVOKESBCC = 41;
  public static final int WELCOME_MSG = 42;
  public static final int WELCOME_TXT = 43;
  public static final int MSG_CLICKATTRS = 44;
  public static final int MSG_SEL_VPROPS = 45;
  /**
   * MSG_DONE and MSG_FINISH start with a newline character, so each begins on a fresh line when
   * appended after other text.
   */
  public static final int MSG_DONE = 46;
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
  /**
   * NEW_APP and NEW_APP_TOOL_TIP repeat the texts of ACTION_NEW and TTIP_INVOKESBCC at 40 and 41
   * but are separate entries, so editing one pair leaves the other unchanged.
   */
  public static final int NEW_APP = 75;
  public static final int NEW_APP_TOOL_TIP = 76;
  public static final int PROMPT_SEL_AM = 77;
  public static final int DEPLOY_8I_TEXT = 78;
  public static final int PROMPT_JDNI_PATH = 79;
  public static final int DEF_JNDI_PATH = 80;
  public static final int SEL_BUS_PROJ = 81;
  public static final int APPMODULE_CONFIG_PANEL_TITLE = 82;
  public static final int TITLE_AMINFO = 83;
  public static final int ERR_TITLE = 84;
  public static final int ERR_SELAM = 85;
  public static final int JDBC_CONNECTION_PANEL_TEXT = 86;
  public static final int MESSAGE_CONNECTION_PROMPT = 87;
  public static final int APPMODEL_TREE_PROMPT = 88;
  public static final int APPMODULE_PANEL_DESC_TEXT = 89;
  public static final int LABEL_BC4J_PROJECT = 90;
  public static final int LABEL_AM_SELECTION = 91;
  /**
   * The three _MNEMONIC constants, 92 to 94, hold the single letters M, U and V rather than
   * sentences. Ignoring case, each letter occurs in the prompt named alike, such as M in Select
   * Application Module: for PROMPT_SEL_AM.
   */
  public static final int PROMPT_SEL_AM_MNEMONIC = 92;
  public static final int SEL_BUS_PROJ_MNEMONIC = 93;
  public static final int SEL_VIEW_OBJ_MNEMONIC = 94;
  public static final int MSG_NO_BC4J_PROJECTS_FOUND = 95;
  public static final int SELECT_VIEWOBJECT = 96;
  public static final int SELECT_AM_PROJ_CONFIG = 97;
  public static final int SELECT_A_VIEWOBJECT = 98;
  public static final int YOU_NEED_A_CONFIG = 99;
  /**
   * Some texts are repeated under different constants, for example Application Error at 5 and 84
   * and AppModule Deployment at 74 and 82, so each copy must be edited separately. The trailing +
   * "" joins leave their texts unchanged.
   */
  private static final Object[] contents = new Object[] { 
      "Select JDBC Connection", "JSP Element Wizard", 
      "&JSP Element...", "No project was found!", 
      "The JSP Element wizard can only be used with JSP Files opened in the editor window." + 
      
      "", "Application Error", 
      "Invalid chart type. Please click on one of the chart icons.", 
      "Control Settings", "Select Control Types", 
      "Selected Attributes:", "Control Type:", 
      "Prompt:", "Source View:", 
      "Data Attribute:", "Display Attribute:", 
      "Use List of Values (LOV)", "Help URL:", 
      "Edit", "TextArea", 
      "ListBox", "ComboBox", 
      "Hidden", "Date", 
      "Radio Button Group", "CheckBox Group", 
      "Applications", "Property Name", 
      "Value", "is not a valid identifier '", 
      "is not a valid Class name '", "Value for property '", 
      "' is missing or invalid!", "Web Objects", 
      "Delete", "Edit Class...", 
      "Edit WebBean", "View Object Selection", 
      "Select View Object", "Application Module is deployed to Oracle8i.", 
      "JNDI Path:", "New...", 
      "Invokes the Business Components  Wizard.", "Welcome to the JSP Element Wizard.", 
      "This wizard will help you insert JSP Elements, Themes, Web Beans and Data Web Beans into your JSP Documents." + 
      
      "", "Click on Attributes to be displayed", 
      "Select View Properties", "\nYou have finished the JSP Element Wizard.", 
      "\nClick Finish to insert the elements into your JSP document.", "Insert Web Object", 
      "Horizontal", "Close", 
      "Insert Tag", "Help", 
      "Application Modules", "Web Bean Editor", 
      "Ok", "Cancel", 
      "Description", "Class Name", 
      "Enter property values:", "Property Values", 
      "Connection Selection", "The Application Module is deployed to Oracle8i as a CORBA server. Select an IIOP connection for your JSP Application to use in connecting to the Application Module." + 
      
      "", "The Application Module is deployed locally. Select a JDBC connection for the Application Module to use in connecting to the database." + 
      
      "", "You must select a connection", 
      "JSP Element Selection", "Select JSP Element", 
      "JSP Elements", "Chart Properties", 
      "Chart Axis", "Columns", 
      "Chart Type", "Chart Type:", 
      "Choose Config :", "AppModule Deployment", 
      "New...", "Invokes the Business Components  Wizard.", 
      "Select Application Module:", "This Application Module is deployed to Oracle8i", 
      "JNDI path:", "test", 
      "Select Business Project:", "AppModule Deployment", 
      "Business Application", "Application Error", 
      "You must select an Application Module", "Select JDBC Connection name", 
      "Select the named connection which refers to the database that you want to use at runtime." + 
      
      "", "Application Module hierarchy (no selection necessary):", 
      "Select a BC4J project, Application Module and Configuration.", "Business components project:", 
      "Application Module:", "M", 
      "U", "V", 
      "Could not find any BC4J projects in the current Workspace. Please run this wizard after you create a BC4J project.", "Please select a View Object.", 
      "Select a BC4J project, Application Module, View Object and Configuration.", "Select a View Object:", 
      "You need to select a valid configuration" };

  /**
   * Returns the shared bundle loaded at class initialization, not a new Res.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }


  /**
   * Each typed getter passes the index straight to the loaded bundle, which decides what an index
   * outside 0 to 99 or an entry of the wrong kind yields.
   */
  public static String getString(int param) {
    return resources.getStringImpl(param);
  }

  public static char getChar(int param) {
    return resources.getCharImpl(param);
  }


  public static Integer getInteger(int param) {
    return resources.getIntegerImpl(param);
  }

  protected Object[] getContents() {
    return contents;
  }


  /**
   * getMnemonic(PROMPT_SEL_AM_MNEMONIC) passes 92 to the bundle, whose entry at that position
   * holds the letter M.
   */
  public static char getMnemonic(int param) {
    return resources.getMnemonicImpl(param);
  }
}
