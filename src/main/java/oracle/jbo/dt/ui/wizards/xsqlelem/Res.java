/*
 * Holds the English strings for the XSQL element wizard and serves them by integer index. A static
 * initializer loads the bundle once through BundleLoader, using this class's name and class
 * loader. Every static getter delegates to that shared bundle, so a lookup goes through whatever
 * BundleLoader resolved rather than through this table directly. The int constants are positions
 * in the contents array, which getContents hands to the ArrayResourceBundle base class, so each
 * constant must match the order of the array entries.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

// ---------------------------------------------------------------------
// ---    All translatable strings should be in this res file
// ---------------------------------------------------------------------

public final class Res extends ArrayResourceBundle
{

  /**
   * Returns the single bundle resolved in the static initializer; each call hands back that same
   * object.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  public Res()
  {
  }

  /**
   * The index should be one of the constants below; for example, getString(TITLE_WIZARD) reads
   * position 0 of the loaded bundle.
   */
  public static String getString(int i)
  {
    return resources.getStringImpl(i);
  }

  public static char getChar(int i)
  {
    return resources.getCharImpl(i);
  }

  public static Integer getInteger(int i)
  {
    return resources.getIntegerImpl(i);
  }

  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * XSQL_SMALL_IMAGE (10) stores a file name, and the wizard casts the result of getIcon at that
   * index to ImageIcon.
   */
  public static Icon getIcon(int i)
  {
    return resources.getIconImpl(i);
  }

  public static Image getImage(int i)
  {
    return resources.getImageImpl(i);
  }

  /**
   * Each value is the array position of its entry in contents, so a new string needs both a new
   * constant and an entry at the matching index.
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
  public static final int UNDO_TEXT_NAME = 11;
  // Technology
  public static final int XSQL_TECH_NAME = 12;
  public static final int XSQL_TECH_DESCRIPTION = 13;

  private static final ArrayResourceBundle resources;

  /**
   * Runs once when the class is loaded, so all static getters share one bundle.
   */
  static
  {
    String s = Res.class.getName();
    resources = (ArrayResourceBundle)BundleLoader.getBundle(s, Res.class.getClassLoader());
  }

  /**
   * The description at index 13 is built from concatenated literals and still counts as one array
   * element.
   */
  private static final Object contents[] = {
    "XSQL Element Wizard",                                                       // String TITLE_WIZARD = 0;
    "Element Wizard",                                                            // String TITLE_PROJECT_TYPE = 1;
    "Application Error",                                                         // String ERR_TITLE = 2;
    "Application Error", // String ERROR_MESSAGE = 3;
    "Welcome to the XSQL Element Wizard.",                                       // String WELCOME_MSG = 4;
    "This wizard generates XSQL tags.",                                          // String WELCOME_TEXT = 5;
    "\nYou have finished the XSQL ElementWizard.",                               // String MSG_DONE = 6;
    "\nClick Finish to generate code in your file.",                             // String MSG_FINISH = 7;
    "Select XSQL Element",                                                       // String SEL_XSQL_ELEMENT = 8;
    "XSQL Elements",                                                             // String PROMPT_XSQL_ELEMENT = 9;
    "XSQLElemWizard.gif",                                                        // String XSQL_SMALL_IMAGE = 10;
    "XSQL Tag Insert",                                                           // String UNDO_TEXT_NAME = 11;
    "XSQL Documents",                                                            // String XSQL_TECH_NAME = 12,
    "XSQL documents combine XML (Extensible Markup Language) and SQL" +
    " (Structured Query Language) to provide a language- and" +
    " database-independent means for storing SQL queries, classes," +
    " and query results.",                                                       // String XSQL_TECH_DESCRIPTION = 13;
  };
}
