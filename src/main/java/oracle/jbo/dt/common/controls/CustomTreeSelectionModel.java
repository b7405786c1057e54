package oracle.jbo.dt.common.controls;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A single-selection TreeSelectionModel that lets a subclass decide which nodes may be selected.
 * A selection that contains a node the subclass does not allow is refused: the error message is
 * shown and the selection stays as it was.
 */
abstract class CustomTreeSelectionModel extends DefaultTreeSelectionModel
{
  private String _errorMessage;
  private String _errorDialogTitle;

  public CustomTreeSelectionModel()
  {
    super();
    setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
  }

  public void setErrorMessage(String message)
  {
    _errorMessage = message;
  }

  public void setErrorDialogTitle(String title)
  {
    _errorDialogTitle = title;
  }

  /**
   * Whether the given node may be selected.
   */
  abstract boolean canAllowSelection(DefaultMutableTreeNode newLead);

  public void setSelectionPaths(TreePath[] paths)
  {
    if (canAllowPaths(paths))
    {
      super.setSelectionPaths(paths);
    }
  }

  public void addSelectionPaths(TreePath[] paths)
  {
    if (canAllowPaths(paths))
    {
      super.addSelectionPaths(paths);
    }
  }

  /**
   * True when every path ends in an allowed node; an empty selection is always allowed. Shows
   * the error message otherwise.
   */
  private boolean canAllowPaths(TreePath[] paths)
  {
    if (paths == null)
    {
      return true;
    }

    for (int i = 0; i < paths.length; i++)
    {
      if (paths[i] == null)
      {
        continue;
      }

      Object node = paths[i].getLastPathComponent();

      if (!(node instanceof DefaultMutableTreeNode)
          || !canAllowSelection((DefaultMutableTreeNode)node))
      {
        JOptionPane.showMessageDialog(null, _errorMessage, _errorDialogTitle,
                                      JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    return true;
  }
}
