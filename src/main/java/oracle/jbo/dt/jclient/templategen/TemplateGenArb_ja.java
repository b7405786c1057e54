/*
 * Japanese array resource bundle for the template generator: seventeen strings in a positional
 * array, each found by one of the int constants. The static block loads the bundle with base name
 * TemplateGenArb through BundleLoader, using TemplateGenArb's class loader. The static getString,
 * getChar and getInteger calls all read from that loaded bundle. getContents hands the array to
 * ArrayResourceBundle when an instance of this class is the bundle in use.
 */
package oracle.jbo.dt.jclient.templategen;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class TemplateGenArb_ja
  extends ArrayResourceBundle
{
  /**
   * Each constant is a position in contents, so its value and the order of the array entries must
   * stay in step; for example NUMBER_OF_COLUMNS is 5, and getString(5) returns the sixth entry.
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
  
  private final static ArrayResourceBundle resources;
  static
  {
    String basename = "oracle.jbo.dt.jclient.templategen.TemplateGenArb"; // NOTRANS
    ClassLoader loader = TemplateGenArb.class.getClassLoader();
    // The cast assumes BundleLoader returns an ArrayResourceBundle for this base name; the result
    // is held once and shared by every static getter below.
    resources = (ArrayResourceBundle)BundleLoader.getBundle( basename, loader );
  }

  public static final ArrayResourceBundle getInstance() { return resources; }

  /**
   * Looks the id up in the loaded bundle, so ids are meant to be the constants above, 0 through
   * 16.
   */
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
    return resources.getIntegerImpl(id);
  }

  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Entries are in constant order, 0 through 16; adding a string means adding a constant with the
   * next index, and translated copies must keep the same positions.
   */
  private final static Object[] contents = new Object[] {
    "\u30d1\u30cd\u30eb\u3067\u4f7f\u7528\u3055\u308c\u308b\u30ec\u30a4\u30a2\u30a6\u30c8",
    "\u5c5e\u6027\u306e\u30d5\u30a3\u30fc\u30eb\u30c9: ",
    "\u3053\u306e\u30d1\u30cd\u30eb\u306e\u30ec\u30a4\u30a2\u30a6\u30c8\u5b9a\u7fa9",
    "\u30d5\u30a9\u30fc\u30e0\u5c5e\u6027\u3092\u30b5\u30dd\u30fc\u30c8\u3059\u308b\u30b3\u30fc\u30c9:",
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u30b5\u30dd\u30fc\u30c8\u3059\u308b\u30b3\u30fc\u30c9:",
    "\u5217\u6570(&C):",
    "\u30c7\u30fc\u30bf\u5165\u529b\u30d5\u30a3\u30fc\u30eb\u30c9\u3092\u542b\u3080\u30d1\u30cd\u30eb",
    "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30d0\u30fc",
    "\u8a2d\u8a08\u6642\u306b\u4f7f\u7528\u3055\u308c\u308b\u30d1\u30cd\u30eb\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u5b9a\u7fa9",
    "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30d0\u30fc\u306e\u30d0\u30a4\u30f3\u30c9",
    "\u30c7\u30fc\u30bf\u30fb\u30d1\u30cd\u30eb\u3068\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30d0\u30fc\u306e\u30ec\u30a4\u30a2\u30a6\u30c8",
    "\u30d1\u30cd\u30eb\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",
    "\u5171\u6709\u30d1\u30cd\u30eb\u306e\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u884c\u3046\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",
    "\u30d7\u30e9\u30a4\u30d9\u30fc\u30c8\u30fb\u30d1\u30cd\u30eb\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u4f5c\u6210\u3059\u308b\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",
    "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u9045\u5ef6\u5b9f\u884c\u3092\u53ef\u80fd\u306b\u3057\u3001\u30d7\u30e9\u30a4\u30d9\u30fc\u30c8\u30fb\u30d1\u30cd\u30eb\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u4f5c\u6210\u3059\u308b\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",
    "JbInit\u30e1\u30bd\u30c3\u30c9",
    "ADF Swing\u30d1\u30cd\u30eb\u306e\u5b9f\u88c5",
  };
}
