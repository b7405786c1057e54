// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMClassifier: the UML element type "Classifier".
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaElement;

public interface MMClassifier extends MMNamespace {
    MetaElement ME$ = MMUML.MM$.getElement("Classifier");

    String TYPE$ = ME$.getName();
}
