// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMModelElement: the UML element type "ModelElement", the root of all, with the id, name and namespace properties.
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.bm.meta.MetaReference;
import oracle.bm.meta.MetaText;

public interface MMModelElement {
    MetaElement ME$ = MMUML.MM$.getElement("ModelElement");

    String TYPE$ = ME$.getName();

    MetaProperty ID = ME$.findProperty("ID");

    MetaText NAME = (MetaText)ME$.findProperty("NAME");

    MetaReference NAMESPACE_REFERENCE = (MetaReference)ME$.findProperty("NAMESPACE_REFERENCE");
}
