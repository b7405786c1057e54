/*
 * Base for the configuration explorer's Swing actions: it passes the title and an optional icon to
 * AbstractAction and keeps the owning XcfgExplorer for subclasses to consult when the action
 * fires.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class XcfgActionBase extends AbstractAction {
  XcfgExplorer owner;
  public XcfgActionBase(String title) {
    super(title);
  }

  public XcfgActionBase(String title, Icon icon) {
    super(title, icon);
  }

  public void setOwner(XcfgExplorer exp) {
    owner = exp;
  }
  public XcfgExplorer getOwner() {
    return owner;
  }

  /**
   * Default handler only logs the concrete class name; subclasses such as TestConfigAction replace
   * it.
   */
  public void actionPerformed(ActionEvent event) {
    Debug.log(getClass().getName() + " : action perfomed" );
  }
}
