// Stand-in for the modeler host's oracle.bm.diagrammer.dropHandler.BaseDropHandler: the base of
// drop handlers, named after their class, without icon or selection preference.
package oracle.bm.diagrammer.dropHandler;

import javax.swing.Icon;

import oracle.bm.diagrammer.DiagramView;

public abstract class BaseDropHandler implements DropHandler {
    public BaseDropHandler() {
    }

    public String getName() {
        String n = getClass().getName();
        return n.substring(n.lastIndexOf('.') + 1);
    }

    public Icon getIcon() {
        return null;
    }

    public SelectionPreference getSelectionPreference(AvailabilityScope scope, DiagramView view) {
        return s_SELECTION_DEFAULT_NO_PREFERENCE;
    }
}
