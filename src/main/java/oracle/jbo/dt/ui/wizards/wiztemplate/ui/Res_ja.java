/*
 * Holds the Japanese dialog strings at the same positions as the English table. Its static getters
 * read a bundle loaded under the base Res name, not directly from this class's table.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{
  // Resource Id Constants
  public static final int PAGE_WIZARD_DIALOG_TITLE = 0;
  public static final int TITLE_PROPERTY_SHEET = 1;
  public static final int TITLE_PANEL_PREFIX = 2;
  public static final int OK_BUTTON_TEXT = 3;


  /**
   * Uses Res's name and class loader, so getString here returns what BundleLoader picks for the
   * base bundle.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle( Res.class.getName(), Res.class.getClassLoader() );

  // constructor
  public Res_ja() { }

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  // static methods for getting strings, characters or Integers
  public static String getString(int id)
  {
    return resources.getStringImpl(id);
  }

  public static char getChar(int id)
  {
    return resources.getCharImpl(id);
  }

  public static Integer getInteger(int id)
  {
    // Only meaningful for entries stored as Integer; every entry in this table is a String.
    return resources.getIntegerImpl(id);
  }


  // overrides
  protected Object [] getContents()
  {
    // Entry 3 keeps the text "OK" untranslated, matching the English table.
    return contents;
  }

  // table of tags and values; tags must start at 0.
  private static final Object[] contents =
  {
    "DataPageウィザード",
    "プロパティ・シート",
    "パネル",
    "OK"    
  };
}
