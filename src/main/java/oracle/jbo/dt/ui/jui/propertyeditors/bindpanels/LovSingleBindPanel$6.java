package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class LovSingleBindPanel$6
    implements ListSelectionListener
{
    final LovSingleBindPanel panel;

    public void valueChanged(ListSelectionEvent listselectionevent)
    {
        // Bind candidates are rebuilt before the button states, and this happens on every target
        // selection change.
        LovSingleBindPanel.mav$_initBindCandidates(panel);
        LovSingleBindPanel.mav$_enableButtons(panel);
        LovSingleBindPanel.ra$_targetList(panel).getSelectedValue();
    }

    public LovSingleBindPanel$6(LovSingleBindPanel panel)
    {
        this.panel = panel;
    }
}
