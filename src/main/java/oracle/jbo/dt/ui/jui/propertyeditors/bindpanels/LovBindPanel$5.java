package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class LovBindPanel$5
    implements ListSelectionListener
{
    final LovBindPanel panel;

    public void valueChanged(ListSelectionEvent listselectionevent)
    {
        // Runs on every selection change, including adjusting events while the user drags.
        LovBindPanel.mav$_enableButtons(panel);
    }

    public LovBindPanel$5(LovBindPanel panel)
    {
        this.panel = panel;
    }
}
