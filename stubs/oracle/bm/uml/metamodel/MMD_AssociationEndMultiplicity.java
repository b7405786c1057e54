// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMD_AssociationEndMultiplicity: the stored values of the UML
// domain "AssociationEndMultiplicity".
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaDomain;

public interface MMD_AssociationEndMultiplicity {
    MetaDomain MD$ = MMUML.MM$.getDomain("AssociationEndMultiplicity");

    String ZERO_OR_ONE = MD$.getStrValue(0);

    String ONE = MD$.getStrValue(1);

    String MANY = MD$.getStrValue(2);

    String ONE_OR_MORE = MD$.getStrValue(3);
}
