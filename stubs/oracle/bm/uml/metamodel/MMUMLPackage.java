// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMUMLPackage: the UML element type "Package".
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaElement;

public interface MMUMLPackage extends MMNamespace {
    MetaElement ME$ = MMUML.MM$.getElement("Package");

    String TYPE$ = ME$.getName();
}
