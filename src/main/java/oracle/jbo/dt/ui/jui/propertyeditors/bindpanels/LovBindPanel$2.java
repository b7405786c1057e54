package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.table.DefaultTableModel;

public final class LovBindPanel$2
    implements ActionListener
{
    final LovBindPanel panel;

    public void actionPerformed(ActionEvent actionevent)
    {
        // getSelectedRow is -1 when nothing is selected. With several rows selected, only the
        // first is removed.
        if(LovBindPanel.ra$_table(panel).getSelectedRow() != -1)
            ((DefaultTableModel)LovBindPanel.ra$_table(panel).getModel()).removeRow(LovBindPanel.ra$_table(panel).getSelectedRow());
    }

    public LovBindPanel$2(LovBindPanel panel)
    {
        this.panel = panel;
    }
}
