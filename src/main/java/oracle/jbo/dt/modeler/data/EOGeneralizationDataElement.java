package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.jbo.dt.modeler.metamodel.MMEOGeneralization;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.objects.JboEntity;

/**
 * Adapts the extends relation of a JboEntity as a generalization element. The entity is the
 * subtype; the element's own properties are kept in the entity's user data under keys prefixed
 * with the element type's name, apart from the entity's own element.
 *
 * @see MMEOGeneralization
 */
public class EOGeneralizationDataElement extends AGeneralizationAdaptor
{
  /**
   * @param cache the cache
   * @param id the element's id
   * @param param the sub entity, or null when the subtype is set later
   */
  public EOGeneralizationDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id, param, JboEntity.class, MMEOGeneralization.ME$, "entity" );
  }

  /**
   * @param cache the cache
   * @param param the sub entity, already carrying this element's id
   */
  public EOGeneralizationDataElement( IDataElementView cache, Object param )
  {
    super( cache, param, JboEntity.class, MMEOGeneralization.ME$, "entity" );
  }

  protected MetaElement getClassifier()
  {
    return MMEntityObject.ME$;
  }

  protected Object readSuper()
  {
    return ( getSub() == null ) ? null : ((JboEntity)getSub()).getSuperEntity();
  }

  protected void writeSuper( Object sup )
  {
    ((JboEntity)getSub()).setSuperObject( (JboEntity)sup );
  }

  protected Object toSuper( Object value, Object sup )
  {
    return sup;
  }

  protected Object superId( Object sup )
  {
    return idOf( MMEntityObject.ME$, (JboEntity)sup );
  }
}
