/*
 * Menu addin that opens the primary-key data model dialog. invoke prepares the project's
 * application through initWizardApplication, labelled with getShortLabel. The addin is offered
 * only while a registered JdxJboAddin instance exists and the context's project is available.
 */
package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.pkg.PKDataModelWizard;

public class JdxPKDataModelAddin
                  extends JdxBaseAddin
{
  public boolean invoke(Context context)
  {
    JboApplication app = JdxBaseAddin.initWizardApplication(getShortLabel(),
                                                               context, false);
    // Short-circuits to false when setup gave no application, so the dialog never receives null.
    return app != null && PKDataModelWizard.invokePKViewDialog(SysIde.getIdeFrame(), app);
  }


  protected String getSmallImageName()
  {
    return "applicationModule.png";
  }

  protected String getImageName()
  {
    return "applicationModule.png";
  }


  protected String getDescriptiveText()
  {
    return getDescriptiveText(108, false);
  }

  /**
  * @returns short label to be placed on menu item.
  */
  public String getShortLabel()
  {
    return Res.getString(Res.PKDATAMODELWIZARDNAME);
  }

  public boolean isAvailable(Context context)
  {
    return JdxJboAddin.getRegisteredInstance() != null &&
           JdxJboAddin.isProjectAvailable(context);
  }
}
