/*
 * Exposes a single-table graph definition to the property editor under the model class DataSource.
 * The definition is cast to JUDTSingleTableGraph, but no editor object is ever created for it.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.JUDTSingleTableGraph;
import oracle.adf.dt.objects.editors.JUDTObjectEditor;

public class ADFGraphBindingExtension extends ADFSingleAttrBindingExtension {
    public ADFGraphBindingExtension(PropertyChangeSupport propChSup) {
        super(propChSup);
    }

    /**
     * Throws ClassCastException if the stored definition is not a JUDTSingleTableGraph.
     */
    JUDTSingleTableGraph getMyDef() {
        return (JUDTSingleTableGraph)super.getDef();
    }


    String getModelClassName() {
        return "DataSource";
    }


    /**
     * Callers of this method receive null here.
     */
    protected JUDTObjectEditor createEditor() {
        // graph bindings have no editor
        return null;
    }
}
