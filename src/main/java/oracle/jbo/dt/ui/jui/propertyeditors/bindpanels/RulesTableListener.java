package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Listener of TreeBindPanel, hides the modify button when the rules table becomes empty
 *
 */
  public final class RulesTableListener implements TableModelListener {
  final TreeBindPanel panel;

  public void tableChanged(TableModelEvent e) {
    // An empty table has no row to modify; other changes leave the button as the selection
    // listener set it.
    if(panel._rules.getRules().length == 0) {
      panel._modifyButton.setVisible(false);
    }
  }

  public RulesTableListener(TreeBindPanel panel) {
    this.panel = panel;
  }
}
