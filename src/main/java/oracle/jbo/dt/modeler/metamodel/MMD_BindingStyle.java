/*
 * Exposes the BindingStyle domain of the MMBC4J metamodel, and its string values at positions 0 to
 * 2, as constants.
 */
package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaDomain;

public interface MMD_BindingStyle
{
  public static final MetaDomain MD$ = MMBC4J.MM$.getDomain("BindingStyle");

  public static final String JDBC = MD$.getStrValue(0);
  public static final String ORACLE = MD$.getStrValue(1);
  public static final String UNKNOWN = MD$.getStrValue(2);
}
