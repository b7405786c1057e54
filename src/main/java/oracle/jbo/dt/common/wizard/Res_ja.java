package oracle.jbo.dt.common.wizard;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Japanese bundle whose contents array is indexed by the int constants below, so constant N names
 * the entry at position N. The static accessors don't read this class's own array directly: they
 * go through the shared bundle in resources, which is loaded under the name and class loader of
 * the Res class.
 */
public final class Res_ja extends ArrayResourceBundle
{
    /**
     * The bundle is looked up by the name and class loader of Res. The cast fails with
     * ClassCastException if the loader returns a bundle that isn't an ArrayResourceBundle.
     */
    private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
    
    /** Titles title of the wizard */
    public static final int TITLE_WIZARD = 0;
    /** Titles title of wizard menu item */
    public static final int WIZARD_MENU_TEXT = 1;
    /** Error Messages no_project */
    public static final int MESSAGE_NO_PROJECT = 2;
    /** Error Messages wizard used without a JSP file open in the editor */
    public static final int MSG_ONLY_FOR_WEB_FILES = 3;
    /** Error Messages title of error message box */
    public static final int ERROR_MESSAGE = 4;
    /** Error Messages title of info message box */
    public static final int INFO_MESSAGE = 5;
    /** Error Messages invalid chart type */
    public static final int CHART_INVALID_CHART_TYPE = 6;
    /** Control Page (Left Navigation) title of left naviagation table */
    public static final int CONTROL_SETTINGS = 7;
    /** Control Properties Page (Right hand) Title of control properties panel */
    public static final int SEL_CONTROL_TYPES = 8;
    /** Control Properties Page (Right hand) label on panels */
    public static final int SELECTED_ATTRIBUTES = 9;
    /** Control Properties Page (Right hand) column's header in control type tab */
    public static final int CTLTYPE_LABEL = 10;
    /** Control Properties Page (Right hand) prompt */
    public static final int PROMPT_PROMPT = 11;
    /** Control Properties Page (Right hand) attr source view */
    public static final int PROMPT_SOURCE_VIEW = 12;
    /** Control Properties Page (Right hand) attr data value */
    public static final int PROMPT_DATA_ATTRIBUTE = 13;
    /** Control Properties Page (Right hand) attr display attribute */
    public static final int PROMPT_DISPLAY_ATTRIBUTE = 14;
    /** Control Properties Page (Right hand) used lov */
    public static final int PROMPT_USE_LOV = 15;
    /** Control Properties Page (Right hand) help url label */
    public static final int PROMPT_HELP_URL = 16;
    /** Control Properties Page (Right hand) item field edit */
    public static final int TYPE_EDIT_FIELD = 17;
    /** Control Properties Page (Right hand) item text area */
    public static final int TYPE_TEXT_AREA = 18;
    /** Control Properties Page (Right hand) item list box */
    public static final int TYPE_LISTBOX = 19;
    /** Control Properties Page (Right hand) item combo box */
    public static final int TYPE_COMBOBOX = 20;
    /** Control Properties Page (Right hand) item hidden */
    public static final int TYPE_HIDDEN = 21;
    /** Control Properties Page (Right hand) item date */
    public static final int TYPE_DATE = 22;
    /** Control Properties Page (Right hand) item RBG */
    public static final int TYPE_RBG = 23;
    /** Control Properties Page (Right hand) item CBG */
    public static final int TYPE_CBG = 24;
    /** Tree node label for "Applications" root node */
    public static final int TNODE_APPLICATIONS = 25;
    /** Property name */
    public static final int PROMPT_PROPNAME = 26;
    /** Property value */
    public static final int PROMPT_PROPVALUE = 27;
    /** Invalid identifier */
    public static final int INVALID_IDENTIFIER = 28;
    /** Invalid classname */
    public static final int INVALID_CLASS = 29;
    /** Prompt for */
    public static final int PROMPT_VALUE_FOR_PROPERTY = 30;
    /** Missing or Invalid */
    public static final int MISSING_OR_INVALID = 31;
    /** Tree node label for "WebObjects" node */
    public static final int WEB_OBJECTS = 32;
    /** Button label for deleting a web object */
    public static final int ACTION_DELETE = 33;
    /** Button label for editing a web object */
    public static final int ACTION_EDIT = 34;
    /** Dialog title for editing a web object */
    public static final int EDIT_WB_TITLE = 35;
    /** Label for VO selection */
    public static final int VO_SELECTION = 36;
    /** Label for VO selection */
    public static final int SELECT_VO = 37;
    /** Deploy to 8i check-box title */
    public static final int DEPLOYED_TO_8I = 38;
    /** JNDI Path Edit label */
    public static final int PROMPT_JNDI_PATH = 39;
    /** "New..." button label */
    public static final int ACTION_NEW = 40;
    /** "New AM" button tool-tip text */
    public static final int TTIP_INVOKESBCC = 41;
    /** Welcome Text */
    public static final int WELCOME_MSG = 42;
    /** Welcome Text */
    public static final int WELCOME_TXT = 43;
    /** Control Properties Page (Right hand) text */
    public static final int MSG_CLICKATTRS = 44;
    /** Control Properties Page (Right hand) text */
    public static final int MSG_SEL_VPROPS = 45;
    /** Done Title */
    public static final int MSG_DONE = 46;
    /** Done Text */
    public static final int MSG_FINISH = 47;
    /** InsertWebObjectToDoc Title */
    public static final int TITLE_INSERTWO = 48;
    /** InsertWebObjectToDoc Prompt */
    public static final int PROMPT_HORIZONTAL = 49;
    /** Close Button */
    public static final int PROMPT_CLOSE = 50;
    /** Insert Tag Button */
    public static final int PROMPT_INSERTTAG = 51;
    /** Help Button */
    public static final int PROMPT_HELP = 52;
    /** Tree node label for "AppModules" node */
    public static final int TNODE_APPMODULES = 53;
    /** Web Bean Editor Title */
    public static final int TITLE_WBEDITOR = 54;
    /** Ok terxt for button */
    public static final int BUTTON_OK_TEXT = 55;
    /** Cancel text for button */
    public static final int BUTTON_CANCEL_TEXT = 56;
    /** Description text in Web Bean editor */
    public static final int BUTTON_DESCRIPTION = 57;
    /** Class name text in Web bean editor */
    public static final int BUTTON_CLASSNAME = 58;
    /** Property values prompt */
    public static final int PROMPT_ENTER_PROPERTY_VALUES = 59;
    /** Title of WebBeanEditor property values window */
    public static final int PROPERTY_VALUES = 60;
    /** Connect page label */
    public static final int SELECT_CONNECTION = 61;
    /** Explanatory text for Connection selection page when deploying to CORBA */
    public static final int DEPLOYED_TO_8I_2 = 62;
    /** Explanatory text for Connection selection page when deploying locally */
    public static final int DEPLOYED_LOCALLY = 63;
    /** Must select connection message */
    public static final int MUST_SELECT_CONNECTION = 64;
    /** JspElementPanel title of the panel */
    public static final int JSP_ELEMENT_SELECTION = 65;
    /** JspElementPanel control for JSP elements */
    public static final int SEL_JSP_ELEMENT = 66;
    /** JspElementPanel label for JSP Element window */
    public static final int PROMPT_JSP_ELEMENT = 67;
    /** Chart wizard title string for the Chart Properties Panel */
    public static final int CHART_PROPERTIES_PANEL_TITLE = 68;
    /** Chart wizard title string for the Chart Axis Panel */
    public static final int CHART_AXIS_PANEL_TITLE = 69;
    /** Chart wizard title string for the Chart Column Panel */
    public static final int CHART_COLUMN_PANEL_TITLE = 70;
    /** Chart wizard title string for the Chart Type Panel */
    public static final int CHART_TYPE_PANEL_TITLE = 71;
    /** Chart wizard label string for Chart Type panel */
    public static final int CHART_TYPE_LABEL_STRING = 72;
    /** Web Managed Component Wizard label string for configuration selection */
    public static final int VIEWOBJECT_SELECT_CONFIG_LABEL = 73;
    /** Web Managed Component Wizard title string for the ViewObject Select Panel */
    public static final int VIEWOBJECT_SELECT_PANEL_TITLE = 74;
    /** Application Module Page (Right hand) new AM button text */
    public static final int NEW_APP = 75;
    /** Application Module Page (Right hand) new AM button tool-tip */
    public static final int NEW_APP_TOOL_TIP = 76;
    /** Application Module Page (Right hand) label for AM selection prompt */
    public static final int PROMPT_SEL_AM = 77;
    /** Application Module Page (Right hand) label for AM deploy checkbox */
    public static final int DEPLOY_8I_TEXT = 78;
    /** Application Module Page (Right hand) label for JNDI location prompt */
    public static final int PROMPT_JDNI_PATH = 79;
    /** Application Module Page (Right hand) default entry for JNDI location prompt */
    public static final int DEF_JNDI_PATH = 80;
    /** Application Module Page (Right hand) label for BusComps Project selection prompt */
    public static final int SEL_BUS_PROJ = 81;
    /** Application Module Page (Right hand) title for AM configuration panel */
    public static final int APPMODULE_CONFIG_PANEL_TITLE = 82;
    /** Application Module Page (Right hand) title for AM configuration panel */
    public static final int TITLE_AMINFO = 83;
    /** Application Module Page (Right hand) generic name for errors */
    public static final int ERR_TITLE = 84;
    /** Application Module Page (Right hand) error message for unconfigured AppModules */
    public static final int ERR_SELAM = 85;
    /** Application Module Page (Right hand) label for JDBC connection panel */
    public static final int JDBC_CONNECTION_PANEL_TEXT = 86;
    /**
     * Keys 87 to 94 hold image paths, not display text, and are meant for getIcon and getImage.
     * Each "DIS" key directly follows its plain twin, matching the order of the paths in contents.
     */
    public static final int DEL_ICON = 87;
    public static final int DEL_DISICON = 88;
    public static final int INS_ICON = 89;
    public static final int INS_DISICON = 90;
    public static final int UP_ICON = 91;
    public static final int UP_DISICON = 92;
    public static final int DOWN_ICON = 93;
    public static final int DOWN_DISICON = 94;
    /** Application Module Page (Right hand) mnemonic for select new application module */
    public static final int PROMPT_SEL_AM_MNEMONIC = 95;
    /** Application Module Page (Right hand) mnemonic for select business components project */
    public static final int SEL_BUS_PROJ_MNEMONIC = 96;
    /** Application Module Page (Right hand) mnemonic for select viewobject definition */
    public static final int SEL_VIEW_OBJ_MNEMONIC = 97;
    /** Application Module Page (Right hand) descriptive text for AppModule configuration panel */
    public static final int APPMODULE_PANEL_DESCRIPTIVE_TEXT = 98;
    /** Page 2 (Application Selection) descriptive text for the Web Object Data Source Wizard */
    public static final int WEBOBJECT_DATA_SOURCE_DESCRIPTIVE_TEXT = 99;
    /** No BC4J Projects warning message */
    public static final int MSG_NO_BC4J_PROJECTS_FOUND = 100;
    /** Main Wizard Dialog Title */
    public static final int WIZARD_TITLE = 101;
    /** Wizard Welcome Page Label */
    public static final int WELCOME_PAGE_LABEL = 102;
    /** Wizard Finish Page Label */
    public static final int FINISH_PAGE_LABEL = 103;
    /** Welcome Page: "do not show..." text */
    public static final int WELCOME_CHECBOX_TEXT = 104;
    /** Select Busines Components Project Page: Title text */
    public static final int APPMODEL_TREE_PROMPT = 105;
    /** Select Busines Components Project Page: AppModule Configuration description text */
    public static final int APPMODULE_PANEL_DESC_TEXT = 106;
    /** Select Busines Components Project Page: Project Selection label */
    public static final int LABEL_BC4J_PROJECT = 107;
    /** Select Busines Components Project Page: AppModule Selection lable */
    public static final int LABEL_AM_SELECTION = 108;
    /** Select ADF Business Components Project Page: (AppModule Config) Generate Deploy Screen Description text */
    public static final int YOU_NEED_A_CONFIG = 109;
    /** Select ADF Business Components Project Page: (AppModule Config) Alert - deploy to 8i and provide password text */
    public static final int PROVIDE_PASSWORD_AT_RUNTIME = 110;
    /** Select ADF Business Components Project Page: (AppModule Config) Available Components label */
    public static final int AVAILABLE_COMPONENTS = 111;
    /** ConectionPage (Right hand) text for what to display in the view links panel when it's empty */
    public static final int TEXT_EMPTY = 112;
    /** ConectionPage (Right hand) text for data model */
    public static final int TEXT_DATAMODEL = 113;
    /** ConectionPage (Right hand) text for errors */
    public static final int TEXT_ERROR = 114;
    /** ConectionPage (Right hand) text for the title */
    public static final int TEXT_TITLE = 115;
    /** ConectionPage (Right hand) text for the values prompt */
    public static final int TEXT_VALUES = 116;
    /** ConectionPage (Right hand) text for inserting a new value in a list of choices */
    public static final int TEXT_INSERTNEWVALUE = 117;
    /** ConectionPage (Right hand) text for deleting a selected value in a list of choices */
    public static final int TEXT_DELETESELECTEDVALUE = 118;
    /** ConectionPage (Right hand) text for moving a list of selected values up on position in a list of choices */
    public static final int TEXT_MOVESELECTECVALUESUP = 119;
    /** ConectionPage (Right hand) text for moving a list of selected values down one position in a list of choices */
    public static final int TEXT_MOVESELECTEDVALUESDOWN = 120;
    /** Select ADF Business Components Project Page: (VO config) Only ViewLInks can be selected message */
    public static final int ONLY_SELECT_VIEWLINKS = 121;
    /**
     * Index 122 is still a live position in contents. Removing this constant without removing its
     * entry would shift the meaning of every later key.
     */
    public static final int SELECT_VIEWOBJECT = 122;
    /** Select ADF Business Components Project Page: (VO config) Select ADF Business Components Project text */
    public static final int SELECT_AM_PROJ_CONFIG = 123;
    /** model-name-mapping ui text when request a view object */
    public static final int SELECT_A_VIEWOBJECT = 124;
    /** model-name-mapping ui text when request a data definition to store the model */
    public static final int SELECT_DATADEFINITION = 125;
    /** model-name-mapping ui text when request an application module */
    public static final int SELECT_APPMODULE = 126;
    /** model-name-mapping ui text to display a selected data model */
    public static final int SELECTED_MODEL = 127;
    /** model-name-mapping ui text to display text for the new data model definition button */
    public static final int NEW_DATADEFINITION = 128;
    /** model-name-mapping ui text to invoke the wizard to select both a model and a view object */
    public static final int SELECT_MODEL_AND_VIEW_OBJECT = 129;
    /** model-name-mapping page (the first page) introduction text */
    public static final int SELECT_DATADEF_INTRO = 130;
    /** viewobject-name-mapping select data definition and available view objects text */
    public static final int SELECT_DATADEF_AND_VIEWOBJECT_INTRO = 131;
    /** viewobject-name-mapping missing application module text */
    public static final int ERROR_NO_AM_IN_PROJECT = 132;

