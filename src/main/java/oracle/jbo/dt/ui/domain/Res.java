/*
 * Supplies the strings used by the domain wizard panels through an array-based resource bundle.
 * Each public int constant is an index. getString, getChar, getInteger and the format overloads
 * look that index up in one shared bundle, loaded when the class initializes. getContents gives
 * the bundle the contents array, whose order must match the constants, so the string for an id
 * sits at that id's position.
 */
package oracle.jbo.dt.ui.domain;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {

  /**
   * Loaded once by this class's name and class loader; every static lookup goes through the bundle
   * BundleLoader returns.
   */
  private static final ArrayResourceBundle resources
    = (ArrayResourceBundle) BundleLoader.getBundle( Res.class.getName(),
                                                    Res.class.getClassLoader() );

  /**
   * Returns that shared bundle, not a new Res.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Looks up id in the loaded bundle; for example, getString(EMPTY_DOMAIN_TYPE) gives the message
   * leave shows when no domain type is chosen.
   */
  public static String getString( int id ) {
    return resources.getStringImpl( id );
  }

  /**
   * Same index lookup as getString, typed as a char.
   */
  public static char getChar( int id ) {
    return resources.getCharImpl( id );
  }

  /**
   * Same index lookup as getString, typed as an Integer.
   */
  public static Integer getInteger( int id ) {
    return resources.getIntegerImpl( id );
  }

  /**
   * Each id is the previous one plus one, starting at 0: NAME_LABEL is 0, TYPE_LABEL 1,
   * COLUMN_TYPE 2, up to EMPTY_DOMAIN_TYPE at 61. Inserting a constant in the middle shifts every
   * later id, so its string must go in at the same position in contents.
   */
  public static final int NAME_LABEL = 0;
  public static final int TYPE_LABEL = NAME_LABEL + 1;
  public static final int COLUMN_TYPE = TYPE_LABEL + 1;
  public static final int UPDATABLE = COLUMN_TYPE + 1;
  public static final int DELETEABLE = UPDATABLE + 1;
  public static final int QUERIABLE = DELETEABLE + 1;
  public static final int PERSISTENT = QUERIABLE + 1;
  public static final int UNIQUE = PERSISTENT + 1;
  public static final int MANDATORY = UNIQUE + 1;
  public static final int STORAGE_PROPERTIES = MANDATORY + 1;
  public static final int GEN_JAVA = STORAGE_PROPERTIES + 1;
  public static final int SINGLE_ATTR_SETTINGS = GEN_JAVA + 1;
  public static final int MULTI_ATTR_SETTINGS = SINGLE_ATTR_SETTINGS + 1;
  public static final int PANEL_NAME = MULTI_ATTR_SETTINGS + 1;
  public static final int ATTRIBUTE_VALUE = PANEL_NAME + 1;
  public static final int TIP_COLUMN_TYPE = ATTRIBUTE_VALUE + 1;
  public static final int INVALID_DEFAULT = TIP_COLUMN_TYPE + 1;
  public static final int DO_DESCRIPTION = INVALID_DEFAULT + 1;
  public static final int DO_WELCOME_MAIN = DO_DESCRIPTION + 1;
  public static final int DO_WELCOME_STEPS = DO_WELCOME_MAIN + 1;
  public static final int AVAIL_OBJECT_TYPES = DO_WELCOME_STEPS + 1;
  public static final int OT_LIST_HINT = AVAIL_OBJECT_TYPES + 1;
  public static final int SELECTED_OT = OT_LIST_HINT + 1;
  public static final int OBJECT_TYPE = SELECTED_OT + 1;
  public static final int CONNECT_ERROR = OBJECT_TYPE + 1;
  public static final int SELECT_ATTR = CONNECT_ERROR + 1;
  public static final int DELETE_ATTRIBUTE = SELECT_ATTR + 1;
  public static final int CONFIRM = DELETE_ATTRIBUTE + 1;
  public static final int NAME_DIALOG = CONFIRM + 1;
  public static final int REMOVE_ALL_ATTR = NAME_DIALOG + 1;
  public static final int NAME_ = REMOVE_ALL_ATTR + 1;
  public static final int ATTR_UPDATE_ERROR = NAME_ + 1;
  public static final int EDIT_ATTR_PANEL = ATTR_UPDATE_ERROR + 1;
  public static final int ATTRIBUTE_SETTINGS = EDIT_ATTR_PANEL + 1;
  /**
   * Int, String and Number are int fields here. Within this class, String still names the type in
   * declarations, but an expression such as String.valueOf would resolve String to this field.
   */
  public static final int Int = ATTRIBUTE_SETTINGS + 1;
  public static final int NUMBER = Int + 1;
  public static final int String = NUMBER + 1;
  public static final int VARCHAR2 = String + 1;
  public static final int NEW_ = VARCHAR2 + 1;
  public static final int REMOVE = NEW_ + 1;
  public static final int SYNCBUTTON = REMOVE + 1;
  public static final int SYNCBUTTON_HINT = SYNCBUTTON + 1;
  public static final int VERIFY_MODIFYING_TYPE = SYNCBUTTON_HINT + 1;
  public static final int ERROR_NO_ATTR = VERIFY_MODIFYING_TYPE + 1;
  public static final int TREE_OBJECT_TYPE = ERROR_NO_ATTR + 1;
  public static final int TREE_DOMAIN_TYPE = TREE_OBJECT_TYPE + 1;
  /**
   * DOSingleAttrPanel.itemStateChanged compares the selected type with ARRAY and appends
   * ARRAY_TYPE_SUFFIX to the upper-cased attribute name.
   */
  public static final int ARRAY = TREE_DOMAIN_TYPE + 1;
  public static final int Number = ARRAY + 1;
  public static final int ARRAY_TYPE_SUFFIX = Number + 1;
  public static final int VARCHAR = ARRAY_TYPE_SUFFIX + 1;
  public static final int ELEMENT_TYPE_ = VARCHAR + 1;
  public static final int INVALID_ELEMENT_TYPE = ELEMENT_TYPE_ + 1;
  public static final int INVALID_ATTR_NAME = INVALID_ELEMENT_TYPE + 1;
  public static final int TIP_ELEMENT_TYPE = INVALID_ATTR_NAME + 1;
  public static final int TYPE_ = TIP_ELEMENT_TYPE + 1;
  public static final int TYPE2_ = TYPE_ + 1;
  public static final int DEFAULT_VALUE_ = TYPE2_ + 1;
  public static final int ATTRIBUTE_TYPE_LABEL = DEFAULT_VALUE_ + 1;
  public static final int VERIFY_REMOVE_ATTRS = ATTRIBUTE_TYPE_LABEL + 1;
  public static final int ERROR_OBJECT_TYPE_NAME = VERIFY_REMOVE_ATTRS + 1;
  public static final int ERROR_DUPLICATE_ATTR_NAME = ERROR_OBJECT_TYPE_NAME + 1;
  /**
   * This is the last id, so a new key added after it becomes EMPTY_DOMAIN_TYPE + 1 and needs its
   * string appended at the end of contents.
   */
  public static final int EMPTY_DOMAIN_TYPE = ERROR_DUPLICATE_ATTR_NAME + 1;

  /**
   * The bundle takes its strings from here, and each entry's position is its id.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Passes the string for id and the argument to the bundle's formatImpl. Templates such as
   * TREE_DOMAIN_TYPE carry a {0} slot for it, which the domain panel fills with the selected type.
   */
  public static String format( int id, Object obj ) {
    return resources.formatImpl( id, obj );
  }

  /**
   * The overloads differ only in how many arguments they forward to formatImpl.
   */
  public static String format( int id, Object[] object ) {
    return resources.formatImpl( id, object );
  }

  public static String format( int id, Object obj1, Object obj2 ) {
    return resources.formatImpl( id, obj1, obj2 );
  }

  public static String format( int id, Object obj1, Object obj2, Object obj3 ) {
    return resources.formatImpl( id, obj1, obj2, obj3 );
  }

  /**
   * Strings are in id order, and the comment before each entry names its constant. Labels with &,
   * such as TYPE2_, are passed to ResourceUtils.resLabel by the attribute panel. DO_WELCOME_STEPS
   * is a single entry built by concatenation, and VERIFY_MODIFYING_TYPE is the confirmation leave
   * shows before a type change.
   */
  private static final Object[] contents = new Object[]{
    /* NAME_LABEL */"Domain Name:",
    /* TYPE_LABEL */"Type:",
    /* COLUMN_TYPE */"Column Type:",
    /* UPDATABLE */"Updatable",
    /* DELETEABLE */"Deletable",
    /* QUERIABLE */"Queryable",
    /* PERSISTENT */"Persistent",
    /* UNIQUE */"Unique",
    /* MANDATORY */"Mandatory",
    /* STORAGE_PROPERTIES */"Storage Properties:",
    /* GEN_JAVA */"Generate java file",
    /* SINGLE_ATTR_SETTINGS */"Settings",
    /* MULTI_ATTR_SETTINGS */"Attribute Settings",
    /* PANEL_NAME */"Name",
    /* ATTRIBUTE_VALUE */"Attribute Value",
    /* TIP_COLUMN_TYPE */"Select mapping column type for values of this domain type.",
    /* INVALID_DEFAULT */
    "Warning: Cannot create java-type from the given default value. Proceed?",
    /* DO_DESCRIPTION */
    "Settings defined for a domain are applied to attributes of Business Components created with the domain as their type.",
    /* DO_WELCOME_MAIN */
    "Settings defined for a domain are applied to attributes of Business Components created with the domain as their type, by default. The settings can be further restricted for these attributes.",
    /* DO_WELCOME_STEPS */
    "\n\nYou will be asked to specify the following information:\n" +
    "- The domain name and type.\n" +
    "- The domain's attributes.\n",
    /* AVAIL_OBJECT_TYPES */"A&vailable Types:",
    /* OT_LIST_HINT */"Enter/Select the name of an Oracle object type that matches this domain",
    /* SELECTED_OT */"&Oracle Object Type:",
    /* OBJECT_TYPE */"&Domain for an Oracle Object Type",
    /* CONNECT_ERROR */"Connection error.",
    /* SELECT_ATTR */"Attrib&ute:",
    /* DELETE_ATTRIBUTE */"Delete Attribute?",
    /* CONFIRM */"Confirm",
    /* NAME_DIALOG */"New Domain Attribute",
    /* REMOVE_ALL_ATTR */"Remove all Attributes defined for this Object Type domain?",
    /* NAME_ */"Na&me:",
    /* ATTR_UPDATE_ERROR */"Error in updating domain attribute",
    /* EDIT_ATTR_PANEL */"Edit Attribute",
    /* ATTRIBUTE_SETTINGS */"Settings",
    /* Int */"Integer",
    /* NUMBER */"NUMBER",
    /* String */"String",
    /* VARCHAR2 */"VARCHAR2",
    /* NEW_ */"Ne&w...",
    /* REMOVE */"Remo&ve",
    /* SYNCBUTTON */"Synchroni&ze...",
    /* SYNCBUTTON_HINT */"Synchronize this entity with the database object",
    /* VERIFY_MODIFYING_TYPE */
    "Modifying domain's type will remove all custom code in domain's java-class! Proceed?",
    /* ERROR_NO_ATTR */"Domain for an Oracle object tpe must have at least one attribute.",
    /* TREE_OBJECT_TYPE */"For an Oracle Object Type : {0}",
    /* TREE_DOMAIN_TYPE */"Based on Java Type : {0}",
    /* ARRAY */"Array",
    /* Number */"Number",
    /* ARRAY_TYPE_SUFFIX */ "_ARRAY",
    /* VARCHAR */"VARCHAR",
    /* ELEMENT_TYPE_ */"E&lement:",
    /* INVALID_ELEMENT_TYPE */
    "Invalid Element Type Selection for an attribute of type Array.",
    /* INVALID_ATTR_NAME */"Invalid Identifier found in Attribute Name or Type",
    /* TIP_ELEMENT_TYPE */
    "Select a domain that defines the type of elements for this nested array",
    /* TYPE_ */"&Type:",
    /* TYPE2_ */"T&ype:",
    /* DEFAULT_VALUE_ */"&Default:",
    /* ATTRIBUTE_TYPE_LABEL */"Attribute Type",
    /*VERIFY_REMOVE_ATTRS*/"Oracle Object Type was modified. Remove the existing attributes list?",
    /*ERROR_OBJECT_TYPE_NAME*/"Please enter a valid Oracle Object Type.",
    /*ERROR_DUPLICATE_ATTR_NAME*/"Duplicate Attribute Name",
    /*EMPTY_DOMAIN_TYPE*/ "The domain type cannot be empty."
  };

}
