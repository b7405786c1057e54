// Stand-in for the business-components runtime's oracle.jbo.common.JboEnvUtil: small string
// and environment helpers.
package oracle.jbo.common;

public class JboEnvUtil
{
  private JboEnvUtil()
  {
  }

  /** True for null, "" and strings of whitespace only. */
  public static boolean isEmptyString(String s)
  {
    return s == null || s.trim().length() == 0;
  }
}
