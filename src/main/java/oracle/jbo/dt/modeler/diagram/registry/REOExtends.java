/*
 * Configures the shared extends registration with the entity object type and its generalization
 * type.
 */
package oracle.jbo.dt.modeler.diagram.registry;

import oracle.jbo.dt.modeler.metamodel.MMEOGeneralization;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;

public class REOExtends extends RBC4JExtends {

    public REOExtends() {
        super(MMEntityObject.TYPE$, MMEOGeneralization.TYPE$);
    }
}
