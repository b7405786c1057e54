package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.table.DefaultTableModel;

public final class LovSingleBindPanel$2
    implements ActionListener
{
    final LovSingleBindPanel panel;

    public void actionPerformed(ActionEvent actionevent)
    {
        // -1 means no row is selected. With several rows selected, only the first selected row is
        // removed.
        if(LovSingleBindPanel.ra$_table(panel).getSelectedRow() != -1)
            ((DefaultTableModel)LovSingleBindPanel.ra$_table(panel).getModel()).removeRow(LovSingleBindPanel.ra$_table(panel).getSelectedRow());
    }

    public LovSingleBindPanel$2(LovSingleBindPanel panel)
    {
        this.panel = panel;
    }
}
