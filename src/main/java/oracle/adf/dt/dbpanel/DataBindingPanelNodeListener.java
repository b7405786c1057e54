/*
 * IDE node listener that, after the default handling of a node being opened, closed or deleted,
 * triggers a data-control-set change notification.
 */
package oracle.adf.dt.dbpanel;

import javax.swing.SwingUtilities;

import oracle.adf.dt.DataControlManager;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;

public class DataBindingPanelNodeListener extends NodeListener{
    @Override
    public void nodeDeleted(NodeEvent event) {
        super.nodeDeleted(event);
        updateDataControlList();
    }
    
    @Override
    public void nodeClosed(NodeEvent event) {
        super.nodeClosed(event);
        updateDataControlList();
    }

    @Override
    public void nodeOpened(NodeEvent event) {
        super.nodeOpened(event);
        updateDataControlList();
    }
    
    private void updateDataControlList(){
        // Posted to the Swing event queue, so the notification runs on the event dispatch thread
        // after the current node event completes.
        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                DataControlManager.getInstance().notifyDataControlSetChanged();
            }
        });
    }
}
