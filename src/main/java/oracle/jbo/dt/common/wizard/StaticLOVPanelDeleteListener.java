/*
 * Forwards each action event unchanged to deleteAction on the StaticLOVPanel given to the
 * constructor, so the panel handles deletion itself.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class StaticLOVPanelDeleteListener implements 
  ActionListener
{
  final StaticLOVPanel panel;
  

  public void actionPerformed(ActionEvent e)
  {
    panel.deleteAction(e);
  }
  
  public StaticLOVPanelDeleteListener(StaticLOVPanel adaptee)
  {
    this.panel=adaptee;
  }
}
