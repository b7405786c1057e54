/*
 * Lists on the wizard's finish page the classes to be generated. The frame class appears when the
 * state has a frame Java file, and the layout class is described as an internal frame or as a
 * panel, depending on the state's internal-frame flag.
 */
package oracle.jbo.dt.jclient.dacempty;

import oracle.jbo.dt.common.wizard.CommonFinishPanel;
import oracle.jbo.dt.jclient.dacform.DACFormState;

public class PFinishPanel extends CommonFinishPanel
{
    // Called when this page is entered; lists the files to be generated
    public void enter()
    {
        DACFormState wizardState = (DACFormState) getWizardState();
        // Clears earlier entries, so entering the page again does not list a file twice.
        clearComponents();
        if (wizardState.getFrameJavaFile()!=null)
            addComponent(wizardState.getFrameJavaFile().getClassName(), DACPanelArb.getString(DACPanelArb.PFRAME_DESC));
        if (wizardState.getGenerateInternalFrame())
           addComponent(wizardState.getLayoutJavaFile().getClassName(), DACPanelArb.getString(DACPanelArb.PIFRAME_DESC));
        else
            addComponent(wizardState.getLayoutJavaFile().getClassName(), DACPanelArb.getString(DACPanelArb.PPANEL_DESC));
        showComponents();
    }
}
