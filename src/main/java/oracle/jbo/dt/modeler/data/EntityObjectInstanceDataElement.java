package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.modeler.util.BC4JUtil;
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
public class EntityObjectInstanceDataElement extends ABc4jObjectAdaptor
{
  private JboEntityUsage m_jboUsage;
  /** The view of a new usage, until the usage is added to it. */
  private CID m_pendingView;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new usage, or the JboEntityUsage to adapt
   */
  public EntityObjectInstanceDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param == null )
    {
      m_jboUsage = new JboEntityUsage();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( param instanceof JboEntityUsage )
    {
      m_jboUsage = (JboEntityUsage)param;
      _defaultProperties( m_metaElement, id );
    }
    else
      throw new IllegalArgumentException( "Invalid entity usage passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the JboEntityUsage, already carrying its element's id
   */
  public EntityObjectInstanceDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMEntityObjectInstance.ME$;
    m_jboUsage = (JboEntityUsage)param;
    readId();
    _defaultDefProps( m_metaElement );
  }

  protected JboNamedObject getJboObject()
  {
    return m_jboUsage;
  }

  public Object getContext()
  {
    return m_jboUsage;
  }

  public void setContext( Object object )
  {
    m_jboUsage = (JboEntityUsage)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( property.equals( MMModelElement.ID ) )
      writeId( value );
    else if( property.equals( MMEntityObjectInstance.NAME ) )
      writeName( m_jboUsage, value );
    else if( property.equals( MMEntityObjectInstance.NAMESPACE_REFERENCE ) )
    {
      Object view = resolveContext( property, value );
      if( !( view instanceof JboView ) || view == m_jboUsage.getOwningView() )
        return;
      if( m_jboUsage.getOwningView() == null )
        m_pendingView = (CID)value;
      else
        throw new IllegalStateException( "An entity usage cannot move to another view" );
    }
    else if( property.equals( MMEntityObjectInstance.ENTITY_OBJECT_REFERENCE ) )
    {
      Object entity = resolveContext( property, value );
      if( entity instanceof JboEntity )
        m_jboUsage.setEntity( (JboEntity)entity );
    }
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( m_jboUsage == null )
      return null;
    if( property.equals( MMModelElement.ID ) )
      return readId();
    if( property.equals( MMEntityObjectInstance.NAME ) )
      return m_jboUsage.getName();
    if( property.equals( MMEntityObjectInstance.NAMESPACE_REFERENCE ) )
      return ( m_jboUsage.getOwningView() == null ) ? m_pendingView : idOf( MMViewObject.ME$, m_jboUsage.getOwningView() );
    if( property.equals( MMEntityObjectInstance.ENTITY_OBJECT_REFERENCE ) )
      return idOf( MMEntityObject.ME$, m_jboUsage.getEntity() );
    return readUserData( property );
  }

  /**
   * A new usage joins the view named by its namespace reference.
   */
  public void onCreateJBO() throws Exception
  {
    if( m_jboUsage.getOwningView() == null && m_pendingView != null )
    {
      JboView view = (JboView)resolveContext( MMEntityObjectInstance.NAMESPACE_REFERENCE, m_pendingView );
      if( view == null )
        throw new IllegalStateException( "No view for entity usage " + m_jboUsage.getName() );
      view.addEntityUsage( m_jboUsage );
      m_pendingView = null;
    }
    if( m_isNew )
      m_saveNeeded = true;
    m_isNew = false;
  }

  public void queryJBOCreate() throws Exception
  {
    if( m_jboUsage.getEntity() == null )
      throw new IllegalStateException( "Entity usage " + m_jboUsage.getName() + " has no entity" );
  }

  public void doJBOSave() throws Exception
  {
    JboView view = m_jboUsage.getOwningView();
    saveComponent( view );
  }

  public void doJBODelete() throws Exception
  {
    JboView view = m_jboUsage.getOwningView();
    if( view != null )
    {
      view.removeEntityUsage( m_jboUsage );
      if( view.getContainer() != null )
        view.saveObject( true, true );
    }
  }

  public void queryJBODelete() throws Exception
  {
    BC4JUtil.isReadOnlyBc4jThrowException( this, true );
  }

  /**
   * A usage has no elements of its own to adapt.
   */
  public void reBuild()
  {
  }

  public Object clone()
  {
    JboEntityUsage copy = (JboEntityUsage)m_jboUsage.cloneObject();
    copy.setUserData( MMModelElement.ID.getName(), null );
    return new EntityObjectInstanceDataElement( m_cache, null, copy );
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
    EntityObjectInstanceDataElement src = (EntityObjectInstanceDataElement)source;
    copyBase( src );
    CID currentID = readId();
    m_jboUsage.copyToThis( src.m_jboUsage );
    if( !clone )
      writeId( currentID );
  }
}
