/*
 * Turns a dragged data control tree node into palette-item transfer infos that a drop target can
 * apply directly. augmentImpl passes each incoming info to handleDataControlInfo. That method
 * fetches the node without side effects and asks the shared JClientBindingManager singleton for
 * the palette items that match the node. It then adds one JClientBindingsProviderInfo per item
 * that needs no control selection dialog and is not a method control. The manager's selected node
 * is set before the list is fetched, so augmentation changes the manager's state.
 */
package oracle.adf.dt.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.dbpanel.DataTransfer;
import oracle.adf.dt.dbpanel.jclient.JClientBindingManager;
import oracle.adf.dt.dbpanel.jclient.PaletteItemDefinition;
import oracle.adfdt.internal.meta.bc4j.BC4JNestedAppModuleDefinition;
import oracle.adfdt.internal.meta.bean.BeanMethodReturnDefinition;
import oracle.bali.xml.model.XmlContext;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

public class JClientBindingsPlugin extends AbstractTransformingDataTransferPlugin {
  private final XmlContext _context;

  public JClientBindingsPlugin(XmlContext context) {
    this._context = context;
  }

  protected void augmentImpl(AugmentableTransferable xfer, Collection info) {
    Iterator dataInfoValuesIterator = info.iterator();
    while (dataInfoValuesIterator.hasNext()) {
      TransferDataInfo dataInfoItem = (TransferDataInfo)dataInfoValuesIterator.next();
      handleDataControlInfo(xfer, dataInfoItem);
    }
  }

  protected void handleDataControlInfo(AugmentableTransferable xfer,
                                       TransferDataInfo dataInfoItem) {
    DataControlTreeNode transferedNode = getTransferDCNode(dataInfoItem);
    if (transferedNode == null) {
      return;
    }
    
    JClientBindingManager manager = JClientBindingManager.getInstance();

    // Nodes with no definition, and nested application module nodes, add nothing to the
    // transferable.
    if (transferedNode.getDefinition() != null && 
        !(transferedNode.getDefinition() instanceof BC4JNestedAppModuleDefinition)) {

      manager.setSelectedNode(transferedNode);
      Vector list =  null;
      // A structured bean method return is listed as a collection. An unstructured one leaves list
      // null, so the loop below runs zero times.
      if(transferedNode.getDefinition() instanceof BeanMethodReturnDefinition ) 
      {
        if(((BeanMethodReturnDefinition)transferedNode.getDefinition()).isStructured())
            list = manager.getControlListFortheNode(DataControlTreeNode.NODE_COLLECTION);    
      }
      else
       list = manager.getControlListFortheNode(transferedNode.getNodeType());

      // The null test in the loop condition covers the unstructured-return case above.
      for (int i = 0; (list != null) && (i < list.size()); ++i) {
        PaletteItemDefinition palletteItem = (PaletteItemDefinition)list.get(i);
          // Items that need a control selection dialog are left out here; JClientFormsOperation
          // offers those instead.
          if (palletteItem.requiresControlSelectionDialog() == false && palletteItem.isMethodControl() == false ) 
          {
              xfer.augment(new JClientBindingsProviderInfo(palletteItem, 
                                                           transferedNode));
          }
      }
    }
  }

  protected DataFlavor getSourceFlavor() {
    return DataTransfer.DBPANEL_NODE_FLAVOR;
  }

  /**
   * Fetches in NO_SIDE_EFFECTS mode. Data that is not a tree node, and any exception from the
   * fetch, both give null, so the caller skips that info.
   */
  public DataControlTreeNode getTransferDCNode(TransferDataInfo transferInfo) {
    try {
      Object obj = transferInfo.getData(FetchMode.NO_SIDE_EFFECTS, false);
      if (obj instanceof DataControlTreeNode)
        return (DataControlTreeNode)obj;
    } catch (Exception ex) {
    }
    return null;
  }
}
