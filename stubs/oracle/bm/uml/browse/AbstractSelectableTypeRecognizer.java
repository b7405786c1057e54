// Stand-in for the modeler host's oracle.bm.uml.browse.AbstractSelectableTypeRecognizer: tells the
// type browser which element types a metamodel offers and gives the browser's root entry for the
// metamodel's container (register with SelectableTypeRecognizerRegistry).
package oracle.bm.uml.browse;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaModel;

public abstract class AbstractSelectableTypeRecognizer {
    public AbstractSelectableTypeRecognizer() {
    }

    protected abstract MetaModel getMetaModel();

    protected abstract MetaElement getContainerType();

    protected abstract MiniDataElement createRootMini(IModelerProjectContext context, DataElement container);

    /** Whether elements of the type are offered by this recognizer's metamodel. */
    public boolean recognizes(MetaElement type) {
        return type != null && type.getModel() == getMetaModel();
    }

    public MetaElement getRecognizedContainerType() {
        return getContainerType();
    }

    /** The root entry for the container element of the project. */
    public MiniDataElement getRootMini(IModelerProjectContext context, DataElement container) {
        return createRootMini(context, container);
    }
}
