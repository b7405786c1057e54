/*
 * Resolves the ViewObjectInstance element from the MMBC4J metamodel, along with its reference
 * property at position 11 and its name.
 */
package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaReference;
import oracle.bm.uml.metamodel.MMUMLClass;

public interface MMViewObjectInstance extends MMUMLClass
{
  public static final MetaElement  ME$                      = MMBC4J.MM$.getElement("ViewObjectInstance");

  public static final MetaReference VIEW_OBJECT_REFERENCE    = (MetaReference) ME$.getPropertyAt(11);

  public static final String       TYPE$                    = ME$.getName(); 
}
