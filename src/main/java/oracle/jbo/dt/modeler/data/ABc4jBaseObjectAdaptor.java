package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMBC4JPackage;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;

/**
 * Common part of the adaptors of a JBO object kept in a package (a domain, view object,
 * association, view link or application module): its name, its package behind the namespace
 * reference, and its file written when the element is committed.
 */
abstract class ABc4jBaseObjectAdaptor extends ABc4jObjectAdaptor
{
  /** The package of an object the modeler made, until the object is added to it. */
  protected CID m_pendingPackage;

  private final Class m_objectClass;
  private JboBaseObject m_jbo;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new object, or the object to adapt
   * @param objectClass the class of the adapted object
   * @param kind the name of the object kind, used in messages
   */
  protected ABc4jBaseObjectAdaptor( IDataElementView cache, CID id, Object param, Class objectClass,
                                    String kind )
  {
    super( cache, id );
    m_objectClass = objectClass;
    if( param == null )
    {
      m_jbo = newObject();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( objectClass.isInstance( param ) )
    {
      m_jbo = (JboBaseObject)param;
      _defaultProperties( m_metaElement, id );
      addJboListener();
    }
    else
      throw new IllegalArgumentException( "Invalid " + kind + " passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the object, already carrying its element's id
   * @param objectClass the class of the adapted object
   * @param type the element type
   */
  protected ABc4jBaseObjectAdaptor( IDataElementView cache, Object param, Class objectClass,
                                    MetaElement type )
  {
    super( cache );
    m_objectClass = objectClass;
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = type;
    m_jbo = (JboBaseObject)objectClass.cast( param );
    readId();
    _defaultDefProps( m_metaElement );
    addJboListener();
  }

  /** A new object for a new element. */
  protected abstract JboBaseObject newObject();

  /** A new element adapting a copy of the object. */
  protected abstract Object newElement( JboBaseObject copy );

  protected JboBaseObject getBaseObject()
  {
    return m_jbo;
  }

  public void setContext( Object object )
  {
    m_jbo = (JboBaseObject)m_objectClass.cast( object );
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( setBaseProperty( property, value ) )
      return;
    if( !setOwnProperty( property, value ) )
      writeUserData( property, value );
  }

  /**
   * Sets a property the object's own kind holds; false for any other property, which is kept
   * in the user data.
   */
  protected boolean setOwnProperty( MetaProperty property, Object value )
  {
    return false;
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( getBaseObject() == null )
      return null;
    Object value = getBaseProperty( property );
    if( value != property )
      return value;
    value = getOwnProperty( property );
    if( value != property )
      return value;
    return readUserData( property );
  }

  /**
   * Gets a property the object's own kind holds; the property itself for any other property,
   * which is read from the user data.
   */
  protected Object getOwnProperty( MetaProperty property )
  {
    return property;
  }

  public Object clone()
  {
    JboBaseObject copy = (JboBaseObject)m_jbo.cloneObject();
    copy.setUserData( MMModelElement.ID.getName(), null );
    return newElement( copy );
  }

  protected JboNamedObject getJboObject()
  {
    return getBaseObject();
  }

  public Object getContext()
  {
    return getBaseObject();
  }

  /**
   * Sets the id, name or package; false for any other property.
   */
  protected boolean setBaseProperty( MetaProperty property, Object value )
  {
    JboBaseObject jbo = getBaseObject();
    if( property.equals( MMModelElement.ID ) )
      writeId( value );
    else if( property.equals( MMModelElement.NAME ) )
      writeName( jbo, value );
    else if( property.equals( MMModelElement.NAMESPACE_REFERENCE ) )
    {
      JboPackage pkg = (JboPackage)resolveContext( property, value );
      if( pkg == null )
        return true;
      if( jbo.getContainer() == null )
        m_pendingPackage = (CID)value;
      else if( jbo.getContainer() != pkg )
        changePackage( jbo, pkg );
    }
    else
      return false;
    return true;
  }

  /**
   * The id, name or package, with the property itself standing for "not one of them".
   */
  protected Object getBaseProperty( MetaProperty property )
  {
    JboBaseObject jbo = getBaseObject();
    if( property.equals( MMModelElement.ID ) )
      return readId();
    if( property.equals( MMModelElement.NAME ) )
      return jbo.getName();
    if( property.equals( MMModelElement.NAMESPACE_REFERENCE ) )
      return ( jbo.getContainer() == null ) ? m_pendingPackage : idOf( MMBC4JPackage.ME$, jbo.getContainer() );
    return property;
  }

  /**
   * A new object joins the package named by its namespace reference.
   */
  public void onCreateJBO() throws Exception
  {
    JboBaseObject jbo = getBaseObject();
    if( jbo.getContainer() == null && m_pendingPackage != null )
    {
      JboPackage pkg = (JboPackage)resolveContext( MMModelElement.NAMESPACE_REFERENCE, m_pendingPackage );
      if( pkg == null )
        throw new IllegalStateException( "No package for " + jbo.getName() );
      pkg.addChild( jbo );
      jbo.setDirty( true );
      m_pendingPackage = null;
      addJboListener();
      adoptNewAttributes();
    }
    if( m_isNew )
      m_saveNeeded = true;
    m_isNew = false;
  }

  public void doJBOSave() throws Exception
  {
    saveComponent( getBaseObject() );
  }

  public void doJBODelete() throws Exception
  {
    removeJboListener();
    if( getBaseObject().getContainer() != null )
      getBaseObject().removeObject( true );
  }

  public void queryJBODelete() throws Exception
  {
    if( getBaseObject().getContainer() != null )
      queryObjectDelete( getBaseObject() );
  }

  public void copy( Object source )
  {
    copyImpl( source, true );
  }

  public void copyForMove( Object source )
  {
    copyImpl( source, false );
  }

  /**
   * Takes over the source's definition; a move keeps this element's own id.
   */
  protected void copyImpl( Object source, boolean clone )
  {
    ABc4jBaseObjectAdaptor src = (ABc4jBaseObjectAdaptor)source;
    copyBase( src );
    CID currentID = readId();
    getBaseObject().copyToThis( src.getBaseObject() );
    if( !clone )
      writeId( currentID );
  }
}
