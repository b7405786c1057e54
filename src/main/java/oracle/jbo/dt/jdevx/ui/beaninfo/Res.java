/*
 * Holds the English strings for a set of labels and descriptions (entity, view and application
 * module classes, attribute flags such as Unique or Primary Key) in one array, with an int
 * constant naming each position. A static initializer asks BundleLoader for the bundle registered
 * under this class's name, and every static accessor reads through that loaded bundle rather than
 * through the array directly. Callers pass one of the constants to getString or to a format
 * overload.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Instances are not used by the static methods; an instance only serves the array through
 * getContents when the loader builds the bundle.
 */
public final class Res extends ArrayResourceBundle {
    /**
     * Set once during class initialization; every static getter and format call reads through this
     * field.
     */
    private static final ArrayResourceBundle resources;

    /**
     * Each constant is a position in contents, so the numbering must stay dense and in step with
     * the array order; for example NAME_LABEL = 14 selects contents[14], "Name".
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
        // This block runs before contents is assigned, because static initializers run in the
        // order they are written.
        String className = Res.class.getName();
        // Passing Res's own class loader lets the bundle be found next to this class. If the
        // loader returns something that is not an ArrayResourceBundle, the cast fails during class
        // initialization and Res cannot be used at all.
        resources = (ArrayResourceBundle)BundleLoader.getBundle(className, Res.class.getClassLoader());
    }

    /**
     * Holds 42 entries matching constants 0 through 41, in label-then-description pairs after the
     * first entry. Inserting a string in the middle shifts every later key, so new entries belong
     * at the end with a new constant.
     */
    private static final Object[] contents = {
        // LOCALIZE THIS
        "{0} Editor", // OBJECT_EDITOR
        "Entity Object", // ENTITY_LABEL
        "Extends", // EXTENDS_LABEL
        "This object will extend the selected object.", // EXTENDS_DESCRIPTION
        "Schema Object", // SCHEMA_OBJ_LABEL
        "This database schema object for this Entity Object.", // SCHEMA_OBJ_DESCRIPTION
        "Entity Object Class", // JAVA_CLASS_LABEL
        "Generating java class files for the Entity Object class.", // JAVA_CLASS_DESCRIPTION
        "Entity Collection Class", // JAVA_COLLCLASS_LABEL
        "Generating java class files for the Entity Object collection class.", // JAVA_COLLCLASS_DESCRIPTION
        "Entity Definition Class", // JAVA_DEFCLASS_LABEL
        "Generating java class files for the Entity Object definition class.", // JAVA_DEFCLASS_DESCRIPTION
        "Attributes", // ATTR_LABEL
        "Attributes of this Entity Object.", // ATTR_DESCRIPTION
        "Name", // NAME_LABEL
        "The name of this Business Component", // NAME_DESCRIPTION
        "Custom Properties", // UIHINTS_LABEL
        "The custom properties of this Business Component", // UIHINTS_DESCRIPTION
        "Connection", // CONNECT_LABEL
        "The connection for this Business Components Project", // CONNECT_DESCRIPTION
        "View Row Class", // JAVA_VIEW_CLASS_LABEL
        "Generating java class files for the View Row class.", // JAVA_VIEW_CLASS_DESCRIPTION
        "View Object Class", // JAVA_VIEW_COLLCLASS_LABEL
        "Generating java class files for the View Object class.", // JAVA_VIEW_COLLCLASS_DESCRIPTION
        "Application Module Class", // JAVA_APPMOD_CLASS_LABEL
        "Generating java class file for the Application Module.", // JAVA_APPMOD_CLASS_DESCRIPTION
        "Contains EJB Entity Facades", // EJB_PACKAGE_LABEL
        "Allows the package to contain EJB Entity Facades", // EJB_PACKAGE_DESCRIPTION
        "Precision Scale Rule", // PRECISIONRULE_LABEL
        "Reset Precision Scale Rule to not apply the PrecisionScale Valdiation Rule on this attribute.", // PRECISIONRULE_DESCRIPTION
        "Queryable", // QUERIABLE_LABEL
        "Reset Queryable, if attribute values cannot be queried upon.", // QUERIABLE_DESCRIPTION
        "Unique", // UNIQUE_LABEL
        "Set Unique to generate appropriate constraint in the DDL for the containing table.", // UNIQUE_DESCRIPTION
        "Mandatory", // MANDATORY_LABEL
        "Set Mandatory, if attribute value cannot be null.", // MANDATORY_DESCRIPTION
        "Primary Key", // PRIMARYKEY_LABEL
        "Set Primary Key, if attribute is part of the primary key of this Entity Object.", // PRIMARYKEY_DESCRIPTION
        "Change Indicator", // CHANGE_INDICATOR_LABEL
        "Set if difference in this attribute's value indicates that this entity's data is modified in the database", // CHANGE_INDICATOR_DESCRIPTION
        "Persistent", // PERSISTENT_LABEL
        "Set Persistent, if attribute represents a column in a database table.", // PERSISTENT_DESCRIPTION
        // END OF MATERIAL TO LOCALIZE
    };

    /**
     * Returns the loaded bundle itself, not a fresh Res, so callers share the one instance
     * resolved at class load.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * The key is an array position, so it should be one of the constants above; for example
     * getString(PRIMARYKEY_LABEL) reads position 36.
     */
    public static String getString(int key) {
        return resources.getStringImpl(key);
    }

    /**
     * Like getString, this delegates by position to the loaded bundle.
     */
    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }

    /**
     * Supplies the array that the bundle's lookups index by key; it returns the shared static
     * array, so every instance sees the same entries.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * OBJECT_EDITOR, "{0} Editor", is the only entry here with a placeholder, so it is the key
     * these overloads are for; for example, format(OBJECT_EDITOR, "Attribute") fills {0} with
     * "Attribute".
     */
    public static String format(int key, Object[] arguments) {
        return resources.formatImpl(key, arguments);
    }

    /**
     * Single-argument form for patterns with only {0}.
     */
    public static String format(int key, Object argument) {
        return resources.formatImpl(key, argument);
    }

    /**
     * Two-argument form; neither argument has a placeholder in the entries shown.
     */
    public static String format(int key, Object argument, Object argument1) {
        return resources.formatImpl(key, argument, argument1);
    }

    /**
     * Three-argument form; larger counts go through the array overload.
     */
    public static String format(int key, Object argument, Object argument1, Object argument2) {
        return resources.formatImpl(key, argument, argument1, argument2);
    }
}
