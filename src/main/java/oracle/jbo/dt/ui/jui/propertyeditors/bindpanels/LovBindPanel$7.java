package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;

public final class LovBindPanel$7
    implements ListSelectionListener
{
    final LovBindPanel panel;

    public void valueChanged(ListSelectionEvent listselectionevent)
    {
        LovBindPanel.mav$_initBindCandidates(panel);
        LovBindPanel.mav$_enableButtons(panel);
        // Expects a JboViewReference to be selected. A cleared list gives null here, and the
        // shuttle is then left as it is.
        Object selected = LovBindPanel.ra$_lovList(panel).getSelectedValue();
        if (selected == null)
            return;
        JboViewAttr attributes[] = ((JboViewReference)selected).getView().getAttributes();
        // Fills the shuttle from every attribute of the newly selected view.
        LovBindPanel.ra$_shuttlePanel(panel).setValue(new ShuttleValue(attributes, attributes));
    }

    public LovBindPanel$7(LovBindPanel panel)
    {
        this.panel = panel;
    }
}
