package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

//------------------------------------------------------------------------------
//-----------------       R E S      D E F I N I T I O N           -------------
//------------------------------------------------------------------------------
public final class Res_ja extends ArrayResourceBundle
{

  //// Get a copy of the ResourceBundle, so we can use it to get all resources.
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle("oracle.jbo.dt.jdevx.ui.beaninfo.editors.Res", Res.class.getClassLoader());
  

  /**
   * Same index values as Res. Both classes share these ids, so they must change together.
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
   * Japanese texts in the same order as Res. A missing or shifted entry would show the wrong
   * message for an id.
   */
  private static final Object[] contents = {
    "コンポーネントのJavaファイル更新中のエラーです:",
    "{0}",
    "{0}, {1}",
    "{0}, {1}, {2}",
    "<なし>",
    "<プロパティ値>",
    "プロパティ",
    "拡張する{0}を選択:",
    "拡張",
    "仕様の不正拡張です。"
  
    };
  
  /**
   * Returns Resource bundle/NLS instance
   */
  public final static ArrayResourceBundle getInstance()
  {
    return resources;
  }

  
  /**
   * get a String by calling getStringImpl.
   */
  public static String getString(int id)
  {  
   // resources is loaded under the base name Res, so these static methods read the loaded bundle,
   // not this class's array directly.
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
    // The _ja suffix follows the resource bundle naming convention, so this array serves Japanese
    // lookups of Res.
    return contents;
  }
  

  /**
   * Get the Array and apply the parameters
   */
  public static String format(int id, Object[] params)
  {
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
