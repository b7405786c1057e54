/*
 * Forwards the down button's event unchanged to TreeRulesPanel.downAction, which performs the
 * move; the listener keeps no state.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class DownActionListener implements ActionListener {
  final TreeRulesPanel panel;

  public void actionPerformed(ActionEvent e) {
    panel.downAction(e);
  }

  public DownActionListener(TreeRulesPanel panel) {
    this.panel = panel;
  }
}
