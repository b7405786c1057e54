/*
 * Supplies the English strings of the validation package UI through an ArrayResourceBundle read by
 * index. A static block loads the bundle under this class's name with its class loader and builds
 * the contents array. The static getters read from that loaded bundle, while getContents hands the
 * array to the base class.
 */
package oracle.jbo.dt.validation;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Res returns the resource strings for oracle.jbo.dt.validation package.
 *
 */

public final class Res extends ArrayResourceBundle {
  private static final ArrayResourceBundle resources;
  
  /**
   * Each constant is a position in contents, so the array order must match; RULE_HINT is 5, the
   * sixth entry.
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
    // Two entries share one source line here but are separate elements, at indexes 2 and 3.
    contents = new Object[] {
        "Registered &Validation Rules:",
        "Delete Registered Rule",
        "Ne&w...", "A&dd...", "Confirm",
        "Click New to create a new rule class." + 
        " Click Add to register an existing class."
    };
  }
  
  public static final ArrayResourceBundle getInstance() { return resources; }
  
  public static String getString(int index) { return resources.getStringImpl(index); }
  
  public static char getChar(int index) { return resources.getCharImpl(index); }
  
  public static Integer getInteger(int index) { return resources.getIntegerImpl(index); }
  
  protected Object[] getContents() { return contents; }
}
