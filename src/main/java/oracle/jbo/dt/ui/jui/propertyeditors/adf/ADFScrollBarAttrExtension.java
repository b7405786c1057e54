/*
 * Adapts a scroll bar attribute binding for the property editor. The definition is cast to
 * JUDTScrollBarAttr and edited with the bounded-range attribute editor, and the model class is
 * reported as BoundedRangeModel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.objects.jui.JUDTScrollBarAttr;
import oracle.adf.dt.objects.jui.editors.JUDTBoundedRangeAttrEditor;

public class ADFScrollBarAttrExtension extends ADFSingleAttrBindingExtension {
    public ADFScrollBarAttrExtension(PropertyChangeSupport propChSup) {
        super(propChSup);
    }

    String getModelClassName() {
        return "BoundedRangeModel";
    }

    protected JUDTObjectEditor createEditor() {
        // Builds a new editor from the narrowed definition on every call.
        return new JUDTBoundedRangeAttrEditor(this.getMyDef());
    }

    JUDTScrollBarAttr getMyDef() {
        return (JUDTScrollBarAttr)super.getDef();
    }

}
