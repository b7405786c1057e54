/*
 * Maps a modeler entity attribute element onto a JboEntityAttr. Properties shared by all attribute
 * kinds go through setAttributeProperty and getAttributeProperty first; only the ones those leave
 * unhandled are mapped here, and anything still unknown goes to user data. Two events call
 * BC4JUtil.createPrimaryKey on the owning entity: adding a key attribute to an entity, and writing
 * the primary key flag.
 */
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
  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new attribute, or the JboEntityAttr to adapt
   */
  public EntityObjectAttributeDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id, param, JboEntityAttr.class, "entity attribute" );
  }

  /**
   * @param cache the cache
   * @param param the JboEntityAttr, already carrying its element's id
   */
  public EntityObjectAttributeDataElement( IDataElementView cache, Object param )
  {
    super( cache, param, JboEntityAttr.class, MMEntityObjectAttribute.ME$ );
  }

  private JboEntityAttr attr()
  {
    return (JboEntityAttr)getAttribute();
  }

  protected JboAttribute newAttribute()
  {
    return new JboEntityAttr();
  }

  protected MetaElement getOwnerType()
  {
    return MMEntityObject.ME$;
  }

  protected void addToOwner( JboObject owner )
  {
    ((JboEntity)owner).addAttribute( attr() );
    // Adding a non-key attribute leaves the entity's primary key alone.
    if( attr().isPrimaryKey() )
      BC4JUtil.createPrimaryKey( (JboEntity)owner );
  }

  protected void removeFromOwner()
  {
    // This relies on the attribute already having an owning entity.
    attr().getOwningEntity().removeAttribute( attr() );
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    // Returning here skips user data for properties the shared attribute code has already stored.
    if( setAttributeProperty( property, value ) )
      return;
    if( property.equals( MMEntityObjectAttribute.CHANGE_INDICATOR ) )
      attr().setChangeIndicator( isTrue( value ) );
    else if( property.equals( MMEntityObjectAttribute.PRIMARY_KEY ) )
    {
      // the owner's primary key follows its primary key attributes
      attr().setPrimaryKey( isTrue( value ) );
      // An attribute that is not yet in an entity only records the flag; addToOwner updates the
      // key once it joins one.
      if( attr().getOwningEntity() != null )
        BC4JUtil.createPrimaryKey( attr().getOwningEntity() );
    }
    else if( property.equals( MMEntityObjectAttribute.RETRIEVED_ON_INSERT ) )
      attr().setRetrievedOnInsert( isTrue( value ) );
    else if( property.equals( MMEntityObjectAttribute.RETRIEVED_ON_UPDATE ) )
      attr().setRetrievedOnUpdate( isTrue( value ) );
    else if( property.equals( MMEntityObjectAttribute.TABLE_NAME ) )
      attr().setTableName( (String)value );
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( attr() == null )
      return null;
    Object value = getAttributeProperty( property );
    // The shared getter returns the property itself for anything it does not handle, so any other
    // result is final.
    if( value != property )
      return value;
    if( property.equals( MMEntityObjectAttribute.CHANGE_INDICATOR ) )
      return toLov( attr().isChangeIndicator() );
    if( property.equals( MMEntityObjectAttribute.PRIMARY_KEY ) )
      return toLov( attr().isPrimaryKey() );
    if( property.equals( MMEntityObjectAttribute.RETRIEVED_ON_INSERT ) )
      return toLov( attr().isRetrievedOnInsert() );
    if( property.equals( MMEntityObjectAttribute.RETRIEVED_ON_UPDATE ) )
      return toLov( attr().isRetrievedOnUpdate() );
    if( property.equals( MMEntityObjectAttribute.TABLE_NAME ) )
      return attr().getTableName();
    // Properties that are not entity attribute properties are read back from user data.
    return readUserData( property );
  }

  protected Object newElement( JboAttribute copy )
  {
    // The copy is wrapped with a null id through the id constructor.
    return new EntityObjectAttributeDataElement( m_cache, null, copy );
  }
}
