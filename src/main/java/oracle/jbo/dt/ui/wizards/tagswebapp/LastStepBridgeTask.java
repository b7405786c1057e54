/*
 * Final bridge task that initialises the metadata output and writes the application module,
 * encoding and configuration values for the templates. The constructor fixes the selected item to
 * LastStep. The name-value pairs are copied after the fixed keys.
 */
package oracle.jbo.dt.ui.wizards.tagswebapp;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

public class LastStepBridgeTask extends BridgeTask {
       
    LastStepBridgeTask(WizardState parent) {
        super(parent);
        setSelectedItem("LastStep");
    }
    
    public boolean  performTask(WizardUserSelection wizardUserSelection,
                                Hashtable wizardObjects)
    {
        getNameValuePairs();
        
        MetaDataOutput out = wizContext.getMetaDataOutput();
        out.init();   
        String appmodule = getWizardState().getSelectedAppModule().getFullName();
        out.writeString("AppModuleName",appmodule);
        // For example, oracle.app.AppModule gives the package oracle.app and the short name
        // AppModule. A name without a dot makes lastIndexOf return -1 and gives an empty package.
        int dotPosition = appmodule.lastIndexOf('.');
        out.writeString("AppModulePackage",appmodule.substring(0,Math.max(dotPosition, 0)));
        // With no dot, dotPosition+1 is 0, so the short name is the whole module name.
        out.writeString("AppModuleShortName",appmodule.substring(dotPosition+1));
        // The encoding and configuration name come straight from the shared WizardState.
        out.writeString("charset", getWizardState().sNewEncoding);
        out.writeString("ConfigName", getWizardState().getSelectedConfigName());
        
        out.writeString("SelectedItem", getSelectedItem());
        
        wizardUserSelection.setItem("SelectedItem", getSelectedItem());    
        
        // Pairs are copied after the fixed keys, so a pair that shares one of those keys is
        // written later.
        copyHashtableToUserSelection(wizardUserSelection);
        return true;
    }
}
