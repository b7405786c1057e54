/*
 * Holds the English strings for the wizard template dialog: its title, the property sheet title, a
 * panel title prefix and the OK button text. Static getters index into one bundle that
 * BundleLoader resolves for this class name.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  // Resource Id Constants
  public static final int PAGE_WIZARD_DIALOG_TITLE = 0;
  public static final int TITLE_PROPERTY_SHEET = 1;
  public static final int TITLE_PANEL_PREFIX = 2;
  public static final int OK_BUTTON_TEXT = 3;


  /**
   * Resolved once at class initialisation, so a locale change later does not reload the strings.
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
    // For example getString(OK_BUTTON_TEXT) reads entry 3, "OK".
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


  // overrides
  protected Object [] getContents()
  {
    // Four entries, one for each constant from 0 to 3; an id outside that range has no entry.
    return contents;
  }

  // table of tags and values; tags must start at 0.
  private static final Object[] contents =
  {
    "Data Page Wizard",
    "Property Sheet",
    "Panel",
    "OK"    
  };
}
