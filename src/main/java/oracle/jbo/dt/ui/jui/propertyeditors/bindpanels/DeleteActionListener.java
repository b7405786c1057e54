package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for the parent panel, forwards the delete action to it
 */
  public final class DeleteActionListener implements ActionListener {
  final TreeRulesPanel panel;

  public void actionPerformed(ActionEvent e) {
    // Passes the event on unchanged; the delete logic lives in TreeRulesPanel.
    panel.deleteAction(e);
  }

  public DeleteActionListener(TreeRulesPanel panel) {
    this.panel = panel;
  }
}
