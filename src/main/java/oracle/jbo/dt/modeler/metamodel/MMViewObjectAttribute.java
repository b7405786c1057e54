/*
 * Resolves the ViewObjectAttribute element from the MMBC4J metamodel, along with two reference
 * properties at positions 26 and 27 and its name, extending MMBC4JAttribute.
 */
package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaReference;

public interface MMViewObjectAttribute extends MMBC4JAttribute
{
  public static final MetaElement  ME$                          = MMBC4J.MM$.getElement("ViewObjectAttribute");

  /**
   * Casting to MetaReference fails at initialization if either position holds another kind of
   * property.
   */
  public static final MetaReference BASE_ATTRIBUTE_REFERENCE     = (MetaReference) ME$.getPropertyAt(26);
  public static final MetaReference ENTITY_INSTANCE_REFERENCE    = (MetaReference) ME$.getPropertyAt(27);

  public static final String       TYPE$                        = ME$.getName(); 
}
