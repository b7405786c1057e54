/*
 * Runs as a long-operation thread that waits for newly created entity beans to appear in the
 * project's ejb-jar and then closes the wait dialog. On each pass, run registers the EJB
 * technology scope, looks up the project's ejb-jar and checks that every non-null name in
 * entityNames resolves through findEntity, sleeping between passes. If the loop ends without a
 * match it posts a warning status message, and removeWaitDialog is called last in either case.
 */
package oracle.jbo.dt.jdevx.ui.entity;

import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;

public class XEONewEjbThread
  extends DtuLongOpThread
{
  String[] entityNames;
  JboApplication app;
  
  public XEONewEjbThread(JboApplication app, String[] entityNames)
  {
    this.entityNames = entityNames;
    this.app = app;
  }
  
  public void run()
  {
    boolean foundEjbInProject = false;
    // Poll the project until every requested entity bean shows up in its ejb-jar.
    for (int ii = 0; ii < 10000000; ii++)
    {
      JdvApplication.addTechnologyScope((Project)app.getIdeProject(), "EJB");
      
      EjbJar ejbJar = EjbJarHelper.findEjbJar((Project)app.getIdeProject());
      if (ejbJar == null)
      {
        doSleep(50);
      }
      else
      {
        EnterpriseBeans beans = ejbJar.getEnterpriseBeans();
        if (beans == null)
        {
          doSleep(50);
        }
        else
        {
          if (beans.getEjbs().size() > 0)
          {
            foundEjbInProject = true;
            for (int i = 0; i < entityNames.length; i++)
            {
              // Null names are skipped, so an array holding only nulls succeeds as soon as the
              // ejb-jar lists any bean.
              if (entityNames[i] != null && ejbJar.findEntity(entityNames[i]) == null)
              {
                foundEjbInProject = false;
                break;
              }
            }
            if (foundEjbInProject)
            {
              doSleep(50);
              break;
            }
          }
          else {
            doSleep(50);
          }
        }
      }
    }
    if (!foundEjbInProject) {
      SysIde.getInstance().setStatusMessage("WARNING:", " Unable to find the ejbs");
    }
    removeWaitDialog();
  }
  
  protected void doSleep(int ms)
  {
    try
    {
      sleep(50L);
    }
    catch (Throwable e) {}
  }
}
