// Stand-in for the modeler host's oracle.bm.diagrammer.property.ShapeProperties: display properties
// every node shape has.
package oracle.bm.diagrammer.property;

import oracle.bm.commonIde.inspector.PropertyInfo;

public final class ShapeProperties {
    public static final PropertyInfo s_SHOW_STEREOTYPE = new PropertyInfo("showStereotype", Boolean.class);
    public static final PropertyInfo s_SHOW_PACKAGE = new PropertyInfo("showPackage", Boolean.class);

    private ShapeProperties() {
    }
}
