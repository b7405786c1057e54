/*
 * Holds a fixed table of wizard strings and image file names, indexed by the int constants below.
 * The bundle is resolved once, when the class is initialized, and kept in a static field. Every
 * static accessor (getString, getChar, getInteger, format, getIcon, getImage) passes its key to
 * the matching Impl method on that bundle. The bundle reads the Object array here through
 * getContents. The constants and the array must stay in step, because a key is simply a position
 * in the array.
 */
package oracle.jbo.dt.jclient.datadef;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class DataDefArb extends ArrayResourceBundle {

  public final static int WIZ_NAME                = 0;
  public final static int DAC_DATADEF_TYPE        = 1;
  
  public final static int DATADEF_NEW_MENU            = 2;
  public final static int DATADEF_MODIFY_MENU         = 3;
  public final static int DATADEF_DELETE_MENU         = 4;
  public final static int DATADEF_TEST_MENU           = 5;
  public final static int ROWSETINFO_NEW_EVENT_MENU      = 6;
  public final static int ROWSETINFO_REMOVE_EVENT_MENU   = 7;
  public final static int ROWSETINFO_EXISTING_EVENT_MENU = 8;
  public final static int DATADEF_VIEW_DM_MENU        = 9;
  public final static int CREATE_BINDING_CONTAINER_MENU = 10;
  
  /**
   * The entries at indexes 11, 31 to 33 and 40 to 43 hold image file names rather than display
   * text. Those are the keys meant for getIcon and getImage rather than getString.
   */
  public final static int WIZARD_ICON_GIF         = 11;
  public final static int WIZARD_TITLE            = 12;
  public final static int APPSEL_PANEL_NAME       = 13;
  public final static int WELCOME_LABEL           = 14;
  public final static int WELCOME_TITLE           = 15;
  public final static int WELCOME_DESCRIPTION     = 16;
  public final static int STEP1                   = 17;
  public final static int STEP2                   = 18;
  public final static int STEP3                   = 19;    
  public final static int FINISH_LABEL            = 20;
  public final static int TOP_LABEL               = 21;
  public final static int DATADEF_DESC            = 22;
  public final static int SELECT_APPMODULE        = 23;
  public final static int DEFINE_CONNECTION       = 24;
  public final static int FORMAPPMOD_PANEL_NAME   = 25;
  public final static int DATADEFNAME_PANEL_NAME  = 26;
  public final static int DATADEFNAME_PROMPT      = 27;

  public final static int EXISTING_DD_TITLE       = 28;  
  public final static int EXISTING_DD_MESSAGE     = 29;
  public final static int INVALID_DATADEF_NAME    = 30;

  /**
   * These three keys name image files, for example APPDEF_GIF = 31 maps to "AppDef.gif" in
   * contents.
   */
  public final static int APPDEF_GIF              = 31;
  public final static int DATADEF_GIF             = 32;
  public final static int ROWSET_GIF              = 33;

  public final static int DELETING_DATAMODEL      = 34;
  public final static int CONFIRMATION            = 35;

  public final static int TEXT_PROPERTIES         = 36;
  public final static int TEXT_PACKAGE_NAME       = 37;
  public final static int TEXT_CONFIGURATION      = 38;
  public final static int TEXT_VIEWOBJECTS        = 39;
  public final static int CREATE_VIEWOBJECT_GIF   = 40;
  public final static int CREATE_VIEWLINK_GIF     = 41;
  public final static int EDIT_PROPERTIES_GIF     = 42;
  public final static int HELP_GIF                = 43;
  /**
   * Its entry, "{0} - Structure", is the only one here with a placeholder. By the pattern
   * documented on format, format(EXPLORER_TREE_STRUCTURE_ADA, "X") gives "X - Structure".
   */
  public final static int EXPLORER_TREE_STRUCTURE_ADA = 44;
  public final static int TEXT_FACTORY_CLASS      = 45;
  
  public final static int TEXT_DEFINITION         = 46;


  /**
   * DataDefAppModulePanel.leave reads these two keys to build its error dialog: 47 gives the
   * message and 48 the title. The dialog appears when a data control already exists for the chosen
   * application module.
   */
  public final static int ERROR_STRING            = 47;
  public final static int ERROR_TITLE             = 48;


  /**
   * The bundle name and class loader both come from DataDefArb, so BundleLoader resolves the
   * bundle by this base name.
   */
  private final static ArrayResourceBundle loadBundle()
  {
    String name  = DataDefArb.class.getName();
    ClassLoader loader = DataDefArb.class.getClassLoader();
                   
  return (ArrayResourceBundle)BundleLoader.getBundle(name, loader);  
  }

  /**
   * The bundle is resolved a single time, when the class is initialized, and every static accessor
   * below reads through this field. The text returned is therefore whatever BundleLoader resolved
   * for this base name, not necessarily the contents array of this class.
   */
  private static final ArrayResourceBundle resources = loadBundle();
  public static final ArrayResourceBundle getInstance()
  { return resources; }
  public static String getString(int key)
  { return resources.getStringImpl(key); }
  public static char getChar(int key)
  { return resources.getCharImpl(key); }
  public static Integer getInteger(int key)
  { return resources.getIntegerImpl(key); }

  /**
   * This is the hook through which the ArrayResourceBundle machinery reaches the table. It returns
   * the static array itself, so index i here is key i everywhere.
   */
  protected Object[] getContents() { return contents;}
  // This method returns the formatted string found at
  // bundle index [key].
  // <br>Any missing named parameters will cause a
  // [MissingResourceException] exception.
  // <pre> Example
  //          /// .arb file contains
  //          foo=abc {0} def
  //       DataDefArb.format(DataDefArb.foo, "xyz")
  //       returns the string "abc xyz def"
  //</pre>
  // @param key - resource key
  // @param named_parameter_value -
  //      parameter value as an object
  // @return formatted result
  // @see ArrayResourceBundle
  public static String format(int key, Object[] named_parameter_value)
  {
    // The array form hands all parameter values to formatImpl at once. The three overloads below
    // are fixed-arity shortcuts for one, two or three values.
    return resources.formatImpl(key, named_parameter_value);
  }
  public static String format(int key, Object parameter)
  {
    // A single value fills placeholder {0} of the entry at key.
    return resources.formatImpl(key, parameter);
  }
  public static String format(int key, Object arg0, Object arg1)
  {
    // Two values fill placeholders {0} and {1}, in that order.
    return resources.formatImpl(key, arg0, arg1);
  }
  public static String format(int key, Object arg0, Object arg1, Object arg2)
  {
    // Three values fill placeholders {0}, {1} and {2}, in that order.
    return resources.formatImpl(key, arg0, arg1, arg2);
  }
  // Use method getIcon() if the key is for an ICON entry
  public static Icon getIcon(int key)
  { return resources.getIconImpl(key); }
  // Use method getImage() if the key is for an ICON entry
  public static Image getImage(int key)
  { return resources.getImageImpl(key); }

  private static final Object contents[] = {
     /* 0 */ "Client Application Model wizard.",
     /* 1 */ "Client Application Model definition",
     /* 2 */ "New ADF Business Components Data Control...",
     /* 3 */ "Modify...",
     /* 4 */ "Delete...",
     /* 5 */ "Test Client Data Model Prototype...",
     /* 6 */ "Generate RowSetEvents ...",
     /* 7 */ "Remove RowSetEvents ...",
     /* 8 */ "Add existing RowSetEvents ...",
     /* 9 */ "View Client Data Model...",
     /* 10 */ "Create Container",
     /* 11 */ "dac_ddef.gif",
     /* 12 */ "ADF Business Components Client Data Model Definition Wizard",
     /* 13 */ "Definition",
     /* 14 */ "Welcome",
     /* 15 */ "Welcome to the ADF Business Components Client data definition wizard",
     /* 16 */  "\nThis wizard creates the metadata defining the application's connection to the middle tier.",
     /* 17 */ "Select the ADF Business Components application module for the database connection",
     /* 18 */ "Select an ADF Business Components configuration that provides the connection information.",
     /* 19 */ "Provide a name for the Business Components client data model definition.",
     /* 20 */ "Finish",
     /* 21 */ "This wizard will create/update one component.",
     /* 22 */ "The ADF Business Components client data model definition \n     (Meta data defining the application's connection to the business components).",
     /* 23 */ "Select an Application Module",
     /* 24 */ "Define a Connection",
     /* 25 */ "JUI AppModule selection",
     /* 26 */ "Definition Name",                   
     /* 27 */ "&Definition Name:",
     /* 28 */ "Existing definition",
     /* 29 */ "An ADF Business Components client data model definition with this name already exists.\nProvide an other name, or remove the existing definition first.",
     /* 30 */ "The definition name is not valid.",
     /* 31 */ "AppDef.gif",
     /* 32 */ "DataDef.gif",
     /* 33 */ "RowSDef.gif",
     /* 34 */ "Deleting Data Model:",
     /* 35 */ "Are you sure ?",
     /* 36 */ "Properties",
     /* 37 */ "Package Name:",
     /* 38 */ "Configuration:",
     /* 39 */ "View Objects",
     /* 40 */ "createvo.gif",
     /* 41 */ "createvl.gif",
     /* 42 */ "viewprop.gif",
     /* 43 */ "help.gif",
     /* 44 */ "{0} - Structure",
     /* 45 */ "Factory Class:",
     /* 46 */ "Definition:",
     /* 47 */ "DataControl for the selected Application Module already exist. \nIf you want to change the Configuration, edit the DataControl using the Property Inspector.",
     /* 48 */ "Data Definition Wizard"
  };
} /* class DataDefArb */
