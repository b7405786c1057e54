/*
 * Exposes the DefaultDbObjectType domain of the MMBC4J metamodel, and its five string values at
 * positions 0 to 4, as constants.
 */
package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaDomain;

public interface MMD_DefaultDbObjectType
{
  /**
   * Must stay above the values below, since they read from it as the interface initializes.
   */
  public static final MetaDomain MD$ = MMBC4J.MM$.getDomain("DefaultDbObjectType");

  public static final String TABLE = MD$.getStrValue(0);
  public static final String VIEW = MD$.getStrValue(1);
  public static final String SYNONYM = MD$.getStrValue(2);
  public static final String OBJECT_TYPE = MD$.getStrValue(3);
  public static final String OBJECT_TABLE = MD$.getStrValue(4);
}
