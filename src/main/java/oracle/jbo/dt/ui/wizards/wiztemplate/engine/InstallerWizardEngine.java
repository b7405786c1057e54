/*
 * Runs a chain of wizard tasks built from an XML definition, with no UI pages. setWizardDef stores
 * the document and reflectively instantiates the class named by each WizardTask element,
 * initializing every task with the shared inherited wizContext. launchWizard then runs the
 * optional pre-task, the tasks in document order, and the optional post-task, stopping at the
 * first false result, and finally closes the context. setWizardDef has to be called before
 * launchWizard for any tasks to exist.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.engine;

import java.net.URL;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class InstallerWizardEngine extends WizardEngineImpl {

    /**
     * InstallerWizardEngine Constructor
     * Calls WizardEngineImpl super Constructor
     */
    public InstallerWizardEngine(BaseWizardState localState, Context ctx) {
        super(localState,ctx);
    } // InstallerWizardEngine Constructor

    /**
     * Calling this again rebuilds the task array from the new document and replaces the earlier
     * tasks.
     */
    public void setWizardDef(Document xmlDoc, URL wizardDefURL) {
        this.wizConfigDocument = xmlDoc;
        initWizardElements();
    } // setWizardDef

    /**
     * Parse the document and initialize the wizard tasks
     */
    private void initWizardElements() {
        // The state is registered before any task's init runs, so tasks can read it from the
        // context during initialization.
        wizContext.setProperty("WizardState",state);
        NodeList nlist = wizConfigDocument.getElementsByTagName("WizardTask");
        // The array is sized even when no elements exist, so launchWizard sees an empty, non-null
        // array.
        tasks = new WizardTask[nlist.getLength()];
        if (nlist.getLength() < 1) {
            System.out.println("No wizard tasks defined");
            return;
        }
        for (int i=0;i<nlist.getLength(); i++) {
            Node xmlDataNode = nlist.item(i);
            Node classNode = xmlDataNode.getAttributes().getNamedItem("class");
            String fullClassName = classNode.getNodeValue();
            Class javaClass = null;
            Object javaObject = null;
            try {
                javaClass = Class.forName(fullClassName);
                javaObject = javaClass.newInstance();
                // A class that is not a WizardTask, or that fails to load, instantiate or init, leaves a
                // null slot; launchWizard skips nulls, so the remaining tasks still run.
                if (javaObject instanceof WizardTask) {
                    tasks[i] = (WizardTask) javaObject;
                    Node nodeFirstChild = xmlDataNode.getFirstChild();
                    Node nodeLastChild = xmlDataNode.getLastChild();
                    // The first and last child nodes of the element are handed to the task as its
                    // metadata node and data node, in that order.
                    tasks[i].init(wizContext,nodeFirstChild,nodeLastChild);
                }
            } catch (Exception ex) {
                tasks[i] = null;
                ex.printStackTrace();
            }
        }

    }

    /**
     * Example: with tasks [A, null, B] where A returns false, B and the post-task are skipped and
     * false is returned. The context is closed whenever no task throws.
     */
    public boolean launchWizard() {
        boolean retVal = true;
        if (project != null) {
            wizContext.setProperty("ActiveProject",project);
        }

        if (preTask != null) {
            retVal = preTask.performTask(userSelection,metadata);
        }

        if ((tasks != null) && (retVal == true)){
            for (int i=0; i<tasks.length; i++) {
                if ((tasks[i] != null) && (retVal == true)) {
                    retVal = tasks[i].performTask(userSelection,metadata);
                }
            }
        }

        if ((postTask != null) && (retVal == true)) {
            retVal = postTask.performTask(userSelection,metadata);
        }

        wizContext.close();
        return retVal;
    }

}
