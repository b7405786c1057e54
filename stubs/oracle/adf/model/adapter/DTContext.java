// Stand-in for the data-binding runtime's oracle.adf.model.adapter.DTContext: the design-time
// context that data control adapters run in. The host sets its own subclass as the current
// context; named values (such as the IDE context of a request) are kept in it.
package oracle.adf.model.adapter;

import java.util.HashMap;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;

import oracle.adf.share.logging.ADFLogger;

public class DTContext
{
  private static DTContext sCurrent;

  private final Map mValues = new HashMap();
  private final ADFLogger mLogger = ADFLogger.createADFLogger("oracle.adf.model.adapter");

  public DTContext()
  {
  }

  /** Makes the context the one getInstance returns. */
  public static synchronized void setCurrentContextImpl(DTContext context)
  {
    sCurrent = context;
  }

  /** The current context; a plain DTContext until the host sets its own. */
  public static synchronized DTContext getInstance()
  {
    if (sCurrent == null)
      sCurrent = new DTContext();
    return sCurrent;
  }

  public ADFLogger getLogger()
  {
    return mLogger;
  }

  public void put(String name, Object value)
  {
    mValues.put(name, value);
  }

  public Object get(String name)
  {
    return mValues.get(name);
  }

  /** The naming context that connections are looked up in; the JVM's default initial context. */
  public Context getConnectionContext() throws Exception
  {
    return new InitialContext();
  }
}
