/*
 * Registers view-object generalization as the extends link between two view object shapes.
 */
package oracle.jbo.dt.modeler.diagram.registry;

import oracle.jbo.dt.modeler.metamodel.MMVOGeneralization;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;

public class RVOExtends extends RBC4JExtends
{
  //:>>> Constructor 
  public RVOExtends() 
  { 
    super( MMViewObject.TYPE$, MMVOGeneralization.TYPE$);
  }
}
