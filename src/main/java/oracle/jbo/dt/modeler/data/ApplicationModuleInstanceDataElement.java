package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModuleInstance;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Adapts a JboAppModuleReference as an application module instance element: its namespace is the
 * application module holding the instance, and it refers to the nested application module.
 *
 * @see MMApplicationModuleInstance
 */
public class ApplicationModuleInstanceDataElement extends ABc4jObjectAdaptor
{
  private JboAppModuleReference m_jboRef;
  /** The view of a new application module instance, until the usage is added to it. */
  private CID m_pendingModule;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new application module instance, or the JboAppModuleReference to adapt
   */
  public ApplicationModuleInstanceDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param == null )
    {
      m_jboRef = new JboAppModuleReference();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( param instanceof JboAppModuleReference )
    {
      m_jboRef = (JboAppModuleReference)param;
      _defaultProperties( m_metaElement, id );
    }
    else
      throw new IllegalArgumentException( "Invalid application module instance passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the JboAppModuleReference, already carrying its element's id
   */
  public ApplicationModuleInstanceDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMApplicationModuleInstance.ME$;
    m_jboRef = (JboAppModuleReference)param;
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
    m_jboRef = (JboAppModuleReference)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( property.equals( MMModelElement.ID ) )
      writeId( value );
    else if( property.equals( MMApplicationModuleInstance.NAME ) )
      writeName( m_jboRef, value );
    else if( property.equals( MMApplicationModuleInstance.NAMESPACE_REFERENCE ) )
    {
      Object view = resolveContext( property, value );
      if( !( view instanceof JboAppModule ) || view == ((JboAppModule)m_jboRef.getOwningObject()) )
        return;
      if( ((JboAppModule)m_jboRef.getOwningObject()) == null )
        m_pendingModule = (CID)value;
      else
        throw new IllegalStateException( "An application module instance cannot move to another application module" );
    }
    else if( property.equals( MMApplicationModuleInstance.NESTED_APPLICATION_MODULE ) )
    {
      Object module = resolveContext( property, value );
      if( module instanceof JboAppModule )
        m_jboRef.setObject( (JboAppModule)module );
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
    if( property.equals( MMApplicationModuleInstance.NAME ) )
      return m_jboRef.getName();
    if( property.equals( MMApplicationModuleInstance.NAMESPACE_REFERENCE ) )
      return ( ((JboAppModule)m_jboRef.getOwningObject()) == null ) ? m_pendingModule : idOf( MMApplicationModule.ME$, ((JboAppModule)m_jboRef.getOwningObject()) );
    if( property.equals( MMApplicationModuleInstance.NESTED_APPLICATION_MODULE ) )
      return idOf( MMApplicationModule.ME$, m_jboRef.getAppModule() );
    return readUserData( property );
  }

  /**
   * A new application module instance joins the application module named by its namespace reference.
   */
  public void onCreateJBO() throws Exception
  {
    if( ((JboAppModule)m_jboRef.getOwningObject()) == null && m_pendingModule != null )
    {
      JboAppModule view = (JboAppModule)resolveContext( MMApplicationModuleInstance.NAMESPACE_REFERENCE, m_pendingModule );
      if( view == null )
        throw new IllegalStateException( "No application module for application module instance " + m_jboRef.getName() );
      m_jboRef.setOwningObject( view );
      view.getModuleList().add( m_jboRef );
      view.setDirty( true );
      m_pendingModule = null;
    }
    if( m_isNew )
      m_saveNeeded = true;
    m_isNew = false;
  }

  public void queryJBOCreate() throws Exception
  {
    if( m_jboRef.getAppModule() == null )
      throw new IllegalStateException( "Application module instance " + m_jboRef.getName() + " has no application module" );
  }

  public void doJBOSave() throws Exception
  {
    JboAppModule view = ((JboAppModule)m_jboRef.getOwningObject());
    saveComponent( view );
  }

  public void doJBODelete() throws Exception
  {
    JboAppModule view = ((JboAppModule)m_jboRef.getOwningObject());
    if( view != null )
    {
      view.getModuleList().remove( m_jboRef );
      view.setDirty( true );
      if( view.getContainer() != null )
        view.saveObject( true, true );
    }
  }

  public void queryJBODelete() throws Exception
  {
    BC4JUtil.isReadOnlyBc4jThrowException( this, true );
  }

  /**
   * An instance has no elements of its own to adapt.
   */
  public void reBuild()
  {
  }

  public Object clone()
  {
    JboAppModuleReference copy = (JboAppModuleReference)m_jboRef.cloneObject();
    copy.setUserData( MMModelElement.ID.getName(), null );
    return new ApplicationModuleInstanceDataElement( m_cache, null, copy );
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
    ApplicationModuleInstanceDataElement src = (ApplicationModuleInstanceDataElement)source;
    copyBase( src );
    CID currentID = readId();
    m_jboRef.copyToThis( src.m_jboRef );
    if( !clone )
      writeId( currentID );
  }
}
