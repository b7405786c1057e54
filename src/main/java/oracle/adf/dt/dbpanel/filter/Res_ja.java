/*
 * Japanese counterpart of Res, with the same seven constants and the same number of entries in the
 * same order, so that a given key selects the matching message in either bundle. Its static
 * getters delegate to the ArrayResourceBundle obtained in the static block, and getContents
 * exposes the Japanese array for the bundle to read.
 */
package oracle.adf.dt.dbpanel.filter;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle {
    /**
     * These values must stay identical to those in Res, since callers pass constants from either
     * class into the same index positions.
     */
    public final static int CONTROL_ATTR_BIND_STR = 0;
    public final static int VALID_JAVA_ATTR_TYPE_STR = 1;
    public final static int VALID_JAVA_ATTR_TYPE_STR2 = 2;
    public final static int CONTROL_VIEW_BIND_STR = 3;
    public final static int ATTRIBUTE_NULL_ERR_STR = 4;
    public final static int NUMERIC_ATTRIBUTE_NULL_ERR_STR = 5;
    public final static int CONTROL_PARAMETER_BIND_STR = 6;

    private static final ArrayResourceBundle resources;

    private static final Object[] contents;

  static {
    // Looks up the bundle named after Res, using that class's loader, before contents is filled.
    String s = Res.class.getName();
    ArrayResourceBundle arrayresourcebundle;
    arrayresourcebundle = (ArrayResourceBundle) BundleLoader.getBundle(s, Res.class.getClassLoader());
    resources = arrayresourcebundle;
    // Keeps the same layout as the English table: entries 0, 3 and 6 end with two newlines, entry
    // 2 ends with one newline because type names follow on separate lines, and entry 1 has none
    // because a single type name is appended directly.
    contents = (new Object[] {
        "\u305d\u306e\u5c5e\u6027\u306b\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306f\u30d0\u30a4\u30f3\u30c9\u3067\u304d\u307e\u305b\u3093\u3002\n\n", // 0
        "\u3053\u306e\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306f\u3001\u6b21\u306eJava\u30bf\u30a4\u30d7\u306e\u5c5e\u6027\u306b\u30d0\u30a4\u30f3\u30c9\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059", // 1
        "\u3053\u306e\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306f\u3001Java\u30bf\u30a4\u30d7\u304c\u6b21\u306e\u3044\u305a\u308c\u304b\u3067\u3042\u308b\u5c5e\u6027\u306b\u30d0\u30a4\u30f3\u30c9\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\n", // 2
        "\u9078\u629e\u3057\u305f\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306b\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u30d0\u30a4\u30f3\u30c9\u3067\u304d\u307e\u305b\u3093\u3002\n\n", // 3
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306b\u306f\u30011\u3064\u4ee5\u4e0a\u306e\u5c5e\u6027\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002", // 4
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306b\u306f\u30011\u3064\u4ee5\u4e0a\u306e\u6570\u5024\u5c5e\u6027\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002", // 5
        "\u9078\u629e\u3057\u305f\u30d1\u30e9\u30e1\u30fc\u30bf\u306b\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u30d0\u30a4\u30f3\u30c9\u3067\u304d\u307e\u305b\u3093\u3002\n\n" // 6
    });
  }

    /**
     * Returns the bundle resolved in the static block, not an instance created from this class.
     */
    public final static ArrayResourceBundle getInstance()
    {
        return resources;
    }

  /**
   * Looks up by index through the shared bundle, so a key outside the seven defined positions
   * depends on ArrayResourceBundle's own handling.
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

    /**
     * This array is what the bundle reads when it is backed by this class, so its length and order
     * must match the constants.
     */
    protected Object[] getContents()
    {
        return contents;
    }
}
