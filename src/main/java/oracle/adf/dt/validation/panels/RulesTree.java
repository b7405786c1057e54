/*
 * Swing tree of validation rules. After the base population, it adds one child per attribute of a
 * control value and fills each child recursively. Nodes are drawn by RulesTreeCellRenderer.
 */
package oracle.adf.dt.validation.panels;

import javax.swing.tree.MutableTreeNode;

import oracle.adf.dt.objects.JUDTCtrlValue;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboValidationManagerImpl;
import oracle.jbo.dt.ui.main.tree.DtuRulesTree;

public class RulesTree extends DtuRulesTree
{
  public RulesTree()
  {
    getTree().setCellRenderer(new RulesTreeCellRenderer());
  }

  protected void populateContainerChildren(MutableTreeNode node, 
                                           JboValidationManager mgr)
  {    
    super.populateContainerChildren(node, mgr);
    
    MutableTreeNode parentNode = node;
    
    // get the individual attribute validation managers
    if (mgr instanceof JUDTCtrlValue)
    {   
      String attrNames[] = ((JUDTCtrlValue)mgr).getAttrNames();
      
      for (int i = 0; i < attrNames.length; i++)
      {   
        // Each attribute's own validation manager becomes a child of the control node, and the
        // recursive call fills in that manager's rules beneath it. An empty name array adds
        // nothing.
        JboValidationManagerImpl mgrImpl = ((JUDTCtrlValue)mgr).getValidationManagerForAttribute(attrNames[i]);
        parentNode = addChild(node, mgrImpl);
        populateContainerChildren(parentNode, mgrImpl);
        
      }
    }
  }
}
