/*
 * Reacts to a new association element in the model. When the association is freshly created rather
 * than wrapping an existing object, it walks each association end and adds a structure, within the
 * active transaction, on the classifier that end refers to. Along the way it records whether any
 * end is composite and whether the count of many-valued ends is odd. If neither end of the
 * underlying association already lists attributes, it asks BC4JUtil to create association
 * attributes, may set up database keys, and creates a data element for each new attribute. The
 * other event handlers only defer to the base class.
 */
package oracle.jbo.dt.modeler.secondary;

import java.util.List;

import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cacheimpl.IModelChangeSink;
import oracle.bm.data.secondary.ISecondaryEvent;
import oracle.bm.uml.metamodel.MMAssociationEnd;
import oracle.bm.uml.metamodel.MMD_AggregationKind;
import oracle.bm.uml.metamodel.MMD_AssociationEndMultiplicity;
import oracle.bm.uml.secondary.ModelElementLogic;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociationEnd;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectAttribute;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboEntityAttr;

public class BC4JAssociationLogic extends ModelElementLogic {
    public BC4JAssociationLogic() {
        super();
    }

    public void onCreate(IDataElementManager dem, ISecondaryEvent dse) throws Exception {
        super.onCreate(dem, dse);
        // Adapting an existing object skips everything below: attributes and keys are generated
        // only for associations created in the modeler.
        if (!dse.isAdaptingExistingObject()) {
            DataElement bc4jAssociation = dse.getElement();
            boolean isComposite = false;
            JboAssociation association = (JboAssociation)((IBc4jAdaptor)bc4jAssociation).getContext();
            // now get all the related ends and the classifiers
            List ends =
                dem.getReferencingElements(bc4jAssociation, MMAssociationEnd.ASSOCIATION_REFERENCE,
                                           MMAssociationEnd.ME$.getName());
            // Flips on each end whose multiplicity is MANY or ONE_OR_MORE, so it ends true only
            // for an odd count of such ends: ends MANY and ONE give true, while MANY and MANY give
            // false.
            boolean doUniqueIndex = false;
            for (int i = 0, numEnds = ends.size(); i < numEnds; i++) {
                DataElement end = (DataElement)ends.get(i);
                // the end is pointing to a structural feature
                // of type classifier. Now we need to go from there to
                // get the classifier
                DataElement structural = dem.getReferencedElement(end, MMAssociationEnd.CLASSIFIER_REFERENCE);
                // we need to set the structure on it
                IModelChangeSink session = (IModelChangeSink)dem.getTransactionManager().getActiveTransaction();
                session.addStructure(structural, MMEntityObjectAttribute.CLASSIFIER_REFERENCE);

                // check the aggregation kind
                Object aggKind = end.getProperty(MMBC4JAssociationEnd.AGGREGATION);
                Object multKind = end.getProperty(MMBC4JAssociationEnd.MULTIPLICITY);
                // if it's composite, then the structural element
                // needs to be set to composite
                if (aggKind.equals(MMD_AggregationKind.COMPOSITE)) {
                    // Once set, this stays true for the rest of the loop; a later non-composite
                    // end does not clear it.
                    isComposite = true;
                }
                if (!doUniqueIndex) {
                    if (multKind.equals(MMD_AssociationEndMultiplicity.MANY) ||
                        multKind.equals(MMD_AssociationEndMultiplicity.ONE_OR_MORE)) {
                        doUniqueIndex = true;
                    }
                } else {
                    if (multKind.equals(MMD_AssociationEndMultiplicity.MANY) ||
                        multKind.equals(MMD_AssociationEndMultiplicity.ONE_OR_MORE)) {
                        doUniqueIndex = false;
                    }
                }
            }
            // now check the source and destination BO's and see
            // if we found attributes for these
            JboAssociationEnd srcEnd = association.getSrcEnd();
            JboAssociationEnd dstEnd = association.getDstEnd();
            boolean hasAttrs = false;
            // Attributes on the source end alone are enough; the destination end is checked only
            // when the source end is null or lists none.
            if (srcEnd != null) {
                List srcList = srcEnd.getAttributesList();
                if (srcList != null && !srcList.isEmpty()) {
                    hasAttrs = true;
                }
            }
            if (!hasAttrs && (dstEnd != null)) {
                List dstList = dstEnd.getAttributesList();
                if (dstList != null && !dstList.isEmpty()) {
                    hasAttrs = true;
                }
            }
            if (!hasAttrs) {
                // no attrs in either src or dst - lets do this
                JboEntityAttr attrs[] =
                    BC4JUtil.createAssociationAttributes(dem.getModelerProjectContext(), association);
                // An empty array from createAssociationAttributes leaves keys and data elements
                // untouched.
                if (attrs.length != 0) {
                    if (doUniqueIndex) {
                        // Keys are set up only for an odd count of many-valued ends, passing along
                        // whether any end was composite.
                        BC4JUtil.setupDbKeys(association, isComposite);
                    }
                    for (int i = 0; i < attrs.length; i++) {
                        dem.createDataElement(MMEntityObjectAttribute.ME$, attrs[i]);
                    }
                }
            }
        }
    }

    public void onUpdate(IDataElementManager dem, ISecondaryEvent dse) throws Exception {
        super.onUpdate(dem, dse);
    }

    public void onDelete(IDataElementManager dem, ISecondaryEvent dse) throws Exception {
        super.onDelete(dem, dse);
    }

    public void onStructure(IDataElementManager dem, ISecondaryEvent dse) throws Exception {
        super.onStructure(dem, dse);
    }

    public void onTypeChange(IDataElementManager dem, ISecondaryEvent dse) throws Exception {
        // nothing for now
    }
}
