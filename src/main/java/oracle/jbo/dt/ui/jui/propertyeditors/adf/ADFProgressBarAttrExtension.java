/*
 * Adapts a progress bar attribute binding for the property editor. It derives from the
 * single-attribute extension, casts the definition to JUDTProgressBarAttr, and edits it with the
 * bounded-range attribute editor under the model class BoundedRangeModel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.objects.jui.JUDTProgressBarAttr;
import oracle.adf.dt.objects.jui.editors.JUDTBoundedRangeAttrEditor;

public class ADFProgressBarAttrExtension extends ADFSingleAttrBindingExtension {

    public ADFProgressBarAttrExtension(PropertyChangeSupport propChSup) {
        super(propChSup);
    }

    String getModelClassName() {
        return "BoundedRangeModel";
    }

    protected JUDTObjectEditor createEditor() {
        // Shares this editor type with the scroll bar and slider attribute extensions.
        return new JUDTBoundedRangeAttrEditor(this.getMyDef());
    }

    JUDTProgressBarAttr getMyDef() {
        return (JUDTProgressBarAttr)super.getDef();
    }

}
