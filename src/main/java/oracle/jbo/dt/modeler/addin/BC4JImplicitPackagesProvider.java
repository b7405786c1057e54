package oracle.jbo.dt.modeler.addin;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.common.IModelerProjectContext;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;

/**
 * Names the packages a business components project holds without a model element of their own:
 * the packages of the project's business components application.
 */
public class BC4JImplicitPackagesProvider
{
  public BC4JImplicitPackagesProvider()
  {
  }

  /**
   * The full names of the application's packages; none outside a business components project.
   */
  public List getImplicitPackageNames(IModelerProjectContext context)
  {
    List names = new ArrayList();
    if (!BC4JUtil.isJboProject(context))
      return names;
    JboApplication app = JdvApplication.findApplicationInstance(context.getProject());
    if (app == null)
      return names;
    JboBaseObject[] children = app.getChildren();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof JboPackage)
        names.add(((JboPackage)children[i]).getPackageName());
    }
    return names;
  }
}
