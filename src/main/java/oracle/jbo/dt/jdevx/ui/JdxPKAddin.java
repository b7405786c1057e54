/*
 * Add-in for creating a business-components project. `invoke` hands control to the shared
 * `JdxJboAddin` instance. It is available only when that add-in is registered and the project
 * passes its availability check.
 */
package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;

public class JdxPKAddin extends JdxBaseAddin {
    public JdxPKAddin() {
    }

    public String getShortLabel() {
        return Res.getString( Res.APPWIZARDNAME );
    }

    protected String getSmallImageName() {
        return "NodeJPX.gif";
    }

    protected String getImageName() {
        return "NodeJPX.gif";
    }

    protected String getDescriptiveText() {
        return Res.getString( Res.BC4J_PACKAGE_DESCRIPTION ) +
            "\n\n" +
            Res.getString( Res.BC4J_ENABLE_DESCRIPTION );
    }

    public boolean invoke( Context context ) {
        return JdxJboAddin.getInstance().invoke( context );
    }

    public boolean isAvailable( Context context ) {
        // A null registered instance short-circuits the check, so the project test is never
        // reached.
        return ( JdxJboAddin.getRegisteredInstance() != null &&
                 JdxJboAddin.isProjectAvailable( context ) );
    }
}
