// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMD_ChangeableKind: the stored values of the UML
// domain "ChangeableKind".
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaDomain;

public interface MMD_ChangeableKind {
    MetaDomain MD$ = MMUML.MM$.getDomain("ChangeableKind");

    String CHANGEABLE = MD$.getStrValue(0);

    String FROZEN = MD$.getStrValue(1);

    String ADD_ONLY = MD$.getStrValue(2);
}
