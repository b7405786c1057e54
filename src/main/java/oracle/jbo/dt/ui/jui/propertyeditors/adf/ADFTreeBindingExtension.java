/*
 * Adapts a tree binding definition for the property editor. The superclass definition is cast to
 * JUDTTree and edited with a JUDTTreeEditor, and the model class is reported as TreeModel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.objects.jui.JUDTTree;
import oracle.adf.dt.objects.jui.editors.JUDTTreeEditor;

public class ADFTreeBindingExtension extends ADFSingleAttrBindingExtension {

    public ADFTreeBindingExtension(PropertyChangeSupport propChSup) {
        super(propChSup);
    }

    JUDTTree getMyDef() {
        return (JUDTTree)super.getDef();
    }

    String getModelClassName() {
        return "TreeModel";
    }

    protected JUDTObjectEditor createEditor() {
        // Each call returns a new tree editor bound to the current definition.
        return new JUDTTreeEditor(this.getMyDef());
    }

}
