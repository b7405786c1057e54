/*
 * Array-indexed resource bundle for this package: the static initializer loads the bundle named
 * after this class through BundleLoader, and each static getter reads an entry by integer index
 * from that loaded bundle. getContents supplies the default array, in which index 0 holds the node
 * icon's file name.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{

  public Res()
  {
  }

  /**
   * The bundle is loaded by this class's name through its loader, and every static getter
   * delegates to it.
   */
  static
  {
    String s = Res.class.getName();
    resources = (ArrayResourceBundle)BundleLoader.getBundle(s, Res.class.getClassLoader());
    contents = new Object[] {
      "wzxnode.gif"
    };
  }

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  public static String getString(int i)
  {
    return resources.getStringImpl(i);
  }

  public static char getChar(int i)
  {
    return resources.getCharImpl(i);
  }

  public static Integer getInteger(int i)
  {
    return resources.getIntegerImpl(i);
  }

  protected Object[] getContents()
  {
    return contents;
  }

  public static Icon getIcon(int i)
  {
    return resources.getIconImpl(i);
  }

  public static Image getImage(int i)
  {
    return resources.getImageImpl(i);
  }

  private static final ArrayResourceBundle resources;
  /**
   * Index into contents; it must stay aligned with the position of the icon file name in the
   * array.
   */
  public static final int WIZARD_DEF_NODE_ICON = 0;
  private static final Object contents[];

}
