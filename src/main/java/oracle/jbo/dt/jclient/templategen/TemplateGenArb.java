/*
 * Provides the text that the generators write as comments and doc comments into panel source,
 * looked up by integer index. A static initializer loads the bundle once by this class's name
 * through BundleLoader. Every static accessor then reads from that loaded bundle, not from an
 * instance of this class. Each index constant points at the same position in contents; for example
 * DATA_PANEL_COMMENT is 6, which selects "Panel containing the data entry fields".
 */
package oracle.jbo.dt.jclient.templategen;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * The internationalized resource file extends an array resource bundle.
 * The resource strings can then be accessed using their index
 * values in the resource table. The locale-specific resources are accessed
 * using a subclass which overrides the <code>getContents</code> method to return
 * the array of content strings (messages).
 */
public final class TemplateGenArb extends ArrayResourceBundle
{
  /**
   * Set once in the static initializer and shared by every static accessor.
   */
  private static final ArrayResourceBundle resources;

  /**
   * These values must stay in the same order as the contents array, from 0 to 16. Adding or
   * reordering an entry without matching the other side changes which text each index returns.
   */
  public static final int LAYOUT_DEFINITION = 0;
  public static final int FIELD_DEFINITION = 1;
  public static final int LAYOUT_COMMENT = 2;
  public static final int FIELD_SINGLE_COMMENT = 3;
  public static final int FIELD_TABLE_COMMENT = 4;
  public static final int NUMBER_OF_COLUMNS = 5;
  public static final int DATA_PANEL_COMMENT = 6;
  public static final int NAVBAR_COMMENT = 7;
  public static final int PANEL_BINDING_COMMENT = 8;
  public static final int NAVBAR_BINDING_COMMENT = 9;
  public static final int LAYOUT_PANEL_NAVBAR_COMMENT = 10;
  public static final int DEFAULT_CONSTRUCTOR_PANEL = 11;
  public static final int CONSTRUCTOR_PANEL_BINDING = 12;
  public static final int CONSTRUCTOR_WITH_APP = 13;
  public static final int CONSTRUCTOR_LAZY_EXEC = 14;
  public static final int JBINIT_COMMENT = 15;
  public static final int JUPANEL_IMPL_COMMENT = 16;
  // Initializes the table of resources.
  static
  {
    String _package = TemplateGenArb.class.getName();
    // The bundle is found by this class's fully qualified name and its class loader.
    resources = (ArrayResourceBundle) BundleLoader.getBundle(_package, TemplateGenArb.class.getClassLoader());
  }

  public static final ArrayResourceBundle getInstance()
  {
    return TemplateGenArb.resources;
  }

  public static String getString(int index)
  {
    return TemplateGenArb.resources.getStringImpl(index);
  }

  public static char getChar(int index)
  {
    return TemplateGenArb.resources.getCharImpl(index);
  }

  public static Integer getInteger(int index)
  {
    return TemplateGenArb.resources.getIntegerImpl(index);
  }

  protected Object[] getContents()
  {
    // Supplies the seventeen default strings. The bundle loaded above is what the static accessors
    // actually read.
    return TemplateGenArb.contents;
  }

  private static final Object[] contents =
    {
      "Layout used by panel", "Fields for attribute: ", "Layout definition for this panel", 
      "Code support form attribute:", "Code support for view object: ",  "Number of &columns:", 
      "Panel containing the data entry fields", "The navigation bar","Panel binding definition used by design time", 
      "Bind the navigation bar", "Layout the data panel and the navigation bar", "The default constructor for panel", 
      "Constructor that takes a shared panel binding", "Constructor that creates a private panel binding","Constructor that allows lazy execute of binding and creates a private panel binding", 
      "the JbInit method", "ADF Swing Panel implementation"
    };
}
