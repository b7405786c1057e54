/*
 * Holds fixed lists of diagram display properties: an attribute group, an operation group, a base
 * classifier list with stereotype and package, and an association edge list. The combined
 * classifier lists are built while the class initializes, through
 * PropertyUtil.combinePropertyLists, which puts the first array's entries before the second's.
 * Static fields initialize in the order they are written, so each combined field must stay below
 * the arrays it reads; a field read before its own initializer is still null, and the combine
 * would quietly return only the other list.
 */
package oracle.jbo.dt.modeler.diagram.property;

import oracle.bm.commonIde.inspector.PropertyInfo;
import oracle.bm.diagrammer.property.ShapeProperties;
import oracle.bm.typemodel.property.AssociationProperties;
import oracle.bm.typemodel.property.ClassifierProperties;

public class GeneralProperties { 
    protected static final PropertyInfo[] s_ATTRIBUTES_PROPERTIES = { 
        ClassifierProperties.s_SHOW_ATTRIBUTES, 
        ClassifierProperties.s_ATTRIBUTE_FILTER_VISIBILITY,
        ClassifierProperties.s_ATTRIBUTE_SHOW_STATIC, 
        ClassifierProperties.s_ATTRIBUTE_FILTER_NAME,
        ClassifierProperties.s_ATTRIBUTE_SHOW_TYPE, 
        ClassifierProperties.s_ATTRIBUTE_SHOW_VISIBILITY }; 

    protected static final PropertyInfo[] s_OPERATIONS_PROPERTIES = { 
        ClassifierProperties.s_SHOW_OPERATIONS,
        ClassifierProperties.s_OPERATION_FILTER_VISIBILITY,
        ClassifierProperties.s_OPERATION_SHOW_STATIC, 
        ClassifierProperties.s_OPERATION_FILTER_NAME,
        ClassifierProperties.s_OPERATION_SHOW_RETURN_TYPE, 
        ClassifierProperties.s_OPERATION_SHOW_VISIBILITY,
        ClassifierProperties.s_OPERATION_SHOW_PARAMETERS }; 

    public static final PropertyInfo[] s_BASE_CLASSIFIER = { 
        ShapeProperties.s_SHOW_STEREOTYPE,
        ShapeProperties.s_SHOW_PACKAGE };

    /**
     * Holds 8 entries: the 2 base entries, then the 6 attribute entries.
     */
    public static final PropertyInfo[] s_CLASSIFIER_W_ATTRIBUTES =
        PropertyUtil.combinePropertyLists(s_BASE_CLASSIFIER, s_ATTRIBUTES_PROPERTIES);
    /**
     * Holds 9 entries: the 2 base entries, then the 7 operation entries.
     */
    public static final PropertyInfo[] s_CLASSIFIER_W_OPERATIONS =
        PropertyUtil.combinePropertyLists(s_BASE_CLASSIFIER, s_OPERATIONS_PROPERTIES);
    /**
     * Built on the 8-entry attribute variant rather than the base, so it holds 8 + 7 = 15 entries,
     * with attributes before operations.
     */
    public static final PropertyInfo[] s_FULL_CLASSIFIER =
        PropertyUtil.combinePropertyLists(s_CLASSIFIER_W_ATTRIBUTES, s_OPERATIONS_PROPERTIES);

    public static final PropertyInfo[] s_ASSOCIATION = { 
        AssociationProperties.s_SHOW_ASSOCIATION_NAME,
        AssociationProperties.s_SHOW_ASSOCIATION_STEREOTYPE,
        AssociationProperties.s_SHOW_ASSOCIATION_ROLE_NAMES,
        AssociationProperties.s_SHOW_ASSOCIATION_CARDINALITY,
        AssociationProperties.s_ASSOCIATION_EDGE_STYLE };

    /**
     * Every member is static; the protected constructor leaves room for subclasses but no instance
     * is needed.
     */
    protected GeneralProperties() { 
        super(); 
    } 

    public static final class PropertyUtil {
        /**
         * Concatenates two property arrays, keeping order. When both are null a new empty array is
         * returned. When only one side has entries, that same array object is returned rather than
         * a copy, so the result can share identity with a static list.
         */
        public static PropertyInfo[] combinePropertyLists(PropertyInfo[] start, PropertyInfo[] end) {
            if (start == null && end == null) {
                return new PropertyInfo[]{ };
            } else if (start == null || start.length == 0) {
                return end;
            } else if (end == null || end.length == 0) {
                return start;
            } else {
                // Both sides are non-empty here, for example 8 + 7 = 15 slots for the full
                // classifier list; the end entries are copied in starting at offset start.length.
                PropertyInfo[] results = new PropertyInfo[start.length + end.length];
                System.arraycopy(start, 0, results, 0, start.length);
                System.arraycopy(end, 0, results, start.length, end.length);

                return results;
            }
        }

        /**
         * Private so the helper is never instantiated.
         */
        private PropertyUtil() {
            super();
        }
    }
}
