/*
 * Offers "Add Edit Form..." on the UI editor canvas for palette items that need a control
 * selection dialog. getApplicableDataAndPositionsImpl takes the first transfer info that is either
 * a data control binding info or a connection manager table info, and hands it to the matching
 * helper. Each helper builds a fresh info for every dialog-requiring palette item and pairs it
 * with the distinct container positions among the drop targets. When the user picks an option,
 * apply stores the target location and subcomponent name on the shared binding manager, then
 * fetches the info's data.
 */
package oracle.adf.dt.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.dbpanel.jclient.JClientBindingManager;
import oracle.adf.dt.dbpanel.jclient.PaletteItemDefinition;
import oracle.adf.dt.jdbcdc.jclient.JClientConnMgrBasedDataControlTreeNodeInfo;
import oracle.ide.palette.PaletteItem;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;
import oracle.jdeveloper.cmt.CmtModel;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.datatransfer.AbstractSingleFlavorOperation;
import oracle.jdeveloper.uieditor.datatransfer.DataAndPositions;
import oracle.jdeveloper.uieditor.datatransfer.UIPosition;

/**
 * This is a DnD operation on the UIEditor canvas, which may triggers
 * the design-time binding activities, if applicable.
 *
 * It offers the forms that require a control selection dialog for a node
 * dropped from the Data Control Tree or from the connection manager.
 */

public class JClientFormsOperation extends AbstractSingleFlavorOperation  
{
  private UIEditor _editor;

  public JClientFormsOperation(UIEditor editor) 
  {
    _editor     = editor;
  }

  public List getApplicableDataAndPositionsImpl(CmtModel model, 
                                                List dsts, 
                                                List xfers) 
  {
    // Without an editor no option is offered.
    if (_editor == null)
      return Collections.EMPTY_LIST;

    // Returns on the first info of either supported type; any later infos are ignored.
    for (Iterator i = xfers.iterator(); i.hasNext(); ) 
    {
      TransferDataInfo xfer = (TransferDataInfo)i.next();
      if (xfer instanceof JClientBindingsProviderInfo)
        return getMenuItemsForDataBindingPanelDrop((JClientBindingsProviderInfo)xfer, dsts);
      if (xfer instanceof JClientConnMgrBasedDataControlTreeNodeInfo)
        return getMenuItemsForConnMgrDrop((JClientConnMgrBasedDataControlTreeNodeInfo)xfer, dsts);
    }
    return Collections.EMPTY_LIST;
  }


 /**
  * For each palette item that needs a control selection dialog, lists the distinct container
  * positions it may drop on. The table node always uses node type NODE_COLLECTION, as in
  * JClientConnMgrBasedDataControlTreeNodePlugin.
  */
 public List getMenuItemsForConnMgrDrop(JClientConnMgrBasedDataControlTreeNodeInfo transferedNode,
                                        List dsts)
  {
      if (transferedNode == null)
      {
        return Collections.EMPTY_LIST;
      }
      TableNode tableNode = transferedNode.getTableNode();
      JClientBindingManager manager = JClientBindingManager.getInstance();
      // Table drops always use the collection node type, never a type taken from the dropped
      // object.
      Vector list = manager.getControlListFortheNode(DataControlTreeNode.NODE_COLLECTION);
      if (list == null)
        return Collections.EMPTY_LIST;

      List ret           = new ArrayList();
      for (int i = 0; i < list.size(); ++i) 
      {
        PaletteItemDefinition palletteItem = (PaletteItemDefinition)list.get(i);
        if(palletteItem.requiresControlSelectionDialog()) 
        {
          // A new info per item means each menu entry carries its own palette item.
          TransferDataInfo xfer 
            = new JClientConnMgrBasedDataControlTreeNodeInfo(tableNode, 
                                                             palletteItem);
          Set       locationSet 
            = new HashSet(17);
          ArrayList containerModelNodes 
            = new ArrayList(dsts.size());
          for (Iterator j=dsts.iterator(); j.hasNext();) 
          {
            UIPosition trgPosition = (UIPosition)j.next();
            // The location is recorded before the container test, so a non-container position
            // claims its location. For example, with A (location p, not a container) followed by B
            // (location p, container), A adds p to the set, B's add returns false, and B is
            // skipped, leaving no positions.
            if (trgPosition != null &&
                locationSet.add(trgPosition.getLocation()) &&
                trgPosition.getModelNode().isContainer()) 
            {
              containerModelNodes.add(trgPosition);
            }
          }
          // An item with no container position adds nothing, so an empty result means no option is
          // shown.
          if (!containerModelNodes.isEmpty()) 
          {
            containerModelNodes.trimToSize();
            ret.add(new DataAndPositions(xfer, containerModelNodes));
          }
        }
      }
      return ret;
  }


