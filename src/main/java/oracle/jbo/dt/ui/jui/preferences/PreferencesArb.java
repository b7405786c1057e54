/*
 * Supplies the English text for the ADF Swing preference pages as a positional bundle. Each int
 * constant below is the index of its string in contents, and the static getters read strings by
 * that index from a bundle looked up once when the class initializes.
 */
package oracle.jbo.dt.ui.jui.preferences;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class PreferencesArb extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources;
  /**
   * Keys run from 0 to 25 with no gaps, matching the 26 entries of contents in order, so a new
   * string needs a constant equal to its position.
   */
  public static final int BLANKLABEL = 0;
  public static final int NAVIGATIONBAR = 1;
  public static final int STATUSBAR = 2;
  public static final int TEXTFIELD = 3;
  public static final int TEXTAREA = 4;
  public static final int SUBSTITUTE_CLASSES = 5;
  public static final int EXAMPLE = 6;
  public static final int ADDITIONAL_IMPORT = 7;
  public static final int IMPORT_LABEL = 8;
  public static final int INVALID_PACK_MESSAGE = 9;
  public static final int AVAIL_LIBS = 10;
  public static final int SELECTED_LIBS = 11;
  public static final int DEFINE_LIBS = 12;
  public static final int PREFERENCES = 13;
  public static final int GEN_PREFS = 14;
  public static final int CLASS_DEFS = 15;
  public static final int ADD_IMPS = 16;
  public static final int ADD_LIBS = 17;
  public static final int CODEGEN_PREFS = 18;
  public static final int OPENUIEDITOR = 19;
  public static final int JUAPP_CONSTRUCTOR = 20;
  public static final int ONE_NAVBAR = 21;
  public static final int FIELD_DEFAULT = 22;
  public static final int FILED_INDENT = 23;
  public static final int FIELD_BOLD = 24;
  public static final int CODEGEN_FIELDPREFS = 25;
  /**
   * The order of this array is what ties each key to its text, so reordering entries shifts every
   * label that uses a key after the change.
   */
  private static final Object[] contents;

  static
  {
    String baseName = PreferencesArb.class.getName();
    // The bundle is looked up by this class's name and class loader, so getString and the other
    // getters return whatever BundleLoader resolves, which need not be this class's own contents.
    resources = (ArrayResourceBundle)BundleLoader.getBundle(baseName, PreferencesArb.class.getClassLoader());

    // An & in a label precedes its mnemonic letter, and trailing spaces such as in "ADF Swing "
    // and the \n breaks are kept as written.
    contents = new Object[] { 
    "To edit a ADF Swing preferences category, select it from the tree control.", 
    "&Navigation Bar", 
    "&Status Bar", 
    "&Text Field", 
    "Text &Area ", 
    "Provide the class names of the classes you want the ADF Swing wizards to use instead of JUStatusBar, JUNavigationBar, or JTextField.", 
    "Example", 
    "Enter custom packages you want the client wizards to add as import statements to the generated code.\n  For example: java.awt.BorderLayout", 
    "Packages to import:", 
    "Invalid Package Name", 
    "A&vailable Libraries:", 
    "&Selected Libraries:", 
    "Specify libraries that you want the ADF Swing wizard to use when generating dataforms for your specific application.", 
    "ADF Swing ", 
    "Code Generation", 
    "Class Definitions", 
    "Additional Imports", 
    "Additional Libraries", 
    "Specify the code generation settings you would like to enable for use by ADF Swing wizards.", 
    "&Open UI Editor on Every Newly Generated Form/Data Panel", 
    "&Generate Old-Style JUApplication Constructors", 
    "&Create One Navigation Bar in Forms with Multiple Data Panels", 
    "&No Identification Of Mandatory Fields", 
    "Mandatory &Fields Are Identified With Labels Followed By \"*\"", 
    "&Mandatory Fields Are Identified With BOLD Labels", 
    "Specify the settings you would like to enable for display of mandatory field's labels.\n " };
  }

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * For example, getString(PREFERENCES) reads index 13, "ADF Swing ", which PreferencesAddin uses
   * as the title of the root preferences page.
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

  protected Object[] getContents() {
    return contents;
  }
}
