// Stand-in for the modeler host's registry component of a diagram type, as far as the diagram host
// reads it: the drop handlers that turn objects dropped on a diagram of the type into its elements.
package oracle.bm.diagrammer.registry;

import java.util.List;

public interface RDiagramComponent {
    /** The drop handlers (oracle.bm.diagrammer.dropHandler.DropHandler) of the diagram type. */
    List getDropHandlers();
}
