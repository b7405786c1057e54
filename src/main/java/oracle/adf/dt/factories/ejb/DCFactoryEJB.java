package oracle.adf.dt.factories.ejb;

import oracle.ide.model.Project;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 * Web application set-up for the EJB data controls.
 */
public class DCFactoryEJB
{
  /** Prefix of the name of the reference to a bean: the bean "Dept" is referenced as "ejb/Dept". */
  public static final String EJB_REF_PREFIX = "ejb/";

  public DCFactoryEJB()
  {
  }

  /**
   * Adds a local reference to the bean of the engine to the project's web.xml (made when the
   * project has none), so that web pages of the project can look up the bean's local home. Nothing
   * changes when web.xml has a local reference of that name already.
   */
  public static void generateEjbRefInWebApp(Project project, EjbEngine engine)
  {
    if (project == null || engine == null)
    {
      return;
    }
    Ejb ejb = engine.getEjb();
    String refName = EJB_REF_PREFIX + engine.getEjbName();
    WebAppNode webAppNode = WebAppNode.findOrCreateIn(project, true, false);
    WebApp webApp = webAppNode.getWebApp();
    if (webApp.findEjbLocalRef(refName) != null)
    {
      return;
    }
    String refType = "entity".equals(ejb.getElement().getTagName()) ? "Entity" : "Session";
    webApp.addEjbLocalRef(refName, refType, ejb.getLocalHome(), ejb.getLocal(), engine.getEjbName());
    webAppNode.commit();
  }
}
