/*
 * Adapts a slider attribute binding for the property editor. The superclass definition is cast to
 * JUDTSliderAttr and edited with the bounded-range attribute editor, and the model class is
 * reported as BoundedRangeModel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.objects.jui.JUDTSliderAttr;
import oracle.adf.dt.objects.jui.editors.JUDTBoundedRangeAttrEditor;

public class ADFSliderAttrExtension extends ADFSingleAttrBindingExtension {

    public ADFSliderAttrExtension(PropertyChangeSupport propChSup) {
        super(propChSup);
    }

    String getModelClassName() {
        return "BoundedRangeModel";
    }

    protected JUDTObjectEditor createEditor() {
        // Uses the same editor type as the progress bar and scroll bar attribute extensions.
        return new JUDTBoundedRangeAttrEditor(this.getMyDef());
    }

    JUDTSliderAttr getMyDef() {
        return (JUDTSliderAttr)super.getDef();
    }

}
