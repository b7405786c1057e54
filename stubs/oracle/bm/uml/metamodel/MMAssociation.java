// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMAssociation: the UML element type "Association".
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaElement;

public interface MMAssociation extends MMModelElement {
    MetaElement ME$ = MMUML.MM$.getElement("Association");

    String TYPE$ = ME$.getName();
}
