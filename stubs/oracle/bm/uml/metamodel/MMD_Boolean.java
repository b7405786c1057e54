// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMD_Boolean: the stored values of the UML
// domain "Boolean".
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaDomain;

public interface MMD_Boolean {
    MetaDomain MD$ = MMUML.MM$.getDomain("Boolean");

    String TRUE = MD$.getStrValue(0);

    String FALSE = MD$.getStrValue(1);
}
