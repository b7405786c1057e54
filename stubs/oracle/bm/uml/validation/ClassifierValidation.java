// Stand-in for the modeler host's oracle.bm.uml.validation.ClassifierValidation: the UML checks of a
// classifier: each supertype it generalizes (valGeneralizationRestrictions), no cycle through its
// supertypes (CycleChecker), a type for each of its attributes (attributeTypeNotSetAction) and
// each realization it makes (validateRealization).
package oracle.bm.uml.validation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.data.validation.IElementValidation;
import oracle.bm.data.validation.IValidationElement;
import oracle.bm.data.validation.ValidationCallPoint;
import oracle.bm.data.validation.ValidationMessage;
import oracle.bm.uml.metamodel.MMClassifierGeneralization;
import oracle.bm.uml.metamodel.MMRealization;
import oracle.bm.uml.metamodel.MMUMLAttribute;

public class ClassifierValidation implements IElementValidation {
    public ClassifierValidation() {
    }

    public List validate(IModelerProjectContext context, IValidationElement element, Collection owners,
                         Collection references, ValidationCallPoint callPoint) throws UnresolvedElementException {
        List messages = new ArrayList();
        IDataElementView view = context.getCache();
        DataElement de = element.getElement();

        // group the generalizations of the element by their supertype
        Map<DataElement, List> bySupertype = new LinkedHashMap<DataElement, List>();
        for (Object g : view.getReferencingElements(de, MMClassifierGeneralization.SUBTYPE_REFERENCE)) {
            DataElement target = view.getReferencedElement((DataElement)g, MMClassifierGeneralization.SUPERTYPE_REFERENCE);
            if (target != null) {
                if (!bySupertype.containsKey(target)) {
                    bySupertype.put(target, new ArrayList());
                }
                bySupertype.get(target).add(g);
            }
        }
        for (Map.Entry<DataElement, List> e : bySupertype.entrySet()) {
            List l = valGeneralizationRestrictions(view, de, e.getKey(), e.getValue(), callPoint);
            if (l != null) {
                messages.addAll(l);
            }
        }

        CycleChecker checker = getCycleChecker(view, de, messages);
        if (checker != null) {
            checker.check();
        }

        for (Object a : view.getReferencingElements(de, MMUMLAttribute.CLASSIFIER_REFERENCE)) {
            DataElement attr = (DataElement)a;
            if (attr.getMetaType().hasProperty(MMUMLAttribute.CLASSIFIER_TYPE_REFERENCE)
                && attr.getProperty(MMUMLAttribute.CLASSIFIER_TYPE_REFERENCE) == null) {
                attributeTypeNotSetAction(attr, messages);
            }
        }

        for (Object r : view.getReferencingElements(de, MMRealization.CLASS_REFERENCE)) {
            List l = validateRealization(view, (DataElement)r, element, callPoint);
            if (l != null) {
                messages.addAll(l);
            }
        }
        return messages;
    }

    /** Notes an attribute without a type. */
    protected void attributeTypeNotSetAction(DataElement attribute, List messages) {
        List affected = new ArrayList(1);
        affected.add(attribute);
        messages.add(new ValidationMessage(attribute, affected, MMUMLAttribute.CLASSIFIER_TYPE_REFERENCE,
                                           "AttributeTypeNotSet"));
    }

    /** The restrictions on the element generalizing the target through the given generalizations. */
    protected List valGeneralizationRestrictions(IDataElementView view, DataElement element, DataElement target,
                                                 List generalizations, ValidationCallPoint callPoint) {
        return InnerClassValidationRestrictions.valGeneralizationRestrictions(view, element, target,
                                                                              generalizations, callPoint);
    }

    /** The checks of a realization the classifier makes; a UML classifier may realize interfaces. */
    protected List validateRealization(IDataElementView view, DataElement realization, IValidationElement element,
                                       ValidationCallPoint callPoint) {
        return new ArrayList(0);
    }

    protected CycleChecker getCycleChecker(IDataElementView view, DataElement element, List messages) {
        return new CycleChecker(view, element, messages);
    }

    /**
     * Walks the supertypes of an element; a generalization that leads back to the element is a
     * cycle and is handed to cycleDetectedAction, with the subtype it belongs to as link owner.
     */
    public static class CycleChecker {
        private final IDataElementView m_view;
        private final DataElement m_start;
        private final List m_messages;
        private DataElement m_linkOwner;

        public CycleChecker(IDataElementView view, DataElement start, List messages) {
            m_view = view;
            m_start = start;
            m_messages = messages;
        }

        /** The subtype whose generalization is being looked at. */
        public Object getLinkOwner() {
            return m_linkOwner;
        }

        public void check() {
            walk(m_start, new HashSet<CID>());
        }

        private void walk(DataElement subtype, Set<CID> seen) {
            if (subtype == null || !seen.add(subtype.getId())) {
                return;
            }
            for (Object g : m_view.getReferencingElements(subtype, MMClassifierGeneralization.SUBTYPE_REFERENCE)) {
                DataElement gen = (DataElement)g;
                DataElement supertype;
                try {
                    supertype = m_view.getReferencedElement(gen, MMClassifierGeneralization.SUPERTYPE_REFERENCE);
                } catch (UnresolvedElementException e) {
                    // a supertype outside the model cannot lead back
                    continue;
                }
                if (supertype == null) {
                    continue;
                }
                if (supertype.getId().equals(m_start.getId())) {
                    m_linkOwner = subtype;
                    cycleDetectedAction(gen);
                } else {
                    walk(supertype, seen);
                }
            }
        }

        /** Notes the generalization that closes a cycle. */
        protected void cycleDetectedAction(DataElement generalization) {
            List affected = new ArrayList(1);
            affected.add(generalization);
            m_messages.add(new ValidationMessage(m_start, affected, MMClassifierGeneralization.SUPERTYPE_REFERENCE,
                                                 "CyclicGeneralization"));
        }
    }
}