    /**
     * Position is the key, so this array must hold exactly one entry per constant, in constant
     * order: 133 entries for keys 0 to 132. Inserting or dropping one entry shifts every later key
     * onto the wrong text. Constants and entries must change together. Entries 17 to 24 are plain
     * ASCII labels, and 87 to 94 are relative image paths. Entries 95 to 97 are single characters
     * for getChar and getMnemonic. Entry 101 has four placeholders, {0} to {3}, which fit the
     * four-argument format overload. For example, format(WIZARD_TITLE, a, b, c, d) fills them in
     * that order. Entry 110 has one placeholder, {0}, so it takes
     * format(PROVIDE_PASSWORD_AT_RUNTIME, x). Entries 46 and 47 begin with a newline, so their
     * rendered text starts on a fresh line.
     */
    private static final Object contents[] = 
        {
            "JSP\u8981\u7d20\u30a6\u30a3\u30b6\u30fc\u30c9",
            "JSP\u8981\u7d20(&J)...",
            "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
            "JSP\u8981\u7d20\u30a6\u30a3\u30b6\u30fc\u30c9\u306f\u3001\u30a8\u30c7\u30a3\u30bf\u30fb\u30a6\u30a3\u30f3\u30c9\u30a6\u3067JSP\u30d5\u30a1\u30a4\u30eb\u304c\u958b\u304b\u308c\u3066\u3044\u308b\u5834\u5408\u306b\u306e\u307f\u4f7f\u7528\u3067\u304d\u307e\u3059\u3002",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8",
            "\u30b0\u30e9\u30d5\u306e\u30bf\u30a4\u30d7\u304c\u7121\u52b9\u3067\u3059\u3002\u30b0\u30e9\u30d5\u30fb\u30a2\u30a4\u30b3\u30f3\u306e1\u3064\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
            "\u5236\u5fa1\u8a2d\u5b9a",
            "\u5236\u5fa1\u30bf\u30a4\u30d7\u306e\u9078\u629e",
            "\u9078\u629e\u6e08\u306e\u5c5e\u6027:",
            "\u5236\u5fa1\u30bf\u30a4\u30d7:",
            "\u30d7\u30ed\u30f3\u30d7\u30c8:",
            "\u30ea\u30f3\u30af\u5143\u30d3\u30e5\u30fc:",
            "\u30c7\u30fc\u30bf\u5c5e\u6027:",
            "\u8868\u793a\u5c5e\u6027:",
            "\u5024\u30ea\u30b9\u30c8(LOV)\u306e\u4f7f\u7528",
            "\u30d8\u30eb\u30d7URL:",
            "Edit",
            "TextArea",
            "ListBox",
            "ComboBox",
            "Hidden",
            "Date",
            "Radio Button Group",
            "CheckBox Group",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3",
            "\u5c5e\u6027\u540d",
            "\u5024",
            "\u306f\u6709\u52b9\u306a\u8b58\u5225\u5b50\u3067\u306f\u3042\u308a\u307e\u305b\u3093'",
            "\u306f\u6709\u52b9\u306a\u30af\u30e9\u30b9\u540d\u3067\u306f\u3042\u308a\u307e\u305b\u3093'",
            "\u5c5e\u6027\u306e\u5024'",
            "'\u306e\u5024\u304c\u306a\u3044\u304b\u7121\u52b9\u3067\u3059\u3002",
            "Web\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
            "\u524a\u9664",
            "\u30af\u30e9\u30b9\u306e\u7de8\u96c6...",
            "WebBean\u306e\u7de8\u96c6",
            "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u9078\u629e\u5185\u5bb9",
            "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306f\u3001Oracle8i\u306b\u30c7\u30d7\u30ed\u30a4\u3055\u308c\u307e\u3059\u3002",
            "JNDI\u30d1\u30b9:",
            "\u65b0\u898f...",
            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u8d77\u52d5\u3057\u307e\u3059\u3002",
            "JSP\u8981\u7d20\u30a6\u30a3\u30b6\u30fc\u30c9\u3078\u3088\u3046\u3053\u305d",
            "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u3001JSP\u8981\u7d20\u3001\u30c6\u30fc\u30de\u3001Web Bean\u304a\u3088\u3073\u30c7\u30fc\u30bfWeb Bean\u3092JSP\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u3078\u633f\u5165\u3067\u304d\u307e\u3059\u3002",
            "\u8868\u793a\u3059\u308b\u5c5e\u6027\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044",
            "\u30d3\u30e5\u30fc\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u9078\u629e",
            "\nJSP\u8981\u7d20\u30a6\u30a3\u30b6\u30fc\u30c9\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002",
            "\n\u300c\u7d42\u4e86\u300d\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u3001JSP\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u306b\u8981\u7d20\u304c\u633f\u5165\u3055\u308c\u307e\u3059\u3002",
            "Web\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u633f\u5165",
            "\u6c34\u5e73\u65b9\u5411",
            "\u9589\u3058\u308b",
            "\u30bf\u30b0\u306e\u633f\u5165",
            "\u30d8\u30eb\u30d7",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb",
            "Web Bean\u30a8\u30c7\u30a3\u30bf",
            "OK",
            "\u53d6\u6d88",
            "\u8aac\u660e",
            "\u30af\u30e9\u30b9\u540d",
            "\u5c5e\u6027\u5024\u306e\u5165\u529b:",
            "\u5c5e\u6027\u5024",
            "\u63a5\u7d9a\u306e\u9078\u629e\u5185\u5bb9",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306fCORBA\u30b5\u30fc\u30d0\u30fc\u3068\u3057\u3066Oracle8i\u306b\u30c7\u30d7\u30ed\u30a4\u3055\u308c\u307e\u3059\u3002\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3078\u63a5\u7d9a\u3059\u308b\u969b\u306bJSP\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3067\u4f7f\u7528\u3059\u308bIIOP\u63a5\u7d9a\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306f\u30ed\u30fc\u30ab\u30eb\u306b\u30c7\u30d7\u30ed\u30a4\u3055\u308c\u307e\u3059\u3002\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3078\u306e\u63a5\u7d9a\u306b\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3067\u4f7f\u7528\u3059\u308bJDBC\u63a5\u7d9a\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
            "\u63a5\u7d9a\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044",
            "JSP\u8981\u7d20\u306e\u9078\u629e\u5185\u5bb9",
            "JSP\u8981\u7d20\u306e\u9078\u629e",
            "JSP\u8981\u7d20",
            "\u30b0\u30e9\u30d5\u306e\u30d7\u30ed\u30d1\u30c6\u30a3",
            "\u30b0\u30e9\u30d5\u306e\u8ef8",
            "\u5217",
            "\u30b0\u30e9\u30d5\u306e\u30bf\u30a4\u30d7",
            "\u30b0\u30e9\u30d5\u306e\u30bf\u30a4\u30d7:",
            "\u69cb\u6210\u306e\u9078\u629e:",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u30c7\u30d7\u30ed\u30a4",
            "\u65b0\u898f...",
            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u8d77\u52d5\u3057\u307e\u3059\u3002",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb:",
            "Oracle8i\u30c7\u30d7\u30ed\u30a4\u7528\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb",
            "JNDI\u30d1\u30b9:",
            "test",
            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8:",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u30c7\u30d7\u30ed\u30a4",
            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044",
            "JDBC\u63a5\u7d9a\u540d\u306e\u9078\u629e",
            "images/delete.gif",
            "images/deletedis.gif",
            "images/insert.gif",
            "images/insertdis.gif",
            "images/orderup.gif",
            "images/orderupdis.gif",
            "images/orderdown.gif",
            "images/orderdowndis.gif",
            "M",
            "U",
            "V",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u304a\u3088\u3073\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u69cb\u6210\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
            "\u3053\u306e\u30b9\u30c6\u30c3\u30d7\u3067\u306f\u3001\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
            "\u73fe\u5728\u306e\u30ef\u30fc\u30af\u30b9\u30da\u30fc\u30b9\u306bADF Business Components\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002ADF Business Components\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3057\u3066\u304b\u3089\u3001\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u5b9f\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
            "{0} - \u30b9\u30c6\u30c3\u30d7{1}/{2}: {3}",
            "\u3088\u3046\u3053\u305d",
            "\u30b5\u30de\u30ea\u30fc",
            "\u6b21\u56de\u306b\u3053\u306e\u30da\u30fc\u30b8\u3092\u8868\u793a(&S)",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u968e\u5c64(\u9078\u629e\u306e\u5fc5\u8981\u306a\u3057):",
            "ADF Business Components\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u304a\u3088\u3073\u69cb\u6210\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8:",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb:",
            "\u6709\u52b9\u306a\u69cb\u6210\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059",
            "\u63a5\u7d9a({0})\u306b\u3088\u308a\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u5b9f\u884c\u3059\u308b\u305f\u3081\u306b\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u30c7\u30d7\u30ed\u30a4\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
            "\u4f7f\u7528\u53ef\u80fd\u306a\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
            "\u7a7a",
            "\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb",
            "\u30a8\u30e9\u30fc",
            "\u30bf\u30a4\u30c8\u30eb",
            "\u5024",
            "\u65b0\u3057\u3044\u5024\u3092\u633f\u5165",
            "\u9078\u629e\u5024\u3092\u524a\u9664",
            "\u9078\u629e\u5024\u3092\u4e0a\u3052\u308b",
            "\u9078\u629e\u5024\u3092\u4e0b\u3052\u308b",
            "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u306e\u307f\u9078\u629e\u3067\u304d\u307e\u3059\u3002\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
            "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
            "ADF Business Components\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3001\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u69cb\u6210\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
            "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u9078\u629e:",
            "\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u5b9a\u7fa9\u306e\u9078\u629e(&D):",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u9078\u629e(&M):",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u968e\u5c64(\u9078\u629e\u306e\u5fc5\u8981\u306a\u3057):",
            "\u65b0\u898f\u4f5c\u6210(&W)...",
            "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30c7\u30eb\u304a\u3088\u3073\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u9078\u629e",
            "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u95a2\u4fc2\u3092\u542b\u3080\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3067\u4f7f\u7528\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u5b9a\u7fa9\u3092\u9078\u629e\u3057\u307e\u3059\u3002\n\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u3092\u307e\u3060\u5b9a\u7fa9\u3057\u3066\u3044\u306a\u3044\u5834\u5408\u306b\u306f\u3001\u300c\u65b0\u898f\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002",
            "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3067\u4f7f\u7528\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u5b9a\u7fa9\u304a\u3088\u3073\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u307e\u3059\u3002\n\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u3092\u307e\u3060\u5b9a\u7fa9\u3057\u3066\u3044\u306a\u3044\u5834\u5408\u306b\u306f\u3001\u300c\u65b0\u898f\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002",
            "\u9078\u629e\u3057\u305f\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3067\u306f\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u4e2d\u6b62\u3057\u3001\n\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3092\u8ffd\u52a0\u3057\u3066\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3092\u5909\u66f4\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        };
    
    /**
     * Returns the bundle loaded once during class initialization for Res, not a new Res_ja. Every
     * caller shares the same object.
     */
    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }
    
