package oracle.jbo.dt.jsp.struts;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * <p>Class Res has definitions for DT panel text.
 */
public final class Res_ja extends ArrayResourceBundle 
{
  
  /**
   * Looked up under Res's name, not this class's, so these accessors resolve through the same
   * bundle name as Res does.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
  
  /**
   * Same IDs and order as Res; each value indexes cont, so a shifted entry would return the wrong
   * text.
   */
  public static final int JSP_NAME = 0;
  public static final int DIRECTORY_NAME = 1;
  public static final int BROWSE = 2;
  public static final int PATH_NAME = 3;
  public static final int RELEASE_MODE = 4;
  public static final int JSPACTION_PAGE_HINT = 5;
  /**
   * Entry 6 stays "untitled", the same text as in Res.
   */
  public static final int UNTITLED = 6;
    
    // END OF MESSAGE IDs
  
  private static final Object cont[] = {
    /* 0 */ "JSPの名前(&N):",
    /* 1 */ "ディレクトリ(&D):",
    /* 2 */ "参照(&B)...",
    /* 3 */ "アクション・パス(&P):",
    /* 4 */ "解放モード(&R):",
    /* 5 */ "JSPの名前とそれを作成する必要があるディレクトリを定義します。\nディレクトリはHTMLルート・ディレクトリか、その下にある必要があります。",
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
