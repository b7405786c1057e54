/*
 * Supplies the text and image file names for the bind panel editors, looked up by fixed integer
 * index instead of by string key. The public int constants name positions in the static contents
 * array, which getContents hands to the ArrayResourceBundle superclass. Callers use the static
 * getters, and each one delegates to a shared bundle. The static initializer obtains that bundle
 * from BundleLoader under this class's own name and class loader, so callers never build an
 * instance. Lookups are purely positional, so the constants and the array order must always change
 * together.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class BindPanelsArb extends ArrayResourceBundle
{
  /**
   * Bundle shared by every static getter and set once in the static initializer. The getters read
   * this bundle rather than this class's contents directly, so their results depend on what
   * BundleLoader returns for the class name.
   */
  private static final ArrayResourceBundle resources;
  /**
   * Each constant is an index into contents: value i selects the i-th array entry. The values run
   * without gaps from 0 to 65, matching the 66 entries.
   */
  public static final int SELECT_DATADEF = 0;
  public static final int CHOOSE_ATTRIBUTE = 1;
  public static final int CHOOSE_VIEW = 2;
  public static final int AVAIL_ATTS = 3;
  public static final int SELECTED_ATTS = 4;
  public static final int DISPLAY_ATTS = 5;
  public static final int RULES = 6;
  public static final int CHECK_RULES = 7;
  public static final int POLYMORPH_DEF = 8;
  public static final int LEAFNODE_DEF = 9;
  public static final int DEFINE_ROOT = 10;
  public static final int MODIFY_CURR_RULE = 11;
  public static final int ADD_NEW_RULE = 12;
  public static final int ROOT_VO = 13;
  public static final int SELECT_VIEW = 14;
  public static final int VIEW_TYPE_DEF = 15;
  public static final int SELECT_ATT = 16;
  public static final int POLYMORPH_LABEL = 17;
  public static final int ATT_DEFINITION = 18;
  public static final int SELECT_ACCESSOR = 19;
  public static final int ACCESSOR_DEF = 20;
  public static final int SHOW_RULES = 21;
  public static final int EDIT_RULE = 22;
  public static final int NONE = 23;
  public static final int INVALID_DEFINITION_ERROR = 24;
  public static final int HIBRID_DEFINITION_ERROR = 25;
  public static final int ACCESSOR_DEFINITION_ERROR = 26;
  public static final int NO_RULES_ERROR = 27;
  public static final int NO_ROOT_ERROR = 28;
  public static final int NO_ROOT_RULE_ERROR = 29;
  public static final int NO_ACCESSOR_RULE_ERROR = 30;
  public static final int VO_RULE = 31;
  public static final int DS_RULE = 32;
  public static final int ADD_BUTTON = 33;
  public static final int REMOVE_BUTTON = 34;
  public static final int SELECT_VIEWOBJECTS = 35;
  public static final int LOV_VIEWOBJECT = 36;
  public static final int TARGET_VIEWOBJECT = 37;
  public static final int LOV_ATTS = 38;
  public static final int TARGET_ATTS = 39;
  public static final int DEFINE_BINDING = 40;
  public static final int SEL_ATTS = 41;
  public static final int SEL_LOVATTS = 42;
  public static final int DISP_LOVATTS = 43;
  public static final int DEFINE_LOV = 44;
  public static final int ATTRIBUTE_ERROR = 45;
  public static final int ATTRIBUTELIST_ERROR = 46;
  public static final int VIEW_ERROR = 47;
  public static final int LOVVIEW_ERROR = 48;
  public static final int LOVLINK_ERROR = 49;
  public static final int LOVDISPLAY_ERROR = 50;
  public static final int RULES_HEADER = 51;
  public static final int ICON_HEADER = 52;
  public static final int OPENICON_HEADER = 53;
  public static final int CLOSEDICON_HEADER = 54;
  
    /**
     * Constants 55 to 57 index tooltip texts. Constants 58 to 65 index image file names, paired as
     * DEL_ICON/DEL_DISICON and so on, to match names such as delete.gif and deletedis.gif.
     */
    public static final int MOVEUP_TT = 55;
    public static final int MOVEDOWN_TT = 56;
    public static final int DELETE_TT = 57;
    public static final int DEL_ICON = 58;
    public static final int DEL_DISICON = 59;
    public static final int INS_ICON = 60;
    public static final int INS_DISICON = 61;
    public static final int UP_ICON = 62;
    public static final int UP_DISICON = 63;
    public static final int DOWN_ICON = 64;
    public static final int DOWN_DISICON = 65;
    /**
     * Entries are listed in index order, so inserting one anywhere but the end shifts every later
     * entry away from its constant. Several texts repeat under separate indexes, such as "Select a
     * view" at CHOOSE_VIEW (2) and SELECT_VIEW (14), and "Selected attributes" at 4 and 41.
     * Editing one copy leaves the other unchanged.
     */
    private static final Object[] contents;

    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    /**
     * Lookup is by position: getString(SELECT_ACCESSOR) passes 19 and reads the twentieth entry,
     * "Select an accessor".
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
     * Gives the superclass the array it indexes. The same static array is returned for every
     * instance.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Entries 58 to 65 hold only file names such as "delete.gif"; getIconImpl turns a name into an
     * Icon.
     */
    public static Icon getIcon(int i)
    {
        return resources.getIconImpl(i);
    }

    public static Image getImage(int i)
    {
        return resources.getImageImpl(i);
    }

    /**
     * Runs once, on first use of the class. It fetches resources first and fills contents
     * afterwards.
     */
    static
    {
        String s = BindPanelsArb.class.getName();
        // The cast requires BundleLoader to yield an ArrayResourceBundle for this name. Any other
        // bundle type throws ClassCastException inside class initialization, and then every later
        // use of the class fails.
        resources = (ArrayResourceBundle)BundleLoader.getBundle(s, BindPanelsArb.class.getClassLoader());
        contents = (new Object[] {
            "Select the Client Application Model you want to use", "Select an attribute", "Select a view", "Available attributes", "Selected attributes", "Which attributes do you want to display?", "Rules", "Check the rules definition", "Polymorphic restriction ", "This is a leaf node definition", 
            "Defines the root", "Modify current rule", "Add new rule", "Root View Object:", "Select a view", "View type definition", "Select a display attribute", "Define a polymorphic definition (attribute/value)", "Attribute definition", "Select an accessor", 
            "Accessor definition", "Show rules", "Edit rule", "<none>", "Invalid definition, either no root or no rules defined", "A combination of both polymorphic restricted and non restricted rules for one View Type not allowed", "A non restricted rule for this View Type already exists", "No rules defined", "Defined root not found in this Application Module", 
            "No rule definition found for the root node", "No rule found for accessor", "View Object rule:", "Polymorphic rule:", "Add", "Remove", "Select the View Objects", "The LOV View Object", "The target View Object", 
            "LOV attributes", "Target attributes", "Define the LOV/Target View Object binding", "Selected attributes", "Select the LOV attributes you want to display", "Displayed LOV attributes", "Define the LOV", "This is an incomplete attribute binding definition", "This is an incomplete attribute list binding definition", "This is an incomplete view definition", 
            "Either an LOV or a target definition is missing", "There are no link columns defined", "There are no display values selected", "Rules", "Icon", "OpenIcon", "ClosedIcon", "move selected value(s) up", "move selected value(s) down", "delete selected value(s)", 
            "delete.gif", "deletedis.gif", "insert.gif", "insertdis.gif", "orderup.gif", "orderupdis.gif", "orderdown.gif", "orderdowndis.gif"
        });
    }
}
