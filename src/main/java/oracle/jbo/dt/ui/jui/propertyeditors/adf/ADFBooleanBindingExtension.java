/*
 * Adapts a boolean control definition for the property editor. The superclass definition is cast
 * to JUDTCtrlBool and edited through a JUDTBoolEditor, and the model class is reported as
 * ButtonModel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.JUDTCtrlBool;
import oracle.adf.dt.objects.editors.JUDTBoolEditor;
import oracle.adf.dt.objects.editors.JUDTObjectEditor;

public class ADFBooleanBindingExtension extends ADFSingleAttrBindingExtension {
    public ADFBooleanBindingExtension(final PropertyChangeSupport propChSup) {
        super(propChSup);
    }

    JUDTCtrlBool getMyDef() {
        return (JUDTCtrlBool)super.getDef();
    }

    String getModelClassName() {
        return "ButtonModel";
    }

    /**
     * Each call returns a new editor wrapping the current definition.
     */
    protected JUDTObjectEditor createEditor() {
        return new JUDTBoolEditor(this.getMyDef());
    }
}
