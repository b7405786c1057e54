package oracle.jbo.dt.ui.main.tree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;

// ---------------------------------------------------------------------
// ---    Containers Tree Panel
// ---------------------------------------------------------------------
public class DtuContainerTree extends DtuJboTree
{
    // Only display Containers as top-level nodes
    // (no children are displayed)
    //
    protected boolean isObjectAllowed(JboBaseObject obj)
    {
        return (obj instanceof JboPackage);
    }


    /**
     * Empty on purpose, so this tree does none of the base class's child handling for containers.
     */
    protected void containerNodeChildManagement(MutableTreeNode container, MutableTreeNode child,
                                                Object objUserObject) {}


    // Perform any logic required to determine whether or not the given object
    // needs to be loaded before displaying.
    //
    protected void checkObjectForLoad(Object userObject) {}


    // Get itemDetails for selected node
    public JboPackage getSelectedContainer()
    {
        // Stays null when nothing is selected or the selected node holds something other than a
        // container.
        JboPackage container = null;
        MutableTreeNode node = getSelection();

        if (node != null)
        {
            Object obj = ((DefaultMutableTreeNode)node).getUserObject();
            if (obj instanceof JboPackage)
                container = (JboPackage) obj;
        }

        return container;
    }


    // Set itemDetails to the selected node
    public void setSelectedObject(Object obj)
    {
        // Requests for any other object type are ignored, so the current selection is not changed.
        if (obj instanceof JboPackage)
            super.setSelectedObject(obj);
    }
}
