/*
 * Resolves the ViewLinkEndAttributesList element from the MMBC4J metamodel, along with its
 * reference at position 5, named VIEW_LINK_END_REFERENCE, and its name.
 */
package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaReference;
import oracle.bm.uml.metamodel.MMModelElement;

public interface MMViewLinkEndAttributesList extends MMModelElement
{
  /**
   * Must precede the lookup below, which reads it during initialization.
   */
  public static final MetaElement  ME$                      = MMBC4J.MM$.getElement("ViewLinkEndAttributesList");
  public static final MetaReference VIEW_LINK_END_REFERENCE = (MetaReference) ME$.getPropertyAt(5);

  public static final String       TYPE$                    = ME$.getName();

}
