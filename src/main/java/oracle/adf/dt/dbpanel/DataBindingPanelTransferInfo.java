package oracle.adf.dt.dbpanel;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.binding.meta.NamedDefinition;

public final class DataBindingPanelTransferInfo extends DataBindingTransferInfo {

  /** Source panel */
  private final DataBindingPanel _panel;

  /** DataControlTreeNode */
  private DataControlTreeNode _node;
    
  public DataBindingPanelTransferInfo( DataBindingPanel panel ) {
    _panel = panel;
    // The node is captured at construction, so later selection changes do not affect this
    // transfer.
    _node = panel.getDataControlsTree().getSelectedNode();
  }

  /**
   * Don't need to create new DataControlTreeNode which this method is used for and drag'n'drop from the treePanel, doesn't need this
   * because all the data control nodes are already exist when its initialized.
   */ 
  protected boolean requiresCreationOfDataControlTreeNode() {
      // Always false, because the dragged node already exists in the tree.
      return false;
  }
  
  protected DataControlTreeNode getDataControlTreeNode() {
      return _node;
  }
  
  protected NamedDefinition getNamedDefinition(){
      // Requires that a node was selected when this was constructed. Otherwise the node here is
      // null.
      return getDataControlTreeNode().getDefinition();
  }
}
