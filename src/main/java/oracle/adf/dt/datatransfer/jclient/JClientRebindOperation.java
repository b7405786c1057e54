package oracle.adf.dt.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.datatransfer.DataControlTreeNodeProviderInfo;
import oracle.adf.dt.dbpanel.jclient.JClientBindingManager;
import oracle.adf.dt.dbpanel.jclient.PaletteItemDefinition;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.cmt.CmtModel;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.datatransfer.AbstractSingleFlavorOperation;
import oracle.jdeveloper.uieditor.datatransfer.DataAndPositions;
import oracle.jdeveloper.uieditor.datatransfer.UIPosition;

/**
 * A palette node dropped on the control selected in a Swing form: the control is bound anew, to
 * a binding of the node made with the first control listed for the node's kind; its
 * bindUIControl call then names that binding.
 */
public class JClientRebindOperation extends AbstractSingleFlavorOperation
{
  private final UIEditor _editor;

  private final String _selectedName;

  public JClientRebindOperation(UIEditor editor, String selectedName)
  {
    _editor = editor;
    _selectedName = selectedName;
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
    return 0.8F;
  }

  public String getDisplayName(CmtModel model, TransferDataInfo data)
  {
    return "Bind " + _selectedName;
  }

  /**
   * The first node data, with the positions of the selected control.
   */
  public List getApplicableDataAndPositionsImpl(CmtModel model, List positions, List data)
  {
    if (_editor == null || data.isEmpty())
    {
      return Collections.EMPTY_LIST;
    }
    ArrayList targets = new ArrayList();
    for (Iterator it = positions.iterator(); it.hasNext(); )
    {
      Object position = it.next();
      if (position instanceof UIPosition && ((UIPosition)position).getModelNode() != null &&
          _selectedName.equals(((UIPosition)position).getModelNode().getName()))
      {
        targets.add(position);
      }
    }
    if (targets.isEmpty())
    {
      return Collections.EMPTY_LIST;
    }
    List result = new ArrayList(1);
    result.add(new DataAndPositions((TransferDataInfo)data.get(0), targets));
    return result;
  }

  /**
   * Makes the binding of the node and points the selected control's bindUIControl call at it;
   * false when the node, a control for it or the selected control is missing.
   */
  public boolean apply(CmtModel model, UIPosition position, TransferDataInfo data) throws IOException
  {
    Object node = data.getData(FetchMode.STANDARD, false);
    CmtSubcomponent selected = model.getComponentSource().findSubcomponent(_selectedName);
    if (!(node instanceof DataControlTreeNode) || selected == null)
    {
      return false;
    }
    JClientBindingManager manager = JClientBindingManager.getInstance();
    Vector items = manager.getControlListFortheNode(((DataControlTreeNode)node).getNodeType());
    if (items.isEmpty())
    {
      return false;
    }
    manager.setSelectedItem((PaletteItemDefinition)items.get(0));
    manager.createBinding((DataControlTreeNode)node);
    if (manager.getLastBinding() == null)
    {
      return false;
    }
    JClientOperationHelper.modifyBinding(selected, manager.getLastBinding().getId());
    return true;
  }
}
