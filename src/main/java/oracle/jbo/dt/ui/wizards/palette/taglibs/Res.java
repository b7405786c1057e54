/*
 * Supplies the user-facing text and image names for the JSP element wizard, each looked up by an
 * int constant that is its position in the contents array. Every static accessor delegates to the
 * one shared bundle created in the static initializer, and that bundle reads its entries through
 * getContents. The constant values and the array order must stay aligned: inserting an entry
 * without renumbering every later constant shifts each lookup after it.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
    /**
     * Shared bundle used by every static accessor; assigned once in the static initializer before
     * contents is filled, and never reassigned.
     */
    private static final ArrayResourceBundle resources;
    /**
     * Each constant is a zero-based index into contents, running without gaps from 0 to 83, so 84
     * entries are expected.
     */
    public static final int TITLE_WIZARD = 0; 
    public static final int WIZARD_MENU_TEXT = 1; 
    public static final int MESSAGE_NO_PROJECT = 2; 
    public static final int MSG_ONLY_FOR_WEB_FILES = 3; 
    public static final int ERROR_MESSAGE = 4; 
    public static final int CONTROL_SETTINGS = 5; 
    public static final int SEL_CONTROL_TYPES = 6; 
    public static final int SELECTED_ATTRIBUTES = 7; 
    public static final int CTLTYPE_LABEL = 8; 
    public static final int PROMPT_PROMPT = 9; 
    public static final int PROMPT_SOURCE_VIEW = 10; 
    public static final int PROMPT_DATA_ATTRIBUTE = 11; 
    public static final int PROMPT_DISPLAY_ATTRIBUTE = 12; 
    public static final int PROMPT_USE_LOV = 13; 
    public static final int PROMPT_HELP_URL = 14; 
    public static final int TYPE_EDIT_FIELD = 15; 
    public static final int TYPE_TEXT_AREA = 16; 
    public static final int TYPE_LISTBOX = 17; 
    public static final int TYPE_COMBOBOX = 18; 
    public static final int TYPE_HIDDEN = 19; 
    public static final int TYPE_DATE = 20; 
    public static final int TYPE_RBG = 21; 
    public static final int TYPE_CBG = 22; 
    public static final int TNODE_APPLICATIONS = 23; 
    public static final int PROMPT_PROPNAME = 24; 
    public static final int PROMPT_PROPVALUE = 25; 
    public static final int INVALID_IDENTIFIER = 26; 
    public static final int INVALID_CLASS = 27; 
    public static final int PROMPT_VALUE_FOR_PROPERTY = 28; 
    public static final int MISSING_OR_INVALID = 29; 
    public static final int WEB_OBJECTS = 30; 
    public static final int ACTION_DELETE = 31; 
    public static final int ACTION_EDIT = 32; 
    public static final int EDIT_WB_TITLE = 33; 
    public static final int VO_SELECTION = 34; 
    public static final int SELECT_VO = 35; 
    public static final int DEPLOYED_TO_8I = 36; 
    public static final int PROMPT_JNDI_PATH = 37; 
    public static final int ACTION_NEW = 38; 
    public static final int TTIP_INVOKESBCC = 39; 
    public static final int WELCOME_MSG = 40; 
    public static final int WELCOME_TXT = 41; 
    public static final int MSG_CLICKATTRS = 42; 
    public static final int MSG_SEL_VPROPS = 43; 
    public static final int MSG_DONE = 44; 
    public static final int MSG_FINISH = 45; 
    public static final int TITLE_INSERTWO = 46; 
    public static final int PROMPT_HORIZONTAL = 47; 
    public static final int PROMPT_CLOSE = 48; 
    public static final int PROMPT_INSERTTAG = 49; 
    public static final int PROMPT_HELP = 50; 
    public static final int TNODE_APPMODULES = 51; 
    public static final int TITLE_WBEDITOR = 52; 
    public static final int BUTTON_OK_TEXT = 53; 
    public static final int BUTTON_CANCEL_TEXT = 54; 
    public static final int BUTTON_DESCRIPTION = 55; 
    public static final int BUTTON_CLASSNAME = 56; 
    public static final int PROMPT_ENTER_PROPERTY_VALUES = 57; 
    public static final int PROPERTY_VALUES = 58; 
    public static final int SELECT_CONNECTION = 59; 
    public static final int DEPLOYED_TO_8I_2 = 60; 
    public static final int DEPLOYED_LOCALLY = 61; 
    public static final int MUST_SELECT_CONNECTION = 62; 
    public static final int JSP_ELEMENT_SELECTION = 63; 
    public static final int SEL_JSP_ELEMENT = 64; 
    public static final int PROMPT_JSP_ELEMENT = 65; 
    public static final int CHART_PROPERTIES_PANEL_TITLE = 66; 
    public static final int CHART_AXIS_PANEL_TITLE = 67; 
    public static final int CHART_COLUMN_PANEL_TITLE = 68; 
    public static final int CHART_TYPE_PANEL_TITLE = 69; 
    public static final int CHART_TYPE_LABEL_STRING = 70; 
    public static final int PROMPT_SEL_AM = 71; 
    public static final int DEPLOY_8I_TEXT = 72; 
    public static final int PROMPT_JDNI_PATH = 73; 
    public static final int DEF_JNDI_PATH = 74; 
    public static final int SEL_BUS_PROJ = 75; 
    public static final int APPMODULE_CONFIG_PANEL_TITLE = 76; 
    public static final int TITLE_AMINFO = 77; 
    public static final int ERR_TITLE = 78; 
    public static final int ERR_SELAM = 79; 
    public static final int REQUIRED_MSG = 80; 
    /**
     * These two ids, 81 and 82, hold file names ending in .gif rather than display text, which
     * suggests they are meant for getIcon or getImage rather than getString.
     */
    public static final int WEBBEAN_IMAGE = 81; 
    public static final int DATA_WEBBEAN_IMAGE = 82; 
    public static final int TAG_NOT_SUPPORTED_IN_STRUTS = 83; 
    /**
     * Positional table whose index equals the matching constant above; for example, index 83 holds
     * the Struts message and index 26 holds the missing-or-invalid value message.
     */
    private static final Object[] contents;

    /**
     * Exposes the shared bundle itself, for callers that need the bundle object rather than a
     * single entry.
     */
    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    /**
     * Returns the text stored at position id; the valid ids are the constants 0 through 83.
     */
    public static String getString(int id)
    {
        return resources.getStringImpl(id);
    }
    
    /**
     * Delegates to the shared bundle's char lookup for the entry at id.
     */
    public static char getChar(int id)
    {
        return resources.getCharImpl(id);
    }
    
    /**
     * Delegates to the shared bundle's Integer lookup for the entry at id.
     */
    public static Integer getInteger(int id)
    {
        return resources.getIntegerImpl(id);
    }
    
    /**
     * Hands the bundle its positional entries; these are the strings that the Impl lookups called
     * by the static accessors read by index.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Single-argument form for entries with one placeholder; for example,
     * format(TAG_NOT_SUPPORTED_IN_STRUTS, name) fills {0} in entry 83 with name.
     */
    public static String format(int id, Object  param)
    {
        return resources.formatImpl(id, param);
    }

    /**
     * Array form for passing any number of arguments, with the array's elements standing for {0},
     * {1} and so on in order.
     */
    public static String format(int id, Object[] params)
    {
        return resources.formatImpl(id, params );
    }

    /**
     * Two-argument form; for INVALID_IDENTIFIER (26) the text puts {1} first and {0} second, so
     * param1 is the attribute name and param2 is the value, even though the value is printed
     * first.
     */
    public static String format(int id, Object param1, Object param2)
    {
        return resources.formatImpl(id, param1, param2);
    }
    
    /**
     * Three-argument form, forwarding {0}, {1} and {2} to the shared bundle in the same order.
     */
    public static String format(int id, Object param1, Object param2, Object param3)
    {
        return resources.formatImpl(id, param1, param2, param3);
    }

    /**
     * Builds an icon from the entry at id, such as WEBBEAN_IMAGE, whose entry holds an image file
     * name.
     */
    public static Icon getIcon(int id)
    {
        return resources.getIconImpl(id);
    }

    /**
     * Same lookup as getIcon but yields an AWT Image, for callers that need the raw image.
     */
    public static Image getImage(int id)
    {
        return resources.getImageImpl(id);
    }
    
    static
    {
        // The bundle is looked up by this class's own name and class loader, so it resolves to
        // this class.
        resources = (ArrayResourceBundle)
                BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
        // Entries 27 to 29 are sentence fragments, with leading or trailing quotes, meant to be
        // joined around caller text; entries 44 and 45 begin with a newline so they can be
        // appended below other text; ids 4 and 78 share the same text.
        contents = (new Object[] {
        "JSP Element Wizard", "JSP Element...", "No project was found!", "The Element wizard can only be used with JSP Files opened in the editor window.", "Application Error", "Control Settings", "Select Control Types", 
        "Selected Attributes:", "Control Type:", "Prompt:", "Source View:", "Data Attribute:", "Display Attribute:", "Use List of Values (LOV)", "Help URL:", "Edit", 
        "TextArea", "ListBox", "ComboBox", "Hidden", "Date", "Radio Button Group", "CheckBox Group", "Applications", "Attribute Name", 
        "Value", "Value \"{1}\" for attribute \"{0}\" is missing or invalid.", "is not a valid Class name '", "Value for attribute '", "' is missing or invalid!", "Web Objects", "Delete", 
        "Edit Class...", "Edit WebBean", "View Object Selection", "Select View Object", "Application Module is deployed to Oracle8i.", "JNDI Path:", "New...", "Invokes the Business Components  Wizard.", "Welcome to the JSP Element Wizard.", 
        "This wizard will help you insert JSP Elements, Themes, Web Beans and Data Web Beans into your JSP Documents.", "Click on Attributes to be displayed", "Select View Properties", "\nYou have finished the JSP Element Wizard.", "\nClick Finish to insert the elements into your document.", 
        "Insert Web Object", "Horizontal", "Close", "Insert Tag", "Help", "Application Modules", "Web Bean Editor", "Ok", "Cancel", 
        "Description", "Class Name", "Enter attribute values:", "Attribute Values", "Connection Selection", "The Application Module is deployed to Oracle8i as a CORBA server. Select an IIOP connection for your Web Application to use in connecting to the Application Module.", "The Application Module is deployed locally. Select a JDBC connection for the Application Module to use in connecting to the database.", 
        "You must select a connection", "JSP Element Selection", "Select JSP Element", "JSP Elements", "Chart Properties", "Chart Axis", "Columns", 
        "Chart Type", "Chart Type:", "Select Application Module:", "This Application Module is deployed to Oracle8i", "JNDI path:", "test", "Select Business Project:", "AppModule Deployment", "Business Application", 
        "Application Error", "You must select an Application Module", "Attributes prefixed with '*' are required", "webbean.gif", "datawebbean.gif", "The {0} tag is not supported in a Struts project."
    });
    }        
}
