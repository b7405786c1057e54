// Stand-in for the modeler host's oracle.bm.diagrammer.ui.PanelConstants: names of the standard
// preference pages.
package oracle.bm.diagrammer.ui;

public final class PanelConstants {
    /** The name of the general page. */
    public static final String s_NLS_GENERAL = "General";

    private PanelConstants() {
    }
}
