/*
 * EJB menu addin that launches the session bean wizard for the current project. invoke returns
 * false only when initWizardDialog fails. Otherwise it finds the project's existing application
 * and passes the wizard that application's default package, or the application itself when there
 * is no default package.
 */
package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;

public class JdxSessionBeanAddin
         extends JdxBaseAddin
{

   /**
    * Reports this addin as EJB-related to callers that ask.
    */
   public boolean isEjbAddin()
   {
      return true;
   }

   public boolean invoke(Context context)
   {
      if (JdxBaseAddin.initWizardDialog(getShortLabel(), context, true))
      {
         // get original app...
         JboApplication app = JdvApplication.findApplicationInstance(context.getProject());
         JboPackage pkg = JdxEntityBeanAddin.getDefaultPackage(app);


         Object result = JdxMenuManager.invokeSessionBeanWizard(SysIde.getIdeFrame(),
                         pkg != null ? pkg : app, null);
         if (result == null)
         {}
         // True is returned once dialog setup succeeded, whatever the wizard returned.
         return true;
      }

      return false;
   }


   protected String getSmallImageName()
   {
      return "applicationModule.png";
   }

   protected String getImageName()
   {
      return "entityObject.png";
   }


   protected String getDescriptiveText()
   {
      return getDescriptiveText(95, true);
   }

   /**
    * @returns short label to be placed on menu item.
    */
   public String getShortLabel()
   {
      return Res.getString(Res.SESSIONBEAN_ADDIN);
   }

   public boolean isAvailable(Context context)
   {
      return JdxEntityBeanAddin.isProjectAvailableEJB(context);
   }
}
