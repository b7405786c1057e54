/*
 * Replaces the selected rule in the table with the rule built in the editor, without the duplicate
 * checks made when adding. It then updates the root value the same way adding does and switches
 * back to the first tab.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.jbo.dt.objects.JboViewReference;

/**
 * Listener of TreeBindPanel, replaces the selected rule with the defined one
 *
 */
public final class ModifyRuleListener implements ActionListener {
  final TreeBindPanel panel;

  public void actionPerformed(ActionEvent e) {
    panel._rules.modifyRule(TreeBindPanel.getDefinedRule(panel));
    if(panel._isRoot.isEnabled() && panel._isRoot.isSelected()) {
      panel._rootValue.setText(((JboViewReference)panel._views.getSelectedValue()).getName());
      panel._isRoot.setSelected(false);
    }
    panel._tabbedPane.setSelectedIndex(0);
  }

  public ModifyRuleListener(TreeBindPanel panel) {
    this.panel = panel;
  }
}
