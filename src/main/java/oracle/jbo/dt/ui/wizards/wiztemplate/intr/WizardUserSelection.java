package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.util.Enumeration;

/**
 * Defines an interface for maintaining user input and wizard parameters
 */
public interface WizardUserSelection {

    /**
     * Gets an item from the  user selection
     *
     * @param itemName - item to get from the user selection
     * @return - item value for the element
     */
    public Object getItem(String itemName);

    /**
     * Sets value for an element in the user selection
     *
     * @param itemName   - name for the item to be set
     * @param itemValue  - value for the selection
     */
    public void setItem(String itemName, Object itemValue);

    /**
     * List of all items in the user properties
     *
     * @return Enumeration of item names
     */
    public Enumeration propertyNames();
}
