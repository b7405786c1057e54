package oracle.jbo.dt.jdevx.ui.pkg;

import javax.swing.JComboBox;

import oracle.jdeveloper.cm.dt.wizard.ConnectionPanelUI;

// Exposes the protected connectionsCombo of the parent class.
class XPKConnectionPanelUI extends ConnectionPanelUI
{

  public XPKConnectionPanelUI(String helpID)
  {
    super(helpID);
  }

  /**
   * Protected access here also lets classes in this package reach the inherited combo through this
   * method. The returned object is the panel's own combo, not a copy.
   */
  protected JComboBox getConnectionsCombo()
  {
    return connectionsCombo;
  }
}
