package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaModel;
import oracle.bm.meta.MetaModelManager;

/**
 * MMBC4J MetaModel.
 * The BC4J MetaModel interface.
 * 
 */
public interface MMBC4J {

    /**
     * MetaModel instance accessor.
     */
    MetaModel MM$ = MetaModelManager.getInstance().getModel("BC4J");
}
