/*
 * On every list selection change, recomputes which buttons of the views panel are enabled by
 * calling DACFormViewsPanel.enableButtons with the panel given at construction.
 */
package oracle.jbo.dt.jclient.dacform;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class DACFormViewsPanelSelectionListener
  implements ListSelectionListener
{
  final DACFormViewsPanel panel;

  public void valueChanged(ListSelectionEvent evt)
  {
    DACFormViewsPanel.enableButtons(this.panel);
  }

  public DACFormViewsPanelSelectionListener(DACFormViewsPanel panel) {
    this.panel = panel;
  }
}
