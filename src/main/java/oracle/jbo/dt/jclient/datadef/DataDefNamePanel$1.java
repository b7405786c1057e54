package oracle.jbo.dt.jclient.datadef;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Refreshes the panel's buttons on text inserts, text removals and attribute changes.
 */
public final class DataDefNamePanel$1 implements DocumentListener {
    final DataDefNamePanel dataDefNamePanel;

    public void insertUpdate(DocumentEvent documentevent) {
        DataDefNamePanel.mav$_enableButtons(dataDefNamePanel);
    }

    public void removeUpdate(DocumentEvent documentevent) {
        DataDefNamePanel.mav$_enableButtons(dataDefNamePanel);
    }

    public void changedUpdate(DocumentEvent documentevent) {
        DataDefNamePanel.mav$_enableButtons(dataDefNamePanel);
    }

    public DataDefNamePanel$1(DataDefNamePanel datadefnamepanel) {
        dataDefNamePanel = datadefnamepanel;
    }
}
