// Stand-in for the data-binding design time's oracle.adfmdt.log.LogUtil: the logger of the
// data-binding design time.
package oracle.adfmdt.log;

import oracle.adf.share.logging.ADFLogger;

public class LogUtil
{
  private LogUtil()
  {
  }

  public static ADFLogger getLogger()
  {
    return ADFLogger.createADFLogger("oracle.adfmdt");
  }
}
