package oracle.jbo.dt.jclient.datadef;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Refreshes the panel's buttons only on attribute changes. Text inserts and removals reach the
 * empty methods and change nothing.
 */
public final class DataDefNamePanel$1 implements DocumentListener {
    final DataDefNamePanel dataDefNamePanel;

    public void insertUpdate(DocumentEvent documentevent) {
    }

    public void removeUpdate(DocumentEvent documentevent) {
    }

    public void changedUpdate(DocumentEvent documentevent) {
        DataDefNamePanel.mav$_enableButtons(dataDefNamePanel);
    }

    public DataDefNamePanel$1(DataDefNamePanel datadefnamepanel) {
        dataDefNamePanel = datadefnamepanel;
    }
}
