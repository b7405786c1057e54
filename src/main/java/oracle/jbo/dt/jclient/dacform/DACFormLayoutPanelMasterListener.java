/*
 * Handles a change of master template: takes the selected index from the panel's master template
 * box, stores the CodeGen at that index as the panel's master generator, and then refreshes the
 * master side.
 */
package oracle.jbo.dt.jclient.dacform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.jbo.dt.jclient.templategen.CodeGen;

public final class DACFormLayoutPanelMasterListener
  implements ActionListener
{
  public void actionPerformed(ActionEvent event)
  {
    int index = DACFormLayoutPanel.getMasterTemplatebox(this.panel).getSelectedIndex();
    DACFormLayoutPanel.setMasterGen(this.panel, 
      (CodeGen)DACFormLayoutPanel.getMasterTemplates(this.panel)[index]);

    // Runs after setMasterGen so that the refresh sees the newly chosen generator.
    DACFormLayoutPanel.updateMaster(this.panel, false);
  }

  final DACFormLayoutPanel panel;
  public DACFormLayoutPanelMasterListener(DACFormLayoutPanel pan)
  {
    this.panel = pan;
  }
}
