// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMClassifierGeneralization: the UML element type "ClassifierGeneralization".
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaReference;

public interface MMClassifierGeneralization extends MMModelElement {
    MetaElement ME$ = MMUML.MM$.getElement("ClassifierGeneralization");

    String TYPE$ = ME$.getName();

    MetaReference SUBTYPE_REFERENCE = (MetaReference)ME$.findProperty("SUBTYPE_REFERENCE");

    MetaReference SUPERTYPE_REFERENCE = (MetaReference)ME$.findProperty("SUPERTYPE_REFERENCE");
}
