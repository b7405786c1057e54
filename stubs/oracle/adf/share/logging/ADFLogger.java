// Stand-in for the shared runtime's oracle.adf.share.logging.ADFLogger: a java.util.logging
// logger, with a warning that takes a parameter for its message.
package oracle.adf.share.logging;

import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public class ADFLogger extends Logger
{
  protected ADFLogger(String name)
  {
    super(name, null);
  }

  /** The logger of that name, made and registered with the LogManager on first use. */
  public static synchronized ADFLogger createADFLogger(String name)
  {
    LogManager manager = LogManager.getLogManager();
    Logger known = manager.getLogger(name);
    if (known instanceof ADFLogger)
      return (ADFLogger) known;
    ADFLogger logger = new ADFLogger(name);
    if (known != null || !manager.addLogger(logger))
    {
      // A plain logger holds the name already: log through it.
      logger.setParent(known != null ? known : Logger.getLogger(name));
      logger.setUseParentHandlers(true);
    }
    return logger;
  }

  /** Logs a warning whose message has one parameter ({0}). */
  public void warning(String message, Object param)
  {
    log(Level.WARNING, message, param);
  }
}
