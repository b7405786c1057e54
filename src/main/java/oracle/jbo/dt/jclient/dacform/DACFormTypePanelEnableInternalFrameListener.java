/*
 * Attached to a radio button on the form type panel; when that button becomes selected, the
 * panel's internal-frame checkbox is cleared and enabled.
 */
package oracle.jbo.dt.jclient.dacform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

public final class DACFormTypePanelEnableInternalFrameListener implements ActionListener
{
  public void actionPerformed(ActionEvent evt)
  {
    JRadioButton rb = (JRadioButton)evt.getSource();
    if (rb.isSelected()) {
      // Clears the checkbox before enabling it, so it always becomes available in the unchecked
      // state.
      DACFormTypePanel.getChkInternalFrame(this.panel).setSelected(false);
      DACFormTypePanel.getChkInternalFrame(this.panel).setEnabled(true);
    }
  }


  final DACFormTypePanel panel;

  public DACFormTypePanelEnableInternalFrameListener(DACFormTypePanel panel) {
    this.panel = panel;
  }
}
