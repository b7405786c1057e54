package oracle.jbo.dt.ui.main.tree;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;

/* This tree panel is an extension to a DtuEntityTree. We just
 * need to override the way the entity is added to the tree and
 * set some other entity attribute specific information. This
 * tree will display the Entity as a top level node with its
 * attributes as children.
 */
public class DtuEntityAttrTree extends DtuEntityTree
{
    // Create and populate the Entity node in the tree.
    // Populate the attributes as the Entity child nodes.
    protected MutableTreeNode addEntityDetails(MutableTreeNode parent, 
                                               JboEntity entity)
    {
        // The entity node is created first so the attributes below can be attached to it.
        MutableTreeNode eNode = addChild(parent, entity);

        // Obtain all Extended attributes from the given entity
        // - Only top level extended attributes are returned
        ArrayList xAttrList = 
                entity.getExtendedAttributesList(false/*retrieveChildDetails*/);
        // Each entry is cast to JboAttribute, so a list holding another type throws
        // ClassCastException.
        for (int a = 0; a < xAttrList.size(); a++)
        {
            Object attrObject = xAttrList.get(a);
            addChild(eNode, (JboAttribute)attrObject);
        }

        return eNode;
    }


    // Determine the selected item and return it's value
    public JboAttribute getSelectedAttribute()
    {
        // Stays null when nothing is selected or the selection is not an attribute, for example an
        // entity node.
        JboAttribute attr = null;
        MutableTreeNode selected = getSelection();

        if (selected != null)
        {
            Object obj = ((DefaultMutableTreeNode)selected).getUserObject();
            if (obj instanceof JboAttribute)
                attr = (JboAttribute)obj;
        }

        return attr;
    }


    // Set itemDetails to the selected node
    public void setSelectedObject(Object selObject) 
    {
        // Entities pass as well as attributes, so the top-level entity node can also be selected.
        if (selObject instanceof JboAttribute || selObject instanceof JboEntity)
            super.setSelectedObject(selObject);
    }


    // Set the selected Entity Attribute
    public void setSelectedAttribute(JboEntity entity, JboAttribute attr)
    {
        MutableTreeNode selected = null;

        // If either argument is null, no search is made and setSelectedNode receives null.
        if (entity != null && attr != null)
            selected = find(entity, attr);

        setSelectedNode(selected);
    }


    // Find the node matching the given entity and attribute in the 
    // DtuEntityAttrTree. When a match is found return node path
    // 
    protected MutableTreeNode find(JboEntity entity, JboAttribute attr)
    {
        MutableTreeNode eNode = null;
        MutableTreeNode aNode = null;

        // The entity is found from the top node first, and the attribute is searched only under
        // that entity node, so a match under another entity is not returned.
        if (top != null)
        {
            eNode = find(top, entity);
            if (eNode != null)
                aNode = find(eNode, attr);
        }

        return aNode;
    }


    // Find given userObject recursively from passed node; see the DtuTree
    // class for specific details on this method.
    //
    protected MutableTreeNode find(MutableTreeNode node, Object userObject)
    {
        MutableTreeNode childNode = super.find(node, userObject);

        // When the base search finds nothing, the node passed in still matches if both it and the
        // target are named objects with equal full names, even when they are different instances.
        if (childNode == null)
        {
            Object nodeObj = ((DefaultMutableTreeNode)node).getUserObject();

            if (userObject instanceof JboNamedObject &&
                nodeObj != null && nodeObj instanceof JboNamedObject &&
                ((JboNamedObject)nodeObj).getFullName().
                    equals(((JboNamedObject)userObject).getFullName()))
                childNode = node;
        }

        return childNode;
    }

}
