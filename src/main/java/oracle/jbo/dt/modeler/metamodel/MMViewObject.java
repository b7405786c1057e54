/*
 * Resolves the ViewObject element from the MMBC4J metamodel and exposes its two list-of-values
 * properties, at positions 11 and 12, plus its name.
 */
package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaLOV;
import oracle.bm.uml.metamodel.MMD_Boolean;
import oracle.bm.uml.metamodel.MMUMLClass;

public interface MMViewObject extends MMUMLClass
{
  public static final MetaElement  ME$                   = MMBC4J.MM$.getElement("ViewObject");

  public static final MetaLOV      GEN_CLASS_FILE        = (MetaLOV) ME$.getPropertyAt(11);
  public static final MetaLOV      GEN_COL_FILE          = (MetaLOV) ME$.getPropertyAt(12);
  
  /**
   * Both are null and typed with MMD_Boolean to pair with the flags above.
   */
  public static final MMD_Boolean  GEN_CLASS_FILE_val    = null;
  public static final MMD_Boolean  GEN_COL_FILE_val      = null;
  
  public static final String       TYPE$                 = ME$.getName();
}
