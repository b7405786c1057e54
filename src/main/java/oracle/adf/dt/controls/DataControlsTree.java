package oracle.adf.dt.controls;

import java.util.ArrayList;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.Context;
import oracle.ide.model.Workspace;

/**
 * The tree of the data control palette: under a hidden root, a branch for each data control the
 * data control providers list for the active workspace.
 */
public class DataControlsTree extends JTree
{
  /** The workspace the tree was last filled for. */
  protected Workspace _workspace;

  private Context mContext;

  public DataControlsTree()
  {
    super(new DefaultTreeModel(new DefaultMutableTreeNode()));
    setRootVisible(false);
    setShowsRootHandles(true);
    getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
  }

  public void setContext(Context context)
  {
    mContext = context;
  }

  public Context getContext()
  {
    return mContext;
  }

  /**
   * The selected palette node; null when nothing or no palette node is selected.
   */
  public DataControlTreeNode getSelectedNode()
  {
    Object selected = getLastSelectedPathComponent();
    return selected instanceof DataControlTreeNode ? (DataControlTreeNode)selected : null;
  }

  /**
   * Fills the tree again from the data controls the providers list now.
   */
  public void internalPopulateFromActiveWorkSpace()
  {
    DefaultTreeModel model = (DefaultTreeModel)getModel();
    DefaultMutableTreeNode root = (DefaultMutableTreeNode)model.getRoot();
    root.removeAllChildren();
    ArrayList dataControls = DataControlManager.getInstance().getDataControls();
    for (int i = 0; i < dataControls.size(); i++)
    {
      root.add(DefaultDataControlTreeNode.createDataControlNode((JUDTDataControl)dataControls.get(i)));
    }
    model.reload();
  }
}
