// Stand-in for the data-binding runtime's oracle.adf.model.adapter.MetaDef: the registry of the
// hosts' context handlers, by host name.
package oracle.adf.model.adapter;

import java.util.LinkedHashMap;
import java.util.Map;

public class MetaDef
{
  private static final Map sHandlers = new LinkedHashMap();

  private MetaDef()
  {
  }

  /** Registers the handler of a host, replacing one registered before under that name. */
  public static synchronized void registerHandler(String hostName, ContextHandler handler)
  {
    sHandlers.put(hostName, handler);
  }

  /** The handler registered under the host name, or null. */
  public static synchronized ContextHandler getHandler(String hostName)
  {
    return (ContextHandler) sHandlers.get(hostName);
  }
}
