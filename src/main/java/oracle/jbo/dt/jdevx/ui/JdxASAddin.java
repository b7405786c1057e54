/*
 * Gallery add-in that starts the association wizard. Its label is the association type name.
 * `invoke` succeeds only after `initWizardDialog` accepts. It then looks up the application bound
 * to the context's project and opens the wizard in that application's default business package.
 */
package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.ui.main.DtuMenuManager;

public class JdxASAddin extends JdxBaseAddin {
    public JdxASAddin() {
        super();
    }

    public String getShortLabel() {
        return JboAssociation.getTypeName();
    }

    protected String getSmallImageName() {
        return "bc4jassociation.png";
    }

    protected String getImageName() {
        return "bc4jassociation.png";
    }

    protected String getDescriptiveText() {
        return getDescriptiveText( 102, false );
    }

    public boolean invoke( Context context ) {
        boolean retVal = false;
        String configName = getShortLabel();

        // When the dialog initialisation fails, the wizard is skipped and false is returned.
        if ( initWizardDialog( configName, context, isEjbAddin() ) ) {
            JboApplication app = null;

            app = JdvApplication.findApplicationInstance( context.getProject() );
            DtuMenuManager.getInstance().invokeAssociationWizard( app.getDefaultBusinessPackage(),
                                                                  null );
            // True means the wizard was launched, not that an association was created.
            retVal = true;
        }
        return retVal;
    }
}