  public List getMenuItemsForDataBindingPanelDrop(JClientBindingsProviderInfo transferNode, 
                                                  List dsts) 
  {
      if (transferNode == null)
      {
        return Collections.EMPTY_LIST;
      }
      DataControlTreeNode node = transferNode.getNode();
      JClientBindingManager manager = JClientBindingManager.getInstance();
      // The node is made the manager's selected node before its palette list is fetched, as in
      // JClientBindingsPlugin.
      manager.setSelectedNode(node);
      // Unlike the table path, the node type comes from the dropped node itself.
      Vector list = manager.getControlListFortheNode(node.getNodeType());
      if (list == null)
        return Collections.EMPTY_LIST;

      List ret           = new ArrayList();
      for (int i = 0; i < list.size(); ++i) 
      {
        PaletteItemDefinition palletteItem = (PaletteItemDefinition)list.get(i);
        if(palletteItem.requiresControlSelectionDialog()) 
        {
          TransferDataInfo xfer 
            = new JClientBindingsProviderInfo(palletteItem, node);
          Set       locationSet 
            = new HashSet(17);
          ArrayList containerModelNodes 
            = new ArrayList(dsts.size());
          for (Iterator j=dsts.iterator(); j.hasNext();) 
          {
            UIPosition trgPosition = (UIPosition)j.next();
            if (trgPosition != null &&
                locationSet.add(trgPosition.getLocation()) &&
                trgPosition.getModelNode().isContainer()) 
            {
              containerModelNodes.add(trgPosition);
            }
          }
          if (!containerModelNodes.isEmpty()) 
          {
            containerModelNodes.trimToSize();
            ret.add(new DataAndPositions(xfer, containerModelNodes));
          }
        }
      }
      return ret;
  }

  public DataFlavor getRequiredDataFlavor() 
  {
    return PaletteItem.PALETTE_ITEM_FLAVOR;
  }

  public int getSupportedActions() 
  {
    return 1;
  }

  public String getDisplayName(CmtModel model, 
                               TransferDataInfo firstXfer) 
  {
    return "Add Edit Form...";
  }

  public float getSuitabilityRank() 
  {
    return 0.9F;
  }

  public boolean apply(CmtModel model, 
                       UIPosition targetPosition, 
                       TransferDataInfo xferInfo) throws IOException 
  {

    /** 
     * The apply() method of the menu item operation is called upon user
     * selecting one of the menu options presented by this operation.
     */
    try 
    {
      JClientBindingManager manager 
        = JClientBindingManager.getInstance();
      // Location and subcomponent name are stored first so they are on the manager when getData
      // runs. For a JClientBindingsProviderInfo, getData selects the item and calls createBinding.
      manager.setLocation(targetPosition.getLocation());
      manager.setCmtSubCompName(targetPosition.getModelNode().getName());
      /**
       * The following code causes the binding activity to kick off.
       */
      PaletteItem paletteDef 
        = (PaletteItem)xferInfo.getData(FetchMode.STANDARD, false);
      // The data is cast to PaletteItem. Success requires non-null data with a non-empty long
      // label. A null result, a null or empty label, or any exception (including a failed cast)
      // returns false; exceptions are also printed.
      if (paletteDef != null &&
          paletteDef.getLongLabel() != null &&         
          !paletteDef.getLongLabel().equals(""))
        return true;
      else
        return false;
    } 
    catch (Exception e) 
   {
        e.printStackTrace();
        return false;
   }
  }
}
