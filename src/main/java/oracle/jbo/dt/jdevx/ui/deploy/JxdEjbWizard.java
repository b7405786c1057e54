/*
 * Wizard for EJB deployment built around a JxdEJBDeployTargetPanel. One constructor starts a new
 * profile and adds a welcome page. The other edits an existing profile node in edit mode and has
 * no welcome page. getProfileNode finds the target panel in the wizard's panel list and asks it
 * for the profile node.
 */
package oracle.jbo.dt.jdevx.ui.deploy;

import java.awt.Frame;
import java.util.Iterator;

import oracle.jbo.dt.jdevx.deploy.JbdJboProfile;
import oracle.jbo.dt.jdevx.deploy.JbdProfileNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

/**
 * DtiDialog with several DeployPanels embedded.
 */
public class JxdEjbWizard extends DtuWizard
{
  public JxdEjbWizard(Frame frame, JboApplication aDt)
  {
    super(frame, aDt, Res.getString(Res.EJB_DEPLOY_WIZARD_NAME), true);

    String title = Res.getString(Res.WELCOME_EJB);

    // The welcome text is the title followed directly by the step list, with no separator added.
    String text = title + Res.getString(Res.WELCOME_EJB_STEPS);

    welcomePanel = new DtuWelcomePanel(this, null, text);
    // No reference is kept here; getProfileNode reaches the panel through getPanelList.
    new JxdEJBDeployTargetPanel(this, aDt);    
  }

  public JxdEjbWizard(Frame frame, JbdProfileNode node)
  {
    // We need to get the deploy target from the node
    // and set any values based on the deploy target

    super(frame, ((JbdJboProfile)node.getData()).getApplication(), Res.getString(Res.EJB_DEPLOY_WIZARD_NAME), true);
    setEditWizard(true);
    
    new JxdEJBDeployTargetPanel(this, node);
  }

  JbdProfileNode getProfileNode()
  {
    // Returns the node of the first target panel found, or null when the list holds none.
    Iterator panels = this.getPanelList().iterator();

    while(panels.hasNext())
    {
      Object next = panels.next();

      if(next instanceof JxdEJBDeployTargetPanel)
      {
        JxdEJBDeployTargetPanel panel = (JxdEJBDeployTargetPanel)next;

        return panel.getProfileNode();
      }
    }

    return null;
  }
}
