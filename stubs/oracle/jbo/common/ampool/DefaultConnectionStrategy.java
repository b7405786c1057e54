// Stand-in for the business-components runtime's oracle.jbo.common.ampool.DefaultConnectionStrategy:
// how an application module connects; it names the environment entry that holds the exception of
// the last failed try.
package oracle.jbo.common.ampool;

public class DefaultConnectionStrategy
{
  public static final String LAST_EXCEPTION = "jbo.last.exception";
}
