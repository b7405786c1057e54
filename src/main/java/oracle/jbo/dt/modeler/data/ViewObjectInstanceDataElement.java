package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.modeler.metamodel.MMViewObjectInstance;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboAppModule;

/**
 * Adapts a JboViewReference as a view object instance element: its namespace is the application
 * module holding the instance, and it refers to the view object it is an instance of.
 *
 * @see MMViewObjectInstance
 */
public class ViewObjectInstanceDataElement extends AInstanceAdaptor
{
  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new view object instance, or the JboViewReference to adapt
   */
  public ViewObjectInstanceDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id, param, JboViewReference.class, JboAppModule.class, "view object instance", "application module" );
  }

  /**
   * @param cache the cache
   * @param param the JboViewReference, already carrying its element's id
   */
  public ViewObjectInstanceDataElement( IDataElementView cache, Object param )
  {
    super( cache, param, JboViewReference.class, JboAppModule.class, MMViewObjectInstance.ME$, "view object instance", "application module" );
  }

  private JboViewReference ref()
  {
    return (JboViewReference)getJboObject();
  }

  protected JboNamedObject newObject()
  {
    return new JboViewReference();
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
    return MMViewObjectInstance.VIEW_OBJECT_REFERENCE;
  }

  protected void setTarget( Object view )
  {
    if( view instanceof JboView )
      ref().setObject( (JboView)view );
  }

  protected Object getTargetId()
  {
    return idOf( MMViewObject.ME$, ref().getView() );
  }

  protected void checkTarget()
  {
    if( ref().getView() == null )
      throw new IllegalStateException( noTargetMessage( "view object" ) );
  }

  /**
   * The module makes its own reference for the view, which then carries this element's id.
   */
  protected void addTo( JboBaseObject owner )
  {
    setContext( ((JboAppModule)owner).addViewReference( ref().getView(), ref().getName() ) );
    writeId( m_id );
  }

  protected void removeFrom( JboBaseObject owner )
  {
    ((JboAppModule)owner).removeViewReference( ref() );
  }

  protected Object newElement( JboNamedObject copy )
  {
    return new ViewObjectInstanceDataElement( m_cache, null, copy );
  }
}
