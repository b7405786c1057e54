package oracle.jbo.dt.jdevx.ui;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.wizard.Wizard;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

/**
 * Base of the New Gallery items of the business components wizards. Before a wizard opens,
 * initWizardDialog makes sure that the project is a business components project with a package
 * the new component can go to, offering to initialize the project or to create the package first.
 */
public abstract class JdxBaseAddin extends Wizard
{
  public JdxBaseAddin()
  {
  }

  /**
   * Puts the item into the New Gallery.
   */
  public void initialize()
  {
    super.initialize();
  }

  protected abstract String getSmallImageName();

  protected abstract String getImageName();

  /**
   * The gallery description; the items override it.
   */
  protected String getDescriptiveText()
  {
    return getShortLabel();
  }

  /**
   * The description resource followed by the text that says what must be selected for the item
   * to be enabled: a project for EJB items, a workspace, project or file for the others.
   */
  protected String getDescriptiveText(int resId, boolean ejb)
  {
    return Res.getString(resId) + "\n\n"
           + Res.getString(ejb ? Res.BC4J_ENABLE_DESCRIPTION : Res.BC4J_PROJECT_ENABLE_DESCRIPTION);
  }

  public String getToolTipText()
  {
    return getDescriptiveText();
  }

  public Icon getIcon()
  {
    return DtuImageLoader.getImageIcon(getSmallImageName());
  }

  /**
   * True for the items that create EJB flavoured components.
   */
  public boolean isEjbAddin()
  {
    return false;
  }

  /**
   * Offered only while the main add-in is registered and the context has a project.
   */
  public boolean isAvailable(Context context)
  {
    return JdxJboAddin.getRegisteredInstance() != null && isProjectAvailable(context);
  }

  /**
   * True when the context names a project.
   */
  public static boolean isProjectAvailable(Context context)
  {
    return context != null && context.getProject() != null;
  }

  /**
   * True when the context names a project that is a business components project.
   */
  public static boolean isJboProjectAvailable(Context context)
  {
    return isProjectAvailable(context) && JdvApplication.isJboProject(context.getProject());
  }

  /**
   * Gets the context's project ready for a wizard that creates the component named by caption:
   * a project that is no business components project is initialized after the user agrees, and a
   * project without a (for ejb: EJB) package gets one from the package wizard after the user
   * agrees. The package found becomes the application's default business package.
   *
   * @return true when the wizard may open
   */
  public static boolean initWizardDialog(String caption, Context context, boolean ejb)
  {
    return initWizardApplication(caption, context, ejb) != null;
  }

  /**
   * As initWizardDialog, giving the project's application.
   *
   * @return the application, or null when the wizard must not open
   */
  public static JboApplication initWizardApplication(String caption, Context context, boolean ejb)
  {
    Project project = (context != null) ? context.getProject() : null;
    if (project == null)
    {
      DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), Res.getString(Res.ACTIVEPROJECTERROR), null);
      return null;
    }

    if (!JdvApplication.isJboProject(project))
    {
      if (!askYes(Res.format(Res.WIZARDERR1, caption)))
        return null;
      JdxJboAddin.getInstance().initJboProject(project);
    }

    JboApplication app = JdvApplication.findApplicationInstance(project);
    if (app == null)
    {
      DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), Res.getString(Res.BUSINESSOBJECTLOADERROR), null);
      return null;
    }
    if (app.isDacProject())
    {
      DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), Res.getString(Res.DACPROJECTERROR), null);
      return null;
    }

    JboPackage pkg = ejb ? JdxEntityBeanAddin.getDefaultPackage(app) : app.getDefaultBusinessPackage();
    if (pkg == null && !ejb && app.getObjectsList().size() > 0)
    {
      // No default chosen yet: the project's first package serves.
      pkg = (JboPackage)app.getObjectsList().get(0);
    }
    if (pkg == null)
    {
      if (!askYes(Res.format(ejb ? Res.WIZARDERR3 : Res.WIZARDERR2, caption)))
        return null;
      if (ejb)
        JdxMenuManager.getInstance().invokeBeansPackageWizard(app, null);
      else
        JdxMenuManager.getInstance().invokePackageWizard(app, null);
      pkg = ejb ? JdxEntityBeanAddin.getDefaultPackage(app) : app.getDefaultBusinessPackage();
      if (pkg == null && ejb && app.getDefaultBusinessPackage() != null)
      {
        DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), Res.format(Res.NOT_EJB_BUSINESS_PACKAGE, caption), null);
        return null;
      }
      if (pkg == null)
        return null;
    }
    if (pkg != app.getDefaultBusinessPackage())
      app.setDefaultBusinessPackage(pkg);
    return app;
  }

  /**
   * A yes/no question, asked as DtuMenuManager asks before deleting.
   */
  private static boolean askYes(String message)
  {
    return DtuUtil.messageBox(SysIde.getIdeFrame(), message, SysIde.BTN_Yes | SysIde.BTN_No,
                              SysIde.MSG_Question) == SysIde.BTN_Yes;
  }
}
