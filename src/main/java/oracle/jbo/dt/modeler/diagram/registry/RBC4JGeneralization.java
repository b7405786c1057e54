/*
 * Compound-edge registration for BC4J generalizations, passing null to its base.
 */
package oracle.jbo.dt.modeler.diagram.registry;

import oracle.bm.diagrammer.registry.RBaseCompoundEdge;

public class RBC4JGeneralization extends RBaseCompoundEdge {

    public RBC4JGeneralization() {
        super(null);
    }
}
