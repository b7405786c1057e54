// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMInternalContainer: the UML element type "InternalContainer", the root a metamodel keeps its packages under.
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaElement;

public interface MMInternalContainer extends MMNamespace {
    MetaElement ME$ = MMUML.MM$.getElement("InternalContainer");

    String TYPE$ = ME$.getName();
}
