// Stand-in for the business-components runtime's oracle.jbo.common.JboResourceBundle: the base of
// the runtime's message bundles; the design time loads it by name. It holds no messages here.
package oracle.jbo.common;

public class JboResourceBundle extends java.util.ListResourceBundle
{
  protected Object[][] getContents()
  {
    return new Object[0][];
  }
}
