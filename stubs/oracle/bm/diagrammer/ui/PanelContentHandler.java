// Stand-in for the modeler host's oracle.bm.diagrammer.ui.PanelContentHandler: a page of diagram
// preferences: its panel, filled from and written back to a map of preference values.
package oracle.bm.diagrammer.ui;

import java.awt.Component;
import java.util.Map;

public interface PanelContentHandler {
    String getName();

    /** The page's panel, made on first use. */
    Component getPanel();

    void loadFrom(Map preferences);

    void saveTo(Map preferences);
}
