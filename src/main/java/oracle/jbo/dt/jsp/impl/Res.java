/*
 * Supplies the English message table for this package as an array-backed resource bundle.
 * getContents exposes an array whose positions are addressed by the int ID constants. The static
 * getters read through one shared bundle, loaded at class initialization under this class's name
 * and class loader. TagSupportAddin passes Res.TECH_NAME and Res.TECH_DESCRIPTION to getString
 * when it registers its technology.
 */
package oracle.jbo.dt.jsp.impl;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{

  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * Each ID is the index of its message in cont, so inserting or reordering entries requires
   * renumbering these constants.
   */
  public static final int ERROR_MESSAGE = 0;
  public static final int TECH_NAME = 1;
  public static final int TECH_DESCRIPTION = 2;
  // END OF MESSAGE IDs

  private static final Object cont[] = {
    /* 0 */ "Application Error",
    /* 1 */ "JSP for Business Components",
    /* 2 */ "JSP for Business Components is built using the combined technologies of " +
    "standard JavaServer Pages and ADF Business Components. Web page designers can " +
    "use the tag-based approach to generate databound JSP applications with ADF " +
    "Business Components-specific tags. This technology scope is provided " +
    "to support users of this older technology."
    // END OF AUTO-GENERATED MESSAGES
  };


  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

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
    return cont;
  }

}
