package oracle.jbo.dt.ui.viewlink;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.tree.DtuViewAttrTree;

/**
 * Attribute tree for one end of a view link. bIsMaster selects which end's entity associations are
 * listed under each view.
 */
public class VLViewAttrTree extends DtuViewAttrTree 
{
  boolean bIsMaster = false;
  // Only EJB finder views are listed.
  boolean bFinderViews = false;
  
  public VLViewAttrTree(boolean bIsMaster) 
  {
    this.bIsMaster = bIsMaster;
  }

  /**
   * Lists only EJB finder views (the ends of an EJB finder view link), or every view.
   */
  public void setFinderViews(boolean bFinderViews)
  {
    this.bFinderViews = bFinderViews;
    setApplication(getApplication());
  }

  protected boolean isObjectAllowed(JboBaseObject obj)
  {
    return !bFinderViews || !(obj instanceof JboView) || ((JboView)obj).isEjbFinderView();
  }
  
  protected MutableTreeNode addViewDetails(MutableTreeNode theNode, JboView theDetail)
  {
    //add the detail view in the tree
    MutableTreeNode detailNode = addChild(theNode, theDetail);
    
    // This may return null, which is checked before the associations are added.
    ArrayList alEntityAssoc = theDetail.getEntityAssocsList(bIsMaster);    

    //add the list of view attributes in the detail detailNode
    ArrayList alDetailAttrs = theDetail.getExtendedAttributesList(false);
    
    // Attributes are added before associations, so under a view node every attribute precedes its
    // associations. getSelectedViewAssociation depends on this when it scans children.
    for (int i=0; i<alDetailAttrs.size(); i++)
    {
      JboViewAttr viewAttr = (JboViewAttr)alDetailAttrs.get(i);
      addChild(detailNode, viewAttr);
    }
        
    if (alEntityAssoc != null)
    {        
      //add the entity associations in the detail detailNode
      for (int i=0; i<alEntityAssoc.size(); i++)
      {
        JboAssociation ea = (JboAssociation)alEntityAssoc.get(i);
        addChild(detailNode, ea);
      }
    }
    
    return detailNode;
  }
  
  /**
   * Returns the view owning the selected attribute or association in the tree.
   */

  public JboView getSelectedView()
  {
    JboView selectedView = null;
    JboViewAttr viewAttr = getSelectedViewAttr();
    JboAssociation assoc = getSelectedViewAssociation();

    // A view is returned only when the selection resolves to an attribute or an association.
    // Otherwise the result is null.
    if (viewAttr != null || assoc != null)
    {      
      JboBaseObject viewObj = getSelectedObjectParent();
      if(viewObj != null && viewObj instanceof JboView)
        return (JboView)viewObj;
      
      // Reached when the parent of the selection is not a view. If a view node itself is selected,
      // getSelectedViewAssociation has resolved its first association, and the view is taken from
      // the selected node.
      MutableTreeNode node =getSelection();
      if(node != null)
      {
        // Assumes the tree is built from DefaultMutableTreeNode instances; any other node type
        // throws here.
        Object nd = ((DefaultMutableTreeNode)node).getUserObject();
        if(nd instanceof JboView)
          return (JboView)nd;
      }
    }

    return selectedView;
  }

  /**
   * Returns the selected association, or the first association under a selected view.
   */
  public JboAssociation getSelectedViewAssociation()
  {
  	JboAssociation selectedObj = null;
  	MutableTreeNode node =getSelection();
  	if(node != null)
  	{
  		Object nd = ((DefaultMutableTreeNode)node).getUserObject();
  		if(nd instanceof JboAssociation)
  			return (JboAssociation)nd;
  		else if(nd instanceof JboView)
  		{
  			// With a view selected, its children are scanned in order and the first association
  			// found is returned, skipping attribute nodes. A view with no association children
  			// yields null.
  			Enumeration childrenNodes = node.children();
  			if(childrenNodes !=null)
  			{
  				while(childrenNodes.hasMoreElements())
  				{
  					MutableTreeNode chld = (MutableTreeNode)childrenNodes.nextElement();
  					if(chld != null)
  					{
  						nd = ((DefaultMutableTreeNode)chld).getUserObject();
  						if(nd instanceof JboAssociation)
  							return (JboAssociation)nd;
  					}
  				}
  			}
  		}
  	}
  	return selectedObj;
  }

	/**
   * Select the given view  and the Entity Association in the tree
   */
  public void setSelectedViewAssociation(JboView view, JboNamedObject viewObj) 
  {
    // Associations are tree nodes just like attributes, so the attribute selection routine handles
    // them too.
    setSelectedViewAttr(view,viewObj);
  }
  
  /**
   * Select the given view in the tree
   */
  public void setSelectedView(JboView view) 
  {
    MutableTreeNode treeNode = null;
    if (view != null)
    {
      treeNode = find(view);
    }
    // When view is null, null is passed on.
    setSelectedNode(treeNode);
  }
}
