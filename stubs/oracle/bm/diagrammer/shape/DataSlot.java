// Stand-in for the modeler host's oracle.bm.diagrammer.shape.DataSlot: the slots a row of a list
// shape fills.
package oracle.bm.diagrammer.shape;

public final class DataSlot {
    /** The slot of a row's label. */
    public static final String s_LABEL = "label";

    private DataSlot() {
    }
}
