/*
 * Holds two localized labels in a fixed order, true first and false second, and BooleanComboBox
 * relies on that order to map indexes to values.
 */
package oracle.adf.dt.dbpanel.settings;

import javax.swing.DefaultComboBoxModel;

import oracle.adf.dt.resource.AdfDtRes;

class BooleanComboBoxModel extends DefaultComboBoxModel
{
    public BooleanComboBoxModel()
    {
        super();
        
        addElement(AdfDtRes.getString(AdfDtRes.BOOLEAN_TRUE));
        addElement(AdfDtRes.getString(AdfDtRes.BOOLEAN_FALSE));
    }
}
