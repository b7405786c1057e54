// Stand-in for the modeler host's oracle.bm.uml.secondary.ModelElementLogic: the base of the
// secondary update of a UML element type. The host's UML elements need no follow-up work of their
// own, so each step here leaves the model as it is and subclasses add theirs.
package oracle.bm.uml.secondary;

import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.secondary.ISecondaryEvent;
import oracle.bm.data.secondary.ISecondaryUpdate;

public class ModelElementLogic implements ISecondaryUpdate {
    public ModelElementLogic() {
    }

    public void onCreate(IDataElementManager manager, ISecondaryEvent event) throws Exception {
    }

    public void onUpdate(IDataElementManager manager, ISecondaryEvent event) throws Exception {
    }

    public void onDelete(IDataElementManager manager, ISecondaryEvent event) throws Exception {
    }

    public void onStructure(IDataElementManager manager, ISecondaryEvent event) throws Exception {
    }

    public void onTypeChange(IDataElementManager manager, ISecondaryEvent event) throws Exception {
    }
}
