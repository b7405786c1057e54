/*
 * Supplies the English wizard titles, messages and image file names used by the XSQL element tree
 * nodes. They sit in one array whose positions match the int constants. Callers use the static
 * getters, which all forward to the single bundle BundleLoader loads under this class's name, and
 * getContents hands the array to the ArrayResourceBundle base class.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.node;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {
   
  /**
   * Loaded once during class initialization and shared by every static getter, so no lookup needs
   * a Res instance.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.
                                                          getBundle(Res.class.getName(), 
                                                                    Res.class.getClassLoader());
  /**
   * Each constant equals the array position of its entry in contents; for example ERR_TITLE 2
   * reads "Application Error". Adding or reordering entries means shifting the constants in step.
   */
  public static final int TITLE_WIZARD = 0;
  public static final int TITLE_PROJECT_TYPE = 1;
  public static final int ERR_TITLE = 2;
  public static final int ERROR_MESSAGE = 3;
  public static final int WELCOME_MSG = 4;
  public static final int WELCOME_TEXT = 5;
  public static final int MSG_DONE = 6;
  public static final int MSG_FINISH = 7;
  public static final int SEL_XSQL_ELEMENT = 8;
  public static final int PROMPT_XSQL_ELEMENT = 9;
  public static final int XSQL_SMALL_IMAGE = 10;
  public static final int XSQL_NODE_IMAGE = 11;
  public static final int NO_BUSINESS_PROJECTS = 12;
  /**
   * Holds 13 entries for constants 0 through 12. ERR_TITLE and ERROR_MESSAGE share the same text,
   * and the two image constants hold .gif file names rather than display text.
   */
  private static final Object[] contents = 
    new Object[] { "XSQL Element Wizard", "Element Wizard", 
                   "Application Error", "Application Error", 
                   "Welcome to the XSQL Element Wizard.", 
                   "This wizard generates XSQL tags.", 
                   "\nYou have finished the XSQL ElementWizard.", 
                   "\nClick Finish to generate code in your file.", 
                   "Select XSQL Element", "XSQL Elements", 
                   "XSQLElemWizard.gif", "\"xsqlnode.gif\"", 
                   "Could not find any BC4J projects in your workspace" };

  /**
   * Returns the shared loaded bundle, not a new Res.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }


  public static String getString(int param) {
    return resources.getStringImpl(param);
  }

  public static char getChar(int param) {
    return resources.getCharImpl(param);
  }


  public static Integer getInteger(int param) {
    return resources.getIntegerImpl(param);
  }

  protected Object[] getContents() {
    return contents;
  }


  public static Icon getIcon(int param) {
    return resources.getIconImpl(param);
  }

  public static Image getImage(int param) {
    return resources.getImageImpl(param);
  }
}
