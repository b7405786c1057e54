package oracle.jbo.dt.jsp.struts;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * <p>Class Res has definitions for DT panel text.
 */
public final class Res extends ArrayResourceBundle 
{
  
  /**
   * Looked up under this class's name; the static accessors read from this bundle rather than from
   * cont directly.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
  
  public static final int JSP_NAME = 0;
  public static final int DIRECTORY_NAME = 1;
  public static final int BROWSE = 2;
  public static final int PATH_NAME = 3;
  public static final int RELEASE_MODE = 4;
  /**
   * The hint text holds a \n, so it shows as two lines.
   */
  public static final int JSPACTION_PAGE_HINT = 5;
  public static final int UNTITLED = 6;
    
    // END OF MESSAGE IDs
  
  private static final Object cont[] = {
    /* 0 */ "&Name of JSP:",
    /* 1 */ "&Directory:",
    /* 2 */ "&Browse...",
    /* 3 */ "Action &Path:",
    /* 4 */ "&Release Mode:",
    /* 5 */ "Define the name of your JSP and the directory it should be created in.\nThe directory should be at or below the Html Root Directory.",
    /* 6 */ "untitled"
      //END OF AUTO-GENERATED MESSAGES
  };
  
  
  public static final ArrayResourceBundle getInstance() 
  {
    return resources;
  }
  
  /**
   * Return a resource string given a key id.
   * @param id The resource string id (defined using Res.id).  
   * @return The resource string.
   */
  public static String getString(int id)
  {
    return resources.getStringImpl(id);
  }
  
  
  /**
   * Return a resource char given a key id.
   * @param id The resource string id (defined using Res.id). 
   * @return The resource char.
   */
  public static char getChar(int id)
  {
    return resources.getCharImpl(id);
  }

  
  /**
   * Return a resource integer given a key id.
   * @param id The resource string id (defined using Res.id).  
   * @return The resource integer.
   */
  public static Integer getInteger(int id)
  {
    return resources.getIntegerImpl(id);
  }
  
  
  protected Object[] getContents()
  {
    return cont;
  }
}
