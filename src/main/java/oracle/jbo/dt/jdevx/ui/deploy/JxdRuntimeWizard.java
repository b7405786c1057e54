/*
 * Runtime variant of the deployment wizard: it keeps JxdWizard's construction, finish step and
 * panel lookup, but uses the runtime main panel and welcome text instead. JxdWizard's constructor
 * calls jbInitx, so this class's override runs there, after theApp is set. Unlike the base
 * version, it skips the object load and the defaultInit call. Target panels are looked up by
 * ProfileType in the inherited panels list.
 */
package oracle.jbo.dt.jdevx.ui.deploy;

import java.awt.Frame;

import oracle.jbo.dt.jdevx.deploy.ProfileType;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class JxdRuntimeWizard extends JxdWizard
{



    public JxdRuntimeWizard(Frame parent, JboApplication app)
    {
        super(parent, app);
    }
    
    protected void jbInitx()
    {
        setWizardName(Res.getString(Res.RTDEPLOYPANEL_NAME));
        // theApp is already assigned here because the superclass constructor sets it before it
        // calls jbInitx.
        dPanel = new JxdRuntimeMainPanel(this, theApp);
        addPanel( dPanel );

        String fullString = Res.getString(Res.RTWELCOME_MAIN) +
                            Res.getString(Res.RTWELCOME_STEPS);
        welcomePanel = new DtuWelcomePanel(this,null,fullString);
    }

    public boolean finishAction()
    {

        // The pages were checked and finished before; this still runs JxdWizard.finishAction, so
        // the application is reloaded, and true is always returned.
        super.finishAction();
        return true;

    } // finishAction


    /**
     * Returns the panel for the deploy platform.
     */
    protected JxdDeployTargetPanel getDeployPanel(ProfileType type)
    {
        JxdDeployTargetPanel dtp;

        for (int i = 0; i < panels.size(); i++) {
            DtuWizardPanel panel = (DtuWizardPanel)panels.get(i);
            if (!JboUtil.isInstanceOf(panel, JxdDeployTargetPanel.class)) {
                continue;
            }
            dtp = (JxdDeployTargetPanel) panel;
            // Types are compared by identity, so the first target panel holding the same
            // ProfileType instance is returned.
            if (dtp.getType() == type)
                return dtp;
        }

        return null;
    }

    /**
     * The runtime wizard adds no target panels.
     */
    protected void addDeployTarget(ProfileType type)
    {
        JxdDeployTargetPanel dtp = getDeployPanel(type);
        if (dtp != null) {
            return;
        }
    }

    protected void removeDeployTarget(ProfileType type)
    {
        JxdDeployTargetPanel dtp = getDeployPanel(type);

        if (dtp == null)
            return;

        // Unlike the base class, this removes only the target panel itself and not its dynamic
        // panels.
        removeDynamicPanel(dtp);

    }
}
