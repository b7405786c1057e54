/*
 * Maps fixed integer keys to the user-facing texts of the binding editors, such as dialog titles,
 * validation errors, mode labels and sort labels. A static block loads one shared bundle by this
 * class's own name. Every static accessor forwards its key to that bundle, so callers never create
 * an instance. The integer constants are positions in the English contents array, and getContents
 * hands that array to the base class, so each constant must equal the index of its string.
 */
package oracle.adf.dt.objects.editors;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * This class provides access to localized messages and strings for user interface elements.
 * The actual strings are retrieved from the language specific resource bundle for this class.
 * The resource bundles for each supported language are named <font color="red"><font color="blue"> oracle.adf.dt.objects.editors.Res_xx </font> </font>.
 * The English language default is in <font color="red"><font color="blue">oracle.adf.dt.objects.editors.Res.java </font></font>.
 */
public final class Res extends ArrayResourceBundle
{
    //Constructor not used as object not required

    /**
     * Returns the singleton instance of this class for obtaining resources.
     * @return The instance.
     */
    public static final ArrayResourceBundle getInstance()
    {
        // Returns the bundle loaded once by the static block below, not a new instance; it is the
        // same object that every static accessor here delegates to.
        return resources;
    }


    // Implementation of ArrayResourceBundle
	/**
	 * Convenience method for:
	 * 
	 * <pre>
	 * Res.getInstance().getString(resID);
	 * </pre>
	 */
    public static String getString(int resId)
    {
        // Delegates to the shared bundle, so the key resolves through whatever bundle BundleLoader
        // returned for this class name; for example ACTION_EDITOR_TITLE (3) selects the fourth
        // English entry, "Action Binding Editor".
        return resources.getStringImpl(resId);
    }

    /**
	 * Convenience method for:
	 * 
	 * <pre>
	 * Res.getInstance().getChar(resID);
	 * </pre>
	 */
    public static char getChar(int resId)
    {
        // Follows the same path as getString through the shared bundle. Every entry in the English
        // contents is a String, so turning an entry into a char is left to getCharImpl in the base
        // class.
        return resources.getCharImpl(resId);
    }

    /**
	 * Convenience method for:
	 * 
	 * <pre>
	 * Res.getInstance().getInteger(resID);
	 * </pre>
	 */
    public static Integer getInteger(int resId)
    {
    	// Same delegation as getChar, with getIntegerImpl in the base class turning the keyed
    	// entry into an Integer.
    	return resources.getIntegerImpl(resId);
    }

    /**
     * Supplies the base class with the array indexed by the constants below; the order of its
     * entries is the only link between a constant and its text.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Convenience method for:
     * 
     * <pre>
     * Res.getInstance().getIcon(resID);
     * </pre>
     */
    public static Icon getIcon(int key)
    {
        // Same delegation and same int key space as getString, returning the entry as an Icon
        // through the base class.
        return resources.getIconImpl(key);
    }


    /**
     * Convenience method for:
     * 
     * <pre>
     * Res.getInstance().getImage(resID);
     * </pre>
     */
    public static Image getImage(int key)
    {
        // Same delegation and same int key space as getIcon, returning an Image instead.
        return resources.getImageImpl(key);
    }