    /**
         * Returns the (localized) String from the resource bundle
         * that has the key NAME.
         */
    public static String getString(int name)
    {
        // name should be one of the constants above, 0 to 132, so that it selects a real position
        // in the contents array.
        return resources.getStringImpl(name);
    }
    
    /**
     * Meant for the single-character entries, such as keys 95 to 97.
     */
    public static char getChar(int name)
    {
        // Delegates to the shared bundle like every other static accessor here, so the answer
        // comes from the bundle loaded for Res.
        return resources.getCharImpl(name);
    }
    
    /**
     * Looks the key up through the shared bundle. None of the entries shown in contents is an
     * Integer object.
     */
    public static Integer getInteger(int name)
    {
        return resources.getIntegerImpl(name);
    }
    
    /**
     * Returns the static array itself, not a copy. Any caller that writes into it changes the text
     * for every later lookup through this class.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
       * Returns a formatted version of the String described by KEY,
       * with the additional arguments substituted into it.
       */
    public static String format(int key, Object[] arguments)
    {
        // The key's entry supplies the pattern, and arguments fill its {n} placeholders by array
        // position. Use this overload when a pattern needs more than three values.
        return resources.formatImpl(key, arguments);
    }
    
    /**
         * Returns a formatted version of the String described by KEY,
         * with the additional argument substituted into it.
         */
    public static String format(int key, Object argument1)
    {
        // Fills {0} only. This suits entry 110, which has exactly one placeholder.
        return resources.formatImpl(key, argument1);
    }
    
