/*
 * Resolves the EntityObject element from the MMBC4J metamodel and exposes its properties at
 * positions 11 to 27 as typed constants. Every constant is computed when the interface is first
 * initialized, so each cast must match the kind of property at its index. Each list-of-values
 * property has a matching _val field that is typed with a domain interface but holds null.
 */
package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaLOV;
import oracle.bm.meta.MetaText;
import oracle.bm.uml.metamodel.MMD_Boolean;
import oracle.bm.uml.metamodel.MMUMLClass;

public interface MMEntityObject extends MMUMLClass
{
  /**
   * Must stay first, because every constant below reads from it during interface initialization.
   */
  public static final MetaElement  ME$                     = MMBC4J.MM$.getElement("EntityObject");

  /**
   * Indices are positions in the element's property list. A cast that does not match the
   * property's kind throws ClassCastException, which appears as an ExceptionInInitializerError on
   * first use of the interface.
   */
  public static final MetaText     SQL_ALIAS               = (MetaText) ME$.getPropertyAt(11);
  public static final MetaText     DB_OBJECT_NAME          = (MetaText) ME$.getPropertyAt(12);
  public static final MetaLOV      PERSISTENT_FLAG         = (MetaLOV) ME$.getPropertyAt(13);
  public static final MetaLOV      DB_OBJECT_TYPE          = (MetaLOV) ME$.getPropertyAt(14);
  public static final MetaLOV      BINDING_STYLE           = (MetaLOV) ME$.getPropertyAt(15);
  public static final MetaLOV      IS_REF_PK_BASED         = (MetaLOV) ME$.getPropertyAt(16);
  public static final MetaLOV      UPDATE_CHANGED_COLUMNS  = (MetaLOV) ME$.getPropertyAt(17);
  public static final MetaLOV      GEN_CLASS_FILE          = (MetaLOV) ME$.getPropertyAt(18);
  public static final MetaLOV      GEN_DEF_FILE            = (MetaLOV) ME$.getPropertyAt(19);
  public static final MetaLOV      GEN_COL_FILE            = (MetaLOV) ME$.getPropertyAt(20);
  public static final MetaLOV      GEN_CREATE_METHODS      = (MetaLOV) ME$.getPropertyAt(21);
  public static final MetaLOV      GEN_REMOVE_METHODS      = (MetaLOV) ME$.getPropertyAt(22);
  public static final MetaLOV      GEN_ACCESSORS           = (MetaLOV) ME$.getPropertyAt(23);
  public static final MetaLOV      GEN_DM_METHODS          = (MetaLOV) ME$.getPropertyAt(24);
  
  /**
   * These three class-name properties are text, unlike the list-of-values flags above.
   */
  public static final MetaText     ROW_CLASS               = (MetaText) ME$.getPropertyAt(25);
  public static final MetaText     DEF_CLASS               = (MetaText) ME$.getPropertyAt(26);
  public static final MetaText     COL_CLASS               = (MetaText) ME$.getPropertyAt(27);

  /**
   * Null at runtime, so only the declared type carries information, and using these fields for
   * instance members fails.
   */
  public static final MMD_Boolean        PERSISTENT_FLAG_val         = null;
  /**
   * DB_OBJECT_TYPE and BINDING_STYLE are the only two properties here whose type is not
   * MMD_Boolean.
   */
  public static final MMD_DefaultDbObjectType DB_OBJECT_TYPE_val          = null;

  public static final MMD_BindingStyle   BINDING_STYLE_val           = null;
  public static final MMD_Boolean        IS_REF_PK_BASED_val         = null;
  public static final MMD_Boolean        UPDATE_CHANGED_COLUMNS_val  = null;

  public static final MMD_Boolean        GEN_CLASS_FILE_val          = null;
  public static final MMD_Boolean        GEN_DEF_FILE_val            = null;
  public static final MMD_Boolean        GEN_COL_FILE_val            = null;
  public static final MMD_Boolean        GEN_CREATE_METHODS_val      = null;
  public static final MMD_Boolean        GEN_REMOVE_METHODS_val      = null;
  public static final MMD_Boolean        GEN_ACCESSORS_val           = null;
  public static final MMD_Boolean        GEN_DM_METHODS_val          = null;
                                                                    

  /**
   * Computed from ME$ at initialization, so it is not a compile-time constant and cannot serve as
   * a switch case label.
   */
  public static final String       TYPE$                   = ME$.getName();
}
