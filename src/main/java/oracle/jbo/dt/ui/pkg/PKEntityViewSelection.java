package oracle.jbo.dt.ui.pkg;

import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;

/**
 * Class used to maintain values for selected entity views.  Class
 * instantiated with either an entity (JboEntity) or an association
 * (JboAssociation).
 */
public class PKEntityViewSelection extends PKEntitySelection
{
  /**
   * The entity and association constructors each set exactly one of these; the name-only
   * constructor leaves both null.
   */
  protected JboEntity entity;
  protected JboAssociation assoc;

  public PKEntityViewSelection(JboPackage pkg, JboEntity entity, String name)
  {
    super(pkg, entity.getName());
    this.entity = entity;
    entityName = entity.getName();
    viewName = name;
  }

  public PKEntityViewSelection(JboPackage pkg, JboAssociation assoc, String name)
  {
    super(pkg, assoc.getName());
    this.assoc = assoc;
    entityName = this.assoc.getName();
    viewName = name;
  }

  public PKEntityViewSelection(JboPackage pkg, String entityName, String viewName)
  {
    super(pkg, entityName);
    this.entityName = entityName;
    this.viewName = viewName;
  }

  public JboEntity getEntity()
  {
    return entity;
  }

  public JboAssociation getAssociation()
  {
    return assoc;
  }

  public String toString()
  {
    // Without a view name, the default comes from the entity name, or from the association name
    // with the view link suffix in place of its own.
    String viewName = this.viewName;
    if (viewName == null)
      viewName = (entity != null ? getDefaultViewName(pkg, entity.getName(), null) : assoc != null ? getDefaultViewLinkName(pkg, assoc.getName(),
                                                                                                        PKViewPanel.getDefaultViewLinkSuffix()) : getDefaultViewName(pkg, entityName, null));
    return Res.format(Res.VIEW_ENTITY_NAME, new Object[] { (entity != null ? entity.getName() : assoc != null ? assoc.getName() : entityName), viewName });
  }

}
