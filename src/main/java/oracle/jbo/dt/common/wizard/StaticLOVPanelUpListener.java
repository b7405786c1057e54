/*
 * Forwards each action event unchanged to upAction on the StaticLOVPanel given to the constructor,
 * so the panel handles moving up itself.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class StaticLOVPanelUpListener implements 
  ActionListener
{
  final StaticLOVPanel panel;
  

  public void actionPerformed(ActionEvent e)
  {
    panel.upAction(e);
  }
  
  public StaticLOVPanelUpListener(StaticLOVPanel adaptee)
  {
    this.panel=adaptee;
  }
}
