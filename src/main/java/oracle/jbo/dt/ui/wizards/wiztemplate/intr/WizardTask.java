package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.util.Hashtable;

import org.w3c.dom.Node;

/**
 *  Describes interface to the wizard task objects.
 *  As many tasks can be chained wizard tasks could exchange
 *  data through the WizardContext. The WizardContext object
 *  would be set for the wizard page as well. This allows data
 *  from the wizard pages to be accessed and made use of.
 *
 */
public interface WizardTask {
    /**
     * used to reset the Wizard task.
     */
    public void reset();
    /**
     * initialize the task with a wizard context
     *
     * @param wizContext - wizard context
     * @param taskXmlDataNode - XML Data node file for the task object
     */
    public void init(WizardContext wizContext, Node taskXmlMetaDataNode,Node taskXmlDataNode);

    /**
     * When this is invoked the task should do the necessary execution
     *
     * @param wizData  - wizard user selections
     * @param wizMetaData  - metaData assciated with the wizard
     */
    public boolean performTask(WizardUserSelection wizData, Hashtable wizMetaData);
}
