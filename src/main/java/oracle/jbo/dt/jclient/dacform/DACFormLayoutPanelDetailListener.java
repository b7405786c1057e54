/*
 * Handles a change of detail template: takes the selected index from the panel's detail template
 * box, stores the CodeGen at that index as the panel's detail generator, and then refreshes the
 * detail side.
 */
package oracle.jbo.dt.jclient.dacform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.jbo.dt.jclient.templategen.CodeGen;

public final class DACFormLayoutPanelDetailListener
  implements ActionListener
{
  public void actionPerformed(ActionEvent event)
  {
    int index = DACFormLayoutPanel.getDetailTemplatebox(this.panel).getSelectedIndex();
    DACFormLayoutPanel.setDetailGen(this.panel, 
      (CodeGen)DACFormLayoutPanel.getDetailTemplates(this.panel)[index]);

    // Runs after setDetailGen so that the refresh sees the newly chosen generator.
    DACFormLayoutPanel.updateDetail(this.panel, false);
  }

  final DACFormLayoutPanel panel;
  public DACFormLayoutPanelDetailListener(DACFormLayoutPanel pan)
  {
    this.panel = pan;
  }
}
