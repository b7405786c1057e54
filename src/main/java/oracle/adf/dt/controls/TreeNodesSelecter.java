package oracle.adf.dt.controls;

import java.util.HashSet;
import java.util.Set;

/**
 * Which kinds of palette nodes (DataControlTreeNode.getNodeType) may be selected in a tree that
 * picks a node: all of them, except the kinds turned off.
 */
public class TreeNodesSelecter
{
  private final Set mDisallowed = new HashSet();

  public TreeNodesSelecter()
  {
  }

  public void setSelectionAllowed(int nodeType, boolean allowed)
  {
    if (allowed)
    {
      mDisallowed.remove(Integer.valueOf(nodeType));
    }
    else
    {
      mDisallowed.add(Integer.valueOf(nodeType));
    }
  }

  public boolean isSelectionAllowed(int nodeType)
  {
    return !mDisallowed.contains(Integer.valueOf(nodeType));
  }

  /**
   * Whether the node may be selected: a palette node of an allowed kind.
   */
  public boolean isSelectionAllowed(Object node)
  {
    return node instanceof DataControlTreeNode &&
           isSelectionAllowed(((DataControlTreeNode)node).getNodeType());
  }
}
