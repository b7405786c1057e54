package oracle.jbo.dt.modeler.data;

import java.util.ArrayList;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;

import oracle.jbo.dt.modeler.metamodel.MMBC4JDomain;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDomainAttribute;
import oracle.jbo.dt.modeler.metamodel.MMD_BC4JUpdateability;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Adapts a JboDomain as a domain element; its flags are the flags of the domain.
 *
 * @see MMBC4JDomain
 */
public class BC4JDomainDataElement extends ABc4jBaseObjectAdaptor
{
  private JboDomain m_jbo;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new object, or the JboDomain to adapt
   */
  public BC4JDomainDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param == null )
    {
      m_jbo = new JboDomain();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( param instanceof JboDomain )
    {
      m_jbo = (JboDomain)param;
      _defaultProperties( m_metaElement, id );
      addJboListener();
    }
    else
      throw new IllegalArgumentException( "Invalid domain passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the JboDomain, already carrying its element's id
   */
  public BC4JDomainDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMBC4JDomain.ME$;
    m_jbo = (JboDomain)param;
    readId();
    _defaultDefProps( m_metaElement );
    addJboListener();
  }

  protected JboBaseObject getBaseObject()
  {
    return m_jbo;
  }

  public void setContext( Object object )
  {
    m_jbo = (JboDomain)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( setBaseProperty( property, value ) )
      return;
    if( property.equals( MMBC4JDomain.TYPE ) )
      m_jbo.setType( (String)value );
    else if( property.equals( MMBC4JDomain.COLUMN_TYPE ) )
      m_jbo.setColumnType( (String)value );
    else if( property.equals( MMBC4JDomain.IS_UPDATEABLE ) )
    {
      int pos = ( value == null ) ? -1 : MMBC4JDomain.IS_UPDATEABLE.getDomain().getPosByStrValue( (String)value );
      m_jbo.setUpdateableFlag( (byte)( ( pos < 0 ) ? JboAttribute.UPDATEABLE : pos ) );
    }
    else if( property.equals( MMBC4JDomain.IS_QUERIABLE ) )
      m_jbo.setQueriable( isTrue( value ) );
    else if( property.equals( MMBC4JDomain.IS_PERSISTENT ) )
      m_jbo.setPersistent( isTrue( value ) );
    else if( property.equals( MMBC4JDomain.IS_UNIQUE ) )
      m_jbo.setUnique( isTrue( value ) );
    else if( property.equals( MMBC4JDomain.IS_NOT_NULL ) )
      m_jbo.setNotNull( isTrue( value ) );
    else if( property.equals( MMBC4JDomain.IS_PRIMARY_KEY ) )
      m_jbo.setPrimaryKey( isTrue( value ) );
    else if( property.equals( MMBC4JDomain.RETRIEVED_ON_INSERT ) )
      m_jbo.setRetrievedOnInsert( isTrue( value ) );
    else if( property.equals( MMBC4JDomain.RETRIEVED_ON_UPDATE ) )
      m_jbo.setRetrievedOnUpdate( isTrue( value ) );
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( m_jbo == null )
      return null;
    Object value = getBaseProperty( property );
    if( value != property )
      return value;
    if( property.equals( MMBC4JDomain.TYPE ) )
      return m_jbo.getType();
    if( property.equals( MMBC4JDomain.COLUMN_TYPE ) )
      return m_jbo.getColumnType();
    if( property.equals( MMBC4JDomain.IS_UPDATEABLE ) )
    {
      int flag = m_jbo.getUpdateableFlag();
      return ( flag == JboAttribute.READONLY ) ? MMD_BC4JUpdateability.READONLY
        : ( flag == JboAttribute.UPDATEABLE_WHILE_NEW ) ? MMD_BC4JUpdateability.UPDATEABLE_WHILE_INSERT
        : MMD_BC4JUpdateability.UPDATEABLE;
    }
    if( property.equals( MMBC4JDomain.IS_QUERIABLE ) )
      return toLov( m_jbo.isQueriable() );
    if( property.equals( MMBC4JDomain.IS_PERSISTENT ) )
      return toLov( m_jbo.isPersistent() );
    if( property.equals( MMBC4JDomain.IS_UNIQUE ) )
      return toLov( m_jbo.isUnique() );
    if( property.equals( MMBC4JDomain.IS_NOT_NULL ) )
      return toLov( m_jbo.isNotNull() );
    if( property.equals( MMBC4JDomain.IS_PRIMARY_KEY ) )
      return toLov( m_jbo.isPrimaryKey() );
    if( property.equals( MMBC4JDomain.RETRIEVED_ON_INSERT ) )
      return toLov( m_jbo.isRetrievedOnInsert() );
    if( property.equals( MMBC4JDomain.RETRIEVED_ON_UPDATE ) )
      return toLov( m_jbo.isRetrievedOnUpdate() );
    return readUserData( property );
  }

  /**
   * Adapts the attributes of an object type domain.
   */
  public void reBuild()
  {
    IDataElementManager dem = getCacheManager();
    if( dem == null || m_jbo == null )
      return;
    ArrayList attrs = m_jbo.getAttributesList();
    for( int i = 0; i < attrs.size(); i++ )
      findOrAdapt( dem, MMBC4JDomainAttribute.ME$, (JboNamedObject)attrs.get( i ) );
  }

  public Object clone()
  {
    JboDomain copy = (JboDomain)m_jbo.cloneObject();
    copy.setUserData( MMBC4JDomain.ID.getName(), null );
    return new BC4JDomainDataElement( m_cache, null, copy );
  }
}
