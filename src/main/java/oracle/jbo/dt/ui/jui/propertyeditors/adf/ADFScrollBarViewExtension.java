/*
 * Adapts a scroll bar view binding for the property editor. It derives from
 * ADFViewBindingExtension, casts the definition to JUDTScrollBar, and edits it with
 * JUDTControlScrollEditor under the model class BoundedRangeModel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.editors.JUDTControlScrollEditor;
import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.objects.jui.JUDTScrollBar;

public class ADFScrollBarViewExtension extends ADFViewBindingExtension  {
    public ADFScrollBarViewExtension(PropertyChangeSupport propChSup) {
        super(propChSup);
    }

    String getModelClassName() {
        return "BoundedRangeModel";
    }

    protected JUDTObjectEditor createEditor() {
        // Each call wraps the current definition in a new scroll editor.
        return new JUDTControlScrollEditor(this.getMyDef());
    }

    JUDTScrollBar getMyDef() {
        return (JUDTScrollBar)super.getDef();
    }

}
