package oracle.adf.dt.dbpanel;

import java.awt.Component;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.ide.Ide;

/**
 * abstract implementaion of ControlSelectorHelper Interface. Concrete
 * subclasses be used to change/alter lexical content
 * 
 */
public abstract class AbstractControlSelectorHelperImpl implements ControlSelectorHelperInterface {
    /**
     * Stored by reference, not copied, so later changes to the caller's list show up here. Null
     * until a list is given.
     */
    private ArrayList dataControlTreeNodes;

    /**
     * Set by attachToPanel and cleared by detachFromPanel, so it is null whenever no panel is
     * attached.
     */
    public ControlsSelectorPanel _selectorPanel;

    private Object mUserObject;

    /**
     * Leaves the selected nodes null, so setTableDataForPanel adds no rows until setSelectedNodes
     * is called.
     */
    public AbstractControlSelectorHelperImpl() {
        super();
    }

    public void setSelectedUserObject(Object userObject) {
        this.mUserObject = userObject;
    }

    public Object getSelectedUserObject() {
        return this.mUserObject;
    }

    /**
     * constructor for this helper
     * 
     * @param dataControlTreeNodes
     *            the nodes for this helper
     */
    public AbstractControlSelectorHelperImpl(final ArrayList dataControlTreeNodes) {
        super();
        this.dataControlTreeNodes = dataControlTreeNodes;
    }

    /**
     * Sets the selected nodes for this helper
     * 
     * @param dataControlTreeNodes
     *            The new selected nodes
     */
    public void setSelectedNodes(final ArrayList dataControlTreeNodes) {
        this.dataControlTreeNodes = dataControlTreeNodes;
    }

    /**
     * Returns the list of selected nodes
     * 
     * @return list of selected nodes
     */
    public ArrayList getSelectedNodes() {
        return this.dataControlTreeNodes;
    }

    /**
     * Attaches this helper to the given panel
     * 
     * @param selectorPanel
     *            the panel for this helper
     */
    public void attachToPanel(final ControlsSelectorPanel selectorPanel) {
        _selectorPanel = selectorPanel;
    }

    public void detachFromPanel(final ControlsSelectorPanel selectorPanel) {
        _selectorPanel = null;
    }

    /**
     * Returns an array of column headers
     * 
     * @return the column headers
     */
    public Object[] getColumnNames() {
        // Three header labels; getTableModel builds its columns from this array, so the column
        // count follows its length.
        return new Object[] { Res.getString(Res.CONTROL_SELECTION_DIALOG_COLUMN1), 
                              Res.getString(Res.CONTROL_SELECTION_DIALOG_COLUMN2),
                              Res.getString(Res.CONTROL_SELECTION_DIALOG_COLUMN3) };
    }

    /**
     * Returns the help id of this dialog
     * 
     * @return the help id
     */
    public String getHelpId() {
        return "f1_model_selectcontrols"; // NOT I18N
    }

    /**
     * Returns a default table model with the column names contained in this
     * helper
     * 
     * @return default table model with column names
     */
    public DefaultTableModel getTableModel() {
        // The model starts with zero rows; rows are added later through the panel.
        return new DefaultTableModel(getColumnNames(), 0);
    }

    /**
     * Default implemntaion this method does not throw exception
     * 
     * @throws PropertyVetoException
     *             if the data is not valid
     */
    public void validateData() throws PropertyVetoException {
    }

    /**
     * Creates the controls selector panel, attaches this helper to it and
     * shows it in a dialog
     * 
     * @return the result of the dialog
     */
    public boolean showControlsSelectPanel() {
        // The panel already holds this helper. Attaching before the dialog opens makes
        // _selectorPanel usable while the dialog is open. The dialog's result is returned as is.
        ControlsSelectorPanel controlsSelectorPanel = new ControlsSelectorPanel(this);
        controlsSelectorPanel.setHelpUrl(getHelpURL());
        attachToPanel(controlsSelectorPanel);
        return controlsSelectorPanel.showPanelInDialog(Ide.getMainWindow(), Res.getString(Res.CONTROL_SELECTION_DIALOG_TITLE));
    }

    /**
     * Help Url for the this dialog
     */
    public String getHelpURL() {
        // Null by default, and it is passed to setHelpUrl as is. Subclasses override it to supply
        // a URL.
        return null;
    }

    /**
     * Returns a list of selectable nodes for the given parent node this method
     * delegates to the concrete class implemntation which actually provides the
     * content specific list
     * 
     * @param node the parent node
     * 
     * @return the selectable nodes
     */
    public abstract Vector getControlListForNode(DataControlTreeNode node);

    /**
     * With false here, getAdditionalComponent returns null and setDataForAdditonalComponent does
     * nothing.
     */
    public boolean hasAdditonalPanel() {
        return false;
    }

    public Component getAdditionalComponent() {
        return null;
    }

    public void setDataForAdditonalComponent() {
    }

    /**
     * Returns without touching the panel when the selection is null or empty. Entries of the
     * available attributes that are not DataControlTreeNode are skipped.
     */
    public void setTableDataForPanel(final ControlsSelectorPanel selectorPanel) {
        ArrayList nodes = getSelectedNodes();
        if (nodes == null || nodes.isEmpty()) {
            return;
        }
        for (int i = 0; i < nodes.size(); i++) {
            // for each node
            DataControlTreeNode parent = (DataControlTreeNode)nodes.get(i);
            ArrayList avaialableAttributes = selectorPanel.getAvaialableAttributes();
            // get the attributes which can be added
            for (int j = 0; j < avaialableAttributes.size(); j++) {
                // get the Object
                Object object = avaialableAttributes.get(j);
                // if this object is a node
                if (object instanceof DataControlTreeNode) {
                    // add this to the panel
                    selectorPanel.addTableRow((DataControlTreeNode)object);
                }
            }
        }
    }

    /**
     * Returns null by default, so callers must accept a null table.
     */
    public Hashtable getRequiredData() {
        return null;
    }
}
