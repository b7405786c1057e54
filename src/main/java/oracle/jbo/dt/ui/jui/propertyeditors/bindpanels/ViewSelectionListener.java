/*
 * Refreshes the attribute list, the discriminator attribute combo and the accessor list whenever
 * the view selection changes. With nothing selected, all three are emptied and null goes to the
 * polymorphic adjustment. Otherwise the selected JboView is resolved and passed to the
 * polymorphic, attribute and accessor setup.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Listener of TreeBindPanel, acts as listener for when the view selection changes
 */
public final class ViewSelectionListener implements ListSelectionListener {
  final TreeBindPanel panel;

  public void valueChanged(ListSelectionEvent ev) {
    if(panel._views.getSelectedIndex() == -1) {
      panel._attributes.setListData(new Object[0]);
      panel._discValueAttribute.setModel(new DefaultComboBoxModel(new Object[0]));
      panel._accessors.setListData(new Object[0]);
      panel._adjustPolymorphicUI(null);
    }
    else {
      JboView tmpView = null;
      if(panel._isRoot.isSelected()) {
        tmpView = ((JboViewReference)panel._views.getSelectedValue()).getView();
      }
      else {
        // Without root, the selected index is used to look up _viewsList, so that list must keep
        // the same order as the entries shown.
        tmpView = (JboView)panel._viewsList.get(panel._views.getSelectedIndex());
      }
      panel._adjustPolymorphicUI(tmpView);
      panel._populateAttributeList(tmpView);
      panel._populateAccessorList(tmpView);
    }
  }

  public ViewSelectionListener(TreeBindPanel panel) {
    this.panel = panel;
  }
}
