// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMUMLClass: the UML element type "Class".
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaElement;

public interface MMUMLClass extends MMClassifier {
    MetaElement ME$ = MMUML.MM$.getElement("Class");

    String TYPE$ = ME$.getName();
}
