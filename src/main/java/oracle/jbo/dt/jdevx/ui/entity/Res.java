/*
 * Holds the English text of the entity-facade wizard's labels, hints, titles and messages as a
 * 96-slot array indexed by int constants, and exposes static lookups over one shared bundle. The
 * static initializer first asks BundleLoader for the bundle registered under this class's name,
 * then fills the contents array that getContents returns. Callers pass a constant such as
 * Res.APP_LIST_LABEL to getString, or to a format overload when the text carries {0} or {1}
 * placeholders. Each constant's value must therefore stay equal to the array slot that holds its
 * text.
 */
package oracle.jbo.dt.jdevx.ui.entity;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Extends ArrayResourceBundle so keys are array positions rather than string names; the class is
 * final and every accessor is static, so no caller needs an instance.
 */
public final class Res
  extends ArrayResourceBundle
{
  /**
   * Shared bundle behind every static accessor, assigned once in the static initializer from
   * BundleLoader before contents is filled; getString and the format methods all read through
   * whatever bundle the loader returned for this base name.
   */
  private static final ArrayResourceBundle resources;
  /**
   * Each key constant names a slot in contents, running from 0 to 95 without gaps; for example
   * ENTITY_WELCOME_MAIN is 1 and strings[1] holds the wizard's welcome line. A new key needs the
   * next free number, a matching strings entry and a larger array in the static initializer.
   */
  public static final int XEO_WIZNAME2 = 0;
  public static final int ENTITY_WELCOME_MAIN = 1;
  public static final int ENTITY_WELCOME_DESCRIPTION = 2;
  public static final int ENTITY_WELCOME_STEPS = 3;
  public static final int GENERATION = 4;
  public static final int GENERATE_HINT = 5;
  public static final int XCONNECTION_LABEL = 6;
  public static final int XAPP_NAME_LABEL = 7;
  public static final int XNEW_CONN_BTN = 8;
  public static final int XNEW_DEPLOY_BTN = 9;
  public static final int XCREATE_ENTITY_BEAN = 10;
  public static final int ENTITYBEANCREATEWAIT = 11;
  public static final int NEW_BCDEPLOY_TIP = 12;
  public static final int CREATE_DEFAULT_VIEW = 13;
  public static final int NEW_CONNECTION_TIP = 14;
  public static final int DO_DEFAULT_VIEW = 15;
  public static final int EJB_ENTITIES_DT = 16;
  public static final int EJB_ENTITIES_RT = 17;
  public static final int EJB_LIST_LABEL = 18;
  public static final int INSERT_EJB = 19;
  public static final int EJB_CHOOSER_TITLE = 20;
  public static final int EJB_DESCRIPTOR = 21;
  public static final int CONNECTION_LABEL = 22;
  public static final int JNDI_BROWSE_BUTTON = 23;
  public static final int APP_BROWSE_BUTTON = 24;
  public static final int JNDI_NAME_LABEL = 25;
  public static final int APP_NAME_LABEL = 26;
  public static final int EJBJAR_PICKER_NAME = 27;
  public static final int EJBJAR_PICKER_HINT = 28;
  public static final int APP_LIST_LABEL = 29;
  public static final int APP_PICKER_HINT = 30;
  /**
   * Slot 42 holds "EJB Finder View Object", not a button label, so choose keys by the text in
   * their slot rather than by the constant's name.
   */
  public static final int APP_PICKER_NAME = 31;
  public static final int ACCESS_JNDI_BROWSE = 32;
  public static final int ACCESS_APP_BROWSE = 33;
  public static final int INCOMPLETE_EJB_INFO = 34;
  public static final int CLASSPATH_WARNING = 35;
  public static final int NO_SELECTIONS = 36;
  public static final int JPR_SELECT = 37;
  public static final int ENTITY_SELECT = 38;
  public static final int EJB_OBJECT = 39;
  /**
   * Slot 40 holds the same text as XNEW_CONN_BTN at slot 8, and NEW_ENTITY_BUTTON at 48 matches
   * XNEW_DEPLOY_BTN at 9; the keys are separate entries, so editing one text leaves its twin
   * unchanged.
   */
  public static final int NEW_CONN_BTN = 40;
  public static final int REMOTE_ENTITY = 41;
  public static final int VALUE_LIST_BUTTON = 42;
  public static final int EXTENDEDVALUE_ = 43;
  public static final int ENTITY_BEAN_NAME = 44;
  public static final int ENTITY_FACADE_NAME = 45;
  public static final int VALUE_COLLECTION_NAME = 46;
  public static final int VIEW_EXTENDS = 47;
  public static final int NEW_ENTITY_BUTTON = 48;
  public static final int EJB_WAIT = 49;
  public static final int EJBGENERATIONWAIT = 50;
  public static final int GEN_EJB = 51;
  public static final int EXTENDEDOBJECT_ = 52;
  public static final int NAME_LABEL = 53;
  public static final int XOBROWSE_ = 54;
  public static final int BEAN_LABEL = 55;
  public static final int HOMEINTF_LABEL = 56;
  public static final int REMOTEINTF_LABEL = 57;
  public static final int LOCAL_HOMEINTF_LABEL = 58;
  public static final int LOCAL_INTF_LABEL = 59;
  public static final int EJBCLASSES_HINT = 60;
  public static final int EMPTY_SUPERCLASS = 61;
  public static final int EJB_CLASSES = 62;
  public static final int EJB_METHATTR_NAME = 63;
  public static final int RENAME_LABEL = 64;
  public static final int SETTER_LIST_LABEL = 65;
  public static final int GETTER_LIST_LABEL = 66;
  public static final int ATTR_LIST_LABEL = 67;
  public static final int ATTRNAME_LABEL = 68;
  public static final int ATTRTYPE_LABEL = 69;
  public static final int EJB_ATTR_HINT = 70;
  public static final int SETTER_LABEL = 71;
  public static final int GETTER_LABEL = 72;
  public static final int NO_METHOD = 73;
  public static final int SETTER_PARAM_ERROR = 74;
  public static final int UNIQUE_NAME_ERROR = 75;
  public static final int INVALID_HOME_CLASS = 76;
  public static final int EMPTY_CREATE_FINDER = 77;
  /**
   * BROWSE through BROWSE4 differ only in where the ampersand sits within "Browse", which gives
   * several buttons on one panel distinct texts.
   */
  public static final int BROWSE = 78;
  public static final int BROWSE2 = 79;
  public static final int BROWSE3 = 80;
  public static final int BROWSE4 = 81;
  public static final int CREATE_METHOD = 82;
  public static final int FINDER_METHOD = 83;
  public static final int USE_DEFAULT_SETTER = 84;
  public static final int NO_CREATE_PARAMS = 85;
  public static final int ATTR_HINT = 86;
  public static final int METHOD_NOT_FOUND = 87;
  public static final int ATTR_RENAME_QUESTION = 88;
  public static final int INVALID_ATTR_NAME = 89;
  public static final int OVERRIDE_ATTR_NAME = 90;
  public static final int ATTR_UNIQUE_ERROR = 91;
  public static final int MISSING_METH_ATTR = 92;
  public static final int METH_ATTR_DELETE_ERROR = 93;
  /**
   * NONE and NO_METHOD (73) both hold "<None>" but are independent entries.
   */
  public static final int NONE = 94;
  public static final int DEFAULT_VIEW_SUMMARY = 95;
  /**
   * Backing array of 96 entries, filled in the static initializer and handed out by getContents;
   * every element is a String.
   */
  private static final Object[] contents;
  
  /**
   * Returns the shared bundle object itself, for callers that need the ArrayResourceBundle rather
   * than one looked-up value.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }
  
  /**
   * Looks up the text in slot key through the shared bundle; in the English contents,
   * APP_PICKER_NAME (31) gives "Applications".
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }
  
  /**
   * Delegates to the shared bundle's char lookup for the given key.
   */
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }
  
  /**
   * Delegates to the shared bundle's Integer lookup for the given key.
   */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }
  
  /**
   * Gives the bundle the array built in the static initializer, returning the same array object on
   * every call.
   */
  protected Object[] getContents()
  {
    return contents;
  }
  
  /**
   * Fills the placeholders of the keyed text with args through the shared bundle. The fixed-arity
   * overloads below cover texts with one to three arguments; ATTR_RENAME_QUESTION (88), for
   * instance, carries {0} and {1} and so suits the two-argument form.
   */
  public static String format(int key, Object[] args)
  {
    return resources.formatImpl(key, args);
  }
  
  /**
   * Single-argument form for texts that use only {0}, such as ENTITYBEANCREATEWAIT, whose text is
   * "Creating Entity Bean: {0}".
   */
  public static String format(int key, Object arg)
  {
    return resources.formatImpl(key, arg);
  }
  
  /**
   * Two-argument form for texts with {0} and {1}, such as MISSING_METH_ATTR and
   * METH_ATTR_DELETE_ERROR.
   */
  public static String format(int key, Object arg1, Object arg2)
  {
    return resources.formatImpl(key, arg1, arg2);
  }
  
  /**
   * Three-argument form; no entry in contents uses a {2} placeholder.
   */
  public static String format(int key, Object arg1, Object arg2, Object arg3)
  {
    return resources.formatImpl(key, arg1, arg2, arg3);
  }
  
  static {
	// This class's name is the bundle base name.
	String name = Res.class.getName();
    // Runs before the array below is built, so contents is still null at this point; the cast
    // requires the loader to return an ArrayResourceBundle for this base name and class loader.
    resources = (ArrayResourceBundle) BundleLoader.getBundle(name, Res.class.getClassLoader());
    // Sized one past the highest key constant, 95, so every constant indexes a filled slot.
    Object[] strings = new Object[96];
    strings[0] = "EJB Entity Facade";
    strings[1] = "This wizard will help you create a new EJB Entity Facade and EJB Finder View Object.\n";
    strings[2] = "EJB Entity Facades are used to encapsulate the business data of your Entity Beans and allow Business Components to transparently coordinate changes across the EJB and Client tiers.";
    strings[3] = "\nYou will be asked to specify the following information:\n- The EJB Entity Facade name and package.\n- The Entity Bean to use for the EJB Entity Facade definition.\n- The EJB Entity Facade's attributes, attribute properties.\n- The Entity Bean finder and create methods.";
    strings[4] = "Generate";
    strings[5] = "Select the checkbox to create a default view object, containing an attribute for each of the entity object attributes.";
    strings[6] = "AppServer:";
    strings[7] = "App&lication:";
    strings[8] = "N&ew...";
    strings[9] = "Ne&w...";
    strings[10] = "Generate Entity Bean (CMP)";
    strings[11] = "Creating Entity Bean: {0}";
    strings[12] = "Create Business Components Deployment Profile";
    strings[13] = "Generate Default &View Object";
    strings[14] = "Create Application Server Connection";
    strings[15] = "View Object";
    strings[16] = "Pro&ject Entity Beans";
    strings[17] = "Deployed Entit&y Beans";
    strings[18] = "Available Entity Beans:";
    strings[19] = "Add EJB...";
    strings[20] = "Select ejb-jar.xml to add to your project";
    strings[21] = "EJB Descriptor XML File";
    strings[22] = "AppServer &Connection:";
    strings[23] = "Brows&e...";
    strings[24] = "Bro&wse...";
    strings[25] = "&JNDI Name:";
    strings[26] = "OC4J App&lication:";
    strings[27] = "Entity Beans";
    strings[28] = "Select an EJB JNDI name from the list of Entity Beans defined in this project.  Click on Add EJB to add pre-existing Entity Beans to your project.";
    strings[29] = "Available Applications:";
    strings[30] = "Select an Application name from the list of Applications Beans specified in the J2EE Deployment Profiles specified in this project.";
    strings[31] = "Applications";
    strings[32] = "JNDI Name Browse";
    strings[33] = "AppServer Application Browse";
    strings[34] = "Incomplete Entity information specified.";
    strings[35] = "The following class is not on the classpath or source path for this project.  Be sure to add it before compiling.\n\n{0}";
    strings[36] = "You must specify the Entity Bean.";
    strings[37] = "Pro&jects:";
    strings[38] = "En&tity Beans:";
    strings[39] = "Entity Beans";
    strings[40] = "N&ew...";
    strings[41] = "Warning: The selected Entity Bean is a remote Entity Bean and not supported by Business Components.";
    strings[42] = "EJB Finder View Object";
    strings[43] = "E&xtends Object:";
    strings[44] = "Entity Bean: {0}";
    strings[45] = "EJB Entity Facade: {0}";
    strings[46] = "EJB Finder View Object: {0}";
    strings[47] = "&Extends EJB Finder View Object: {0}";
    strings[48] = "Ne&w...";
    strings[49] = "Creating Container Managed Persistence Entity Beans";
    strings[50] = "J2EE";
    strings[51] = "Generating {0}";
    strings[52] = "Exten&ds Object:";
    strings[53] = "Nam&e:";
    strings[54] = "Br&owse...";
    strings[55] = "Bean &class:";
    strings[56] = "H&ome interface:";
    strings[57] = "&Remote interface:";
    strings[58] = "&Local home interface:";
    strings[59] = "Local &interface:";
    strings[60] = "Specify the names of the Entity Bean classes.";
    strings[61] = "No class name entered.  It has been replaced with the default value.";
    strings[62] = "EJB Classes";
    strings[63] = "Select EJB Attributes";
    strings[64] = "A&ttribute Name:";
    strings[65] = "&Setter Methods:";
    strings[66] = "&Getter Methods:";
    strings[67] = "&Attributes:";
    strings[68] = "Na&me:";
    strings[69] = "Type:";
    strings[70] = "Create an attribute for the EJB Entity Facade and select the attribute accessors of the Entity Bean that define it.";
    strings[71] = "Setter: {0}";
    strings[72] = "Getter: {0}";
    strings[73] = "<None>";
    strings[74] = "The setter method parameter does not match the getter method return type.  The setter method will be ignored.";
    strings[75] = "The attribute name is not unique.  Please enter another name.";
    strings[76] = "Unable to find EJB home class.  Check to make sure that the class definition or AppServer connection is valid.";
    strings[77] = "The create method or default finder must be specified.\n\nUse the Browse buttons to specify the methods.";
    strings[78] = "Bro&wse";
    strings[79] = "B&rowse";
    strings[80] = "Br&owse";
    strings[81] = "Brow&se";
    strings[82] = "&Create method:";
    strings[83] = "Default &finder:";
    strings[84] = "There is no selected setter method or it does not match the method signature of the expected setter method.  Would you like to use the following method?";
    strings[85] = "Warning: The selected create method has no parameters.  There may be errors at runtime when creating new beans.\nUse the browse button to select a different method.";
    strings[86] = "Click New to create new attributes.  Use the Browse buttons to specify the Entity Bean create method and the default Entity Bean finder method.";
    strings[87] = "Unable to find selected create or finder method.";
    strings[88] = "The new attribute name has not been saved.  Would you like to rename the attribute?\n\n   {0} -> {1}";
    strings[89] = "Invalid Identifier found in Attribute Name or Type.";
    strings[90] = "Unable to modify the name of an overridden attribute.";
    strings[91] = "Attribute name is either a reserved word or an attribute of the given name already exists";
    strings[92] = "The following method was mapped using the specified attribute, which no longer exists.\nPlease use the browse button to remap the method attributes.\n\n{0} -> {1}";
    strings[93] = "Unable to delete attribute.  It is being used by the following method.\n\n{0} -> {1}";
    strings[94] = "<None>";
    strings[95] = "View Object: {0}";
    // Assigned last, after all 96 slots are set, so once class initialization finishes getContents
    // returns a fully filled array.
    contents = strings;
  }
}
