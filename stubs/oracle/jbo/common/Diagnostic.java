// Stand-in for the business-components runtime's oracle.jbo.common.Diagnostic: diagnostic
// output, written to the log4j logger "oracle.jbo.common.Diagnostic" at debug level.
package oracle.jbo.common;

import org.apache.log4j.Logger;

public class Diagnostic
{
  private static final Logger LOG = Logger.getLogger(Diagnostic.class);

  private Diagnostic()
  {
  }

  public static boolean isOn()
  {
    return LOG.isDebugEnabled();
  }

  public static void println(String message)
  {
    LOG.debug(message);
  }

  public static void printStackTrace(Exception e)
  {
    LOG.debug(e.getMessage(), e);
  }
}
