/*
 * Binds a component to a single view object. setBindName keeps the text before the first dot and
 * selects it in the app model view. getBindName returns that view name, or null when it is empty.
 * vetoableChange refuses to let the editor close until a view is chosen.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.StringTokenizer;

import oracle.jbo.dt.common.wizard.AppModelView;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * ViewObjectBindPanel allows the selection of a view object to bind to a component
 */
public  class ViewObjectBindPanel extends AttributeBindPanel {
  public ViewObjectBindPanel(JboAppModule appModule) {
    super(appModule);
  }


  public void setBindName(String bindName) {
    if ( (bindName == null) || ((bindName != null) && (bindName.equals("")))) {
      return;
    }

    StringTokenizer tokenized = new StringTokenizer(bindName, ".");
    // Only the first dot-separated token is kept, so "Dept.Emp" selects "Dept".
    _selectedView = tokenized.nextToken();
    _appModelView.setSelectedItem(_selectedView);
  }

  public String getBindName() {
    if ( (_selectedView == null) || ((_selectedView != null) && (_selectedView.equals("")))) {
      return null;
    }
    return _selectedView;
  }

  protected int _getBindPanelType() {
    return 1;
  }

  /**
   * Only a "closed" change whose new value is true is checked. With no view chosen it shows the
   * error and throws, which cancels the close; otherwise it fires the change from _origBindName to
   * _bindName.
   */
  public void vetoableChange(PropertyChangeEvent pvce) throws PropertyVetoException {
    if ("closed".equals(pvce.getPropertyName()) &&
        ((Boolean)pvce.getNewValue()).booleanValue()) {
      if ( (_selectedView == null) || ((_selectedView != null) && (_selectedView.equals("")))) {
        DtuUtil.errorMessageDialog(this, BindPanelsArb.getString(BindPanelsArb.VIEW_ERROR), null);
        throw new PropertyVetoException(BindPanelsArb.getString(BindPanelsArb.VIEW_ERROR), null);
      }
      else {
        firePropertyChange(_origBindName, _bindName);
      }
    }
  }

  public AppModelView getAppModelView() {
    return _appModelView;
  }
}
