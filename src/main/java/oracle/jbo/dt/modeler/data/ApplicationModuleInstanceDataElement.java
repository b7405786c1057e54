package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModuleInstance;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Adapts a JboAppModuleReference as an application module instance element: its namespace is the
 * application module holding the instance, and it refers to the nested application module.
 *
 * @see MMApplicationModuleInstance
 */
public class ApplicationModuleInstanceDataElement extends AInstanceAdaptor
{
  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new application module instance, or the JboAppModuleReference to adapt
   */
  public ApplicationModuleInstanceDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id, param, JboAppModuleReference.class, JboAppModule.class, "application module instance", "application module" );
  }

  /**
   * @param cache the cache
   * @param param the JboAppModuleReference, already carrying its element's id
   */
  public ApplicationModuleInstanceDataElement( IDataElementView cache, Object param )
  {
    super( cache, param, JboAppModuleReference.class, JboAppModule.class, MMApplicationModuleInstance.ME$, "application module instance", "application module" );
  }

  private JboAppModuleReference ref()
  {
    return (JboAppModuleReference)getJboObject();
  }

  protected JboNamedObject newObject()
  {
    return new JboAppModuleReference();
  }

  protected JboBaseObject getOwner()
  {
    return ((JboAppModule)ref().getOwningObject());
  }

  protected MetaElement getOwnerType()
  {
    return MMApplicationModule.ME$;
  }

  protected MetaProperty getTargetProperty()
  {
    return MMApplicationModuleInstance.NESTED_APPLICATION_MODULE;
  }

  protected void setTarget( Object module )
  {
    if( module instanceof JboAppModule )
      ref().setObject( (JboAppModule)module );
  }

  protected Object getTargetId()
  {
    return idOf( MMApplicationModule.ME$, ref().getAppModule() );
  }

  protected void checkTarget()
  {
    if( ref().getAppModule() == null )
      throw new IllegalStateException( noTargetMessage( "application module" ) );
  }

  protected void addTo( JboBaseObject owner )
  {
    JboAppModule view = (JboAppModule)owner;
    ref().setOwningObject( view );
    view.getModuleList().add( ref() );
    view.setDirty( true );
  }

  protected void removeFrom( JboBaseObject owner )
  {
    JboAppModule view = (JboAppModule)owner;
    view.getModuleList().remove( ref() );
    view.setDirty( true );
  }

  protected Object newElement( JboNamedObject copy )
  {
    return new ApplicationModuleInstanceDataElement( m_cache, null, copy );
  }
}
