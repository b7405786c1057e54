package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

//------------------------------------------------------------------------------
//-----------------       R E S      D E F I N I T I O N           -------------
//------------------------------------------------------------------------------
public final class Res extends ArrayResourceBundle
{

  //// Get a copy of the ResourceBundle, so we can use it to get all resources.
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle("oracle.jbo.dt.jdevx.ui.beaninfo.editors.Res", Res.class.getClassLoader());
  

  /**
   * Each constant is an index into contents and must stay equal to its entry's position there.
   */
  public static final int SAVEERROR=0;

  public static final int ONE_FILE = 1;
  public static final int TWO_FILES = 2;
  public static final int THREE_FILES = 3;

  public static final int EMPTY_PROPERTY = 4;
  public static final int VALUES_PROPERTY = 5;
  public static final int HINTS = 6;

  public static final int SELECT_EXTENDEDENTITY = 7;
  public static final int EXTENDS = 8;
  public static final int ILLEGAL_EXTENDS = 9;

  /**
   * Order must match the constants: entry n answers id n. Placeholders {0} to {2} are filled by
   * format, so ONE_FILE to THREE_FILES take one to three arguments. For example, TWO_FILES with
   * "A.java" and "B.java" gives "A.java, B.java".
   */
  private static final Object[] contents = {
    "Error in updating the java files for component:",
    "{0}",
    "{0}, {1}",
    "{0}, {1}, {2}",
    "<None>",
    "<Property Values>",
    "Properties",
    "Select the {0} to extend:",
    "Extends",
    "Illegal extends specification."
  
    };
  
  /**
   * Returns Resource bundle/NLS instance
   */
  public final static ArrayResourceBundle getInstance()
  {
    // One bundle is loaded at class initialization and shared by every caller.
    return resources;
  }

  
  /**
   * get a String by calling getStringImpl.
   */
  public static String getString(int id)
  {  
   // id must be one of the constants above. The lookup goes through the loaded bundle rather than
   // reading contents directly.
   return resources.getStringImpl(id);
}   

/**
 * get a char by calling getCharImpl.
 */
public static char getChar(int id)
{  
  return resources.getCharImpl(id);
}   


/**
 * get an Integer by calling getIntegerImpl.
 */
public static Integer getInteger(int id)
{  
  return resources.getIntegerImpl(id);
}    

  /**
   *  Return the contents of the this resource bundle.
   *
   * @return array of resource values, indexed by the constants above
   */
  protected Object[] getContents()
  {
    return contents;
  }
  

  /**
   * Get the Array and apply the parameters
   */
  public static String format(int id, Object[] params)
  {
    // Each element of params fills the placeholder of the same index in entry id.
    return resources.formatImpl(id, params);
  }   
  
  /**
   * Get the Array and apply the parameters
   */
   public static String format(int id, Object params)
  {
    return resources.formatImpl(id, params);
  }

   /**
    * Get the Array and apply the parameters
    */
    public static String format(int id, Object param1, Object param2)
   {
     return resources.formatImpl(id, param1, param2);
   }

/**
 * Get the Array and apply the parameters
 */
 public static String format(int id, Object param1, Object param2, Object param3)
{
  return resources.formatImpl(id, param1, param2, param3);
}
}
