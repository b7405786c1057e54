package oracle.jbo.dt.ui.main;

import javax.swing.JButton;
import javax.swing.border.Border;

import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

/**
 * Interface for all UI frames
 */
public interface DtuFrame {

    /**
         * Initializes the button panel of this dialog
     */
    public void initDialogButtonPanel(DtuDialog p1);

    /**
     * Called when a new Dialog is opened
         */
    public void dialogOpened(DtiDialog p1);
        
    /**
     * Called when a Dialog is closed
     */
    public void dialogClosed(DtiDialog p1);
     
        
    /**
     * Creates the Border for a component
     */
    public Border createComponentBorder();

    /**
     * Rounds the corner of a Button
     */
    public void roundedButton(JButton p1);

    /**
     * Sets up the button panel of the given wizard, as initDialogButtonPanel does for dialogs.
     */
    public void initWizardButtonPanel(DtuWizard p1);

    /**
     * Sets up the Apply button of the given wizard.
     */
    public void initWizardApplyButton(DtuWizard p1);

    /**
     * Returns the jdk classpath
     */
    public String getJdkClassPath();

    /**
     * Returns the Swing classpath
     */
    public String getSwingClassPath();

    /**
     * Returns the jdk path
     */
    public String getJdkPath();

    /**
     * Returns the Online Help URL for the given key
     */
    public String getJbsHelpUrl(String p1);

    /**
     * Sets the selected Object
     */
    public void setSelectedObject(JboNamedObject p1);

    /**
     * Set a new Cursor as the Application cursor
     */
    public void setAppCursor(int p1);
    
    /**
     * Notify the application that the current selection has changed
     */
    public void selectionItemChanged();    
}
