/*
 * Renders entries of the data binding component combo box: each cell is first drawn by the default
 * renderer, and then its icon and the owning list's tooltip are adjusted by whether that list is
 * enabled.
 */
package oracle.adf.dt.dbpanel;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.resource.AdfDtRes;

class DataBindingComponentListRenderer extends DefaultListCellRenderer {
    
    private DataBindingComponentList _list;

    protected DataBindingComponentListRenderer(DataBindingComponentList list){
        _list = list;
    }

    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus) {
        Component c = super.getListCellRendererComponent(list,
                                                         value,
                                                         index,
                                                         isSelected,
                                                         cellHasFocus);

        // On a disabled list the icon is cleared and the general disabled tooltip is set; if the
        // panel's selected tree node exists but is not ready for binding, the more specific
        // not-ready message replaces it.
        if (!_list.isEnabled()){
            setIcon(null);

            _list.setToolTipText(AdfDtRes.getString(AdfDtRes.COMPONENT_LIST_DISABLED));
            DataBindingPanel panel = _list.getDbPanel();
            if (panel != null){
                DataControlTreeNode node = panel.getDataControlsTree().getSelectedNode();
                if (node!= null && !node.isReadyForBinding()){
                    _list.setToolTipText(AdfDtRes.getString(AdfDtRes.COMPONENT_LIST_NODE_NOT_READY));
                }
            }
            
        }
        else {
            // On an enabled list the tooltip is cleared; DataComponentInfo entries show their own
            // icon, any other non-null, non-empty value gets the generic control binding icon, and
            // null or empty entries keep the default renderer's icon.
            _list.setToolTipText("");
            if (value != null && value instanceof DataComponentInfo) {
                DataComponentInfo judac = (DataComponentInfo)value;
                setIcon(judac.getIcon());
            } else if (value != null && !"".equals(value)){
                
                setIcon(AdfDtRes.getIcon(AdfDtRes.CONTROL_BINDING_ICON));
            }
        }
        return c;
    }
}
