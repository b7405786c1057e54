/*
 * Resolves the EntityObjectAttribute element from the MMBC4J metamodel and exposes six of its
 * properties, at positions 30 to 35, plus its name. It extends MMBC4JDatabaseAttribute. Each of
 * the four list-of-values flags has a null _val field typed with MMD_Boolean.
 */
package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaLOV;
import oracle.bm.meta.MetaText;
import oracle.bm.uml.metamodel.MMD_Boolean;

public interface MMEntityObjectAttribute extends MMBC4JDatabaseAttribute
{
  public static final MetaElement  ME$                     = MMBC4J.MM$.getElement("EntityObjectAttribute");

  /**
   * These are positional lookups, so if a property's kind differs from its cast, the interface
   * fails to initialize.
   */
  public static final MetaLOV      CHANGE_INDICATOR        = (MetaLOV) ME$.getPropertyAt(30);
  public static final MetaLOV      PRIMARY_KEY             = (MetaLOV) ME$.getPropertyAt(31);
  public static final MetaLOV      RETRIEVED_ON_INSERT     = (MetaLOV) ME$.getPropertyAt(32);
  public static final MetaLOV      RETRIEVED_ON_UPDATE     = (MetaLOV) ME$.getPropertyAt(33);
  public static final MetaText     SCOPED_DB_NAME          = (MetaText) ME$.getPropertyAt(34);
  public static final MetaText     TABLE_NAME              = (MetaText) ME$.getPropertyAt(35);
                                                                                         
  /**
   * Always null, so these fields carry a type only.
   */
  public static final MMD_Boolean        CHANGE_INDICATOR_val        = null;
  public static final MMD_Boolean        PRIMARY_KEY_val             = null;
  public static final MMD_Boolean        RETRIEVED_ON_INSERT_val     = null;
  public static final MMD_Boolean        RETRIEVED_ON_UPDATE_val     = null;
  
  public static final String       TYPE$                   = ME$.getName(); 
}
