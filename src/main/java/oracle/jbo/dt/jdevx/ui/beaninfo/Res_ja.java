package oracle.jbo.dt.jdevx.ui.beaninfo;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Japanese counterpart of Res. Its key constants and the order of its contents must match Res
 * entry for entry, so that a given index names the same message in both classes.
 */
public final class Res_ja extends ArrayResourceBundle {
    private static final ArrayResourceBundle resources;

    /**
     * Each value must equal the matching constant in Res, since callers may pass a key from either
     * class.
     */
    public static final int OBJECT_EDITOR = 0;
    public static final int ENTITY_LABEL = 1;
    public static final int EXTENDS_LABEL = 2;
    public static final int EXTENDS_DESCRIPTION = 3;
    public static final int SCHEMA_OBJ_LABEL = 4;
    public static final int SCHEMA_OBJ_DESCRIPTION = 5;
    public static final int JAVA_CLASS_LABEL = 6;
    public static final int JAVA_CLASS_DESCRIPTION = 7;
    public static final int JAVA_COLLCLASS_LABEL = 8;
    public static final int JAVA_COLLCLASS_DESCRIPTION = 9;
    public static final int JAVA_DEFCLASS_LABEL = 10;
    public static final int JAVA_DEFCLASS_DESCRIPTION = 11;
    public static final int ATTR_LABEL = 12;
    public static final int ATTR_DESCRIPTION = 13;
    public static final int NAME_LABEL = 14;
    public static final int NAME_DESCRIPTION = 15;
    public static final int UIHINTS_LABEL = 16;
    public static final int UIHINTS_DESCRIPTION = 17;
    public static final int CONNECT_LABEL = 18;
    public static final int CONNECT_DESCRIPTION = 19;
    public static final int JAVA_VIEW_CLASS_LABEL = 20;
    public static final int JAVA_VIEW_CLASS_DESCRIPTION = 21;
    public static final int JAVA_VIEW_COLLCLASS_LABEL = 22;
    public static final int JAVA_VIEW_COLLCLASS_DESCRIPTION = 23;
    public static final int JAVA_APPMOD_CLASS_LABEL = 24;
    public static final int JAVA_APPMOD_CLASS_DESCRIPTION = 25;
    public static final int EJB_PACKAGE_LABEL = 26;
    public static final int EJB_PACKAGE_DESCRIPTION = 27;
    public static final int PRECISIONRULE_LABEL = 28;
    public static final int PRECISIONRULE_DESCRIPTION = 29;
    public static final int QUERIABLE_LABEL = 30;
    public static final int QUERIABLE_DESCRIPTION = 31;
    public static final int UNIQUE_LABEL = 32;
    public static final int UNIQUE_DESCRIPTION = 33;
    public static final int MANDATORY_LABEL = 34;
    public static final int MANDATORY_DESCRIPTION = 35;
    public static final int PRIMARYKEY_LABEL = 36;
    public static final int PRIMARYKEY_DESCRIPTION = 37;
    public static final int CHANGE_INDICATOR_LABEL = 38;
    public static final int CHANGE_INDICATOR_DESCRIPTION = 39;
    public static final int PERSISTENT_LABEL = 40;
    public static final int PERSISTENT_DESCRIPTION = 41;

    static {
        // This block runs before contents below is assigned, because static initializers run in
        // the order they are written.
        String className = Res.class.getName();
        // As in Res, the bundle is resolved under the name of Res and through the loader of Res,
        // not this class. So Res_ja.getString and Res.getString with the same key read from the
        // same bundle.
        resources = (ArrayResourceBundle)BundleLoader.getBundle(className, Res.class.getClassLoader());
    }

