// Stand-in for the host IDE's oracle.javatools.datatransfer.DataTransferPluginRegistry: the list of
// plugin factories that every AugmentableTransferable asks before it hands out its data.
package oracle.javatools.datatransfer;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Ide;

public class DataTransferPluginRegistry
{
  private static final DataTransferPluginRegistry _sGlobal = new DataTransferPluginRegistry();

  private final List _factories = new ArrayList();

  public DataTransferPluginRegistry()
  {
  }

  public static DataTransferPluginRegistry getGlobalInstance()
  {
    return _sGlobal;
  }

  public void registerFactory(DataTransferPluginFactory factory)
  {
    synchronized (this)
    {
      if (factory == null || _factories.contains(factory))
      {
        return;
      }
      _factories.add(factory);
    }
    if (this == _sGlobal)
    {
      Ide.register("data transfer plugin", factory.getClass().getName(), factory);
    }
  }

  public synchronized void unregisterFactory(DataTransferPluginFactory factory)
  {
    _factories.remove(factory);
  }

  public synchronized List getFactories()
  {
    return new ArrayList(_factories);
  }
}
