package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.util.Hashtable;

import org.w3c.dom.Node;

/**
 * Defines an interface to the wizard UI Element
 */
public interface WizardUIElement {

    /**
     * Sets the wizard context for the UI Object
     *
     * @param wizContext
     */
    public void setWizardContext(WizardContext wizContext,
                                 Node xmlWizardDataNode,
                                 Object ui_element);

    /**
     * init the UI for the element
     */
    public void init();


    /**
     * assign values (if any) to the wizard display item
     *
     * @param wizUserData -  user inputs for the wizard
     * @param wizMetaData -  meta data for the wizard
     */
    public void populate(WizardUserSelection wizUserData, Hashtable wizMetaData);

    /**
     * return the title associated with the wizard element
     */
    public String getTitle();
}
