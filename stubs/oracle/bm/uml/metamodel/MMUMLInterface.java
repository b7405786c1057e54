// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMUMLInterface: the UML element type "Interface".
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaElement;

public interface MMUMLInterface extends MMClassifier {
    MetaElement ME$ = MMUML.MM$.getElement("Interface");

    String TYPE$ = ME$.getName();
}
