/*
 * Resource bundle backed by a fixed array, in which each int key is an index into contents. The
 * static accessors forward the key to one shared ArrayResourceBundle. BundleLoader fetches that
 * bundle once, at class initialization, from this class's name and class loader. Res_ja holds the
 * Japanese entries at the same indexes.
 */
package oracle.jbo.dt.jsp;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

// ---------------------------------------------------------------------
// ---    Class Res
// ---------------------------------------------------------------------
/**
Resource class for text strings
*/
public final class Res extends ArrayResourceBundle
//...........................................................................
{

  // ------------------------------------------------------------------------
  // ---    Localized Text String Definitions
  // ------------------------------------------------------------------------

  public static final int ERROR_MESSAGE = 0;

  /**
   * Keys are positions in contents: ERROR_MESSAGE 0 selects "Application Error" and TAGINSERT_GIF
   * 1 selects "TagWizard.gif". A new key takes the next index, and its value goes at that same
   * position here and in Res_ja.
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
    // Returns the bundle set in the static block, which is fixed after class initialization and
    // shared by every caller.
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
    // Passes the key straight to the shared bundle, so nResKey must index contents. For example,
    // getString(ERROR_MESSAGE) reads entry 0.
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
    // The key goes unchanged to the shared bundle, and ArrayResourceBundle turns the entry into a
    // char.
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
    // Same forwarding, with the entry read as an Integer by the bundle.
    return resources.getIntegerImpl(nResKey);
  }
  // ..........................................................................


  // ------------------------------------------------------------------------
  // ---    Methods for resource implementation
  // ------------------------------------------------------------------------


  // ............................................ Array of resource contents
  protected Object[] getContents()
  {
    // Supplies the entries for lookups on an instance. The static array itself is returned, not a
    // copy.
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
    // The key must name an entry holding an image file name, here TAGINSERT_GIF with
    // "TagWizard.gif". The bundle's result is cast to Icon.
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
    // Same key as getIcon, but the result is returned as an Image with no cast.
    return resources.getImageImpl (nIconId);
  }
  //..........................................................................


  // ----------------------------------------------------------------------------
  /**
   * Array containing locale-specific strings for this locale
   */
  private static final Object[] contents = { "Application Error", "TagWizard.gif" };


  // ----------------------------------------------------------------------------
  /**
   * Get the resource object bundle using the BundleLoader class.
   */
  private static final ArrayResourceBundle resources;
  /**
   * Runs once when Res initializes. A bundle that is not an ArrayResourceBundle makes the cast,
   * and so class initialization, fail.
   */
  static
  {
    // contents is declared above, so it is set before the bundle is built.
    resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
        Res.class.getClassLoader());
  } // end static block

  //..........................................................................
}
// ---------------------------------------------------------------------
// ---    End of Class Res
// ---------------------------------------------------------------------
