/*
 * Holds the English UI strings and icon file names for the configuration dialogs as a positional
 * array, and exposes them through static lookups keyed by int. The integer constants are indexes
 * into contents, so each constant's value must equal its entry's position. The static initializer
 * loads the bundle for this class name through BundleLoader. Every static accessor delegates to
 * that loaded instance, while getContents supplies the array itself.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  /**
   * The bundle returned by BundleLoader for this class name. It is set once during class
   * initialization and shared by all static accessors.
   */
  private static final ArrayResourceBundle resources;

  /**
   * Each key is the zero-based position of its entry in contents. Inserting or reordering an entry
   * without renumbering moves every later key onto the wrong text.
   */
  public static final int JDBC_CONNECTION_MISSING_DLG_TITLE = 0;
  public static final int JDBC_CONNECTION_MISSING_MSG = 1;
  public static final int IIOP_CONNECTION_MISSING_MSG = 2;
  public static final int SELECT_CONFIG_LABEL = 3;
  public static final int SELECT_CONFIG_LABEL_MNEMONIC = 4;
  public static final int SELECT_CONFIG_NAME = 5;
  public static final int NO_CONFIG_TITLE = 6;
  public static final int NO_CONFIGS_FOUND = 7;
  public static final int NO_NON_EMBEDDED_CONFIGS_FOUND = 8;
  public static final int CONNECTION_WIZARD_NAME = 9;
  public static final int CONNECTION_NODE_FACTORY = 10;
  public static final int LABEL_CONNECTION_NAMES = 11;
  public static final int LABEL_CONNECTION_PROPS = 12;
  public static final int TITLE_CONNECTION_MGR = 13;
  public static final int TITLE_CONNECTION = 14;
  public static final int BUTTON_DONE = 15;
  public static final int BUTTON_NEW = 16;
  public static final int BUTTON_COPY = 17;
  public static final int BUTTON_EDIT = 18;
  public static final int BUTTON_EDIT_READONLY = 19;
  public static final int BUTTON_DELETE = 20;
  public static final int BUTTON_IMPORT = 21;
  public static final int BUTTON_EXPORT = 22;
  public static final int COPY_SUFFIX = 23;
  public static final int MGR_CONFIRM_TITLE = 24;
  public static final int MGR_CONFIRM_DEL = 25;
  public static final int PROPERTY_COLUMN_TITLE = 26;
  public static final int VALUE_COLUMN_TITLE = 27;
  public static final int DEFAULT_CONFIG_NAME = 28;
  public static final int CONFIG_ERROR_DIALOG_TITLE = 29;
  public static final int CONFIG_ERROR_DIALOG_MESSAGE = 30;
  /**
   * Keys 31 to 35 hold image file names rather than display text, for lookup through getIcon and
   * getImage.
   */
  public static final int CONFIG_ROOT_GIF = 31;
  public static final int CONFIG_NAME_GIF = 32;
  public static final int CONFIG_PROP_GIF = 33;
  public static final int DB_CONNECTION_NODE_GIF = 34;
  public static final int APPSERVER_CONNECTION_NODE_GIF = 35;
  public static final int TEST_CONFIG = 36;
  public static final int EDIT_CONFIG = 37;
  public static final int NEW_CONFIG = 38;
  public static final int DELETE_CONFIG = 39;
  public static final int COPY_CONFIG = 40;
  public static final int CONFIGURE_PROJECT = 41;
  public static final int PLATFORM_LOCAL = 42;
  public static final int PLATFORM_VB = 43;
  public static final int PLATFORM_OC4J = 44;
  public static final int NEW_CONNECTION = 45;
  public static final int EDIT_CONNECTION = 46;
  public static final int POOLING_PROPERTIES = 47;
  public static final int DB_CONNECTION_PROPERTIES = 48;

  static
  {
    String resClassName = Res.class.getName();

    // Passing this class's own loader lets the bundle be found by the same loader that loaded this
    // class.
    resources = (ArrayResourceBundle) BundleLoader.getBundle(resClassName, Res.class.getClassLoader());
  }

  /**
   * Entries appear in key order, one per constant, 49 in all (keys 0 to 48). Entries containing
   * {0} are message patterns filled in by the format methods.
   */
  private static final Object[] contents =
  {
     //  START_STRINGS

     "Connection missing", // JDBC_CONNECTION_MISSING_DLG_TITLE

 "JDBC connection {0}  not found.\n Please create a JDBC connection named  {0}  using the Connection manager before you run your application.", // JDBC_CONNECTION_MISSING_MSG

 "IIOP connection {0}  not found.\n Please create a IIOP connection named  {0}  using the Connection manager before you run your application.", // IIOP_CONNECTION_MISSING_MSG

 "Configuration:", // SELECT_CONFIG_LABEL

 "C", // SELECT_CONFIG_LABEL_MNEMONIC

 "Select Configuration", // SELECT_CONFIG_NAME

 "Missing Configuration", // NO_CONFIG_TITLE

 "The Business project you chose does not contain any 'Configuration'.\nPlease create 'Configurations' in your business project.", // NO_CONFIGS_FOUND

 "The client data model requires a non-Embedded OC4J 'Configuration'.  The Business project that you chose contains only Embedded OC4J 'Configurations'.\nPlease create a non-Embedded OC4J 'Configuration' in your business project before continuing.\nPlease note that EJB 'Configurations' may be defined for you by creating a deployment profile for the target Business project.", // NO_NON_EMBEDDED_CONFIGS_FOUND

 "ConfigMgrWizard", // CONNECTION_WIZARD_NAME

 "ConnectionNodeFactory", // CONNECTION_NODE_FACTORY

 "Names:", // LABEL_CONNECTION_NAMES

 "Properties:", // LABEL_CONNECTION_PROPS

 "Configuration Manager", // TITLE_CONNECTION_MGR

 "Configuration", // TITLE_CONNECTION

 "Done", // BUTTON_DONE

 "Ne&w...", // BUTTON_NEW

 "&Copy", // BUTTON_COPY

 "&Edit...", // BUTTON_EDIT

 "D&etails", // BUTTON_EDIT_READONLY

 "&Delete", // BUTTON_DELETE

 "Import...", // BUTTON_IMPORT

 "Export...", // BUTTON_EXPORT

 "_Copy", // COPY_SUFFIX

 "Delete Configuration", // MGR_CONFIRM_TITLE

 "Really delete {0}?", // MGR_CONFIRM_DEL

 "Property", // PROPERTY_COLUMN_TITLE

 "Value", // VALUE_COLUMN_TITLE

 "Local", // DEFAULT_CONFIG_NAME

 "Configuration name {0} already exists", // CONFIG_ERROR_DIALOG_TITLE

 "Please enter an alternative name for the Configuration", // CONFIG_ERROR_DIALOG_MESSAGE

 "rootnode.gif", // CONFIG_ROOT_GIF

 "configname.gif", // CONFIG_NAME_GIF

 "configprop.gif", // CONFIG_PROP_GIF

 "dbconnection.gif", // DB_CONNECTION_NODE_GIF

 "apconnection.gif", // APPSERVER_CONNECTION_NODE_GIF

 "Test Configuration...", // TEST_CONFIG

 "Edit Configuration...", // EDIT_CONFIG

 "New Configuration...", // NEW_CONFIG

 "Delete Configuration", // DELETE_CONFIG

 "Copy Configuration", // COPY_CONFIG

 "Configure Project...", // CONFIGURE_PROJECT

 "Local", // PLATFORM_LOCAL

 "VB", // PLATFORM_VB

 "OC4J EJB", // PLATFORM_OC4J

 "New Connection...", // NEW_CONNECTION

 "Edit Connection...", // EDIT_CONNECTION

 "Pooling properties", // POOLING_PROPERTIES

 "Connection Pooling properties", // DB_CONNECTION_PROPERTIES

   // END_STRINGS

  };

  /**
   * Returns the loaded bundle, through which all lookups go, rather than this class's own
   * contents.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Looks the key up on the loaded bundle; the key must be one of the constants above.
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  /**
   * Returns a single character, as needed for keys such as SELECT_CONFIG_LABEL_MNEMONIC, whose
   * entry is "C".
   */
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * Supplies the positional array that the ArrayResourceBundle base indexes by key.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Substitutes args into the entry's placeholders. For example,
   * format(JDBC_CONNECTION_MISSING_MSG, name) puts the name at both {0} positions.
   */
  public static String format(int key, Object[] args)
  {
    return resources.formatImpl(key, args);
  }

  /**
   * Single-argument form for patterns that use only {0}, such as MGR_CONFIRM_DEL or
   * CONFIG_ERROR_DIALOG_TITLE.
   */
  public static String format(int key, Object arg0)
  {
    return resources.formatImpl(key, arg0);
  }

  /**
   * Two-argument form; the arguments fill {0} and {1}.
   */
  public static String format(int key, Object arg0, Object arg1)
  {
    return resources.formatImpl(key, arg0, arg1);
  }

  /**
   * Three-argument form; the arguments fill {0}, {1} and {2}.
   */
  public static String format(int key, Object arg0, Object arg1, Object arg2)
  {
    return resources.formatImpl(key, arg0, arg1, arg2);
  }

  /**
   * Resolves the entry as an image resource, so it applies to the *_GIF keys.
   */
  public static Icon getIcon(int key)
  {
    return resources.getIconImpl(key);
  }

  public static Image getImage(int key)
  {
    return resources.getImageImpl(key);
  }

  /**
   * Reads a mnemonic character from the entry, as for SELECT_CONFIG_LABEL_MNEMONIC.
   */
  public static char getMnemonic(int key)
  {
    return resources.getMnemonicImpl(key);
  }
}
