package oracle.jbo.dt.modeler.data;

import java.util.ArrayList;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMBC4JPackage;
import oracle.jbo.dt.modeler.metamodel.MMD_DefaultDbObjectType;
import oracle.jbo.dt.modeler.metamodel.MMEOGeneralization;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;

/**
 * Adapts a JboEntity as an entity object element of the modeler.
 *
 * @see MMEntityObject
 */
public class EntityObjectDataElement extends ABc4jObjectAdaptor
{
  /**
   * The entity's names of the database object types, in the order of MMD_DefaultDbObjectType; an
   * entity has no name for an object type (null).
   */
  private static final String[] s_DB_OBJECT_TYPES =
    { JboEntity.DBOBJ_TABLE, "view", "synonym", null, JboEntity.DBOBJ_OBJTABLE };

  private JboEntity m_jboEntity;
  /** The package of an entity the modeler made, until the entity is added to it. */
  private CID m_pendingPackage;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new entity, or the JboEntity to adapt
   */
  public EntityObjectDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    commonConstruct( id, param );
  }

  /**
   * @param cache the cache
   * @param param the JboEntity, already carrying its element's id
   */
  public EntityObjectDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMEntityObject.ME$;
    m_jboEntity = (JboEntity)param;
    readId();
    _defaultDefProps( m_metaElement );
    addJboListener();
  }

  protected JboNamedObject getJboObject()
  {
    return m_jboEntity;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( property.equals( MMModelElement.ID ) )
      writeId( value );
    else if( property.equals( MMEntityObject.NAME ) )
      writeName( m_jboEntity, value );
    else if( property.equals( MMEntityObject.NAMESPACE_REFERENCE ) )
    {
      JboPackage pkg = (JboPackage)resolveContext( property, value );
      if( pkg == null )
        return;
      if( m_jboEntity.getContainer() == null )
        m_pendingPackage = (CID)value;
      else if( m_jboEntity.getContainer() != pkg )
        changePackage( m_jboEntity, pkg );
    }
    else if( property.equals( MMEntityObject.SQL_ALIAS ) )
      m_jboEntity.setAliasName( (String)value );
    else if( property.equals( MMEntityObject.DB_OBJECT_NAME ) )
      m_jboEntity.setDBObjectName( (String)value );
    else if( property.equals( MMEntityObject.DB_OBJECT_TYPE ) )
    {
      // a type the entity has no name for leaves the entity's type as it is
      int pos = ( value == null ) ? -1 : MMEntityObject.DB_OBJECT_TYPE.getDomain().getPosByStrValue( (String)value );
      if( pos >= 0 && pos < s_DB_OBJECT_TYPES.length && s_DB_OBJECT_TYPES[pos] != null )
        m_jboEntity.setDBObjectType( s_DB_OBJECT_TYPES[pos] );
    }
    else if( property.equals( MMEntityObject.GEN_CLASS_FILE ) )
      m_jboEntity.setJavaGenerated( isTrue( value ) );
    else if( property.equals( MMEntityObject.GEN_DEF_FILE ) )
      m_jboEntity.setGenerateDefinitionClass( isTrue( value ), false );
    else if( property.equals( MMEntityObject.GEN_COL_FILE ) )
      m_jboEntity.setGenerateCollectionClass( isTrue( value ), false );
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( m_jboEntity == null )
      return null;
    if( property.equals( MMModelElement.ID ) )
      return readId();
    if( property.equals( MMEntityObject.NAME ) )
      return m_jboEntity.getName();
    if( property.equals( MMEntityObject.NAMESPACE_REFERENCE ) )
    {
      if( m_jboEntity.getContainer() == null )
        return m_pendingPackage;
      return idOf( MMBC4JPackage.ME$, m_jboEntity.getContainer() );
    }
    if( property.equals( MMEntityObject.SQL_ALIAS ) )
      return m_jboEntity.getAliasName();
    if( property.equals( MMEntityObject.DB_OBJECT_NAME ) )
      return m_jboEntity.getDBObjectName();
    if( property.equals( MMEntityObject.DB_OBJECT_TYPE ) )
    {
      String type = m_jboEntity.getDBObjectType();
      for( int i = 0; i < s_DB_OBJECT_TYPES.length; i++ )
      {
        if( s_DB_OBJECT_TYPES[i] != null && s_DB_OBJECT_TYPES[i].equalsIgnoreCase( type ) )
          return MMEntityObject.DB_OBJECT_TYPE.getDomain().getStrValue( i );
      }
      return MMD_DefaultDbObjectType.TABLE;
    }
    if( property.equals( MMEntityObject.GEN_CLASS_FILE ) )
      return toLov( m_jboEntity.isJavaGenerated() );
    if( property.equals( MMEntityObject.GEN_DEF_FILE ) )
      return toLov( m_jboEntity.isDefClassGenerated() );
    if( property.equals( MMEntityObject.GEN_COL_FILE ) )
      return toLov( m_jboEntity.isCollClassGenerated() );
    return readUserData( property );
  }

  public Object getContext()
  {
    return m_jboEntity;
  }

  public void setContext( Object object )
  {
    m_jboEntity = (JboEntity)object;
  }

  /**
   * A new entity joins the package named by its namespace reference.
   */
  public void onCreateJBO() throws Exception
  {
    if( m_jboEntity.getContainer() == null && m_pendingPackage != null )
    {
      JboPackage pkg = (JboPackage)resolveContext( MMEntityObject.NAMESPACE_REFERENCE, m_pendingPackage );
      if( pkg == null )
        throw new IllegalStateException( "No package for entity " + m_jboEntity.getName() );
      pkg.addChild( m_jboEntity );
      m_jboEntity.setDirty( true );
      m_pendingPackage = null;
      addJboListener();
      adoptNewAttributes();
    }
    if( m_isNew )
      m_saveNeeded = true;
    m_isNew = false;
  }

  /**
   * An entity without its table yet is not written: a new entity gets its table from the
   * secondary update that follows its creation, and is written with the first of its attributes
   * committed after that.
   */
  public void doJBOSave() throws Exception
  {
    String table = m_jboEntity.getDBObjectName();
    if( table != null && table.length() > 0 )
      saveComponent( m_jboEntity );
  }


  public void doJBODelete() throws Exception
  {
    removeJboListener();
    if( m_jboEntity.getContainer() != null )
      m_jboEntity.removeObject( true );
  }

  public void queryJBODelete() throws Exception
  {
    if( m_jboEntity.getContainer() != null )
      queryObjectDelete( m_jboEntity );
  }

  /**
   * Adapts the entity's attributes and its generalization.
   */
  public void reBuild()
  {
    IDataElementManager dem = getCacheManager();
    if( dem == null || m_jboEntity == null )
      return;
    ArrayList attrs = m_jboEntity.getAttributesList();
    for( int i = 0; i < attrs.size(); i++ )
      findOrAdapt( dem, MMEntityObjectAttribute.ME$, (JboNamedObject)attrs.get( i ) );
    if( m_jboEntity.getSuperEntity() != null )
    {
      String key = MMEOGeneralization.ME$.getNlsName() + "_" + MMModelElement.ID.getName();
      String sid = (String)m_jboEntity.getUserData( key );
      if( sid == null || dem.getDataElementByIdNoLoad( CID.createFromString( sid ) ) == null )
        dem.createDataElement( MMEOGeneralization.ME$, m_jboEntity );
    }
  }

  public Object clone()
  {
    try
    {
      JboEntity copy = (JboEntity)m_jboEntity.cloneObject();
      copy.setUserData( MMModelElement.ID.getName(), null );
      return new EntityObjectDataElement( m_cache, null, copy );
    }
    catch( Exception e )
    {
      e.printStackTrace();
      return null;
    }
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
    EntityObjectDataElement src = (EntityObjectDataElement)source;
    copyBase( src );
    CID currentID = readId();
    m_jboEntity.copyToThis( src.m_jboEntity );
    if( !clone )
      writeId( currentID );
  }

  /**
   * A null param makes a new entity; a JboEntity is adapted.
   */
  protected void commonConstruct( CID id, Object param )
  {
    if( param == null )
    {
      m_jboEntity = new JboEntity();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( param instanceof JboEntity )
    {
      m_jboEntity = (JboEntity)param;
      _defaultProperties( m_metaElement, id );
      addJboListener();
    }
    else
      throw new IllegalArgumentException( "Invalid entity passed to adapter creation" );
  }
}
