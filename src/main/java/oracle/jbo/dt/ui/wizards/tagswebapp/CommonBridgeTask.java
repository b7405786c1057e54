/*
 * Generic bridge task that writes the selected item to both the metadata output and the user
 * selection, then copies the string name-value pairs. Unlike the association and last-step tasks,
 * it does not call out.init before writing, and it always returns true.
 */
package oracle.jbo.dt.ui.wizards.tagswebapp;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

public class CommonBridgeTask extends BridgeTask {
   
    CommonBridgeTask(WizardState state) { 
        super(state);
    }

    public boolean performTask(WizardUserSelection wizardUserSelection,
                               Hashtable wizardObjects)
    {

        getNameValuePairs();
        MetaDataOutput out = wizContext.getMetaDataOutput();
        out.writeString("SelectedItem", getSelectedItem());
        wizardUserSelection.setItem("SelectedItem", getSelectedItem());    
        
        copyHashtableToUserSelection(wizardUserSelection);    
        return true;
    }
}
