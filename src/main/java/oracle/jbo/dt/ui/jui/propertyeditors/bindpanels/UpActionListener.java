package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for the parent panel, forwards the up action to it
 */
public final class UpActionListener implements ActionListener {
  final TreeRulesPanel panel;

  public void actionPerformed(ActionEvent e) {
    // Only forwards; moving the rule is done by TreeRulesPanel.upAction.
    panel.upAction(e);
  }

  public UpActionListener(TreeRulesPanel panel) {
    this.panel = panel;
  }
}
