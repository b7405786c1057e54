// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMD_AggregationKind: the stored values of the UML
// domain "AggregationKind".
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaDomain;

public interface MMD_AggregationKind {
    MetaDomain MD$ = MMUML.MM$.getDomain("AggregationKind");

    String NONE = MD$.getStrValue(0);

    String AGGREGATE = MD$.getStrValue(1);

    String COMPOSITE = MD$.getStrValue(2);
}
