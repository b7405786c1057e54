package oracle.adf.dt.dbpanel.jclient;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Vector;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.dbpanel.DataBindingPanel;
import oracle.ide.palette.PaletteItem;

/**
 * The palette node selected in the data control palette, dragged onto a Swing form as a palette
 * item: the first control listed for the node's kind. Fetching the item makes its binding.
 */
public class PaletteItemTransferable implements Transferable
{
  private final DataBindingPanel _panel;

  public PaletteItemTransferable(DataBindingPanel panel)
  {
    _panel = panel;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return getDefaultItem() == null ? new DataFlavor[0] : new DataFlavor[] { PaletteItem.PALETTE_ITEM_FLAVOR };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return PaletteItem.PALETTE_ITEM_FLAVOR.equals(flavor) && getDefaultItem() != null;
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
  {
    PaletteItemDefinition item = PaletteItem.PALETTE_ITEM_FLAVOR.equals(flavor) ? getDefaultItem() : null;
    if (item == null)
    {
      throw new UnsupportedFlavorException(flavor);
    }
    JClientBindingManager manager = JClientBindingManager.getInstance();
    manager.setSelectedItem(item);
    return manager.createBinding(_panel.getDataControlsTree().getSelectedNode());
  }

  /**
   * The first control listed for the kind of the selected node; null when nothing bindable is
   * selected or no control is listed.
   */
  private PaletteItemDefinition getDefaultItem()
  {
    DataControlTreeNode node = _panel.getDataControlsTree().getSelectedNode();
    if (node == null || !node.isReadyForBinding())
    {
      return null;
    }
    Vector list = JClientBindingManager.getInstance().getControlListFortheNode(node.getNodeType());
    return list.isEmpty() ? null : (PaletteItemDefinition)list.get(0);
  }
}
