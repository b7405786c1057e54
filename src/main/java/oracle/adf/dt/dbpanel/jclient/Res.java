/*
 * Supplies this package's UI strings as an array-based resource bundle. Each public int constant
 * is the position of its string in contents. The static getters look that index up in a single
 * bundle held in resources, which is loaded once when the class is initialized. For example,
 * getString(SELECT_DIALOG) passes 33 and reaches the 34th entry, "Select JDialog".
 */
package oracle.adf.dt.dbpanel.jclient;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{

    /**
     * Returns the shared bundle loaded in the static block rather than creating a new Res.
     */
    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    /**
     * Each lookup goes through the shared bundle's getStringImpl with the given index. For
     * example, getString(FORM_NAME), index 7, reaches "&File Name".
     */
    public static String getString(int i)
    {
        return resources.getStringImpl(i);
    }

    public static char getChar(int i)
    {
        return resources.getCharImpl(i);
    }

    public static Integer getInteger(int i)
    {
        return resources.getIntegerImpl(i);
    }

    /**
     * Hands the string table to the base bundle. Its order must match the index constants below.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    public Res()
    {
    }

    /**
     * Each constant must equal the index of its string in contents. Adding or reordering strings
     * means renumbering to keep them aligned. The last one, 41, matches the 42nd and final entry.
     */
    public static final int SPINNER_BINDING_TITLE = 0;
    public static final int SPINNER_BINDING_MSG = 1;
    public static final int CTRLLIST_BINDING_TITLE = 2;
    public static final int CTRLLIST_BINDING_MSG = 3;
    public static final int CONTROL_SELECTOR_HELPER_CLASS_NOT_DEFINED = 4;
    public static final int ERR_CLASS_NOT_INSTANCE_OF_INTERFACE = 5;
    public static final int CREATE_NAV_BAR_LBL = 6;
    public static final int FORM_NAME = 7;
    public static final int SELECT_CONTROL_TYPE = 8;
    public static final int CREATE_BINDING = 9;
    public static final int DATACONTROLPROPERTIESBINDPANEL_ID_COLUMN = 10;
    public static final int DATACONTROLPROPERTIESBINDPANEL_VALUE_COLUMN = 11;
    public static final int DATACONTROLPROPERTIESBINDPANEL_INSTR_TEXT = 12;
    public static final int DATACONTROLPROPERTIESBINDPANEL_NEW_BUTTON = 13;
    public static final int PARAMETER_MAPPING_DLG_TITLE = 14;
    public static final int PARAMETER_MAPPING_DLG_ERROR = 15;
    public static final int GO_TO_PAGE_DEFINITION = 16;
    public static final int SET_ROW_WITH_KEY = 17;
    public static final int REMOVE_ROW_WITH_KEY = 18;
    public static final int ACTION_DROP_ERROR_MSG = 19;
    public static final int BUTTON_LOV_BINDING_MSG = 20;
    public static final int FILENAME_BLANK = 21;
    public static final int FILELENGTH_INVALID = 22;
    public static final int FILENAME_INVALID = 23;
    public static final int FILENAME_ALREADY_EXIST = 24;
    public static final int AUTHORIZATON_MENU_ITEM = 25;
    public static final int AUTHORIZATION_TITLE = 26;
    public static final int DROP_PANEL_SELECT_OPTION_TITLE = 27;
    public static final int DROP_PANEL_SELECT_OPTION_EMBED_PANEL = 28;
    public static final int DROP_PANEL_SELECT_OPTION_IN_DIALOG = 29;
    public static final int DROP_PANEL_SELECT_OPTION_INVOKE = 30;
    public static final int DROP_PANEL_SELECT_OPTION_DONT_INVOKE = 31;
    public static final int INSERT_DIALOG_ACTION_NAME = 32;
    public static final int SELECT_DIALOG = 33;
    public static final int SELECT_DIALOG_ERROR_TITLE = 34;
    public static final int NO_DIALOG_ERROR_MSG = 35;
    public static final int NO_DIALOG_ERROR_TITLE = 36;
    public static final int COMMIT_DIALOG_INVOCATION_CODE = 37;
    public static final int SELECT_DIALOG_HINT = 38;
    public static final int SELECT_DIALOG_LABEL = 39;
    public static final int NO_DIALOG_SELECTED_ERROR = 40;
    public static final int JCLIENT_SCALAR_METHOD_UPDATER_CLASS_DOCS = 41;
    /**
     * Several entries share each source line, so positions follow the flat order rather than line
     * breaks. For example, index 10 is "Id" and index 17 is "setCurrentRowWithKey".
     */
    private static final Object contents[] = {
        "Spinner Binding", "Provide a set of Static Values for the Spinner Binding before running the Application.", 
        "Control Binding", "Provide a set of Static Values for the Binding before running the Application.", "Class Not defined for the Control Dialog.", "Class not instance of", 
        "&Create Navigation Bar", "&File Name", "Select Control Type", "Create Binding", "Id", 
        "Value", "Provide the value for the parameter(s).", "&New", 
        "Map parameter Id", "One or more parameter id has not been mapped with a value.", "Go to Page Definition", "setCurrentRowWithKey", "removeRowWithKey", 
        "Drop of this Operation is not supported by ADF Swing Client, this Operation is WebClient specific.", "Complete the Binding before running the Application.", "File Name cannot be blank.", "File Name length is invalid.", "File name is invalid.", 
        "File name already exist.", "Edit Authorization..", "Authorization Editor", "Select Option", "&Embed Panel", 
        "&Display Panel in JDialog", "&Invoke JDialog From Button", "&Add Method to Launch JDialog", "Add JDialog Invocation Code...", "Select JDialog", 
        "Select JDialog error", "There is no ADF JDialog in the current Project.", "No JDialog exist", "Dialog invocation code committed.", 
        "Select the JDialog to generate the invocation code in the actionPerformed event.", "&Select Dialog : ", "No JDialog selected. Please select a JDialog.", "Please do not modify this class. This class is used to set the result on the control, an action is bound to."
    };
    /**
     * Assigned exactly once, in the static block, before any static getter can use it.
     */
    private static final ArrayResourceBundle resources;

    /**
     * The bundle is loaded through BundleLoader using this class's name and class loader. The
     * static resources field holds the loaded bundle, and every static getter goes through it.
     */
    static 
    {
        String s = Res.class.getName();
        resources = (ArrayResourceBundle)BundleLoader.getBundle(s, Res.class.getClassLoader());
    }
}
