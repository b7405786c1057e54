package oracle.adf.dt.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.datatransfer.DataControlTreeNodeProviderInfo;
import oracle.adf.dt.dbpanel.jclient.JClientBindingManager;
import oracle.adf.dt.dbpanel.jclient.PaletteItemDefinition;
import oracle.ide.palette.PaletteItem;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtModel;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.datatransfer.AbstractSingleFlavorOperation;
import oracle.jdeveloper.uieditor.datatransfer.DataAndPositions;
import oracle.jdeveloper.uieditor.datatransfer.UIPosition;

/**
 * A method of the data control palette dropped on a container of a Swing form as a method
 * control (a button calling it), which the palette's bindings plugin leaves to this operation:
 * the drop makes the method action binding and adds the control of the item to the container.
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
    return DataControlTreeNodeProviderInfo.DATA_FLAVOR_DATA_CONTROL_TREE_NODE;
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
   * Each method control listed for a method node of the palette, as the palette item data that
   * makes its binding when fetched, with the container positions it can go to.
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
      Object node = nodeOf((TransferDataInfo)it.next());
      if (node instanceof DataControlTreeNode)
      {
        List items = JClientBindingManager.getInstance().getControlListFortheNode(DataControlTreeNode.NODE_METHOD);
        for (int i = 0; i < items.size(); i++)
        {
          if (((PaletteItemDefinition)items.get(i)).isMethodControl())
          {
            result.add(new DataAndPositions(new JClientBindingsProviderInfo((PaletteItemDefinition)items.get(i),
                                                                            (DataControlTreeNode)node), containers));
          }
        }
      }
    }
    return result;
  }

  /**
   * The palette node of the data when its metadata tells a method node; else (or when it cannot
   * be fetched) null.
   */
  private static Object nodeOf(TransferDataInfo data)
  {
    try
    {
      return Integer.valueOf(DataControlTreeNode.NODE_METHOD).equals(
        data.getMetadata(DataControlTreeNodeProviderInfo.MD_DATACONTROL_NODE_TYPE))
        ? data.getData(FetchMode.STANDARD, false) : null;
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * Fetching the item makes the bindings, in the container of the position; the control of the
   * item then goes into that container (the binding manager binds it and adds the controls of the
   * method's parameters and result). True when an item with a class to add came back.
   */
  public boolean apply(CmtModel model, UIPosition position, TransferDataInfo data) throws IOException
  {
    JClientBindingManager manager = JClientBindingManager.getInstance();
    manager.setCmtSubCompName(position.getModelNode().getName());
    Object item = data.getData(FetchMode.STANDARD, false);
    if (!(item instanceof PaletteItem) || ((PaletteItem)item).getLongLabel() == null ||
        ((PaletteItem)item).getLongLabel().length() == 0)
    {
      return false;
    }
    CmtComponentSource form = model.getComponentSource();
    form.beginTrans();
    manager.addControl(form, ((PaletteItem)item).getClassName());
    form.commit();
    return true;
  }
}
