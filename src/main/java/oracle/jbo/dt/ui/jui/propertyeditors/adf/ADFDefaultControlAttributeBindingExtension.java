/*
 * Adapts a default control attribute binding for the property editor. The superclass definition is
 * cast to JUDTDefaultControl, wrapped in a JUDTControlAttrEditor, and reported with the model
 * class JUDefaultControlBinding.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.editors.JUDTControlAttrEditor;
import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.objects.jui.JUDTDefaultControl;

public class ADFDefaultControlAttributeBindingExtension extends ADFSingleAttrBindingExtension {
    public ADFDefaultControlAttributeBindingExtension(PropertyChangeSupport propChSup) {
        super(propChSup);
    }

    JUDTDefaultControl getMyDef() {
        return (JUDTDefaultControl)super.getDef();
    }
    String getModelClassName() {
        return "JUDefaultControlBinding";
    }

    /**
     * Shares the attribute editor type with the combo box, label and text field extensions; only
     * the definition and model name differ.
     */
    protected JUDTObjectEditor createEditor() {
        return new JUDTControlAttrEditor(this.getMyDef());
    }
}
