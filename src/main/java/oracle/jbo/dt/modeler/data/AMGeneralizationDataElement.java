package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.bm.uml.metamodel.MMClassifierGeneralization;
import oracle.jbo.dt.modeler.metamodel.MMAMGeneralization;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.objects.JboAppModule;

/**
 * Adapts the extends relation of a JboAppModule as a generalization element. The module is the
 * subtype; the super module's element id and the element's other properties are kept in the
 * module's user data under keys prefixed with the element type's name, apart from the module's
 * own element.
 *
 * @see MMAMGeneralization
 */
public class AMGeneralizationDataElement extends AGeneralizationAdaptor
{
  /**
   * @param cache the cache
   * @param id the element's id
   * @param param the sub application module, or null when the subtype is set later
   */
  public AMGeneralizationDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id, param, JboAppModule.class, MMAMGeneralization.ME$, "application module" );
  }

  /**
   * @param cache the cache
   * @param param the sub application module, already carrying this element's id
   */
  public AMGeneralizationDataElement( IDataElementView cache, Object param )
  {
    super( cache, param, JboAppModule.class, MMAMGeneralization.ME$, "application module" );
  }

  protected MetaElement getClassifier()
  {
    return MMApplicationModule.ME$;
  }

  /**
   * The super module is held as its element id in the module's user data.
   */
  protected Object readSuper()
  {
    return readUserData( MMClassifierGeneralization.SUPERTYPE_REFERENCE );
  }

  protected void writeSuper( Object sup )
  {
    writeUserData( MMClassifierGeneralization.SUPERTYPE_REFERENCE, sup );
  }

  /**
   * A new sub module takes the former super module's id, or none.
   */
  protected void carrySuper( Object sup )
  {
    writeSuper( sup );
  }

  protected Object toSuper( Object value, Object sup )
  {
    return value;
  }

  protected Object superId( Object sup )
  {
    return sup;
  }
}
