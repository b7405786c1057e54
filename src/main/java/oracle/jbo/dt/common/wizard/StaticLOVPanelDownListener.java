/*
 * Forwards each action event unchanged to downAction on the StaticLOVPanel given to the
 * constructor, so the panel handles moving down itself.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class StaticLOVPanelDownListener implements 
  ActionListener
{
  final StaticLOVPanel panel;
  

  public void actionPerformed(ActionEvent e)
  {
    panel.downAction(e);
  }
  
  public StaticLOVPanelDownListener(StaticLOVPanel adaptee)
  {
    this.panel=adaptee;
  }
}
