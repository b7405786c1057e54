/*
 * Gallery add-in that starts the domain wizard. Unlike the other wizard add-ins here, it passes
 * the whole application and the IDE frame to `DtuUtil` rather than a package. Its description
 * joins two resource strings with a blank line between them.
 */
package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;

public class JdxDOAddin extends JdxBaseAddin {
    public JdxDOAddin() {
        super();
    }

    public boolean invoke( Context context ) {
        boolean retVal = false;
        String configName = getShortLabel();

        // No wizard opens and false is returned unless `initWizardDialog` accepts the domain
        // configuration.
        if ( initWizardDialog( configName, context, isEjbAddin() ) ) {
            JboApplication app = null;

            app = JdvApplication.findApplicationInstance( context.getProject() );
            // The IDE frame is used as the dialog parent, and the wizard receives the application
            // found for the context's project.
            DtuUtil.invokeDomainWizard( SysIde.getIdeFrame(),
                                        app,
                                        null );
            retVal = true;
        }
        return retVal;
    }

    public String getShortLabel() {
        return JboDomain.getTypeName();
    }

    protected String getSmallImageName() {
        return "domain.png";
    }

    protected String getImageName() {
        return "domain.png";
    }

    protected String getDescriptiveText() {
        return Res.getString( Res.DOMAIN_DESCRIPTION ) +
            "\n\n" +
            Res.getString( Res.BC4J_ENABLE_DESCRIPTION );
    }
}
