// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMDatatype: the UML element type "Datatype".
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaElement;

public interface MMDatatype extends MMClassifier {
    MetaElement ME$ = MMUML.MM$.getElement("Datatype");

    String TYPE$ = ME$.getName();
}
