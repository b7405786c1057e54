// Stand-in for the modeler host's oracle.bm.diagrammer.registry.RegisteredDiagram: a diagram type
// known to the host: its id, the component that lists its registry entries, and the classes of its
// IDE node and application context.
package oracle.bm.diagrammer.registry;

public interface RegisteredDiagram {
    String getDiagramType();

    Object getDiagramComponent();

    Class getNodeClass();

    Class getAppContextClass();
}
