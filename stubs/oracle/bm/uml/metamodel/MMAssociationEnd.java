// Stand-in for the modeler host's oracle.bm.uml.metamodel.MMAssociationEnd: the UML element type "AssociationEnd".
package oracle.bm.uml.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaLOV;
import oracle.bm.meta.MetaNumber;
import oracle.bm.meta.MetaReference;

public interface MMAssociationEnd extends MMModelElement {
    MetaElement ME$ = MMUML.MM$.getElement("AssociationEnd");

    String TYPE$ = ME$.getName();

    MetaReference ASSOCIATION_REFERENCE = (MetaReference)ME$.findProperty("ASSOCIATION_REFERENCE");

    MetaNumber SEQUENCE = (MetaNumber)ME$.findProperty("SEQUENCE");

    MetaReference CLASSIFIER_REFERENCE = (MetaReference)ME$.findProperty("CLASSIFIER_REFERENCE");

    MetaLOV AGGREGATION = (MetaLOV)ME$.findProperty("AGGREGATION");

    MetaLOV CHANGEABILITY = (MetaLOV)ME$.findProperty("CHANGEABILITY");

    MetaLOV MULTIPLICITY = (MetaLOV)ME$.findProperty("MULTIPLICITY");

    MetaLOV IS_NAVIGABLE = (MetaLOV)ME$.findProperty("IS_NAVIGABLE");

    MetaLOV SCOPE = (MetaLOV)ME$.findProperty("SCOPE");

    /** Always null: the type names the domain of AGGREGATION, whose values are its constants. */
    MMD_AggregationKind AGGREGATION_val = null;

    /** Always null: the type names the domain of CHANGEABILITY. */
    MMD_ChangeableKind CHANGEABILITY_val = null;

    /** Always null: the type names the domain of MULTIPLICITY. */
    MMD_AssociationEndMultiplicity MULTIPLICITY_val = null;

    /** Always null: the type names the domain of IS_NAVIGABLE. */
    MMD_Boolean IS_NAVIGABLE_val = null;
}
