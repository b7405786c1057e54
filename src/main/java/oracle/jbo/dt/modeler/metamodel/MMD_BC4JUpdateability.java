/*
 * Exposes the BC4JUpdateability domain of the MMBC4J metamodel, and its string values at positions
 * 0 to 2, as named constants.
 */
package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaDomain;

public interface MMD_BC4JUpdateability
{
  public static final MetaDomain MD$ = MMBC4J.MM$.getDomain("BC4JUpdateability");

  public static final String READONLY = MD$.getStrValue(0);
  public static final String UPDATEABLE_WHILE_INSERT = MD$.getStrValue(1);
  public static final String UPDATEABLE = MD$.getStrValue(2);
}
