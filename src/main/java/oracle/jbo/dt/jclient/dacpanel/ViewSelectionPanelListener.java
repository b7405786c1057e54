package oracle.jbo.dt.jclient.dacpanel;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listeners for Panel View Selection Panel
 */
public final class ViewSelectionPanelListener implements ListSelectionListener {

    /**
     * The owning panel, fixed at construction; each event is applied to it.
     */
    final ViewSelectionPanel viewSelectionPanel;


    /** Creates a new instance of ViewSelectionPanelListener */
    public ViewSelectionPanelListener (ViewSelectionPanel parent) {
        super ();
        this.viewSelectionPanel = parent;
    }


    /**
     * Runs on every selection event, including ones fired while the selection is still adjusting.
     * Each event makes ViewSelectionPanel.enableButtons re-evaluate the owning panel.
     */
    public void valueChanged(ListSelectionEvent e)
    {
         ViewSelectionPanel.enableButtons(this.viewSelectionPanel);
    }
}
