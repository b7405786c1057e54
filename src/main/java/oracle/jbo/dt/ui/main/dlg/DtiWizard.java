package oracle.jbo.dt.ui.main.dlg;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;

/**
 * Common interface all wizard implementations should follow
 */
public interface DtiWizard extends DtiDialog
{
    /**
     * Sets this wizard to edit mode
     */
    void setEditWizard(boolean editWizard);

    /**
     * Is the wizard in edit mode
     */
    boolean isEditWizard();

    /**
     * Gets the wizard title.
     */
    String getWizardTitle();
    
    /**
     * Sets the wizard name.
     */
    void setWizardName(String wizardName);

    /**
     * Gets the wizard name.
     */
    String getWizardName();

    /**
     * Is the welcome page shown for this wizard
     */
    boolean isWelcomeShown();

    /**
     * Set to true if the welcome page is going to be shown for
     * this wizard.
     */
    void setWelcomeShown(boolean welcomeShown);

    /**
     * Gets the object used to populate the panels
     */
    JboNamedObject getObject();

    /**
     * Sets the initial object
     */
    void setObject (JboNamedObject obj);

    /**
     * Gets the object that caused the wizard to be started
     */
    JboNamedObject getOriginalObject();
    
    /**
     * Gets the jboapplication object where the new object will be stored
     */
    JboApplication getApplication();
    
    /**
     * Gets the jbopackage object where the new object will be stored
     */
    JboPackage getContainer();
    
    /**
     * Sets the jbopackage object in which the new object will be stored
     */
    void setContainer(JboPackage container);
        
    /**
     * sets the "Next" button enabled state
     */
    void setNextButtonEnabled(boolean nextEnabled);
    /**
     * presses the "Next" button as if user pressed it.
     */
    public void nextAction();

    /**
     * Returns the list of panels
     */
    ArrayList getPanelList();
}
