/*
 * Gallery add-in that starts the entity wizard. Its label is the entity type name. `invoke` passes
 * through `initWizardDialog`, then opens the wizard in the default business package of the
 * application tied to the context's project.
 */
package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.ui.main.DtuMenuManager;

public class JdxEOAddin extends JdxBaseAddin {
    public JdxEOAddin() {
        super();
    }

    public String getShortLabel() {
        return JboEntity.getTypeName();
    }

    protected String getSmallImageName() {
        return "entityObject.png";
    }

    protected String getImageName() {
        return "entityObject.png";
    }

    protected String getDescriptiveText() {
        return getDescriptiveText( 104, false );
    }

    public boolean invoke( Context context ) {
        boolean retVal = false;
        String configName = getShortLabel();

        // The dialog initialisation gates everything; on failure the method returns false without
        // opening a wizard.
        if ( initWizardDialog( configName, context, isEjbAddin() ) ) {
            JboApplication app = null;

            app = JdvApplication.findApplicationInstance( context.getProject() );
            DtuMenuManager.getInstance().invokeEntityWizard( app.getDefaultBusinessPackage(),
                                                             null );
            // True reports that the wizard was launched.
            retVal = true;
        }
        return retVal;
    }
}
