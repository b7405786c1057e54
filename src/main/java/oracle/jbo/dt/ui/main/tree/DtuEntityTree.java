package oracle.jbo.dt.ui.main.tree;

import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;

/**
 * Base for entity trees; subclasses override addEntityDetails to put children under each entity
 * node.
 */
public class DtuEntityTree extends DtuJboTree
{
    protected void populateObject(MutableTreeNode parent, JboBaseObject obj)
    {
        // Only entities are added; any other object is skipped.
        if (obj instanceof JboEntity)
            addEntityDetails(parent, (JboEntity)obj);
    }


    // This method is used to define nodes for the JboEntity
    // and it's relevant children.
    //
    // Create and populate the Entity node in the tree.
    // If this panel is left alone with the nodes added
    // it should only render the top level Entity node.
    //
    protected MutableTreeNode addEntityDetails(MutableTreeNode parent, JboEntity entity)
    {
        return addChild(parent, entity);
    }


    // Each class can define whether or not it is only 
    // interested in Objects in the selected container.
    // If true, then this will require a Container to 
    // be selected before creating nodes.  The Container
    // node will then default to the global container
    protected boolean isPackageContainerOnly()
    {
        return true;
    }
}
