// Stand-in for the modeler host's oracle.bm.diagrammer.dropHandler.DropHandler: turns objects dropped
// on a diagram (IDE nodes, database objects, ...) into references to model elements to show.
package oracle.bm.diagrammer.dropHandler;

import java.util.List;

import javax.swing.Icon;

import oracle.bm.diagrammer.DiagramView;

public interface DropHandler {
    /** No preference whether the handler is chosen for a drop. */
    SelectionPreference s_SELECTION_DEFAULT_NO_PREFERENCE = new SelectionPreference("noPreference");
    /** The handler is chosen for a drop unless another one insists. */
    SelectionPreference s_SELECTION_DEFAULT_PREFERRED = new SelectionPreference("preferred");

    String getName();

    Icon getIcon();

    /** Whether the dropped objects must come from the diagram's own project. */
    boolean requiresSameProject();

    boolean interested(DiagramView view, Object object);

    /** The element references (ElementReference) for the dropped objects. */
    List processObjects(DiagramView view, Object[] objects) throws Exception;

    SelectionPreference getSelectionPreference(AvailabilityScope scope, DiagramView view);

    /** Where a handler is offered: for one diagram or for every diagram of a project. */
    final class AvailabilityScope {
        public static final AvailabilityScope DIAGRAM = new AvailabilityScope("diagram");
        public static final AvailabilityScope PROJECT = new AvailabilityScope("project");

        private final String m_name;

        private AvailabilityScope(String name) {
            m_name = name;
        }

        public String toString() {
            return m_name;
        }
    }

    /** How much a handler wants to be chosen for a drop. */
    final class SelectionPreference {
        private final String m_name;

        SelectionPreference(String name) {
            m_name = name;
        }

        public String toString() {
            return m_name;
        }
    }
}
