/*
 * Japanese variant laid out like Res, with the same single icon file name in its contents. Its
 * static initializer loads the bundle by Res's class name and class loader, not its own, so its
 * static getters read the same bundle that Res uses.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{

  public Res_ja()
  {
  }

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
   * Same index value as Res.WIZARD_DEF_NODE_ICON, keeping both contents arrays aligned.
   */
  public static final int WIZARD_DEF_NODE_ICON = 0;
  private static final Object contents[];

}
