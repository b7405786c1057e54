/*
 * Menu addin that opens the primary-key entity facade wizard, offered only when the context's
 * project passes the EJB availability check. invoke runs initWizardDialog first, and only on
 * success looks up the project's existing application and hands it to the wizard.
 */
package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.pkg.XPKEntityFacadeWizard;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;

public class JdxPKFacadeAddin
         extends JdxBaseAddin
{
   public boolean invoke( Context context )
   {

      if( JdxBaseAddin.initWizardDialog( getShortLabel(), context, true ) )
      {
         // get original app...
         JboApplication app = JdvApplication.findApplicationInstance( context.getProject() );
         // The wizard's own result is returned; false means dialog setup failed or the wizard
         // returned false.
         return XPKEntityFacadeWizard.invokePKFacadeWizard( SysIde.getIdeFrame(), app );
      }
      return false;
   }

   protected String getSmallImageName()
   {
      return "entityObject.png";
   }

   protected String getImageName()
   {
      return "entityObject.png";
   }


   protected String getDescriptiveText()
   {
      return getDescriptiveText( 109, false );
   }

   /**
    * @returns short label to be placed on menu item.
    */
   public String getShortLabel()
   {
      return Res.getString( Res.PKFACADEWIZARDNAME );
   }

   public boolean isAvailable( Context context )
   {
      return JdxEntityBeanAddin.isProjectAvailableEJB( context );
   }

}
