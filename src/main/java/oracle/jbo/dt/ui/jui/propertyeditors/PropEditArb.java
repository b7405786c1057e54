/*
 * Holds English labels and messages for the binding property editors as an array resource bundle.
 * Each public constant is an index into the contents array. The static getters look entries up
 * through the bundle instance that BundleLoader returns, not through this class directly. The
 * static block sets both the shared bundle and the array the first time the class is initialized.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class PropEditArb extends ArrayResourceBundle {
    /**
     * Instance chosen by BundleLoader during class initialization; every static getter reads
     * through it, so its subclass decides which language a caller gets.
     */
    private static final ArrayResourceBundle resources;
    /**
     * Constants 0 to 27 must stay equal to the positions of their strings in contents; inserting
     * an entry in the middle shifts every later index and makes the constants point at the wrong
     * text.
     */
    public static final int SET_OF_VALUES = 0;
    public static final int TRUE_LABEL = 1;
    public static final int FALSE_LABEL = 2;
    public static final int MINIMUM_LABEL = 3;
    public static final int MAXIMUM_LABEL = 4;
    public static final int EXTENT_LABEL = 5;
    public static final int CURRENTROW_LABEL = 6;
    public static final int USEEST_LABEL = 7;
    public static final int SORTING_ON_CLIENT = 8;
    public static final int VIEW_BINDING = 9;
    public static final int ATTRIBUTE_BINDING = 10;
    public static final int LOV_BINDING = 11;
    public static final int ACTION_BINDING = 12;
    public static final int BOOL_BINDING = 13;
    public static final int ENUM_BINDING = 14;
    public static final int ATTLIST_BINDING = 15;
    public static final int NODE_BINDING = 16;
    public static final int NAVIGATION_BINDING = 17;
    public static final int PANEL_BINDING = 18;
    public static final int BOOLEAN_ERROR = 19;
    public static final int ENUM_ERROR = 20;
    public static final int INT_ERROR = 21;
    public static final int SEARCHABILITY = 22;
    public static final int TITLE = 23;
    public static final int LOCATION = 24;
    public static final int ERR_SEVERAL_ATTR = 25;
    public static final int ERR_NO_ATTR = 26;
    public static final int FORMATTED_BINDING = 27;
    private static final Object[] contents;
    
    /**
     * Returns the same object on every call, assigned once in the static initializer.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }
    
    /**
     * Delegates to the loaded bundle, so the text comes from whichever subclass BundleLoader
     * picked; when that is this class, getString(TITLE) passes 23 and yields "Title :".
     */
    public static String getString(int index) {
        return resources.getStringImpl(index);
    }
    
    public static char getChar(int index) {
        return resources.getCharImpl(index);
    }
    
    /**
     * Like getString and getChar, it passes the index through unchanged and returns whatever the
     * loaded bundle holds there.
     */
    public static Integer getInteger(int index) {
        return resources.getIntegerImpl(index);
    }
    
    /**
     * Reads the static array at call time, so an instance only sees the entries after the static
     * block has assigned them.
     */
    protected Object[] getContents() {
        return contents;
    }
    
    static {
        // BundleLoader.getBundle(className, classLoader)
        // returns an instance of the correct subclass of ArrayResourceBundle by
        // dynamically loading it.
        String className = PropEditArb.class.getName();
        // The lookup is keyed by this class's fully qualified name and class loader, and it runs
        // before contents is assigned.
        resources = (ArrayResourceBundle)BundleLoader.getBundle(className,
                                                                PropEditArb.class.getClassLoader());
        // The slash-numbered tags mark each entry's index and must line up with the constants
        // above; the trailing comma adds no element, leaving 28 entries, 0 through 27.
        contents = new Object[] { /*00 id 0 */"Provide a set of values",
                                  /*01 id 1 */"true value",
                                  /*02 id 2 */"false value",
                                  /*03 id 3 */"Minimum",
                                  /*04 id 4 */"Maximum",
                                  /*05 id 5 */"Extent",
                                  /*06 id 6 */
                                  "scroll to current row",
                                  /*07 id 7 */
                                  "use estimated rowcount",
                                  /*08 id 8 */
                                  "Column sorting on the client enabled",
                                  /*09 id 9 */
                                  "...ADF Swing View Binding",
                                  /*10 id 10 */
                                  "...ADF Swing Attribute Binding",
                                  /*11 id 11 */
                                  "...ADF Swing LOV Binding",
                                  /*12 id 12 */
                                  "...ADF Swing Action Binding",
                                  /*13 id 13 */
                                  "...ADF Swing Boolean Binding",
                                  /*14 id 14 */
                                  "...ADF Swing Enumerated Binding",
                                  /*15 id 15 */
                                  "...ADF Swing Attribute list binding",
                                  /*16 id 16 */
                                  "...ADF Swing Node type binding",
                                  /*17 id 17 */
                                  "...ADF Swing Navigation binding",
                                  /*18 id 18 */
                                  "ADF Swing Panel binding",
                                  /*19 id 19 */
                                  "You have to provide a value for both true and false",
                                  /*20 id 20 */
                                  "You need to provide enumeration values",
                                  /*21 id 21 */
                                  "Either the min, max or extent value is not an integer",
                                  /*22 id 22 */"Search ability :",
                                  /*23 id 23 */"Title :",
                                  /*24 id 24 */"Location :",
                                  /*25 id 25 */"Several attributes were selected. Please select one attribute only.",
                                  /*26 id 26 */"No attributes were selected. Please select one attribute",
                                  /*27 id 27 */"ADF Swing Formatted Binding", };
    }
}
