package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Implementation for the wizard user selections.
 * Extends java.util.Hashtable to provide methods
 * required by the wizard user selections interface
 */
public class WizardUserSelectionImpl extends Hashtable implements WizardUserSelection {
    public Object getItem(String itemName) {
        return get(itemName);
    }

    /**
     * Backed by Hashtable: null names or values throw, and propertyNames lists keys in hash order,
     * not insertion order.
     */
    public void setItem(String itemName, Object itemValue) {
        put(itemName,itemValue);
    }

    public Enumeration propertyNames() {
        return keys();
    }
}
