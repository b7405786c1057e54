/*
 * Supplies the panel nodes for the current selection and registers listeners for selection
 * changes.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import org.w3c.dom.Node;

public interface WizPanelSelector {

    public Node getPanelsForCurrentSelection();
    public void addSelectionListener(WizPanelSelectionListener listener);
    public void removeSelectionListener(WizPanelSelectionListener listener);
}