    /**
       * Returns a formatted version of the String described by KEY,
       * with the additional arguments substituted into it.
       */
    public static String format(int key, Object argument1, Object argument2)
    {
        // Fills {0} and {1}. This overload has no pattern among the entries shown.
        return resources.formatImpl(key, argument1, argument2);
    }
    
    /**
         * Returns a formatted version of the String described by KEY,
         * with the additional arguments substituted into it.
         */
    public static String format(int key, Object argument1, Object argument2, 
                                Object argument3)
    {
        // Fills {0} to {2}. Entry 101 has four placeholders, so it needs the array form, or this
        // overload leaves {3} unfilled.
        return resources.formatImpl(key, argument1, argument2, argument3);
    }
    
    /**
     * Meant for keys 87 to 94, whose entries are image paths rather than display text.
     */
    public static Icon getIcon(int name)
    {
        return resources.getIconImpl(name);
    }
    
    /**
     * Same keys as getIcon: the entry must be an image path, not message text.
     */
    public static Image getImage(int name)
    {
        return resources.getImageImpl(name);
    }
    
    /**
     * Meant for the single-letter keys 95 to 97. Keeping them separate from the label text means a
     * letter can change without touching the label.
     */
    public static char getMnemonic(int name)
    {
        return resources.getMnemonicImpl(name);
    }
    
}
