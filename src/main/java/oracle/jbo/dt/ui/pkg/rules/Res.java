/*
 * Supplies the rule-registration UI strings as an array resource bundle, where each int constant
 * is the position of its text in contents. The static getters all go through one bundle that is
 * fetched by this class's name and class loader when the class initializes, so callers never
 * construct it themselves.
 */
package oracle.jbo.dt.ui.pkg.rules;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{

    public Res()
    {
    }

    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    /**
     * Uses id as an index into the loaded bundle's array; for example getString(NAME_) reads
     * position 1, which here is "&Name:".
     */
    public static String getString(int id)
    {
        return resources.getStringImpl(id);
    }

    /**
     * Same index lookup as getString, returned as a char or an Integer by the base bundle.
     */
    public static char getChar(int id)
    {
        return resources.getCharImpl(id);
    }

    public static Integer getInteger(int id)
    {
        return resources.getIntegerImpl(id);
    }

    protected Object[] getContents()
    {
        return contents;
    }

    private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
    /**
     * Ids 0 to 18 follow the order of contents exactly, so inserting or reordering an entry shifts
     * every later id.
     */
    public static final int CLASS_ = 0;
    public static final int NAME_ = 1;
    public static final int RULES = 2;
    public static final int RulesDescriptionLabel = 3;
    public static final int RegisteredRulesTab = 4;
    public static final int DELETE_VALIDATOR = 5;
    public static final int NEW_BUTTON_STR = 6;
    public static final int ADD_BUTTON_STR = 7;
    public static final int CONFIRM = 8;
    public static final int AddRuleDialogTitle = 9;
    public static final int RulesDefaultDescription = 10;
    public static final int FSCBADCLASSNAME = 11;
    public static final int RULE_HINT = 12;
    public static final int VT_NAME_PANEL_HINT = 13;
    public static final int VT_BC4J_NAME_PANEL_HINT = 14;
    public static final int BROWSE_ = 15;
    public static final int TITLE_CLASS = 16;
    public static final int PREVIOUSRULEERROR = 17;
    public static final int INVALIDCLASSNAMEERROR = 18;
    private static final Object contents[] = {
        "&Class:", "&Name:", "Registered Rules", "Description", "Registered &Validation Rules:", "Delete Registered Rule", "Ne&w...", "A&dd...", "Confirm", "Rules", 
        "Description not found!", "Selected validation rule class not present in classpath.", "Click New to create a new rule class. Click Add to register an existing class.", "Register a java-class as a Rule.  Selected class must implement the interface JboValidatorInterface.", "Register a java-class as a Rule.  Selected class must implement either the interface JbiValidator (or) JboValidatorInterface.", "&Browse...", "Class Dialog", "Project already contains this rule.", "Invalid class name."
    };
}
