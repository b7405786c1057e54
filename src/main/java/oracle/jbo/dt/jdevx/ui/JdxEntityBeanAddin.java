/*
 * Gallery add-in for EJB entity beans. It marks itself as an EJB add-in and is offered only for
 * projects that pass `isProjectAvailableEJB`. `invoke` runs the entity wizard with its final flag
 * set to true, in the package chosen by `getDefaultPackage`, which prefers an EJB or empty default
 * package.
 */
package oracle.jbo.dt.jdevx.ui;

import java.util.ArrayList;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;

public class JdxEntityBeanAddin extends JdxBaseAddin {
    public JdxEntityBeanAddin() { }
    public boolean isEjbAddin() {
        return true;
    }


    public boolean invoke( Context context ) {
        boolean retVal = false;
        String configName = getShortLabel();

        // The EJB flag is passed as a literal true rather than through `isEjbAddin`.
        if ( initWizardDialog( configName, context, true ) ) {
            JboApplication app = null;

            app = JdvApplication.findApplicationInstance( context.getProject() );

            JboEntity jent = JdxMenuManager.invokeEOWizard( app,
                                 getDefaultPackage( app ),
                                 null,
                                 true);

            // Once the wizard has run, true is returned whether or not it produced an entity.
            if ( jent == null ) return true;
            else return true;
        }
        return false;
    }

    /**
     * Returns the default business package when it is an EJB package or holds no objects.
     * Otherwise it scans the application's objects, each cast to `JboPackage`, and returns the
     * first EJB package. For example, a non-EJB default package with three objects and a list [A
     * (non-EJB), B (EJB)] gives B. The result is null if the application is null or no EJB package
     * exists.
     */
    protected static JboPackage getDefaultPackage( JboApplication app ) {
        if ( app != null ) {
            JboPackage dPkg = app.getDefaultBusinessPackage();

            if ( dPkg != null &&
                ( dPkg.isEJBPackage() || dPkg.getObjectsList().size() == 0 ) ) {
                return dPkg;
            }
            else {
                ArrayList oList = app.getObjectsList();

                for ( int i = 0; i < oList.size(); i++ ) {
                    JboPackage jpkg = (JboPackage)oList.get( i );

                    if ( jpkg.isEJBPackage() ) return jpkg;
                }
                return null;
            }
        }
        else return null;
    }

    public String getShortLabel() {
        return Res.getString( Res.ENTITYBEAN_ADDIN );
    }

    protected String getSmallImageName() {
        return "entityObject.png";
    }

    protected String getImageName() {
        return "entityObject.png";
    }

    protected String getDescriptiveText() {
        return getDescriptiveText( 96, true );
    }

    /**
     * Refuses when no add-in is registered, when the base project check fails, or when the project
     * is EJB 1.1.
     */
    protected static boolean isProjectAvailableEJB( Context context ) {
        if ( JdxJboAddin.getRegisteredInstance() == null ) {
            return false;
        }
        else if ( !JdxBaseAddin.isProjectAvailable( context ) ) {
            return false;
        }  else if (JdvApplication.isProjectEJB11(context.getProject()) ){
          return false;
        }
        else {
            return true;
        }
    }
    public boolean isAvailable( Context context ) {
        return isProjectAvailableEJB( context );
    }
}
