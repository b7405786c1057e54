package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * This Resource bundle contains common resources for this package.
 */
public final class Res extends ArrayResourceBundle {
    private static final ArrayResourceBundle resources;
    /**
     * Ids are positions in contents. Entry 0 takes two arguments, and entries 1 and 2 take none.
     */
    public static final int ERROR_BINDING_DOES_NOT_EXIST = 0;
    public static final int ERROR_BINDING_NULL = 1;
    public static final int ERROR_BINDING_DOES_NOT_EXIST_TITLE = 2;
    /**
     * Holds three entries, ids 0 to 2. Adding a message means appending here and adding a matching
     * constant.
     */
    private static final Object[] contents;
    
    /**
     * Return the singleton instance of the resource bundle.
     * @return The bundle.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }
    
    /**
     * Return an error string.
     * @param index The number of the error.
     * @return The "readable" error string.
     */
    public static String getString(int index) {
        return resources.getStringImpl(index);
    }
    
    /**
     * Return a character resource.
     */
    public static char getChar(int index) {
        return resources.getCharImpl(index);
    }
    
    /**
     * Return an Integer resource.
     */
    public static Integer getInteger(int index) {
        return resources.getIntegerImpl(index);
    }
    
    protected Object[] getContents() {
        return contents;
    }
    
    /**
     * Return a formatted string .
     * @param index The number of the string.
     * @return The "readable" string.
     */
    public static String format(int index, Object[] args) {
        // The args array supplies the values for the placeholders in order.
        return resources.formatImpl(index, args);
    }
    
    /**
     * Return a formatted string .
     * @param index The number of the string.
     * @param arg0  The first argument to the formatter.
     * @return The "readable" string.
     */
    public static String format(int index, Object arg0) {
        // The two-argument overload suits ERROR_BINDING_DOES_NOT_EXIST, which has both {0} and
        // {1}. For example, format(0, "b1", "panel1") gives "Binding b1 does not exist in panel1.
        // ..."
        return resources.formatImpl(index, arg0);
    }
    
    /**
     * Return a formatted string .
     * @param index The number of the string.
     * @param arg0  The first argument to the formatter.
     * @param arg1  The second argument to the formatter.
     * @return The "readable" string.
     */
    public static String format(int index, Object arg0, Object arg1) {
        // {0} takes arg0 and {1} takes arg1.
        return resources.formatImpl(index, arg0, arg1);
    }
    
    /**
     * Return a formatted string .
     * @param index The number of the string.
     * @param arg0  The first argument to the formatter.
     * @param arg1  The second argument to the formatter.
     * @param arg2  The third argument to the formatter.
     * @return The "readable" string.
     */
    public static String format(int index, Object arg0, Object arg1, Object arg2) {
        return resources.formatImpl(index, arg0, arg1, arg2);
    }
    
    static {
        // BundleLoader.getBundle(bundleName, classLoader)
        // returns an instance of the correct subclass of ArrayResourceBundle by  dynamically loading it.
        String bundleName = Res.class.getName();
        // resources must be assigned inside this initializer because the field is final and
        // static. The static getters and format methods all go through it.
        resources = (ArrayResourceBundle)BundleLoader.getBundle(bundleName, Res.class.getClassLoader());
        // Entry 0 keeps its {0} and {1} placeholders. Removing either one leaves an argument with
        // no place in the text.
        contents = new Object[] {
                                    /*00 id 0 */"Binding {0} does not exist in {1}. Please delete the reference from the code if its been deleted from the container.",
                                    /*01 id 1 */"Binding does not exist. Please delete the reference from the code if its been deleted from the container.",
                                    /*02 id 2 */"Binding does not exist."
                                   };
    }
}
