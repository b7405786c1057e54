/*
 * Adapts a button group list binding for the property editor. The superclass definition is cast to
 * JUDTButtonGroup and edited with the single-selection list editor, and the model class is
 * reported as JUButtonGroupBinding.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.objects.jui.JUDTButtonGroup;
import oracle.adf.dt.objects.jui.editors.JUDTListSingleSelEditor;

public class ADFButtonGroupLovBindingExtension extends ADFSingleAttrBindingExtension {
    public ADFButtonGroupLovBindingExtension(PropertyChangeSupport propChSup) {
        super(propChSup);
    }


    String getModelClassName() {
        return "JUButtonGroupBinding";
    }


    /**
     * Uses getMyDef, so this throws ClassCastException if the definition is not a JUDTButtonGroup.
     */
    protected JUDTObjectEditor createEditor() {
        return new JUDTListSingleSelEditor(this.getMyDef());
    }


    /**
     * Narrows the generic definition to its button group type by a plain cast.
     */
    JUDTButtonGroup getMyDef() {
        return (JUDTButtonGroup)super.getDef();
    }
}
