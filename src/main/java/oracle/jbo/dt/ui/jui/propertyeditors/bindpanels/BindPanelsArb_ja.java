/*
 * Holds a second contents array under the same 66 index constants as BindPanelsArb. By Java's
 * resource-bundle naming, the _ja suffix marks it as the Japanese-locale variant of that base
 * bundle. Its static getters do not read this array directly; they delegate to a bundle obtained
 * under the base class's name. The getters of both classes therefore go through the same lookup,
 * and which array answers depends on how BundleLoader resolves that name. getContents supplies
 * this class's array when an instance of it serves as the bundle, and the matching index order
 * lets a constant land on the corresponding entry in either array.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class BindPanelsArb_ja extends ArrayResourceBundle
{
  /**
   * Plays the same role as in the base class. It is requested with the same name and class loader
   * as BindPanelsArb's field, so for any index the getters of both classes make the same
   * BundleLoader request.
   */
  private static final ArrayResourceBundle resources;
  /**
   * The values duplicate those in BindPanelsArb one for one, from 0 to 65. A constant added or
   * renumbered in either class must be mirrored in the other; otherwise the same index would
   * select unrelated entries in the two arrays.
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
     * As in the base class, 55 to 57 index tooltip texts and 58 to 65 index image file names, in
     * pairs whose second member carries DIS in its name.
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
     * Holds 66 entries in the same order as BindPanelsArb.contents. Entries 51 to 54 ("Rules",
     * "Icon", "OpenIcon", "ClosedIcon") and 58 to 65, the .gif file names, are
     * character-for-character the same as in the base array; all others are written as Unicode
     * escapes. Indexes 2, 14 and 35 share one identical escaped string here, although the base
     * array has a different text at 35. Indexes 4 and 41 also share one string, as they do in the
     * base array.
     */
    private static final Object[] contents;

    /**
     * Returns whatever BundleLoader produced for the base class name, which need not be an
     * instance of this class.
     */
    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    /**
     * For example, getString(NONE) passes 23 and returns entry 23 of whichever contents array
     * backs the loaded bundle.
     */
    public static String getString(int i)
    {
        return resources.getStringImpl(i);
    }

    /**
     * Delegates exactly like the base class. Every entry in this array is a String, so what comes
     * back depends entirely on how getCharImpl treats a string entry.
     */
    public static char getChar(int i)
    {
        return resources.getCharImpl(i);
    }

    public static Integer getInteger(int i)
    {
        return resources.getIntegerImpl(i);
    }

    /**
     * Gives the superclass this class's own array, which is used when a BindPanelsArb_ja instance
     * is the bundle answering lookups.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Resolves image names through the shared bundle. Entries 58 to 65 match the base array
     * exactly, so an icon lookup sees the same file name whichever array answers.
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
     * Runs once, on the first use of this class. The bundle is fetched first and the array is
     * filled afterwards.
     */
    static
    {
        // The bundle name and class loader used for resources are those of BindPanelsArb, not
        // BindPanelsArb_ja.
        String s = BindPanelsArb.class.getName();
        // If the result is not an ArrayResourceBundle, ClassCastException is thrown inside the
        // static initializer. The class then stays unusable for every later call.
        resources = (ArrayResourceBundle)BundleLoader.getBundle(s, BindPanelsArb.class.getClassLoader());
        // Each literal must sit at the same index as its counterpart in BindPanelsArb: the literal
        // at position n is the entry for the constant whose value is n. For example, "delete.gif"
        // is at 58, DEL_ICON, in both arrays. Reordering or dropping one entry here shifts all
        // later lookups against the shared constants.
        contents = (new Object[] {
            "\u4F7F\u7528\u3059\u308B\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30C7\u30EB\u306E\u9078\u629E", "\u5C5E\u6027\u306E\u9078\u629E", "\u30D3\u30E5\u30FC\u306E\u9078\u629E", "\u4F7F\u7528\u53EF\u80FD\u306A\u5C5E\u6027", "\u9078\u629E\u6E08\u306E\u5C5E\u6027", "\u8868\u793A\u3059\u308B\u5C5E\u6027\u306E\u6307\u5B9A", "\u898F\u5247", "\u898F\u5247\u5B9A\u7FA9\u306E\u78BA\u8A8D", "\u591A\u76F8\u5236\u9650", 
            "\u3053\u308C\u306F\u30EA\u30FC\u30D5\u30FB\u30CE\u30FC\u30C9\u5B9A\u7FA9\u3067\u3059\u3002", "\u30EB\u30FC\u30C8\u306E\u5B9A\u7FA9", "\u73FE\u5728\u306E\u898F\u5247\u3092\u5909\u66F4", "\u898F\u5247\u306E\u8FFD\u52A0", "\u30EB\u30FC\u30C8\u30FB\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8:", "\u30D3\u30E5\u30FC\u306E\u9078\u629E", "\u30D3\u30E5\u30FC\u30FB\u30BF\u30A4\u30D7\u306E\u5B9A\u7FA9", "\u8868\u793A\u5C5E\u6027\u306E\u9078\u629E", 
            "\u591A\u76F8\u5B9A\u7FA9\u306E\u6307\u5B9A(\u5C5E\u6027/\u5024)", "\u5C5E\u6027\u5B9A\u7FA9", "\u30A2\u30AF\u30BB\u30C3\u30B5\u306E\u9078\u629E", "\u30A2\u30AF\u30BB\u30C3\u30B5\u5B9A\u7FA9", "\u898F\u5247\u306E\u8868\u793A", "\u898F\u5247\u306E\u7DE8\u96C6", "<\u306A\u3057>", "\u7121\u52B9\u306A\u5B9A\u7FA9\u3002\u30EB\u30FC\u30C8\u304C\u306A\u3044\u304B\u898F\u5247\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002", 
            "\u8A31\u53EF\u3055\u308C\u3066\u3044\u306A\u3044\u30D3\u30E5\u30FC\u30FB\u30BF\u30A4\u30D7\u306B\u5BFE\u3059\u308B\u591A\u76F8\u5236\u9650\u304A\u3088\u3073\u5236\u9650\u3055\u308C\u3066\u3044\u306A\u3044\u898F\u5247\u4E21\u65B9\u306E\u7D44\u5408\u305B", "\u65E2\u5B58\u306E\u30D3\u30E5\u30FC\u30FB\u30BF\u30A4\u30D7\u306B\u5BFE\u3059\u308B\u5236\u9650\u3055\u308C\u3066\u3044\u306A\u3044\u898F\u5247", "\u898F\u5247\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002", "\u3053\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u306B\u306F\u5B9A\u7FA9\u3055\u308C\u305F\u30EB\u30FC\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002", 
            "\u30EB\u30FC\u30C8\u30FB\u30CE\u30FC\u30C9\u306E\u898F\u5247\u5B9A\u7FA9\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002", "\u30A2\u30AF\u30BB\u30C3\u30B5\u306E\u898F\u5247\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002", "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u898F\u5247:", "\u591A\u76F8\u6027\u306E\u898F\u5247:", "\u8FFD\u52A0", "\u524A\u9664", "\u30D3\u30E5\u30FC\u306E\u9078\u629E", 
            "LOV\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8", "\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8", "LOV\u5C5E\u6027", "\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u5C5E\u6027", "LOV\u3068\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u6307\u5B9A", "\u9078\u629E\u6E08\u306E\u5C5E\u6027", "\u8868\u793A\u3059\u308BLOV\u5C5E\u6027\u306E\u9078\u629E", 
            "\u8868\u793A\u3059\u308BLOV\u5C5E\u6027", "LOV\u306E\u5B9A\u7FA9", "\u5C5E\u6027\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u5B9A\u7FA9\u304C\u4E0D\u5B8C\u5168\u3067\u3059\u3002", "\u5C5E\u6027\u30EA\u30B9\u30C8\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u5B9A\u7FA9\u304C\u4E0D\u5B8C\u5168\u3067\u3059\u3002", "\u30D3\u30E5\u30FC\u5B9A\u7FA9\u304C\u4E0D\u5B8C\u5168\u3067\u3059\u3002", "LOV\u307E\u305F\u306F\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u5B9A\u7FA9\u304C\u3042\u308A\u307E\u305B\u3093\u3002", 
            "\u30EA\u30F3\u30AF\u5217\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002", "\u8868\u793A\u5024\u304C\u9078\u629E\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002", "Rules", "Icon", "OpenIcon", "ClosedIcon", "\u9078\u629E\u5024\u3092\u4E0A\u3052\u308B", "\u9078\u629E\u5024\u3092\u4E0B\u3052\u308B", "\u9078\u629E\u5024\u3092\u524A\u9664", 
            "delete.gif", "deletedis.gif", "insert.gif", "insertdis.gif", "orderup.gif", "orderupdis.gif", "orderdown.gif", "orderdowndis.gif"
        });
    }
}
