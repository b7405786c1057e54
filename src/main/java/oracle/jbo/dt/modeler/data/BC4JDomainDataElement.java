/*
 * Maps a modeler domain element onto a JboDomain. The base adaptor deals with the shared
 * properties; setOwnProperty and getOwnProperty deal with the type, the column type and the flags,
 * with boolean flags passing through isTrue on writes and toLov on reads. Updateability is stored
 * as a byte taken from the value's position in the property's domain. reBuild adapts each
 * attribute of the domain through the cache manager.
 */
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
  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new object, or the JboDomain to adapt
   */
  public BC4JDomainDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id, param, JboDomain.class, "domain" );
  }

  /**
   * @param cache the cache
   * @param param the JboDomain, already carrying its element's id
   */
  public BC4JDomainDataElement( IDataElementView cache, Object param )
  {
    super( cache, param, JboDomain.class, MMBC4JDomain.ME$ );
  }

  private JboDomain jbo()
  {
    return (JboDomain)getBaseObject();
  }

  protected JboBaseObject newObject()
  {
    return new JboDomain();
  }

  /**
   * A false return tells the caller that the property is not one of the domain's own.
   */
  protected boolean setOwnProperty( MetaProperty property, Object value )
  {
    if( property.equals( MMBC4JDomain.TYPE ) )
      jbo().setType( (String)value );
    else if( property.equals( MMBC4JDomain.COLUMN_TYPE ) )
      jbo().setColumnType( (String)value );
    else if( property.equals( MMBC4JDomain.IS_UPDATEABLE ) )
    {
      // A null value or a string the domain does not list gives position -1, which stores
      // JboAttribute.UPDATEABLE. A listed string stores its position as the flag byte; for
      // example, position 2 stores 2.
      int pos = ( value == null ) ? -1 : MMBC4JDomain.IS_UPDATEABLE.getDomain().getPosByStrValue( (String)value );
      jbo().setUpdateableFlag( (byte)( ( pos < 0 ) ? JboAttribute.UPDATEABLE : pos ) );
    }
    else if( property.equals( MMBC4JDomain.IS_QUERIABLE ) )
      jbo().setQueriable( isTrue( value ) );
    else if( property.equals( MMBC4JDomain.IS_PERSISTENT ) )
      jbo().setPersistent( isTrue( value ) );
    else if( property.equals( MMBC4JDomain.IS_UNIQUE ) )
      jbo().setUnique( isTrue( value ) );
    else if( property.equals( MMBC4JDomain.IS_NOT_NULL ) )
      jbo().setNotNull( isTrue( value ) );
    else if( property.equals( MMBC4JDomain.IS_PRIMARY_KEY ) )
      jbo().setPrimaryKey( isTrue( value ) );
    else if( property.equals( MMBC4JDomain.RETRIEVED_ON_INSERT ) )
      jbo().setRetrievedOnInsert( isTrue( value ) );
    else if( property.equals( MMBC4JDomain.RETRIEVED_ON_UPDATE ) )
      jbo().setRetrievedOnUpdate( isTrue( value ) );
    else
      return false;
    return true;
  }

  protected Object getOwnProperty( MetaProperty property )
  {
    if( property.equals( MMBC4JDomain.TYPE ) )
      return jbo().getType();
    if( property.equals( MMBC4JDomain.COLUMN_TYPE ) )
      return jbo().getColumnType();
    if( property.equals( MMBC4JDomain.IS_UPDATEABLE ) )
    {
      int flag = jbo().getUpdateableFlag();
      // READONLY and UPDATEABLE_WHILE_NEW map to their own values; any other flag byte reads as
      // UPDATEABLE.
      return ( flag == JboAttribute.READONLY ) ? MMD_BC4JUpdateability.READONLY
        : ( flag == JboAttribute.UPDATEABLE_WHILE_NEW ) ? MMD_BC4JUpdateability.UPDATEABLE_WHILE_INSERT
        : MMD_BC4JUpdateability.UPDATEABLE;
    }
    if( property.equals( MMBC4JDomain.IS_QUERIABLE ) )
      return toLov( jbo().isQueriable() );
    if( property.equals( MMBC4JDomain.IS_PERSISTENT ) )
      return toLov( jbo().isPersistent() );
    if( property.equals( MMBC4JDomain.IS_UNIQUE ) )
      return toLov( jbo().isUnique() );
    if( property.equals( MMBC4JDomain.IS_NOT_NULL ) )
      return toLov( jbo().isNotNull() );
    if( property.equals( MMBC4JDomain.IS_PRIMARY_KEY ) )
      return toLov( jbo().isPrimaryKey() );
    if( property.equals( MMBC4JDomain.RETRIEVED_ON_INSERT ) )
      return toLov( jbo().isRetrievedOnInsert() );
    if( property.equals( MMBC4JDomain.RETRIEVED_ON_UPDATE ) )
      return toLov( jbo().isRetrievedOnUpdate() );
    // Returning the property itself marks it as not handled here, so the caller goes on to other
    // storage.
    return property;
  }

  /**
   * Adapts the attributes of an object type domain.
   */
  public void reBuild()
  {
    IDataElementManager dem = getCacheManager();
    // Without a cache manager or a domain there is nothing to adapt into, so nothing happens.
    if( dem == null || jbo() == null )
      return;
    ArrayList attrs = jbo().getAttributesList();
    // Each attribute goes through findOrAdapt with the domain attribute type. A domain with an
    // empty list adds nothing.
    for( int i = 0; i < attrs.size(); i++ )
      findOrAdapt( dem, MMBC4JDomainAttribute.ME$, (JboNamedObject)attrs.get( i ) );
  }

  protected Object newElement( JboBaseObject copy )
  {
    // The copy is wrapped with a null id, which the id constructor passes on to the base adaptor.
    return new BC4JDomainDataElement( m_cache, null, copy );
  }
}
