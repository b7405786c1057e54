/*
 * A JTree whose size and collapse overrides simply delegate to JTree, plus a helper that estimates
 * the space a subtree needs. getNodePrefSize measures a node from its laid-out row bounds, or from
 * font metrics when the row has none. It then recurses into expanded children, keeping the widest
 * width and summing the heights.
 */
package oracle.jbo.dt.ui.main.tree;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Rectangle;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

class DtuJTree extends JTree
{
    public Dimension getPreferredSize()
    {
        return super.getPreferredSize();
    }


    public void collapsePath(TreePath path)
    {
        super.collapsePath(path);
    }


    public void collapseRow(int row)
    {
        super.collapseRow(row);
    }


    public void fireTreeWillCollapse(TreePath path)
            throws ExpandVetoException
    {
        super.fireTreeWillCollapse(path);
    }


    // Get preferred size for expanded tree.
    //
    protected Dimension getNodePrefSize(MutableTreeNode node, Rectangle parentPath)
    {
        TreeNode[] tn = ((DefaultMutableTreeNode)node).getPath();
        TreePath treePath = new TreePath(tn);
        // BasicTreeUI-style UIs return null bounds for a path that is not currently laid out,
        // which triggers the font-based estimate below.
        Rectangle nodePath = getUI().getPathBounds(this, treePath);
        Dimension nodePrefSize = new Dimension(0, 0);

        if (nodePath != null)
        {
            // The width is the row's right edge, so it includes indentation. The height is the row
            // height.
            nodePrefSize.width = nodePath.x + nodePath.width;
            nodePrefSize.height = nodePath.height;
        }
        else
        {
            FontMetrics fm = getFontMetrics(getFont());

            // Example: ascent 12, descent 3 and leading 1 give a height of 16. A text width of 80
            // with a parent x of 20 gives a width of 80 + 50 + 20 = 150.
            nodePrefSize.height = fm.getAscent() + fm.getDescent() + fm.getLeading();
            nodePrefSize.width = fm.stringWidth(((DefaultMutableTreeNode)node).getUserObject().toString()) + 50;
            if (parentPath != null)
                nodePrefSize.width += parentPath.x;
            // Children of an unlaid-out node are measured against the parent's rectangle, so they
            // reuse its x offset.
            nodePath = parentPath;
        }

        // Only expanded nodes add their children. Example: a row 16 high with two expanded
        // children each 16 high gives a height of 48.
        if (isExpanded(treePath))
        {
            for (int iloop=0; iloop <= node.getChildCount() - 1; iloop++)
            {
                Dimension childNodePrefSize =
                        getNodePrefSize((MutableTreeNode)(DefaultMutableTreeNode)node.getChildAt(iloop), nodePath);
                if (childNodePrefSize.width > nodePrefSize.width)
                    nodePrefSize.width = childNodePrefSize.width;
                nodePrefSize.height = nodePrefSize.height + childNodePrefSize.height;
            }
            return nodePrefSize;
        }
        else
        {
            return nodePrefSize;
        }
    }
}
