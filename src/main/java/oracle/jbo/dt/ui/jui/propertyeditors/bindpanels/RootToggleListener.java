/*
 * Swaps the view list to the reference data when root is checked and to the view data when not.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Listener of TreeBindPanel, switches the view list when the root option changes
 *
 */
  public final class RootToggleListener implements ChangeListener {
  final TreeBindPanel panel;

  public void stateChanged(ChangeEvent e) {
    if(panel._isRoot.isSelected()) {
      // _isRootValue records which data is loaded, so change events without a real state change
      // return early.
      if(panel._isRootValue) {
        return;
      }
      panel._views.setListData(panel._referenceData);
      panel._isRootValue = true;
    }
    else {
      if(!panel._isRootValue) {
        return;
      }
      panel._views.setListData(panel._viewData);
      panel._isRootValue = false;
    }
  }

  public RootToggleListener(TreeBindPanel panel) {
    this.panel = panel;
  }
}
