// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMNamespace: the UML element type "Namespace".
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaElement;

public interface MMNamespace extends MMModelElement {
    MetaElement ME$ = MMUML.MM$.getElement("Namespace");

    String TYPE$ = ME$.getName();
}
