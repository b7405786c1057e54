/*
 * Supplies the wizard's last page: a FinishPanel built from the shared JUnitCommonWizardState,
 * shown with the banner image and the summary title from Res, and tied to a help topic. The page
 * registers itself as its own validate listener, though its validation does nothing. As a
 * WizardListener it calls enter() on the panel whenever this page is the one entered, and it
 * ignores apply, cancel and finish events.
 */
package oracle.jbo.dt.ui.wizards.junit.suite;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.ui.wizards.junit.common.JUnitCommonWizardState;

public class FinishPage extends ImageWizardPage implements WizardValidateListener, WizardListener {
    FinishPanel _finishPanel;

    /**
     * Cast to ImageIcon because the constructor needs its Image; Res.WIZARD_IMAGE is index 8, the
     * banner GIF name.
     */
    private static final ImageIcon _icon =
        (ImageIcon)Res.getIcon(Res.WIZARD_IMAGE);

    JUnitCommonWizardState _wizardState;
   
    public FinishPage(JUnitCommonWizardState state) {
        
       super(new FinishPanel(state),
           _icon.getImage(), 
           Res.getString(Res.FINISH_PAGE_TITLE));
           
       // The panel passed to super is read back as the interactive area, so that
       // wizardSelectionChanged can call enter() on it later.
       _finishPanel = (FinishPanel)this.getInteractiveArea();
        
       _wizardState = state;
       this.addWizardValidateListener(this);

     HelpSystem.getHelpSystem().registerTopic((JComponent)getContent(),
                                               Res.getString(Res.FINISH_HELP_ID));    
    }

    public void wizardApplyState(WizardEvent event) {
    }

    public void wizardCanceled(WizardEvent event) {
    }
    
    public void wizardFinished(WizardEvent event)
    {
    }

    public void wizardSelectionChanged(WizardEvent event) {
        
        // Ignore events that carry no page.
         
        if (event.getPage() == null) 
            return;
         
        // Only a PAGE_ENTERED event whose page is this one calls enter(). Other IDs, and events
        // for other pages, leave the panel unchanged.
        if (event.getID() == WizardEvent.PAGE_ENTERED && event.getPage().equals(this))
            this._finishPanel.enter();     
        
    }

    
    public void wizardValidatePage(WizardEvent event) {

    }
 
}
