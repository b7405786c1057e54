package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.net.URL;

import org.w3c.dom.Document;

/**
 * Defines the interface for the WizardEngine.
 */
public interface WizardEngine {

    /**
     * sets the XML spec for the wizard. Will internally instantiate wizard
     * pages and tasks as required. The pages would be set in a "chained"
     * fashion. The ui pages would be before the tasks (if any), which
     * again can be before any post Processing tasks (if any)
     *
     * @param xmlSpecDoc   - XML Document Object for the wizard definition
     * @param xmlSpecUrl    - URL for the wizard definition
     */
    public void setWizardDef(Document xmlSpecDoc, URL xmlSpecUrl);

    /**
     * set a pre-task to be executed before the actual wizard flow
     *
     * @param preTask -  wizard pre-task class
     */
    public void setWizardChainedPreTask(WizardTask preTask);

    /**
     * Launches the wizard dialog and wires the ui elements. Will also call
     * the chained pre-tasks and post-tasks
     *
     * @param dialogTitle - Name for the wizard
     */
    public boolean launchWizard(String dialogTitle);

    /**
     * Set the chained post tasks, if any
     *
     * @param postTask - wizard post-task class
     */
    public void setWizardChainedPostTask(WizardTask postTask);
}
