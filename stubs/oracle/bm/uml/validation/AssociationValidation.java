// Stand-in for the modeler host's oracle.bm.uml.validation.AssociationValidation: the UML checks of
// an association: it has two ends, each attached to a classifier.
package oracle.bm.uml.validation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.data.validation.IElementValidation;
import oracle.bm.data.validation.IValidationElement;
import oracle.bm.data.validation.ValidationCallPoint;
import oracle.bm.data.validation.ValidationMessage;
import oracle.bm.uml.metamodel.MMAssociationEnd;

public class AssociationValidation implements IElementValidation {
    public AssociationValidation() {
    }

    public List validate(IModelerProjectContext context, IValidationElement element, Collection owners,
                         Collection references, ValidationCallPoint callPoint) throws UnresolvedElementException {
        List messages = new ArrayList();
        IDataElementView view = context.getCache();
        DataElement association = element.getElement();
        List ends = view.getReferencingElements(association, MMAssociationEnd.ASSOCIATION_REFERENCE);
        if (ends.size() != 2) {
            List affected = new ArrayList(1);
            affected.add(association);
            messages.add(new ValidationMessage(association, affected, MMAssociationEnd.ASSOCIATION_REFERENCE,
                                               "AssociationNeedsTwoEnds"));
            return messages;
        }
        for (Object e : ends) {
            DataElement end = (DataElement)e;
            if (end.getProperty(MMAssociationEnd.CLASSIFIER_REFERENCE) == null) {
                List affected = new ArrayList(1);
                affected.add(end);
                messages.add(new ValidationMessage(association, affected, MMAssociationEnd.CLASSIFIER_REFERENCE,
                                                   "AssociationEndWithoutType"));
            }
        }
        return messages;
    }
}
