/*
 * Passes a master-detail view link choice into the template wizard's metadata output. performTask
 * initialises the output, records the selected item and copies any string name-value pairs from
 * BridgeTask. It then reads the view link from the ViewLinkState set through setViewLinkState and
 * stores the link and that state in wizardObjects. Finally it writes the master, detail and
 * association names under several keys. setViewLinkState must be called before performTask,
 * because vls is used without a null check.
 */
package oracle.jbo.dt.ui.wizards.tagswebapp;

import java.util.Hashtable;

import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

public class AssocBridgeTask extends BridgeTask {
    /**
     * Holds the view link and the names derived from it; setViewLinkState sets it and performTask
     * reads it.
     */
    ViewLinkState vls;
    
    AssocBridgeTask(WizardState state) {
        super(state);
    }
    
    public void setViewLinkState(ViewLinkState vls) {
        this.vls = vls;
    } 
        
    public ViewLinkState getViewLinkState() {
        return this.vls;
    }

    public boolean performTask(WizardUserSelection wizardUserSelection,
                               Hashtable wizardObjects) {
        // The output is initialised before any write; CommonBridgeTask writes without calling
        // init.
        MetaDataOutput out = wizContext.getMetaDataOutput();
        out.init();   
        wizardUserSelection.setItem("SelectedItem", getSelectedItem());    
        out.writeString("SelectedItem", getSelectedItem());
        copyHashtableToUserSelection(wizardUserSelection);    
        
        
        JboViewLink viewLink = vls.viewLink;
        // With no view link the task returns false, but the selected item and the pairs have
        // already been written by then.
        if (viewLink == null)
            return false;
        
        JboView masterView = viewLink.getSrcView();
        JboView detailView = viewLink.getDstView();
        wizardObjects.put("ViewLink", viewLink);
        wizardObjects.put("vls", vls);
        
        getWizardState().getSelectedAppModule().getFullName();
        // ViewName is written twice, and the second write uses the state's master view name rather
        // than the link's source view.
        out.writeString("AssocationName", viewLink.getName());
        out.writeString("ViewName", masterView.getName());
        out.writeString("DetailViewName", detailView.getName());
        out.writeString("AssocName", viewLink.getName());
        
        
        String masterViewName = vls.getMasterViewName();
        String masterViewQualifiedName = vls.getQualifiedMasterViewName();
        out.writeString("MasterViewFileBaseName", vls.getMasterViewSuggestedBaseFileName());
        out.writeString("MasterViewName", masterViewName);
        out.writeString("QualifiedMasterViewName", masterViewQualifiedName);
        
        // The master view also fills the generic View keys, with its plain name as the file base
        // name instead of the suggested base file name.
        out.writeString("ViewFileBaseName", masterViewName);
        out.writeString("ViewName", masterViewName);
        out.writeString("QualifiedViewName", masterViewQualifiedName);
        
        String detailViewName = vls.getDetailViewName();
        String detailViewQualifiedName = vls.getQualifiedDetailViewName();
        out.writeString("DetailViewFileBaseName", vls.getDetailViewSuggestedBaseFileName());
        out.writeString("DetailViewName", detailViewName);
        out.writeString("QualifiedDetailViewName", detailViewQualifiedName);
        
        String assocName = vls.getAssocName();
        String assocQualifiedName = vls.getQualifiedAssocName();
        out.writeString("AssociationFileBaseName", vls.getAssocSuggestedBaseFileName());
        out.writeString("AssociationName", assocName);
        out.writeString("QualifiedAssociationName", assocQualifiedName);
        
        return true;
    }
}
