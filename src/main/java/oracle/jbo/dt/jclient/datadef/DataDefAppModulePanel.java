package oracle.jbo.dt.jclient.datadef;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.navigator.nodes.CpxNode;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.AppModulePanel;
import oracle.jbo.dt.objects.JboAppModule;

/**
 * This class is used to interact with the Wizard's base class for the dialog
 * which selects the Application Module and initial application configuration.
 * 
 * This class is needed to override method <code>leave()</code>
 * in the base class (AppModulePanel).
 */
class DataDefAppModulePanel extends AppModulePanel {

  public DataDefAppModulePanel(Context context) {
    super(context);
  }

  /**
   * Returns false and blocks the page when the active project already has a data control for the
   * selected application module; otherwise returns the base class result.
   */
  public boolean leave() {
    // Access the super's method to determine if the basic
    // completeness checks are ok.
    boolean basicChecksOK = super.leave();
    
    // Get the active project
    Project activeProject = getWizardState().getActiveProject();
    // A missing project, CPX node or application definition skips the duplicate check, so only the
    // base checks decide.
    if (activeProject != null) {
        CpxNode cpx = ApplicationManager.findCpxNode(activeProject);
        if (cpx != null) {
            JUDTApplication appDef = cpx.getAppDef();
            if (appDef != null) {
                JboAppModule selectedAppMod = getWizardState().getSelectedAppModule();
                if ( dataControlExist(appDef, selectedAppMod) ) {
                    // The data control for the selected Application Module already exist.
                    // Notify the user he must use the Property Inspector instead of the
                    // data definition wizard if he wants to change the configuration
                    JOptionPane.showMessageDialog(Ide.getMainWindow(), 
                    DataDefArb.getString(DataDefArb.ERROR_STRING),
                    DataDefArb.getString(DataDefArb.ERROR_TITLE), JOptionPane.ERROR_MESSAGE);

                    // Prevent user to advance to the next page.
                    getWizardPage().setCanAdvance(false);
                    // The base checks have already run, but their result is discarded here; a
                    // duplicate always blocks leaving.
                    return false;
                }
            }
        }
    }
    
    return basicChecksOK;
  }
  
  /**
   * Objective of this method is to check to see if the data control 
   * for the selected application module already exist or not.
   *
   */
  private boolean dataControlExist(JUDTApplication appDef, JboAppModule selectedAppMod) {
        
        
      ArrayList dcNameList = appDef.getDataControlNames();
      if ( dcNameList == null ) return false;  // No data control list
      
      // Only BC4J data controls count. Controls without an application module name are skipped,
      // and names must equal the module's full name exactly.
      for (int i=0; i<dcNameList.size(); i++) {
          
          String controlName = (String)dcNameList.get(i);
          JUDTDataControl control = appDef.findDataControl(controlName);
          if ( (control instanceof JUDTBC4JDataControl) &&
               (((JUDTBC4JDataControl)control).getApplicationModuleName() != null) &&
               (((JUDTBC4JDataControl)control).getApplicationModuleName().equals(selectedAppMod.getFullName())) ) {
              // Notify the calling method that a data control for this application module 
              // already exist
              return true;
          }
          
      }
      
      return false;
            
  }

  
}
