/*
 * Deployment-profile wizard built on DtuWizard: construction adds a main panel and a welcome page.
 * addDeployTarget and removeDeployTarget add or remove one target panel per ProfileType, and each
 * target panel brings its own dynamic panels. getDeployPanel scans the shared panels list so that
 * at most one target panel exists per type. The application's objects are loaded at start and
 * reloaded on finish.
 */
package oracle.jbo.dt.jdevx.ui.deploy;

import java.awt.Frame;

import oracle.jbo.dt.jdevx.deploy.ProfileType;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class JxdWizard extends DtuWizard
{
    protected JboApplication theApp;
    /**    String name property.   */
    protected String Name;
    protected JxdDeployPanel dPanel;

    public JxdWizard(Frame parent, JboApplication app)
    {
        super(parent, app, Res.getString(Res.DEPLOYWIZARD_NAME), true);
        // This assignment must come before jbInitx, which reads theApp; a subclass's jbInitx
        // override also runs here, inside this constructor.
        theApp = app;
        jbInitx();
    }


    protected void jbInitx()
    {
        dPanel = new JxdMainPanel(this, theApp);
        addPanel( dPanel );

        String fullString = Res.getString(Res.WELCOME_MAIN) +
                            Res.getString(Res.WELCOME_STEPS);
        welcomePanel = new DtuWelcomePanel(this,null,fullString);
        // Objects are loaded before defaultInit so that the main panel's defaults come from the
        // current application.
        theApp.loadAllObjects();
        dPanel.defaultInit( theApp );
    }

//need to ensure we have the latest versions of the objects
    public boolean finishAction()
    {
        theApp.loadAllObjects(); //reload the application
        // The superclass result is ignored, and this method reports true in every case.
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
            if (dtp.getType() == type)
                return dtp;
        }

        return null;
    }

    /**
     * Adds a panel for another deploy platform.
     */
    protected void addDeployTarget(ProfileType type)
    {
        JxdDeployTargetPanel dtp = getDeployPanel(type);
        if (dtp != null) {
            return;
        }
        // The EJB type gets the EJB-specific panel, which is built with the type; every other type
        // uses the generic panel.
        if (type == ProfileType.EJB)
        {
            dtp = new JxdEJBDeployTargetPanel(theApp, dPanel, type);
        }
        else dtp = new JxdDeployTargetPanel(theApp, dPanel);
        // The target panel is added before it attaches its own dynamic panels; removeDeployTarget
        // undoes these steps in reverse order.
        addDynamicPanel(dtp);
        dtp.addDynamicPanels(this);
    }

    protected void removeDeployTarget(ProfileType type)
    {
        JxdDeployTargetPanel dtp = getDeployPanel(type);

        if (dtp == null)
            return;

        dtp.removeDynamicPanels(this);
        removeDynamicPanel(dtp);

    }
}
