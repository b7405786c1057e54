/*
 * Adapts a plain text field attribute binding for the property editor. The superclass definition
 * is cast to JUDTTextField and wrapped in a JUDTControlAttrEditor, and the model class is reported
 * as Document.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.editors.JUDTControlAttrEditor;
import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.objects.jui.JUDTTextField;

public class ADFTextFieldBindingExtension extends ADFSingleAttrBindingExtension {
    public ADFTextFieldBindingExtension(PropertyChangeSupport propChSup) {
        super(propChSup);
    }

    JUDTTextField getMyDef() {
        return (JUDTTextField)super.getDef();
    }

    String getModelClassName() {
        return "Document";
    }

    /**
     * Uses the plain attribute editor, unlike the formatted text field extension, which uses a
     * format editor.
     */
    protected JUDTObjectEditor createEditor() {
        return new JUDTControlAttrEditor(this.getMyDef());
    }
}
