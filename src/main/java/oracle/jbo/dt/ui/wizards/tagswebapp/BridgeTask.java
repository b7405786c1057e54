/*
 * Base class for wizard tasks that pass designer state into the template wizard's metadata output.
 * It holds the shared WizardState, a selected-item string and an optional table of name-value
 * pairs. init stores the WizardContext, so it must run before performTask or
 * copyHashtableToUserSelection, since both read wizContext. Subclasses supply performTask.
 */
package oracle.jbo.dt.ui.wizards.tagswebapp;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

import org.w3c.dom.Node;

public abstract class BridgeTask implements WizardTask 
{
    private WizardState state;
    private String selectedItem;
    private Hashtable nameValuePairs;
    /**
     * Stays null until init is called.
     */
    protected WizardContext wizContext;
    
    BridgeTask(WizardState state) 
    {
        this.state = state;
    }
    
    public WizardState getWizardState() { return state; }
    
    public void reset() {}
    
    public void init(WizardContext wizContext,Node xmlElement,Node stepNode) 
    {
        this.wizContext = wizContext;
    }
    
    public abstract boolean performTask(WizardUserSelection wizardUserSelection,Hashtable wizardObjects);    
    
    public void setSelectedItem(String selectedItem) 
    {
        this.selectedItem = selectedItem;
    }
    
    public String getSelectedItem() {
        return selectedItem;
    }  
    
    public void setNameValuePairs(Hashtable nameValuePairs) 
    {
        this.nameValuePairs = nameValuePairs;
    }
    
    public Hashtable getNameValuePairs() {
        return nameValuePairs;
    }
    
    /**
     * Writes each entry whose value is a String to the metadata output under its key and skips
     * values of any other type. A null table writes nothing. Although it takes the user selection,
     * it writes only to the output.
     */
    public void copyHashtableToUserSelection(WizardUserSelection wizardUserSelection) 
    {
        MetaDataOutput out = wizContext.getMetaDataOutput();
        if (nameValuePairs == null) {return;}
        Enumeration keys = nameValuePairs.keys();
        while(keys.hasMoreElements()) 
        {
            String name = (String) keys.nextElement();
            if (!(nameValuePairs.get(name) instanceof String))
                continue;
            String value = (String) nameValuePairs.get(name);
            if (value == null) 
            { value = "";}
            out.writeString(name, value);
        }
    }  
}
