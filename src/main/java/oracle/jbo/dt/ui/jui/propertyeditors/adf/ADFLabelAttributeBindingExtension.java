/*
 * Adapts a label attribute definition for the property editor. The superclass definition is cast
 * to JUDTLabel and wrapped in a JUDTControlAttrEditor, and the model class is reported as
 * JULabelBinding.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.editors.JUDTControlAttrEditor;
import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.objects.jui.JUDTLabel;

public class ADFLabelAttributeBindingExtension extends ADFSingleAttrBindingExtension {
    public ADFLabelAttributeBindingExtension(PropertyChangeSupport propChSup) {
        super(propChSup);
    }
    String getModelClassName() {
        return "JULabelBinding";
    }

    protected JUDTObjectEditor createEditor() {
        // Goes through getMyDef, so a definition of another type fails the cast before the editor
        // is built.
        return new JUDTControlAttrEditor(this.getMyDef());
    }

    JUDTLabel getMyDef() {
        return (JUDTLabel)super.getDef();
    }

}
