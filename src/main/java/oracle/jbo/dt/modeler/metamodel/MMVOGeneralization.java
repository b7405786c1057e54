/*
 * Binds the VOGeneralization element of the MMBC4J metamodel and its name, on top of the UML
 * classifier generalization interface.
 */
package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.uml.metamodel.MMClassifierGeneralization;

public interface MMVOGeneralization extends MMClassifierGeneralization
{
  public static final MetaElement ME$  = MMBC4J.MM$.getElement("VOGeneralization");
  public static final String     TYPE$ = ME$.getName();
}
