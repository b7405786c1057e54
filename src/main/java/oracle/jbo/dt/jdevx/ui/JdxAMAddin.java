/*
 * Gallery add-in that starts the application module wizard. Its label is the module type name, and
 * its icon and description come from the overridden getters. `invoke` first passes
 * `initWizardDialog`, then finds the application for the context's project and opens the wizard in
 * that application's default business package.
 */
package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.DtuMenuManager;

public class JdxAMAddin extends JdxBaseAddin {
    public JdxAMAddin() {
        super();
    }

    public String getShortLabel() {
        return JboAppModule.getTypeName();
    }

    protected String getSmallImageName() {
        return "applicationModule.png";
    }

    protected String getImageName() {
        return "applicationModule.png";
    }

    protected String getDescriptiveText() {
        return getDescriptiveText( 101, false );
    }

    public boolean invoke( Context context ) {
        boolean retVal = false;
        String configName = getShortLabel();

        // If `initWizardDialog` refuses, no wizard opens and false is returned.
        if ( initWizardDialog( configName, context, isEjbAddin() ) ) {
            JboApplication app = null;

            app = JdvApplication.findApplicationInstance( context.getProject() );
            DtuMenuManager.getInstance().invokeAppModuleWizard( app.getDefaultBusinessPackage(),
                                                                null );
            // The method returns true as soon as the wizard has been invoked, whatever the
            // wizard's outcome.
            retVal = true;
        }
        return retVal;
    }
}
