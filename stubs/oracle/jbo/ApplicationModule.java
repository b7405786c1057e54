// Stand-in for the business-components runtime class oracle.jbo.ApplicationModule: generated code names it as a base
// class or type, and the design time loads it by name; it carries no behaviour here.
package oracle.jbo;

public interface ApplicationModule
{
  /**
   * Reads ahead the properties (labels, formats) of the named attributes of the named view
   * object instances for the locale; nothing is read ahead where no server runs.
   */
  default void fetchAttributeProperties(String[] viewNames, String[][] attributeNames,
                                        LocaleContext locale)
  {
  }

  /** The view object instance of that name in the module; null when it has none. */
  default ViewObject findViewObject(String name)
  {
    return null;
  }
}
