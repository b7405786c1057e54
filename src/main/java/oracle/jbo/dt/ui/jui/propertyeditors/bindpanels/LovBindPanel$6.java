package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class LovBindPanel$6
    implements ListSelectionListener
{
    final LovBindPanel panel;

    public void valueChanged(ListSelectionEvent listselectionevent)
    {
        // Bind candidates are rebuilt before the button states, and this happens on every target
        // selection change.
        LovBindPanel.mav$_initBindCandidates(panel);
        LovBindPanel.mav$_enableButtons(panel);
        LovBindPanel.ra$_targetList(panel).getSelectedValue();
    }

    public LovBindPanel$6(LovBindPanel panel)
    {
        this.panel = panel;
    }
}
