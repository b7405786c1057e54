/*
 * Shows configuration nodes in a tree and opens the explorer's context menu for the row under the
 * mouse. Each row renders with the icon and short label of its XcfgNodeBase user object. The mouse
 * listener installed by init passes each release to tryPopup. When the release is the platform's
 * popup trigger, tryPopup adjusts the selection to the clicked row, then asks the explorer for the
 * menu and for the IDE context to show it with. The explorer passed to the constructor is shared
 * by both steps and is set before init installs the listener.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Element;

public class XcfgTree extends JTree
{
  /**
   * Supplies the context menu and the context it is shown for; set once by the constructor.
   */
  XcfgExplorer explorer;
  
  //constructor 
  public XcfgTree(XcfgExplorer e)
  {
    explorer = e;
    init();
  }

  void init()
  {
    setCellRenderer(new XcfgTreeCellRenderer());
    addMouseListener(new MListener());
  }

  class XcfgTreeCellRenderer extends DefaultTreeCellRenderer
  {
    public Component getTreeCellRendererComponent(javax.swing.JTree tree, java.lang.Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
      // The default renderer supplies colors, selection look and a fallback text; only nodes whose
      // user object is an XcfgNodeBase get their own icon and short label, and all others keep the
      // default.
      Component defcomp = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
      if (defcomp instanceof JLabel)
      {
        JLabel comp = (JLabel)defcomp;
        if ((value != null) && (value instanceof DefaultMutableTreeNode))
        {
          DefaultMutableTreeNode defnode = (DefaultMutableTreeNode)value;
          Object obj = defnode.getUserObject();
          if (obj instanceof XcfgNodeBase)
          {
            XcfgNodeBase node = (XcfgNodeBase)obj;                
            comp.setIcon(node.getIcon());
            comp.setText(node.getShortLabel());
          }
        }
      }  
      return defcomp;
    }
  }
  
  /**
   * No menu is shown when the explorer has none, when the click is not on a row, or when the row's
   * user object is not an Element.
   */
  protected void tryPopup(java.awt.event.MouseEvent event)
  {
    Debug.log("tryPopup");
    if (event.isPopupTrigger())
    {
      ContextMenu ctx = explorer.getContextMenu();
      if (ctx == null)
        return;
      TreePath tp = getPathForLocation(event.getX(), event.getY());
      if (tp == null)
        return;
      // A click on a row that is already one of several selected rows keeps the whole selection; a
      // click on any other row replaces the selection with that row alone.
      TreePath sp[] = getSelectionPaths();
      boolean foundTreePath = false;
      if (sp != null)
      {
        for (int i = 0; i < sp.length; i++)
        {
          if (tp.equals(sp[i]))
          {
            foundTreePath = true;
            break;
          }
        }
      }
      if (!foundTreePath)
        setSelectionPath(tp);
      Object node = tp.getLastPathComponent();
      if (node instanceof DefaultMutableTreeNode)
      {
        DefaultMutableTreeNode defnode = (DefaultMutableTreeNode)node;
        Object obj = defnode.getUserObject();
        if (obj instanceof Element)
        {
          Context context = explorer.getContext((Element)obj, event);          
          ctx.show(context);
        }
      }
    }
  }

  
  /**
   * Only mouse releases are handled, so the popup check runs from mouseReleased alone.
   */
  class MListener extends MouseAdapter
  {
    public void mouseReleased(java.awt.event.MouseEvent e)
    {
      Debug.log("mouse released");
      tryPopup(e);
    }
  }
  
}
