package oracle.jbo.dt.jotx;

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

  /**
   * File parsing error for file: 
     {0}
   */
  public static final int PARSE_ERROR = 0;
  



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
    // This returns the single bundle loaded in the static initializer.
    return resources;
  }
  // ..........................................................................


  // ----------------------------------------------------------------------------
  /**
   * Get resource String
   */
  public static String getString (int nResKey)
  //..........................................................................
  {
    // nResKey is an index into contents, so PARSE_ERROR = 0 selects the first entry.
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
     return resources.getIntegerImpl(nResKey);
   }
   // ..........................................................................


  // ------------------------------------------------------------------------
  // ---    Methods for resource implementation
  // ------------------------------------------------------------------------

  // ............................................ Array of resource contents
  protected Object[] getContents()
  {
    // The position of each entry must match its key constant: PARSE_ERROR is index 0. The {0}
    // placeholder must stay in every translation for format to insert the file name.
    return contents;
  }
   //..........................................................................


  //-------------------------------------------------------------------------
  /**
   * Format a resource String from its key and parameter values
   *
   * @param   nResKey  integer key of the message string to format
   * @param   aoValues Parameter values array
   *
   * @return  Formatted string
   */
  public static String format(int nResKey, Object[] aoValues)
        //.........................................................................
  {
    // All format overloads fill the {n} placeholders of the string at index nResKey with the given
    // values.
    return resources.formatImpl(nResKey, aoValues);
  }
  //..........................................................................

  //-------------------------------------------------------------------------
  /**
   * Format a resource String from its key and one parameter value
   *
   * @param   nResKey  integer key of the message string to format
   * @param   oParValue      First parameter
   *
   * @return  Formatted string
   */
   public static String format(int nResKey, Object oParValue)
         //..........................................................................
  {
    // For PARSE_ERROR, oParValue replaces {0} after the line break in the message.
    return resources.formatImpl(nResKey, oParValue);
  }
  //..........................................................................

   //-------------------------------------------------------------------------
  /**
   * Format a resource String from its key and two parameter values
   *
   * @param   nResKey  integer key of the message string to format
   * @param   oParValue1      First parameter
   * @param   oParValue2      Second parameter
   *
   * @return  Formatted string
   */
  public static String format(int nResKey, Object oParValue1,
       Object oParValue2)
        //.........................................................................
 {
   return resources.formatImpl(nResKey, oParValue1, oParValue2);
 }
  //..........................................................................


   //-------------------------------------------------------------------------
  /**
   * Format a resource String from its key and three parameter values
   *
   * @param   nResKey  integer key of the message string to format
   * @param   oParValue1      First parameter
   * @param   oParValue2      Second parameter
   * @param   oParValue3      Third parameter
   *
   * @return  Formatted string
   */
  public static String format(int nResKey, Object oParValue1,
       Object oParValue2, Object oParValue3)
        //.........................................................................
  {
    return resources.formatImpl(nResKey, oParValue1, oParValue2, oParValue3);
  }
  //..........................................................................


    // ----------------------------------------------------------------------------
    /**
     * Array containing locale-specific strings for this locale
     */
    private static final Object[] contents = { "File parsing error for file: \n     {0}" };
    


    // ----------------------------------------------------------------------------
    /**
     * Get the resource object bundle using the BundleLoader class.
     */
    private static final ArrayResourceBundle resources;
    static
    {
      // contents is declared above this block, so it is already set when the bundle is built.
      resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
          Res.class.getClassLoader());
    } // end static block

//...........................................................................
}
// ---------------------------------------------------------------------
    // ---    End of Class Res
// ---------------------------------------------------------------------
