/*
 * Adapts a progress bar view binding for the property editor. Unlike the attribute variant, it
 * derives from ADFViewBindingExtension, casts the definition to JUDTProgressBar, and uses a
 * JUDTProgressBarEditor under the model class BoundedRangeModel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.objects.jui.JUDTProgressBar;
import oracle.adf.dt.objects.jui.editors.JUDTProgressBarEditor;

public class ADFProgressBarViewExtension extends ADFViewBindingExtension  {
    public ADFProgressBarViewExtension(PropertyChangeSupport propChSup) {
        super(propChSup);
    }

    String getModelClassName() {
        return "BoundedRangeModel";
    }

    protected JUDTObjectEditor createEditor() {
        // Each call wraps the current definition in a new progress bar editor.
        return new JUDTProgressBarEditor(this.getMyDef());
    }

    JUDTProgressBar getMyDef() {
        return (JUDTProgressBar)super.getDef();
    }

}
