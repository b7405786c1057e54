// Stand-in for the modeler host's UML metamodel accessor: the "UML" model that MetaModelManager
// always holds.
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaModel;
import oracle.bm.meta.MetaModelManager;

public interface MMUML {
    MetaModel MM$ = MetaModelManager.getInstance().getModel("UML");
}
