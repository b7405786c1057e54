package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.modeler.metamodel.MMViewObjectInstance;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboAppModule;

/**
 * Adapts a JboViewReference as a view object instance element: its namespace is the application
 * module holding the instance, and it refers to the view object it is an instance of.
 *
 * @see MMViewObjectInstance
 */
public class ViewObjectInstanceDataElement extends ABc4jObjectAdaptor
{
  private JboViewReference m_jboRef;
  /** The view of a new view object instance, until the usage is added to it. */
  private CID m_pendingModule;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new view object instance, or the JboViewReference to adapt
   */
  public ViewObjectInstanceDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param == null )
    {
      m_jboRef = new JboViewReference();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( param instanceof JboViewReference )
    {
      m_jboRef = (JboViewReference)param;
      _defaultProperties( m_metaElement, id );
    }
    else
      throw new IllegalArgumentException( "Invalid view object instance passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the JboViewReference, already carrying its element's id
   */
  public ViewObjectInstanceDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMViewObjectInstance.ME$;
    m_jboRef = (JboViewReference)param;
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
    m_jboRef = (JboViewReference)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( property.equals( MMModelElement.ID ) )
      writeId( value );
    else if( property.equals( MMViewObjectInstance.NAME ) )
      writeName( m_jboRef, value );
    else if( property.equals( MMViewObjectInstance.NAMESPACE_REFERENCE ) )
    {
      Object view = resolveContext( property, value );
      if( !( view instanceof JboAppModule ) || view == ((JboAppModule)m_jboRef.getOwningObject()) )
        return;
      if( ((JboAppModule)m_jboRef.getOwningObject()) == null )
        m_pendingModule = (CID)value;
      else
        throw new IllegalStateException( "An view object instance cannot move to another application module" );
    }
    else if( property.equals( MMViewObjectInstance.VIEW_OBJECT_REFERENCE ) )
    {
      Object view = resolveContext( property, value );
      if( view instanceof JboView )
        m_jboRef.setObject( (JboView)view );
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
    if( property.equals( MMViewObjectInstance.NAME ) )
      return m_jboRef.getName();
    if( property.equals( MMViewObjectInstance.NAMESPACE_REFERENCE ) )
      return ( ((JboAppModule)m_jboRef.getOwningObject()) == null ) ? m_pendingModule : idOf( MMApplicationModule.ME$, ((JboAppModule)m_jboRef.getOwningObject()) );
    if( property.equals( MMViewObjectInstance.VIEW_OBJECT_REFERENCE ) )
      return idOf( MMViewObject.ME$, m_jboRef.getView() );
    return readUserData( property );
  }

  /**
   * A new view object instance joins the application module named by its namespace reference.
   */
  public void onCreateJBO() throws Exception
  {
    if( ((JboAppModule)m_jboRef.getOwningObject()) == null && m_pendingModule != null )
    {
      JboAppModule view = (JboAppModule)resolveContext( MMViewObjectInstance.NAMESPACE_REFERENCE, m_pendingModule );
      if( view == null )
        throw new IllegalStateException( "No application module for view object instance " + m_jboRef.getName() );
      m_jboRef = view.addViewReference( m_jboRef.getView(), m_jboRef.getName() );
      writeId( m_id );
      m_pendingModule = null;
    }
    if( m_isNew )
      m_saveNeeded = true;
    m_isNew = false;
  }

  public void queryJBOCreate() throws Exception
  {
    if( m_jboRef.getView() == null )
      throw new IllegalStateException( "View object instance " + m_jboRef.getName() + " has no view object" );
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
      view.removeViewReference( m_jboRef );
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
    JboViewReference copy = (JboViewReference)m_jboRef.cloneObject();
    copy.setUserData( MMModelElement.ID.getName(), null );
    return new ViewObjectInstanceDataElement( m_cache, null, copy );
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
    ViewObjectInstanceDataElement src = (ViewObjectInstanceDataElement)source;
    copyBase( src );
    CID currentID = readId();
    m_jboRef.copyToThis( src.m_jboRef );
    if( !clone )
      writeId( currentID );
  }
}
