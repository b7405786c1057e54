// Stand-in for the modeler host's oracle.bm.uml.validation.InnerClassValidationRestrictions: a
// classifier nested in another may not generalize a classifier it is nested in.
package oracle.bm.uml.validation;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.data.validation.ValidationCallPoint;
import oracle.bm.data.validation.ValidationMessage;
import oracle.bm.uml.metamodel.MMClassifier;
import oracle.bm.uml.metamodel.MMClassifierGeneralization;
import oracle.bm.uml.metamodel.MMModelElement;

public final class InnerClassValidationRestrictions {
    private InnerClassValidationRestrictions() {
    }

    public static List valGeneralizationRestrictions(IDataElementView view, DataElement element, DataElement target,
                                                     List generalizations, ValidationCallPoint callPoint) {
        List messages = new ArrayList();
        DataElement current = element;
        for (int depth = 0; current != null && depth < 256; depth++) {
            Object ns = current.getMetaType().hasProperty(MMModelElement.NAMESPACE_REFERENCE)
                        ? current.getProperty(MMModelElement.NAMESPACE_REFERENCE) : null;
            DataElement outer = ns instanceof CID ? view.getDataElementByIdNoLoad((CID)ns) : null;
            if (outer == null || !outer.getMetaType().isTypeOf(MMClassifier.ME$)) {
                break;
            }
            if (outer.getId().equals(target.getId())) {
                List affected = new ArrayList(1);
                affected.add(element);
                messages.add(new ValidationMessage(target, affected, MMClassifierGeneralization.SUPERTYPE_REFERENCE,
                                                   "InnerClassGeneralizesOuter"));
                break;
            }
            current = outer;
        }
        return messages;
    }
}
