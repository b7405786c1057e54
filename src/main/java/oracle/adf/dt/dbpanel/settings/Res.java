package oracle.adf.dt.dbpanel.settings;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Strings of the Data Control Palette settings page. Each constant is the position of its entry.
 */
public final class Res extends ArrayResourceBundle
{
  public static final int CREATE_LABELS_LABEL = 0;

  private static final Object[] contents =
  {
    "&Create a label for each control dropped from the palette:"
  };

  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  public static String getString(int index)
  {
    return resources.getStringImpl(index);
  }

  protected Object[] getContents()
  {
    return contents;
  }
}
