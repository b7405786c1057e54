// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMRealization: the UML element type "Realization".
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaReference;

public interface MMRealization extends MMModelElement {
    MetaElement ME$ = MMUML.MM$.getElement("Realization");

    String TYPE$ = ME$.getName();

    MetaReference CLASS_REFERENCE = (MetaReference)ME$.findProperty("CLASS_REFERENCE");

    MetaReference INTERFACE_REFERENCE = (MetaReference)ME$.findProperty("INTERFACE_REFERENCE");
}
