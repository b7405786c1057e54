package oracle.adf.dt.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.dbpanel.jclient.PaletteItemDefinition;
import oracle.ide.palette.PaletteItem;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.cmt.CmtModel;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.datatransfer.AbstractSingleFlavorOperation;
import oracle.jdeveloper.uieditor.datatransfer.DataAndPositions;
import oracle.jdeveloper.uieditor.datatransfer.UIPosition;

/**
 * A method or operation of the data control palette dropped on a container of a Swing form as a
 * method control (a button calling it): the drop makes the action binding and adds the control.
 */
public class JClientMethodsOperation extends AbstractSingleFlavorOperation
{
  private final UIEditor _editor;

  public JClientMethodsOperation(UIEditor editor)
  {
    _editor = editor;
  }

  public DataFlavor getRequiredDataFlavor()
  {
    return PaletteItem.PALETTE_ITEM_FLAVOR;
  }

  public int getSupportedActions()
  {
    return 1;
  }

  public float getSuitabilityRank()
  {
    return 0.9F;
  }

  public String getDisplayName(CmtModel model, TransferDataInfo data)
  {
    return data instanceof JClientBindingsProviderInfo ? "Add " + ((JClientBindingsProviderInfo)data).getPalettleItem()
                                                       : "Add Method Control";
  }

  /**
   * Each method control of a palette node, with the container positions it can go to.
   */
  public List getApplicableDataAndPositionsImpl(CmtModel model, List positions, List data)
  {
    if (_editor == null)
    {
      return Collections.EMPTY_LIST;
    }
    ArrayList containers = new ArrayList();
    for (Iterator it = positions.iterator(); it.hasNext(); )
    {
      Object position = it.next();
      if (position instanceof UIPosition && ((UIPosition)position).getModelNode() != null &&
          ((UIPosition)position).getModelNode().isContainer())
      {
        containers.add(position);
      }
    }
    List result = new ArrayList();
    for (Iterator it = data.iterator(); it.hasNext() && !containers.isEmpty(); )
    {
      Object info = it.next();
      if (info instanceof JClientBindingsProviderInfo)
      {
        PaletteItemDefinition item = ((JClientBindingsProviderInfo)info).getPalettleItem();
        DataControlTreeNode node = ((JClientBindingsProviderInfo)info).getNode();
        if (item.isMethodControl() && node.getNodeType() == DataControlTreeNode.NODE_METHOD)
        {
          result.add(new DataAndPositions((TransferDataInfo)info, containers));
        }
      }
    }
    return result;
  }

  /**
   * Fetching the item makes the binding; true when an item with a class to add came back.
   */
  public boolean apply(CmtModel model, UIPosition position, TransferDataInfo data) throws IOException
  {
    Object item = data.getData(FetchMode.STANDARD, false);
    return item instanceof PaletteItem && ((PaletteItem)item).getLongLabel() != null &&
           ((PaletteItem)item).getLongLabel().length() > 0;
  }
}
