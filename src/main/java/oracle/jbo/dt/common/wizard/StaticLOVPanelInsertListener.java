/*
 * Forwards each action event unchanged to insertAction on the StaticLOVPanel given to the
 * constructor, so the panel handles insertion itself.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class StaticLOVPanelInsertListener implements 
  ActionListener
{
  final StaticLOVPanel panel;
  

  public void actionPerformed(ActionEvent e)
  {
    panel.insertAction(e);
  }
  
  public StaticLOVPanelInsertListener(StaticLOVPanel adaptee)
  {
    this.panel=adaptee;
  }
}
