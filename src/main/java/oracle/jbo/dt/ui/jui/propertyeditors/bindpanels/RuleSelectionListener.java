package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listener of TreeBindPanel, acts as listener for when a rule table row is selected
 *
 */
  public final class RuleSelectionListener implements ListSelectionListener {
  final TreeBindPanel panel;

  public void valueChanged(ListSelectionEvent ev) {
    // Modify works on exactly one row; zero or several selected rows hide the button and leave the
    // editor as it is.
    if(panel._rules.getSelectedRowCount() == 1) {
      panel._modifyButton.setVisible(true);
      TreeBindPanel.initializeEditor(panel, panel._rules.getSelectedRule());
    }
    else {
      panel._modifyButton.setVisible(false);
    }
  }

  public RuleSelectionListener(TreeBindPanel panel) {
    this.panel = panel;
  }
}
