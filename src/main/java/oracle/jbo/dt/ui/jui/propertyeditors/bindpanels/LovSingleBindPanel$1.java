package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.table.DefaultTableModel;

public final class LovSingleBindPanel$1
    implements ActionListener
{
    final LovSingleBindPanel panel;

    public void actionPerformed(ActionEvent actionevent)
    {
        ((DefaultTableModel)LovSingleBindPanel.ra$_table(panel).getModel()).addRow(new Object[] {
            LovSingleBindPanel.ra$_lovAtts(panel).getItemAt(0), LovSingleBindPanel.ra$_targetAtts(panel).getItemAt(0)
        });
    }

    public LovSingleBindPanel$1(LovSingleBindPanel panel)
    {
        this.panel = panel;
    }
}
