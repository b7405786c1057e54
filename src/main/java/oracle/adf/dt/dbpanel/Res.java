/*
 * Holds the English strings for the data binding panel as an array resource bundle. Each public
 * int constant is an index into the contents array, which getContents hands to the bundle
 * machinery. The static getters do not read contents directly; they delegate to the bundle loaded
 * once when the class initializes, so a caller writes Res.getString(Res.BUTTON_HELP) and gets
 * whatever that bundle holds at index 11.
 */
package oracle.adf.dt.dbpanel;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {

    /**
     * Loaded once, at class initialization, under this class's own name and class loader.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                                                    Res.class.getClassLoader());
    /**
     * Constants run from 0 to 28 without gaps and must match positions in contents, so a new entry
     * needs both an appended string and the next index; Res_ja declares the same indices.
     */
    public static final int DBPANEL_MENUITEM = 0;
    public static final int DBPANEL_WINDOW_TITLE = 1;
    public static final int DBPANEL_ACTIONTEXT = 2;
    public static final int DBPANEL_TAB_TITLE = 3;
    public static final int CLIENT_DATA_MODEL_PROMPT = 4;
    public static final int CONTROL_TYPE_PROMPT = 5;
    public static final int PROPERTIES_PROMPT = 6;
    public static final int BUTTON_CREATE_DATA_MODEL_DEF = 7;
    public static final int BUTTON_EDIT_OBJECT_DEF = 8;
    public static final int BUTTON_CREATE_VIEWOBJECT = 9;
    public static final int BUTTON_CREATE_VIEWLINK = 10;
    public static final int BUTTON_HELP = 11;
    public static final int DBPANEL_ICON = 12;
    public static final int REFRESH_HELP = 13;
    public static final int CONTROL_SELECTION_DIALOG_COLUMN1 = 14;
    public static final int CONTROL_SELECTION_DIALOG_COLUMN2 = 15;
    public static final int CONTROL_SELECTION_DIALOG_COLUMN3 = 16;
    public static final int CONTROL_SELECTION_DIALOG_TITLE = 17;
    public static final int CONTROL_SELECTION_DIALOG_ERROR_TITLE = 18;
    public static final int CONTROL_SELECTION_DIALOG_ERROR = 19;
    public static final int CONTROL_SELECTION_DIALOG_HELP_TEXT = 20;
    public static final int CONTROL_SELECTION_DIALOG_NEW_BUTTON = 21;
    public static final int CONTROL_SELECTION_DIALOG_DELETE_BUTTON = 22;
    public static final int CONTROL_SELECTION_DIALOG_DOWN_BUTTON = 23;
    public static final int CONTROL_SELECTION_DIALOG_BOTTOM_BUTTON = 24;
    public static final int CONTROL_SELECTION_DIALOG_TOP_BUTTON = 25;
    public static final int CONTROL_SELECTION_DIALOG_UP_BUTTON = 26;
    public static final int CONTROL_SELECTION_DIALOG_AVAILABLE_ATTR_LABEL = 27;
    public static final int CONTROL_SELECTION_DIALOG_SELECTED_ATTR_LABEL = 28;
    /**
     * There are 29 entries, one per constant. Example: DBPANEL_ICON is 12 and contents[12] is the
     * file name databinding.png, the entry the icon and image getters are given for index 12,
     * while index 0 is the menu item text.
     */
    private static final Object[] contents =
    { "&Data Control Palette", "Data Control Palette", "Data Binding",
        "Data Controls", "Client Data Model", "Control Type", "Properties",
        "Create Data Model Definition", "Edit Object Definition",
        "Create View Object", "Create View Link", "Help", "databinding.png",
        "Refresh Data Controls", "Attribute", "Control", "Create Label",
        "Select Controls", "Error",
        "No Attribute Selected For Creation.",
        "Select the columns or fields that you want to add/modify below. For each component, you can elect to choose the dafault label binding.",
        "&New", "&Delete", "Do&wn", "Botto&m", "&Top", "&Up",
        "A&vailable Attributes:", "&Items:" };

    /**
     * Returns the shared loaded bundle rather than a new Res.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * Looks up by index in the loaded bundle; nothing here checks that the index lies within 0 to
     * 28.
     */
    public static String getString(int id) {
        return resources.getStringImpl(id);
    }

    public static char getChar(int id) {
        return resources.getCharImpl(id);
    }

    public static Integer getInteger(int id) {
        return resources.getIntegerImpl(id);
    }

    /**
     * Supplies the array itself, not a copy, so callers must not change it.
     */
    protected Object[] getContents() {
        return contents;
    }

    public static Icon getIcon(int id) {
        return resources.getIconImpl(id);
    }

    public static Image getImage(int id) {
        return resources.getImageImpl(id);
    }
}
