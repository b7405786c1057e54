package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Adapts a JBO object that stands for the use of a component inside an owning component as an
 * instance element: its namespace is the owner, and it refers to the component it is an instance
 * of. A new instance joins its owner when it is created.
 */
abstract class AInstanceAdaptor extends ABc4jObjectAdaptor
{
  private final Class m_objectClass;
  private final Class m_ownerClass;
  private final String m_kind;
  private final String m_ownerKind;
  private JboNamedObject m_jboObject;
  /** The owner of a new instance, until the instance is added to it. */
  private CID m_pendingOwner;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new instance, or the JBO object to adapt
   * @param objectClass the class of the adapted JBO object
   * @param ownerClass the class of the owning component
   * @param kind the name of the instance kind, used in messages
   * @param ownerKind the name of the owner kind, used in messages
   */
  protected AInstanceAdaptor( IDataElementView cache, CID id, Object param, Class objectClass,
                              Class ownerClass, String kind, String ownerKind )
  {
    super( cache, id );
    m_objectClass = objectClass;
    m_ownerClass = ownerClass;
    m_kind = kind;
    m_ownerKind = ownerKind;
    if( param == null )
    {
      m_jboObject = newObject();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( objectClass.isInstance( param ) )
    {
      m_jboObject = (JboNamedObject)param;
      _defaultProperties( m_metaElement, id );
    }
    else
      throw new IllegalArgumentException( "Invalid " + kind + " passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the JBO object, already carrying its element's id
   * @param objectClass the class of the adapted JBO object
   * @param ownerClass the class of the owning component
   * @param type the element type
   * @param kind the name of the instance kind, used in messages
   * @param ownerKind the name of the owner kind, used in messages
   */
  protected AInstanceAdaptor( IDataElementView cache, Object param, Class objectClass,
                              Class ownerClass, MetaElement type, String kind, String ownerKind )
  {
    super( cache );
    m_objectClass = objectClass;
    m_ownerClass = ownerClass;
    m_kind = kind;
    m_ownerKind = ownerKind;
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = type;
    m_jboObject = (JboNamedObject)objectClass.cast( param );
    readId();
    _defaultDefProps( m_metaElement );
  }

  /**
   * @return a new JBO object for a new instance
   */
  protected abstract JboNamedObject newObject();

  /**
   * @return the owning component, or null while the instance is new
   */
  protected abstract JboBaseObject getOwner();

  /**
   * @return the element type of the owner
   */
  protected abstract MetaElement getOwnerType();

  /**
   * @return the property referring to the component the instance is of
   */
  protected abstract MetaProperty getTargetProperty();

  /**
   * @param target the component the target property resolves to
   */
  protected abstract void setTarget( Object target );

  /**
   * @return the element id of the component the instance is of
   */
  protected abstract Object getTargetId();

  /**
   * Fails when the instance refers to no component.
   */
  protected abstract void checkTarget();

  /**
   * Adds the instance to its owner.
   * @param owner the owner named by the namespace reference
   */
  protected abstract void addTo( JboBaseObject owner );

  /**
   * Removes the instance from its owner.
   * @param owner the owner
   */
  protected abstract void removeFrom( JboBaseObject owner );

  /**
   * @param copy a copy of the JBO object without an element id
   * @return a new element adapting the copy
   */
  protected abstract Object newElement( JboNamedObject copy );

  protected JboNamedObject getJboObject()
  {
    return m_jboObject;
  }

  public Object getContext()
  {
    return m_jboObject;
  }

  public void setContext( Object object )
  {
    m_jboObject = (JboNamedObject)m_objectClass.cast( object );
  }

  /**
   * @param what the thing the instance lacks
   * @return the message telling that the instance has no such thing
   */
  protected String noTargetMessage( String what )
  {
    return Character.toUpperCase( m_kind.charAt( 0 ) ) + m_kind.substring( 1 ) + " "
      + m_jboObject.getName() + " has no " + what;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( property.equals( MMModelElement.ID ) )
      writeId( value );
    else if( property.equals( MMModelElement.NAME ) )
      writeName( m_jboObject, value );
    else if( property.equals( MMModelElement.NAMESPACE_REFERENCE ) )
    {
      Object owner = resolveContext( property, value );
      if( !m_ownerClass.isInstance( owner ) || owner == getOwner() )
        return;
      if( getOwner() == null )
        m_pendingOwner = (CID)value;
      else
        throw new IllegalStateException( "An " + m_kind + " cannot move to another " + m_ownerKind );
    }
    else if( property.equals( getTargetProperty() ) )
      setTarget( resolveContext( property, value ) );
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( m_jboObject == null )
      return null;
    if( property.equals( MMModelElement.ID ) )
      return readId();
    if( property.equals( MMModelElement.NAME ) )
      return m_jboObject.getName();
    if( property.equals( MMModelElement.NAMESPACE_REFERENCE ) )
      return ( getOwner() == null ) ? m_pendingOwner : idOf( getOwnerType(), getOwner() );
    if( property.equals( getTargetProperty() ) )
      return getTargetId();
    return readUserData( property );
  }

  /**
   * A new instance joins the owner named by its namespace reference.
   */
  public void onCreateJBO() throws Exception
  {
    if( getOwner() == null && m_pendingOwner != null )
    {
      JboBaseObject owner = (JboBaseObject)resolveContext( MMModelElement.NAMESPACE_REFERENCE, m_pendingOwner );
      if( owner == null )
        throw new IllegalStateException( "No " + m_ownerKind + " for " + m_kind + " " + m_jboObject.getName() );
      addTo( (JboBaseObject)m_ownerClass.cast( owner ) );
      m_pendingOwner = null;
    }
    if( m_isNew )
      m_saveNeeded = true;
    m_isNew = false;
  }

  public void queryJBOCreate() throws Exception
  {
    checkTarget();
  }

  public void doJBOSave() throws Exception
  {
    saveComponent( getOwner() );
  }

  public void doJBODelete() throws Exception
  {
    JboBaseObject owner = getOwner();
    if( owner != null )
    {
      removeFrom( owner );
      if( owner.getContainer() != null )
        owner.saveObject( true, true );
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
    JboNamedObject copy = m_jboObject.cloneObject();
    copy.setUserData( MMModelElement.ID.getName(), null );
    return newElement( copy );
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
    AInstanceAdaptor src = (AInstanceAdaptor)getClass().cast( source );
    copyBase( src );
    CID currentID = readId();
    m_jboObject.copyToThis( src.m_jboObject );
    if( !clone )
      writeId( currentID );
  }
}
