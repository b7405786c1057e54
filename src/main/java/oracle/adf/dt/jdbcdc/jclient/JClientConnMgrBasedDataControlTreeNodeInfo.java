package oracle.adf.dt.jdbcdc.jclient;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.datatransfer.ConnMgrBasedDataControlTreeNodeInfo;
import oracle.adf.dt.dbpanel.jclient.JClientBindingManager;
import oracle.adf.dt.dbpanel.jclient.PaletteItemDefinition;
import oracle.ide.palette.PaletteItem;
import oracle.javatools.datatransfer.FetchMode;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;

/**
 * A database table dropped on a Swing form as one palette item (a control for the table's
 * rows): fetching the data makes the table's collection node, binds it with the item and gives
 * the item to the form.
 */
public class JClientConnMgrBasedDataControlTreeNodeInfo extends ConnMgrBasedDataControlTreeNodeInfo
{
  private final PaletteItemDefinition _item;

  public JClientConnMgrBasedDataControlTreeNodeInfo(TableNode tableNode, PaletteItemDefinition item)
  {
    super(tableNode);
    _item = item;
  }

  public PaletteItemDefinition getPaletteItem()
  {
    return _item;
  }

  public DataFlavor getDataFlavor()
  {
    return PaletteItem.PALETTE_ITEM_FLAVOR;
  }

  public Object getMetadata(Object key)
  {
    if (METADATA_SHORT_DESCRIPTION.equals(key) || METADATA_MEDIUM_DESCRIPTION.equals(key))
    {
      return _item.toString();
    }
    return super.getMetadata(key);
  }

  /**
   * The palette item, after the binding of the table's node was made; null when the node could
   * not be made.
   */
  public Object getData(FetchMode mode, boolean cacheAllowed) throws IOException
  {
    DataControlTreeNode node = getOrCreateDataControlTreeNode();
    if (node == null)
    {
      return null;
    }
    JClientBindingManager manager = JClientBindingManager.getInstance();
    manager.setSelectedItem(_item);
    return manager.createBinding(node);
  }
}
