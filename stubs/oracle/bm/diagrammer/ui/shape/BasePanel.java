// Stand-in for the modeler host's oracle.bm.diagrammer.ui.shape.BasePanel: a panel of shape display
// preferences whose controls are tied to preference keys by registered transfers.
package oracle.bm.diagrammer.ui.shape;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

public class BasePanel extends JPanel {
    private final List<ToggleNamespaceTransfer> m_transfers = new ArrayList<ToggleNamespaceTransfer>();

    public BasePanel() {
    }

    public void registerTransfer(ToggleNamespaceTransfer transfer) {
        m_transfers.add(transfer);
    }

    public List<ToggleNamespaceTransfer> getTransfers() {
        return new ArrayList<ToggleNamespaceTransfer>(m_transfers);
    }

    /** Sets each registered control from the preference values. */
    public void loadFrom(Map preferences) {
        for (ToggleNamespaceTransfer t : m_transfers) {
            t.loadFrom(preferences);
        }
    }

    /** Writes each registered control back to the preference values. */
    public void saveTo(Map preferences) {
        for (ToggleNamespaceTransfer t : m_transfers) {
            t.saveTo(preferences);
        }
    }
}
