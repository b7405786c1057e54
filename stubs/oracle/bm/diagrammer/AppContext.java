// Stand-in for the modeler host's oracle.bm.diagrammer.AppContext: what a diagram knows of the
// application it runs in.
package oracle.bm.diagrammer;

import java.awt.Frame;

public interface AppContext {
    /** The diagram being worked on, or null. */
    Diagram getCurrentDiagram();

    /** The window dialogs are parented on, or null. */
    Frame getParentFrame();
}
