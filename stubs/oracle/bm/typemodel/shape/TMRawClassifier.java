// Stand-in for the modeler host's oracle.bm.typemodel.shape.TMRawClassifier: a classifier shape
// with its compartments, without the model loading of TMClassifier.
package oracle.bm.typemodel.shape;

import java.util.Comparator;

import oracle.bm.data.ElementReference;
import oracle.bm.data.InfoTuple;
import oracle.bm.diagrammer.shape.BaseShape;

public class TMRawClassifier extends BaseShape {
    /** The heading word of the compartment section for business methods. */
    public static final String s_BUSINESS = "business";
    /** The heading word of the compartment section for framework methods. */
    public static final String s_FRAMEWORK = "framework";

    public TMRawClassifier(ElementReference primary) {
        super(primary);
    }

    /** Orders the rows of a compartment by name (the second string of a row), then by the rest. */
    public static class TupleComparator implements Comparator {
        private final TMRawClassifier m_shape;

        public TupleComparator(TMRawClassifier shape) {
            m_shape = shape;
        }

        public TMRawClassifier getShape() {
            return m_shape;
        }

        public int compare(Object a, Object b) {
            String[] x = ((InfoTuple)a).getStrings();
            String[] y = ((InfoTuple)b).getStrings();
            int c = String.CASE_INSENSITIVE_ORDER.compare(part(x, 1), part(y, 1));
            return c != 0 ? c : String.CASE_INSENSITIVE_ORDER.compare(a.toString(), b.toString());
        }

        private static String part(String[] row, int i) {
            return row.length > i && row[i] != null ? row[i] : "";
        }
    }
}
