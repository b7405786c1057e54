// Stand-in for the modeler host's oracle.bm.typemodel.property.AssociationProperties: the display
// properties of association edges.
package oracle.bm.typemodel.property;

import oracle.bm.commonIde.inspector.PropertyInfo;

public final class AssociationProperties {
    public static final PropertyInfo s_SHOW_ASSOCIATION_NAME = new PropertyInfo("showAssociationName", Boolean.class);
    public static final PropertyInfo s_SHOW_ASSOCIATION_STEREOTYPE = new PropertyInfo("showAssociationStereotype", Boolean.class);
    public static final PropertyInfo s_SHOW_ASSOCIATION_ROLE_NAMES = new PropertyInfo("showAssociationRoleNames", Boolean.class);
    public static final PropertyInfo s_SHOW_ASSOCIATION_CARDINALITY = new PropertyInfo("showAssociationCardinality", Boolean.class);
    public static final PropertyInfo s_ASSOCIATION_EDGE_STYLE = new PropertyInfo("associationEdgeStyle", String.class);

    private AssociationProperties() {
    }
}
