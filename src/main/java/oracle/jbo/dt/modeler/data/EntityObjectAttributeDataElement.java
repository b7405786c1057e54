package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectAttribute;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboObject;

/**
 * Adapts a JboEntityAttr as an entity object attribute element.
 *
 * @see MMEntityObjectAttribute
 */
public class EntityObjectAttributeDataElement extends ABc4jAttributeAdaptor
{
  private JboEntityAttr m_jboAttr;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new attribute, or the JboEntityAttr to adapt
   */
  public EntityObjectAttributeDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param == null )
    {
      m_jboAttr = new JboEntityAttr();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( param instanceof JboEntityAttr )
    {
      m_jboAttr = (JboEntityAttr)param;
      _defaultProperties( m_metaElement, id );
    }
    else
      throw new IllegalArgumentException( "Invalid entity attribute passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the JboEntityAttr, already carrying its element's id
   */
  public EntityObjectAttributeDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMEntityObjectAttribute.ME$;
    m_jboAttr = (JboEntityAttr)param;
    readId();
    _defaultDefProps( m_metaElement );
  }

  protected JboAttribute getAttribute()
  {
    return m_jboAttr;
  }

  protected MetaElement getOwnerType()
  {
    return MMEntityObject.ME$;
  }

  protected void addToOwner( JboObject owner )
  {
    ((JboEntity)owner).addAttribute( m_jboAttr );
    if( m_jboAttr.isPrimaryKey() )
      BC4JUtil.createPrimaryKey( (JboEntity)owner );
  }

  protected void removeFromOwner()
  {
    m_jboAttr.getOwningEntity().removeAttribute( m_jboAttr );
  }

  public void setContext( Object object )
  {
    m_jboAttr = (JboEntityAttr)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( setAttributeProperty( property, value ) )
      return;
    if( property.equals( MMEntityObjectAttribute.CHANGE_INDICATOR ) )
      m_jboAttr.setChangeIndicator( isTrue( value ) );
    else if( property.equals( MMEntityObjectAttribute.PRIMARY_KEY ) )
    {
      // the owner's primary key follows its primary key attributes
      m_jboAttr.setPrimaryKey( isTrue( value ) );
      if( m_jboAttr.getOwningEntity() != null )
        BC4JUtil.createPrimaryKey( m_jboAttr.getOwningEntity() );
    }
    else if( property.equals( MMEntityObjectAttribute.RETRIEVED_ON_INSERT ) )
      m_jboAttr.setRetrievedOnInsert( isTrue( value ) );
    else if( property.equals( MMEntityObjectAttribute.RETRIEVED_ON_UPDATE ) )
      m_jboAttr.setRetrievedOnUpdate( isTrue( value ) );
    else if( property.equals( MMEntityObjectAttribute.TABLE_NAME ) )
      m_jboAttr.setTableName( (String)value );
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( m_jboAttr == null )
      return null;
    Object value = getAttributeProperty( property );
    if( value != property )
      return value;
    if( property.equals( MMEntityObjectAttribute.CHANGE_INDICATOR ) )
      return toLov( m_jboAttr.isChangeIndicator() );
    if( property.equals( MMEntityObjectAttribute.PRIMARY_KEY ) )
      return toLov( m_jboAttr.isPrimaryKey() );
    if( property.equals( MMEntityObjectAttribute.RETRIEVED_ON_INSERT ) )
      return toLov( m_jboAttr.isRetrievedOnInsert() );
    if( property.equals( MMEntityObjectAttribute.RETRIEVED_ON_UPDATE ) )
      return toLov( m_jboAttr.isRetrievedOnUpdate() );
    if( property.equals( MMEntityObjectAttribute.TABLE_NAME ) )
      return m_jboAttr.getTableName();
    return readUserData( property );
  }

  public Object clone()
  {
    JboEntityAttr copy = (JboEntityAttr)m_jboAttr.cloneObject();
    copy.setUserData( MMEntityObjectAttribute.ID.getName(), null );
    return new EntityObjectAttributeDataElement( m_cache, null, copy );
  }
}
