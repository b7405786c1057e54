package oracle.jbo.dt.ui.module;

import java.awt.Frame;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;

/**
 * The application module wizard for a module deployed as an EJB session bean: the module is
 * saved with the bean managed EJB remote type.
 */
public class AMSessionBeanWizard extends AMWizard
{
  // Remote type bit of the bean managed EJB session bean platform.
  private static final int EJB_BEAN_MANAGED = 8;

  public AMSessionBeanWizard(Frame frame, JboApplication app, JboAppModule module)
  {
    super(frame, app, module, JboAppModule.getEJBTypeName());
  }

  protected boolean saveModule(JboAppModule am)
  {
    am.setRemoteType(am.getRemoteType() | EJB_BEAN_MANAGED, false);
    return super.saveModule(am);
  }
}
