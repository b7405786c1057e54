package oracle.jbo.dt.ui.main.tree;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;

// This tree panel is an extension to a DtuJboTree.  The tree
// panel will display the selected Views as well as the
// selected containers contents.
//
public class DtuViewAttrTree extends DtuJboTree
{
    // This method is used to define nodes for the JboView
    // and it's relevant children.
    //
    protected void populateObject(MutableTreeNode parent, JboBaseObject obj)
    {
        // Only views are added; any other object is skipped.
        if (obj instanceof JboView)
            addViewDetails(parent, (JboView)obj);
    }    


    // Each class can define whether or not it is only 
    // interested in Objects in the selected container.
    // If true, then this will require a Container to 
    // be selected before creating nodes.  The Container
    // node will then default to the global container
    //
    protected boolean isPackageContainerOnly()
    {
        return true;
    }


    // Create and populate the View node in the tree
    // with its attributes as child nodes.
    //
    protected MutableTreeNode addViewDetails(MutableTreeNode parent, JboView view)
    {
        MutableTreeNode eNode = addChild(parent, view);
        
        // Obtain all attributes from the given view
        //
        ArrayList xAttrList = view.getExtendedAttributesList(false);

        for(int a=0; a<xAttrList.size(); a++)
        {
            Object attrObject = xAttrList.get(a);
            // Entries are added without a cast, so every element in the list gets a node whatever
            // its type.
            addChild(eNode, attrObject);
        }
   
        return eNode;
    }


    // Determine the selected item and return it's value
    //
    public JboViewAttr getSelectedViewAttr()
    {
        // Stays null when nothing is selected or the selection is not a view attribute, for
        // example a view node.
        JboViewAttr jboviewattr = null;
        MutableTreeNode selected = getSelection();

        if (selected != null)
        {
            Object obj = ((DefaultMutableTreeNode)selected).getUserObject();
            if (obj instanceof JboViewAttr)
                jboviewattr = (JboViewAttr)obj;
        }

        return jboviewattr;
    }


    // Set the selected View attribute
    //
    public void setSelectedViewAttr(JboView view, JboNamedObject viewAttr)
    {
        MutableTreeNode selected = null;

        // If either argument is null, no search is made and setSelectedNode receives null.
        if (view != null && viewAttr != null)
            selected = find(view, viewAttr);

        setSelectedNode(selected);
    }


    // Set selectedItem to the selected node
    //
    public void setSelectedObject(Object obj)
    {
        // Views and other nodes are ignored; only view attributes can be selected.
        if (obj instanceof JboViewAttr)
            super.setSelectedObject(obj);
    }


    // Find the node matching the given View and viewAttr in the
    // DtuJboTree. When a match is found return node path
    // 
    protected MutableTreeNode find(JboView view, JboNamedObject viewAttr)
    {
        MutableTreeNode eNode = null;
        MutableTreeNode aNode = null;

        // The view is found from the top node first, and the attribute is searched only under that
        // view node.
        if (top != null)
        {
            eNode = find(top, view);
            if (eNode != null)
                aNode = find(eNode, viewAttr);
        }

        return aNode;
    }
}
