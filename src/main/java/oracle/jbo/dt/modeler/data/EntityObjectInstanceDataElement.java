package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;

/**
 * Adapts a JboEntityUsage as an entity object instance element: its namespace is the view
 * object using the entity, and it refers to the entity used.
 *
 * @see MMEntityObjectInstance
 */
public class EntityObjectInstanceDataElement extends AInstanceAdaptor
{
  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new usage, or the JboEntityUsage to adapt
   */
  public EntityObjectInstanceDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id, param, JboEntityUsage.class, JboView.class, "entity usage", "view" );
  }

  /**
   * @param cache the cache
   * @param param the JboEntityUsage, already carrying its element's id
   */
  public EntityObjectInstanceDataElement( IDataElementView cache, Object param )
  {
    super( cache, param, JboEntityUsage.class, JboView.class, MMEntityObjectInstance.ME$, "entity usage", "view" );
  }

  private JboEntityUsage usage()
  {
    return (JboEntityUsage)getJboObject();
  }

  protected JboNamedObject newObject()
  {
    return new JboEntityUsage();
  }

  protected JboBaseObject getOwner()
  {
    return usage().getOwningView();
  }

  protected MetaElement getOwnerType()
  {
    return MMViewObject.ME$;
  }

  protected MetaProperty getTargetProperty()
  {
    return MMEntityObjectInstance.ENTITY_OBJECT_REFERENCE;
  }

  protected void setTarget( Object entity )
  {
    if( entity instanceof JboEntity )
      usage().setEntity( (JboEntity)entity );
  }

  protected Object getTargetId()
  {
    return idOf( MMEntityObject.ME$, usage().getEntity() );
  }

  protected void checkTarget()
  {
    if( usage().getEntity() == null )
      throw new IllegalStateException( noTargetMessage( "entity" ) );
  }

  protected void addTo( JboBaseObject owner )
  {
    ((JboView)owner).addEntityUsage( usage() );
  }

  protected void removeFrom( JboBaseObject owner )
  {
    ((JboView)owner).removeEntityUsage( usage() );
  }

  protected Object newElement( JboNamedObject copy )
  {
    return new EntityObjectInstanceDataElement( m_cache, null, copy );
  }
}
