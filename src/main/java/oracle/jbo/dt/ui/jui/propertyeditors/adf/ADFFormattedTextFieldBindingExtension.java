/*
 * Adapts a formatted text field definition for the property editor. The superclass definition is
 * cast to JUDTFormattedTextField and edited with a JUDTFormatEditor, and the model class is
 * reported as Document.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.objects.jui.JUDTFormattedTextField;
import oracle.adf.dt.objects.jui.editors.JUDTFormatEditor;

public class ADFFormattedTextFieldBindingExtension extends ADFSingleAttrBindingExtension {
    public ADFFormattedTextFieldBindingExtension(PropertyChangeSupport propChSup) {
        super(propChSup);
    }

    JUDTFormattedTextField getMyDef() {
        return (JUDTFormattedTextField)super.getDef();
    }

    String getModelClassName() {
        return "Document";
    }

    /**
     * Uses a format editor rather than the plain attribute editor used by the text field
     * extension.
     */
    protected JUDTObjectEditor createEditor() {
        return new JUDTFormatEditor(this.getMyDef());
    }

}
