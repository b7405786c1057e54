/*
 * Saves this panel's state under a DataDefNamePanel namespace of the metadata output and in the
 * state table, then runs the base class save. The stored definition name has the active project's
 * short label, cut at its first dot, prepended. The client model full name is stored beside it.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import java.util.Hashtable;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.DataDefinitionSelectionPanel;
import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;

public class DataDefSelPanel extends DataDefinitionSelectionPanel {

   protected void savePanelSpecificXML(WizardContext theContext, 
                                       Hashtable theStateObj) {
    // Variation of the base class method. We need to add the project name to the dataDefName

    MetaDataOutput mo = theContext.getMetaDataOutput(); 
    mo.setNameSpaceStart("DataDefNamePanel");

    Object ddSelected = getWizardState().getValue("DataDefName");  
    Project proj = (Project) theContext.getProperty("ActiveProject"); 
    // With no project, the selection is blanked too, so the stored value is just ".". With project
    // label Charts.jpr and selection Dept it is Charts.Dept, and with no selection it is
    // "Charts.".
    if( ddSelected == null || proj == null ) {
      ddSelected = "";
    }
    
    Object dataModelFullName = getWizardState().getValue("ClientModelFullName");
    
    if( dataModelFullName == null ) {
      dataModelFullName = "";
    }
    
    String projName = (proj == null) ? "" : proj.getShortLabel();
    int pos = projName.indexOf('.');
    if( pos != -1 ) {
       projName = projName.substring(0,pos);
    }

    mo.writeString("DataDefName", projName.concat(".").concat(ddSelected.toString()));
    theStateObj.put("DataDefName", projName.concat(".").concat(ddSelected.toString()));

    mo.writeString("ClientModelFullName", dataModelFullName.toString());
    theStateObj.put("ClientModelFullName", dataModelFullName.toString());
    
    mo.setNameSpaceEnd("DataDefNamePanel");
    
    super.savePanelSpecificXML(theContext, theStateObj);

   }
}
