/*
 * Refreshes the panel's buttons, then shows or hides the discriminator value panel to match the
 * polymorphic checkbox. Both branches empty the discriminator text, so an old value never survives
 * a toggle.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  public final class PolymorphicToggleListener implements ActionListener {
  final TreeBindPanel panel;

  public void actionPerformed(ActionEvent e) {
    TreeBindPanel.enableButtons(panel);
    if(panel._polymorphic.isSelected()) {
      panel._discValuePanel.setVisible(true);
      panel._discValueTF.setText("");
    }
    else {
      panel._discValuePanel.setVisible(false);
      panel._discValueTF.setText("");
    }
  }

  public PolymorphicToggleListener(TreeBindPanel panel) {
    this.panel = panel;
  }
}
