package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMClassifierGeneralization;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMEOGeneralization;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Adapts the extends relation of a JboEntity as a generalization element. The entity is the
 * subtype; the element's own properties are kept in the entity's user data under keys prefixed
 * with the element type's name, apart from the entity's own element.
 *
 * @see MMEOGeneralization
 */
public class EOGeneralizationDataElement extends ABc4jObjectAdaptor
{
  private JboEntity m_jboEntity;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param the sub entity, or null when the subtype is set later
   */
  public EOGeneralizationDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param != null && !( param instanceof JboEntity ) )
      throw new IllegalArgumentException( "Invalid entity passed to adapter creation" );
    m_jboEntity = (JboEntity)param;
    m_isNew = ( param == null );
    _defaultProperties( m_metaElement, id );
    if( m_isNew )
      setModelerCreated();
  }

  /**
   * @param cache the cache
   * @param param the sub entity, already carrying this element's id
   */
  public EOGeneralizationDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMEOGeneralization.ME$;
    m_jboEntity = (JboEntity)param;
    readId();
  }

  protected JboNamedObject getJboObject()
  {
    return m_jboEntity;
  }

  protected String getUserDataKey( MetaProperty property )
  {
    return MMEOGeneralization.ME$.getNlsName() + "_" + property.getName();
  }

  public Object getContext()
  {
    return m_jboEntity;
  }

  public void setContext( Object object )
  {
    m_jboEntity = (JboEntity)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( property.equals( MMModelElement.ID ) )
      writeId( value );
    else if( property.equals( MMClassifierGeneralization.SUBTYPE_REFERENCE ) )
    {
      Object sub = resolveContext( property, value );
      if( sub instanceof JboEntity && sub != m_jboEntity )
      {
        JboEntity superEntity = ( m_jboEntity == null ) ? null : m_jboEntity.getSuperEntity();
        m_jboEntity = (JboEntity)sub;
        writeId( m_id );
        if( superEntity != null )
          m_jboEntity.setSuperObject( superEntity );
      }
    }
    else if( property.equals( MMClassifierGeneralization.SUPERTYPE_REFERENCE ) )
    {
      Object sup = resolveContext( property, value );
      if( m_jboEntity != null && ( value == null || sup instanceof JboEntity ) )
        m_jboEntity.setSuperObject( (JboEntity)sup );
    }
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( property.equals( MMModelElement.ID ) )
      return readId();
    if( m_jboEntity == null )
      return null;
    if( property.equals( MMClassifierGeneralization.SUBTYPE_REFERENCE ) )
      return idOf( MMEntityObject.ME$, m_jboEntity );
    if( property.equals( MMClassifierGeneralization.SUPERTYPE_REFERENCE ) )
      return idOf( MMEntityObject.ME$, m_jboEntity.getSuperEntity() );
    return readUserData( property );
  }

  public void onCreateJBO() throws Exception
  {
    if( m_isNew )
      m_saveNeeded = true;
    m_isNew = false;
  }

  public void queryJBOCreate() throws Exception
  {
    if( m_jboEntity == null )
      throw new IllegalStateException( "Generalization without a sub entity" );
    BC4JUtil.isReadOnlyBc4jThrowException( this, false );
  }

  public void queryJBODelete() throws Exception
  {
    BC4JUtil.isReadOnlyBc4jThrowException( this, true );
  }

  public void doJBOSave() throws Exception
  {
    saveComponent( m_jboEntity );
  }

  /**
   * Removing the generalization makes the entity extend nothing.
   */
  public void doJBODelete() throws Exception
  {
    m_jboEntity.setSuperObject( null );
    m_jboEntity.setUserData( getUserDataKey( MMModelElement.ID ), null );
    if( m_jboEntity.getContainer() != null )
      m_jboEntity.saveObject( true, true );
  }

  /**
   * A generalization has no elements of its own to adapt.
   */
  public void reBuild()
  {
  }

  public void copyForMove( Object source )
  {
    EOGeneralizationDataElement src = (EOGeneralizationDataElement)source;
    copyBase( src );
    if( m_jboEntity != null && src.m_jboEntity != null )
      m_jboEntity.setSuperObject( src.m_jboEntity.getSuperEntity() );
  }
}
