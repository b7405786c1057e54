/*
 * Adapts a list-of-values button definition for the property editor. The superclass definition is
 * cast to JUDTLovButton and passed to a JUDTLovEditor, and the model class is reported as
 * ButtonModel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.editors.JUDTLovEditor;
import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.objects.jui.JUDTLovButton;

public class ADFButtonLovBindingExtension extends ADFSingleAttrBindingExtension {

    public ADFButtonLovBindingExtension(final PropertyChangeSupport propChSup) {
        super(propChSup);
    }

    JUDTLovButton getMyDef() {
        return (JUDTLovButton)super.getDef();
    }

    String getModelClassName() {
        return "ButtonModel";
    }

    /**
     * Creates a new editor on every call, bound to the current definition.
     */
    protected JUDTObjectEditor createEditor() {
        return new JUDTLovEditor(this.getMyDef());
    }

}
