package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.ui.pkg.XPKEntityPanel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;

public class JdxPKEntityAddin extends JdxBaseAddin
{
   public boolean invoke(Context context)
   {
      return invokeWizard(context);
   }

   /**
    * Static, so the dialog can be opened without an addin instance.
    *
    * @return true when the wizard was finished
    */
   public static boolean invokeWizard( Context context)
   {
      // Uses the same label resource as getShortLabel. A null application means no dialog opens.
      JboApplication jboApplication = JdxBaseAddin.initWizardApplication(Res.getString(Res.PKENTITYWIZARDNAME), context, false);
      return jboApplication != null &&
             XPKEntityPanel.invokePKEntityDialog(SysIde.getIdeFrame(), jboApplication);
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
      return getDescriptiveText(107, false);
   }
   /**
    * @returns short label to be placed on menu item.
    */
   public String getShortLabel()
   {
      return Res.getString(Res.PKENTITYWIZARDNAME);
   }

   public boolean isAvailable(Context context)
   {
      return JdxJboAddin.getRegisteredInstance() != null &&
      JdxJboAddin.isProjectAvailable(context);
   }

}
