/*
 * Adapts an action binding definition for the property editor. The definition held by the
 * superclass is cast to JUDTAction and handed to a JUDTActionEditor. The same definition also
 * supplies the text shown for the binding, built from its action id.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.editors.JUDTActionEditor;
import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.objects.jui.JUDTAction;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;

public class ADFActionBindingExtension extends ADFSingleAttrBindingExtension {
    public ADFActionBindingExtension(final PropertyChangeSupport propChSup) {
        super(propChSup);
    }

    /**
     * Casting throws ClassCastException if the stored definition is not a JUDTAction.
     */
    JUDTAction getMyDef() {
        return (JUDTAction)super.getDef();
    }

    String getModelClassName() {
        return "ButtonModel";
    }

    protected JUDTObjectEditor createEditor() {
        return new JUDTActionEditor(this.getMyDef());
    }

    /**
     * Returns EMPTY_STRING when no definition is set. For example, a custom-method action shows
     * its method name, and any other action id is mapped to a name by actionIdToName.
     */
    public String getDisplayString() {
        String defStr = EMPTY_STRING;

        final JUDTAction myDef = this.getMyDef();

        if (myDef != null) {
            // a method action is shown by its method name
            if (myDef.getAction() == JUCtrlActionBinding.ACTION_CUSTOM_METHOD)
                defStr = myDef.getMethodName();
            else
                defStr = JUCtrlActionBinding.actionIdToName(myDef.getAction());

        }
        return defStr;
    }
}
