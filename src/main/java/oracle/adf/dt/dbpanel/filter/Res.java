/*
 * English message bundle whose int constants index into the contents array. The static getters
 * delegate to the ArrayResourceBundle that BundleLoader returns for this class name, and
 * getContents exposes the array from which the bundle reads its entries.
 */
package oracle.adf.dt.dbpanel.filter;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {
    /**
     * Each constant must equal the position of its message in contents, so a new message has to be
     * appended at the matching index here and in Res_ja.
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
    String s = Res.class.getName();
    ArrayResourceBundle arrayresourcebundle;
    // Resolved once when the class loads; every static getter relies on this instance.
    arrayresourcebundle = (ArrayResourceBundle) BundleLoader.getBundle(s, Res.class.getClassLoader());
    resources = arrayresourcebundle;
    // Entries 0, 3 and 6 end with a blank line so that follow-on text starts a new paragraph, and
    // entries 1 and 2 are prefixes to which BindingCriteria appends type names.
    contents = (new Object[] {
        "Control cannot be bound to that Attribute.\n\n", // 0
        "This control should be bound to an Attribute whose Java type is ", // 1
        "This control should be bound to an Attribute whose Java type is one of the following\n", // 2
        "Control cannot be bound to the selected data collection.\n\n", // 3
        "At least one Attribute must be defined in the data collection.", // 4
        "At least one numeric Attribute must be defined in the data collection.", // 5
        "Control cannot be bound to the selected parameter.\n\n"
    });
  }

    public final static ArrayResourceBundle getInstance()
    {
        return resources;
    }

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
     * Supplies the array that ArrayResourceBundle reads entries from; its order must match the
     * constants above.
     */
    protected Object[] getContents()
    {
        return contents;
    }
}
