package oracle.jbo.dt.common;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 *  Resources for extensions for this package
 */
public final class Res extends ArrayResourceBundle
{
  /** instance for re-use */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                                                Res.class.getClassLoader());

  /** the only way to get a resources object */
  public static final ArrayResourceBundle getInstance()
  {
    // One shared bundle is loaded when the class initializes, using this class's own name and
    // class loader.
    return resources;
  }

  /** Static method for getting a string */
  public static String getString(int key)
  {
    // The key is an index into contents. Use the constants at the end of the class.
    return resources.getStringImpl(key);
  }

  /** Static method for getting a char */
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  /** Static method for getting an Integer */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /** The resources */
  private static final Object[] contents =
  /* Message id ==> */ {
    /*  Application Error */ "Application Error",
    /*  "*** Updating Tag Library : */ "*** Updating Tag Library :",
    /*  could not locate common EJB profile in: */ "could not locate common EJB profile in: ",
    /*  Error occured in ProjectManager */ "Error occured in ProjectManager"};

  /** Accessor method for internal use */
  protected Object[] getContents()
  {
    // Returns the array itself, not a copy.
    return contents;
  }

  /**
   * Each value is the position of its message in contents; for example, ERR_TITLE 0 selects
   * "Application Error". A new message is appended to contents and given the next number.
   */
  public static final int ERR_TITLE = 0;
  public static final int MSG_UPDATING = 1;
  public static final int MSG_COULD_NOT_LOCATE_PROFILE = 2;
  public static final int MSG_ERROR_IN_PROJECT_MANAGER = 3;

}
