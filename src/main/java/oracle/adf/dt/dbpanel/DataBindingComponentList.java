/*
 * Combo box whose constructor installs a renderer that is given this list, so the renderer can
 * read the list's enabled state and panel.
 */
package oracle.adf.dt.dbpanel;

import javax.swing.JComboBox;

public class DataBindingComponentList extends JComboBox {
    private DataBindingPanel _panel;
    
    public DataBindingComponentList() {
        super();
        this.setRenderer(new DataBindingComponentListRenderer(this));
    }
    
    public DataBindingPanel getDbPanel() {
        return _panel;
    }
    
}
