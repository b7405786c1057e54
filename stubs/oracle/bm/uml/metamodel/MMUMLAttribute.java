// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMUMLAttribute: the UML element type "Attribute".
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaNumber;
import oracle.bm.meta.MetaReference;

public interface MMUMLAttribute extends MMModelElement {
    MetaElement ME$ = MMUML.MM$.getElement("Attribute");

    String TYPE$ = ME$.getName();

    MetaReference CLASSIFIER_REFERENCE = (MetaReference)ME$.findProperty("CLASSIFIER_REFERENCE");

    MetaNumber SEQUENCE = (MetaNumber)ME$.findProperty("SEQUENCE");

    MetaReference CLASSIFIER_TYPE_REFERENCE = (MetaReference)ME$.findProperty("CLASSIFIER_TYPE_REFERENCE");
}
