// Stand-in for the host IDE's oracle.javatools.datatransfer.AugmentableTransferable: a Transferable
// made of TransferDataInfo objects. Before it first hands out its flavors or data it lets the
// plugins of the global registry add theirs.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AugmentableTransferable implements ExtendedTransferable
{
  private final List _infos = new ArrayList();
  private boolean _pluginsApplied;

  public AugmentableTransferable()
  {
  }

  public synchronized void augment(TransferDataInfo info)
  {
    if (info != null)
    {
      _infos.add(info);
    }
  }

  public List getTransferDataInfos()
  {
    _applyPlugins();
    List infos;
    synchronized (this)
    {
      infos = new ArrayList(_infos);
    }
    Collections.sort(infos, new Comparator()
      {
        public int compare(Object a, Object b)
        {
          return Float.compare(((TransferDataInfo)b).getSuitabilityRank(),
                               ((TransferDataInfo)a).getSuitabilityRank());
        }
      });
    return infos;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    _applyPlugins();
    List flavors = new ArrayList();
    for (Iterator it = getTransferDataInfos().iterator(); it.hasNext();)
    {
      DataFlavor flavor = ((TransferDataInfo)it.next()).getDataFlavor();
      if (flavor != null && !flavors.contains(flavor))
      {
        flavors.add(flavor);
      }
    }
    return (DataFlavor[])flavors.toArray(new DataFlavor[flavors.size()]);
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return _find(flavor) != null;
  }

  /**
   * The data of the highest-ranked info of the flavor, fetched in STANDARD mode.
   */
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
  {
    TransferDataInfo info = _find(flavor);
    if (info == null)
    {
      throw new UnsupportedFlavorException(flavor);
    }
    return info.getData(FetchMode.STANDARD, true);
  }

  private TransferDataInfo _find(DataFlavor flavor)
  {
    _applyPlugins();
    for (Iterator it = getTransferDataInfos().iterator(); it.hasNext();)
    {
      TransferDataInfo info = (TransferDataInfo)it.next();
      if (flavor != null && flavor.equals(info.getDataFlavor()))
      {
        return info;
      }
    }
    return null;
  }

  private void _applyPlugins()
  {
    synchronized (this)
    {
      if (_pluginsApplied)
      {
        return;
      }
      _pluginsApplied = true;
    }
    List factories = DataTransferPluginRegistry.getGlobalInstance().getFactories();
    for (Iterator it = factories.iterator(); it.hasNext();)
    {
      DataTransferPlugin plugin = ((DataTransferPluginFactory)it.next()).createPlugin(this);
      if (plugin != null)
      {
        plugin.augment(this);
      }
    }
  }
}