    /**
     * These strings are written as Unicode escapes so the source file stays ASCII. Each trailing
     * comment gives the Res text at the same index. There must be exactly 42 entries, and the
     * first must keep its {0} slot so format can still fill it.
     */
    private static final Object[] contents = {
        // LOCALIZE THIS
        "{0}\u30a8\u30c7\u30a3\u30bf", // {0} Editor
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8", // Entity Object
        "\u62e1\u5f35\u5bfe\u8c61", // Extends
        "\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u9078\u629e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u62e1\u5f35\u3057\u307e\u3059\u3002", // This object will extend the selected object.
        "\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8", // Schema Object
        "\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3001\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u7528\u3067\u3059\u3002", // This database schema object for this Entity Object.
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9", // Entity Object Class
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9\u7528\u306ejava\u30af\u30e9\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u751f\u6210\u3057\u3066\u3044\u307e\u3059\u3002", // Generating java class files for the Entity Object class.
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u30fb\u30af\u30e9\u30b9", // Entity Collection Class
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u30fb\u30af\u30e9\u30b9\u7528\u306eJava\u30af\u30e9\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u751f\u6210\u3057\u3066\u3044\u307e\u3059\u3002", // Generating java class files for the Entity Object collection class.
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5b9a\u7fa9\u30af\u30e9\u30b9", // Entity Definition Class
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5b9a\u7fa9\u30af\u30e9\u30b9\u7528\u306eJava\u30af\u30e9\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u751f\u6210\u3057\u3066\u3044\u307e\u3059\u3002", // Generating java class files for the Entity Object definition class.
        "\u5c5e\u6027", // Attributes
        "\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u5c5e\u6027\u3067\u3059\u3002", // Attributes of this Entity Object.
        "\u540d\u524d", // Name
        "\u3053\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u540d\u524d\u3067\u3059\u3002", // The name of this Business Component
        "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3", // Custom Properties
        "\u3053\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u3067\u3059\u3002", // The custom properties of this Business Component
        "\u63a5\u7d9a", // Connection
        "\u3053\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u63a5\u7d9a\u3067\u3059\u3002", // The connection for this Business Components Project
        "\u30d3\u30e5\u30fc\u884c\u30af\u30e9\u30b9", // View Row Class
        "\u30d3\u30e5\u30fc\u884c\u30af\u30e9\u30b9\u7528\u306eJava\u30af\u30e9\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u751f\u6210\u3057\u3066\u3044\u307e\u3059\u3002", // Generating java class files for the View Row class.
        "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9", // View Object Class
        "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9\u7528\u306eJava\u30af\u30e9\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u751f\u6210\u3057\u3066\u3044\u307e\u3059\u3002", // Generating java class files for the View Object class.
        "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30af\u30e9\u30b9", // Application Module Class
        "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u7528\u306eJava\u30af\u30e9\u30b9\u3092\u751f\u6210\u3057\u3066\u3044\u307e\u3059\u3002", // Generating java class file for the Application Module.
        "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u3092\u542b\u3080", // Contains EJB Entity Facades
        "\u30d1\u30c3\u30b1\u30fc\u30b8\u306bEJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u3092\u542b\u3081\u308b", // Allows the package to contain EJB Entity Facades
        "\u7cbe\u5ea6\u306e\u30b9\u30b1\u30fc\u30eb\u898f\u5247", // Precision Scale Rule
        "PrecisionScale\u691c\u8a3c\u898f\u5247\u3092\u3053\u306e\u5c5e\u6027\u306b\u9069\u7528\u3055\u305b\u306a\u3044\u5834\u5408\u306f\u3001\u7cbe\u5ea6\u306e\u30b9\u30b1\u30fc\u30eb\u898f\u5247\u3092\u30ea\u30bb\u30c3\u30c8\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // Reset Precision Scale Rule to not apply the PrecisionScale Valdiation Rule on this attribute.
        "\u554f\u5408\u305b\u53ef\u80fd", // Queryable
        "\u5c5e\u6027\u5024\u3092\u554f\u3044\u5408\u305b\u3067\u304d\u306a\u3044\u5834\u5408\u306f\u3001\u3053\u308c\u3092\u30ea\u30bb\u30c3\u30c8\u3057\u307e\u3059\u3002", // Reset Queryable, if attribute values cannot be queried upon.
        "\u4e00\u610f", // Unique
        "\u5305\u542b\u3059\u308b\u8868\u306b\u5bfe\u3059\u308bDDL\u3067\u306e\u9069\u5207\u306a\u5236\u7d04\u3092\u751f\u6210\u3059\u308b\u4e00\u610f\u306e\u8a2d\u5b9a\u3067\u3059\u3002", // Set Unique to generate appropriate constraint in the DDL for the containing table.
        "\u5fc5\u9808", // Mandatory
        "\u5c5e\u6027\u5024\u3092NULL\u306b\u3067\u304d\u306a\u3044\u5834\u5408\u3001\u5fc5\u9808\u306b\u8a2d\u5b9a\u3057\u307e\u3059\u3002", // Set Mandatory, if attribute value cannot be null.
        "\u4e3b\u30ad\u30fc", // Primary Key
        "\u5c5e\u6027\u304c\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4e3b\u30ad\u30fc\u306e\u4e00\u90e8\u3067\u3042\u308b\u5834\u5408\u3001\u4e3b\u30ad\u30fc\u306b\u8a2d\u5b9a\u3057\u307e\u3059\u3002", // Set Primary Key, if attribute is part of the primary key of this Entity Object.
        "\u30a4\u30f3\u30b8\u30b1\u30fc\u30bf\u306e\u5909\u66f4", // Change Indicator
        "\u3053\u306e\u5c5e\u6027\u5024\u306e\u9055\u3044\u304c\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306e\u30c7\u30fc\u30bf\u3092\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u5909\u66f4\u3057\u305f\u3053\u3068\u3092\u793a\u3059\u5834\u5408\u306b\u8a2d\u5b9a", // Set if difference in this attribute's value indicates that this entity's data is modified in the database
        "\u6301\u7d9a", // Persistent
        "\u5c5e\u6027\u304c\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8868\u3067\u5217\u3092\u8868\u3059\u5834\u5408\u306e\u6301\u7d9a\u306e\u8a2d\u5b9a\u3067\u3059\u3002", // Set Persistent, if attribute represents a column in a database table.
        // END OF MATERIAL TO LOCALIZE
    };

    /**
     * This returns the bundle resolved for Res, the same object the static accessors read from.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * The key must be one of the constants above. An index outside 0 to 41 has no entry in
     * contents.
     */
    public static String getString(int key) {
        return resources.getStringImpl(key);
    }

    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }

    /**
     * This returns the one shared static array, so any change to it is seen by every instance.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * The arguments fill the numbered slots in the stored pattern. OBJECT_EDITOR has one slot,
     * {0}, so it takes one argument.
     */
    public static String format(int key, Object[] arguments) {
        return resources.formatImpl(key, arguments);
    }

    public static String format(int key, Object argument) {
        return resources.formatImpl(key, argument);
    }

    public static String format(int key, Object argument, Object argument1) {
        return resources.formatImpl(key, argument, argument1);
    }

    public static String format(int key, Object argument, Object argument1, Object argument2) {
        return resources.formatImpl(key, argument, argument1, argument2);
    }
}
