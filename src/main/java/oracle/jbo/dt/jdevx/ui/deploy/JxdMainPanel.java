/*
 * Deploy-target selection page that builds no target panels of its own. It uses a JxdSelectPanel
 * as its list and passes target additions and removals to the owning wizard.
 */
package oracle.jbo.dt.jdevx.ui.deploy;

import oracle.jbo.dt.jdevx.deploy.ProfileType;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;

// *********** Use this for Select Deploy Targets
class JxdMainPanel extends JxdDeployPanel
{
  public JxdMainPanel(DtiDialog dlg, JboApplication jboApp)
  {
    super(dlg,jboApp);
  }

  protected void initTargetPanels()
  {
  }

  protected void addTargetPanels()
  {
  }

  protected void createListPanel()
  {
    listPanel = new JxdSelectPanel(this);
  }

  /**
   * The parent dialog must be a JxdWizard, here and in removeDeployTarget, or the cast throws
   * ClassCastException.
   */
  protected void addDeployTarget(ProfileType type)
  {
    ((JxdWizard)parentDlg).addDeployTarget(type);
  }

  protected void removeDeployTarget(ProfileType type)
  {
    ((JxdWizard)parentDlg).removeDeployTarget(type);
  }

}
