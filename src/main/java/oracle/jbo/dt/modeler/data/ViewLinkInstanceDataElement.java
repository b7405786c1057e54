package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMViewLink;
import oracle.jbo.dt.modeler.metamodel.MMViewLinkEndInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewLinkInstance;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.modeler.util.BC4JUtil;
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
public class ViewLinkInstanceDataElement extends ABc4jObjectAdaptor
{
  private JboViewLinkUsage m_jboRef;
  /** The view of a new view link instance, until the usage is added to it. */
  private CID m_pendingModule;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new view link instance, or the JboViewLinkUsage to adapt
   */
  public ViewLinkInstanceDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param == null )
    {
      m_jboRef = new JboViewLinkUsage();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( param instanceof JboViewLinkUsage )
    {
      m_jboRef = (JboViewLinkUsage)param;
      _defaultProperties( m_metaElement, id );
    }
    else
      throw new IllegalArgumentException( "Invalid view link instance passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the JboViewLinkUsage, already carrying its element's id
   */
  public ViewLinkInstanceDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMViewLinkInstance.ME$;
    m_jboRef = (JboViewLinkUsage)param;
    readId();
    _defaultDefProps( m_metaElement );
  }

  protected JboNamedObject getJboObject()
  {
    return m_jboRef;
  }

  public Object getContext()
  {
    return m_jboRef;
  }

  public void setContext( Object object )
  {
    m_jboRef = (JboViewLinkUsage)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( property.equals( MMModelElement.ID ) )
      writeId( value );
    else if( property.equals( MMViewLinkInstance.NAME ) )
      writeName( m_jboRef, value );
    else if( property.equals( MMViewLinkInstance.NAMESPACE_REFERENCE ) )
    {
      Object view = resolveContext( property, value );
      if( !( view instanceof JboAppModule ) || view == m_jboRef.getOwningAppModule() )
        return;
      if( m_jboRef.getOwningAppModule() == null )
        m_pendingModule = (CID)value;
      else
        throw new IllegalStateException( "An view link instance cannot move to another application module" );
    }
    else if( property.equals( MMViewLinkInstance.VIEW_LINK_REFERENCE ) )
    {
      Object link = resolveContext( property, value );
      if( link instanceof JboViewLink )
        m_jboRef.setViewLink( (JboViewLink)link, !m_jboRef.isReversed() );
    }
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( m_jboRef == null )
      return null;
    if( property.equals( MMModelElement.ID ) )
      return readId();
    if( property.equals( MMViewLinkInstance.NAME ) )
      return m_jboRef.getName();
    if( property.equals( MMViewLinkInstance.NAMESPACE_REFERENCE ) )
      return ( m_jboRef.getOwningAppModule() == null ) ? m_pendingModule : idOf( MMApplicationModule.ME$, m_jboRef.getOwningAppModule() );
    if( property.equals( MMViewLinkInstance.VIEW_LINK_REFERENCE ) )
      return ( m_jboRef.getViewLink() instanceof JboViewLink ) ? idOf( MMViewLink.ME$, m_jboRef.getViewLink() ) : null;
    return readUserData( property );
  }

  /**
   * A new view link instance joins the application module named by its namespace reference.
   */
  public void onCreateJBO() throws Exception
  {
    if( m_jboRef.getOwningAppModule() == null && m_pendingModule != null )
    {
      JboAppModule view = (JboAppModule)resolveContext( MMViewLinkInstance.NAMESPACE_REFERENCE, m_pendingModule );
      if( view == null )
        throw new IllegalStateException( "No application module for view link instance " + m_jboRef.getName() );
      view.addViewLink( m_jboRef );
      m_pendingModule = null;
    }
    if( m_isNew )
      m_saveNeeded = true;
    m_isNew = false;
  }

  public void queryJBOCreate() throws Exception
  {
    if( m_jboRef.getViewLink() == null )
      throw new IllegalStateException( "View link instance " + m_jboRef.getName() + " has no view link" );
  }

  public void doJBOSave() throws Exception
  {
    JboAppModule view = m_jboRef.getOwningAppModule();
    saveComponent( view );
  }

  public void doJBODelete() throws Exception
  {
    JboAppModule view = m_jboRef.getOwningAppModule();
    if( view != null )
    {
      view.removeViewLink( m_jboRef );
      if( view.getContainer() != null )
        view.saveObject( true, true );
    }
  }

  public void queryJBODelete() throws Exception
  {
    BC4JUtil.isReadOnlyBc4jThrowException( this, true );
  }

  /**
   * Adapts the instance's source and destination ends.
   */
  public void reBuild()
  {
    IDataElementManager dem = getCacheManager();
    if( dem == null || m_jboRef == null )
      return;
    adaptEnd( dem, ViewLinkEndInstanceDataElement.SRC );
    adaptEnd( dem, ViewLinkEndInstanceDataElement.DST );
  }

  private void adaptEnd( IDataElementManager dem, String end )
  {
    String sid = (String)m_jboRef.getUserData( end + "_END_ID" );
    if( sid != null && dem.getDataElementByIdNoLoad( CID.createFromString( sid ) ) != null )
      return;
    m_jboRef.setUserData( ViewLinkEndInstanceDataElement.SRC_DST_FLAG, end );
    dem.createDataElement( MMViewLinkEndInstance.ME$, m_jboRef );
  }

  public Object clone()
  {
    JboViewLinkUsage copy = (JboViewLinkUsage)m_jboRef.cloneObject();
    copy.setUserData( MMModelElement.ID.getName(), null );
    return new ViewLinkInstanceDataElement( m_cache, null, copy );
  }

  public void copy( Object source )
  {
    copyImpl( source, true );
  }

  public void copyForMove( Object source )
  {
    copyImpl( source, false );
  }

  protected void copyImpl( Object source, boolean clone )
  {
    ViewLinkInstanceDataElement src = (ViewLinkInstanceDataElement)source;
    copyBase( src );
    CID currentID = readId();
    m_jboRef.copyToThis( src.m_jboRef );
    if( !clone )
      writeId( currentID );
  }
}
