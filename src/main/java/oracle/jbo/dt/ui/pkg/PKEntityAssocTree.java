package oracle.jbo.dt.ui.pkg;

import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.ui.main.tree.DtuEntityTree;

/**
 * Tree used to select entities and associations as multiple selection
 */
class PKEntityAssocTree extends DtuEntityTree
{
  public PKEntityAssocTree()
  {
    super();
  }

  /**
   * Associations become leaf nodes, entity facades are skipped, and every other object is expanded
   * by the superclass.
   */
  protected void populateObject(MutableTreeNode parent, JboBaseObject obj)
  {
    // no children for associations
    if (obj instanceof JboAssociation)
      addChild(parent, obj);
    // entity facades are left out of the tree
    else if (obj instanceof JboEntity && ((JboEntity)obj).isEntityFacade())
      ;
    else
      super.populateObject(parent, obj);
  }

}
