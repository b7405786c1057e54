/*
 * Adapts a combo box attribute definition for the property editor. The superclass definition is
 * cast to JUDTDefaultControl and wrapped in a JUDTControlAttrEditor, and the model class is
 * reported as ComboBoxModel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.editors.JUDTControlAttrEditor;
import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.objects.jui.JUDTDefaultControl;

public class ADFArrayComboBoxExtension extends ADFSingleAttrBindingExtension {
    public ADFArrayComboBoxExtension(PropertyChangeSupport propChSup) {
        super(propChSup);
    }

    JUDTDefaultControl getMyDef() {
        return (JUDTDefaultControl)super.getDef();
    }

    String getModelClassName() {
        return "ComboBoxModel";
    }

    /**
     * Each call builds a new editor around the current definition.
     */
    protected JUDTObjectEditor createEditor() {
        return new JUDTControlAttrEditor(this.getMyDef());
    }

}
