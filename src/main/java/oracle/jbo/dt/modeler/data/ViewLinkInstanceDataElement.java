package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.jbo.dt.modeler.metamodel.MMViewLink;
import oracle.jbo.dt.modeler.metamodel.MMViewLinkEndInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewLinkInstance;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboAppModule;

/**
 * Adapts a JboViewLinkUsage as a view link instance element: its namespace is the application
 * module holding the instance, and it refers to the view link it is an instance of.
 *
 * @see MMViewLinkInstance
 */
public class ViewLinkInstanceDataElement extends AInstanceAdaptor
{
  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new view link instance, or the JboViewLinkUsage to adapt
   */
  public ViewLinkInstanceDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id, param, JboViewLinkUsage.class, JboAppModule.class, "view link instance", "application module" );
  }

  /**
   * @param cache the cache
   * @param param the JboViewLinkUsage, already carrying its element's id
   */
  public ViewLinkInstanceDataElement( IDataElementView cache, Object param )
  {
    super( cache, param, JboViewLinkUsage.class, JboAppModule.class, MMViewLinkInstance.ME$, "view link instance", "application module" );
  }

  private JboViewLinkUsage ref()
  {
    return (JboViewLinkUsage)getJboObject();
  }

  protected JboNamedObject newObject()
  {
    return new JboViewLinkUsage();
  }

  protected JboBaseObject getOwner()
  {
    return ref().getOwningAppModule();
  }

  protected MetaElement getOwnerType()
  {
    return MMApplicationModule.ME$;
  }

  protected MetaProperty getTargetProperty()
  {
    return MMViewLinkInstance.VIEW_LINK_REFERENCE;
  }

  protected void setTarget( Object link )
  {
    if( link instanceof JboViewLink )
      ref().setViewLink( (JboViewLink)link, !ref().isReversed() );
  }

  protected Object getTargetId()
  {
    return ( ref().getViewLink() instanceof JboViewLink ) ? idOf( MMViewLink.ME$, ref().getViewLink() ) : null;
  }

  protected void checkTarget()
  {
    if( ref().getViewLink() == null )
      throw new IllegalStateException( noTargetMessage( "view link" ) );
  }

  protected void addTo( JboBaseObject owner )
  {
    ((JboAppModule)owner).addViewLink( ref() );
  }

  protected void removeFrom( JboBaseObject owner )
  {
    ((JboAppModule)owner).removeViewLink( ref() );
  }

  /**
   * Adapts the instance's source and destination ends.
   */
  public void reBuild()
  {
    IDataElementManager dem = getCacheManager();
    if( dem == null || ref() == null )
      return;
    adaptEnd( dem, ViewLinkEndInstanceDataElement.SRC );
    adaptEnd( dem, ViewLinkEndInstanceDataElement.DST );
  }

  private void adaptEnd( IDataElementManager dem, String end )
  {
    String sid = (String)ref().getUserData( end + "_END_ID" );
    if( sid != null && dem.getDataElementByIdNoLoad( CID.createFromString( sid ) ) != null )
      return;
    ref().setUserData( ViewLinkEndInstanceDataElement.SRC_DST_FLAG, end );
    dem.createDataElement( MMViewLinkEndInstance.ME$, ref() );
  }

  protected Object newElement( JboNamedObject copy )
  {
    return new ViewLinkInstanceDataElement( m_cache, null, copy );
  }
}
