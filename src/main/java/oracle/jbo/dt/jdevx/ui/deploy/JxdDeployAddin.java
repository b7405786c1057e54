/*
 * IDE add-in that opens the deploy menu for the application of the current project; it is
 * available only when isJboProjectAvailable accepts the context. getInstance returns a shared
 * instance, creating and initializing one on first use.
 */
package oracle.jbo.dt.jdevx.ui.deploy;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.JdxBaseAddin;
import oracle.jbo.dt.jdevx.ui.JdxMenuManager;
import oracle.jbo.dt.objects.JboApplication;

public class JxdDeployAddin extends JdxBaseAddin
{
  /**
   * Holds the most recently constructed add-in, since every constructor call overwrites it.
   */
  protected static JxdDeployAddin instance = null;

  public JxdDeployAddin() 
  { 
    instance = this;
  }

  public static JxdDeployAddin getInstance() 
  { 
    if (instance == null)
      new JxdDeployAddin().initialize();
    return instance;
  }

  /**
   * Returns false without doing anything when the context's project has no application instance.
   */
  public boolean invoke(Context context) 
  {
    JboApplication app = 
      JdvApplication.findApplicationInstance(context.getProject());
                                             
    if (app != null)
    {
      JdxMenuManager.getInstance().invokeDeployMenu(app);
      return true;
    }
    return false;
  }

  protected String getSmallImageName()
  {
    return "deploy-profile.png";
  }

  protected String getImageName()
  {
    return "deploy-profile.png";
  }

  public String getShortLabel()
  {
    return Res.getString(Res.DEPLOY_WIZARD_NAME);
  }

  public boolean isAvailable(Context context)
  {
    return JdxBaseAddin.isJboProjectAvailable(context);
  }

  public String getDescriptiveText()
  {
    // The deployment description and its enabling note are separated by one blank line.
    return Res.getString(Res.DEPLOYMENT_DESCRIPTION) + "\n\n" + Res.getString(Res.DEPLOYMENT_ENABLE_DESCRIPTION);
  }
}
