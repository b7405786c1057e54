/*
 * IDE add-in that opens the runtime deployment wizard over the IDE frame for the application of
 * the current project. It is available only when isJboProjectAvailable accepts the context.
 */
package oracle.jbo.dt.jdevx.ui.deploy;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.JdxBaseAddin;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;

public class JxdRuntimeDeployAddin extends JdxBaseAddin
{
  public JxdRuntimeDeployAddin()
  {
    super();
  }

  public boolean invoke(Context context)
  {
    // Returns false without opening anything when the project has no application instance.
    JboApplication app=JdvApplication.findApplicationInstance(context.getProject());

    if(app != null)
    {
      JxdRuntimeWizard wizard = new JxdRuntimeWizard(SysIde.getIdeFrame(), app);
      wizard.showDialog();

      return true;
    }
    
    return false;
  }

  protected String getSmallImageName()
  {
    return "NodeJPX.gif";
  }

  protected String getImageName()
  {
    return "NodeJPX.gif";
  }

  public String getShortLabel()
  {
    // Uses the same label resource as the deploy add-in.
    return Res.getString(Res.DEPLOY_WIZARD_NAME);
  }

  public boolean isAvailable(Context context)
  {
    return JdxBaseAddin.isJboProjectAvailable(context);
  }
}
