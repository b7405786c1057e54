/*
 * Turns a database table dragged from the connection browser into palette-item transfer infos.
 * Each incoming info is fetched in standard mode. When the data is a TableNode, the
 * collection-type palette list from the shared binding manager is walked. One
 * JClientConnMgrBasedDataControlTreeNodeInfo is added per item that needs no control selection
 * dialog. An exception while handling one info is logged through the logger's throwing call, and
 * the remaining infos are still processed.
 */
package oracle.adf.dt.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;
import oracle.adf.dt.controls.DataControlTreeNode;

import oracle.adf.dt.dbpanel.jclient.JClientBindingManager;
import oracle.adf.dt.dbpanel.jclient.PaletteItemDefinition;
import oracle.adf.dt.jdbcdc.jclient.JClientConnMgrBasedDataControlTreeNodeInfo;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;
import oracle.jdeveloper.cm.dt.ui.DBObjectTransferable;

public class JClientConnMgrBasedDataControlTreeNodePlugin extends AbstractTransformingDataTransferPlugin 
{
  private static final Logger _LOGGER =
    Logger.getLogger(JClientConnMgrBasedDataControlTreeNodePlugin.class.getName());

  protected void augmentImpl(AugmentableTransferable xfer, Collection info) {
    Iterator dataInfoValuesIterator = info.iterator();
    while (dataInfoValuesIterator.hasNext()) {
      TransferDataInfo dataInfoItem = (TransferDataInfo)dataInfoValuesIterator.next();
      handleDataControlInfo(xfer, dataInfoItem);
    }
  }

  protected void handleDataControlInfo(AugmentableTransferable xfer,
                                          TransferDataInfo dataInfoItem) 
  {
      try
      {
        // Uses STANDARD fetch mode, whereas JClientBindingsPlugin fetches with NO_SIDE_EFFECTS.
        Object objTransferred = dataInfoItem.getData(FetchMode.STANDARD, false);

        if (objTransferred != null)
        {
          if(objTransferred instanceof TableNode) {
                JClientBindingManager manager = JClientBindingManager.getInstance();

                // Tables use the fixed node type NODE_COLLECTION, the same one
                // JClientFormsOperation uses for connection manager drops.
                Vector list = manager.getControlListFortheNode(DataControlTreeNode.NODE_COLLECTION);

                // The list is used without a null test. If it were null, size() would throw, and
                // the catch below would log it with no infos added.
                for (int i = 0; i < list.size() ; ++i) 
                {
                    PaletteItemDefinition palletteItem = (PaletteItemDefinition)list.get(i);

                    // Only the dialog test filters items here; method controls are not excluded as
                    // they are in JClientBindingsPlugin.
                    if (palletteItem.requiresControlSelectionDialog() == false) 
                      xfer.augment(new JClientConnMgrBasedDataControlTreeNodeInfo((TableNode)objTransferred, palletteItem) );
                }
            }
        }
      }
      catch(Exception e)
      {
            _LOGGER.throwing("JClientConnMgrBasedDataControlTreeNodePlugin", "handleDataControlInfo", e);
      }
  }

  protected DataFlavor getSourceFlavor() {
    return DBObjectTransferable.TABLE;
  }
}
