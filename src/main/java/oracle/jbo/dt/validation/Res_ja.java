/*
 * Supplies the Japanese strings for the same six indexes as Res, in the same order. Its static
 * block loads the bundle named after Res with the class loader of Res, and the static getters read
 * from that bundle. getContents returns the Japanese array below.
 */
package oracle.jbo.dt.validation;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Res_ja returns the resource strings for oracle.jbo.dt.validation package.
 *
 */
public final class Res_ja extends ArrayResourceBundle {
  private static final ArrayResourceBundle resources;
  
  /**
   * The values repeat those in Res, and the two classes must keep the same index for each entry.
   */
  public static final int RegisteredRulesTab = 0;
  public static final int DEL_VALIDATOR = 1;
  public static final int NEW_BUTTON_STR = 2;
  public static final int ADD_BUTTON_STR = 3;
  public static final int CONFIRM = 4;
  public static final int RULE_HINT = 5;
  private static final Object[] contents;
  
  static {
    String bundleName = Res.class.getName();
    resources = (ArrayResourceBundle)BundleLoader.getBundle(bundleName, Res.class.getClassLoader());
    // The six strings must stay in the order of the index constants, with one entry per index.
    contents = 
    
      
      new Object[] { "登録済の検証規則(&V):", "検証規則の削除", "新規(&W)...", "追加(&D)...", "確認", 
        "新規規則クラスの作成には、「新規」をクリックしてください。既存クラスの登録には、「追加」をクリックしてください。" };
  }
  
  
  
  
  public static final ArrayResourceBundle getInstance() { return resources; }
  
  public static String getString(int index) { return resources.getStringImpl(index); }
  
  public static char getChar(int index) { return resources.getCharImpl(index); }
  
  public static Integer getInteger(int index) { return resources.getIntegerImpl(index); }
  
  protected Object[] getContents() { return contents; }
}
