package oracle.adf.dt.dbpanel;

import java.awt.Component;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.table.DefaultTableModel;

/**
 * ControlsSelectorHelperInterface. As the Structure Window/Panel is contitue
 * agnostic this interface is intended for the breakout of behaviour into
 * contitue specific implemntaions
 * 
 */
public interface ControlSelectorHelperInterface {
    /**
     * returns a list of selected items in the structure model
     * 
     * @return list of seletced structure window items
     */
    public ArrayList getSelectedNodes();
    
    
    /**
     * Sets the slected nodes
     * 
     * @param dataControlTreeNodes list of selected data control tree nodes
     */
    public void setSelectedNodes(final ArrayList dataControlTreeNodes);
    
    
    /**
     * Attaches this helper to the given panel
     * 
     * @param controlsSelectorPanel the panel for this helper
     */
    public void attachToPanel(final ControlsSelectorPanel controlsSelectorPanel);

    
    /**
     * Detaches this helper from the given panel
     * 
     * @param controlsSelectorPanel the panel for this helper
     */
    public void detachFromPanel(final ControlsSelectorPanel controlsSelectorPanel);

    
    /**
     * If this helper uses additional gui elements then this method should return true
     * 
     * @return true if this helper users additional methods false if this helper
     * does not
     */
    public boolean hasAdditonalPanel();


    /**
     * If this helper has gui components this methods should return them 
     * 
     * @return the component for this panel if any
     */
    public Component getAdditionalComponent();


    /**
     * this helper sets any date detemined via gui interaction on the model
     * either positive or negtive
     * 
     */
    public void setDataForAdditonalComponent();


    /**
     * gets the columnNames for this helper
     * 
     * @return the column headers
     */
    public Object[] getColumnNames();

    
    /**
     * Returns the Help Related Id for this panel
     * 
     * @return Help related Id for this panel
     */
    public String getHelpId();

    
    /**
     * Returns a default table model <code>DefaultTableModel</code> with
     * columnnames
     * 
     * @return DefaultTableModel with columnNames for this dialog
     */
    public DefaultTableModel getTableModel();

    
    /**
     * validates the data in this helper
     * 
     * @throws PropertyVetoException
     */
    public void validateData() throws PropertyVetoException;

    
    /**
     * Sets the table data for this panel
     * 
     * @param selectorPanel the structure window panel
     */
    public void setTableDataForPanel(final ControlsSelectorPanel selectorPanel);
    
    
    /**
     * Executes the appropriate action regarding the concerete helper impl.
     * 
     */
    public void  execute();
    
    /**
    * shows the control select dialog
    */
   public boolean showControlsSelectPanel();
   
   
   /**
    * Stores an object picked in the selector. The base implementation only keeps the reference.
    */
   public void setSelectedUserObject(Object object);
   
   /**
    * Returns the object last passed to setSelectedUserObject, or null if none was set.
    */
   public Object getSelectedUserObject();
   
   /**
    * Extra data a helper needs to finish its work. The base implementation returns null, so
    * callers must handle null.
    */
   public Hashtable getRequiredData();
}
