/*
 * Holds this package's user-facing strings as an indexed array bundle. The integer constants are
 * positions in contents, which getContents hands to the ArrayResourceBundle base class. The static
 * getters and format overloads instead call the bundle instance that BundleLoader returns for this
 * class name, set once in the static initializer.
 */
package oracle.jbo.dt.jdevx.ui.misc;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
    private static final ArrayResourceBundle resources;
    /**
     * Each key is a zero-based index into contents, so EXTENDING = 2 selects "Select a Class
     * extending {0} :"; a new string must be appended at the next index with a matching constant,
     * and Res_ja uses the same numbering.
     */
    public static final int IMPLEMENTING = 0;
    public static final int IMPLEMENTING_MULTIPLE = 1;
    public static final int EXTENDING = 2;
    public static final int CREATE = 3;
    public static final int VALIDATION_RULE_CLASS_TITLE = 4;
    public static final int MESSAGE_BUNDLE_CLASS_TITLE = 5;
    public static final int VALIDATION_RULE_CLASS = 6;
    public static final int MESSAGE_BUNDLE_CLASS = 7;
    public static final int FSCTITLE = 8;
    public static final int FSCWAIT = 9;
    public static final int FSCINVALIDSELECTION = 10;
    public static final int FSCOTHERPACKAGES = 11;
    public static final int FWK_BASE_CLASSES = 12;
    public static final int EO_DEFINITION = 13;
    /**
     * EO_ROW and VO_ROW map to the same text "Row:", as do VO_OBJECT and AM_OBJECT, yet they stay
     * separate keys, so changing one entry leaves the other label as it is.
     */
    public static final int EO_ROW = 14;
    public static final int VO_OBJECT = 15;
    public static final int VO_INTF = 16;
    public static final int VO_ROW = 17;
    public static final int VO_ROW_INTF = 18;
    public static final int AM_OBJECT = 19;
    public static final int AM_INTF = 20;
    public static final int JAVA_HINT = 21;
    public static final int TIP_BROWSING = 22;
    public static final int TIP_EXTENDS = 23;
    public static final int BAD_SUPERCLASS_ERROR = 24;
    public static final int EMPTY_SUPERCLASS = 25;
    public static final int BROWSE_ = 26;
    private static final Object[] contents;
    
    public static final ArrayResourceBundle getInstance() {
        return Res.resources;
    }
    
    public static String getString(final int key) {
        return Res.resources.getStringImpl(key);
    }
    
    public static char getChar(final int key) {
        return Res.resources.getCharImpl(key);
    }
    
    public static Integer getInteger(final int key) {
        return Res.resources.getIntegerImpl(key);
    }
    
    @Override
    protected Object[] getContents() {
        return Res.contents;
    }
    
    /**
     * The format overloads pass the key and arguments through to formatImpl on the loaded bundle;
     * IMPLEMENTING, IMPLEMENTING_MULTIPLE and EXTENDING are the entries whose text carries {0} or
     * {1} placeholders.
     */
    public static String format(final int key, final Object[] args) {
        return Res.resources.formatImpl(key, args);
    }
    
    public static String format(final int key, final Object arg0) {
        return Res.resources.formatImpl(key, arg0);
    }
    
    public static String format(final int key, final Object arg0, final Object arg1) {
        return Res.resources.formatImpl(key, arg0, arg1);
    }
    
    public static String format(final int key, final Object arg0, final Object arg1, final Object arg2) {
        return Res.resources.formatImpl(key, arg0, arg1, arg2);
    }
    
    static {
        final String name = Res.class.getName();
        // getBundle receives this class's own name and loader, and the cast requires the returned
        // bundle to be an ArrayResourceBundle, otherwise class initialization fails with a
        // ClassCastException.
        resources = (ArrayResourceBundle)BundleLoader.getBundle(name, Res.class.getClassLoader());
        contents = new Object[] { "Select a Class implementing {0}", "Select a Class implementing {0} (or) {1}", "Select a Class extending {0} :", "Create...", "Validation Rule class", "MessageBundle class", "ValidationRuleImpl", "MessageBundle", "Find Superclass", "Initializing the dialog", "Invalid Selection, Select a Class Name", "Other Packages", "Framework Base Classes", "Definition:", "Row:", "Object:", "Interface:", "Row:", "Row Interface:", "Object:", "Interface:", "Hint: You would usually override the framework base class to add custom functionality to all objects of a given type.", "Click to browse for subclasses", "Enter class that extends required subclass", "Illegal superclass specification.", "One or more of the fields had no superclass entered.  It has been replaced with the default value.", "Browse..." };
    }
}
