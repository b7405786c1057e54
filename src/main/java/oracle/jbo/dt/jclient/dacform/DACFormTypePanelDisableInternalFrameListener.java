/*
 * Attached to a radio button on the form type panel; when that button becomes selected, the
 * panel's internal-frame checkbox is cleared and disabled.
 */
package oracle.jbo.dt.jclient.dacform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

public final class DACFormTypePanelDisableInternalFrameListener implements ActionListener
{
  public void actionPerformed(ActionEvent evt)
  {
    // The event source must be a JRadioButton, or the cast throws; events where the button ends up
    // unselected change nothing.
    JRadioButton rb = (JRadioButton)evt.getSource();
    if (rb.isSelected()) {
      DACFormTypePanel.getChkInternalFrame(this.panel).setSelected(false);
      DACFormTypePanel.getChkInternalFrame(this.panel).setEnabled(false);
    }
  }


  final DACFormTypePanel panel;

  public DACFormTypePanelDisableInternalFrameListener(DACFormTypePanel panel) {
    this.panel = panel;
  }
}
