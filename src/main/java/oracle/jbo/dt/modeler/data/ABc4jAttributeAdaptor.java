package oracle.jbo.dt.modeler.data;

import java.util.List;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.bm.uml.metamodel.MMDatatype;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAttribute;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDatabaseAttribute;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDomain;
import oracle.jbo.dt.modeler.metamodel.MMD_BC4JUpdateability;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDatabaseAttr;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;

/**
 * Common part of the attribute adaptors: the attribute's own fields behind the BC4J attribute
 * properties, its owner behind the classifier reference and its place in the owner's list behind
 * the sequence.
 */
abstract class ABc4jAttributeAdaptor extends ABc4jObjectAdaptor
{
  /** The owner of a new attribute, until the attribute is added to it. */
  protected CID m_pendingOwner;

  private final Class m_attrClass;
  private JboAttribute m_jboAttr;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new attribute, or the attribute to adapt
   * @param attrClass the class of the adapted attribute
   * @param kind the name of the attribute kind, used in messages
   */
  protected ABc4jAttributeAdaptor( IDataElementView cache, CID id, Object param, Class attrClass,
                                   String kind )
  {
    super( cache, id );
    m_attrClass = attrClass;
    if( param == null )
    {
      m_jboAttr = newAttribute();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( attrClass.isInstance( param ) )
    {
      m_jboAttr = (JboAttribute)param;
      _defaultProperties( m_metaElement, id );
    }
    else
      throw new IllegalArgumentException( "Invalid " + kind + " passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the attribute, already carrying its element's id
   * @param attrClass the class of the adapted attribute
   * @param type the element type
   */
  protected ABc4jAttributeAdaptor( IDataElementView cache, Object param, Class attrClass,
                                   MetaElement type )
  {
    super( cache );
    m_attrClass = attrClass;
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = type;
    m_jboAttr = (JboAttribute)attrClass.cast( param );
    readId();
    _defaultDefProps( m_metaElement );
  }

  /** A new attribute for a new element. */
  protected abstract JboAttribute newAttribute();

  /** A new element adapting a copy of the attribute. */
  protected abstract Object newElement( JboAttribute copy );

  protected JboAttribute getAttribute()
  {
    return m_jboAttr;
  }

  public void setContext( Object object )
  {
    m_jboAttr = (JboAttribute)m_attrClass.cast( object );
  }

  public Object clone()
  {
    JboAttribute copy = (JboAttribute)m_jboAttr.cloneObject();
    copy.setUserData( MMModelElement.ID.getName(), null );
    return newElement( copy );
  }

  /** The element type of the attribute's owner. */
  protected abstract MetaElement getOwnerType();

  /** Adds the attribute to the owner. */
  protected abstract void addToOwner( JboObject owner );

  /** Removes the attribute from its owner. */
  protected abstract void removeFromOwner();

  protected JboNamedObject getJboObject()
  {
    return getAttribute();
  }

  /**
   * Sets a property the attribute itself holds; false for a property it has no field for.
   */
  protected boolean setAttributeProperty( MetaProperty property, Object value )
  {
    JboAttribute attr = getAttribute();
    if( property.equals( MMModelElement.ID ) )
      writeId( value );
    else if( property.equals( MMBC4JAttribute.NAME ) )
      writeName( attr, value );
    else if( property.equals( MMBC4JAttribute.CLASSIFIER_REFERENCE ) )
    {
      JboObject owner = (JboObject)resolveContext( property, value );
      if( owner == null || owner == attr.getOwningObject() )
        return true;
      if( m_isNew )
      {
        m_pendingOwner = (CID)value;
        return true;
      }
      if( attr.getOwningObject() != null )
        removeFromOwner();
      addToOwner( owner );
    }
    else if( property.equals( MMBC4JAttribute.SEQUENCE ) )
    {
      // the place in the owner's list follows the order the attributes were added in
    }
    else if( property.equals( MMBC4JAttribute.TYPE ) )
    {
      // the type text replaces a type referenced before
      attr.setType( (String)value );
      writeUserData( MMBC4JAttribute.CLASSIFIER_TYPE_REFERENCE, null );
    }
    else if( property.equals( MMBC4JAttribute.CLASSIFIER_TYPE_REFERENCE ) )
    {
      // a type that is no BC4J domain (a UML datatype) is kept as the reference only
      Object target = findContext( value );
      if( target instanceof JboDomain || attr.getDomain() != null )
        attr.setDomain( ( target instanceof JboDomain ) ? (JboDomain)target : null );
      writeUserData( property, value );
    }
    else if( property.equals( MMBC4JAttribute.IS_VISIBLE ) )
      attr.setVisible( isTrue( value ) );
    else if( property.equals( MMBC4JAttribute.IS_UPDATEABLE ) )
    {
      int pos = ( value == null ) ? 2 : MMBC4JAttribute.IS_UPDATEABLE.getDomain().getPosByStrValue( (String)value );
      attr.setUpdateableFlag( (byte)( ( pos < 0 ) ? JboAttribute.UPDATEABLE : pos ) );
    }
    else if( property.equals( MMBC4JAttribute.IS_UNIQUE ) )
      attr.setUnique( isTrue( value ) );
    else if( property.equals( MMBC4JAttribute.IS_SUPER_ATTR ) )
    {
      // derived from the owner's super object
    }
    else if( property.equals( MMBC4JAttribute.IS_QUERIABLE ) )
      attr.setQueriable( isTrue( value ) );
    else if( property.equals( MMBC4JAttribute.IS_PERSISTENT ) )
      attr.setPersistent( isTrue( value ) );
    else if( property.equals( MMBC4JAttribute.IS_NOT_NULL ) )
      attr.setNotNull( isTrue( value ) );
    else if( property.equals( MMBC4JAttribute.ELEM_TYPE ) )
      attr.setElemTypeName( (String)value );
    else if( property.equals( MMBC4JAttribute.DISPLAY_SIZE ) )
    {
      try
      {
        attr.setDisplaySize( toInt( value ) );
      }
      catch( Exception e )
      {
        flagInvalidValue( property, e );
      }
    }
    else if( attr instanceof JboDatabaseAttr && property.equals( MMBC4JDatabaseAttribute.COLUMN_NAME ) )
      ((JboDatabaseAttr)attr).setColumnName( (String)value );
    else if( attr instanceof JboDatabaseAttr && property.equals( MMBC4JDatabaseAttribute.COLUMN_TYPE ) )
      ((JboDatabaseAttr)attr).setColumnType( (String)value );
    else if( attr instanceof JboDatabaseAttr && property.equals( MMBC4JDatabaseAttribute.PRECISION ) )
      ((JboDatabaseAttr)attr).setPrecision( toInt( value ) );
    else if( attr instanceof JboDatabaseAttr && property.equals( MMBC4JDatabaseAttribute.SCALE ) )
      ((JboDatabaseAttr)attr).setScale( toInt( value ) );
    else
      return false;
    return true;
  }

  /**
   * The value of a property the attribute itself holds, with the property itself standing for
   * "not one of them".
   */
  protected Object getAttributeProperty( MetaProperty property )
  {
    JboAttribute attr = getAttribute();
    if( property.equals( MMModelElement.ID ) )
      return readId();
    if( property.equals( MMBC4JAttribute.NAME ) )
      return attr.getName();
    if( property.equals( MMBC4JAttribute.CLASSIFIER_REFERENCE ) )
      return ( attr.getOwningObject() == null ) ? m_pendingOwner : idOf( getOwnerType(), attr.getOwningObject() );
    if( property.equals( MMBC4JAttribute.SEQUENCE ) )
    {
      List attrs = ( attr.getOwningObject() == null ) ? null : attr.getOwningObject().getAttributesList();
      return Integer.valueOf( ( attrs == null ) ? 0 : Math.max( 0, attrs.indexOf( attr ) ) );
    }
    if( property.equals( MMBC4JAttribute.TYPE ) )
      return attr.getType();
    if( property.equals( MMBC4JAttribute.CLASSIFIER_TYPE_REFERENCE ) )
    {
      if( attr.getDomain() != null )
        return idOf( MMBC4JDomain.ME$, attr.getDomain() );
      Object typeRef = readUserData( property );
      if( typeRef != null )
        return typeRef;
      // a Java type is a classifier the model does not hold: it is referenced by its path
      String type = attr.getType();
      return ( type == null || type.length() == 0 ) ? null : CID.createForPath( MMDatatype.ME$, type );
    }
    if( property.equals( MMBC4JAttribute.IS_VISIBLE ) )
      return toLov( attr.isVisible() );
    if( property.equals( MMBC4JAttribute.IS_UPDATEABLE ) )
    {
      int flag = attr.getUpdateableFlag();
      if( flag == JboAttribute.READONLY )
        return MMD_BC4JUpdateability.READONLY;
      if( flag == JboAttribute.UPDATEABLE_WHILE_NEW )
        return MMD_BC4JUpdateability.UPDATEABLE_WHILE_INSERT;
      return MMD_BC4JUpdateability.UPDATEABLE;
    }
    if( property.equals( MMBC4JAttribute.IS_UNIQUE ) )
      return toLov( attr.isUnique() );
    if( property.equals( MMBC4JAttribute.IS_SUPER_ATTR ) )
      return toLov( attr.isSuperAttr() );
    if( property.equals( MMBC4JAttribute.IS_QUERIABLE ) )
      return toLov( attr.isQueriable() );
    if( property.equals( MMBC4JAttribute.IS_PERSISTENT ) )
      return toLov( attr.isPersistent() );
    if( property.equals( MMBC4JAttribute.IS_NOT_NULL ) )
      return toLov( attr.isNotNull() );
    if( property.equals( MMBC4JAttribute.ELEM_TYPE ) )
      return attr.getElemTypeName();
    if( property.equals( MMBC4JAttribute.DISPLAY_SIZE ) )
      return Integer.valueOf( attr.getDisplaySize() );
    if( attr instanceof JboDatabaseAttr )
    {
      JboDatabaseAttr dbAttr = (JboDatabaseAttr)attr;
      if( property.equals( MMBC4JDatabaseAttribute.COLUMN_NAME ) )
        return dbAttr.getColumnName();
      if( property.equals( MMBC4JDatabaseAttribute.COLUMN_TYPE ) )
        return dbAttr.getColumnType();
      if( property.equals( MMBC4JDatabaseAttribute.PRECISION ) )
        return Integer.valueOf( dbAttr.getPrecision() );
      if( property.equals( MMBC4JDatabaseAttribute.SCALE ) )
        return Integer.valueOf( dbAttr.getScale() );
    }
    return property;
  }

  public Object getContext()
  {
    return getAttribute();
  }

  /**
   * A new attribute joins the owner named by its classifier reference.
   */
  public void onCreateJBO() throws Exception
  {
    JboAttribute attr = getAttribute();
    if( attr.getOwningObject() == null && m_pendingOwner != null )
    {
      JboObject owner = (JboObject)resolveContext( MMBC4JAttribute.CLASSIFIER_REFERENCE, m_pendingOwner );
      if( owner == null )
        throw new IllegalStateException( "No owner for attribute " + attr.getName() );
      addToOwner( owner );
      m_pendingOwner = null;
    }
    if( m_isNew )
      m_saveNeeded = true;
    m_isNew = false;
  }

  public void doJBOSave() throws Exception
  {
    JboObject owner = getAttribute().getOwningObject();
    saveComponent( owner );
  }

  public void doJBODelete() throws Exception
  {
    JboObject owner = getAttribute().getOwningObject();
    if( owner != null )
    {
      removeFromOwner();
      if( owner.getContainer() != null )
        owner.saveObject( true, true );
    }
  }

  public void queryJBODelete() throws Exception
  {
    queryAttributeDelete( getAttribute() );
  }

  /**
   * An attribute has no elements of its own to adapt.
   */
  public void reBuild()
  {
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
    ABc4jAttributeAdaptor src = (ABc4jAttributeAdaptor)source;
    copyBase( src );
    CID currentID = readId();
    getAttribute().copyToThis( src.getAttribute() );
    if( !clone )
      writeId( currentID );
  }
}
