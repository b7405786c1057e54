package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class LovSingleBindPanel$5
    implements ListSelectionListener
{
    final LovSingleBindPanel panel;

    public void valueChanged(ListSelectionEvent listselectionevent)
    {
        // Runs on every selection change, including adjusting events while the user drags.
        LovSingleBindPanel.mav$_enableButtons(panel);
    }

    public LovSingleBindPanel$5(LovSingleBindPanel panel)
    {
        this.panel = panel;
    }
}