	/**
	 * Each constant is the zero-based index of its text in contents. A new text is appended and
	 * given the next number, because inserting one in the middle would shift every later key to
	 * the wrong string.
	 */
	public static final int LIST_EDITOR_TITLE  = 0;
	public static final int LIST_EDITOR_ERR_ENUM_ATTR_SELECTION_EMPTY  = 1;
	public static final int ACTION_EDITOR_ERR_NO_VIEW_SELECTED  = 2;
	public static final int ACTION_EDITOR_TITLE  = 3;
	public static final int ACTION_EDITOR_ERR_NO_ACTION_AVAILABLE  = 4;
	public static final int ACTION_EDITOR_BUTTON_TEXT_NULL  = 5;
	public static final int ACTION_EDITOR_ERROR_FOR_JCLIENT  = 6;
	public static final int ACTION_EDITOR_ERROR_FOR_ACTION  = 7;
	public static final int ACTION_EDITOR_ERROR_FOR_METHOD  = 8;
	public static final int ERR_NO_VIEW_SELECTED  = 9;
	public static final int ERR_NO_ATTRB_SELECTED  = 10;
	public static final int ERR_SELECT_SINGLE_ATTRIB  = 11;
	public static final int ERR_NO_DISPLAY_ATTRIB_SELECTED  = 12;
	public static final int ERR_NO_EXPRESSION_SELECTED  = 13;
	public static final int CONTAINED_NAV_BINDPANEL_DISPLAYNAME  = 14;
	public static final int CONTAINED_ENUM_BINDPANEL_DISPLAYNAME  = 15;
	public static final int CONTAINED_LOV_BINDPANEL_DISPLAYNAME  = 16;
	public static final int CONTAINED_NAV_BINDPANEL_DETAILS  = 17;
	public static final int CONTAINED_NAV_BINDPANEL_SINGLE_ATTRIB_DETAILS  = 18;
	public static final int DATA_TYPE_MISMATCH  = 19;
	public static final int MODE_COMBO_LABEL  = 20;
	public static final int COMBO_INST  = 21;
	public static final int SLIDER_EDITOR_DETAILS  = 22;
	public static final int SCROLL_EDITOR_DETAILS  = 23;
	public static final int TEXT_EDITOR_DETAILS  = 24;
	public static final int EDITOR_WITH_ITER_DETAILS  = 25;
	public static final int CURRENT_DATE_ERROR  = 26;
	public static final int START_DATE_ERROR  = 27;
	public static final int CURRENT_NUMBER_ERROR  = 28;
	public static final int START_NUM_ERROR  = 29;
	public static final int STEP_NUM_ERROR  = 30;
	public static final int EMPTY_STATIC_VALUES_MSG  = 31;
	public static final int INVALID_BINDING_ID  = 32;
	public static final int ITERATOR_ID_EMPTY  = 33;
	public static final int NODE_CHANGE_ERROR  = 34;
	public static final int ITERATOR_CREATION_ERROR  = 35;
	public static final int ITERATOR_ALREADY_EXIST  = 36;
	public static final int ITERATOR_NOT_SELECTED  = 37;
	public static final int ORDMEDIACONTROL_TITLE  = 38;
	public static final int ORDMEDIACONTROL_DIALOG_TOOLTIP  = 39;
	public static final int JUIMAGECONTROL_TITLE  = 40;
	public static final int JUIMAGECONTROL_DIALOG_TOOLTIP  = 41;
	public static final int JUARRAYCOMBOBOX_TITLE  = 42;
	public static final int JUARRAYCOMBOBOX_DIALOG_TOOLTIP  = 43;
	public static final int ITERATOR_NOT_DEFINED  = 44;
	public static final int ITERATOR_NOT_SELECTED_TREE  = 45;
	public static final int LOV_TARGET_DATA_SAME_ERR  = 46;
	public static final int MASTER_DETAILS_VO_MISMATCH  = 47;
	/**
	 * The name For is kept as declared; its text at index 48 is a sentence fragment about LOV
	 * sources rather than a full message.
	 */
	public static final int For  = 48;
	public static final int VIEW_DEFINITION_CHANGED  = 49;
	/**
	 * Indexes 50 to 57 pair each LOV geometry field (X, Y, width, height) with a not-a-number
	 * message and a negative-value message.
	 */
	public static final int LOV_X_CORD_NAN  = 50;
	public static final int LOV_Y_CORD_NAN  = 51;
	public static final int LOV_WIDTH_NAN  = 52;
	public static final int LOV_HEIGHT_NAN  = 53;
	public static final int LOV_WIDTH_NEG  = 54;
	public static final int LOV_HEIGHT_NEG  = 55;
	public static final int LOV_X_NEG  = 56;
	public static final int LOV_Y_NEG  = 57;
	/**
	 * Indexes 58 to 60 are display labels for the sort choices rather than error messages.
	 */
	public static final int ITERATOR_CONST_NOSORT  = 58;
	public static final int ITERATOR_CONST_ASCE  = 59;
	public static final int ITERATOR_CONST_DESC  = 60;
	public static final int ITERATOR_NOT_ACCESSOR  = 61;
	public static final int ITERATOR_NOT_METHOD  = 62;
	public static final int AUTHORIZATION_EDITOR_ERR_NO_PRINCIPAL  = 63;
	public static final int AUTHORIZATION_EDITOR_TITLE  = 64;
	public static final int READ_ONLY_ATTR_ERROR  = 65;
	/**
	 * Indexes 66 to 69 match the last four entries in contents, which carry no trailing key
	 * comment, so their meaning rests on position alone.
	 */
	public static final int LIST_CREATOR_HINT  = 66;
	public static final int LIST_CREATOR_TITLE  = 67;
	public static final int CREATE_NAVIGATION_MODE  = 68;
	public static final int CREATE_DYNAMIC_MODE  = 69;

