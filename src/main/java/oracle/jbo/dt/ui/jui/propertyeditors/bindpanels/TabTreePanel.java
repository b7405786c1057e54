/*
 * Shows several panels one at a time in a split pane. A tree on the left picks the panel, and a
 * CardLayout deck on the right holds them. includePanel adds each panel twice: as a card under its
 * title and as a tree node under the root. Selecting a node looks up the card by that node's
 * title, so the title is the only link between node and card. The root carries the panel's name
 * and has no card of its own.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

/**
 * Panels shown one at a time, picked from a tree: the root names the whole, each included panel
 * is a node under it, and selecting a node shows its panel.
 */
public class TabTreePanel extends JPanel
{
  /**
   * The tree of the panels.
   */
  public static class PanelTree extends JTree
  {
    PanelTree(DefaultTreeModel model)
    {
      super(model);
    }

    /**
     * getRowCount is read again on each pass, and expanding a row adds its children as rows. Nodes
     * revealed by this are therefore expanded too: expanding row 0, the root, makes its children
     * rows 1 to n, which later passes expand in turn.
     */
    public void expandAllNodes()
    {
      for (int i = 0; i < getRowCount(); i++)
      {
        expandRow(i);
      }
    }
  }

  /**
   * A node of the tree: the title and icon of a panel.
   */
  static class PanelNode extends DefaultMutableTreeNode
  {
    /**
     * Used both as the node's label and as the CardLayout key that includePanel registered the
     * panel under.
     */
    final String title;
    final Icon icon;

    PanelNode(String title, Icon icon)
    {
      super(title);
      this.title = title;
      this.icon = icon;
    }
  }

  private DefaultMutableTreeNode _root;
  private DefaultTreeModel _model;
  private PanelTree _tree;
  private JPanel _cards = new JPanel(new CardLayout());

  public TabTreePanel(String name)
  {
    super(new BorderLayout());
    // The same name is used for the root node and, with "Tree" appended, for the tree.
    setName(name);
    _root = new DefaultMutableTreeNode(name);
    _model = new DefaultTreeModel(_root);
    _tree = new PanelTree(_model);
    _tree.setName(name + "Tree");
    // Keeps the default icons and replaces them only for a PanelNode that carries an icon of its
    // own.
    _tree.setCellRenderer(new DefaultTreeCellRenderer()
      {
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
                                                      boolean expanded, boolean leaf, int row,
                                                      boolean hasFocus)
        {
          Component c = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf,
                                                           row, hasFocus);
          if (value instanceof PanelNode && ((PanelNode)value).icon != null)
          {
            setIcon(((PanelNode)value).icon);
          }
          return c;
        }
      });
    _tree.addTreeSelectionListener(new TreeSelectionListener()
      {
        public void valueChanged(TreeSelectionEvent e)
        {
          // Selecting the root, a plain DefaultMutableTreeNode, or clearing the selection (null)
          // leaves the current card showing.
          Object node = _tree.getLastSelectedPathComponent();
          if (node instanceof PanelNode)
          {
            ((CardLayout)_cards.getLayout()).show(_cards, ((PanelNode)node).title);
          }
        }
      });
    // The blank label is added first, so CardLayout shows it until a node is selected.
    _cards.add(new JLabel(), "");
    JScrollPane treeScroller = new JScrollPane(_tree);
    // Sets the tree side's starting size in the split pane: 120 wide by 200 high.
    treeScroller.setPreferredSize(new Dimension(120, 200));
    add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treeScroller, _cards), BorderLayout.CENTER);
  }

  /**
   * Adds the panel as a node under the root.
   */
  public void includePanel(JPanel panel, String title, Icon icon)
  {
    _cards.add(panel, title);
    // Inserting through the model notifies the tree, so the node appears without a reload. An
    // index equal to the child count appends it after the earlier panels.
    _model.insertNodeInto(new PanelNode(title, icon), _root, _root.getChildCount());
  }

  public PanelTree getTree()
  {
    return _tree;
  }
}
