/*
 * Holds the English strings for the wizard template panels, addressed by the integer constants,
 * which are positions in the contents table. The static getters all read through one bundle that
 * BundleLoader resolves for this class name.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.panels;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  // Resource Id Constants
  public static final int TITLE_WIZARD = 0;
  /**
   * Each constant equals the index of its entry in contents, so adding a string means adding it at
   * the matching position.
   */
  public static final int TITLE_PROJECT_TYPE = 1;
  public static final int ERR_TITLE = 2;
  public static final int ERROR_MESSAGE = 3;
  public static final int WELCOME_MSG = 4;
  public static final int TITLE_BORDER = 5;
  public static final int PAGE_SELECT_MNEMONIC = 6;
  public static final int MSG_DONE = 7;
  public static final int MSG_FINISH = 8;

  /**
   * Loaded once when the class initialises, through this class's own loader, so the
   * locale-specific variant is picked by BundleLoader rather than by the caller.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle( Res.class.getName(), Res.class.getClassLoader() );

  // constructor
  public Res() { }

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  // static methods for getting strings, characters or Integers
  public static String getString(int id)
  {
    // Callers pass one of the constants above, for example getString(WELCOME_MSG) reads entry 4.
    return resources.getStringImpl(id);
  }

  public static char getChar(int id)
  {
    return resources.getCharImpl(id);
  }

  public static Integer getInteger(int id)
  {
    return resources.getIntegerImpl(id);
  }

  public static char getMnemonic(int id)
  {
    // Used with PAGE_SELECT_MNEMONIC, whose entry is the single letter "S".
    return resources.getMnemonicImpl(id);
  }

  // overrides
  protected Object [] getContents()
  {
    // ArrayResourceBundle reads values from this array by position, which is why entries must stay
    // in constant order.
    return contents;
  }

  // table of tags and values; tags must start at 0.
  private static final Object[] contents =
  {
    "Element Wizard",
    "Element Wizard",
    "Application Error",
    "Application Error",
    "Welcome to the Page Wizard.",
    "Select a Page Type",
    "S",
    "You have completed the Data Page Wizard.",
    "When you click Finish, databound JSP pages will be generated according to your selections."
  };
}
