/*
 * Configures the shared extends registration with the application module type and its
 * generalization type.
 */
package oracle.jbo.dt.modeler.diagram.registry;

import oracle.jbo.dt.modeler.metamodel.MMAMGeneralization;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;

public class RAMExtends extends RBC4JExtends {

    public RAMExtends() {
        super(MMApplicationModule.TYPE$, MMAMGeneralization.TYPE$);
    }
}
