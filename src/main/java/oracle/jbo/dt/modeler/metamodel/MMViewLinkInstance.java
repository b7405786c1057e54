/*
 * Resolves the ViewLinkInstance association element from the MMBC4J metamodel, along with a
 * list-of-values flag at position 8, a reference at position 9 and its name.
 */
package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaLOV;
import oracle.bm.meta.MetaReference;
import oracle.bm.uml.metamodel.MMAssociation;
import oracle.bm.uml.metamodel.MMD_Boolean;

public interface MMViewLinkInstance extends MMAssociation
{
  public static final MetaElement  ME$                  = MMBC4J.MM$.getElement("ViewLinkInstance");
  public static final MetaLOV      REVERSE_FLAG         = (MetaLOV) ME$.getPropertyAt(8);
  public static final MetaReference VIEW_LINK_REFERENCE = (MetaReference) ME$.getPropertyAt(9);

  /**
   * Null; only the MMD_Boolean type is meaningful here.
   */
  public static final MMD_Boolean  REVERSE_FLAG_val     = null;

  public static final String       TYPE$                = ME$.getName();

}
