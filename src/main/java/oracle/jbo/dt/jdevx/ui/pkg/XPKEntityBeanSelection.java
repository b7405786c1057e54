package oracle.jbo.dt.jdevx.ui.pkg;

import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;

/**
 * An entity bean picked to get an entity facade: the bean (named by its EJB name), the project
 * that holds it, and the connection and application the facade reaches it through.
 */
public class XPKEntityBeanSelection extends PKEntitySelection
{
  protected Entity ejb;
  protected Project project;
  protected String connectionName;
  protected String applicationName;

  public XPKEntityBeanSelection(JboPackage pkg, Entity ejb, Project project, String connectionName,
                                String applicationName)
  {
    super(pkg, ejb.getEjbName());
    this.ejb = ejb;
    this.project = project;
    this.connectionName = connectionName;
    this.applicationName = applicationName;
  }

  public Entity getEjb()
  {
    return ejb;
  }

  public Project getProject()
  {
    return project;
  }

  public String getConnectionName()
  {
    return connectionName;
  }

  public String getApplication()
  {
    return applicationName;
  }

  /**
   * "Facade (Bean)"; without a facade name the default one for the bean.
   */
  public String toString()
  {
    String name = (entityName != null) ? entityName
                  : PKEntitySelection.getDefaultEntityName(pkg, tableName, null, false);
    return Res.format(Res.VIEW_ENTITY_NAME, tableName, name);
  }
}
