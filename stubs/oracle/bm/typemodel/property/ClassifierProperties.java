// Stand-in for the modeler host's oracle.bm.typemodel.property.ClassifierProperties: the display
// properties of classifier shapes; the keys are those of the shape's display preferences.
package oracle.bm.typemodel.property;

import oracle.bm.commonIde.inspector.PropertyInfo;

public final class ClassifierProperties {
    public static final PropertyInfo s_SHOW_ATTRIBUTES = new PropertyInfo("showAttributes", Boolean.class);
    public static final PropertyInfo s_ATTRIBUTE_FILTER_VISIBILITY = new PropertyInfo("attributeFilterVisibility", String.class);
    public static final PropertyInfo s_ATTRIBUTE_SHOW_STATIC = new PropertyInfo("attributeShowStatic", Boolean.class);
    public static final PropertyInfo s_ATTRIBUTE_FILTER_NAME = new PropertyInfo("attributeFilterName", String.class);
    public static final PropertyInfo s_ATTRIBUTE_SHOW_TYPE = new PropertyInfo("attributeShowType", Boolean.class);
    public static final PropertyInfo s_ATTRIBUTE_SHOW_VISIBILITY = new PropertyInfo("attributeShowVisibility", Boolean.class);
    public static final PropertyInfo s_SHOW_OPERATIONS = new PropertyInfo("showOperations", Boolean.class);
    public static final PropertyInfo s_OPERATION_FILTER_VISIBILITY = new PropertyInfo("operationFilterVisibility", String.class);
    public static final PropertyInfo s_OPERATION_SHOW_STATIC = new PropertyInfo("operationShowStatic", Boolean.class);
    public static final PropertyInfo s_OPERATION_FILTER_NAME = new PropertyInfo("operationFilterName", String.class);
    public static final PropertyInfo s_OPERATION_SHOW_RETURN_TYPE = new PropertyInfo("operationShowReturnType", Boolean.class);
    public static final PropertyInfo s_OPERATION_SHOW_VISIBILITY = new PropertyInfo("operationShowVisibility", Boolean.class);
    public static final PropertyInfo s_OPERATION_SHOW_PARAMETERS = new PropertyInfo("operationShowParameters", Integer.class);

    private ClassifierProperties() {
    }
}
