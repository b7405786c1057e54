/*
 * Resolves the ViewLinkEnd element from the MMBC4J metamodel and exposes a list-of-values property
 * at position 15, a reference at position 16 and the element name.
 */
package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaLOV;
import oracle.bm.meta.MetaReference;
import oracle.bm.uml.metamodel.MMAssociationEnd;
import oracle.bm.uml.metamodel.MMD_Boolean;

public interface MMViewLinkEnd extends MMAssociationEnd
{
  public static final MetaElement  ME$                 = MMBC4J.MM$.getElement("ViewLinkEnd");

  public static final MetaLOV      ENTITY_ACCESSOR     = (MetaLOV) ME$.getPropertyAt(15);
  public static final MetaReference VO_ATTRIBUTES      = (MetaReference) ME$.getPropertyAt(16);
  
  /**
   * Holds null; its MMD_Boolean type matches the ENTITY_ACCESSOR list of values.
   */
  public static final MMD_Boolean  ENTITY_ACCESSOR_val = null;

  public static final String       TYPE$               = ME$.getName();
}
