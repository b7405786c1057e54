package oracle.jbo.dt.common.controls;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboAppModule;

/**
 * Useful for loading an AM into a tree
 */
class ApplicationModuleTreeLoader extends Thread
{
    ApplicationModuleTree _tree;
    DefaultMutableTreeNode _amNode;
    JboAppModule _app;
    boolean _appendMode;

    /**
     * This holds everything the initializer needs to insert the node once it has been populated.
     */
    public ApplicationModuleTreeLoader(ApplicationModuleTree tree, DefaultMutableTreeNode amNode, JboAppModule app, boolean appendMode)
    {
        _tree = tree;
        _amNode = amNode;
        _app = app;
        _appendMode = appendMode;
    }


    /**
     * 1) populate the underlying node, 2) kick off a swing thread to update the swing view
     */
    public void run()
    {
        // populate the underlying node
        _tree.populateTreeNodeWithModel(_amNode, _app);

        // update the swing view asynchronously
        ApplicationModuleTreeInitializer ami = new ApplicationModuleTreeInitializer(_tree, _amNode, _appendMode);
        try
        {
          // Swing components are changed only on the event thread, so the insert is queued there.
          // It is queued after population, so the node is complete when it appears.
          SwingUtilities.invokeLater(ami);
        } catch(Exception e) {
          e.printStackTrace();
        }
    }
}
