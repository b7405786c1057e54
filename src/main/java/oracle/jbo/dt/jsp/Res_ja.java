/*
 * Japanese counterpart of the jsp Res bundle. Its contents holds the same two entries in the same
 * order: a Japanese error title at index 0 and the unchanged icon file name at index 1. The static
 * accessors do not read this array directly. They forward to a bundle fetched under the base name
 * of Res, so what they return depends on what BundleLoader gives for that name.
 */
package oracle.jbo.dt.jsp;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

// ---------------------------------------------------------------------
// ---    Class Res_ja
// ---------------------------------------------------------------------
/**
Resource class for text strings
*/
public final class Res_ja extends ArrayResourceBundle
//...........................................................................
{

  // ------------------------------------------------------------------------
  // ---    Localized Text String Definitions
  // ------------------------------------------------------------------------

  public static final int ERROR_MESSAGE = 0;

  /**
   * Key values must match Res exactly, because both classes index parallel arrays. Only the text
   * at index 0 differs, while index 1 keeps "TagWizard.gif".
   */
  public static final int TAGINSERT_GIF = 1;





  // --------------------------------------------------------------------------
  // ---    Methods
  // --------------------------------------------------------------------------


  // ----------------------------------------------------------------------------
  /**
   * Get resource instance
   */
  public static final ArrayResourceBundle getInstance()
  //..........................................................................
  {
    // Returns the bundle fetched under the base name in the static block, shared by all callers.
    return resources;
  }
  // ..........................................................................


  // ----------------------------------------------------------------------------
  /**
   * Get resource String
   */
  public static String getString(int nResKey)
  //..........................................................................
  {
    // Valid keys are ERROR_MESSAGE and TAGINSERT_GIF; a key outside 0..1 has no entry in contents.
    return resources.getStringImpl(nResKey);
  }
  // ..........................................................................


  // ----------------------------------------------------------------------------
  /**
   * Get resource character
   */
   public static char getChar (int nResKey)
  //..........................................................................
  {
    // Forwards the key unchanged, as getString does.
    return resources.getCharImpl(nResKey);
  }
  // ..........................................................................


  // ----------------------------------------------------------------------------
  /**
   * Get resource Integer
   */
   public static Integer getInteger (int nResKey)
  //..........................................................................
  {
    // Forwards the key unchanged, and ArrayResourceBundle converts the entry.
    return resources.getIntegerImpl(nResKey);
  }
  // ..........................................................................


  // ------------------------------------------------------------------------
  // ---    Methods for resource implementation
  // ------------------------------------------------------------------------


  // ............................................ Array of resource contents
  protected Object[] getContents()
  {
    // Supplies the Japanese entries to lookups on an instance of this class. The static array
    // itself is returned.
    return contents;
  }
  //..........................................................................


  // ----------------------------------------------------------------------------
  /**
   * Get resource icon
   */
    public static Icon getIcon(int nIconId)
  //..........................................................................
  {
    // Only TAGINSERT_GIF holds an icon name, and the result is cast to Icon.
    return (Icon) resources.getIconImpl(nIconId);
  }
  // ..........................................................................


  //-------------------------------------------------------------------------
  /**
   * Get resource image
   *
   * @param   nIconId   Icon key
   *
   * @return  Resource image
   */
  public static Image getImage(int nIconId)
  //.........................................................................
  {
    // Uses the same icon entry, returned as an Image.
    return resources.getImageImpl (nIconId);
  }
  //..........................................................................


  // ----------------------------------------------------------------------------
  /**
   * Array containing locale-specific strings for this locale
   */
  private static final Object[] contents = { "アプリケーション・エラー", "TagWizard.gif" };


  // ----------------------------------------------------------------------------
  /**
   * Get the resource object bundle using the BundleLoader class.
   */
  private static final ArrayResourceBundle resources;
  /**
   * Runs once when Res_ja initializes. A bundle that is not an ArrayResourceBundle makes the cast,
   * and so class initialization, fail.
   */
  static
  {
    // The lookup is keyed on "oracle.jbo.dt.jsp.Res", the base name, not on Res_ja.
    resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
        Res.class.getClassLoader());
  } // end static block

  //..........................................................................
}
// ---------------------------------------------------------------------
// ---    End of Class Res_ja
// ---------------------------------------------------------------------
