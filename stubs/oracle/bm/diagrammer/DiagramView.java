// Stand-in for the modeler host's oracle.bm.diagrammer.DiagramView: a view showing a diagram.
package oracle.bm.diagrammer;

public interface DiagramView {
    /** The diagram shown. */
    Diagram getDoc();
}
