package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.jbo.dt.modeler.metamodel.MMVOGeneralization;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.objects.JboView;

/**
 * Adapts the extends relation of a JboView as a generalization element. The view is the
 * subtype; the element's own properties are kept in the view's user data under keys prefixed
 * with the element type's name, apart from the view's own element.
 *
 * @see MMVOGeneralization
 */
public class VOGeneralizationDataElement extends AGeneralizationAdaptor
{
  /**
   * @param cache the cache
   * @param id the element's id
   * @param param the sub view, or null when the subtype is set later
   */
  public VOGeneralizationDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id, param, JboView.class, MMVOGeneralization.ME$, "view" );
  }

  /**
   * @param cache the cache
   * @param param the sub view, already carrying this element's id
   */
  public VOGeneralizationDataElement( IDataElementView cache, Object param )
  {
    super( cache, param, JboView.class, MMVOGeneralization.ME$, "view" );
  }

  protected MetaElement getClassifier()
  {
    return MMViewObject.ME$;
  }

  protected Object readSuper()
  {
    return ( getSub() == null ) ? null : ((JboView)getSub()).getSuperView();
  }

  protected void writeSuper( Object sup )
  {
    ((JboView)getSub()).setSuperObject( (JboView)sup );
  }

  protected Object toSuper( Object value, Object sup )
  {
    return sup;
  }

  protected Object superId( Object sup )
  {
    return idOf( MMViewObject.ME$, (JboView)sup );
  }
}