  /**
   * Assigned once during class initialization and shared by all static accessors. It holds the
   * bundle returned by BundleLoader, which need not be this class's own contents.
   */
  private static final ArrayResourceBundle resources;

  static {
    // This class's name becomes the bundle base name.
    String resname = Res.class.getName();
    // Class initialization fails with a ClassCastException if the loader returns a bundle of
    // another type. The class loader passed is Res's own, so the lookup happens where this class
    // was loaded.
    resources = (ArrayResourceBundle)BundleLoader.getBundle(resname, Res.class.getClassLoader());
  }

    /**
     * Holds 70 texts, one per constant from 0 to 69. Texts with a newline escape are split across
     * lines. The "No Data Collection Selected" wording appears twice because keys 2 and 9 each
     * need it.
     */
    private static final Object[] contents =
    {
        "List Binding Editor", //LIST_EDITOR_TITLE
        "No attribute selected. Please Select an Attribute", //LIST_EDITOR_ERR_ENUM_ATTR_SELECTION_EMPTY
        "No Data Collection Selected. Please Select a Data Collection.", //ACTION_EDITOR_ERR_NO_VIEW_SELECTED
        "Action Binding Editor", //ACTION_EDITOR_TITLE
        "No Actions defined for the selected item.", //ACTION_EDITOR_ERR_NO_ACTION_AVAILABLE
        "Button text cannot be null.", //ACTION_EDITOR_BUTTON_TEXT_NULL
        "Selected Action Is Not Supported By ADF Swing Client. This Action Is WebClient Specific.", //ACTION_EDITOR_ERROR_FOR_JCLIENT
        "Selected ActionType is Invalid For Creating Action.", //ACTION_EDITOR_ERROR_FOR_ACTION
        "Selected ActionType is invalid For Creating MethodAction.", //ACTION_EDITOR_ERROR_FOR_METHOD
        "No Data Collection Selected. Please Select a Data Collection.", //ERR_NO_VIEW_SELECTED
        "No Attribute Selected. Please Select an Attribute.", //ERR_NO_ATTRB_SELECTED
        "Please Select a Single Attribute.", //ERR_SELECT_SINGLE_ATTRIB
        "No attributes selected for display. Please select an attribute to display in the list on the LOV Display Attributes tab.", //ERR_NO_DISPLAY_ATTRIB_SELECTED
        "The NULL Expression field can not be left blank", //ERR_NO_EXPRESSION_SELECTED
        "Navigation Mode", //CONTAINED_NAV_BINDPANEL_DISPLAYNAME
        "Enumeration Mode", //CONTAINED_ENUM_BINDPANEL_DISPLAYNAME
        "LOV Mode", //CONTAINED_LOV_BINDPANEL_DISPLAYNAME
        "Select a data collection you want your control to be able to traverse. Select one or more attributes to display in your control.", //CONTAINED_NAV_BINDPANEL_DETAILS
        "Select a data collection you want your control to be able to traverse. Select an attribute to display in your control.", //CONTAINED_NAV_BINDPANEL_SINGLE_ATTRIB_DETAILS
        "The data type of one of the attribute from LOV data collection does not match with the corresponding attribute of the target data collection.\nThis may create problem while running the Application.\nWant to proceed?", //DATA_TYPE_MISMATCH
        "List &Binding Mode:", //MODE_COMBO_LABEL
        "Choose the binding mode you want your control to use.", //COMBO_INST
        "Select a data collection you want your control to operate on. The slider range is estimated by the number of data objects available in the middle-tier. ", //SLIDER_EDITOR_DETAILS
        "Select a data collection you want your control to operate on. The scrolling range is estimated by the number of data objects available in the middle-tier.", //SCROLL_EDITOR_DETAILS
        "Select a data collection and the attribute you want your control to display.", //TEXT_EDITOR_DETAILS
        "Select a data collection and the attribute you want your control to display.", //EDITOR_WITH_ITER_DETAILS
        "Value of Current Date must be between the Start Date and the End Date.", //CURRENT_DATE_ERROR
        "Start Date must be before End Date.", //START_DATE_ERROR
        "Value of Current Number must be between the Minimum Number and the Start Number.", //CURRENT_NUMBER_ERROR
        "Minimum Number must be less than the Maximum Number.", //START_NUM_ERROR
        "Step number cannot be greater than the difference of Maximum and Minimum Number.", //STEP_NUM_ERROR
        "Static Values cannot be empty.", //EMPTY_STATIC_VALUES_MSG
        "Specified Iterator id contains invalid characters.", //INVALID_BINDING_ID
        "Iterator Id cannot be empty.", //ITERATOR_ID_EMPTY
        "Changing Data Collection is not allowed for method and accessor Iterators.", //NODE_CHANGE_ERROR
        "Iterator cannot be created for the selected node.", //ITERATOR_CREATION_ERROR
        "Binding already exist by the given Id.", //ITERATOR_ALREADY_EXIST
        "No Iterator binding defined for the selected data collection.", //ITERATOR_NOT_SELECTED
        "JClient OrdMediaControl Binding Editor", //ORDMEDIACONTROL_TITLE
        "JClient OrdMediaControl Binding Dialog", //ORDMEDIACONTROL_DIALOG_TOOLTIP
        "JUImageControl Binding Editor", //JUIMAGECONTROL_TITLE
        "JUImageControl Binding Dialog", //JUIMAGECONTROL_DIALOG_TOOLTIP
        "JUArrayComboBox Binding Editor", //JUARRAYCOMBOBOX_TITLE
        "JUArrayComboBox Binding Dialog", //JUARRAYCOMBOBOX_DIALOG_TOOLTIP
        "No Iterator binding exist. Please create an Iterator binding before creating Tree binding.", //ITERATOR_NOT_DEFINED
        "No Iterator binding selected. Please select an Iterator binding.", //ITERATOR_NOT_SELECTED_TREE
        "LOV Data Collection and Target Data Collection cannot be same.", //LOV_TARGET_DATA_SAME_ERR
        "You have selected a detail data collection as the target (data collection) and master data collection as the source (data collection).\nTarget data collection will not be modified but navigated based on the selection in the LOV.\nWant to proceed?", //MASTER_DETAILS_VO_MISMATCH
        "LOV source, ideally one should use a non-related/non-viewlinked list ", //For
        "The data collection you selected will modify an existing iterator binding.\nThis change may require editing web pages in your project to reference the modified binding.", //VIEW_DEFINITION_CHANGED
        "Specify a numeric value for X-Cordinate.", //LOV_X_CORD_NAN
        "Specify a numeric value for Y-Cordinate.", //LOV_Y_CORD_NAN
        "Specify a numeric value for Width.", //LOV_WIDTH_NAN
        "Specify a numeric value for Height.", //LOV_HEIGHT_NAN
        "Width cannot be negative. Specify a positive number.", //LOV_WIDTH_NEG
        "Height cannot be negative. Specify a positive number.", //LOV_HEIGHT_NEG
        "X-Cordinate cannot be negative. Specify a positive number.", //LOV_X_NEG
        "Y-Cordinate cannot be negative. Specify a positive number.", //LOV_Y_NEG
        "No Sort", //ITERATOR_CONST_NOSORT
        "Ascending", //ITERATOR_CONST_ASCE
        "Descending", //ITERATOR_CONST_DESC
        "Accessor Iterator can not be created for the current node. Please select other node or try creating Iterator or Method Iterator.", //ITERATOR_NOT_ACCESSOR
        "Method Iterator can not be created for the current node. Please select other node or try creating Iterator.", //ITERATOR_NOT_METHOD
        "Cannot find role principal.", //AUTHORIZATION_EDITOR_ERR_NO_PRINCIPAL
        "Authorization Editor", //AUTHORIZATION_EDITOR_TITLE
        "The selected target attribute has read-only access. Please select an updateable attribute.", //READ_ONLY_ATTR_ERROR
        
        "Select the type of list binding you want to create.",
        "Select the list binding type...",
        "Create &Navigation List Binding",
        "Create &Dynamic/Fixed List Binding",
    };
}
