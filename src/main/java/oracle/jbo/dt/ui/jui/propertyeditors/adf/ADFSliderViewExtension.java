/*
 * Adapts a slider view binding for the property editor. It derives from ADFViewBindingExtension,
 * casts the definition to JUDTSlider, and edits it with JUDTControlSliderEditor under the model
 * class BoundedRangeModel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.editors.JUDTControlSliderEditor;
import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.objects.jui.JUDTSlider;

public class ADFSliderViewExtension extends ADFViewBindingExtension  {
    public ADFSliderViewExtension(PropertyChangeSupport propChSup) {
        super(propChSup);
    }

    String getModelClassName() {
        return "BoundedRangeModel";
    }

    protected JUDTObjectEditor createEditor() {
        // Each call creates a new slider editor around the current definition.
        return new JUDTControlSliderEditor(this.getMyDef());
    }

    JUDTSlider getMyDef() {
        return (JUDTSlider)super.getDef();
    }

}
